/*
 * Stand-in for ExoPlayer 2's SimpleExoPlayerView (the player is not rebuilt here).
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

public class SimpleExoPlayerView extends PlayerView {

    public SimpleExoPlayerView(Context context) {
        super(context);
    }
}
