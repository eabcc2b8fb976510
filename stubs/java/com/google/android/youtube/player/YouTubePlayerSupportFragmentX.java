/*
 * Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragmentX (the video service
 * is not rebuilt here): an empty fragment whose initialize reports success at once with a player
 * that keeps the cued video id and its flags and plays nothing.
 */
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private final Player player = new Player();

    public static YouTubePlayerSupportFragmentX newInstance() {
        return new YouTubePlayerSupportFragmentX();
    }

    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        // Reports success at once, on the calling thread, ignoring the developer key and never
        // failing; the real fragment reaches the player through the YouTube service and reports
        // back later, possibly with a failure.
        listener.onInitializationSuccess(this, player, false);
    }

    public String getCuedVideoId() {
        return player.videoId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    private static class Player implements YouTubePlayer {
        String videoId;
        int fullscreenControlFlags = 7;
        boolean fullscreen;

        @Override
        public void cueVideo(String videoId) {
            this.videoId = videoId;
        }

        @Override
        public void play() {
        }

        @Override
        public void release() {
            videoId = null;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public int getFullscreenControlFlags() {
            return fullscreenControlFlags;
        }

        @Override
        public void setFullscreenControlFlags(int flags) {
            fullscreenControlFlags = flags;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
        }
    }
}
