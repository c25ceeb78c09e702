/*
 * Lets the signed-in user pick a staffing module or a time-clock module. The staffing choice opens
 * StaffingHomeActivity or refreshes agencies, depending on a stored agency count. The clock choice
 * fetches the agency list and keeps agencies with TLM access and at least one client. It writes
 * those agencies, their clients, clock data and assignments to the local database, then opens
 * ClockHomeActivity. For a lone agency with a lone client and at most one assignment, it instead
 * saves that agency and client to preferences and goes straight to TimeClockMainActivity. Offline,
 * it opens the clock home only if agencies for the current login id are already stored.
 */
package com.dortato.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.dao.AgencyDao;
import app.databinding.ClockItemBinding;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import database.AppDatabaseProvider;
import com.dortato.account.userviewmodel.AgencyViewModel;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import viewmodel.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class ModuleSelectionActivity extends AppCompatActivity implements ViewClickListener {

    private ClockItemBinding binding;
    /**
     * Both animations are loaded once in onCreate and restarted in every onResume, so the icons
     * slide in each time the screen comes back.
     */
    private Animation slideRightAnimation;
    private Animation slideOutLeftAnimation;

    /**
     * Recreated empty by initAndLoadAgencies on each clock tap and filled in the API callback; the
     * preference and navigation helpers read only index 0 and depend on it holding one agency with
     * one client.
     */
    private List<AgenciesData> agencies;

    /**
     * Created with agencies in initAndLoadAgencies and used only inside the API callback, so it
     * stays null until the first clock tap.
     */
    private Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_module_selection);
        binding.setActivityViewModel(this);

        // When the stored language equals the language_keyword string, both icons use their
        // _spanish images; otherwise they use the default ones.
        if(HelperFunction.getInstance().getSelectedLanguage(this).equals(getString(R.string.language_keyword))) {
            binding.secondIcon.setImageResource(R.mipmap.ic_switch_job_icon_spanish);
            binding.firstIcon.setImageResource(R.mipmap.ic_clock_image_spanish);
        } else {
            binding.secondIcon.setImageResource(R.mipmap.ic_switch_job_icon);
            binding.firstIcon.setImageResource(R.mipmap.ic_clock_image);
        }
        // The two icons move in opposite directions: secondIcon gets slide_to_right and firstIcon
        // gets slide_out_leftt when onResume starts them.
        slideRightAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_to_right);
        slideOutLeftAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_out_leftt);

        // LastModule is reset to -1 each time this screen is created.
        HelperFunction.getInstance().saveSecureInt(this, "LastModule", -1);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));

        // ApiCall is initialised here, before any tap can start clockHomeAgencyList.
        ApiCall.getInstance().initMethod(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first makes each onResume replay both animations from the start instead of
        // leaving the previous ones attached.
        binding.secondIcon.clearAnimation();
        binding.firstIcon.clearAnimation();
        binding.secondIcon.startAnimation(slideRightAnimation);
        binding.firstIcon.startAnimation(slideOutLeftAnimation);
    }

    @Override
    public void onViewClick(View v) {

        int id = v.getId();
        if(id == R.id.jobModule) {
            // With Temp_Agencies_Count of 2 or more, AGENCY_ID is reset to -1 and the staffing
            // home opens at once while agencies load. With 0 or 1, this screen stays, shows
            // progress and refreshes agencies instead.
            if(HelperFunction.getInstance().getIntPref(this, "Temp_Agencies_Count") > 1) {
                TrackingHelper.logModuleEvent(this, "StaffingApp");
                HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", -1);
                Intent intent = new Intent(this, StaffingHomeActivity.class);
                intent.putExtra("isFromSideMenu", true);
                startActivity(intent);
                new AgencyViewModel(this).loadClockHomeAgencies(false);
            } else {
                HelperFunction.getInstance().showProgressDialog(this);
                new AgencyViewModel(this).refreshAgencies(false);
            }
        } else if(id == R.id.clockModule || id == R.id.timeLayout || id == R.id.timeTextView) {
            initAndLoadAgencies();
        }
    }

    /**
     * A fresh list and Gson are made on each tap, so agencies from an earlier tap never reach the
     * navigation decision.
     */
    private void initAndLoadAgencies() {
        agencies = new ArrayList<>();
        gson = new Gson();
        loadClockAgencies();
    }

    private void loadClockAgencies() {
        // The network is checked first; the offline branch reads only what an earlier successful
        // call stored.
        if(AppHelper.getInstance().isNetworkAvailable(ModuleSelectionActivity.this)) {
            HelperFunction.getInstance().showProgressDialog(ModuleSelectionActivity.this);
            ApiCall.getInstance().clockHomeAgencyList(new ApiResult() {
                @Override
                public void onSuccess(GenericResponse response) {
                    String stringData = gson.toJson(response);
                    // The response is serialised and parsed again with a TypeToken, so its data
                    // becomes a typed List<AgenciesData> whatever form the generic data had.
                    GenericResponse<List<AgenciesData>> agencyResponse = gson.fromJson(stringData, new TypeToken<GenericResponse<List<AgenciesData>>>(){}.getType());
                    if(agencyResponse.getStatus()) {
                        if(agencyResponse.getData().size() > 0) {
                            agencies.clear();
                            for(int i = 0; i < agencyResponse.getData().size(); i++) {
                                // Only agencies with TLM access and at least one client are kept.
                                // For example, if three agencies come back and one lacks TLM
                                // access and another has no clients, one agency is kept and
                                // stored.
                                if(agencyResponse.getData().get(i).getTLMAccess() && agencyResponse.getData().get(i).getClients().size() > 0) {
                                    // Stamped with the current login id so the offline lookup
                                    // below can find these rows.
                                    agencyResponse.getData().get(i).setUserMainLoginId(HelperFunction.getInstance().getIntPref(ModuleSelectionActivity.this, "CURRENT_USER_LOGIN_ID"));
                                    agencies.add(agencyResponse.getData().get(i));
                                }
                            }
                            saveClientsToDb(agencies);
                            // The assignment table is emptied once, before the loop, so every
                            // assignment stored afterwards comes from this response.
                            AppDatabaseProvider.get(ModuleSelectionActivity.this).database().jobAsgmtDao().deleteAll();

                            for(int i = 0; i < agencies.size(); i++) {
                                for(int j = 0; j < agencies.get(i).getClients().size(); j++) {
                                    // Each client is reset to unselected and tagged with its
                                    // agency id before the clients are inserted.
                                    agencies.get(i).getClients().get(j).setSelected(false);
                                    agencies.get(i).getClients().get(j).setAgencyID(agencies.get(i).getAgencyId());
                                }
                                // Insert clients to DB
                                AppDatabaseProvider.get(ModuleSelectionActivity.this).database().clientDao().insertAll(agencies.get(i).getClients());

                                for(int j = 0; j < agencies.get(i).getClients().size(); j++) {
                                    // Insert clocks to DB
                                    JSONDashboard data = agencies.get(i).getClients().get(j).getClockData();
                                    // The clock row is stamped with the agency's WnEmpId, the
                                    // client's worker id and the agency id; deleteByWorkerAndEmp
                                    // below matches the same worker id and WnEmpId.
                                    data.setWnEmpId(agencies.get(i).getWnEmpId());
                                    data.setWorkerId(agencies.get(i).getClients().get(j).getWorkerId());
                                    data.setAgencyID(agencies.get(i).getAgencyId());
                                    AppDatabaseProvider.get(ModuleSelectionActivity.this).database().clockDao().insert(data);

                                    if(agencies.get(i).getClients().get(j).getAsgmtList() != null) {

                                        List<AssignmentDetails> assignmentDetailsList = new ArrayList<>();
                                        for(int k = 0; k < agencies.get(i).getClients().get(j).getAsgmtList().size(); k++) {
                                            AssignmentDetails details = agencies.get(i).getClients().get(j).getAsgmtList().get(k);
                                            // Each assignment is tagged with its agency id before
                                            // the batch insert.
                                            details.setAgencyId(agencies.get(i).getAgencyId());
                                            assignmentDetailsList.add(details);
                                        }

                                        // An empty assignment list removes that worker's clock
                                        // row. A null list does the same in the else below.
                                        if(agencies.get(i).getClients().get(j).getAsgmtList().size() <= 0) {
                                            AppDatabaseProvider.get(ModuleSelectionActivity.this).database().clockDao().deleteByWorkerAndEmp(0, agencies.get(i).getClients().get(j).getWorkerId(), agencies.get(i).getWnEmpId());
                                        }

                                        // Insert asgmts to DB
                                        AppDatabaseProvider.get(ModuleSelectionActivity.this).database().jobAsgmtDao().insertAll(assignmentDetailsList);
                                    } else {
                                        AppDatabaseProvider.get(ModuleSelectionActivity.this).database().clockDao().deleteByWorkerAndEmp(0, agencies.get(i).getClients().get(j).getWorkerId(), agencies.get(i).getWnEmpId());
                                    }
                                }
                            }
                        }
                        HelperFunction.getInstance().dismissProgressDialog();
                    }

                    // agencies is never null here, because initAndLoadAgencies created it; if the
                    // status was false or nothing passed the filter, it is empty and the clock
                    // home opens. For one agency with one client, two or more assignments open the
                    // clock home, while zero, one or a null list go through saveAgencyPreferences.
                    if( agencies != null && agencies.size() == 1 && agencies.get(0).getClients().size() == 1) {
                        if(agencies.get(0).getClients().get(0).getAsgmtList() != null && agencies.get(0).getClients().get(0).getAsgmtList().size() > 1) {
                            openClockHome();
                        } else {
                            saveAgencyPreferences();
                        }
                    } else {
                        openClockHome();
                    }
                }
            });
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            List<AgenciesData> dbAgencies = AppDatabaseProvider.get(ModuleSelectionActivity.this).database().agencyDao().listByUserMainLoginId(HelperFunction.getInstance().getIntPref(ModuleSelectionActivity.this, "CURRENT_USER_LOGIN_ID"));

            // Any stored agency for this login opens the clock home without a fresh fetch; with
            // none, a no-internet toast is shown.
            if(dbAgencies != null && dbAgencies.size() > 0) {
                openClockHome();
            } else {
                HelperFunction.getInstance().showLongToast(this, getString(R.string.internet_not_available));
            }
        }
    }

    private void openClockHome() {
        // Unlike the direct paths below, this path does not call finish, so the module screen
        // stays behind the clock home.
        TrackingHelper.logModuleEvent(this, "TLMApp");
        Intent intent = new Intent(this, ClockHomeActivity.class);
        // In the code shown, TlmStaffingNavigation is set to true only on this path.
        HelperFunction.getInstance().saveBoolean(this, "TlmStaffingNavigation", true);
        intent.putExtra("isFromSideMenu", true);
        intent.putExtra("isModuleSelection", true);
        startActivity(intent);
    }

    private void saveFirstClientAndNavigate() {

        // Reached only through saveAgencyPreferences when agencies holds one agency with one
        // client, so index 0 is that client.
        HelperFunction.getInstance().saveClients(this, agencies.get(0).getClients());

        if(agencies.get(0).getClients().size() > 0) {
            HelperFunction.getInstance().saveSecureInt(this, "currentClientId", agencies.get(0).getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(this, "currentClientName", agencies.get(0).getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(this, "currentWorkerId", agencies.get(0).getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(this, "currentCardNo", agencies.get(0).getClients().get(0).getCardNo());

        }

        // Exactly one assignment is saved and opened directly; a null or empty list clears
        // JobTempAsgmtIsSelected and opens TimeClockMainActivity with no assignment. Both paths
        // finish this screen.
        if(agencies.get(0).getClients().get(0).getAsgmtList() != null && agencies.get(0).getClients().get(0).getAsgmtList().size() == 1) {
            openTimeClockWithAssignment();
        } else {
            HelperFunction.getInstance().saveBoolean(this, "JobTempAsgmtIsSelected", false);
            startActivity(new Intent(ModuleSelectionActivity.this, com.dortato.timeclock.activity.TimeClockMainActivity.class));
            finish();
        }
    }

    /**
     * Copies the single agency's names, ids, phone numbers, access flags and disclosure state into
     * preferences, then hands off to saveFirstClientAndNavigate once every key is written.
     */
    private void saveAgencyPreferences() {
        HelperFunction.getInstance().saveSecureString(this, "TEMP_FIRST_NAME", agencies.get(0).getFirstName());
        HelperFunction.getInstance().saveSecureString(this, "TEMP_LAST_NAME", agencies.get(0).getLastName());
        HelperFunction.getInstance().saveSecureString(this, "CURRENT_AGENCY_NAME", agencies.get(0).getAgencyName());
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", agencies.get(0).getAgencyId());
        HelperFunction.getInstance().saveSecureString(this, "AGENCY_PHONE_NO", agencies.get(0).getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(this, "AgencyEmpBranchPhone", agencies.get(0).getBranchPhone());
        HelperFunction.getInstance().saveSecureString(this, "AGENCY_GUID", agencies.get(0).getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(this, "WnEmpId", agencies.get(0).getWnEmpId());
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_USER_ID", agencies.get(0).getUserId());
        HelperFunction.getInstance().saveBoolean(this, "IsStaffingAccess", agencies.get(0).getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(this, "IsTLMAccess", agencies.get(0).getTLMAccess());
        // tlmAgencyUserId repeats the user id already saved under AGENCY_USER_ID.
        HelperFunction.getInstance().saveSecureInt(this, "tlmAgencyUserId", agencies.get(0).getUserId());

        HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE_REQUIRED", agencies.get(0).getDisclosureRequired());
        // A missing disclosure-accepted value is stored as true.
        if(agencies.get(0).getDisclosureAccepted() != null) {
            HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE", agencies.get(0).getDisclosureAccepted());
        } else {
            HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE", true);
        }

        // The stored URL is AppConstants.userAgencyUrl with the agency's profile image value
        // appended.
        HelperFunction.getInstance().saveSecureString(this, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl+agencies.get(0).getProfileImage());

        saveFirstClientAndNavigate();
    }

    private void saveClientsToDb(List<AgenciesData> data) {
        AgencyDao dao = AppDatabaseProvider.get(ModuleSelectionActivity.this).database().agencyDao();
        dao.count();
        // Hands the filtered list to the agency DAO's replaceAll; these rows are what the offline
        // branch reads back by login id.
        dao.replaceAll(data);
    }

    private void openTimeClockWithAssignment() {
        // Reads the first and only assignment of the first client, since
        // saveFirstClientAndNavigate calls this only when exactly one exists.
        HelperFunction.getInstance().saveSecureInt(this, "JobTempAsgmtId", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
        HelperFunction.getInstance().saveSecureInt(this, "JobTempAsgmtDepartmentId", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartmentId());
        HelperFunction.getInstance().saveSecureString(this, "JobTempAsgmtDepartment", agencies.get(0).getClients().get(0).getAsgmtList().get(0).getDepartment());
        HelperFunction.getInstance().saveBoolean(ModuleSelectionActivity.this, "JobTempAsgmtIsSelected", true);
        startActivity(new Intent(ModuleSelectionActivity.this, com.dortato.timeclock.activity.TimeClockMainActivity.class));
        finish();
    }
}
