/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayer of the YouTube Android Player API,
 * a jar that no registry here serves. Written from its callers,
 * com.dortato.staffing.agency.models.VideoPlayerListener (the playback events a player reports) and
 * com.dortato.staffing.agency.activity.VideoActivity (load a video, follow its position, release).
 * There is no video service here: the player that YouTubePlayerView hands out plays a blank video
 * of DURATION_MILLIS whose position follows the clock (SystemClock.uptimeMillis) while it plays.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** The length of every video the stand-in player plays. */
    int DURATION_MILLIS = 2 * 60 * 1000;

    void loadVideo(String videoId);

    void setPlaybackEventListener(PlaybackEventListener listener);

    int getCurrentTimeMillis();

    int getDurationMillis();

    void release();

    interface Provider {
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlaybackEventListener {
        void onPlaying();

        void onPaused();

        void onStopped();

        void onBuffering(boolean isBuffering);

        void onSeekTo(int newPositionMillis);
    }
}
