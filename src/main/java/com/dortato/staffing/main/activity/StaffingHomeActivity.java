/*
 * Home screen that lists the user's staffing agencies and dispatches per-row actions. onCreate
 * binds the layout to a StaffingHomeViewModel, passing this activity three times so it can act as
 * the model's callbacks. The agency list is fetched 2 seconds after creation and again on
 * pull-to-refresh. A responseManage call with callType 0 stops the spinner and, after 500 ms,
 * dismisses the progress dialog. Row actions arrive in onItemAction as numeric codes. The activity
 * listens on the EventBus only between onResume and onPause, and a reported loss of connectivity
 * can show an offline dialog that leads to the clock module.
 */
package com.dortato.staffing.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseChatActivity;
import app.databinding.StaffingHomeBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;

import database.AppDatabaseProvider;

import com.dortato.chat.ActivityChat;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.main.viewmodel.StaffingHomeViewModel;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import dialog.AgencyDetailDialogFragment;

import viewmodel.ClientSelectionListener;
import viewmodel.ViewClickListener;

import java.util.ArrayList;
import java.util.List;

public class StaffingHomeActivity extends BaseChatActivity implements
        ViewClickListener, ClientSelectionListener, ApiResponseHandler, ConnectivityCallback {
    private StaffingHomeBinding binding;
    private StaffingHomeViewModel staffingHomeViewModel;
    /**
     * True for 2 seconds after the first back press. A second press inside that window leaves the
     * screen.
     */
    private boolean backPressPending = false;
    private EventBus sessionManager;
    private boolean fromSideMenu;

    /**
     * Copies the chosen agency's fields into preferences. When there is time-and-labor (TLM)
     * access and at least one client, the first client becomes the current client and is the only
     * one flagged selected. For example, clients [A, B, C] store A's id, name, worker id and card
     * number, and mark A true and B and C false. When there is TLM access but no clients, the
     * current-client keys get -1 or an empty name. When there is no TLM access, the client keys
     * keep whatever they held before.
     */
    private void storeSelectedAgency(int position) {
        TempAgencyList tempAgencyList = staffingHomeViewModel.agencies.get(position);
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", tempAgencyList.getAgencyId());
        HelperFunction.getInstance().saveSecureString(this, "CURRENT_AGENCY_NAME", tempAgencyList.getAgencyName());
        HelperFunction.getInstance().saveSecureString(this, "TEMP_FIRST_NAME", tempAgencyList.getFirstName());
        HelperFunction.getInstance().saveSecureString(this, "TEMP_LAST_NAME", tempAgencyList.getLastName());
        HelperFunction.getInstance().saveSecureString(this, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + tempAgencyList.getProfileImage());
        HelperFunction.getInstance().saveSecureString(this, "AGENCY_PHONE_NO", tempAgencyList.getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(this, "AgencyEmpBranchPhone", tempAgencyList.getBranchPhone());
        HelperFunction.getInstance().saveSecureString(this, "AGENCY_GUID", tempAgencyList.getAgencyGuid());
        HelperFunction.getInstance().saveSecureString(this, "HR_EMP_ID", tempAgencyList.getHrEmpId());
        HelperFunction.getInstance().saveSecureInt(this, "ON_BOARDING_PACKAGE", tempAgencyList.getOnboardingIntegrationPartner());
        HelperFunction.getInstance().saveSecureInt(this, "WnEmpId", tempAgencyList.getWnEmpId());
        HelperFunction.getInstance().saveBoolean(this, "IsStaffingAccess", tempAgencyList.getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(this, "IsTLMAccess", tempAgencyList.getTLMAccess());
        HelperFunction.getInstance().saveSecureInt(this, "EnrollStatus", tempAgencyList.getEnrollStatus());
        HelperFunction.getInstance().saveSecureInt(this, "EnrollStage", tempAgencyList.getEnrollStage());
        HelperFunction.getInstance().saveSecureInt(this, "profileStage", tempAgencyList.getUserId());
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_USER_ID", tempAgencyList.getUserId());
        HelperFunction.getInstance().saveBoolean(this, "AGENCY_ENABLED_JOB_SEARCH", tempAgencyList.isEnableEmpJobSearch());
        HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE", tempAgencyList.getDisclosureAccepted());
        HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE_REQUIRED", tempAgencyList.getDisclosureRequired());
        HelperFunction.getInstance().saveSasrBooleanValue(this, tempAgencyList.getEnablePoints(), "ENABLE_POINTS");
        if (tempAgencyList.getTLMAccess() && tempAgencyList.getClients().size() > 0) {
            /*To store the default first client*/
            HelperFunction.getInstance().saveSecureInt(this, "currentClientId", tempAgencyList.getClients().get(0).getClientId());
            HelperFunction.getInstance().saveSecureString(this, "currentClientName", tempAgencyList.getClients().get(0).getClientName());
            HelperFunction.getInstance().saveSecureInt(this, "currentWorkerId", tempAgencyList.getClients().get(0).getWorkerId());
            HelperFunction.getInstance().saveSecureInt(this, "currentCardNo", tempAgencyList.getClients().get(0).getCardNo());
            for (int i = 0; i < tempAgencyList.getClients().size(); i++) {
                if (i == 0) {
                    tempAgencyList.getClients().get(i).setSelected(true);
                } else {
                    tempAgencyList.getClients().get(i).setSelected(false);
                }
            }
            HelperFunction.getInstance().saveClients(this, tempAgencyList.getClients());
        } else if (tempAgencyList.getTLMAccess() && tempAgencyList.getClients().size() <= 0) {
            HelperFunction.getInstance().saveSecureInt(this, "currentClientId", -1);
            HelperFunction.getInstance().saveSecureString(this, "currentClientName", "");
            HelperFunction.getInstance().saveSecureInt(this, "currentWorkerId", -1);
            HelperFunction.getInstance().saveSecureInt(this, "currentCardNo", -1);
            HelperFunction.getInstance().saveClients(this, tempAgencyList.getClients());
        }
    }

    /**
     * Chat and notifications both receive senderName, senderId and profileUrl. Only the
     * notifications screen also gets agencyId, which AgencyNotifications reads with a default of
     * 0.
     */
    private void openChatOrNotifications(boolean openChat, int position) {
        Intent chatIntent;
        if (openChat) {
            chatIntent = new Intent(StaffingHomeActivity.this, ActivityChat.class);
        } else {
            chatIntent = new Intent(StaffingHomeActivity.this, AgencyNotifications.class);
            chatIntent.putExtra("agencyId", staffingHomeViewModel.agencies.get(position).getAgencyId());
        }
        chatIntent.putExtra("senderName", staffingHomeViewModel.agencies.get(position).getAgencyName());
        chatIntent.putExtra("senderId", staffingHomeViewModel.agencies.get(position).getAgencyGuid());
        chatIntent.putExtra("profileUrl", AppConstants.userAgencyUrl + staffingHomeViewModel.agencies.get(position).getProfileImage());
        // Intent(Context, Class) takes the package from this app. The screen only opens when the
        // running application id is exactly "com.dortato.sasr"; under any other id nothing starts.
        if (chatIntent.getComponent() != null) {
            if (chatIntent.getComponent().getPackageName().equals("com.dortato.sasr")) {
                startActivity(chatIntent);
            }
        }
    }

    /**
     * The unused view parameter lets this method serve as a click-listener lambda target.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Dismisses the dialog first, then switches to the clock module, which also finishes this
     * activity.
     */
    private void onContinueClick(Dialog dialog, View view) {
        dialog.dismiss();
        openClockHome();
    }

    private void resetBackPress() {
        backPressPending = false;
    }

    /**
     * Shows the spinner explicitly so that responseManage can turn it off when the list response
     * arrives.
     */
    private void refreshData() {
        binding.refreshLayout.setRefreshing(true);
        staffingHomeViewModel.fetchAgencyList();
    }

    private static void resetHelperState() {
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * The dialog appears only if the local database holds at least one login record for the
     * current login id. An empty or null result shows nothing. The dialog cannot be cancelled, so
     * the user must press cancel or continue, and the background is dimmed to 0.8.
     */
    private void showOfflineDialog() {
        List<?> offlineActivityDetails = AppDatabaseProvider
                .getInstance(this).getDatabase()
                .loginDao()
                .getByLoginId(HelperFunction.getInstance().getSecureInt(this, "CURRENT_USER_LOGIN_ID"));
        if (offlineActivityDetails != null && offlineActivityDetails.size() > 0) {
            Dialog offlineDialog = new Dialog(this, R.style.NoTitleDialog);
            offlineDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            offlineDialog.setContentView(R.layout.dialog_offline);
            offlineDialog.setCancelable(false);
            offlineDialog.getWindow().getAttributes().dimAmount = 0.8f;
            offlineDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            TextView titleText = offlineDialog.findViewById(R.id.titleText);
            titleText.setText(R.string.offline_title);
            TextView typeText = offlineDialog.findViewById(R.id.typeText);
            typeText.setText(R.string.offline_message_continue);
            offlineDialog.findViewById(R.id.cancelButton).setOnClickListener(view -> dismissDialog(offlineDialog, view));
            offlineDialog.findViewById(R.id.okButton).setOnClickListener(view -> onContinueClick(offlineDialog, view));
            offlineDialog.show();
        }
    }

    /**
     * Must run before any back press, because onBackPressed branches on the fromSideMenu flag read
     * here. INVISIBLE keeps the action button's layout space, while VISIBLE shows it only when the
     * screen was opened from the side menu.
     */
    private void setupHeader() {
        fromSideMenu = getIntent().getBooleanExtra("isFromSideMenu", false);
        binding.headerInclude.titleText.setTextColor(getResources().getColor(R.color.colorWhite));
        binding.headerInclude.titleText.setAllCaps(false);
        binding.headerInclude.titleText.setText(getResources().getString(R.string.home));
        if (fromSideMenu) {
            binding.headerInclude.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.headerInclude.actionButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Records module 2 as the last module and flags navigation from staffing, then starts the
     * clock home screen. This activity is finished so that back does not return to it, and the
     * slide transition is applied after the finish.
     */
    public void openClockHome() {
        TrackingHelper.logModuleEvent(this, "TLMApp");
        HelperFunction.getInstance().saveSecureInt(this, "LastModule", 2);
        HelperFunction.getInstance().saveBoolean(this, "TlmStaffingNavigation", true);
        Intent clockHomeIntent = new Intent(StaffingHomeActivity.this, ClockHomeActivity.class);
        clockHomeIntent.putExtra("isStaffingMainHome", true);
        startActivity(clockHomeIntent);
        finish();
        overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
    }

    @Override
    public void onBackPressed() {
        // If the screen was not opened from the side menu, leaving needs two presses within 2000
        // ms. The first press shows a toast and arms the flag, the delayed resetBackPress clears
        // it, and a second press inside the window calls the default back handling.
        if (!fromSideMenu) {
            if (backPressPending) {
                super.onBackPressed();
            } else {
                HelperFunction.getInstance().showLongToast(this, getString(R.string.double_back_press));
                backPressPending = true;
                new Handler().postDelayed(this::resetBackPress, 2000);
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_staffing_home);
        setupHeader();
        /*To setup locale from the selected language*/
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        staffingHomeViewModel = new StaffingHomeViewModel(this, this, this);
        binding.setViewModel(staffingHomeViewModel);
        binding.setHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The first agency fetch is delayed by 2 seconds. Later fetches come only from
        // pull-to-refresh.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                staffingHomeViewModel.fetchAgencyList();
            }
        }, 2000);
        binding.refreshLayout.setOnRefreshListener(this::refreshData);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // sessionManager is assigned in onResume, which the lifecycle always runs before onPause,
        // so it is set by the time this line runs.
        sessionManager.removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        sessionManager = EventBus.getInstance();
        // Registering here and removing in onPause means connectivity callbacks arrive only while
        // the screen is in the foreground.
        sessionManager.addListener(this);
    }

    /**
     * @param view - view clicked
     */
    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.navigationIcon) {
            onBackPressed();
        }
    }

    /**
     * Called when staffing agency row has been clicked
     *
     * @param position   - position of row clicked
     * @param actionType - continue enrollment/ notification etc.
     */
    @Override
    public void onItemAction(int position, int actionType) {
        // Codes: 5 opens the agency if staffing access is granted, 1 dials the branch, 2 opens the
        // contact page, 3 opens notifications, 4 loads new jobs, and 101 shows the agency detail
        // dialog. Any other code does nothing.
        switch (actionType) {
            case 5:
                if (staffingHomeViewModel.agencies.get(position).getStaffingAccess()) {
                    storeSelectedAgency(position);
                    // The argument is true only when the agency's enroll stage equals 5. Any other
                    // stage passes false.
                    staffingHomeViewModel.fetchJobsSet(staffingHomeViewModel.agencies.get(position).getEnrollStage() == 5);
                    staffingHomeViewModel.getAdapter().notifyDataSetChanged();
                } else if (staffingHomeViewModel.agencies.get(position).getTLMAccess() && !staffingHomeViewModel.agencies.get(position).getStaffingAccess()) {
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.no_access_to_staffing));
                } else if (!staffingHomeViewModel.agencies.get(position).getTLMAccess() || !staffingHomeViewModel.agencies.get(position).getStaffingAccess()) {
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.no_access_to_staffing));
                }
                break;
            case 1:
                Uri callNumber = Uri.parse("tel:" + staffingHomeViewModel.agencies.get(position).getBranchPhone());
                Intent intent = new Intent(Intent.ACTION_DIAL, callNumber);
                // Dialing starts only if some installed app handles ACTION_DIAL. Otherwise the tap
                // has no effect.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            case 2:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.sasrContactAgencyUrl));
                if (browserIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(browserIntent);
                }
                break;
            case 3:
                openChatOrNotifications(false, position);
                break;
            case 4:
                // Available jobs are fetched only when the agency reports at least one new job
                // order. A count of 0 ignores the tap.
                if (staffingHomeViewModel.agencies.get(position).getNewJobOrderCount() > 0) {
                    staffingHomeViewModel.fetchAvailableJobs(position, staffingHomeViewModel.agencies.get(position).getAgencyId());
                }
                break;
            case 101:
                Bundle bundle = new Bundle();
                bundle.putString("imageUrl", staffingHomeViewModel.agencies.get(position).getProfileImage());
                bundle.putString("agencyName", staffingHomeViewModel.agencies.get(position).getAgencyName());
                bundle.putInt("agencyStatus", staffingHomeViewModel.agencies.get(position).getEnrollStatus());
                bundle.putInt("agencyIDNotification", staffingHomeViewModel.agencies.get(position).getAgencyId());
                // activeJobs must actually be an ArrayList of Parcelable items, or this cast
                // throws at runtime.
                bundle.putParcelableArrayList("jobsData", (ArrayList<? extends Parcelable>) staffingHomeViewModel.activeJobs);
                AgencyDetailDialogFragment agencyDetailDialogFragment = new AgencyDetailDialogFragment();
                // The dialog cannot be dismissed by tapping outside it or by pressing back.
                agencyDetailDialogFragment.setCancelable(false);
                agencyDetailDialogFragment.setArguments(bundle);
                agencyDetailDialogFragment.show(getSupportFragmentManager(), "dialog");
                break;
        }
    }

    @Override
    public void responseManage(Object response, int callType) {
        // Only callType 0 is handled, and all other response types are ignored here. The 500 ms
        // delay lets the progress dialog stay up briefly after the data arrives.
        if (callType == 0) {
            if (binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.setRefreshing(false);
            }
            new Handler().postDelayed(StaffingHomeActivity::resetHelperState, 500);
        }
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        // Regaining a connection does nothing. Only a loss of connection can trigger the offline
        // dialog.
        if (!isConnected) {
            showOfflineDialog();
        }
    }
}
