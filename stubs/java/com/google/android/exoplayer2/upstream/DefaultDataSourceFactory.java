/*
 * Stand-in for ExoPlayer 2's DefaultDataSourceFactory (the player is not rebuilt here).
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public class DefaultDataSourceFactory implements DataSource.Factory {

    public DefaultDataSourceFactory(Context context, String userAgent, TransferListener listener) {
    }
}
