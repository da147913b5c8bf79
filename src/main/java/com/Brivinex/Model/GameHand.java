package com.Brivinex.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * The cards of one hand, numbered as in Deck.
 */
public class GameHand {
    public List<Integer> cards = new ArrayList<Integer>();

    public void add(int card) {
        cards.add(card);
    }

    /** 2 to 10 count at face, J, Q and K 10, an ace 11 unless that busts the hand, then 1. */
    public int value() {
        int total = 0;
        boolean ace = false;
        for (int card : cards) {
            int rank = card % 13 + 1;
            total += Math.min(rank, 10);
            ace |= rank == 1;
        }
        return ace && total + 10 <= 21 ? total + 10 : total;
    }
}
