/*
 * Drives the agency jobs screen by chaining three API calls: the agency list, then the user's
 * current date, then the assignments for a date range. Each callback turns the untyped
 * GenericResponse back into JSON with Gson and parses it again through a type token to get typed
 * data. The agency callback stores per-agency settings and starts the date call, and the date
 * callback fills in the range and starts the assignment call. Assignments are refilled into two
 * lists shared with the active and closed adapters. Results reach the screen through observable
 * fields, binding notifications and the response handler.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.Assignment;
import com.dortato.staffing.agency.models.AssignmentsSummary;
import com.dortato.staffing.agency.models.DateRangeRequest;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.opportunity.AssignmentDecorator;

public class AssignmentJobsViewModel extends BaseObservable {

    public ObservableBoolean showProgress = new ObservableBoolean(false);
    public ObservableBoolean showActiveTab = new ObservableBoolean(false);
    public ObservableBoolean showClosedTab = new ObservableBoolean(false);
    /**
     * Tab state and position both start at 1, and handleCurrentDate only resets the date range
     * while tabState is below 2.
     */
    public ObservableInt tabState = new ObservableInt(1);
    public ObservableInt tabPosition = new ObservableInt(1);
    public ObservableField currentDate = new ObservableField();
    public ObservableField startDate = new ObservableField();
    public ObservableField endDate = new ObservableField();
    /**
     * These lists are filled in place and never reassigned, because the same list objects are
     * handed to the adapters in the constructor.
     */
    public ArrayList<Assignment> activeAssignments;
    public ArrayList<Assignment> closedAssignments;
    /**
     * Holds the dates of the active assignments. It is rebuilt on each assignment response and
     * passed to the response handler.
     */
    private List assignmentDates;
    private Context context;
    private ApiResponseHandler responseHandler;

    private AssignmentDecorator activeAdapter, closedAdapter;

    private Gson gson;

    private boolean refreshing, loading;

    public AssignmentJobsViewModel(Context con,int type , ApiResponseHandler responseHandler) {
        context = con;
        // Initializes the shared ApiCall with the context before any request below is made.
        ApiCall.getInstance().initMethod(con);
        gson = new Gson();

        activeAssignments = new ArrayList<>();
        closedAssignments = new ArrayList<>();
        assignmentDates = new ArrayList<>();
        this.responseHandler = responseHandler;
        tabState.set(1);
        tabPosition.set(1);

        showActiveTab.set(true);
        showClosedTab.set(false);
        // The adapters keep references to these lists, so later clear and addAll calls followed by
        // notifyDataSetChanged change what they show.
        activeAdapter = new AssignmentDecorator(con, true,activeAssignments);
        closedAdapter = new AssignmentDecorator(con, false,closedAssignments);
    }

    /**
     * Load Agency List
     */
    public void loadAgencyList() {
        HelperFunction.getInstance().showProgressDialog(context);
        // Starts the chain of agency list, current date and assignments. Because the dialog is
        // already shown here, the chain later calls loadAssignments with show set to false.
        ApiCall.getInstance().agencyList(this::handleAgencyList);
    }

    private void handleAgencyList(GenericResponse response) {
        // Converts the response back to JSON so Gson can rebuild its data as a typed list through
        // the type token.
        String str = gson.toJson(response);
        List<TempAgencyList> dataList = new ArrayList<>();
        Type responseType = new AgencyListTypeToken(this).getType();
        GenericResponse<List<TempAgencyList>> agencyListResponse = gson.fromJson(str, responseType);
        if (agencyListResponse.getStatus()) {
            if (agencyListResponse.getData().size() > 0) {
                dataList.clear();
                dataList.addAll(agencyListResponse.getData());
                // Index of the agency whose id equals the saved AGENCY_ID, or 0 when none matches.
                // Example: with AGENCY_ID 7 and entries with ids 3 and 7, selected becomes 1, so
                // the settings below come from the second entry.
                int selected = 0;
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getAgencyId() == HelperFunction.getInstance().getSavedInt(context, "AGENCY_ID")) selected = i;
                    // The loop stops at the matching agency only when it also has TLM access.
                    // selected is already set on that pass, so the break does not lose it. The
                    // cast requires context to be an ActivityAgencyHome; any other context throws.
                    if (dataList.get(i).getAgencyId() == HelperFunction.getInstance().getSavedInt(context, "AGENCY_ID") && dataList.get(i).getTLMAccess()) {
                        ((ActivityAgencyHome) context).setClockAccess(true);
                        break;
                    }
                }
                loadCurrentDate();
                // These settings come from the agency matching AGENCY_ID (the first entry when none
                // does).
                HelperFunction.getInstance().storeBoolean(context, "ENABLE_POINTS", dataList.get(selected).getEnablePoints());
                HelperFunction.getInstance().saveInt(context, "EMP_STATUS", dataList.get(selected).getWnTempRecordType());
                HelperFunction.getInstance().saveBoolean(context, "EMP_PROJECTPAY", dataList.get(selected).getProjectPay());
                HelperFunction.getInstance().saveSecureInt(context, "ON_BOARDING_PACKAGE", dataList.get(selected).getOnboardingIntegrationPartner());
            } else {
                // An empty agency list ends the chain here: the dialog is closed and the server
                // message is shown.
                HelperFunction.getInstance().dismissProgressDialog();
                HelperFunction.getInstance().showLongToast(context, agencyListResponse.getMessage());
            }
        }
    }

    /**
     * Load Current Date
     */
    private void loadCurrentDate() {
        // The current date is requested for the saved AGENCY_USER_ID.
        ApiCall.getInstance().getUserCurrentDate(this::handleCurrentDate, HelperFunction.getInstance().getSavedInt(context, "AGENCY_USER_ID"));
    }

    private void handleCurrentDate(GenericResponse response) {
        Gson gson = new Gson();
        String str = gson.toJson(response);
        Type responseType = new CurrentDateTypeToken(this).getType();
        GenericResponse<String> currentDateResponse = gson.fromJson(str, responseType);
        if (currentDateResponse.getStatus()) {

            currentDate.set(DateTimeFormatUtil.formatDateStyled(context, currentDateResponse.getData(), 5));
            // When tabState is below 2, as with the initial 1, the range collapses to the single
            // current date; otherwise the existing start and end dates are kept.
            if (tabState.get() < 2) {
                startDate.set((String) currentDate.get());
                endDate.set((String) currentDate.get());

            }
            // In this chain the progress dialog is already showing from loadAgencyList, so no
            // second one is opened.
            loadAssignments(false);
        } else {
            // A failed date response ends the chain and closes the dialog.
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Load Assignments
     *
     * @param show whether to show the progress dialog
     */
    public void loadAssignments(boolean show) {
        // Public so callers can reload for a new start and end range; the current date is sent
        // along with the range.
        if (show)
            HelperFunction.getInstance().showProgressDialog(context);
        DateRangeRequest dateRange = new DateRangeRequest();
        dateRange.setAgencyId(HelperFunction.getInstance().getSavedInt(context, "AGENCY_ID"));
        dateRange.setStartDate((String) startDate.get());
        dateRange.setCurrentDate((String) currentDate.get());
        dateRange.setEndDate((String) endDate.get());
        ApiCall.getInstance().assignmentsJobs(this::handleAssignmentsJobs, dateRange);
    }

    private void handleAssignmentsJobs(GenericResponse response) {
        String str = gson.toJson(response);

        Type responseType = new AssignmentsTypeToken(this).getType();
        GenericResponse<AssignmentsSummary> assignment = gson.fromJson(str, responseType);
        // Cleared before the status check, so it is emptied even when the response fails.
        assignmentDates.clear();

        if (assignment.getStatus()) {
            setLoading(false);

            if (activeAssignments != null) {
                activeAssignments.clear();
            }
            if (closedAssignments != null) {
                closedAssignments.clear();
            }

            // With null data, both lists stay empty after the clears above.
            if (assignment.getData() != null) {
                activeAssignments.addAll(assignment.getData().getActiveAssignments());
                closedAssignments.addAll(assignment.getData().getClosedAssignments());
            }
            updateAssignmentLists();
        }
    }

    private void updateAssignmentLists() {
        // loading doubles as an empty-state flag and is true only when both lists are empty.
        // Example: 2 active and 0 closed give loading false and two collected dates.
        if (activeAssignments.size() > 0 || closedAssignments.size() > 0) {
            setLoading(false);
            if (activeAssignments.size() > 0) {
                for (int i = 0; i < activeAssignments.size(); i++) {
                    assignmentDates.add(activeAssignments.get(i).getAsgmtDate());
                }
            }
        } else {
            setLoading(true);
        }
        activeAdapter.notifyDataSetChanged();
        closedAdapter.notifyDataSetChanged();
        // After both adapters are refreshed, the handler gets the date list with code 2 and then
        // an empty string with code 3.
        responseHandler.responseManage(assignmentDates, 2);
        responseHandler.responseManage("", 3);




    }

    public AssignmentDecorator getClosedAdapter() {
        return closedAdapter;
    }

    public AssignmentDecorator getActiveAdapter() {
        return activeAdapter;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // Notifies bindings under the fixed field id 86 so views read isLoading again.
        notifyPropertyChanged(86);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Only stores the flag and notifies id 256; no getter for it appears here.
        notifyPropertyChanged(256);
    }

}
