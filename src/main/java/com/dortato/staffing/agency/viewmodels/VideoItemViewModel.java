/*
 * Binding model for one package video row. It builds the thumbnail address from the video code,
 * shortens long names, and picks the check icon from the viewed status. openVideo starts
 * VideoActivity with the video id, name and code, and sets isPackageData to true.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableBoolean;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.VideoActivity;
import com.dortato.staffing.agency.models.PackageVideo;

public class VideoItemViewModel {

    private Context context;
    private PackageVideo video;
    private ObservableBoolean checked;

    /**
     * The showDivider argument is stored in the checked field.
     */
    public VideoItemViewModel(Context context, PackageVideo video, ObservableBoolean showDivider) {
        this.context = context;
        this.video = video;
        this.checked = showDivider;
    }

    public String getThumbnailUrl() {
        return "https://img.youtube.com/vi/" + video.getVideoCode() + "/0.jpg";
    }

    public String getShortName() {
        // Names over 20 characters are cut to 20 and given "...". For example, a 25-character name
        // shows as 23 characters; a name of exactly 20 is left as is.
        if (video.getVideoName().length() > 20) {
            return video.getVideoName().substring(0, 20) +"...";
        } else {
            return video.getVideoName();
        }
    }

    public int getCheckIcon() {
        // Only viewed status 3 shows the checked icon; every other value shows the unchecked one.
        if (video.getViewedStatus() == 3) {
            return R.mipmap.ic_video_check;
        } else {
            return R.mipmap.ic_video_un_check;
        }
    }

    public void openVideo() {
        Intent intent = new Intent(context, VideoActivity.class);
        intent.putExtra("videoId", video.getTempPackageVideoId());
        intent.putExtra("videoName", video.getVideoName());
        intent.putExtra("videoCode", video.getVideoCode());
        intent.putExtra("isPackageData", true);
        context.startActivity(intent);
    }
}
