/*
 * Fills the bindable fields for one WorkSchedule shift, all at once in the constructor: shift and
 * lunch start and end times as text, a day label for each of those times, and the formatted
 * schedule date. Nothing updates the fields afterwards, so a changed shift needs a new instance.
 * When the shift has no lunch, the lunch fields hold placeholders instead of formatted times.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import app.model.WorkSchedule;

public class ScheduleShiftViewModel extends BaseObservable {
    public ObservableField shiftStart = new ObservableField();
    public ObservableField lunchStart = new ObservableField();
    public ObservableField lunchEnd = new ObservableField();
    public ObservableField shiftEnd = new ObservableField();
    public ObservableField shiftStartText = new ObservableField();
    public ObservableField shiftEndText = new ObservableField();
    public ObservableField lunchStartText = new ObservableField();
    public ObservableField lunchEndText = new ObservableField();
    public ObservableField scheduleDateText = new ObservableField();

    private Context context;
    private WorkSchedule shift;

    public ScheduleShiftViewModel(Context context, WorkSchedule shift) {
        this.context = context;
        this.shift = shift;
        this.shiftStart.set(HelperFunction.getInstance().formatMinutesAsTime(shift.getShiftStartTime()));
        this.shiftEnd.set(HelperFunction.getInstance().formatMinutesAsTime(shift.getShiftEndTime()));
        this.shiftStartText.set(formatScheduleTime(shift.getShiftStartTime()));
        // Without lunch, the lunch times are never read from the shift. The time fields take the
        // blank_time_format string and the day-label fields take "--,--".
        if (shift.getIncLunch()) {
            this.lunchStart.set(HelperFunction.getInstance().formatMinutesAsTime(shift.getLunchStartTime()));
            this.lunchEnd.set(HelperFunction.getInstance().formatMinutesAsTime(shift.getLunchEndTime()));
            this.lunchStartText.set(formatScheduleTime(shift.getLunchStartTime()));
            this.lunchEndText.set(formatScheduleTime(shift.getLunchEndTime()));
        } else {
            lunchStart.set(context.getString(R.string.blank_time_format));
            lunchEnd.set(context.getString(R.string.blank_time_format));
            lunchStartText.set("--,--");
            lunchEndText.set("--,--");
        }
        this.shiftEndText.set(formatScheduleTime(shift.getShiftEndTime()));
        this.scheduleDateText.set(HelperFunction.getInstance().formatScheduleDate(context, shift.getScheduleDate()));
    }

    // Times before 0 or after 1440 minutes fall on the previous or next day
    private String formatScheduleTime(Integer minutes) {
        // The Integer is unboxed for each comparison, so a null time throws. The boolean passed is
        // true for negative minutes and false for values past 1440, and exactly 1440 stays on the
        // schedule day. For example, -30 gives the adjacent-day label with true, 1500 gives it
        // with false, and 600 gives the schedule day's own label.
        if (minutes < 0) {
            return HelperFunction.getInstance().formatAdjacentDay(context, shift.getScheduleDate(), true);
        } else if (minutes > 1440) {
            return HelperFunction.getInstance().formatAdjacentDay(context, shift.getScheduleDate(), false);
        } else {
            return HelperFunction.getInstance().formatDayLabel(context, shift.getScheduleDate());
        }
    }
}
