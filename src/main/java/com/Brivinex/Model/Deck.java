package com.Brivinex.Model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The 52 cards, shuffled. A card is a number from 0 to 51: card / 13 is its suit (clubs, diamonds,
 * hearts, spades) and card % 13 + 1 its rank, 1 for an ace up to 13 for a king.
 */
public class Deck {
    List<Integer> cards = new ArrayList<Integer>();

    public Deck() {
        for (int card = 0; card < 52; card++) {
            cards.add(card);
        }
        Collections.shuffle(cards);
    }

    /** Takes the top card off the deck. */
    public int deal() {
        return cards.remove(cards.size() - 1);
    }
}
