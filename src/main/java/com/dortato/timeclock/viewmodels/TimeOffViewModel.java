/*
 * Drives the time off screen. loadBalance fetches the pay category balances for the list, then
 * chains to a request for the client's leave pay categories, which fill the form held in a
 * LeaveFormViewModel. showLeaveDialog opens the request form only once categories are loaded.
 * Submitting turns the chosen category, hours, minutes and reason into one LeaveRequestItem per
 * date selected in the calendar and sends them all in one request. The form selections and the
 * dialog field are shared across these steps, and one progress dialog spans the whole load chain
 * and is closed at whichever step ends it.
 */
package com.dortato.timeclock.viewmodels;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.AgencyClient;
import com.dortato.timeclock.requestresponsemodel.AgencyEmployee;
import com.dortato.timeclock.requestresponsemodel.LeaveRequest;
import com.dortato.timeclock.requestresponsemodel.LeaveRequestItem;
import com.dortato.timeclock.requestresponsemodel.PayCategory;
import com.dortato.timeclock.requestresponsemodel.PayCategoryBalance;
import com.dortato.utils.HelperFunction;

import app.databinding.TimeOffDialogBinding;
import app.model.HourSelection;
import app.timeclock.adapters.BalanceLeaveAdapter;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeOffViewModel extends BaseObservable {

    /**
     * Holds -1 until the first balance reply, then 1 when balances are present and 0 when the list
     * is empty or the call fails.
     */
    public ObservableInt errorVisibility = new ObservableInt();
    private final ApiResponseHandler responseHandler;
    /**
     * Rebuilt from scratch on each submit and sent as the request body.
     */
    private final List selectedLeaves;
    private final Context context;
    private final BalanceLeaveAdapter balanceAdapter;
    private final List payCategories;
    private final LeaveFormViewModel formViewModel;
    /**
     * Set only by showLeaveDialog. resetSelections and submitLeaveDates dismiss it, so they need
     * the dialog to have been shown first.
     */
    private Dialog dialog;

    public TimeOffViewModel(final Context context, final ApiResponseHandler apiResponseHandler) {
        this.context = context;
        this.payCategories = new ArrayList<PayCategoryBalance>();
        this.selectedLeaves = new ArrayList<LeaveRequestItem>();
        this.responseHandler = apiResponseHandler;
        this.formViewModel = new LeaveFormViewModel(context);
        this.balanceAdapter = new BalanceLeaveAdapter(context, payCategories);
        errorVisibility.set(-1);
        // The API client is initialized once here, before loadBalance or a submit uses it.
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Clears every selection flag and sets each adapter position to -1 so the next dialog starts
     * empty, then clears the reason, redraws the three lists and closes the dialog.
     */
    private void resetSelections() {
        for (int i = 0; i < formViewModel.getLeaves().size(); i++) {
            ((PayCategory) formViewModel.getLeaves().get(i)).setSelected(false);
        }
        for (int i = 0; i < formViewModel.getHours().size(); i++) {
            ((HourSelection) formViewModel.getHours().get(i)).setHourSelected(false);
        }
        for (int i = 0; i < formViewModel.getMinutes().size(); i++) {
            ((HourSelection) formViewModel.getMinutes().get(i)).setHourSelected(false);
        }
        formViewModel.getHoursAdapter().selectedPosition = -1;
        formViewModel.getMinutesAdapter().selectedPosition = -1;
        formViewModel.getLeaveAdapter().selectedPosition = -1;
        formViewModel.reason.set("");
        formViewModel.getHoursAdapter().notifyDataSetChanged();
        formViewModel.getLeaveAdapter().notifyDataSetChanged();
        formViewModel.getMinutesAdapter().notifyDataSetChanged();
        dialog.dismiss();
    }

    /**
     * Takes the first selected entry in each list. A pay category and an hour are required, and a
     * toast is shown when one is missing, while the minute is optional. When both are present,
     * each calendar date becomes its own item with the same category, length and reason.
     */
    private void submitLeaveDates(final List<CalendarDay> selectedDates) {
        selectedLeaves.clear();
        int selectedPayCategory = -1;
        for (int i = 0; i < formViewModel.getLeaves().size(); i++) {
            if (((PayCategory) formViewModel.getLeaves().get(i)).getSelected()) {
                selectedPayCategory = i;
                break;
            }
        }
        int selectedHour = -1;
        for (int i = 0; i < formViewModel.getHours().size(); i++) {
            if (((HourSelection) formViewModel.getHours().get(i)).getHourSelected()) {
                selectedHour = i;
                break;
            }
        }
        int selectedMinute = -1;
        for (int i = 0; i < formViewModel.getMinutes().size(); i++) {
            if (((HourSelection) formViewModel.getMinutes().get(i)).getHourSelected()) {
                selectedMinute = i;
                break;
            }
        }
        if (selectedPayCategory == -1) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.pay_category));
        } else if (selectedHour == -1) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.no_of_hours));
        }
        else {
            for (int j = 0; j < selectedDates.size(); j++) {
                LeaveRequestItem leaveItem = new LeaveRequestItem();
                leaveItem.setPayCategoryId(((PayCategory) formViewModel.getLeaves().get(selectedPayCategory)).getPayCategoryId());
                // leave hours are sent in minutes
                if (selectedHour == 0) {
                    leaveItem.setLeaveHours(480);
                } else if (selectedMinute != -1) {
                    leaveItem.setLeaveHours((selectedHour * 60) + selectedMinute);
                } else {
                    leaveItem.setLeaveHours((selectedHour) * 60);
                }
                leaveItem.setReason((String) formViewModel.reason.get());
                // Expects the day's string form as yyyy-MM-dd and reformats it as MM/dd/yyyy for
                // both the from date and the to date, so each item covers a single day.
                String date = selectedDates.get(j).getDate().toString();
                try {
                    Date leaveDate = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
                    String formatted = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH).format(leaveDate);
                    leaveItem.setLeaveFromDate(formatted);
                    leaveItem.setLeaveToDate(formatted);
                    selectedLeaves.add(leaveItem);
                } catch (final ParseException e) {
                    e.printStackTrace();
                }
                Log.e("Date", date);
            }
            // The dialog closes right after sending, but the selections stay until a successful
            // reply calls resetSelections.
            sendLeaveRequest();
            dialog.dismiss();
        }
    }

    /**
     * The client, worker and agency ids come from stored preferences. The progress dialog shown
     * here is dismissed in onLeaveRequestResponse on both outcomes.
     */
    private void sendLeaveRequest() {
        HelperFunction.getInstance().showProgressDialog(context);
        LeaveRequest leaveRequest = new LeaveRequest();
        leaveRequest.setClientId(HelperFunction.getInstance().getPref(context, "currentClientId"));
        leaveRequest.setWorkerId(HelperFunction.getInstance().getPref(context, "currentWorkerId"));
        leaveRequest.setAgencyId(HelperFunction.getInstance().getPref(context, "AGENCY_ID"));
        leaveRequest.setWorkerLeaveRequests(selectedLeaves);
        ApiCall.getInstance().addWorkerLeave(this::onLeaveRequestResponse, leaveRequest);
    }

    private void fetchPayCategories() {
        AgencyClient clientRequest = new AgencyClient();
        clientRequest.setClientId(HelperFunction.getInstance().getPref(context, "currentClientId"));
        clientRequest.setAgencyId(HelperFunction.getInstance().getPref(context, "AGENCY_ID"));
        ApiCall.getInstance().getClientLeavePayCategories(this::onPayCategoriesResponse, clientRequest);
    }

    /**
     * On success the selections are reset and the handler is told with an empty message and code
     * 0. On failure the server message is shown and the selections are kept.
     */
    private void onLeaveRequestResponse(final GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.leave_message));
            resetSelections();
            responseHandler.responseManage("", 0);
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Uses the same JSON round trip as the other handlers, here to rebuild the data as a list of
     * PayCategoryBalance. On success the progress dialog stays open and fetchPayCategories
     * continues the load; on failure the dialog is closed here.
     */
    private void onBalanceResponse(final GenericResponse response) {
        Gson gson = new Gson();
        String json = gson.toJson(response);
        GenericResponse<List<PayCategoryBalance>> balanceResponse;
        Type type = new TypeToken<GenericResponse<List<PayCategoryBalance>>>() {
        }.getType();
        balanceResponse = gson.fromJson(json, type);
        if (balanceResponse.getStatus()) {
            payCategories.clear();
            payCategories.addAll(balanceResponse.getData());
            balanceAdapter.notifyDataSetChanged();
            if (payCategories.size() > 0) {
                errorVisibility.set(1);
            } else {
                errorVisibility.set(0);
            }
            fetchPayCategories();
        } else {
            errorVisibility.set(0);
            HelperFunction.getInstance().showLongToast(context, balanceResponse.getMessage());
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Every category is marked unselected before it reaches the form. setLeaves then closes the
     * progress dialog, and the failure branch closes it directly.
     */
    private void onPayCategoriesResponse(final GenericResponse response) {
        Gson gson = new Gson();
        GenericResponse<List<PayCategory>> payCategoryResponse;
        Type type = new TypeToken<GenericResponse<List<PayCategory>>>() {
        }.getType();
        payCategoryResponse = gson.fromJson(gson.toJson(response), type);
        if (payCategoryResponse.getStatus()) {
            for (int i = 0; i < payCategoryResponse.getData().size(); i++) {
                payCategoryResponse.getData().get(i).setSelected(false);
            }
            formViewModel.setLeaves(payCategoryResponse.getData());
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    private void onCancelClicked(View v) {
        resetSelections();
    }

    /**
     * Needs at least one date selected in the calendar; otherwise a toast asks for one and nothing
     * is sent.
     */
    private void onSubmitClicked(final MaterialCalendarView materialCalendarView, View v) {
        if (materialCalendarView.getSelectedDates().size() > 0) {
            submitLeaveDates(materialCalendarView.getSelectedDates());
        } else {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.select_date));
        }
    }

    /**
     * Starts the load chain with the stored employee id and agency id. The progress dialog opened
     * here is closed by setLeaves or by a failure branch later in the chain.
     */
    public void loadBalance() {
        HelperFunction.getInstance().showProgressDialog(context);
        AgencyEmployee agencyEmployee = new AgencyEmployee();
        agencyEmployee.setWnEmpId(HelperFunction.getInstance().getPref(context, "WnEmpId"));
        agencyEmployee.setAgencyId(HelperFunction.getInstance().getPref(context, "AGENCY_ID"));
        ApiCall.getInstance().getLeavePTOBalance(this::onBalanceResponse, agencyEmployee);
    }

    public BalanceLeaveAdapter getBalanceAdapter() {
        return balanceAdapter;
    }

    /**
     * A new dialog is built on each call, but it binds the same formViewModel, so earlier
     * selections remain until they are reset. Without loaded categories only a toast is shown.
     */
    public void showLeaveDialog(final MaterialCalendarView materialCalendarView) {
        if (formViewModel.getLeaves() != null && formViewModel.getLeaves().size() > 0) {
            TimeOffDialogBinding dialogBinding = TimeOffDialogBinding.inflate(LayoutInflater.from(context));
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogBinding.getRoot());
            dialogBinding.setTimeClockViewModel(formViewModel);
            dialogBinding.firstList.setLayoutManager(new LinearLayoutManager(context));
            dialogBinding.secondList.setLayoutManager(new LinearLayoutManager(context));
            dialogBinding.thirdList.setLayoutManager(new LinearLayoutManager(context));
            // Copies the window's current attributes, then sets them to full width and centered.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(lp);
            dialogBinding.confirmButton.setOnClickListener(this::onCancelClicked);
            dialogBinding.cancelButton.setOnClickListener(v -> onSubmitClicked(materialCalendarView, v));
            dialog.show();
        } else {
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.pay_category_available));
        }
    }

}
