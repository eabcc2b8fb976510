/*
 * Stand-in for ExoPlayer 2's LoadControl (the player is not rebuilt here).
 */
package com.google.android.exoplayer2;

public interface LoadControl {
}
