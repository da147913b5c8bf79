/*
 * Drives the app through Robolectric as a player would: open starts on the start screen and
 * follows its intent to the table, and click fails on a hidden button. Scripted rounds first deal
 * a real hand, then swap in fixed hands and a deck that returns one card forever, so the totals
 * and settlements below are known in advance.
 */
package com.Brivinex.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import casino.jennajameson.blackjack.R;

import com.Brivinex.Model.Deck;
import com.Brivinex.Model.GameHandTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//cards 0 to 12 are the clubs from ace to king
@RunWith(RobolectricTestRunner.class)
public class BlackjackViewTest {
    BlackjackView table;
    /**
     * Chips before the current hand, read by deal and compared by assertEnd.
     */
    int chips;

    //opens the table as a player does: Play on the start screen
    BlackjackView open() {
        start home = Robolectric.buildActivity(start.class).setup().get();
        home.findViewById(R.id.begin1).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BlackjackView.class.getName(), next.getComponent().getClassName());
        return table = Robolectric.buildActivity(BlackjackView.class, next).setup().get();
    }

    void click(int id) {
        View button = table.findViewById(id);
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    //deals until the player holds no two-card 21, which ends the round at once
    void deal() {
        // Redeals when a two-card 21 ends the round at once, since Deal1 then shows again; that
        // round is settled each time, so chips are read only afterwards.
        do {
            click(R.id.Deal1);
        } while (table.Deal1.getVisibility() == View.VISIBLE);
        // Cuts off the eight characters of " Chips: ".
        chips = Integer.parseInt(("" + table.ini.getText()).substring(8));
    }

    void deal(int[] player, int[] dealer, final int next) {
        deal();
        table.playerHand = GameHandTest.hand(player);
        table.dealerHand = GameHandTest.hand(dealer);
        // The controller reads these fields on every call, so the fixed hands and the one-card
        // deck take effect on the next button.
        table.deck = new Deck() {
            public int deal() {
                return next;
            }
        };
    }

    static int image(ImageView view) {
        // Compares drawables by the resource they were made from.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    void assertEnd(int won, String message) {
        assertEquals(" Chips: " + (chips + won), "" + table.ini.getText());
        assertEquals(message, "" + table.message.getText());
        assertEquals(View.VISIBLE, table.Deal1.getVisibility());
        assertEquals(View.INVISIBLE, table.Hit1.getVisibility());
    }

    @Test
    public void playOpensTheTableWithOnlyDealAndBets() throws InterruptedException {
        open();
        AnimationDrawable lights = (AnimationDrawable) table.findViewById(R.id.widget0).getBackground();
        // The animation starts from a task posted to the main looper, so waiting in real time is
        // not enough; it runs only once the looper is idled.
        Thread.sleep(1500);
        assertFalse(lights.isRunning());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(lights.isRunning());
        assertEquals(View.VISIBLE, table.Deal1.getVisibility());
        assertEquals(View.INVISIBLE, table.Hit1.getVisibility());
        assertEquals(View.INVISIBLE, table.Stand1.getVisibility());
        assertEquals(View.INVISIBLE, table.Double1.getVisibility());
        assertEquals(" Bet: 10 ", "" + table.bet.getText());
        assertEquals(" Chips: 500", "" + table.ini.getText());
    }

    @Test
    public void exitFinishesStart() {
        start home = Robolectric.buildActivity(start.class).setup().get();
        home.findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void betIncreaseStopsAtTheChips() {
        open();
        // Forty-nine presses take the bet from 10 to 500; the fiftieth would make 510 and is
        // refused.
        for (int i = 0; i < 50; i++) {
            click(R.id.Ibet);
        }
        assertEquals(" Bet: 500 ", "" + table.bet.getText());
        assertEquals("You have only 500 chips", "" + table.message.getText());
    }

    @Test
    public void betDecreaseStopsAtTheMinimumAndDuringAHand() {
        open();
        click(R.id.Ibet);
        click(R.id.Dbet);
        click(R.id.Dbet);
        assertEquals(" Bet: 10 ", "" + table.bet.getText());
        assertEquals("The minimum bet is 10", "" + table.message.getText());
        click(R.id.Ibet);
        deal();
        click(R.id.Dbet);
        assertEquals(" Bet: 20 ", "" + table.bet.getText());
        assertEquals("Finish this hand first", "" + table.message.getText());
    }

    @Test
    public void dealShowsTwoCardsEachWithTheHoleCardDown() {
        open();
        deal();
        assertEquals(View.VISIBLE, table.Double1.getVisibility());
        assertEquals(2, table.playerHand.cards.size());
        assertEquals(R.drawable.closed, image(table.dimages[2]));
        int up = table.dealerHand.cards.get(0);
        int[][] suits = {table.clubs, table.diamonds, table.hearts, table.spades};
        assertEquals(suits[up / 13][up % 13 + 1], image(table.dimages[1]));
        assertEquals("" + GameHandTest.hand(up).value(), "" + table.dealerCard.getText());
        assertEquals("" + table.playerHand.value(), "" + table.playerCard.getText());
    }

    @Test
    public void hitAddsACardAndLosesOverTwentyOne() {
        open();
        // The player holds a two and a three, 5; each hit draws the king, giving 15 then 25.
        deal(new int[] {1, 2}, new int[] {12, 6}, 12);
        click(R.id.Hit1);
        assertEquals(R.drawable.club13, image(table.pimages[3]));
        assertEquals("15", "" + table.playerCard.getText());
        click(R.id.Hit1);
        assertEnd(-10, "Bust, you lose 10");
    }

    @Test
    public void standSettlesWinLossPushAndDealerBust() {
        open();
        // King and ten, 20, beats king and seven, 17, which stands; card 6 shows as club7 when
        // turned up.
        deal(new int[] {12, 9}, new int[] {12, 6}, 0);
        click(R.id.Stand1);
        assertEquals(R.drawable.club7, image(table.dimages[2]));
        assertEnd(10, "You win 10");
        deal(new int[] {12, 6}, new int[] {12, 8}, 0);
        click(R.id.Stand1);
        assertEnd(-10, "Dealer wins, you lose 10");
        // King and nine against queen and nine, both 19.
        deal(new int[] {12, 8}, new int[] {11, 8}, 0);
        click(R.id.Stand1);
        assertEnd(0, "Push");
        // The dealer's 16 must draw, and the queen makes 26.
        deal(new int[] {12, 3}, new int[] {12, 5}, 11);
        click(R.id.Stand1);
        assertEquals("26", "" + table.dealerCard.getText());
        assertEnd(10, "You win 10");
    }

    @Test
    public void doubleDownDoublesTheBetForOneCard() {
        open();
        // Four and five of clubs count 5 and 6, so the king brings 11 to 21 and the dealer's 17
        // loses the doubled 20.
        deal(new int[] {4, 5}, new int[] {12, 6}, 12);
        click(R.id.Double1);
        assertEquals(R.drawable.club13, image(table.pimages[3]));
        assertEnd(20, "You win 20");
        assertEquals(" Bet: 10 ", "" + table.bet.getText());
        deal(new int[] {4, 5}, new int[] {12, 6}, 12);
        // After a hit the hand has three cards; at 21 the round is still open, so Double1 is
        // visible to click.
        click(R.id.Hit1);
        click(R.id.Double1);
        assertEquals("Double only as your first move", "" + table.message.getText());
    }
}
