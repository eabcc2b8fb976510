/*
 * Stand-in for ExoPlayer 2's PlayerView (the player is not rebuilt here): a plain layout holding its player.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends AspectRatioFrameLayout {
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
    }

    public void setUseController(boolean useController) {
    }
}
