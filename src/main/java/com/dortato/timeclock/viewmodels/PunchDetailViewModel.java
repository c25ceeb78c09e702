/*
 * Binds one TimecardEntry row in a list: its editable flag, the parity of its position, its
 * reported hours as clock text, its in and out punch times as separate time and suffix parts, and
 * its reporting date formatted by formatUsDate.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import com.dortato.utils.DateTimeFormatUtil;

public class PunchDetailViewModel extends BaseObservable {

    private Context context;
    private int position;
    private TimecardEntry detail;

    public PunchDetailViewModel(Context context, int position, TimecardEntry detail) {
        this.context = context;
        this.position = position;
        this.detail = detail;
    }

    public boolean isDetailEditable() {
        return detail.isEditable();
    }

    /**
     * Positions 1, 3, 5 and so on give true, and 0 and even positions give false. A negative odd
     * position also gives true, because Java's % keeps the sign (-1 % 2 is -1).
     */
    public boolean isOddPosition() {
        return position % 2 != 0;
    }

    public String getTotalHoursText() {
        // Calling intValue() drops any fractional part of getRepHrs before the value is formatted
        // as minutes.
        return String.valueOf(DateTimeFormatUtil.formatMinutesAsClock(detail.getRepHrs().intValue()));
    }

    public String getInTimeText() {
        return DateTimeFormatUtil.formatTime12(context, detail.getInPunchTime(), false);
    }

    public String getInTimeRange() {
        // A null or empty in time gives the "--:--" placeholder. Otherwise the text and suffix
        // forms from formatTime12 are joined with no separator between them. getInTimeText and
        // getInTimeSuffix make no such check.
        if (detail.getInPunchTime() == null || detail.getInPunchTime().equals("")) {
            return "--:--";
        } else {
            return DateTimeFormatUtil.formatTime12(context, detail.getInPunchTime(), false) + DateTimeFormatUtil.formatTime12(context, detail.getInPunchTime(), true);
        }
    }

    public String getInTimeSuffix() {
        return DateTimeFormatUtil.formatTime12(context, detail.getInPunchTime(), true);
    }

    public String getOutTimeText() {
        return DateTimeFormatUtil.formatTime12(context, detail.getOutPunchTime(), false);
    }

    public String getOutTimeRange() {
        // Applies the same placeholder rule as getInTimeRange, this time to the out punch time.
        if (detail.getOutPunchTime() == null || detail.getOutPunchTime().equals("")) {
            return "--:--";
        } else {
            return DateTimeFormatUtil.formatTime12(context, detail.getOutPunchTime(), false) + DateTimeFormatUtil.formatTime12(context, detail.getOutPunchTime(), true);
        }
    }

    public String getOutTimeSuffix() {
        return DateTimeFormatUtil.formatTime12(context, detail.getOutPunchTime(), true);
    }

    public String getDateText() {
        return DateTimeFormatUtil.formatUsDate(context, detail.getReportingDate());
    }
}
