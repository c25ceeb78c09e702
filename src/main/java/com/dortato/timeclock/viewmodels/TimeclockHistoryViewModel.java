/*
 * Builds the punch history list for the current month from the local database, with one
 * DailyPunchReport for each day that has punches. The constructor hands the dayReports list to a
 * PunchDetailsAdapter and loads the data at once. filterDaysByMonth then clears and refills that
 * same list in place and refreshes the adapter, so dayReports must stay the list the adapter was
 * given. Database reads are scoped by the "currentClientId" and "AGENCY_ID" preference values and
 * run synchronously on the calling thread.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import database.AppDatabaseProvider;
import app.job.PunchRecord;
import app.model.DailyPunchReport;
import app.timeclock.adapters.PunchDetailsAdapter;

import com.dortato.utils.HelperFunction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TimeclockHistoryViewModel extends BaseObservable {

    private Context context;
    private List<DailyPunchReport> dayReports;
    private PunchDetailsAdapter adapter;
    private List<String> punchDates;
    private List<PunchRecord> punches;
    public List days;

    public ObservableBoolean showEmptyState = new ObservableBoolean();
    public ObservableBoolean showProgress = new ObservableBoolean();
    public ObservableField monthTitle = new ObservableField();
    // -1 before loading, 0 when the month has no punches, 1 when it has some
    public ObservableInt listVisibility = new ObservableInt();
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt contentVisibility = new ObservableInt();

    public TimeclockHistoryViewModel(Context context) {
        this.context = context;
        days = new ArrayList<String>();
        punchDates = new ArrayList<String>();
        punches = new ArrayList<PunchRecord>();
        dayReports = new ArrayList<DailyPunchReport>();
        listVisibility.set(-1);
        emptyVisibility.set(0);
        adapter = new PunchDetailsAdapter(context,dayReports, true);
        // Loading happens during construction, so monthTitle and the first set of reports are
        // ready before the constructor returns.
        filterDaysByMonth(loadCurrentMonth());
    }


    /**
     * Sets monthTitle to the full English month name and year, and returns the two-digit month as
     * a string, for example "03" in March. filterDaysByMonth compares that string directly.
     */
    public String loadCurrentMonth() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM", Locale.ENGLISH);
        Date currentDate = new Date();

        String month = sdf.format(currentDate);
        SimpleDateFormat titleFormat = new SimpleDateFormat ("MMMM, yyyy", Locale.ENGLISH);
        monthTitle.set(titleFormat.format(currentDate));
        return month;
    }

    public void filterDaysByMonth(String month) {

        punchDates.clear();
        punches.clear();

        // The clear above acts on the previous list. This line replaces punchDates with whatever
        // list the DAO returns, which may be null.
        punchDates = AppDatabaseProvider.getInstance(context).getDatabase().getPunchesDao().getPunchDates(HelperFunction.getInstance().getPrefValue(context,"currentClientId"),HelperFunction.getInstance().getPrefValue(context, "AGENCY_ID"));

        if (punchDates != null && punchDates.size() > 0) {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            Set<String> uniqueDates = new HashSet<>();
            // The HashSet removes duplicate dates but loses their order, so the list is sorted
            // afterwards. Reverse string order of yyyy-MM-dd values puts the newest day first.
            uniqueDates.addAll(punchDates);
            punchDates.clear();
            punchDates.addAll(uniqueDates);

            //sorting dates
            Collections.sort(punchDates, Collections.reverseOrder());

            punches = AppDatabaseProvider.getInstance(context).getDatabase().getPunchesDao().getPunches(HelperFunction.getInstance().getPrefValue(context,"currentClientId"), HelperFunction.getInstance().getPrefValue(context, "AGENCY_ID"));

            // dayReports is cleared only on this path. When the DAO returns no dates, the previous
            // reports stay and the adapter is not refreshed.
            dayReports.clear();

            for (int i = 0; i < punchDates.size(); i++) {
                String punchMonth = "";
                String year = "";
                // If parsing fails, punchMonth and year stay empty and the date is skipped by the
                // check below.
                try {
                    Date punchDate = sdf.parse(punchDates.get(i));
                    SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
                    punchMonth = monthFormat.format(punchDate);
                    year = new SimpleDateFormat("yyyy", Locale.ENGLISH).format(punchDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only dates in the requested month of the current year pass, so a month argument
                // never selects a day from an earlier year.
                if (month.equals(punchMonth) && new SimpleDateFormat("yyyy", Locale.ENGLISH).format(new Date()).equals(year)) {
                    String presentPunchDate = punchDates.get(i);
                    List<PunchRecord> presentPunches = new ArrayList<>();
                    // Punches are matched by exact string equality against the yyyy-MM-dd date.
                    // Every punch is scanned for every kept date.
                    for (int j = 0; j < punches.size(); j++) {
                        if (presentPunchDate.equals(punches.get(j).getPunchDate())) {
                            presentPunches.add(punches.get(j));
                        }
                    }
                    try {
                        // Parsing a date-only string gives midnight, so a date ending "-05"
                        // becomes one ending "-05T00:00:00". If parsing fails, the plain date
                        // string is kept.
                        Date punchDate = sdf.parse(presentPunchDate);
                        SimpleDateFormat format = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
                        presentPunchDate = format.format(punchDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    DailyPunchReport dailyPunchReport = new DailyPunchReport(presentPunchDate, presentPunches, true);

                    dayReports.add(dailyPunchReport);
                }
            }

            // When nothing survives the filter, listVisibility is set to 0 and contentVisibility
            // is left as it was.
            if (dayReports.size() > 0) {
                adapter.refresh();
                listVisibility.set(1);
                contentVisibility.set(0);
            } else {
                listVisibility.set(0);
            }

        } else {
            listVisibility.set(0);
        }
    }

    public PunchDetailsAdapter getAdapter() {
        return adapter;
    }
}
