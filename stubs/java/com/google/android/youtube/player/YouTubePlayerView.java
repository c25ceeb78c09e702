/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayerView of the YouTube Android Player
 * API, a jar that no registry here serves. Written from its callers (the video layouts and their
 * bindings, ActivityVideoBinding and VideoHeaderBinding, which hold it, and VideoActivity, which
 * initializes it): a plain view group that layouts can inflate; initialize hands the listener, on
 * the main looper, the stand-in player described in YouTubePlayer (no video service behind it).
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The API key is not checked: there is no service to check it against. */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(new YouTubePlayer.Provider() {
        }, new ClockPlayer(), false));
    }

    /** A blank video of DURATION_MILLIS that plays from loadVideo until release or its end. */
    private static final class ClockPlayer implements YouTubePlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private PlaybackEventListener listener;
        private long startedAt = -1;
        private int position;

        @Override
        public void loadVideo(String videoId) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> {
                if (listener != null) listener.onPlaying();
            });
            handler.postDelayed(() -> {
                position = DURATION_MILLIS;
                startedAt = -1;
                if (listener != null) listener.onStopped();
            }, DURATION_MILLIS);
        }

        @Override
        public void setPlaybackEventListener(PlaybackEventListener listener) {
            this.listener = listener;
        }

        @Override
        public int getCurrentTimeMillis() {
            if (startedAt < 0) return position;
            return (int) Math.min(DURATION_MILLIS, position + SystemClock.uptimeMillis() - startedAt);
        }

        @Override
        public int getDurationMillis() {
            return DURATION_MILLIS;
        }

        @Override
        public void release() {
            position = getCurrentTimeMillis();
            startedAt = -1;
            handler.removeCallbacksAndMessages(null);
        }
    }
}
