/*
 * Loads the signed-in user's agencies from the server and stores the chosen agency and client in
 * secure preferences and the local database. It then fetches job titles and the profile
 * submission, and opens either a time-clock screen or an enrollment/staffing screen. Each of the
 * three public methods starts a callback chain: the list handler, then fetchJobs, then
 * fetchAgencyProfile, then either a direct launch or fetchAgencySummary followed by
 * routeEnrollment. The handlers write selectedIndex, agencyCount and clientCount, which later
 * navigation reads, so a load must finish before routing decisions are made. Several paths cast
 * the context to AppCompatActivity to start screens and finish the task.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import database.AppDatabaseProvider;

import app.dao.AgencyDao;

import app.database.DatabaseManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.dbhandler.entity.AgenciesData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the agency lists and selection state shared by the callback chain; each step reads what
 * the previous step stored.
 */
public class AgencyViewModel extends BaseObservable {


    /**
     * Used as a plain Context for preferences and the database, and also cast to AppCompatActivity
     * to finish activities, so it must be an activity.
     */
    private Context context;
    /**
     * Filled by the agency-list handlers. When it is non-empty, navigation checks it before
     * agencies.
     */
    private List<TempAgencyList> tempAgencies;
    /**
     * Stays null until loadClockHomeAgencies creates it, which is why the navigation code
     * null-checks it.
     */
    private List<AgenciesData> agencies;
    /**
     * Index into whichever list was loaded last. It starts at 0 and keeps its old value when a
     * later load finds no match.
     */
    private int selectedIndex = 0;
    /**
     * Set only by applyAgencySelection, and only when the selected agency has exactly one client.
     */
    private boolean asgmtAccess = false;
    /**
     * Size of the list after the last load; the clock navigation only acts when this is 1.
     */
    private int agencyCount = 0;
    /**
     * Client count of the selected agency, written by saveAgencyPrefs or applyAgencySelection and
     * compared with 1 before navigating.
     */
    private int clientCount = 0;
    private Gson gson;


    /**
     * tempAgencies gets a list here, but agencies does not, so a model that is only refreshed
     * through refreshAgencies keeps agencies null.
     */
    public AgencyViewModel(Context context) {
        this.context = context;
        tempAgencies = new ArrayList<>();
        gson = new Gson();
        // Hands the context to the shared ApiCall instance before any request below is issued.
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Requests the enroll/profile status for the stored AGENCY_ID and passes it to
     * routeEnrollment. A target of 0 takes the staffing/enrollment routes there, and any other
     * value goes to the time clock. AGENCY_ID must already be saved by applyAgencySelection or
     * saveAgencyPrefs.
     */
    private void fetchAgencySummary(int target) {
        ApiCall.getInstance().userAgencySummary(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The callback delivers an untyped GenericResponse, so it is serialized back to
                // JSON and parsed again with a TypeToken to obtain typed data.
                String json = gson.toJson(response);
                Type type = new TypeToken<GenericResponse<ProfileStatus>>() {
                }.getType();
                // getData may be null; routeEnrollment handles a null status with its own branch.
                ProfileStatus profileStatus = ((GenericResponse<ProfileStatus>) gson.fromJson(json, type)).getData();
                routeEnrollment(profileStatus, target);
            }
        }, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
    }

    /**
     * With navigate true it routes toward the time clock. With navigate false it chooses the
     * module from the stored IsTLMAccess and IsStaffingAccess flags. Either way it first stores
     * the first profile submission and reapplies the locale.
     */
    private void fetchAgencyProfile(boolean navigate) {
        ApiCall.getInstance().userAgencyProfileId(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String json = gson.toJson(response);
                Type type = new TypeToken<GenericResponse<ArrayList<ProfileSubmission>>>() {
                }.getType();
                GenericResponse<ArrayList<ProfileSubmission>> res = gson.fromJson(json, type);
                ArrayList<ProfileSubmission> submissions = res.getData();
                // Only the first submission is used. An empty list skips saving it.
                if (submissions != null && !submissions.isEmpty()) {
                    ProfileSubmission profileSubmission = submissions.get(0);
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID", profileSubmission.getWnTempProfileId());
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_USER_ID", profileSubmission.getUserId());
                }
                // Reapplies the stored language before any screen below is started.
                HelperFunction.getInstance().setLocale(context, HelperFunction.getInstance().getSelectedLanguage(context));
                if (navigate) {
                    // tempAgencies wins whenever it has entries; agencies is consulted only when
                    // it is empty.
                    if (tempAgencies != null && tempAgencies.size() > 0) {
                        // One client with no assignments asks the server for status and ends in
                        // launchClockActivity through target 1. Otherwise navigateToTimeClock
                        // runs, which does nothing beyond logging unless there is exactly one
                        // agency and one client.
                        if (tempAgencies.get(selectedIndex).getClients().size() == 1) {
                            if (tempAgencies.get(selectedIndex).getClients().get(0).getAsgmtList() == null || tempAgencies.get(selectedIndex).getClients().get(0).getAsgmtList().size() <= 0) {
                                fetchAgencySummary(1);
                            } else {
                                navigateToTimeClock();
                            }
                        } else {
                            navigateToTimeClock();
                        }
                    } else {
                        // If both lists are empty or agencies is null, navigate=true opens
                        // nothing.
                        if (agencies != null && agencies.size() > 0) {
                            if (agencies.get(selectedIndex).getClients().size() == 1) {
                                if (agencies.get(selectedIndex).getClients().get(0).getAsgmtList() == null || agencies.get(selectedIndex).getClients().get(0).getAsgmtList().size() <= 0) {
                                    fetchAgencySummary(1);
                                } else {
                                    navigateToTimeClock();
                                }
                            } else {
                                navigateToTimeClock();
                            }
                        }
                    }
                } else {

                    // Time-clock-only user: a single client without assignments still goes through
                    // the status request. Several clients open the clock directly and clear the
                    // task.
                    if (HelperFunction.getInstance().getBooleanPrefTrue(context, "IsTLMAccess") && !HelperFunction.getInstance().getBooleanPrefTrue(context, "IsStaffingAccess")) {
                        if (tempAgencies != null && tempAgencies.size() > 0) {
                            if (tempAgencies.get(selectedIndex).getClients().size() == 1) {
                                if (tempAgencies.get(selectedIndex).getClients().get(0).getAsgmtList() == null || tempAgencies.get(selectedIndex).getClients().get(0).getAsgmtList().size() <= 0) {
                                    fetchAgencySummary(1);
                                } else {
                                    navigateToTimeClock();
                                }
                            } else {
                                // With more than one client, launchClockActivity always opens
                                // ClockHomeActivity, because clientCount is not 1.
                                TrackingHelper.logModuleEvent(context, "TLMApp");
                                HelperFunction.getInstance().saveBoolean(context, "TlmStaffingNavigation", true);
                                launchClockActivity();
                                ((AppCompatActivity) context).finishAffinity();
                            }
                        } else {
                            if (agencies != null && agencies.size() > 0) {
                                if (agencies.get(selectedIndex).getClients().size() == 1) {
                                    if (agencies.get(selectedIndex).getClients().get(0).getAsgmtList() == null || agencies.get(selectedIndex).getClients().get(0).getAsgmtList().size() <= 0) {
                                        fetchAgencySummary(1);
                                    } else {
                                        navigateToTimeClock();
                                    }
                                } else {
                                    TrackingHelper.logModuleEvent(context, "TLMApp");
                                    HelperFunction.getInstance().saveBoolean(context, "TlmStaffingNavigation", true);
                                    launchClockActivity();
                                    ((AppCompatActivity) context).finishAffinity();
                                }
                            }
                        }
                    } else {
                        // Staffing access (with or without time-clock access) routes through
                        // enrollment. If neither flag is set, no screen is opened.
                        if (HelperFunction.getInstance().getBooleanPrefTrue(context, "IsStaffingAccess")) {
                            fetchAgencySummary(0);
                        }
                    }

                }
            }
        }, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
    }

    /**
     * LastModule is set to 1 before any branch, so every route records it even when no screen is
     * started.
     */
    private void routeEnrollment(ProfileStatus profileStatus, int target) {
        HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
        // With a status, the enroll fields are stored first. For target 0, an enroll stage below 5
        // goes to the opportunity or profile-form routes, and a stage of 5 or more opens the
        // agency home.
        if (profileStatus != null) {
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", profileStatus.getEnrollStatus());
            HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", profileStatus.getEnrollStage());
            HelperFunction.getInstance().saveBoolean(context, "isProfileReviewSubmit", profileStatus.isReviewSubmit());
            if (target == 0) {
                if (profileStatus.getEnrollStage() < 5) {
                    if (profileStatus.isOpptyMatch()) {
                        TrackingHelper.logModuleEvent(context, "StaffingApp");
                        HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
                        HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", true);
                        context.startActivity(new Intent(context, ActivityAgencyHome.class));
                        ((AppCompatActivity) context).finishAffinity();

                    } else {
                        HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", false);
                        // Profile stage below the total form count means forms remain. For
                        // example, stage 2 of 6 opens the enroll home and then the profile screen
                        // at page 1.
                        if (profileStatus.getProfileStage() < profileStatus.getTotalFormCount()) {

                            // A stored contactInfoStage of 1 is kept; any other value is replaced
                            // with the current profile stage.
                            if (HelperFunction.getInstance().getSecureInt(context, "contactInfoStage") != 1) {
                                HelperFunction.getInstance().saveSecureInt(context, "contactInfoStage", profileStatus.getProfileStage());
                            }

                            HelperFunction.getInstance().saveSecureInt(context, "profileStage", profileStatus.getProfileStage());
                            if (profileStatus.getProfileStage() >= profileStatus.getTotalFormCount()) {
                                HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
                                TrackingHelper.logModuleEvent(context, "StaffingApp");
                                context.startActivity(new Intent(context, EnrollProcessHome.class));
                                HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
                            } else {

                                TrackingHelper.logModuleEvent(context, "StaffingApp");
                                HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
                                // The enroll home is started without animation and the profile
                                // screen is started right after it, so the profile screen lands
                                // above it.
                                Intent intentEnroll = new Intent(context, EnrollProcessHome.class);
                                intentEnroll.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                context.startActivity(intentEnroll);
                                Intent intent = new Intent(context, ProfileActivity.class);
                                HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
                                // Page index is zero-based while the stage counts from 1: stage 3
                                // gives pageIndex 2 with totalTabs 3.
                                int pageIndex = profileStatus.getProfileStage() - 1;
                                intent.putExtra("totalTabs", profileStatus.getProfileStage());
                                intent.putExtra("pageIndex", pageIndex);
                                // The intent targets an app class, so its component carries the
                                // app's package name; the screen is started only when that name
                                // equals the fixed package string.
                                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr")) {
                                    context.startActivity(intent);
                                }
                            }
                            ((AppCompatActivity) context).finishAffinity();

                        } else {
                            HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", false);
                            TrackingHelper.logModuleEvent(context, "StaffingApp");
                            HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
                            Intent intent = new Intent(context, EnrollProcessHome.class);
                            int pageIndex = profileStatus.getProfileStage() - 1;
                            launchWithTabs(intent,profileStatus.getProfileStage(),pageIndex);

                        }
                    }

                } else {
                    HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", false);
                    TrackingHelper.logModuleEvent(context, "StaffingApp");
                    HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
                    HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
                    context.startActivity(new Intent(context, ActivityAgencyHome.class));
                    ((AppCompatActivity) context).finishAffinity();

                }
            } else {
                TrackingHelper.logModuleEvent(context, "TLMApp");
                HelperFunction.getInstance().saveBoolean(context, "TlmStaffingNavigation", true);
                launchClockActivity();
                ((AppCompatActivity) context).finishAffinity();
            }
        } else {
            if (target == 0) {
                TrackingHelper.logModuleEvent(context, "StaffingApp");
                HelperFunction.getInstance().saveBoolean(context, "IsOptyMatch", false);
                HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", false);
                context.startActivity(new Intent(context, EnrollProcessHome.class));
                Intent intent = new Intent(context, ProfileActivity.class);
                HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
                // As above, a contactInfoStage of 1 is preserved and any other value is reset to
                // 0.
                if (HelperFunction.getInstance().getSecureInt(context, "contactInfoStage") != 1) {
                    HelperFunction.getInstance().saveSecureInt(context, "contactInfoStage", 0);
                }
                HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", 0);
                HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", 0);
                HelperFunction.getInstance().saveSecureInt(context, "profileStage", 0);
                intent.putExtra("screenValue", 1);
                intent.putExtra("pageIndex", 0);
                if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr")) {
                    context.startActivity(intent);
                }
            } else {
                TrackingHelper.logModuleEvent(context, "TLMApp");
                HelperFunction.getInstance().saveBoolean(context, "TlmStaffingNavigation", true);
                launchClockActivity();
            }
            ((AppCompatActivity) context).finishAffinity();

        }
    }

    /**
     * Works on the first agency in agencies, not on selectedIndex. It expects that agency to have
     * at least one client, since the assignment check reads the first client outside the size
     * guard.
     */
    private void saveCurrentClient() {
        HelperFunction.getInstance().saveClients(context, agencies.get(0).getClients());
        if (agencies.get(0).getClients().size() > 0) {
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId", agencies.get(0).getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", agencies.get(0).getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", agencies.get(0).getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", agencies.get(0).getClients().get(0).getCardNo());
        }
        // Exactly one assignment is preselected; zero or several leave the stored assignment
        // untouched.
        if (agencies.get(0).getClients().get(0).getAsgmtList() != null && agencies.get(0).getClients().get(0).getAsgmtList().size() == 1) {
            saveJobTempAsgmt();
        }
    }

    /**
     * Stores the job titles for the stored agency, then continues to fetchAgencyProfile with the
     * same navigate flag.
     */
    private void fetchJobs(boolean navigate) {
        ApiCall.getInstance().jobsSet(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String json = gson.toJson(response);
                Type type = new TypeToken<GenericResponse<ArrayList<JobPreferenceModel>>>() {
                }.getType();
                GenericResponse<ArrayList<JobPreferenceModel>> responseData = gson.fromJson(json, type);
                DatabaseManager.getInstance().saveJobTitles(context, responseData.getData());
                fetchAgencyProfile(navigate);
            }
        }, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
    }

    /**
     * Keeps only agencies that have time-clock access and at least one client, then rebuilds the
     * local agency, client, dashboard and assignment rows from them. For example, if three
     * agencies come back and one lacks access while another has no clients, agencies ends with one
     * entry and agencyCount is 1.
     */
    private void onClockHomeAgenciesLoaded(boolean navigate, GenericResponse response) {
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<AgenciesData>>>() {
        }.getType();
        GenericResponse<List<AgenciesData>> responseData = gson.fromJson(json, type);
        if (responseData.getStatus()) {
            if (responseData.getData().size() > 0) {
                // The list is cleared only when the response has data. A failed or empty response
                // leaves it as the fresh empty list from loadClockHomeAgencies.
                agencies.clear();
                for (int i = 0; i < responseData.getData().size(); i++) {
                    if (responseData.getData().get(i).getTLMAccess() && responseData.getData().get(i).getClients().size() > 0) {
                        // Each kept agency is tagged with the current login id before it is saved.
                        responseData.getData().get(i).setUserMainLoginId(HelperFunction.getInstance().getSecureInt(context, "CURRENT_USER_LOGIN_ID"));
                        agencies.add(responseData.getData().get(i));
                    }
                }
                agencyCount = agencies.size();

                saveAgenciesToDb(agencies);

                // All assignment rows are deleted before any are inserted, so assignments of
                // agencies no longer returned disappear.
                AppDatabaseProvider.getInstance(context).
                        getDatabase().
                        assignmentDao().
                        deleteAllAssignments();

                for (int i = 0; i < agencies.size(); i++) {
                    for (int j = 0; j < agencies.get(i).getClients().size(); j++) {
                        // Clients start unselected and carry their agency id, so the rows inserted
                        // below can be grouped by agency.
                        agencies.get(i).getClients().get(j).setSelected(false);
                        agencies.get(i).getClients().get(j).setAgencyID(agencies.get(i).getAgencyId());
                    }
                    AppDatabaseProvider.getInstance(context).
                            getDatabase().
                            clientDao().
                            insertClients(agencies.get(i).getClients());
                    for (int k = 0; k < agencies.get(i).getClients().size(); k++) {
                        // Each client's dashboard row is stamped with the agency's employee id,
                        // the client's worker id and the agency id, then inserted.
                        JSONDashboard data = agencies.get(i).getClients().get(k).getClockData();
                        data.setWnEmpId(agencies.get(i).getWnEmpId());
                        data.setWorkerId(agencies.get(i).getClients().get(k).getWorkerId());
                        data.setAgencyID(agencies.get(i).getAgencyId());
                        AppDatabaseProvider.getInstance(context).
                                getDatabase().
                                dashboardDao().
                                insertDashboard(data);
                        // A null or empty assignment list sets the dashboard assignment flag to 0
                        // for that worker and employee. An empty list also inserts an empty batch.
                        if (agencies.get(i).getClients().get(k).getAsgmtList() != null) {
                            List<AssignmentDetails> assignmentDetailsList = new ArrayList<>();
                            for (int l = 0; l < agencies.get(i).getClients().get(k).getAsgmtList().size(); l++) {
                                AssignmentDetails details = agencies.get(i).getClients().get(k).getAsgmtList().get(l);
                                details.setAgencyId(agencies.get(i).getAgencyId());
                                assignmentDetailsList.add(details);
                            }
                            if (agencies.get(i).getClients().get(k).getAsgmtList().size() <= 0) {
                                AppDatabaseProvider.getInstance(context).
                                        getDatabase().
                                        dashboardDao().
                                        updateAssignmentFlag(0, agencies.get(i).getClients().get(k).getWorkerId(), (agencies.get(i).getWnEmpId()));
                            }
                            AppDatabaseProvider.getInstance(context).
                                    getDatabase().
                                    assignmentDao().
                                    insertAssignments(assignmentDetailsList);
                        } else {
                            AppDatabaseProvider.getInstance(context).
                                    getDatabase().
                                    dashboardDao().
                                    updateAssignmentFlag(0, agencies.get(i).getClients().get(k).getWorkerId(), (agencies.get(i).getWnEmpId()));
                        }
                    }
                }
            }
        }
        // Runs even after a failed response, when the list is empty and nothing is selected.
        // Because every kept agency already has access and clients, a Temp_Client_Count of 1
        // selects index 0.
        for (int i = 0; i < agencies.size(); i++) {
            if (HelperFunction.getInstance().getSecureInt(context, "Temp_Client_Count") == 1 &&
                    agencies.get(i).getTLMAccess() &&
                    agencies.get(i).getClients().size() > 0) {
                selectedIndex = i;
                break;
            }
        }
        // selectedIndex can be left over from an earlier load, so it is checked against the
        // current size before any prefs are written.
        if (selectedIndex < agencies.size()) {
            saveAgencyPrefs(selectedIndex);
        }
        // The chain continues to fetchJobs whether or not the response succeeded.
        fetchJobs(navigate);
    }

    /**
     * Replaces tempAgencies with the server list and selects an agency. With a failed status
     * nothing further happens; with an empty list only a toast is shown and the chain stops.
     */
    private void onAgencyListLoaded(boolean navigate, GenericResponse response) {
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<TempAgencyList>>>() {
        }.getType();
        GenericResponse<List<TempAgencyList>> res = gson.fromJson(json, type);
        if (res.getStatus()) {
            if (res.getData().size() > 0) {
                tempAgencies.clear();
                tempAgencies.addAll(res.getData());
                agencyCount = tempAgencies.size();
                for (int i = 0; i < tempAgencies.size(); i++) {
                    // Every agency starts unselected; the chosen one is marked only through its
                    // clients in applyAgencySelection.
                    tempAgencies.get(i).setSelected(false);
                }

                for (int i = 0; i < tempAgencies.size(); i++) {
                    // When Temp_Client_Count is 1, the first agency with time-clock access and
                    // clients is chosen. Otherwise selectedIndex keeps its previous value.
                    if (HelperFunction.getInstance().getSecureInt(context, "Temp_Client_Count") == 1 &&
                            tempAgencies.get(i).getTLMAccess() &&
                            tempAgencies.get(i).getClients().size() > 0) {
                        selectedIndex = i;
                        break;
                    }
                }

                // EMP_STATUS comes from the selected agency.
                HelperFunction.getInstance().saveInt(context, "EMP_STATUS", tempAgencies.get(selectedIndex).getWnTempRecordType());
                // The selection must be stored before fetchJobs, because the later requests read
                // AGENCY_ID from preferences.
                applyAgencySelection(selectedIndex);
                fetchJobs(navigate);
            } else {
                HelperFunction.getInstance().showLongToast(context, res.getMessage());
            }
        }
    }

    /**
     * Same as onAgencyListLoaded, except the selection is the agency whose id equals agencyId. If
     * no agency matches, selectedIndex keeps its previous value.
     */
    private void onAgencyListLoadedForId(int agencyId, boolean navigate, GenericResponse response) {
        String json = gson.toJson(response);
        Type type = new TypeToken<GenericResponse<List<TempAgencyList>>>() {
        }.getType();
        GenericResponse<List<TempAgencyList>> res = gson.fromJson(json, type);
        if (res.getStatus()) {
            if (res.getData().size() > 0) {
                tempAgencies.clear();
                tempAgencies.addAll(res.getData());
                agencyCount = tempAgencies.size();
                for (int i = 0; i < tempAgencies.size(); i++) {
                    tempAgencies.get(i).setSelected(false);
                }

                for (int i = 0; i < tempAgencies.size(); i++) {
                    if (tempAgencies.get(i).getAgencyId() == agencyId) {
                        selectedIndex = i;
                        break;
                    }
                }

                HelperFunction.getInstance().saveInt(context, "EMP_STATUS", tempAgencies.get(selectedIndex).getWnTempRecordType());
                applyAgencySelection(selectedIndex);
                fetchJobs(navigate);

            } else {
                HelperFunction.getInstance().showLongToast(context, res.getMessage());
            }
        }
    }

    /**
     * Always logs the module event and sets the navigation flag. A screen is opened only when
     * exactly one agency and one client were loaded. The current activity is not finished.
     */
    private void navigateToTimeClock() {
        TrackingHelper.logModuleEvent(context, "TLMApp");
        HelperFunction.getInstance().saveBoolean(context, "TlmStaffingNavigation", true);
        if (agencyCount == 1 && clientCount == 1) {
            Intent intent;
            if (tempAgencies != null && tempAgencies.size() > 0) {
                // With tempAgencies: several assignments open ClockHomeActivity; exactly one is
                // stored as selected and opens TimeClockMainActivity; none opens
                // TimeClockMainActivity.
                if (tempAgencies.get(0).getClients().get(0).getAsgmtList() != null && tempAgencies.get(0).getClients().get(0).getAsgmtList().size() > 0) {
                    if (tempAgencies.get(0).getClients().get(0).getAsgmtList().size() != 1) {
                        intent = new Intent(context, ClockHomeActivity.class);
                    } else {
                        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", tempAgencies.get(0).getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
                        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", tempAgencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
                        HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", tempAgencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
                        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
                        intent = new Intent(context, TimeClockMainActivity.class);
                    }
                } else {
                    intent = new Intent(context, TimeClockMainActivity.class);
                }

            } else {
                // The agencies path follows the same rules, with saveJobTempAsgmt storing the
                // single assignment.
                if (agencies != null && agencies.size() > 0) {
                    if (agencies.get(0).getClients().get(0).getAsgmtList() == null || agencies.get(0).getClients().get(0).getAsgmtList().size() <= 0) {
                        intent = new Intent(context, TimeClockMainActivity.class);
                    } else if (agencies.get(0).getClients().get(0).getAsgmtList() == null || agencies.get(0).getClients().get(0).getAsgmtList().size() <= 1) {
                        saveJobTempAsgmt();
                        intent = new Intent(context, TimeClockMainActivity.class);
                    } else {
                        intent = new Intent(context, ClockHomeActivity.class);
                    }

                } else {
                    // Neither list has entries, so the home screen is used.
                    intent = new Intent(context, ClockHomeActivity.class);
                }
            }
            // These extras are added only on this path; launchClockActivity starts the same
            // screens without them.
            intent.putExtra("isFromSideMenu", true);
            intent.putExtra("isModuleSelection", true);
            if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr")) {
                ((AppCompatActivity) context).startActivity(intent);
            }
        }
    }

    /**
     * Copies the agency at position from agencies into secure preferences. This is the counterpart
     * of applyAgencySelection for the clock-home list and writes fewer keys.
     */
    private void saveAgencyPrefs(int position) {
        HelperFunction.getInstance().saveSecureString(context, "TEMP_FIRST_NAME", agencies.get(position).getFirstName());
        HelperFunction.getInstance().saveSecureString(context, "TEMP_LAST_NAME", agencies.get(position).getLastName());
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_NAME", agencies.get(position).getAgencyName());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_ID", agencies.get(position).getAgencyId());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_PHONE_NO", agencies.get(position).getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(context, "AgencyEmpBranchPhone", agencies.get(position).getBranchPhone());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_GUID", agencies.get(position).getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(context, "WnEmpId", agencies.get(position).getWnEmpId());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_USER_ID", agencies.get(position).getUserId());
        HelperFunction.getInstance().saveBoolean(context, "IsStaffingAccess", agencies.get(position).getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(context, "IsTLMAccess", agencies.get(position).getTLMAccess());
        HelperFunction.getInstance().saveSecureInt(context, "tlmAgencyUserId", agencies.get(position).getUserId());
        HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE_REQUIRED", agencies.get(position).getDisclosureRequired());
        HelperFunction.getInstance().saveBoolean(context, "AGENCY_ENABLED_JOB_SEARCH", agencies.get(position).isEnableEmpJobSearch());
        // A missing disclosure-accepted value is stored as true.
        if (agencies.get(position).getDisclosureAccepted() != null) {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", agencies.get(position).getDisclosureAccepted());
        } else {
            HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", true);
        }
        // The image URL is the base URL constant with the agency's image name appended.
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencies.get(position).getProfileImage());

        // With access and clients, clientCount is set, the first client is marked selected and its
        // details are stored through saveCurrentClient.
        if (agencies.get(position).getTLMAccess() && agencies.get(position).getClients().size() > 0) {
            clientCount = agencies.get(position).getClients().size();
            for (int i = 0; i < agencies.get(position).getClients().size(); i++) {
                agencies.get(0).getClients().get(i).setSelected(i == 0);
            }
            HelperFunction.getInstance().saveClients(context, agencies.get(position).getClients());
            saveCurrentClient();
        } else if (agencies.get(position).getTLMAccess() && agencies.get(position).getClients().size() <= 0) {
            clientCount = agencies.get(0).getClients().size();
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId", -1);
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", "");
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", -1);
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", -1);
        }
    }

    /**
     * Delete-then-insert makes the agency table match the given list exactly.
     */
    private void saveAgenciesToDb(List<AgenciesData> data) {
        AgencyDao agencyDao = AppDatabaseProvider.getInstance(context).getDatabase().agencyDao();
        agencyDao.deleteAllAgencies();
        agencyDao.insertAgencies(data);
    }

    /**
     * Stores the first assignment of the first client of the first agency and marks an assignment
     * as chosen. It expects that list to have an entry.
     */
    private void saveJobTempAsgmt() {
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
        HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
    }

    /**
     * Stores LastModule and the tab extras, then finishes only the current activity rather than
     * the whole task.
     */
    private void launchWithTabs(Intent intent,int totalTabs,int pageIndex) {
        HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
        intent.putExtra("totalTabs", totalTabs);
        intent.putExtra("pageIndex", pageIndex);
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals("com.dortato.sasr")) {
            context.startActivity(intent);
        }
        ((AppCompatActivity) context).finish();
    }

    /**
     * Chooses the clock screen from the loaded lists. More than one agency or client opens
     * ClockHomeActivity. For a single client, no assignments opens TimeClockMainActivity; two or
     * more open ClockHomeActivity; exactly one is stored as selected and opens
     * TimeClockMainActivity.
     */
    private void launchClockActivity() {
        if (agencyCount == 1 && clientCount == 1) {
            if (tempAgencies != null && tempAgencies.size() > 0) {
                // A null or empty assignment list opens the clock without storing a selected assignment.
                if (tempAgencies.get(0).getClients().get(0).getAsgmtList() == null || tempAgencies.get(0).getClients().get(0).getAsgmtList().size() <= 0) {
                    context.startActivity(new Intent(context, TimeClockMainActivity.class));
                } else if (tempAgencies.get(0).getClients().get(0).getAsgmtList().size() > 1) {
                    context.startActivity(new Intent(context, ClockHomeActivity.class));
                } else {
                    HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", tempAgencies.get(0).getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
                    HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", tempAgencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
                    HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", tempAgencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
                    HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
                    context.startActivity(new Intent(context, TimeClockMainActivity.class));
                }
            } else {
                // Same rules for the clock-home list when tempAgencies is empty.
                if (agencies != null && agencies.size() > 0) {
                    if (agencies.get(0).getClients().get(0).getAsgmtList() == null || agencies.get(0).getClients().get(0).getAsgmtList().size() <= 0) {
                        context.startActivity(new Intent(context, TimeClockMainActivity.class));
                    } else if (agencies.get(0).getClients().get(0).getAsgmtList().size() > 1) {
                        context.startActivity(new Intent(context, ClockHomeActivity.class));
                    } else {
                        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtId", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
                        HelperFunction.getInstance().saveSecureInt(context, "JobTempAsgmtDepartmentId", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
                        HelperFunction.getInstance().saveSecureString(context, "JobTempAsgmtDepartment", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
                        HelperFunction.getInstance().saveBoolean(context, "JobTempAsgmtIsSelected", true);
                        context.startActivity(new Intent(context, TimeClockMainActivity.class));
                    }
                } else {
                    context.startActivity(new Intent(context, ClockHomeActivity.class));
                }
            }
        } else {
            context.startActivity(new Intent(context, ClockHomeActivity.class));
        }
    }

    /**
     * Stores the agency at position in tempAgencies to secure preferences, including the enroll
     * status, stage, onboarding partner and HR employee id that saveAgencyPrefs does not write.
     */
    private void applyAgencySelection(int position) {
        TempAgencyList agencyItem = tempAgencies.get(position);
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_ID", agencyItem.getAgencyId());
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_NAME", agencyItem.getAgencyName());
        HelperFunction.getInstance().saveSecureString(context, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencyItem.getProfileImage());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_PHONE_NO", agencyItem.getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(context, "AgencyEmpBranchPhone", agencyItem.getBranchPhone());
        HelperFunction.getInstance().saveSecureString(context, "AGENCY_GUID", agencyItem.getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(context, "AGENCY_USER_ID", agencyItem.getUserId());
        HelperFunction.getInstance().saveSecureInt(context, "WnEmpId", agencyItem.getWnEmpId());
        HelperFunction.getInstance().saveBoolean(context, "IsStaffingAccess", agencyItem.getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(context, "IsTLMAccess", agencyItem.getTLMAccess());
        HelperFunction.getInstance().saveSecureInt(context, "EnrollStatus", agencyItem.getEnrollStatus());
        HelperFunction.getInstance().saveSecureInt(context, "EnrollStage", agencyItem.getEnrollStage());
        HelperFunction.getInstance().saveSecureString(context, "TEMP_FIRST_NAME", agencyItem.getFirstName());
        HelperFunction.getInstance().saveSecureString(context, "TEMP_LAST_NAME", agencyItem.getLastName());
        HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE_REQUIRED", agencyItem.getDisclosureRequired());
        HelperFunction.getInstance().saveBoolean(context, "DISCLOSURE", agencyItem.getDisclosureAccepted());
        HelperFunction.getInstance().saveBoolean(context, "AGENCY_ENABLED_JOB_SEARCH", agencyItem.isEnableEmpJobSearch());
        HelperFunction.getInstance().saveSecureInt(context, "ON_BOARDING_PACKAGE", agencyItem.getOnboardingIntegrationPartner());
        HelperFunction.getInstance().saveSecureString(context, "HR_EMP_ID", agencyItem.getHrEmpId());

        // With access and clients, the first client becomes the selected and stored current
        // client.
        if (agencyItem.getTLMAccess() && agencyItem.getClients().size() > 0) {
            clientCount = agencyItem.getClients().size();
            for (int i = 0; i < agencyItem.getClients().size(); i++) {
                agencyItem.getClients().get(i).setSelected(i == 0);
            }
            HelperFunction.getInstance().saveClients(context, agencyItem.getClients());
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId", agencyItem.getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", agencyItem.getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", agencyItem.getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", agencyItem.getClients().get(0).getCardNo());
            // For a single client, assignment access comes from the client's assignment or VMS
            // flag when the agency uses assignments, and from the VMS flag alone otherwise. For
            // example, an agency without assignments and a client with VMS off gives false.
            if (agencyItem.getClients().size() == 1) {
                if (agencyItem.getUseAsgmt()) {
                    asgmtAccess = agencyItem.getClients().get(0).getUseAsgmt() || agencyItem.getClients().get(0).getVmsAccess();
                } else {
                    asgmtAccess = agencyItem.getClients().get(0).getVmsAccess();
                }
            }
        } else if (agencyItem.getTLMAccess() && agencyItem.getClients().size() <= 0) {
            clientCount = agencyItem.getClients().size();
            HelperFunction.getInstance().saveSecureInt(context, "currentClientId", -1);
            HelperFunction.getInstance().saveSecureString(context, "currentClientName", "");
            HelperFunction.getInstance().saveSecureInt(context, "currentWorkerId", -1);
            HelperFunction.getInstance().saveSecureInt(context, "currentCardNo", -1);
        }
    }

    /**
     * Shows the progress dialog unless one is already visible, then requests the agency list; the
     * handler selects by Temp_Client_Count.
     */
    public void refreshAgencies(boolean navigate) {
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ApiCall.getInstance().agencyList(response -> onAgencyListLoaded(navigate, response));
    }

    /**
     * Same request as refreshAgencies, but the handler selects the agency whose id equals id.
     */
    public void refreshAgencyById(boolean navigate, int id) {
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ApiCall.getInstance().agencyList(response -> onAgencyListLoadedForId(id, navigate, response));
    }

    /**
     * A new empty list is created before the request, so each clock-home load starts from nothing
     * and agencies is non-null from here on.
     */
    public void loadClockHomeAgencies(boolean navigate) {
        agencies = new ArrayList<>();
        if (!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ApiCall.getInstance().clockHomeAgencyList(response -> onClockHomeAgenciesLoaded(navigate, response));
    }

}
