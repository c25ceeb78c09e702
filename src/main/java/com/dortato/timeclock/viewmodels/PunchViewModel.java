/*
 * Binds one PunchRecord row in a list: the parity of its position, its pay category with a
 * default, its punch time as separate time and suffix parts, and a display label for its punch
 * type.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.job.PunchRecord;

import com.dortato.core.constants.AppConstants;
import com.dortato.utils.DateTimeFormatUtil;

public class PunchViewModel extends BaseObservable {

    private Context context;
    private int position;
    private PunchRecord punch;

    public PunchViewModel(Context context, int position, PunchRecord punch) {
        this.context = context;
        this.position = position;
        this.punch = punch;
    }

    public boolean isOddPosition() {
        return position % 2 != 0;
    }

    public String getPayCategoryLabel() {
        // A pay category that is null or empty is shown as "Regular".
        if(punch.getPayCategory() != null && !punch.getPayCategory().equals("")){
            return punch.getPayCategory();
        }else{
            return "Regular";
        }
    }

    public String getPunchTimeText() {
        return DateTimeFormatUtil.formatTime12(context, punch.getPunchTime(), false);
    }

    public String getPunchTimeSuffix() {
        return DateTimeFormatUtil.formatTime12(context, punch.getPunchTime(), true);
    }

    public String getPunchTypeLabel() {
        // Maps the four AppConstants codes to labels, and the Lunch labels contain a newline so
        // they render on two lines. Any other code gives an empty string. A null punch type
        // throws, because equals is called on it.
        if (punch.getPunchType().equals(AppConstants.valueOne)) {
            return "IN";
        } else if (punch.getPunchType().equals(AppConstants.valueTwo)) {
            return "OUT";
        } else if (punch.getPunchType().equals(AppConstants.valueFour)) {
            return "Lunch\nOUT";
        }else if (punch.getPunchType().equals(AppConstants.valueThree)) {
            return "Lunch\nIN";
        }else {
            return "";
        }
    }
}
