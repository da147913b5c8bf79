/*
 * Turns the table's buttons into play: deal builds a fresh deck and both hands, hit, stand and
 * double down draw from them, and endRound settles by adding a signed amount to the chips and
 * swapping the buttons back. changeBet tells whether a hand is running only from the deal button's
 * visibility. The deck, hands and views are read from the view's fields on each call, so whatever
 * those fields hold at that moment is what gets played.
 */
package com.Brivinex.Controller;

import android.view.View;
import android.widget.ImageView;

import com.Brivinex.Model.Deck;
import com.Brivinex.Model.GameHand;
import com.Brivinex.View.BlackjackView;

/**
 * The rules of the table. It keeps the chips and the bet, and works through the public fields of
 * the BlackjackView that creates it: the deck, both hands and the views.
 */
public class Controller {
    static final int STEP = 10, MINIMUM = 10;
    BlackjackView v;
    /**
     * Chips change only in endRound; the bet changes between hands in changeBet and, for one hand,
     * in doDoubleDown.
     */
    int chips = 500, betAmount = MINIMUM;

    public Controller(BlackjackView view) {
        v = view;
        v.dealerArea.setText("Dealer: ");
        v.playerArea.setText("Player: ");
        v.message.setText("Place your bet and deal");
        showChips();
    }

    void showChips() {
        v.bet.setText(" Bet: " + betAmount + " ");
        v.ini.setText(" Chips: " + chips);
    }

    public void doBetIncrease() {
        changeBet(STEP);
    }

    public void doBetDecrease() {
        changeBet(-STEP);
    }

    //only between hands, never below the minimum nor raised above the chips
    void changeBet(int change) {
        int amount = betAmount + change;
        // Deal1 is visible only between hands, as showButtons sets it, so this blocks bet changes
        // mid-hand.
        if (v.Deal1.getVisibility() != View.VISIBLE) {
            v.message.setText("Finish this hand first");
        } else if (amount < MINIMUM) {
            v.message.setText("The minimum bet is " + MINIMUM);
        } else if (change > 0 && amount > chips) {
            v.message.setText("You have only " + chips + " chips");
        } else {
            betAmount = amount;
            v.message.setText("");
            showChips();
        }
    }

    public void deal() {
        if (betAmount > chips) {
            v.message.setText("You have only " + chips + " chips");
            return;
        }
        v.deck = new Deck();
        v.playerHand = new GameHand();
        v.dealerHand = new GameHand();
        // Slots 1 to 5 are cleared because draw fills them by hand size, so a shorter new hand
        // would otherwise leave old cards showing.
        for (int i = 1; i <= 5; i++) {
            v.pimages[i].setImageDrawable(null);
            v.dimages[i].setImageDrawable(null);
        }
        draw(v.playerHand, v.pimages);
        draw(v.dealerHand, v.dimages);
        draw(v.playerHand, v.pimages);
        draw(v.dealerHand, v.dimages);
        //the hole card lies face down and only the first card counts
        v.dimages[2].setImageResource(v.clubs[0]);
        GameHand shown = new GameHand();
        shown.add(v.dealerHand.cards.get(0));
        v.dealerCard.setText("" + shown.value());
        v.message.setText("");
        showButtons(true);
        // A two-card 21 goes straight to the dealer's turn and settlement, so the round ends
        // inside deal.
        if (v.playerHand.value() == 21) {
            doStand();
        }
    }

    public void doHit() {
        draw(v.playerHand, v.pimages);
        if (v.playerHand.value() > 21) {
            endRound(-betAmount, "Bust, you lose " + betAmount);
        }
    }

    public void doStand() {
        // The hole card, second in the dealer's hand, is turned up before the dealer draws to 17
        // or more; an ace counts 11 where it fits, so ace and six stands.
        v.dimages[2].setImageResource(image(v.dealerHand.cards.get(1)));
        while (v.dealerHand.value() < 17) {
            draw(v.dealerHand, v.dimages);
        }
        int player = v.playerHand.value(), dealer = v.dealerHand.value();
        v.dealerCard.setText("" + dealer);
        if (dealer > 21 || dealer < player) {
            endRound(betAmount, "You win " + betAmount);
        } else if (dealer == player) {
            endRound(0, "Push");
        } else {
            endRound(-betAmount, "Dealer wins, you lose " + betAmount);
        }
    }

    //the doubled bet holds for this hand only
    public void doDoubleDown() {
        if (v.playerHand.cards.size() != 2) {
            v.message.setText("Double only as your first move");
        } else if (2 * betAmount > chips) {
            v.message.setText("You have only " + chips + " chips");
        } else {
            // endRound adds or takes the doubled amount, through doHit on a bust or doStand
            // otherwise; halving afterwards restores the bet, 20 back to 10.
            betAmount *= 2;
            doHit();
            if (v.playerHand.value() <= 21) {
                doStand();
            }
            betAmount /= 2;
            showChips();
        }
    }

    //a card from the deck into the hand, shown in slots 1 to 5
    void draw(GameHand hand, ImageView[] images) {
        // A card beyond the fifth still counts in the hand but has no slot to show in.
        int card = v.deck.deal();
        hand.add(card);
        if (hand.cards.size() <= 5) {
            images[hand.cards.size()].setImageResource(image(card));
        }
        // The player's total is rewritten on every draw, dealer draws included.
        v.playerCard.setText("" + v.playerHand.value());
    }

    //a card face up, from its suit's array by rank
    int image(int card) {
        // Rows follow the suit order of Deck and columns start at 1: card 12 gives clubs[13], the
        // king of clubs.
        return new int[][] {v.clubs, v.diamonds, v.hearts, v.spades}[card / 13][card % 13 + 1];
    }

    void endRound(int won, String result) {
        chips += won;
        v.message.setText(result);
        showChips();
        showButtons(false);
    }

    void showButtons(boolean playing) {
        int shown = playing ? View.VISIBLE : View.INVISIBLE;
        v.Hit1.setVisibility(shown);
        v.Stand1.setVisibility(shown);
        v.Double1.setVisibility(shown);
        v.Deal1.setVisibility(playing ? View.INVISIBLE : View.VISIBLE);
    }
}
