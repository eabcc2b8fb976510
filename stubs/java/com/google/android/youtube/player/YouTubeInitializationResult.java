/*
 * Stand-in for the YouTube Android Player API's YouTubeInitializationResult (the video service is
 * not rebuilt here).
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS,
    SERVICE_DISABLED
}
