/*
 * Shows the current worker's punches for one pay period. loadTimecards fetches the worker's pay
 * periods. handleTimecardsResponse stores them in timecards, shows the date range of the first one
 * and loads its punches, and selectTimecard does the same for any other index.
 * handlePunchesResponse stores the returned punch pairs, and groupPunches builds one
 * DailyPunchReport per reporting date for groupAdapter. Every response path stops the refresh
 * spinner if it is running and dismisses the progress dialog, so a load holds the dialog open from
 * the request until the punches arrive.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.timeclock.requestresponsemodel.PayPeriod;
import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import com.dortato.timeclock.requestresponsemodel.TimecardRequest;
import com.dortato.utils.HelperFunction;

import app.model.DailyPunchReport;
import app.timeclock.adapters.PunchDetailsAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PunchDetailsViewModel extends BaseObservable {

    public ObservableField dateRangeText;
    /**
     * -1 means no result has arrived yet, 0 means there is nothing to list, and 1 means the groups
     * are shown.
     */
    public ObservableInt listState;
    public ObservableInt timecardId;
    /**
     * True only when more than one timecard exists; this class sets showNext only to false.
     */
    public ObservableBoolean showNavigation;
    public ObservableBoolean showNext;
    public ObservableInt pageState;
    /**
     * Set to 0 once punches arrive.
     */
    public ObservableInt progressState;
    /**
     * Holds PayPeriod objects in server order. Index 0 is loaded first, and selectTimecard indexes
     * into this list.
     */
    public List timecards;

    /**
     * Wraps groups, so groups is always refilled in place rather than replaced.
     */
    private final PunchDetailsAdapter groupAdapter;

    private SwipeRefreshLayout refreshLayout;
    /**
     * Holds the raw TimecardEntry list from the last successful punches response.
     */
    private List punchPairs;
    /**
     * A scratch list that groupPunches rebuilds on every call.
     */
    private List reportingDates;
    private List groups;

    private final Context context;

    public PunchDetailsViewModel(Context context, SwipeRefreshLayout refreshLayout) {

        timecardId = new ObservableInt();
        dateRangeText = new ObservableField();
        listState = new ObservableInt();
        showNavigation = new ObservableBoolean();
        showNext = new ObservableBoolean();
        pageState = new ObservableInt();
        progressState = new ObservableInt();

        this.context = context;

        timecards = new ArrayList<>();
        punchPairs = new ArrayList<>();
        reportingDates = new ArrayList<>();
        groups = new ArrayList<>();
        listState.set(-1);
        pageState.set(0);

        this.refreshLayout = refreshLayout;

        groupAdapter = new PunchDetailsAdapter(context, groups);

        // Prepares the shared ApiCall instance before any request is sent.
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Converts the raw response into a typed list of PayPeriod by writing it to JSON and reading
     * it back with a TypeToken.
     */
    private void handleTimecardsResponse(GenericResponse response) {

        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<PayPeriod>>>() {
        }.getType();

        GenericResponse<List<PayPeriod>> responseData = gson.fromJson(json, type);

        if (responseData.getStatus()) {

            timecards.clear();
            timecards.addAll(responseData.getData());

            // When there are no timecards, listState is set to 0 and the method returns before any
            // punch request; dateRangeText and timecardId keep their previous values.
            if (timecards.size() == 0) {
                listState.set(0);

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                HelperFunction.getInstance().dismissProgressDialog();
                return;
            } else if (timecards.size() == 0 || timecards.size() == 1) {
                showNavigation.set(false);
                showNext.set(false);
            } else {
                showNavigation.set(true);
                showNext.set(false);
            }

            // The range is the short start date, then " - ", then the short end date of the first
            // pay period.
            dateRangeText.set(
                    HelperFunction.getInstance().formatMonthDayYearShort(context, ((PayPeriod) timecards.get(0)).getTcStartDate())
                            .concat(" - ".concat(HelperFunction.getInstance().formatMonthDayYearShort(context, ((PayPeriod) timecards.get(0)).getTcEndDate())))
            );

            timecardId.set(((PayPeriod) timecards.get(0)).getWorkTimecardId());

            // The progress dialog shown by loadTimecards stays open here and is dismissed by the
            // punches handler.
            loadPunches(((PayPeriod) timecards.get(0)).getWorkTimecardId());

        } else {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            HelperFunction.getInstance().showLongToast(context, responseData.getMessage());
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Uses the same JSON round trip to get a typed list of TimecardEntry.
     */
    private void handlePunchesResponse(GenericResponse response) {

        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<TimecardEntry>>>() {
        }.getType();

        GenericResponse<List<TimecardEntry>> responseData = gson.fromJson(json, type);

        if (responseData.getStatus()) {

            punchPairs.clear();
            punchPairs.addAll(responseData.getData());

            if (responseData.getData().size() > 0) {
                progressState.set(0);
                groupPunches();
                listState.set(1);

            } else {
                listState.set(0);
                punchPairs.clear();
                groupAdapter.notifyDataSetChanged();

                if (refreshLayout.isRefreshing()) {
                    refreshLayout.setRefreshing(false);
                }

                HelperFunction.getInstance().dismissProgressDialog();
            }

        } else {
            // On failure, the server message is shown as a long toast and the list state is set to
            // 0.
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }

            HelperFunction.getInstance().showLongToast(context, responseData.getMessage());
            listState.set(0);
            punchPairs.clear();
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    // Groups the punch pairs by reporting date, newest date first
    private void groupPunches() {

        // Collects each reporting date and removes duplicates through a HashSet, whose order is
        // undefined. The dates are then sorted in descending string order. For example, entries
        // dated A, B, A give the dates {A, B} and two groups.
        reportingDates.clear();

        for (int i = 0; i < punchPairs.size(); i++) {
            reportingDates.add(((TimecardEntry) punchPairs.get(i)).getReportingDate());
        }

        Set<String> set = new HashSet<>(reportingDates);

        reportingDates.clear();
        reportingDates.addAll(set);
        Collections.sort(reportingDates, Collections.reverseOrder());
        groups.clear();

        List<TimecardEntry> punches;

        // For each date, scans every punch pair, so entries inside a group keep their server
        // order.
        for (int i = 0; i < reportingDates.size(); i++) {

            String reportingDate = (String) reportingDates.get(i);

            punches = new ArrayList<>();

            for (int j = 0; j < punchPairs.size(); j++) {
                if (reportingDate.equals((((TimecardEntry) punchPairs.get(j)).getReportingDate()))) {
                    punches.add(((TimecardEntry) punchPairs.get(j)));
                }
            }

            groups.add(new DailyPunchReport(reportingDate, punches));
        }

        groupAdapter.notifyDataSetChanged();
        listState.set(1);
        progressState.set(0);

        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }

        HelperFunction.getInstance().dismissProgressDialog();

    }

    /**
     * Sends the worker id and WnEmpId read from secure storage. The punches are loaded later, from
     * the response handler.
     */
    public void loadTimecards() {

        HelperFunction.getInstance().showProgressDialog(context);

        TimecardRequest worker = new TimecardRequest();
        worker.setWorkerId(HelperFunction.getInstance().getSecureInt(context, "currentWorkerId"));
        worker.setWnEmpId(HelperFunction.getInstance().getSecureInt(context, "WnEmpId"));

        ApiCall.getInstance().getWorkerTimeCards(response -> handleTimecardsResponse(response), worker);
    }

    /**
     * Shows no progress dialog itself; the callers show it before calling, and the punches handler
     * dismisses it.
     */
    public void loadPunches(Integer timecardId) {

        TimecardRequest timecard = new TimecardRequest();
        timecard.setWorkerId(HelperFunction.getInstance().getSecureInt(context, "currentWorkerId"));
        timecard.setWorkTimecardId(timecardId);

        ApiCall.getInstance().getWorkerTimePairs(response -> handlePunchesResponse(response), timecard);
    }

    public PunchDetailsAdapter getGroupAdapter() {
        return groupAdapter;
    }

    /**
     * position must be a valid index into timecards; for example, 1 shows the second pay period's
     * range and loads its punches.
     */
    public void selectTimecard(int position) {
        HelperFunction.getInstance().showProgressDialog(context);

        dateRangeText.set(
                HelperFunction.getInstance().formatMonthDayYearShort(context, ((PayPeriod) timecards.get(position)).getTcStartDate())
                        .concat(" - ".concat(HelperFunction.getInstance().formatMonthDayYearShort(context, ((PayPeriod) timecards.get(position)).getTcEndDate())))
        );

        timecardId.set(((PayPeriod) timecards.get(position)).getWorkTimecardId());

        loadPunches(((PayPeriod) timecards.get(position)).getWorkTimecardId());
    }
}
