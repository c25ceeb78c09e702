/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayer of the YouTube Android Player API,
 * a jar that no registry here serves. Written from its one caller,
 * com.dortato.staffing.agency.models.VideoPlayerListener: the playback events a player reports.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
