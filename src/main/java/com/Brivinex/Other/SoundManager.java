package com.Brivinex.Other;

/**
 * The game's sound. BlackjackView holds one in a field and calls none of its members yet.
 */
public class SoundManager {
}
