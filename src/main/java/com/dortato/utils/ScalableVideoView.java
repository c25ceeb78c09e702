/*
 * Video view whose measured size depends on a scaling mode and the stored video dimensions.
 * ORIGINAL shrinks one side to keep the video's aspect ratio. FULL_SCREEN keeps the size the
 * layout offers, and ZOOM grows the height to match the width. While either video dimension is 0,
 * ORIGINAL and ZOOM keep the offered size.
 */
package com.dortato.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class ScalableVideoView extends VideoView {

    private ScalingMode scaleMode = ScalingMode.ORIGINAL;
    private int videoWidth;
    private int videoHeight;

    public enum ScalingMode {
        ORIGINAL,
        FULL_SCREEN,
        ZOOM
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width uses 0 as its size hint and the height uses videoHeight; getDefaultSize
        // returns the spec size for AT_MOST and EXACTLY specs.
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(videoHeight, heightMeasureSpec);

        if (scaleMode == ScalingMode.ORIGINAL) {
            if (videoWidth > 0 && videoHeight > 0) {
                // Cross-multiplying compares aspect ratios without division: a 1920x1080 video in
                // a 1000x1000 box gives 1920*1000 > 1000*1080, so height becomes 1000*1080/1920 =
                // 562.
                if (videoWidth * height > width * videoHeight) {
                    height = width * videoHeight / videoWidth;
                } else if (videoWidth * height < width * videoHeight) {
                    width = height * videoWidth / videoHeight;
                }
            }
        } else if (scaleMode == ScalingMode.FULL_SCREEN) {
            // keep the full measured size
        } else if (scaleMode == ScalingMode.ZOOM) {
            if (videoWidth > 0 && videoHeight > 0) {
                // Height is scaled only when the video is narrower than the view; a 640x480 video
                // at width 1280 gives height 960, which may exceed the offered height.
                if (videoWidth < width) {
                    height = width * videoHeight / videoWidth;
                }
            }
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Takes effect on the next measure pass; this method requests no layout itself.
     */
    public void setDisplayMode(ScalingMode mode) {
        this.scaleMode = mode;
    }
}
