/*
 * Stand-in for ExoPlayer 2's TransferListener (the player is not rebuilt here).
 */
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
