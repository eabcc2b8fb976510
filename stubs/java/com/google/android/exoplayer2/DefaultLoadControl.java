/*
 * Stand-in for ExoPlayer 2's DefaultLoadControl (the player is not rebuilt here).
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {
}
