/*
 * Plays a YouTube video and, for a package video, reports how much of it was watched before the
 * screen closes. onCreate binds the layout and starts initialising the player with this activity
 * as its listener. onInitializationSuccess keeps the player in a field and listens for stops that
 * mark the video complete. The toolbar click and back press both go through close(). For a package
 * video with a ready player, close() sends the progress and the screen stays open until
 * responseManage finishes it; otherwise it finishes at once.
 */
package com.dortato.staffing.agency.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.VideoHeaderBinding;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.VideoPlayerListener;
import com.dortato.staffing.agency.models.VideoProgress;
import com.dortato.staffing.agency.viewmodels.VideoMinutesViewModel;
import com.dortato.utils.HelperFunction;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

import viewmodel.ViewClickListener;

/**
 * Plays a training video (activity_video) in the YouTube player: extras "videoCode" (the YouTube
 * id), "videoName", and for a package video "isPackageData" with "videoId" (TempPackageVideoId).
 * Leaving a package video reports the minutes watched (Temp/SetPackageVideoProgress): viewed
 * status 3 once it was watched to its end, else 2.
 */
public class VideoActivity extends AppCompatActivity implements ViewClickListener, ApiResponseHandler,
        YouTubePlayer.OnInitializedListener {

    private VideoHeaderBinding binding;
    private YouTubePlayer player;
    /**
     * Latched to true by the stop listener when playback stops at or past the duration; nothing
     * resets it, so seeking back afterwards still reports a complete view.
     */
    private boolean watchedToEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video);
        binding.setHandler(this);
        binding.toolbar.subtitleText.setText(getIntent().getStringExtra("videoName"));
        binding.youtubePlayer.initialize(AppConstants.youTubeKeySasr, this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        player = youTubePlayer;
        player.setPlaybackEventListener(new VideoPlayerListener() {
            @Override
            public void onStopped() {
                if (player.getCurrentTimeMillis() >= player.getDurationMillis()) watchedToEnd = true;
            }
        });
        // The video is loaded only on a fresh player; when the player restored its earlier state
        // it keeps that state instead of starting the video over.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("videoCode"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        HelperFunction.getInstance().showLongToast(this, getString(R.string.unable_load_file));
    }

    @Override
    public void onViewClick(View view) {
        close();
    }

    @Override
    public void onBackPressed() {
        close();
    }

    /** Reports the progress of a package video, then finishes; other videos finish at once. */
    private void close() {
        // player stays null until initialisation succeeds, so there is nothing to measure and the
        // screen closes without reporting; non-package videos never report.
        if (player == null || !getIntent().getBooleanExtra("isPackageData", false)) {
            finish();
            return;
        }
        // Position and duration are read before release, because a released player can no longer
        // be queried.
        int watchedMillis = player.getCurrentTimeMillis();
        int totalMillis = player.getDurationMillis();
        player.release();
        // The totalMillis > 0 guard stops an unknown duration of 0 from counting as complete
        // through 0 >= 0.
        boolean complete = watchedToEnd || (totalMillis > 0 && watchedMillis >= totalMillis);
        VideoProgress progress = new VideoProgress();
        progress.setTempPackageVideoId(getIntent().getIntExtra("videoId", 0));
        progress.setVideoCode(getIntent().getStringExtra("videoCode"));
        progress.setVideoName(getIntent().getStringExtra("videoName"));
        // Total minutes round up: a 150000 ms video gives 2.5, reported as 3.
        progress.setTotalMins((int) Math.ceil(totalMillis / 60000.0));
        // A complete view reports the rounded-up total; otherwise the whole minutes are floored.
        // For example, 150000 ms watched of 300000 gives 2, while a complete 150000 ms video gives
        // 3.
        progress.setWatchMins(complete ? (int) Math.ceil(totalMillis / 60000.0) : watchedMillis / 60000);
        progress.setViewedStatus(complete ? 3 : 2);
        // This activity is passed in as the response handler, so finishing waits for
        // responseManage.
        new VideoMinutesViewModel(this, this).requestVideoMinutes(progress);
    }

    @Override
    public void responseManage(Object baseModel, int responseType) {
        // Any response type ends the screen, so a failed report still closes it.
        HelperFunction.getInstance().dismissProgressDialog();
        finish();
    }
}
