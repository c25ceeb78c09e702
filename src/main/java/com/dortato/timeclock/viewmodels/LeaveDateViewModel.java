/*
 * Wraps a LeaveDateItem for binding and shows its date and its day on two lines, joined by a
 * newline.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.model.LeaveDateItem;

public class LeaveDateViewModel extends BaseObservable {
    private LeaveDateItem dayInfo;
    private Context context;

    public LeaveDateViewModel(Context context, final LeaveDateItem dayInfo) {
        this.context = context;
        this.dayInfo = dayInfo;
    }

    public String getDateAndDay() {
        return dayInfo.getDate() + "\n" + dayInfo.getDay();
    }
}
