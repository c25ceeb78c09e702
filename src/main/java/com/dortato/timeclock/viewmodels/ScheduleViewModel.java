/*
 * Lists the current worker's work schedule for one month. selectedDate holds the request date,
 * starting with today in MM/dd/yyyy form, and monthLabel shows its month name and year, using a
 * Spanish locale when the selected language is "es". loadSchedule sends the worker id and
 * selectedDate. handleScheduleResponse refills schedules in place, updates listVisibility and
 * itemCount, stops the caller's refresh spinner and dismisses the dialog. changeMonth replaces the
 * date, rebuilds the label and reloads.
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
import com.dortato.timeclock.requestresponsemodel.DashboardRequest;
import com.dortato.utils.HelperFunction;

import app.model.WorkSchedule;
import app.timeclock.adapters.ScheduleAdapter;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScheduleViewModel extends BaseObservable {

    public ObservableField monthLabel;
    /**
     * Set to 1 at construction and not changed by this class.
     */
    public ObservableInt viewMode;
    public ObservableBoolean showContent;
    public ObservableBoolean showEmpty;
    public ObservableInt itemCount;
    /**
     * -1 before the first response, 1 when rows exist and 0 when the month is empty; a failed
     * response leaves it unchanged.
     */
    public ObservableInt listVisibility;

    /**
     * Sent to the server as the string stored here, so its format is the request's date format.
     */
    private ObservableField selectedDate;

    private ScheduleAdapter scheduleAdapter;
    private List schedules;
    private Context context;

    public ScheduleViewModel(Context context) {

        monthLabel = new ObservableField();
        viewMode = new ObservableInt();
        selectedDate = new ObservableField();
        showContent = new ObservableBoolean();
        showEmpty = new ObservableBoolean();
        listVisibility = new ObservableInt();
        itemCount = new ObservableInt();

        this.context = context;

        schedules = new ArrayList<>();
        scheduleAdapter = new ScheduleAdapter(context, schedules);

        DateFormat dateFormat;
        viewMode.set(1);

        Date date = Calendar.getInstance().getTime();
        // Zero-padded month/day/year, so the fifth day of March is written as 03/05 followed by
        // the four-digit year.
        dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        selectedDate.set(dateFormat.format(date));

        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

        // Only the language code "es" switches the month name to Spanish; any other value uses the
        // device locale.
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            dateFormat = new SimpleDateFormat("MMMM yyyy", new Locale("es", "ES"));
        }

        monthLabel.set(dateFormat.format(date));

        // -1 keeps the list in its "no result yet" state until the first response arrives.
        listVisibility.set(-1);
        showContent.set(true);
        showEmpty.set(true);
    }

    /**
     * The SwipeRefreshLayout comes from loadSchedule's caller, so a pull-to-refresh spinner is
     * stopped on both success and failure.
     */
    private void handleScheduleResponse(SwipeRefreshLayout swipeRefreshLayout, GenericResponse response) {

        Gson gson = new Gson();
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<WorkSchedule>>>() {
        }.getType();

        GenericResponse<List<WorkSchedule>> responseData = gson.fromJson(json, type);

        if (responseData.getStatus()) {
            // Refills the list in place, because scheduleAdapter holds this exact list instance.
            schedules.clear();
            schedules.addAll(responseData.getData());

            if (schedules.size() > 0) {
                listVisibility.set(1);
            } else {
                listVisibility.set(0);
            }

            scheduleAdapter.notifyDataSetChanged();
            itemCount.set(schedules.size());

            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            if (swipeRefreshLayout.isRefreshing()) {
                swipeRefreshLayout.setRefreshing(false);
            }

            HelperFunction.getInstance().showLongToast(context, responseData.getMessage());
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Prepares ApiCall on each call, then sends the worker id from secure storage with the current
     * selectedDate.
     */
    public void loadSchedule(SwipeRefreshLayout swipeRefreshLayout) {

        HelperFunction.getInstance().showProgressDialog(context);

        DashboardRequest worker = new DashboardRequest(HelperFunction.getInstance().getSecureInt(context, "currentWorkerId"),
                (String) selectedDate.get());

        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().monthlyWorkSchedule(response -> handleScheduleResponse(swipeRefreshLayout, response), worker);
    }

    /**
     * monthYear is stored unchanged and parsed with the Date(String) constructor, so it must be in
     * a form that constructor accepts, such as MM/dd/yyyy; otherwise it throws
     * IllegalArgumentException. The label is built from the parsed date, and loadSchedule sends
     * the same string to the server.
     */
    public void changeMonth(String monthYear, SwipeRefreshLayout swipeRefreshLayout) {

        selectedDate.set(monthYear);

        DateFormat dateFormat;
        dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            dateFormat = new SimpleDateFormat("MMMM yyyy", new Locale("es", "ES"));
        }

        Date date = new Date((String) selectedDate.get());
        monthLabel.set(dateFormat.format(date));

        loadSchedule(swipeRefreshLayout);

    }

    public ScheduleAdapter getScheduleAdapter() {
        return scheduleAdapter;
    }
}
