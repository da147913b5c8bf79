/*
 * Checks GameHand.value on hands built from card numbers, through a helper BlackjackViewTest also
 * uses.
 */
package com.Brivinex.Model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GameHandTest {
    public static GameHand hand(int... cards) {
        GameHand hand = new GameHand();
        for (int card : cards) {
            hand.add(card);
        }
        return hand;
    }

    //cards 0 to 12 are the clubs from ace to king
    @Test
    public void acesCountElevenUnlessThatBusts() {
        assertEquals(21, hand(0, 12).value());
        // Ace, nine and jack make 20 with the ace as 1, since 11 would give 30.
        assertEquals(20, hand(0, 8, 10).value());
        assertEquals(12, hand(0, 13).value());
    }
}
