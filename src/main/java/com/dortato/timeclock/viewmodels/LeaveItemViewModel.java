/*
 * Turns one WorkerLeave into display strings for a row in the leave history: comments with a
 * fallback, the formatted date, the duration and a status label.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.model.WorkerLeave;

import com.dortato.sasr.R;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

public class LeaveItemViewModel extends BaseObservable {
    private WorkerLeave leave;
    private Context context;
    public LeaveItemViewModel(Context context, final WorkerLeave workerLeave) {
        this.context = context;
        this.leave = workerLeave;
    }

    public String getCommentsText() {
        // An empty comment shows the no-comments string instead of a blank.
        if (leave.getComments().equals("")) {
            return context.getString(R.string.no_comments);
        } else {
            return leave.getComments();
        }
    }

    public String getLeaveDateText() {
        return HelperFunction.getInstance().formatWeekdayDayMonth(leave.getLeaveDate(),context);
    }

    public String getHoursText() {
        // Leave hours are treated as minutes and formatted as a clock value, then followed by the
        // hours label.
        return String.valueOf(DateTimeFormatUtil.formatMinutesAsClock(leave.getLeaveHours().intValue())).concat(
                        " " + context.getString(R.string.hours));
    }

    public String getStatusText() {
        // Status 1 reads as pending and 2 as approved; every other value reads as declined. A null
        // status throws when it is unboxed for the comparison.
        Integer status = leave.getLeaveStatus();
        if (status == 1) {
            return context.getString(R.string.pending_text);
        } else if (status == 2) {
            return context.getString(R.string.approved);
        } else return context.getString(R.string.declined);
    }

    public Integer getLeaveStatus() {
        return leave.getLeaveStatus();
    }

    public String getPayCategoryName() {
        return leave.getPayCategoryName();
    }
}
