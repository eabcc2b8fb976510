/*
 * Stand-in for ExoPlayer 2's TrackSelector (the player is not rebuilt here).
 */
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
