/*
 * Drives the time-clock home screen: it loads the worker's agencies with their clients and
 * assignments, shows them through a ClockStatus adapter, and reacts when a client or assignment is
 * picked. Construction starts the load chain: time zones first, then agencies. Agencies come from
 * the server and are mirrored into the local database, or, when offline, are rebuilt from that
 * database with expired assignments pruned. A pick writes the agency, client and assignment into
 * saved values. Online, it then runs openAgency, fetchJobs, fetchProfileIds, fetchAgencySummary
 * and openEnrollment in callback order before starting TimeClockMainActivity. Offline, clients
 * that allow offline punches skip the server chain and go straight there.
 */
package com.dortato.timeclock.main.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import com.dortato.utils.AppHelper;

import app.base.LogoutHandler;
import adapters.ClockStatus;
import database.AppDatabaseProvider;
import app.database.DatabaseManager;
import app.dao.AgencyDao;

import viewmodel.AssignmentClickListener;
import viewmodel.ClientClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.model.MobilePunchSummary;

/**
 * Serves as both click listeners for its own adapter, so every selection on the list comes back
 * into this object. The context passed in must be an AppCompatActivity, because every navigation
 * path casts it in order to finish the task.
 */
public class ClockHomeViewModel extends BaseObservable implements ClientClickListener, AssignmentClickListener {
    public ObservableField statusText = new ObservableField();
    public ObservableField agencyIdField = new ObservableField();
    public ObservableField agencyNameField = new ObservableField();
    public ObservableField profileField = new ObservableField();
    /**
     * Read only when a client that is already current is deselected. When set, the selection is
     * kept and the code goes straight to the main clock screen.
     */
    public boolean isFromSideMenu = false;
    public boolean isModuleSelection = false;
    public boolean isStaffingMainHome = false;
    public boolean isEnrollHome = false;
    private final Context context;
    /**
     * The same list instance is handed to the adapter, so the adapter sees every in-place clear
     * and add made here. Each change must be followed by adapter.refresh() for the screen to
     * update.
     */
    private final List<AgenciesData> agencies;
    private final ClockStatus adapter;
    /**
     * Reused to round-trip untyped GenericResponse payloads through JSON into typed generic
     * models.
     */
    private final Gson gson;
    public ObservableField versionText = new ObservableField();

    /**
     * Wires the adapter before any data exists; it starts on the empty list and is refreshed once
     * fetchAgencies fills it. initMethod must run before fetchTimeZones, because that call starts
     * the first request through ApiCall.
     */
    public ClockHomeViewModel(Context context) {
        this.context = context;
        this.agencies = new ArrayList<>();
        this.adapter = new ClockStatus(context, agencies, this, this);
        this.versionText.set("V-1.0.35");
        this.gson = new Gson();
        ApiCall.getInstance().initMethod(context);
        fetchTimeZones();
    }

    public ClockStatus getAdapter() {
        return adapter;
    }

    /**
     * Second step of the online selection chain, reached only from openAgency. It reads AGENCY_ID
     * from saved values, so saveAgencyData must already have stored the chosen agency. Otherwise
     * the jobs and later steps would belong to the previously saved agency.
     */
    public void fetchJobs() {
        ApiCall.getInstance().jobsSet(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The callback receives an untyped GenericResponse, so it is serialised back to
                // JSON and parsed again with a TypeToken to get a typed list of
                // JobPreferenceModel.
                String jsonResponse = gson.toJson(response);
                GenericResponse<ArrayList<JobPreferenceModel>> pojoObject = gson.fromJson(jsonResponse, new TypeToken<GenericResponse<ArrayList<JobPreferenceModel>>>() {
                }.getType());

                DatabaseManager.getInstance().saveJobTitles(context, pojoObject.getData());
                // Only the success path continues the chain; nothing here dismisses the progress
                // dialog if this request fails.
                fetchProfileIds();


            }
        }, HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID"));

    }

    /**
     * Third step of the chain. It stores the temp profile id and user id from the agency's profile
     * list, then always moves on to the enrollment summary.
     */
    private void fetchProfileIds() {
        ApiCall.getInstance().userAgencyProfileId(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonResponse = gson.toJson(response);
                GenericResponse<ArrayList<ProfileSubmission>> profileResponse = gson.fromJson(jsonResponse, new TypeToken<GenericResponse<ArrayList<ProfileSubmission>>>() {
                }.getType());
                // Only the first profile entry is used. With an empty data list no ids are
                // stored, and the summary is still fetched.
                if (!profileResponse.getData().isEmpty()) {
                    ProfileSubmission profileSubmission = profileResponse.getData().get(0);
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID", profileSubmission.getWnTempProfileId());
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_USER_ID", profileSubmission.getUserId());
                }
                fetchAgencySummary(0);

            }
        }, HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID"));

    }

    @Override
    public void onClientSelected(int agencyIndex, int clientIndex, boolean isSelected) {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            if (isSelected) {
                // saveAgencyClient sets JobTempAsgmtIsSelected to false, so the assignment values
                // written just after must come later to win. Here they store the placeholder
                // assignment id shown and set the flag to true.
                saveAgencyClient(agencyIndex, clientIndex);
                HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", -10);
                HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", 0);
                HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", "0");
                HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
                openAgency(agencyIndex);
                // openAgency only sends a request, so this delete runs before the chain's
                // callbacks. The first argument is the slot that saveAgencyAssignment fills with
                // an assignment id.
                AppDatabaseProvider.getInstance(context).getDatabase().punchDao().deletePunches(0, agencies.get(agencyIndex).getClients().get(clientIndex).getWorkerId(), agencies.get(agencyIndex).getWnEmpId());

            } else {
                // This branch handles deselecting the client that is already current for the saved
                // agency. When the screen was opened from the side menu, the selection is kept and
                // only the stored punches are cleared.
                if (agencies.get(agencyIndex).getClients().get(clientIndex).getClientId().equals(HelperFunction.getInstance().getSavedValue(context, "currentClientId")) && agencies.get(agencyIndex).getAgencyId() == HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID")) {
                    if (isFromSideMenu){
                        AppDatabaseProvider.getInstance(context).getDatabase().punchDao().deletePunches(0, agencies.get(agencyIndex).getClients().get(clientIndex).getWorkerId(), agencies.get(agencyIndex).getWnEmpId());
                        navigateToMain();
                    }else{
                        if (agencies.get(agencyIndex).getAgencyId() == HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID")) {
                            saveAgencyClient(agencyIndex, clientIndex);
                            openAgency(agencyIndex);
                        }
                    }
                } else {
                    // Picking any client other than the current one re-saves the selection and
                    // restarts the server chain, even when isSelected is false.
                    saveAgencyClient(agencyIndex, clientIndex);
                    openAgency(agencyIndex);
                }
            }
        }else{
            // Offline, the punch screen can open only for clients that allow offline punching.
            // Other clients get the error dialog, and nothing is saved.
            if (agencies.get(agencyIndex).getClients().get(clientIndex).getAllowOfflinePunch()) {
                // Stored punches for this worker are cleared before any branch is taken. That
                // includes the side-menu path, which then keeps the current selection.
                AppDatabaseProvider.getInstance(context).getDatabase().punchDao().deletePunches(0, agencies.get(agencyIndex).getClients().get(clientIndex).getWorkerId(), agencies.get(agencyIndex).getWnEmpId());
                if (isSelected){
                    // Unlike the online path, the agency fields are written here directly, because
                    // openAgency and its server requests are skipped.
                    saveAgencyData(agencyIndex);
                    saveClientSelection(agencyIndex, clientIndex);
                    navigateToMain();
                }else{
                    if (agencies.get(agencyIndex).getClients().get(clientIndex).getClientId().equals(HelperFunction.getInstance().getSavedValue(context, "currentClientId")) && agencies.get(agencyIndex).getAgencyId() == HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID")) {
                        if (isFromSideMenu){
                            navigateToMain();
                        }else{
                            if (agencies.get(agencyIndex).getAgencyId() == HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID")) {
                                saveAgencyData(agencyIndex);
                                saveClientSelection(agencyIndex, clientIndex);
                                navigateToMain();
                            }
                        }
                    }else{
                        saveAgencyData(agencyIndex);
                        saveClientSelection(agencyIndex, clientIndex);
                        navigateToMain();
                    }
                }
            }else{
               showErrorDialog(context.getString(R.string.not_punch_client));
            }
        }

    }

    @Override
    public void onAssignmentClick(int agencyIndex, int clientIndex, int assignmentIndex) {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            saveAgencyClient(agencyIndex, clientIndex);
            // saveAgencyAssignment indexes into this list, so the size check guards against a
            // client with an empty assignment list.
            if (agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().size() > 0) {
                saveAgencyAssignment(agencyIndex, clientIndex, assignmentIndex);
                openAgency(agencyIndex);
            }
        }else{
            // Offline, the agency, client and assignment values are written here and
            // TimeClockMainActivity is started directly. This replaces the openAgency chain that
            // ends in openEnrollment.
            if (agencies.get(agencyIndex).getClients().get(clientIndex).getAllowOfflinePunch()) {
                saveClientSelection(agencyIndex, clientIndex);
                if (agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().size() > 0) {
                    saveAgencyAssignment(agencyIndex, clientIndex, assignmentIndex);
                    saveAgencyData(agencyIndex);
                    HelperFunction.getInstance().saveSecureInt(context, "LastModule", 2);

                    Intent intent = new Intent(context, TimeClockMainActivity.class);

                    context.startActivity(intent);
                    AppCompatActivity activity = (AppCompatActivity) context;
                    activity.finishAffinity();
                }
            }else{
                showErrorDialog(context.getString(R.string.not_punch_assignment));
            }
            // Runs on every offline path, including the error dialog, so a progress dialog left
            // open by an earlier step is closed.
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    /**
     * Last network step of the selection chain. The enrollment status for the saved AGENCY_ID
     * decides the stage values that openEnrollment stores before it navigates.
     */
    public void fetchAgencySummary(int openPunch) {
        ApiCall.getInstance().userAgencySummary(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonResponse = gson.toJson(response);
                GenericResponse<ProfileStatus> profileResponse = gson.fromJson(jsonResponse, new TypeToken<GenericResponse<ProfileStatus>>() {
                }.getType());
                // getData may be null here; openEnrollment then falls back to stage and status 0.
                openEnrollment(profileResponse.getData(), openPunch);

            }
        }, HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID"));
    }

    /**
     * First step of the load chain. Offline, it skips the time-zone request and loads agencies
     * from the database. The progress dialog is shown only if none is showing, so a second call
     * does not stack dialogs. fetchAgencies later dismisses it on every path.
     */
    public void fetchTimeZones() {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            if (!HelperFunction.getInstance().isProgressShowing()) {
                HelperFunction.getInstance().showProgressDialog(context);
            }
            ApiCall.getInstance().allTimeZones(new ApiResult() {
                @Override
                public void onSuccess(GenericResponse response) {
                    // A response with a false status stores no time zones, but agencies are still fetched.
                    if (response.getStatus()) {
                        Gson gsonObject = new Gson();
                        String responseTimeZonesData = gsonObject.toJson(response);
                        GenericResponse<List<TimeZoneModel>> pojoTimeZoneData = gsonObject.fromJson(responseTimeZonesData, new TypeToken<GenericResponse<List<TimeZoneModel>>>() {
                        }.getType());
                        // store at local db
                        if (AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().count() > 0) {
                            AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().deleteAll();
                        }
                        AppDatabaseProvider.getInstance(context).getDatabase().timeZoneDao().insertAll(pojoTimeZoneData.getData());
                    }
                    fetchAgencies();
                }
            }, 0);
        } else {
            fetchAgencies();
        }
    }

    /**
     * Builds the list the adapter shows. Online, it filters the server list and rewrites the
     * agency, client, assignment and clock tables. Offline, it rebuilds agencies from those
     * tables. The progress dialog is dismissed on each path that returns from here.
     */
    private void fetchAgencies() {
        if (AppHelper.getInstance().isNetworkAvailable(context)) {
            ApiCall.getInstance().clockHomeAgencyList(new ApiResult() {
                @Override
                public void onSuccess(GenericResponse response) {
                    String jsonResponse = gson.toJson(response);
                    GenericResponse<List<AgenciesData>> pojoObject = gson.fromJson(jsonResponse, new TypeToken<GenericResponse<List<AgenciesData>>>() {
                    }.getType());
                    // With a false status or an empty data list, the previous contents of agencies
                    // are kept and the adapter is not refreshed. Only the progress dialog is
                    // closed.
                    if (pojoObject.getStatus()) {
                        if (pojoObject.getData().size() > 0) {
                            agencies.clear();
                            for (int i = 0; i < pojoObject.getData().size(); i++) {
                                // Only agencies with TLM access and at least one client are kept.
                                // For example, with three agencies where one lacks TLM access and
                                // one has no clients, a single agency is kept.
                                if (pojoObject.getData().get(i).getTLMAccess()) {
                                    if (pojoObject.getData().get(i).getClients().size() > 0) {
                                        // Tags each agency with the current login id, so the
                                        // offline path can load only this user's agencies through
                                        // listByUserMainLoginId.
                                        pojoObject.getData().get(i).setUserMainLoginId(HelperFunction.getInstance().getSavedValue(context, "CURRENT_USER_LOGIN_ID"));
                                        agencies.add(pojoObject.getData().get(i));
                                    }

                                }
                            }
                            // Replaces the stored agencies with the filtered list. If the filter
                            // removed everything, the table ends up empty.
                            persistAgencies(agencies);
                            // All stored assignments are dropped once, before the loop. Each
                            // client then inserts its own, so assignments the server no longer
                            // returns do not survive.
                            AppDatabaseProvider.getInstance(context).getDatabase().assignmentDao().deleteAll();
                            for (int i = 0; i < agencies.size(); i++) {
                                for (int j = 0; j < agencies.get(i).getClients().size(); j++) {
                                    // Clears any earlier selection flag and stamps the agency id
                                    // on each client. clientsByAgency relies on that id to find
                                    // the clients again offline.
                                    agencies.get(i).getClients().get(j).setSelected(false);
                                    agencies.get(i).getClients().get(j).setAgencyID(agencies.get(i).getAgencyId());
                                }
                                AppDatabaseProvider.getInstance(context).getDatabase().clientDao().insertClients(agencies.get(i).getClients());
                                for (int k = 0; k < agencies.get(i).getClients().size(); k++) {
                                    // The clock data is the server-side punch summary of this
                                    // client. It is tagged with employee, worker and agency ids
                                    // before storing, so it can be looked up by those keys.
                                    JSONDashboard jsonDashboard = agencies.get(i).getClients().get(k).getClockData();
                                    jsonDashboard.setWnEmpId(agencies.get(i).getWnEmpId());
                                    jsonDashboard.setWorkerId(agencies.get(i).getClients().get(k).getWorkerId());
                                    jsonDashboard.setAgencyID(agencies.get(i).getAgencyId());
                                    AppDatabaseProvider.getInstance(context).getDatabase().punchDao().insertClockData(jsonDashboard);

                                    if (agencies.get(i).getClients().get(k).getAsgmtList() != null) {
                                        List<AssignmentDetails> assignmentDetailsList = new ArrayList<>();
                                        // Each assignment gets its agency id, so
                                        // assignmentsByClient can match it by agency and client
                                        // offline.
                                        for (int j = 0; j < agencies.get(i).getClients().get(k).getAsgmtList().size(); j++) {
                                            AssignmentDetails assignmentDetails = agencies.get(i).getClients().get(k).getAsgmtList().get(j);
                                            assignmentDetails.setAgencyId(agencies.get(i).getAgencyId());
                                            assignmentDetailsList.add(assignmentDetails);
                                        }
                                        // A present but empty assignment list clears the stored
                                        // punches the same way a null list does below, so no stale
                                        // punch state remains for that worker.
                                        if (agencies.get(i).getClients().get(k).getAsgmtList().size() <= 0) {
                                            AppDatabaseProvider.getInstance(context).getDatabase().punchDao().deletePunches(0, agencies.get(i).getClients().get(k).getWorkerId(), agencies.get(i).getWnEmpId());
                                        }
                                        AppDatabaseProvider.getInstance(context).getDatabase().assignmentDao().insertAssignments(assignmentDetailsList);
                                    } else {
                                        AppDatabaseProvider.getInstance(context).getDatabase().punchDao().deletePunches(0, agencies.get(i).getClients().get(k).getWorkerId(), agencies.get(i).getWnEmpId());
                                    }
                                }
                            }
                            // Refreshed only after the database writes, so the adapter shows the
                            // same data that was just stored.
                            adapter.refresh();
                        }
                    }
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            });
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            // Offline path: the list is replaced in place with the agencies stored for the current
            // login id. Each agency's clients and assignments are then reattached from their own
            // tables.
            agencies.clear();
            agencies.addAll(AppDatabaseProvider.getInstance(context).getDatabase().agencyDao().listByUserMainLoginId(HelperFunction.getInstance().getSavedValue(context, "CURRENT_USER_LOGIN_ID")));
            if (agencies != null && agencies.size() > 0) {
                for (int i = 0; i < agencies.size(); i++) {
                    agencies.get(i).setClients(AppDatabaseProvider.getInstance(context).getDatabase().clientDao().clientsByAgency(agencies.get(i).getAgencyId()));
                    for (int j = 0; j < agencies.get(i).getClients().size(); j++) {
                        // The query runs twice, once for the null check and once for the value. A
                        // null result leaves the client's assignment list as it was loaded.
                        if (AppDatabaseProvider.getInstance(context).getDatabase().assignmentDao().assignmentsByClient(agencies.get(i).getAgencyId(), agencies.get(i).getClients().get(j).getClientId()) != null) {
                            agencies.get(i).getClients().get(j).setAsgmtList(AppDatabaseProvider.getInstance(context).getDatabase().assignmentDao().assignmentsByClient(agencies.get(i).getAgencyId(), agencies.get(i).getClients().get(j).getClientId()));
                        }
                    }
                }
                try {

                    // drop assignments whose end date has passed and reset their punches
                    String pattern = "yyyy-MM-dd";
                    // Locale.ENGLISH keeps the digits and format stable whatever the device locale
                    // is, so stored end dates parse the same way everywhere.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
                    String todayDate = simpleDateFormat.format(new Date());
                    for (int i = 0; i < agencies.size(); i++) {
                        for (int j = 0; j < agencies.get(i).getClients().size(); j++) {
                            if (agencies.get(i).getClients().get(j).getAsgmtList() == null) continue;
                            for (int k = 0; k < agencies.get(i).getClients().get(j).getAsgmtList().size(); k++) {
                                Date endDate;
                                try {
                                    endDate = simpleDateFormat.parse(agencies.get(i).getClients().get(j).getAsgmtList().get(k).getAsgmtEndDate());
                                } catch (Exception e) {
                                    // An end date that is missing or does not parse keeps the
                                    // assignment. Only this one entry is skipped; the rest of the
                                    // loop continues.
                                    continue;
                                }
                                // Re-parsing today's formatted date removes the time of day, so
                                // the check compares whole days. An assignment ending yesterday is
                                // removed. One ending today is kept, because after() is strict and
                                // equal midnights are not after each other.
                                Date todaysDate = simpleDateFormat.parse(todayDate);
                                if (todaysDate.after(endDate)) {
                                    MobilePunchSummary mobilePunchSummary = new MobilePunchSummary();
                                    mobilePunchSummary.setLastPunchType(0);
                                    mobilePunchSummary.setMobile_Punches(new ArrayList<>());
                                    // Writes an empty punch summary with last punch type 0 for the
                                    // worker and employee pair, so no open punch survives for an
                                    // expired assignment.
                                    AppDatabaseProvider.getInstance(context).getDatabase().punchDao().insertPunch(mobilePunchSummary, agencies.get(i).getClients().get(j).getWorkerId(), agencies.get(i).getWnEmpId());
                                    agencies.get(i).getClients().get(j).getAsgmtList().remove(agencies.get(i).getClients().get(j).getAsgmtList().get(k));
                                    // Removing at index k shifts the next assignment into k.
                                    // Stepping back keeps that assignment from being skipped, so
                                    // two expired entries in a row are both removed.
                                    k--;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any other failure stops the pruning where it is. Assignments already removed
                    // stay removed, and the adapter is still refreshed below.
                    e.printStackTrace();
                }
            } else {
                // An empty result offline means nothing was cached for this user, so the missing
                // connection is reported and the list stays empty.
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.internet_not_available));
            }
            adapter.refresh();
        }

    }

    /**
     * Shows progress, then stores the agency before fetchJobs reads AGENCY_ID from saved values.
     * Without staffing or TLM access the user is logged out and no request is sent.
     */
    private void openAgency(int agencyIndex) {
        HelperFunction.getInstance().showProgressDialog(context);
        saveAgencyData(agencyIndex);
        if (agencies.get(agencyIndex).getStaffingAccess() || agencies.get(agencyIndex).getTLMAccess()) {
            fetchJobs();
        } else {
            new LogoutHandler(context).logout();
        }
    }

    /**
     * The whole client list is saved, then the chosen client's id, name, worker id and card
     * number. clientIndex must be in range whenever the list is non-empty. It always ends by
     * clearing JobTempAsgmtIsSelected, so any assignment flag must be set after this call.
     */
    private void saveClientSelection(int agencyIndex, int clientIndex) {
        HelperFunction.getInstance().saveClients(context, agencies.get(agencyIndex).getClients());
        if (agencies.get(agencyIndex).getClients().size() > 0) {
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId",agencies.get(agencyIndex).getClients().get(clientIndex).getClientId());
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", agencies.get(agencyIndex).getClients().get(clientIndex).getClientName());
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", agencies.get(agencyIndex).getClients().get(clientIndex).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", agencies.get(agencyIndex).getClients().get(clientIndex).getCardNo());
        }
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
    }

    /**
     * Delegates to saveClientSelection, which saves the client list again and clears the
     * assignment flag itself. The effect matches calling saveClientSelection alone when the list
     * is non-empty.
     */
    private void saveAgencyClient(int agencyIndex, int clientIndex) {
        HelperFunction.getInstance().saveClients(context, agencies.get(agencyIndex).getClients());
        if (agencies.get(agencyIndex).getClients().size() > 0) {
            saveClientSelection(agencyIndex, clientIndex);
        }
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
    }

    /**
     * Records the picked assignment's id, department id and department name, and marks an
     * assignment as selected. It then replaces stored punches keyed by that assignment, worker and
     * employee with the punch model the assignment carries, if it has one.
     */
    private void saveAgencyAssignment(int agencyIndex, int clientIndex, int assignmentIndex) {
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().get(assignmentIndex).getJobTempAsgmtId());
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().get(assignmentIndex).getDepartmentId());
        HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().get(assignmentIndex).getDepartment());
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
        AppDatabaseProvider.getInstance(context).getDatabase().punchDao().deletePunches(agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().get(assignmentIndex).getJobTempAsgmtId(), agencies.get(agencyIndex).getClients().get(clientIndex).getWorkerId(),
                agencies.get(agencyIndex).getWnEmpId());
        if (agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().get(assignmentIndex).getPunchModel() != null){
            AppDatabaseProvider.getInstance(context).getDatabase().punchDao().insertPunch(agencies.get(agencyIndex).getClients().get(clientIndex).getAsgmtList().get(assignmentIndex).getPunchModel(), agencies.get(agencyIndex).getClients().get(clientIndex).getWorkerId(),agencies.get(agencyIndex).getWnEmpId());
        }
    }

    /**
     * Copies the agency's identity, contact details, access flags and disclosure state into saved
     * values. Later requests and screens read them back from there, AGENCY_ID above all. The
     * observable fields are set from the saved values, so the bound UI shows exactly what was
     * stored.
     */
    private void saveAgencyData(int agencyIndex) {
        HelperFunction.getInstance().saveSecureString(context, "TEMP_FIRST_NAME", agencies.get(agencyIndex).getFirstName());
        HelperFunction.getInstance().saveSecureString(context, "TEMP_LAST_NAME", agencies.get(agencyIndex).getLastName());
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_NAME", agencies.get(agencyIndex).getAgencyName());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_ID", agencies.get(agencyIndex).getAgencyId());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_PHONE_NO", agencies.get(agencyIndex).getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(context, "AgencyEmpBranchPhone", agencies.get(agencyIndex).getBranchPhone());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_GUID", agencies.get(agencyIndex).getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(context, "WnEmpId", agencies.get(agencyIndex).getWnEmpId());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_USER_ID", agencies.get(agencyIndex).getUserId());
        HelperFunction.getInstance().saveBoolean(context, "IsStaffingAccess", agencies.get(agencyIndex).getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(context, "IsTLMAccess", agencies.get(agencyIndex).getTLMAccess());
        HelperFunction.getInstance().saveSecureInt(context, "tlmAgencyUserId", agencies.get(agencyIndex).getUserId());
        HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE_REQUIRED", agencies.get(agencyIndex).getDisclosureRequired());
        // A null disclosure-accepted value is stored as true, so only an explicit false from the
        // server is saved as false.
        if (agencies.get(agencyIndex).getDisclosureAccepted() != null) {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", agencies.get(agencyIndex).getDisclosureAccepted());
        } else {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", true);
        }
        // The image URL is the constant base joined to the agency's profile image path.
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencies.get(agencyIndex).getProfileImage());
        agencyIdField.set(HelperFunction.getInstance().getSavedValue(context, "AGENCY_ID"));
        agencyNameField.set(HelperFunction.getInstance().getSecureStringSafe(context, "CURRENT_AGENCY_NAME"));
    }

    /**
     * Final step of the online chain. Stores the enrollment stage and status, then replaces the
     * task with TimeClockMainActivity. With a null status, stage and status become 0 and
     * isProfileReviewSubmit keeps its previous value.
     */
    private void openEnrollment(ProfileStatus status, int openPunch) {
        if (status != null) {
            HelperFunction.getInstance().saveBoolean(context, "isProfileReviewSubmit", status.isReviewSubmit());
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", status.getEnrollStage());
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", status.getEnrollStatus());
        } else {
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", 0);
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", 0);
        }
        HelperFunction.getInstance().saveSecureInt(context, "LastModule", 2);
        Intent intent = new Intent(context, TimeClockMainActivity.class);

        context.startActivity(intent);
        AppCompatActivity activity = (AppCompatActivity) context;
        activity.finishAffinity();
        HelperFunction.getInstance().dismissProgressDialog();

    }

    /**
     * A full replacement: every stored agency is deleted before the new list goes in, so agencies
     * no longer returned are removed.
     */
    private void persistAgencies(List<AgenciesData> newAgencies) {
        AppDatabaseProvider db = AppDatabaseProvider.getInstance(context);
        AgencyDao agencyDao = db.getDatabase().agencyDao();
        agencyDao.deleteAll();
        agencyDao.insertAgencies(newAgencies);

    }

    /**
     * Builds a dialog without a title that cannot be cancelled, with the screen dimmed behind it,
     * to show the message. Only the OK button or the close icon dismisses it.
     */
    private void showErrorDialog(String description) {
        final Dialog dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_error_msg);
        dialog.setCancelable(false);
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView text = dialog.findViewById(R.id.text_message);
        text.setText(description);

        TextView okButton = dialog.findViewById(R.id.yesButton);
        okButton.setText(R.string.ok);
        okButton.setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.icClose).setOnClickListener(view -> dialog.dismiss());
        dialog.show();

    }

    /**
     * Opens the main clock screen for a client with no assignment chosen, clearing the saved
     * assignment id and flag first. LastModule is set to 2 here, as in the other navigation paths.
     * The progress dialog is dismissed before finishAffinity closes this activity and the others
     * in its task.
     */
    private void navigateToMain() {
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", 0);
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
        HelperFunction.getInstance().saveSecureInt(context, "LastModule", 2);
        Intent intent = new Intent(context, TimeClockMainActivity.class);
        context.startActivity(intent);
        HelperFunction.getInstance().dismissProgressDialog();
        ((AppCompatActivity) context).finishAffinity();
    }
}
