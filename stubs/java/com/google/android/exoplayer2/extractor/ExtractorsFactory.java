/*
 * Stand-in for ExoPlayer 2's ExtractorsFactory (the player is not rebuilt here).
 */
package com.google.android.exoplayer2.extractor;

public interface ExtractorsFactory {
}
