/*
 * Drives the staffing home screen. It loads the user's agencies into the list shown by
 * StaffingAdapter, marks the one whose id matches the stored AGENCY_ID, and saves that agency's
 * access flags and settings to preferences. A separate chain of calls (job titles, then profile
 * id, then enrollment summary) uses its results to choose which activity to start, then finishes
 * the current screen. Another entry point fetches available jobs, keeps those with temp status 2
 * in activeJobs and notifies the tab listener. Each GenericResponse is retyped through a Gson
 * round trip, and the context must be an AppCompatActivity because the flows cast it to finish
 * screens.
 */
package com.dortato.staffing.main.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.utils.HelperFunction;

import viewmodel.ClientSelectionListener;
import hd.StaffingAdapter;
import app.database.DatabaseManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StaffingHomeViewModel extends BaseObservable {
    private Context context;
    /**
     * Holds the last available-jobs result; only fetchAvailableJobs fills it and only openJobsPage
     * reads it.
     */
    private ArrayList jobs;
    /**
     * The adapter is built over this same list instance, so the list is cleared and refilled in
     * place and never reassigned.
     */
    public List<TempAgencyList> agencies;
    /**
     * openJobsPage replaces this with a new list on each call; it is ready by the time the
     * listener receives action 101.
     */
    public List activeJobs;
    private ClientSelectionListener tabListener;
    private ApiResponseHandler responseHandler;
    private StaffingAdapter adapter;
    private Gson gson;

    public StaffingHomeViewModel(Context context, ClientSelectionListener listener, ApiResponseHandler responseHandler) {
        this.context = context;
        this.agencies = new ArrayList();
        this.jobs = new ArrayList();
        this.tabListener = listener;
        this.responseHandler = responseHandler;
        // The adapter holds a live reference to agencies, and the notifyDataSetChanged call after
        // each refill is what updates the screen.
        this.adapter = new StaffingAdapter(context, this.agencies, this.tabListener);
        this.gson = new Gson();
        // ApiCall is initialised with this context before any fetch method below uses it.
        ApiCall.getInstance().initMethod(context);
    }

    public StaffingAdapter getAdapter() {
        return adapter;
    }

    /**
     * Get Agency List
     */
    public void fetchAgencyList() {
        // The result arrives in onAgencyListResponse, which always ends by calling the response
        // handler.
        ApiCall.getInstance().agencyList(this::onAgencyListResponse);
    }

    private void onAgencyListResponse(GenericResponse response) {
        // The response is serialised back to JSON and parsed with a TypeToken, so the data field
        // becomes a typed List<TempAgencyList> instead of Gson's generic maps.
        String jsonData = this.gson.toJson(response);
        GenericResponse<List<TempAgencyList>> genericResponse = this.gson.fromJson(jsonData, new TypeToken<GenericResponse<List<TempAgencyList>>>() {
        }.getType());

        // A null or empty data list leaves the previous agencies untouched and only closes the
        // progress dialog; the adapter is still notified and the handler is still called.
        if (genericResponse.getData() != null && genericResponse.getData().size() > 0) {
            this.agencies.clear();
            this.agencies.addAll(genericResponse.getData());

            // Stays 0 when no id matches, and then every agency is left unselected in the adapter.
            int selected = 0;
            for (int i = 0; i < this.agencies.size(); i++) {
                this.agencies.get(i).setSelected(false);
                // Every agency is unselected first, and only one whose id equals the stored
                // AGENCY_ID is reselected. If several match, the last one sets selected.
                if (this.agencies.get(i).getAgencyId() == HelperFunction.getInstance().getIntegerPref(this.context, "AGENCY_ID")) {
                    this.agencies.get(i).setSelected(true);
                    selected = i;
                    HelperFunction.getInstance().saveBoolean(this.context, "IsStaffingAccess", this.agencies.get(i).getStaffingAccess());
                    HelperFunction.getInstance().saveBoolean(this.context, "IsTLMAccess", this.agencies.get(i).getTLMAccess());
                    applyTlmClient(this.agencies.get(i));
                    HelperFunction.getInstance().saveSecureString(this.context, "HR_EMP_ID", this.agencies.get(i).getHrEmpId());
                }
            }
            // These values come from the selected agency (the first one when none matches).
            HelperFunction.getInstance().saveSasrBooleanValue(this.context, this.agencies.get(selected).getEnablePoints(), "ENABLE_POINTS");
            // an agency home already open builds its drawer again with it (ActivityAgencyHome)
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this.context).sendBroadcast(new Intent("ACTION_AGENCY_LIST"));

            HelperFunction.getInstance().saveInt(this.context, "EMP_STATUS", this.agencies.get(selected).getWnTempRecordType());
            HelperFunction.getInstance().storeBoolean(this.context, "EMP_PROJECTPAY", this.agencies.get(selected).getProjectPay());
            HelperFunction.getInstance().saveSecureInt(this.context, "ON_BOARDING_PACKAGE", this.agencies.get(selected).getOnboardingIntegrationPartner());

        } else {
            HelperFunction.getInstance().dismissProgressDialog();
        }
        this.adapter.notifyDataSetChanged();
        // Called with "" and 0 on both paths, so the caller learns the request finished whether or
        // not any agencies arrived.
        this.responseHandler.responseManage("", 0);
    }

    private void applyTlmClient(TempAgencyList agency) {
        // Only agencies with TLM access change client preferences. With clients, the first becomes
        // current: from a list of three, client 0's id, name, worker id and card number are saved.
        if (agency.getTLMAccess() && agency.getClients().size() > 0) {
            HelperFunction.getInstance().saveClients(this.context, agency.getClients());
            HelperFunction.getInstance().saveSecureInt(this.context, "currentClientId", agency.getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(this.context, "currentClientName", agency.getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(this.context, "currentWorkerId", agency.getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(this.context, "currentCardNo", agency.getClients().get(0).getCardNo());
        } else if (agency.getTLMAccess() && agency.getClients().size() <= 0) {
            HelperFunction.getInstance().saveClients(this.context, agency.getClients());
            HelperFunction.getInstance().saveSecureInt(this.context, "currentClientId", -1);
            HelperFunction.getInstance().saveSecureString(this.context, "currentClientName", "");
            HelperFunction.getInstance().saveSecureInt(this.context, "currentWorkerId", -1);
            HelperFunction.getInstance().saveSecureInt(this.context, "currentCardNo", -1);
        }
    }

    /**
     * The tab count and page index travel as extras, and the current activity is finished whether
     * or not the intent was started.
     */
    private void openModuleWithTabs(Intent intent, int totalTabs, int currentIndex) {
        HelperFunction.getInstance().saveSecureInt(this.context, "LastModule", 1);
        intent.putExtra("totalTabs", totalTabs);
        intent.putExtra("pageIndex", currentIndex);
        // Only start intents that resolve to this app's own package
        if (intent.getComponent() != null) {
            String packageName = intent.getComponent().getPackageName();
            if (packageName.equals("com.dortato.sasr")) {
                this.context.startActivity(intent);
            }
        }
        ((AppCompatActivity) this.context).finish();
    }

    /**
     * Keeps jobs from the last fetch whose temp status is 2, then passes action code 101 and the
     * position given to fetchAvailableJobs to the tab listener.
     */
    private void openJobsPage(int position) {
        this.activeJobs = new ArrayList();
        this.activeJobs.clear();
        Iterator itr = this.jobs.iterator();
        while (itr.hasNext()) {
            JobAssignment model = (JobAssignment) itr.next();
            if (model.getJobTempStatus().intValue() == 2) {
                this.activeJobs.add(model);
            }
        }
        HelperFunction.getInstance().dismissProgressDialog();
        this.tabListener.onItemAction(position, 101);
    }

    /**
     * Fetch Job List
     */
    public void fetchJobsSet(boolean startProfile) {
        // First step of the chain: job titles are saved to the local database, then fetchProfileId
        // runs with the same flag. Each step reads AGENCY_ID from preferences again.
        ApiCall.getInstance().jobsSet(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonData = gson.toJson(response);
                GenericResponse<ArrayList<JobPreferenceModel>> apiResponse = gson.fromJson(jsonData, new TypeToken<GenericResponse<ArrayList<JobPreferenceModel>>>() {
                }.getType());
                DatabaseManager.getInstance().saveJobTitles(context, apiResponse.getData());
                fetchProfileId(startProfile);
            }
        }, HelperFunction.getInstance().getIntegerPref(context, "AGENCY_ID"));

    }


    /**
     * Fetch Profile ID
     */
    private void fetchProfileId(boolean isProfileStart) {
        // When isProfileStart is true the chain stops here, opening the agency home and clearing
        // the task; otherwise it goes on to the enrollment summary.
        ApiCall.getInstance().userAgencyProfileId(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonData = gson.toJson(response);
                GenericResponse<ArrayList<ProfileSubmission>> apiResponse = gson.fromJson(jsonData, new TypeToken<GenericResponse<ArrayList<ProfileSubmission>>>() {
                }.getType());
                // The first submission's IDs are stored; an empty data list stores none and goes on.
                if (!apiResponse.getData().isEmpty()) {
                    ProfileSubmission result = apiResponse.getData().get(0);
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID", result.getWnTempProfileId());
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_USER_ID", result.getUserId());
                }

                if (isProfileStart) {
                    HelperFunction.getInstance().saveSecureInt(context, "LastModule", 1);
                    HelperFunction.getInstance().dismissProgressDialog();
                    context.startActivity(new Intent(context, ActivityAgencyHome.class));
                    ((AppCompatActivity) context).finishAffinity();
                } else {
                    /* Fetch Enrollment Details */
                    fetchEnrollSummary();
                }

            }
        }, HelperFunction.getInstance().getIntegerPref(context, "AGENCY_ID"));
    }

    /**
     * Fetch Enrollment Details
     */
    private void fetchEnrollSummary() {
        ApiCall.getInstance().userAgencySummary(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonData = gson.toJson(response);
                GenericResponse<ProfileStatus> apiResponse = gson.fromJson(jsonData, new TypeToken<GenericResponse<ProfileStatus>>() {
                }.getType());
                // A response without data passes null, which applyEnrollSummary handles on its own
                // branch by resetting the stages.
                applyEnrollSummary(apiResponse.getData());

            }
        }, HelperFunction.getInstance().getIntegerPref(context, "AGENCY_ID"));
    }

    private void applyEnrollSummary(ProfileStatus result) {
        // LastModule is set to 1 on entry and again on several branches below, before each
        // navigation.
        HelperFunction.getInstance().saveSecureInt(this.context, "LastModule", 1);
        if (result != null) {
            HelperFunction.getInstance().saveSecureInt(this.context, "EnrollStatus", result.getEnrollStatus());
            HelperFunction.getInstance().saveSecureInt(this.context, "EnrollStage", result.getEnrollStage());
            HelperFunction.getInstance().saveBoolean(this.context, "isProfileReviewSubmit", result.isReviewSubmit());

            // An opportunity match skips the profile forms and goes straight to the agency home,
            // clearing the task.
            if (result.isOpptyMatch()) {
                HelperFunction.getInstance().saveBoolean(this.context, "IsOptyMatch", true);
                HelperFunction.getInstance().saveSecureInt(this.context, "LastModule", 1);
                HelperFunction.getInstance().dismissProgressDialog();
                context.startActivity(new Intent(this.context, ActivityAgencyHome.class));
                ((AppCompatActivity) context).finishAffinity();
            } else {
                HelperFunction.getInstance().saveBoolean(this.context, "IsOptyMatch", false);
                HelperFunction.getInstance().saveBoolean(this.context, "TlmStaffingNavigation", false);

                // Forms remain here. For example, profile stage 2 of 5 saves profileStage 2,
                // starts EnrollProcessHome and opens ProfileActivity with totalTabs 2 and
                // pageIndex 1.
                if (result.getProfileStage() < result.getTotalFormCount()) {
                    // contactInfoStage takes the profile stage unless it already equals 1.
                    if (HelperFunction.getInstance().getIntegerPref(this.context, "contactInfoStage") != 1) {
                        HelperFunction.getInstance().saveSecureInt(this.context, "contactInfoStage", result.getProfileStage());
                    }
                    HelperFunction.getInstance().saveSecureInt(this.context, "profileStage", result.getProfileStage());

                    if (result.getProfileStage() >= result.getTotalFormCount()) {
                        this.context.startActivity(new Intent(this.context, EnrollProcessHome.class));
                        HelperFunction.getInstance().saveSecureInt(this.context, "LastModule", 1);
                    } else {
                        this.context.startActivity(new Intent(this.context, EnrollProcessHome.class));

                        Intent intent = new Intent(this.context, ProfileActivity.class);
                        openModuleWithTabs(intent, result.getProfileStage(), result.getProfileStage() - 1);
                    }
                    ((AppCompatActivity) this.context).finishAffinity();
                } else {
                    // All forms are done here. For example, stage 5 of 5 opens EnrollProcessHome
                    // with totalTabs 5 and pageIndex 4, and finishes only the current activity
                    // instead of the whole task.
                    Intent intent = new Intent(this.context, EnrollProcessHome.class);
                    openModuleWithTabs(intent, result.getProfileStage(), result.getProfileStage() - 1);
                }
            }
        } else {
            // EnrollProcessHome is always started. ProfileActivity is started only when its
            // component package is com.dortato.sasr.
            this.context.startActivity(new Intent(this.context, EnrollProcessHome.class));
            Intent intent = new Intent(this.context, ProfileActivity.class);
            HelperFunction.getInstance().saveSecureInt(this.context, "LastModule", 1);
            // As on the other branch, contactInfoStage is kept when it is 1 and otherwise reset to
            // 0, along with the enrollment and profile stages below.
            if (HelperFunction.getInstance().getIntegerPref(this.context, "contactInfoStage") != 1) {
                HelperFunction.getInstance().saveSecureInt(this.context, "contactInfoStage", 0);
            }
            HelperFunction.getInstance().saveBoolean(this.context, "TlmStaffingNavigation", false);
            HelperFunction.getInstance().saveSecureInt(this.context, "EnrollStatus", 0);
            HelperFunction.getInstance().saveSecureInt(this.context, "EnrollStage", 0);
            HelperFunction.getInstance().saveSecureInt(this.context, "profileStage", 0);


            intent.putExtra("screenValue", 1);
            intent.putExtra("pageIndex", 0);
            if (intent.getComponent() != null) {
                String packageName = intent.getComponent().getPackageName();
                if (packageName.equals("com.dortato.sasr")) {
                    context.startActivity(intent);
                }
            }
            HelperFunction.getInstance().dismissProgressDialog();
            ((AppCompatActivity) this.context).finishAffinity();

        }
    }

    /**
     * Fetch Available Jobs
     */
    public void fetchAvailableJobs(int position, int type) {
        // openJobsPage closes the dialog opened here. A response whose status is false leaves jobs
        // and the dialog as they were.
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().availableJobs(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonData = gson.toJson(response);
                GenericResponse<ArrayList<JobAssignment>> manager = gson.fromJson(jsonData, new TypeToken<GenericResponse<ArrayList<JobAssignment>>>() {
                }.getType());
                if (manager.getStatus()) {
                    if (jobs != null) {
                        // Jobs are cleared before the data check, so a successful empty response
                        // also leaves activeJobs empty.
                        jobs.clear();
                    }
                    if (manager.getData() != null && manager.getData().size() > 0) {
                        jobs.addAll(manager.getData());
                    }
                    openJobsPage(position);
                }
            }
        }, type);
    }
}
