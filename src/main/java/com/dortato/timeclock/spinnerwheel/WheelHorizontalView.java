package com.dortato.timeclock.spinnerwheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A wheel laid out and turned left to right.
 */
public class WheelHorizontalView extends WheelView {

    public WheelHorizontalView(Context context) {
        this(context, null);
    }

    public WheelHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
