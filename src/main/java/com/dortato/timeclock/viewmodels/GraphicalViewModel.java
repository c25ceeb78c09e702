/*
 * Shows the current worker's leave totals for the calendar year fixed at construction, as a
 * twelve-slice pie chart. loadChart requests the yearly summary. handleLeavesResponse converts the
 * reply to JsonTotalLeaves, and updateChart formats the four counts, fills one count per month,
 * builds a PieDataSet and hands it to the ChartRenderer together with the approved count.
 * monthlyCounts starts with "00" in every month, and a slot changes only when a response reports
 * that month.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.JsonTotalLeaves;
import com.dortato.timeclock.requestresponsemodel.WorkerYearSearch;
import com.dortato.utils.HelperFunction;

import viewmodel.ChartRenderer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class GraphicalViewModel extends BaseObservable {

    public ObservableField approvedLabel;
    public ObservableField approvedCount;
    public ObservableField declinedCount;
    public ObservableField pendingCount;
    public ObservableField totalCount;

    private ChartRenderer chartRenderer;
    /**
     * Created once and cleared on each update, so every chart holds exactly twelve entries.
     */
    private ArrayList chartEntries = new ArrayList<>();
    /**
     * Index 0 holds month 1. A month missing from a later response keeps the count from an earlier
     * response.
     */
    private ArrayList monthlyCounts;
    /**
     * Needs at least twelve names, because updateChart reads indexes 0 to 11.
     */
    private String[] monthNames;
    private Context context;
    private int year;

    public GraphicalViewModel(Context context, ChartRenderer chartRenderer) {

        approvedLabel = new ObservableField();
        approvedCount = new ObservableField();
        declinedCount = new ObservableField();
        pendingCount = new ObservableField();
        totalCount = new ObservableField();

        this.context = context;
        this.chartRenderer = chartRenderer;

        // Captured once: later loads keep requesting this year even if the calendar year changes
        // while the object lives.
        year = Calendar.getInstance().get(Calendar.YEAR);
        // The label is the approved-leaves text, then a line break, then the year.
        approvedLabel.set(context.getString(R.string.approved_leaves_text).concat("\n".concat(String.valueOf(year))));

        monthlyCounts = new ArrayList<>();
        monthNames = context.getResources().getStringArray(R.array.monthsArray);

        for (int i = 0; i < 12; i++) {
            monthlyCounts.add("00");
        }

    }

    private void handleLeavesResponse(GenericResponse response) {

        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<JsonTotalLeaves>>() {}.getType();

        GenericResponse<JsonTotalLeaves> responseData = gson.fromJson(json, type);

        if (responseData.getStatus()) {
            updateChart(responseData.getData());
        }

    }

    private void updateChart(JsonTotalLeaves leavesData) {

        // %02d pads to two digits, so 7 becomes "07", while 123 stays "123".
        approvedCount.set(String.format(Locale.getDefault(), "%02d", leavesData.getApprovedLeavesCount()));
        declinedCount.set(String.format(Locale.getDefault(),"%02d", leavesData.getDeclinedLeavesCount()));
        pendingCount.set(String.format(Locale.getDefault(), "%02d", leavesData.getPendingLeavesCount()));
        totalCount.set(String.format(Locale.getDefault(), "%02d", leavesData.getTotalLeavesCount()));

        // Matches each reported leaveMonth from 1 to 12 to slot month-1, so month 3 fills index 2.
        // Months outside that range are ignored, and if a month appears twice, the later entry
        // wins.
        for (int i = 0; i < 12; i++) {
            for (int j = 0; j < leavesData.getLeaveDateCounts().size(); j++) {
                if (i+1 == leavesData.getLeaveDateCounts().get(j).getLeaveMonth()) {
                    monthlyCounts.set(i, String.format(Locale.getDefault(), "%02d", leavesData.getLeaveDateCounts().get(j).getLeavesCount()));
                }

            }
        }

        if (chartEntries != null) {
            chartEntries.clear();
        }

        for (int i = 0; i < 12; i++) {
            // Every slice has the value 1, so each month gets an equal share of the pie, and the
            // count appears only in the label, such as a month name followed by "- 05".
            chartEntries.add(new PieEntry(1, monthNames[i].concat("- ".concat(String.valueOf(monthlyCounts.get(i))))));
        }

        PieDataSet dataSet = new PieDataSet(chartEntries, "");
        // Value drawing is off, because every slice would otherwise show the constant 1.
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(context.getResources().getIntArray(R.array.pie_chart_colors));
        dataSet.setDrawIcons(false);

        // The renderer receives the approved count as the padded string set above.
        chartRenderer.onChartDataUpdated(dataSet, (String) approvedCount.get());
    }

    /**
     * Shows the progress dialog and prepares ApiCall on every call, then sends the worker id from
     * secure storage together with the fixed year.
     */
    public void loadChart() {

        HelperFunction.getInstance().showProgressDialog(context);

        ApiCall.getInstance().initMethod(context);

        WorkerYearSearch worker = new WorkerYearSearch();
        worker.setSearchWorkerId(HelperFunction.getInstance().getSecureInt(context, "currentWorkerId"));
        worker.setSearchYear(year);

        ApiCall.getInstance().getWorkerMonthsLeavesSummary(response -> handleLeavesResponse(response), worker);
    }
}
