/*
 * Runs the launch screen that checks the server's version and maintenance settings, optionally
 * asks for a biometric or device-credential check, and then sends the user on to login, module
 * selection, the staffing home or the time-clock screens. setupViews starts the Firebase token
 * fetch and checkAppVersion; handleVersionResponse leads to checkBiometricThenProceed, and from
 * there either navigateToNextScreen or the biometric callback runs. SplashViewModel requests
 * report back through responseManage with an integer code that picks the next step. Offline paths
 * rely on the local database's agencies, clients and stored login row instead. loginId and
 * authToken are read once in setupViews, and agencyList must be filled by saveAgencyData before
 * goToTimeClock reads it.
 */
package com.dortato;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sendbird.android.SendBirdException;
import com.dortato.account.activity.ActivitySelectLanguage;
import com.dortato.account.activity.AppMaintenance;
import com.dortato.account.activity.AppNewUpdate;
import com.dortato.account.activity.LoginActivity;
import com.dortato.account.activity.ModuleSelectionActivity;
import com.dortato.account.models.AppConfig;
import com.dortato.account.models.LoginDataModel;
import com.dortato.account.models.SessionData;
import com.dortato.account.userviewmodel.SplashViewModel;
import com.dortato.appsettings.TermsSettingsActivity;
import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.DortaToApplication;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.core.network.ConnectivityDetection;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.staffing.agency.viewmodels.AgencyLoginHelper;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.AppHelper;
import com.dortato.utils.BiometricUtils;
import com.dortato.utils.HashUtils;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.Version;
import com.dortato.utils.dbhandler.entity.AgenciesData;

import app.anim.AnimationTarget;
import app.anim.ScaleFadeAnimation;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import database.AppDatabaseProvider;
import app.databinding.ProgressCardBinding;
import android.view.animation.AccelerateDecelerateInterpolator;
import network.NetworkStateCallback;
import app.base.LogoutHandler;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Acts as the network listener for both connectivity sources and as the response handler that
 * SplashViewModel and ApiCall report to.
 */
public class SplashScreen extends AppCompatActivity implements NetworkStateCallback, ApiResponseHandler, ConnectivityDetection.ConnectivityCallback {

    /**
     * Binding for activity_splash_screen; it gives access to the progress bar, status text, retry
     * button, loading bar and the status icon used by the exit animation.
     */
    private ProgressCardBinding binding;
    /**
     * Created in setupViews with this activity as both context and handler, so every request it
     * makes comes back through responseManage.
     */
    private SplashViewModel viewModel;
    /**
     * Holds the last agency payload from responseManage codes 0 or 6; goToTimeClock reads its
     * first client, so it must be set before that method runs.
     */
    private TempAgencyList agencyList;
    /**
     * Broadcast receiver registered in onCreate and unregistered in onDestroy.
     */
    private ConnectivityDetection connectivityDetection;
    /**
     * Read from preferences once in setupViews and never refreshed afterwards; navigation treats
     * an empty authToken as "no session", while a null one takes the other branch in the
     * LOGIN_TYPE 0 check.
     */
    private String loginId, authToken;
    /**
     * Built once in onCreate; its results arrive in biometricCallback.
     */
    private BiometricPrompt biometricPrompt;
    /**
     * Opens the device-credential confirmation screen from biometricCallback; the result goes to
     * handleActivityResult.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    /**
     * Reached through the static ConnectivityDetection.connectivityCallback; only a lost
     * connection triggers anything, and regaining it does nothing here.
     */
    @Override
    public void onConnectivityChanged(Boolean isConnected) {
        if (!isConnected) {
            // Shows the offline dialog when agencies are cached, and otherwise shows the status
            // text and retry button.
            showLoginView(true);
        }
    }

    /**
     * Gives the same response as onConnectivityChanged for the NetworkStateCallback source.
     */
    @Override
    public void onNetworkStateChanged(boolean isConnected) {
        if (!isConnected) {
            showLoginView(true);
        }
    }

    /**
     * Order matters: the theme is set before super.onCreate so the inflated layout uses it, and
     * registerForActivityResult runs inside onCreate because launchers must be registered before
     * the activity is started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.ThemeWhite);
        // Lets the layout draw behind the status and navigation bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        HelperFunction.getInstance().removeKey(this);
        connectivityDetection = new ConnectivityDetection();
        // On API 33 and above the receiver is registered with an explicit export flag; older
        // releases use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(connectivityDetection, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(connectivityDetection, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        // The callback is a single static slot, so the most recently created splash instance
        // receives the events; onDestroy clears the slot only if this instance still holds it.
        ConnectivityDetection.connectivityCallback = this;
        // The main executor makes the biometric callbacks run on the UI thread, so they can touch
        // views and start activities directly.
        Executor executor = ContextCompat.getMainExecutor(this);
        if (biometricPrompt == null) {
            biometricPrompt = new BiometricPrompt(this, executor, biometricCallback);
        }
        // The progress animation starts before setupViews sends the version request, so the user
        // sees activity while waiting.
        setupProgressBar();
        setupViews();
        // The launcher is only used later, when biometric lockout or user cancel falls back to the
        // device-credential screen.
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleActivityResult
        );
    }

    /**
     * Finishes with the window's exit transition; returning true reports that the up action was
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finishAfterTransition();
        return true;
    }

    /**
     * Dismisses the progress dialog shared through HelperFunction and releases the static callback
     * only if it still points here, so a newer instance's registration survives.
     */
    @Override
    protected void onDestroy() {
        HelperFunction.getInstance().dismissProgressDialog();
        if (ConnectivityDetection.connectivityCallback == this) {
            ConnectivityDetection.connectivityCallback = null;
        }
        try {
            // unregisterReceiver throws if the receiver is not registered; the exception is caught
            // and logged, and the finally block still runs super.onDestroy.
            unregisterReceiver(connectivityDetection);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            super.onDestroy();
            finish();
        }
    }

    /**
     * Connects chat on resume unless both stored values are present and at least one is empty. For
     * example, loginId "" with authToken "t" skips the connection, while a null loginId still goes
     * ahead to the user-id check.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loginId == null || authToken == null || (!loginId.equals("") && !authToken.equals(""))) {
            String userId;
            // The user id gets "_" plus sasrTarget appended when a target is set, so stored "abc"
            // with target "qa" becomes "abc_qa"; connectSendBird builds the same string again.
            if (AppConstants.sasrTarget.equals("")) {
                userId = HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
            } else {
                userId = HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
            }
            if (userId != null && !userId.equals("")) {
                connectSendBird();
            }
        }
    }

    /**
     * Dispatches on the code of the request that finished: 0 saves agencies and routes by access,
     * 1 handles profile status, 2 to 4 open module selection, staffing home or clock home, 5
     * stores a fresh login, and 6 only saves agencies.
     */
    @Override
    public void responseManage(Object response, int sentFrom) {
        switch (sentFrom) {
            case 0:
                saveAgencyData((TempAgencyList) response);
                routeByAccess();
                break;
            case 1:
                // Each screen launch first reapplies the saved language, so the next activity
                // opens in that locale; finishAffinity then removes this task's activities, so
                // Back cannot return to the splash.
                HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
                handleProfileStatus((ProfileStatus) response);
                break;
            case 2:
                HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
                startActivity(new Intent(SplashScreen.this, ModuleSelectionActivity.class));
                finishAffinity();
                break;
            case 3:
                HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
                TrackingHelper.logModuleEvent(this, "StaffingApp");
                startActivity(new Intent(SplashScreen.this, StaffingHomeActivity.class));
                finishAffinity();
                break;
            case 4:
                HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
                TrackingHelper.logModuleEvent(this, "TLMApp");
                startActivity(new Intent(SplashScreen.this, ClockHomeActivity.class));
                finishAffinity();
                break;
            case 5: {
                // Every stored login row is deleted before the new one is inserted, so this path
                // leaves exactly one row, which verifyStoredLogin later reads for offline sign-in.
                AppDatabaseProvider.getInstance(this).getDatabase().loginDao().deleteAll();
                LoginDataModel model = (LoginDataModel) response;
                // The stored password is replaced with a hash of the copied password, which
                // matches the HashUtils.passwordMatches check in verifyStoredLogin.
                model.setPassword(HashUtils.hashPassword(HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this)));
                model.setDeviceToken(HelperFunction.getInstance().getSecureStringSafe(this, "FIRE_BASE_TOKEN"));
                // saveLoginAndRoute runs before the insert, so any routing it starts happens
                // before the row is written.
                saveLoginAndRoute(model);
                AppDatabaseProvider.getInstance(this).getDatabase().loginDao().insert(model);
            }
            break;
            case 6:
                saveAgencyData((TempAgencyList) response);
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so Back or an outside tap does nothing and the user must
     * pick one of its two buttons.
     */
    private void showOfflineDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_offline);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The dim amount is 0.8, so the screen behind is darkened to 80 percent.
        wlp.dimAmount = 0.8f;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView titleText = dialog.findViewById(R.id.titleText);
        titleText.setText(R.string.offline_title);
        TextView msgText = dialog.findViewById(R.id.typeText);
        msgText.setText(R.string.offline_message_continue);

        // Cancel brings back the retry UI; OK goes on with the offline flow through the biometric
        // check.
        dialog.findViewById(R.id.cancelButton).setOnClickListener(v -> onOfflineCancel(dialog, v));
        dialog.findViewById(R.id.okButton).setOnClickListener(v -> onOfflineContinue(dialog, v));

        dialog.show();
    }

    private void onOfflineCancel(Dialog dialog, View v) {
        dialog.dismiss();
        binding.statusText.setVisibility(View.VISIBLE);
        binding.retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * The biometric check, or its delayed navigation, is started before the dialog closes.
     */
    private void onOfflineContinue(Dialog dialog, View v) {
        checkBiometricThenProceed();
        dialog.dismiss();
    }

    /**
     * Used as the completion handler for SendBird.disconnect in onChatConnected's follow-up; it
     * only logs.
     */
    private static void logDisconnect() {
        Log.d("Dis", "disconnect");
    }

    /**
     * Copies the agency payload into preferences and keeps it in agencyList. The IsStaffingAccess
     * and IsTLMAccess flags written here are the ones routeByAccess reads right after case 0.
     */
    private void saveAgencyData(TempAgencyList agencyData) {
        agencyList = agencyData;
        HelperFunction.getInstance().saveClients(this, agencyData.getClients());
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", agencyData.getAgencyId());
        HelperFunction.getInstance().saveSecureString(this, "CURRENT_AGENCY_NAME", agencyData.getAgencyName());
        HelperFunction.getInstance().saveSecureString(this, "TEMP_FIRST_NAME", agencyData.getFirstName());
        HelperFunction.getInstance().saveSecureString(this, "TEMP_LAST_NAME", agencyData.getLastName());
        // Stores the image as the agency base URL followed by the payload's relative image path.
        HelperFunction.getInstance().saveSecureString(this, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencyData.getProfileImage());
        HelperFunction.getInstance().saveSecureString(this, "AGENCY_PHONE_NO", agencyData.getAgencyPhone());
        HelperFunction.getInstance().saveSecureString(this, "AgencyEmpBranchPhone", agencyData.getBranchPhone());
        HelperFunction.getInstance().saveSecureString(this, "AGENCY_GUID", agencyData.getAgencyGuid());
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_USER_ID", agencyData.getUserId());
        HelperFunction.getInstance().saveSecureInt(this, "WnEmpId", agencyData.getWnEmpId());
        HelperFunction.getInstance().saveBoolean(this, "IsStaffingAccess", agencyData.getStaffingAccess());
        HelperFunction.getInstance().saveBoolean(this, "IsTLMAccess", agencyData.getTLMAccess());
        HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE", agencyData.getDisclosureAccepted());
        HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE_REQUIRED", agencyData.getDisclosureRequired());
        HelperFunction.getInstance().saveBoolean(this, "AGENCY_ENABLED_JOB_SEARCH", agencyData.isEnableEmpJobSearch());
    }

    /**
     * Offline sign-in from a verified local login row. It rebuilds the session preferences with
     * LOGIN_TYPE 1 and then routes only from cached time-clock data, because no request is made
     * here.
     */
    private void saveLoginData(LoginDataModel userData) {
        HelperFunction.getInstance().saveLoginData(this, userData);
        HelperFunction.getInstance().saveSecureInt(this, "LOGIN_TYPE", 1);
        HelperFunction.getInstance().saveSecureString(this, "mLoginEmail", userData.getLoginEmail());
        HelperFunction.getInstance().saveSecureString(this, "mLoginPhone", userData.getLoginPhone());
        HelperFunction.getInstance().saveSasrString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this),this);
        // The password copy is kept only if Remember or face/touch ID is enabled; otherwise it is
        // cleared to an empty string, which later makes onLoginChecked skip the login attempt.
        if (HelperFunction.getInstance().getBooleanPrefTrue(this, "Remember") || HelperFunction.getInstance().getBooleanPrefTrue(this, "EnableFaceTouchId")) {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this));
        } else {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", "");
        }
        HelperFunction.getInstance().saveBoolean(this, "Remember", HelperFunction.getInstance().getBooleanPrefTrue(this, "Remember"));
        HelperFunction.getInstance().saveBoolean(this, "EnableFaceTouchId", userData.getFaceOrTouchId());
        // Language type 1 selects English and 2 selects Spanish; any other value keeps the earlier
        // selection before the locale is applied.
        if (userData.getLanguageType() == 1) {
            HelperFunction.getInstance().saveLanguage(this, "en");
        } else if (userData.getLanguageType() == 2) {
            HelperFunction.getInstance().saveLanguage(this, "es");
        }
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        HelperFunction.getInstance().saveSecureString(this, "WURK_NOW_ID", userData.getDortaToId());
        HelperFunction.getInstance().saveSasrString("LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=", userData.getUserLoginGuid(),this);
        HelperFunction.getInstance().saveSecureInt(this, "CURRENT_USER_LOGIN_ID", userData.getUserLoginId());
        HelperFunction.getInstance().saveSecureInt(this, "MAIN_USER_ID", userData.getUserId());
        HelperFunction.getInstance().saveSasrString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", userData.getAuthToken(),this);
        HelperFunction.getInstance().saveSasrString("REFRESH_TOKEN", userData.getRefreshToken(),this);
        HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_STATUS", 0);
        HelperFunction.getInstance().saveSecureInt(this, "Temp_Agencies_Count", userData.getTemp_AgencyCount());
        HelperFunction.getInstance().saveSecureInt(this, "Temp_Client_Count", userData.getTemp_ClientCount());
        HelperFunction.getInstance().saveBoolean(this, "Temp_IsStaffingAccess", userData.getTempIsStaffingAccess());
        HelperFunction.getInstance().saveBoolean(this, "Temp_IsTLMAccess", userData.getTempIsTLMAccess());

        if (userData.getTempIsTLMAccess()) {
            // Relies on CURRENT_USER_LOGIN_ID having just been saved above. Routing needs four
            // things: temp TLM access, a cached agency for this login, its clients in the
            // database, and TLM access on that agency. If any is missing, the user only gets the
            // no-internet toast and stays on the splash.
            AgenciesData agency = AppDatabaseProvider.getInstance(this).getDatabase().agenciesDao().getAgency(HelperFunction.getInstance().getIntPref(this, "CURRENT_USER_LOGIN_ID"));
            if (agency != null) {
                if (AppDatabaseProvider.getInstance(this).getDatabase().clientsDao().getClients(agency.getAgencyId()) != null) {
                    if (agency.getTLMAccess()) {
                        goToClockHome();
                    } else {
                        HelperFunction.getInstance().showShortToast(this,getString(R.string.internet_not_available));
                    }
                } else{
                    HelperFunction.getInstance().showShortToast(this,getString(R.string.internet_not_available));
                }
            } else {
                HelperFunction.getInstance().showShortToast(this,getString(R.string.internet_not_available));
            }
        } else {
            HelperFunction.getInstance().showShortToast(this,getString(R.string.internet_not_available));
        }
    }

    /**
     * Online sign-in after the view model's login returns. The full session is stored only when
     * both the user agreement and the privacy policy are accepted; otherwise only the pending ids
     * are stored and the terms screen opens with the login data.
     */
    private void saveLoginAndRoute(LoginDataModel userData) {
        HelperFunction.getInstance().saveSasrString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this),this);
        if (HelperFunction.getInstance().getBooleanPrefTrue(this, "Remember") || HelperFunction.getInstance().getBooleanPrefTrue(this, "EnableFaceTouchId")) {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this));
        } else {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", "");
        }
        HelperFunction.getInstance().saveBoolean(this, "Remember", HelperFunction.getInstance().getBooleanPrefTrue(this, "Remember"));

        HelperFunction.getInstance().saveSecureInt(this, "LOGIN_TYPE", 1);
        if (userData.getLanguageType() == 1) {
            HelperFunction.getInstance().saveLanguage(this, "en");
        } else if (userData.getLanguageType() == 2) {
            HelperFunction.getInstance().saveLanguage(this, "es");
        }
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        // fetchStates is called only after the auth and refresh tokens are saved, so the request
        // can use the new session.
        if (userData.getUserAgreementAccepted() && userData.getPrivacyPolicyAccepted()) {
            HelperFunction.getInstance().saveLoginData(this, userData);
            HelperFunction.getInstance().saveSecureString(this, "WURK_NOW_ID", userData.getDortaToId());
            HelperFunction.getInstance().saveSasrString("LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=", userData.getUserLoginGuid(),this);
            HelperFunction.getInstance().saveBoolean(this, "EnableFaceTouchId", userData.getFaceOrTouchId());
            HelperFunction.getInstance().saveSecureString(this, "mLoginEmail", userData.getLoginEmail());
            HelperFunction.getInstance().saveSecureString(this, "mLoginPhone", userData.getLoginPhone());
            HelperFunction.getInstance().saveSecureInt(this, "CURRENT_USER_LOGIN_ID", userData.getUserLoginId());
            HelperFunction.getInstance().saveSecureInt(this, "MAIN_USER_ID", userData.getUserId());
            HelperFunction.getInstance().saveSasrString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", userData.getAuthToken(),this);
            HelperFunction.getInstance().saveSasrString("REFRESH_TOKEN", userData.getRefreshToken(),this);
            HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_STATUS", 0);
            HelperFunction.getInstance().saveSecureInt(this, "Temp_Agencies_Count", userData.getTemp_AgencyCount());
            HelperFunction.getInstance().saveSecureInt(this, "Temp_Client_Count", userData.getTemp_ClientCount());
            HelperFunction.getInstance().saveBoolean(this, "Temp_IsStaffingAccess", userData.getTempIsStaffingAccess());
            HelperFunction.getInstance().saveBoolean(this, "Temp_IsTLMAccess", userData.getTempIsTLMAccess());
            viewModel.fetchStates();
        } else {
            HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_ID", userData.getUserLoginId());
            HelperFunction.getInstance().saveSecureInt(this, "USER_ID", userData.getUserId());
            // UserName falls back to the phone number when the email is an empty string.
            if (userData.getLoginEmail().equals("")) {
                HelperFunction.getInstance().saveSecureString(this, "UserName", userData.getLoginPhone());
            } else {
                HelperFunction.getInstance().saveSecureString(this, "UserName", userData.getLoginEmail());
            }
            HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
            Intent intent = new Intent(this, TermsSettingsActivity.class);
            // The extras tell TermsSettingsActivity that it was opened from login and not from
            // time clock; userData is passed along so acceptance can finish the sign-in there.
            intent.putExtra("isTLM", false);
            intent.putExtra("isFromLogin", true);
            intent.putExtra("userData", userData);
            startActivity(intent);
        }
    }

    /**
     * Prompts for biometrics when either the preference or its copy enables it and the device
     * supports it. Otherwise it posts navigateToNextScreen 100 ms later on the calling thread's
     * looper.
     */
    private void checkBiometricThenProceed() {
        if (HelperFunction.getInstance().getBooleanPref(this, "EnableFaceTouchId") || HelperFunction.getInstance().getCopyBoolean(SplashScreen.this, "EnableFaceTouchIdCopy")) {
            if (BiometricUtils.isBiometricAvailable(this)) {
                BiometricPrompt.PromptInfo promptInfo = buildBiometricPromptInfo();
                biometricPrompt.authenticate(promptInfo);
            } else {
                new Handler().postDelayed(this::navigateToNextScreen, 100);
            }
        } else {
            new Handler().postDelayed(this::navigateToNextScreen, 100);
        }
    }

    /**
     * Offline route check for a session that has a token. With no cached agencies it does nothing.
     * Otherwise it attaches each agency's clients and opens clock home for the first agency that
     * has TLM access and at least one client.
     */
    private void checkAgenciesAndProceed() {
        int count = AppDatabaseProvider.getInstance(this).getDatabase().agenciesDao().getCount();
        if (count > 0) {
            HelperFunction.getInstance().dismissProgressDialog();
            List<AgenciesData> agenciesDataList = new ArrayList<>(AppDatabaseProvider.getInstance(this).getDatabase().agenciesDao().getAgencies(HelperFunction.getInstance().getIntPref(this, "CURRENT_USER_LOGIN_ID")));
            for (int n = 0; n < agenciesDataList.size(); n++) {
                agenciesDataList.get(n).setClients(AppDatabaseProvider.getInstance(this).getDatabase().clientsDao().getClients(agenciesDataList.get(n).getAgencyId()));
            }

            for (int n = 0; n < agenciesDataList.size(); n++) {
                if (agenciesDataList.get(n).getTLMAccess() && agenciesDataList.get(n).getClients().size() > 0) {
                    goToClockHome();
                    return;
                }
            }

            // Reached only when no cached agency qualifies; the offline UI and a toast are shown
            // instead.
            showLoginView(true);
            HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
        }
    }

    /**
     * Checks the copied credentials against the single stored login row when there is no network.
     * A match signs in through saveLoginData; a mismatch is only logged and leaves the splash as
     * it is.
     */
    private void verifyStoredLogin() {
        final LoginDataModel entity = AppDatabaseProvider.getInstance(this).getDatabase().loginDao().getLoginData();
        if (entity != null) {
            String loginId = HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this);
            String password = HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this);
            String emailId;
            // A login id ending in one of these six symbols loses its last three characters before
            // comparison; for example "jdoe12!" becomes "jdoe".
            if (loginId.endsWith("@") || loginId.endsWith("#") || loginId.endsWith("$") || loginId.endsWith("&")
                    || loginId.endsWith("*") || loginId.endsWith("!")) {
                emailId = loginId.substring(0, loginId.length() - 3);
            } else {
                emailId = loginId;
            }
            // The id may match either the row's email or its phone, and the plain password is
            // checked against the stored hash.
            if ((emailId.equals(entity.getLoginEmail()) || emailId.equals(entity.getLoginPhone())) && HashUtils.passwordMatches(password, entity.getPassword())) {
                saveLoginData(entity);
            } else {
                Log.e("Un","Unauthorized User");
            }
        } else {
            showLoginView(true);
            HelperFunction.getInstance().showShortToast(this,getString(R.string.internet_not_available));
        }
    }

    /**
     * ApiCall is given this context before the request is sent; the session data carries
     * sasrTarget, and the reply goes to handleVersionResponse.
     */
    private void checkAppVersion() {
        ApiCall.getInstance().initMethod(this);
        SessionData sessionData = new SessionData(AppConstants.sasrTarget);
        ApiCall.getInstance().appVersionMaintenance(response -> handleVersionResponse(response), sessionData);
    }

    /**
     * Picks the Face ID title when BiometricUtils reports a face sensor and the fingerprint title
     * otherwise. The Cancel button produces ERROR_NEGATIVE_BUTTON, which biometricCallback treats
     * as a logout.
     */
    private BiometricPrompt.PromptInfo buildBiometricPromptInfo() {
        if (BiometricUtils.getBiometricType(this) == BiometricUtils.BiometricType.FACE) {
            return new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.authenticateFaceID))
                    .setNegativeButtonText("Cancel")
                    .build();
        } else {
            return new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.authenticateFingerprint))
                    .setNegativeButtonText("Cancel")
                    .build();
        }
    }

    /**
     * Round-trips the untyped response through Gson so its data can be read as AppConfig.
     */
    private void handleVersionResponse(GenericResponse res) {
        Gson gson = new Gson();
        GenericResponse<AppConfig> response = gson.fromJson(gson.toJson(res), new TypeToken<GenericResponse<AppConfig>>() {}.getType());
        if (response.getStatus()) {
            // Maintenance mode takes priority over the version check and replaces the whole task
            // with the maintenance screen.
            if (response.getData().isEmpAppMaintenance()) {
                HelperFunction.getInstance().dismissProgressDialog();
                startActivity(new Intent(SplashScreen.this, AppMaintenance.class));
                finishAffinity();
            } else {
                Version existingVersion = new Version("1.0.35");
                Version newVersion = new Version(response.getData().getTempStaffVer_Android());
                // The app continues when the built-in version ranks equal to or above the server's
                // Android version; otherwise the update screen replaces the task.
                if (existingVersion.isGreaterThan(newVersion) || existingVersion.isEqualTo(newVersion)) {
                    showLoginView(false);
                    checkBiometricThenProceed();
                } else {
                    HelperFunction.getInstance().dismissProgressDialog();
                    startActivity(new Intent(SplashScreen.this, AppNewUpdate.class));
                    finishAffinity();
                }
            }
        } else if (!response.getStatus() && response.getStatusCode() == 401) {
            LogoutHandler logoutHandler = new LogoutHandler(SplashScreen.this);
            logoutHandler.logout();
        }
    }

    /**
     * loginId and authToken are read before checkAppVersion starts, so the navigation that follows
     * the version reply sees them.
     */
    private void setupViews() {
        viewModel = new SplashViewModel(this, this);
        binding.retryButton.setOnClickListener(this::onRetryClick);
        loginId = HelperFunction.getInstance().getStringPref(this, "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
        authToken = HelperFunction.getInstance().getStringPref(this, "EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==");
        // The token arrives asynchronously and is saved in onFirebaseToken; case 5 of
        // responseManage later reads it as the device token.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this::onFirebaseToken);
        checkAppVersion();
    }

    /**
     * When online, it repeats the version check. When offline, it offers the offline dialog only
     * if agencies are cached; with none cached it still tries the version check.
     */
    private void onRetryClick(View v) {
        binding.loadingBar.setVisibility(View.VISIBLE);
        if (AppHelper.getInstance().isNetworkAvailable(this)) {
            checkAppVersion();
        } else {
            int count = AppDatabaseProvider.getInstance(this).getDatabase().agenciesDao().getCount();
            if (count > 0) {
                showOfflineDialog();
            } else {
                checkAppVersion();
            }
        }
    }

    /**
     * A failed fetch is only logged and keeps whatever token was stored before. The application
     * context is used for saving because the listener can fire after this activity is gone.
     */
    private void onFirebaseToken(Task<String> task) {
        if (!task.isSuccessful()) {
            Log.e("Task", "Task Blank" + task.getException());
            return;
        }
        String token = task.getResult();
        HelperFunction.getInstance().saveSecureString(getApplicationContext(), "FIRE_BASE_TOKEN", token);
    }

    /**
     * Builds the same guid as onResume and skips the connection when it is empty.
     */
    private void connectSendBird() {
        String loginGuid;
        if (AppConstants.sasrTarget.equals("")) {
            loginGuid = HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        } else {
            loginGuid = HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
        }
        if (!loginGuid.equals("")) {
            SendBird.connect(loginGuid, (user, e) -> onChatConnected(user, e));
        }
    }

    /**
     * On a connection error only the progress dialog is dismissed; on success the push token is
     * registered and the chat profile is updated.
     */
    private void onChatConnected(User user, SendBirdException e) {
        if (e != null) {
            HelperFunction.getInstance().dismissProgressDialog();
        } else {
            SendBird.registerPushTokenForCurrentUser(HelperFunction.getInstance().getFirebaseToken(getApplicationContext()), (tokenStatus, err) -> logSendBirdPending(tokenStatus, err));
            connectChat();
        }
    }

    /**
     * Sets the chat nickname to first name, a space and last name, and the profile image to the
     * user image base URL followed by the stored path.
     */
    private void connectChat() {
        SendBird.updateCurrentUserInfo(HelperFunction.getInstance().getSecureStringSafe(this, "FIRST_NAME")
                        .concat(" " + HelperFunction.getInstance().getSecureStringSafe(this, "LAST_NAME")),
                AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(this, "PROFILEIMAGE"),
                e -> onChatConnect(e));
        TrackingHelper trackingHelper = new TrackingHelper();
        trackingHelper.registerTokenListener(this);
        if (SplashScreen.this.isFinishing()) {
            if (!HelperFunction.getInstance().isProgressShowing()) {
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }
    }

    /**
     * A failed profile update stops here. After success, the push token is registered again and
     * the chat connection is closed if it is open or still connecting, so this screen leaves no
     * connection behind.
     */
    private void onChatConnect(SendBirdException e) {
        if (e != null) {
            return;
        }
        SendBird.registerPushTokenForCurrentUser(HelperFunction.getInstance().getFirebaseToken(getApplicationContext()), (tokenStatus, err) -> logConnectResult(tokenStatus, err));
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN || SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING) {
            SendBird.disconnect(SplashScreen::logDisconnect);
        }
    }

    /**
     * Errors are ignored; PENDING and SUCCESS write the same log line.
     */
    private static void logSendBirdPending(SendBird.PushTokenRegistrationStatus tokenStatus, SendBirdException e) {
        if (e != null) {
            return;
        }
        if (tokenStatus == SendBird.PushTokenRegistrationStatus.PENDING) {
            Log.e("Success%s","Notification");
        }
        if (tokenStatus == SendBird.PushTokenRegistrationStatus.SUCCESS) {
            Log.e("Success%s","Notification");
        }
    }

    /**
     * Logs only a successful registration; errors and other statuses are silent.
     */
    private static void logConnectResult(SendBird.PushTokenRegistrationStatus tokenStatus, SendBirdException e) {
        if (e != null) {
            return;
        }
        if (tokenStatus == SendBird.PushTokenRegistrationStatus.SUCCESS) {
            Log.e("Notification","Success");
        }
    }

    /**
     * With true, it offers the offline dialog when agencies are cached and otherwise shows the
     * status text and retry button; the loading bar is not touched. With false, it hides all three
     * views.
     */
    public void showLoginView(boolean isShow) {
        if (isShow) {
            int agencyCount = AppDatabaseProvider.getInstance(this).getDatabase().agenciesDao().getCount();
            if (agencyCount > 0) {
                showOfflineDialog();
            } else {
                binding.statusText.setVisibility(View.VISIBLE);
                binding.retryButton.setVisibility(View.VISIBLE);
            }
        } else {
            binding.loadingBar.setVisibility(View.GONE);
            binding.statusText.setVisibility(View.GONE);
            binding.retryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Staffing access, with or without TLM, continues through the view model's profile step.
     * TLM-only access goes straight to the time clock with the -5 sentinel. With neither,
     * LastModule is reset to -1 and login opens.
     */
    private void routeByAccess() {
        if (HelperFunction.getInstance().getBooleanPrefTrue(this, "IsStaffingAccess") && HelperFunction.getInstance().getBooleanPrefTrue(this, "IsTLMAccess")) {
            viewModel.continueAfterProfile();
        } else if (HelperFunction.getInstance().getBooleanPrefTrue(this, "IsStaffingAccess")) {
            viewModel.continueAfterProfile();
        } else if (HelperFunction.getInstance().getBooleanPrefTrue(this, "IsTLMAccess")) {
            goToTimeClock(-5);
        } else {
            HelperFunction.getInstance().saveSecureInt(this, "LastModule", -1);
            goToLogin();
        }
    }

    /**
     * -5 means no tab extras. With exactly one agency and one client: no assignments opens the
     * time-clock main screen, more than one opens clock home, and exactly one stores that
     * assignment as selected and then opens the main screen.
     */
    private void goToTimeClock(int totalTabs) {
        TrackingHelper.logModuleEvent(this, "TLMApp");
        Intent intent;
        if (viewModel.agencyCount.get() == 1 && viewModel.clientCount.get() == 1) {
            if (agencyList.getClients().get(0).getAsgmtList() == null || agencyList.getClients().get(0).getAsgmtList().isEmpty()) {
                intent = new Intent(this, TimeClockMainActivity.class);
            } else if (agencyList.getClients().get(0).getAsgmtList() != null && agencyList.getClients().get(0).getAsgmtList().size() > 1) {
                intent = new Intent(this, ClockHomeActivity.class);
            } else {
                HelperFunction.getInstance().saveSecureInt(this, "JobTempAsgmtId", agencyList.getClients().get(0).getAsgmtList().get(0).getJobTempAsgmtId());
                HelperFunction.getInstance().saveSecureInt(this, "JobTempAsgmtDepartmentId", agencyList.getClients().get(0).getAsgmtList().get(0).getDepartmentId());
                HelperFunction.getInstance().saveSecureString(this, "JobTempAsgmtDepartment", agencyList.getClients().get(0).getAsgmtList().get(0).getDepartment());
                HelperFunction.getInstance().saveBoolean(this, "JobTempAsgmtIsSelected", true);
                intent = new Intent(this, TimeClockMainActivity.class);
            }
        } else {
            // With several agencies or clients, the main screen opens only when no assignment is
            // selected, an agency id is set, and no staffing-to-TLM navigation flag is set;
            // otherwise clock home opens.
            if (!HelperFunction.getInstance().getBooleanPref(this, "JobTempAsgmtIsSelected") && HelperFunction.getInstance().getIntPref(this, "AGENCY_ID") != -1 && !HelperFunction.getInstance().getBooleanPref(this, "TlmStaffingNavigation")) {
                intent = new Intent(this, TimeClockMainActivity.class);
            } else {
                intent = new Intent(this, ClockHomeActivity.class);
            }
        }
        // For a real tab count the page index is one less; for example totalTabs 3 gives pageIndex
        // 2 and screenValue 1.
        if (totalTabs != -5) {
            intent.putExtra("totalTabs", totalTabs);
            intent.putExtra("pageIndex", totalTabs - 1);
            intent.putExtra("screenValue", 1);
        }
        launchWithTransition(700, intent);
    }

    /**
     * Marks TLM navigation and clears AGENCY_ID to -1; these are the values that send
     * goToTimeClock to clock home later. With exactly one cached agency, the first client's
     * assignments decide between clock home and AgencyLoginHelper; any other agency count opens
     * clock home directly.
     */
    private void goToClockHome() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        TrackingHelper.logModuleEvent(this, "TLMApp");
        HelperFunction.getInstance().saveBoolean(this, "TlmStaffingNavigation", true);
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", -1);
        List<AgenciesData> agenciesDataList = AppDatabaseProvider.getInstance(this).getDatabase().agenciesDao().getAgencies(HelperFunction.getInstance().getIntPref(this, "CURRENT_USER_LOGIN_ID"));
        if (agenciesDataList != null && agenciesDataList.size() == 1) {
            agenciesDataList.get(0).setClients(AppDatabaseProvider.getInstance(this).getDatabase().clientsDao().getClients(agenciesDataList.get(0).getAgencyId()));
            if (agenciesDataList.get(0).getClients() != null && agenciesDataList.get(0).getClients().size() >= 1) {
                // Assignments are loaded only for the first client, and AgencyLoginHelper receives
                // the list with that data attached.
                agenciesDataList.get(0).getClients().get(0).setAsgmtList(AppDatabaseProvider.getInstance(this).getDatabase().assignmentsDao().getAssignments(agenciesDataList.get(0).getAgencyId(), agenciesDataList.get(0).getClients().get(0).getClientId()));
                AgencyLoginHelper agencyLoginHelper = new AgencyLoginHelper(this, agenciesDataList);
                if (agenciesDataList.get(0).getClients().get(0).getAsgmtList() != null && agenciesDataList.get(0).getClients().get(0).getAsgmtList().size() > 1) {
                    Intent intent = new Intent(SplashScreen.this, ClockHomeActivity.class);
                    intent.putExtra("isStaffingMainHome", true);
                    startActivity(intent);
                } else {
                    agencyLoginHelper.saveAgencyData();
                }
            }
        } else {
            startActivity(new Intent(SplashScreen.this, ClockHomeActivity.class));
        }
        finishAffinity();
    }

    /**
     * Applies the saved language and opens login after a 700 ms icon animation.
     */
    private void goToLogin() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        Intent intent = new Intent(this, LoginActivity.class);
        launchWithTransition(700, intent);
    }

    /**
     * screenValue is always 1; the tab extras are added only for a real tab count, in the same way
     * as goToTimeClock.
     */
    private void goToModuleSelection(int totalTabs) {
        Intent intent = new Intent(this, ModuleSelectionActivity.class);
        if (totalTabs != -5) {
            intent.putExtra("totalTabs", totalTabs);
            intent.putExtra("pageIndex", totalTabs - 1);
        }
        intent.putExtra("screenValue", 1);
        launchWithTransition(700, intent);
    }

    /**
     * Stores the enrollment fields, then routes by completion and LastModule. LastModule values: 1
     * is staffing, 2 is time clock, -2 is module selection, and anything else resets to -1 and
     * opens login.
     */
    public void handleProfileStatus(ProfileStatus profileStatus) {
        HelperFunction.getInstance().saveSecureInt(this, "EnrollStatus", profileStatus.getEnrollStatus());
        HelperFunction.getInstance().saveSecureInt(this, "EnrollStage", profileStatus.getEnrollStage());
        HelperFunction.getInstance().saveBoolean(this, "isProfileReviewSubmit", profileStatus.isReviewSubmit());

        Intent intent;
        // Stage 5 or an opportunity match counts as finished enrollment; in that case the staffing
        // module goes to the agency home with an 800 ms animation.
        if (profileStatus.getEnrollStage() == 5 || profileStatus.isOpptyMatch()) {
            HelperFunction.getInstance().saveBoolean(this, "IsOptyMatch", profileStatus.isOpptyMatch());
            if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 1) {
                TrackingHelper.logModuleEvent(this, "StaffingApp");
                intent = new Intent(this, ActivityAgencyHome.class);
                launchWithTransition(800, intent);
            } else if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
                goToTimeClock(-5);
            } else if (HelperFunction.getInstance().getIntPref(this, "LastModule") == -2) {
                goToModuleSelection(-5);
            } else {
                HelperFunction.getInstance().saveSecureInt(this, "LastModule", -1);
                goToLogin();
            }
        } else {
            // The profile is still incomplete while its stage is below the total form count.
            if (profileStatus.getProfileStage() < profileStatus.getTotalFormCount()) {
                HelperFunction.getInstance().saveBoolean(this, "isProfileReviewSubmit", profileStatus.isReviewSubmit());
                // contactInfoStage is overwritten only while it is not already 1, so a value of 1
                // survives later status updates.
                if (HelperFunction.getInstance().getIntPref(this, "contactInfoStage") != 1) {
                    HelperFunction.getInstance().saveSecureInt(this, "contactInfoStage", profileStatus.getProfileStage());
                }
                HelperFunction.getInstance().saveSecureInt(this, "profileStage", profileStatus.getProfileStage());
                if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 1) {
                    TrackingHelper.logModuleEvent(this, "StaffingApp");
                    if (profileStatus.getProfileStage() >= profileStatus.getTotalFormCount()) {
                        HelperFunction.getInstance().saveSecureInt(this, "LastModule", 1);
                        intent = new Intent(SplashScreen.this, EnrollProcessHome.class);
                        launchWithTransition(700, intent);
                    } else {
                        HelperFunction.getInstance().saveSecureInt(this, "LastModule", 1);
                        // EnrollProcessHome is started right away and ProfileActivity follows
                        // after the animation, so the profile form sits on top of the enrollment
                        // home. A stage of 2 opens tab index 1.
                        startActivity(new Intent(SplashScreen.this, EnrollProcessHome.class));
                        intent = new Intent(SplashScreen.this, ProfileActivity.class);
                        intent.putExtra("totalTabs", profileStatus.getProfileStage());
                        intent.putExtra("pageIndex", profileStatus.getProfileStage() - 1);
                        intent.putExtra("screenValue", 1);
                        launchWithTransition(700, intent);
                    }
                } else if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
                    goToTimeClock(profileStatus.getProfileStage());
                } else if (HelperFunction.getInstance().getIntPref(this, "LastModule") == -2) {
                    goToModuleSelection(profileStatus.getProfileStage());
                } else {
                    HelperFunction.getInstance().saveSecureInt(this, "LastModule", -1);
                    goToLogin();
                    HelperFunction.getInstance().dismissProgressDialog();
                }
                // finish() runs after whichever launch was chosen; the launches with animation
                // still finish the task when their animation ends.
                finish();
            } else {
                TrackingHelper.logModuleEvent(this, "StaffingApp");
                if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 1) {
                    intent = new Intent(SplashScreen.this, EnrollProcessHome.class);
                    launchWithTransition(700, intent);
                } else if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
                    goToTimeClock(-5);
                } else if (HelperFunction.getInstance().getIntPref(this, "LastModule") == -2) {
                    if (profileStatus.getProfileStage() >= profileStatus.getTotalFormCount()) {
                        intent = new Intent(SplashScreen.this, EnrollProcessHome.class);
                        launchWithTransition(700, intent);
                    } else {
                        goToModuleSelection(profileStatus.getProfileStage());
                    }
                } else {
                    HelperFunction.getInstance().saveSecureInt(this, "LastModule", -1);
                    goToLogin();
                    HelperFunction.getInstance().dismissProgressDialog();
                }
            }
        }
    }

    /**
     * Routes by connectivity and LOGIN_TYPE: 0 and 1 use the stored token, 2 needs a Facebook or
     * Google id, and any other value opens login. When offline, type 0 falls through to login, and
     * a session with a token is checked against cached agencies.
     */
    private void navigateToNextScreen() {
        if (DortaToApplication.instance.isOnline()) {
            if (HelperFunction.getInstance().getIntPref(SplashScreen.this, "LOGIN_TYPE") == 0) {
                HelperFunction.getInstance().dismissProgressDialog();
                // Only an empty, non-null token counts as signed out here; after a logout the
                // language picker opens instead of login.
                if (authToken != null && authToken.equals("")) {
                    if (HelperFunction.getInstance().getBooleanFlag(SplashScreen.this, "logoutFlag")) {
                        launchWithTransition(1000, new Intent(this, ActivitySelectLanguage.class));
                    } else {
                        goToLogin();
                    }
                } else {
                    viewModel.fetchAgencies();
                }
            } else if (HelperFunction.getInstance().getIntPref(SplashScreen.this, "LOGIN_TYPE") == 1) {
                if (authToken.equals("")) {
                    HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
                    goToLogin();
                } else {
                    viewModel.fetchAgencies();
                }
            } else if (HelperFunction.getInstance().getIntPref(SplashScreen.this, "LOGIN_TYPE") == 2) {
                // Either social id being non-null triggers the agency fetch; if both are null,
                // nothing happens and the splash stays.
                if (HelperFunction.getInstance().getSecureStringSafe(SplashScreen.this, "FacebookId") != null
                        || HelperFunction.getInstance().getSecureStringSafe(SplashScreen.this, "GoogleId") != null) {
                    viewModel.fetchAgencies();
                }
            } else {
                goToLogin();
            }
        } else {
            if (HelperFunction.getInstance().getIntPref(SplashScreen.this, "LOGIN_TYPE") == 1) {
                if (authToken.equals("")) {
                    HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
                    goToLogin();
                } else {
                    checkAgenciesAndProceed();
                }
            } else if (HelperFunction.getInstance().getIntPref(SplashScreen.this, "LOGIN_TYPE") == 2) {
                if (HelperFunction.getInstance().getSecureStringSafe(SplashScreen.this, "FacebookId") != null
                        || HelperFunction.getInstance().getSecureStringSafe(SplashScreen.this, "GoogleId") != null) {
                    checkAgenciesAndProceed();
                }
            } else {
                goToLogin();
            }
        }
    }

    /**
     * Handles the device-credential screen: success continues like a biometric success,
     * cancellation shows the biometric prompt again, and any other result code is ignored.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            onLoginChecked();
        } else if (result.getResultCode() == RESULT_CANCELED) {
            checkBiometricAuth();
        }
    }

    /**
     * Only when both copied credentials exist and the session token is an empty string is a login
     * attempted, online through the view model or offline against the stored row; otherwise normal
     * navigation runs.
     */
    private void onLoginChecked() {
        String uname = HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this);
        String pwd = HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this);
        if (!uname.equals("") && !pwd.equals("") && authToken != null && authToken.equals("")) {
            if (AppHelper.getInstance().isNetworkAvailable(this)) {
                viewModel.login();
            } else {
                verifyStoredLogin();
            }
        } else {
            navigateToNextScreen();
        }
    }

    /**
     * Same as checkBiometricThenProceed, except that when biometrics are disabled it does nothing
     * instead of navigating.
     */
    private void checkBiometricAuth() {
        if (HelperFunction.getInstance().getBooleanPref(SplashScreen.this, "EnableFaceTouchId") || HelperFunction.getInstance().getCopyBoolean(SplashScreen.this, "EnableFaceTouchIdCopy")) {
            if (BiometricUtils.isBiometricAvailable(this)) {
                BiometricPrompt.PromptInfo promptInfo = buildBiometricPromptInfo();
                biometricPrompt.authenticate(promptInfo);
            } else {
                new Handler().postDelayed(this::navigateToNextScreen, 100);
            }
        }

    }

    /**
     * The screen is started from the animation's end listener, so the delay is also the time
     * before the next activity opens.
     */
    private void launchWithTransition(int delay, Intent screen) {
        new ScaleFadeAnimation(binding.statusIcon)
                .setDuration(delay)
                .setOnEndListener(target -> onTransitionFinished(screen, target))
                .start();
        scheduleDelayed(delay + 100);
    }

    /**
     * Speeds the progress bar up from 6 to 10 and stops it. The intent is started only when its
     * component belongs to the app's own package, and the task is finished in every case.
     */
    private void onTransitionFinished(Intent screen, AnimationTarget target) {
        binding.smoothProgress.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.progress_bar_colors_white));
        binding.smoothProgress.setSmoothProgressDrawableSpeed(10.0f);
        binding.smoothProgress.setSmoothProgressDrawableProgressiveStartSpeed(10.0f);
        binding.smoothProgress.setSmoothProgressDrawableProgressiveStopSpeed(10.0f);
        binding.smoothProgress.progressiveStop();
        if (screen != null && screen.getComponent().getPackageName().equals("com.dortato.sasr")) {
            startActivity(screen);
        }
        finishAffinity();
    }

    private void scheduleDelayed(int delay) {
        new Handler().postDelayed(SplashScreen::noOp, delay);
    }

    private static void noOp() { }

    /**
     * One section at speed 6; onTransitionFinished raises the speeds to 10 when stopping.
     */
    private void setupProgressBar() {
        binding.smoothProgress.setInterpolator(new AccelerateDecelerateInterpolator());
        binding.smoothProgress.setSmoothProgressDrawableColors(getResources().getIntArray(R.array.progress_bar_colors));
        binding.smoothProgress.setSmoothProgressDrawableSpeed(6.0f);
        binding.smoothProgress.setSmoothProgressDrawableProgressiveStartSpeed(6.0f);
        binding.smoothProgress.setSmoothProgressDrawableProgressiveStopSpeed(6.0f);
        binding.smoothProgress.setSmoothProgressDrawableSectionsCount(1);
        binding.smoothProgress.progressiveStart();
    }

    /**
     * Maps biometric errors to outcomes. The Cancel button logs out; lockout, permanent lockout or
     * user cancel opens the device-credential screen; a system cancel shows the offline dialog or
     * the retry controls.
     */
    private final BiometricPrompt.AuthenticationCallback biometricCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                if (biometricPrompt != null) {
                    biometricPrompt.cancelAuthentication();
                    LogoutHandler logoutHandler = new LogoutHandler(SplashScreen.this);
                    logoutHandler.logout();
                }
            }
            // The biometricPrompt null check applies only to permanent lockout; temporary lockout
            // always opens the credential screen.
            if (errorCode == BiometricPrompt.ERROR_LOCKOUT ||
                    (errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT && biometricPrompt != null)) {
                Log.e("Error", (String) errString);
                KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                Intent authIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
                resultLauncher.launch(authIntent);
            }
            if (errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                if (biometricPrompt != null) {
                    Log.e("Error", (String) errString);
                    KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    Intent authIntent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
                    resultLauncher.launch(authIntent);
                }
            }
            if (errorCode == BiometricPrompt.ERROR_CANCELED) {
                if (biometricPrompt != null) {
                    Log.e("Error", (String) errString);
                    biometricPrompt.cancelAuthentication();
                    showLoginView(true);
                }
            }
        }

        @Override
        public void onAuthenticationFailed() {
            Log.e("Failed", "The FingerPrint was not recognized.Please Try Again!");
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            String uname = HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", SplashScreen.this);
            String pwd = HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", SplashScreen.this);
            if (!uname.equals("") && !pwd.equals("") && authToken != null && authToken.equals("")) {
                viewModel.login();
            } else {
                navigateToNextScreen();
            }
        }
    };

}
