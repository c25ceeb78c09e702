/*
 * Wraps one DailyPunchReport for data binding, exposing its reporting date as short and long text,
 * an adapter over its punches and the day's total hours. The constructor used decides the mode.
 * The two-argument one builds only the online PunchesAdapter. The three-argument one builds only
 * the OfflinePunchesAdapter, so on each path the other adapter getter returns null. Total hours
 * are summed only when the offline flag is false, and offline mode yields an empty string.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import app.model.DailyPunchReport;
import app.timeclock.adapters.OfflinePunchesAdapter;
import app.timeclock.adapters.PunchesAdapter;

import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

public class DayReportViewModel extends BaseObservable {

    private Context context;
    private DailyPunchReport dayReport;
    private PunchesAdapter punchDetailsAdapter;
    private OfflinePunchesAdapter offlineAdapter;
    public ObservableInt visibility = new ObservableInt();
    private boolean offline = false;

    public DayReportViewModel(Context context, DailyPunchReport dayReport) {
        this.context = context;
        this.dayReport = dayReport;
        visibility.set(0);
        this.offline = false;
        punchDetailsAdapter = new PunchesAdapter(context, dayReport.getPunchDetails());
    }

    public DayReportViewModel(Context context, DailyPunchReport dayReport, boolean isOffline) {
        this.context = context;
        this.dayReport = dayReport;
        visibility.set(0);
        this.offline = isOffline;
        // The flag is stored but does not choose the adapter. With isOffline false,
        // getTotalHoursText still sums the online punch list while getPunchDetailsAdapter stays
        // null.
        this.offlineAdapter = new OfflinePunchesAdapter(context, dayReport.getPunchDetailsOffline());

    }

    public String getReportingDateText() {
        return HelperFunction.getInstance().formatDayMonth(context, dayReport.getReportingDate());
    }

    public String getReportingDateLongText() {
        return HelperFunction.getInstance().formatDayOrWeekday(context, dayReport.getReportingDate(), true);
    }

    public boolean isOffline() {
        return offline;
    }

    public PunchesAdapter getPunchDetailsAdapter() {
        return punchDetailsAdapter;
    }

    public OfflinePunchesAdapter getOfflineAdapter() {
        return offlineAdapter;
    }

    /**
     * Every online detail must be a TimecardEntry or reading it throws. Each getRepHrs is taken as
     * whole minutes and summed, e.g. 90 + 45 = 135, before clock formatting.
     */
    public String getTotalHoursText() {
        if (!offline) {
            int totalMinutes = 0;
            // An empty punch list leaves the total at 0, which is still passed to the formatter.
            // Calling intValue() drops any fractional part of each getRepHrs before it is added.
            for (int index = 0; index < dayReport.getPunchDetails().size(); index++) {
                totalMinutes += dayReport.getPunchDetails().get(index).getRepHrs().intValue();
            }
            return DateTimeFormatUtil.formatMinutesAsClock(totalMinutes);
        } else {
            return "";
        }
    }
}
