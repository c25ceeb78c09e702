/*
 * Drives a month's time-off screen for the current worker. loadSummary sends the month and year
 * held in the observable fields to the server, and handleSummaryResponse turns the reply into date
 * rows and a total count. When the date adapter reports a tapped row through scrollToPosition,
 * that row's day number is sent in a second request, and handleDetailsResponse turns the reply
 * into leave rows. Both adapters wrap lists that this class clears and refills in place, so every
 * update ends with notifyDataSetChanged and a dismissal of the progress dialog. month and year
 * must be set before either request is made.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.DortaToApplication;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.timeclock.requestresponsemodel.LeaveDateWise;
import com.dortato.timeclock.requestresponsemodel.LeaveDatesData;
import com.dortato.timeclock.requestresponsemodel.LeaveDetails;
import com.dortato.timeclock.requestresponsemodel.WorkerDateSearch;
import com.dortato.utils.HelperFunction;

import app.model.LeaveDateItem;
import app.model.WorkerLeave;
import app.timeclock.adapters.MonthDatesAdapter;
import app.timeclock.adapters.MultipleLeavesAdapter;
import viewmodel.ScrollListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the leave dates of one month and the leaves on a chosen date. It is the ScrollListener
 * given to the date adapter, which calls scrollToPosition with a row position.
 */
public class DetailTimeOffViewModel extends BaseObservable implements ScrollListener {

    /**
     * Set to true only when the last summary listed at least one leave date, and false otherwise.
     */
    public ObservableBoolean hasLeaves;
    /**
     * Reset to 0 after each details update.
     */
    public ObservableInt pageIndex;
    /**
     * Holds the year as a String: both request builders cast it and call Integer.parseInt, so a
     * null or non-numeric value throws NumberFormatException.
     */
    public ObservableField year;

    private MultipleLeavesAdapter detailAdapter;
    private MonthDatesAdapter dateAdapter;

    public ObservableField totalLeavesText;
    public ObservableInt month;

    /**
     * WorkerLeave rows; this exact list instance belongs to detailAdapter, so it is cleared and
     * refilled but never replaced.
     */
    private List leaveDetails;
    /**
     * LeaveDateItem rows whose indexes match the adapter positions that scrollToPosition receives.
     */
    private List dateItems;
    private Context context;

    public DetailTimeOffViewModel(Context context) {

        year = new ObservableField();
        month = new ObservableInt();
        totalLeavesText = new ObservableField();
        hasLeaves = new ObservableBoolean();
        pageIndex = new ObservableInt();

        this.context = context;

        dateItems = new ArrayList<>();
        leaveDetails = new ArrayList<>();

        // The total shows "0" until the first summary arrives.
        totalLeavesText.set(String.valueOf(0));

        // Passes this view model as the adapter's ScrollListener, which is how row taps reach
        // scrollToPosition.
        dateAdapter = new MonthDatesAdapter(context, dateItems, this);
        detailAdapter = new MultipleLeavesAdapter(context, leaveDetails);

        // Prepares the shared ApiCall instance with this context once, before loadSummary or
        // scrollToPosition sends a request.
        ApiCall.getInstance().initMethod(context);

    }

    /**
     * Does nothing when the status is false, so the lists keep their previous contents. On
     * success, it writes the raw response to JSON and reads it back with a TypeToken, so that
     * getData() returns a typed LeaveDatesData.
     */
    private void handleSummaryResponse(GenericResponse response) {

        if (response.getStatus()) {
            Gson gson = new Gson();
            String json = gson.toJson(response);
            Type type = new TypeToken<GenericResponse<LeaveDatesData>>() {
            }.getType();

            GenericResponse<LeaveDatesData> responseData = gson.fromJson(json, type);
            // Resets the adapter's selected row to -1 before the rows are replaced, so a position
            // from the previous list is not carried over.
            dateAdapter.selectedPosition = -1;
            totalLeavesText.set(String.valueOf(responseData.getData().getTotalLeaves()));
            updateDates(responseData.getData().getLeaveDateCounts());

        }

    }

    /**
     * Unlike the summary handler, this converts the response before it checks the status, because
     * it reads the status from the typed copy.
     */
    private void handleDetailsResponse(GenericResponse response) {

        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<LeaveDetails>>>() {
        }.getType();

        GenericResponse<List<LeaveDetails>> responseData = gson.fromJson(json, type);

        if (responseData.getStatus()) {
            updateDetails(responseData.getData());
        }

    }

    /**
     * Clears both lists, because details from a date in the old list would not belong to the new
     * one. Each LeaveDateWise entry becomes one LeaveDateItem, in server order. An empty list
     * leaves both adapters empty and sets hasLeaves to false.
     */
    private void updateDates(List dates) {

        dateItems.clear();
        leaveDetails.clear();

        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {

                // The string made with false is stored as the date, and scrollToPosition parses it
                // with Integer.parseInt. It must therefore be a plain day number.
                String date = HelperFunction.getInstance().formatDayOrWeekday(context, ((LeaveDateWise) dates.get(i)).getLeaveDate(), false);
                String day = HelperFunction.getInstance().formatDayOrWeekday(context, ((LeaveDateWise) dates.get(i)).getLeaveDate(), true);
                dateItems.add(new LeaveDateItem(date, day, false));

            }

            hasLeaves.set(true);
        } else {
            hasLeaves.set(false);
        }

        // Both adapters are notified, because both backing lists were cleared above.
        dateAdapter.notifyDataSetChanged();
        detailAdapter.notifyDataSetChanged();
        HelperFunction.getInstance().dismissProgressDialog();

    }

    /**
     * Copies each LeaveDetails into a WorkerLeave and takes the pay category name and leave hours
     * from its nested worker leave. An empty list still clears the rows and notifies the adapter.
     */
    private void updateDetails(List details) {

        leaveDetails.clear();

        if (details.size() > 0) {

            for (int i = 0; i < details.size(); i++) {

                leaveDetails.add(new WorkerLeave(((LeaveDetails) details.get(i)).getWorkerLeaveDtlId(),
                        ((LeaveDetails) details.get(i)).getLeaveStatus(),
                        ((LeaveDetails) details.get(i)).getLeaveDate(),
                        ((LeaveDetails) details.get(i)).getComments(),
                        ((LeaveDetails) details.get(i)).getWorkerLeave().getPayCategoryName(),
                        ((LeaveDetails) details.get(i)).getWorkerLeave().getLeaveHours()));

            }

        }

        detailAdapter.notifyDataSetChanged();
        pageIndex.set(0);
        HelperFunction.getInstance().dismissProgressDialog();

    }

    /**
     * position must be a valid index into dateItems, or get throws. For example, a row whose
     * stored date is "7" sends searchDay 7 with the current month, the current year and the worker
     * id read from secure storage under "currentWorkerId".
     */
    @Override
    public void scrollToPosition(int position) {

        HelperFunction.getInstance().showProgressDialog(context);

        WorkerDateSearch worker = new WorkerDateSearch();
        worker.setSearchWorkerId(HelperFunction.getInstance().getSecureInt(context, "currentWorkerId"));
        worker.setSearchMonth(month.get());
        worker.setSearchYear(Integer.parseInt((String) year.get()));
        worker.setSearchDay(Integer.parseInt(((LeaveDateItem) dateItems.get(position)).getDate()));

        ApiCall.getInstance().leaveDateDetails(response -> handleDetailsResponse(response), worker);

    }

    public void loadSummary() {

        // When the session is inactive, no dialog is shown and no request is sent, so the list
        // keeps its current contents.
        if (DortaToApplication.sessionState.isActive()) {
            HelperFunction.getInstance().showProgressDialog(context);

            WorkerDateSearch worker = new WorkerDateSearch();
            worker.setSearchWorkerId(HelperFunction.getInstance().getSecureInt(context, "currentWorkerId"));
            worker.setSearchMonth(month.get());
            worker.setSearchYear(Integer.parseInt((String) year.get()));

            ApiCall.getInstance().getWorkerDaysLeaveSummary(response -> handleSummaryResponse(response), worker);
        }
    }

    public MultipleLeavesAdapter getDetailAdapter() {
        return detailAdapter;
    }

    public MonthDatesAdapter getDateAdapter() {
        return dateAdapter;
    }
}
