/*
 * Stand-in for ExoPlayer 2's DefaultTrackSelector (the player is not rebuilt here).
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector extends TrackSelector {
}
