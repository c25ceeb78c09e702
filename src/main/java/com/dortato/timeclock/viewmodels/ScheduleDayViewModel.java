/*
 * Binds one WorkSchedule day in a list: whether it falls on today's date, its date as short and
 * long text, its lunch, float-day and scheduled flags, and its shift and lunch minute values as
 * time text. A click on the content layout or the details control opens ScheduleDetailsActivity
 * with the shift attached. A one-second guard kept in lastClickTime stops repeated taps from
 * launching it more than once.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.dortato.sasr.R;
import com.dortato.timeclock.activity.ScheduleDetailsActivity;
import com.dortato.utils.HelperFunction;

import app.model.WorkSchedule;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ScheduleDayViewModel extends BaseObservable {
    private Context context;
    private WorkSchedule shift;
    private long lastClickTime = 0;

    public ScheduleDayViewModel(Context context, WorkSchedule scheduledShift) {
        this.context = context;
        this.shift = scheduledShift;
    }

    public boolean isToday(){
        // Today is formatted and then parsed back with the same pattern, so the time of day drops
        // out and only the date is compared. The schedule date comes from formatShortDate and has
        // to parse with this same pattern and locale. A parse failure is caught and reported as
        // not today.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyy", Locale.ENGLISH);
        if (HelperFunction.getInstance().getLanguage(context).equals("es")) {
            Locale spanish = new Locale("es","ES");
            sdf = new SimpleDateFormat("MMM dd, yyy", spanish);
        }
        String today = sdf.format(new Date());
        String scheduleDate =  HelperFunction.getInstance().formatShortDate(context,shift.getScheduleDate());

        try {
            Date todayDate = sdf.parse(today);
            Date shiftDate = sdf.parse(scheduleDate);
            if(todayDate.compareTo(shiftDate) == 0){
                return true;
            }else{
                return false;
            }
        } catch (Exception e) {
                e.printStackTrace();
        }
        return false;

    }

    public String getScheduleDateText() {
        return HelperFunction.getInstance().formatDayOrWeekday(context, shift.getScheduleDate(), false);
    }

    public String getScheduleDateLongText() {
        return HelperFunction.getInstance().formatDayOrWeekday(context, shift.getScheduleDate(), true);
    }

    public boolean isLunchIncluded() {
        return shift.getIncLunch();
    }

    public boolean isFloatDay() {
        return shift.getFloatDay();
    }

    public void onViewClick(View view) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot defeat the guard. A
        // click within 1000 ms of the last accepted one is ignored and does not move the timer.
        // For example, a click at 5000 is accepted, one at 5600 is ignored and one at 6100 is
        // accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        // The time is recorded before the view id is checked, so a click on any other view also
        // blocks clicks for the next second.
        lastClickTime = SystemClock.elapsedRealtime();
      if (view.getId() == R.id.nextDetails || view.getId() == R.id.contentLayout) {
            Intent intent = new Intent(context, ScheduleDetailsActivity.class);
            // The shift object itself travels as the "jsonValues" extra, which needs WorkSchedule
            // to be Serializable or Parcelable for this putExtra overload to compile.
            intent.putExtra("jsonValues", shift);
            context.startActivity(intent);
        }
    }
    public boolean isScheduled() {
        return shift.getScheduled();
    }

    public String getShiftStartText() {
        return HelperFunction.getInstance().formatMinutesAsTime(shift.getShiftStartTime());
    }

    public String getLunchStartText() {
        return HelperFunction.getInstance().formatMinutesAsTime(shift.getLunchStartTime());
    }

    public String getLunchEndText() {
        return HelperFunction.getInstance().formatMinutesAsTime(shift.getLunchEndTime());
    }

    public String getShiftEndText() {
        return HelperFunction.getInstance().formatMinutesAsTime(shift.getShiftEndTime());
    }
}
