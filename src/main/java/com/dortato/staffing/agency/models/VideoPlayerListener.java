/*
 * Implements YouTubePlayer.PlaybackEventListener with every callback left empty, so playback
 * events are received and ignored unless a subclass overrides them.
 */
package com.dortato.staffing.agency.models;

import com.google.android.youtube.player.YouTubePlayer;

public class VideoPlayerListener implements YouTubePlayer.PlaybackEventListener {
    @Override
    public void onBuffering(boolean b) {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onPlaying() {

    }

    @Override
    public void onSeekTo(int i) {

    }

    @Override
    public void onStopped() {

    }
}
