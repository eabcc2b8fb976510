/*
 * Stand-in for ExoPlayer 2's AspectRatioFrameLayout (the player is not rebuilt here): a plain frame.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class AspectRatioFrameLayout extends FrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FILL = 3;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }
}
