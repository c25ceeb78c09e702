/*
 * Wraps one JobOrderVideo for a list item. It supplies a YouTube thumbnail URL, a shortened
 * display name and a click handler that opens VideoActivity with that video's code and name.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortato.staffing.agency.activity.VideoActivity;
import com.dortato.staffing.agency.models.JobOrderVideo;

public class VideoViewModel {

    private JobOrderVideo video;
    private Context context;

    public VideoViewModel(Context context, JobOrderVideo video) {
        this.context = context;
        this.video = video;
    }

    public String getThumbnailUrl() {
        // The video code is placed into YouTube's thumbnail image path, so the URL is only as
        // valid as the stored code.
        return "https://img.youtube.com/vi/" + video.getVideoCode() + "/0.jpg";
    }

    public String getTruncatedName() {
        // Names over 20 characters keep their first 20 and gain "...", so a 25-character name is
        // shown as 23 characters.
        if (video.getVideoName().length() > 20) {
            return video.getVideoName().substring(0, 20) + "...";
        }
        return video.getVideoName();
    }

    public void onVideoClick(View v) {
        Intent videoActivity = new Intent(context, VideoActivity.class);
        videoActivity.putExtra("videoCode", video.getVideoCode());
        videoActivity.putExtra("videoName", video.getVideoName());
        // videoID is always sent as 0, and the activity is started from the Context given at
        // construction.
        videoActivity.putExtra("videoID", 0);
        context.startActivity(videoActivity);
    }
}
