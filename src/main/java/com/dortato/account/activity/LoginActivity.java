/*
 * Runs the sign-in screen, with several ways to sign in. Email or phone plus password goes online
 * through LoginViewModel, or is checked offline against the saved login row when there is no
 * network. Facebook and Google sign-in are also offered, and so is a biometric or
 * device-credential prompt that replays the stored username and password. Results come back
 * through responseManage by calling id. Ids 4 and 5 store the login in secure preferences and the
 * database, then either open the terms screen or call fetchApiStates; ids 0, 1 and 2 open module
 * selection, staffing home or clock home and close this task's activities. The shared state is
 * viewModel's email, password and rememberMe fields plus binding, both created in onCreate, so
 * every handler assumes onCreate has run.
 */
package com.dortato.account.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.Patterns;
import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.dortato.account.models.LoginDataModel;
import com.dortato.account.userviewmodel.LoginViewModel;
import com.dortato.appsettings.TermsSettingsActivity;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AgencyLoginHelper;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.timeclock.model.ClientsListModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.BiometricUtils;
import com.dortato.utils.HashUtils;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.dbhandler.entity.AgenciesData;

import app.base.BaseChatActivity;

import app.databinding.LoginBinding;

import viewmodel.ViewClickListener;

import database.AppDatabaseProvider;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LoginActivity extends BaseChatActivity implements ViewClickListener, ApiResponseHandler {

    /**
     * Holds the observable email, password and rememberMe fields that validation, offline checking
     * and session saving all read; it is created in setupLoginScreen.
     */
    private LoginViewModel viewModel;

    /**
     * Stays null until the Facebook button is pressed, so onActivityResult forwards results to it
     * only after that.
     */
    private CallbackManager callbackManager;
    /**
     * Built in setupLoginScreen with the default sign-in options plus the email scope; onViewClick
     * uses it to launch the Google chooser.
     */
    private GoogleSignInClient googleSignInClient;
    private LoginBinding binding;
    /**
     * Request code for the Google sign-in intent, matched in onActivityResult to pick out that
     * result.
     */
    private final int googleSignInRequestCode = 1001;
    /**
     * Created once in onCreate with authCallback; the biometric button in onViewClick reuses it
     * for each prompt.
     */
    private BiometricPrompt biometricPrompt;
    /**
     * Receives the outcome of biometricPrompt on the main executor given in onCreate, so its UI
     * and activity calls run on the UI thread.
     */
    private BiometricPrompt.AuthenticationCallback authCallback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // The negative button is the "Cancel" text set in buildPromptInfo; pressing it reports
            // this error code, and the prompt is then cancelled.
            if(errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON){
                if(biometricPrompt !=null){
                    biometricPrompt.cancelAuthentication();
                }
            }
            // After too many failed tries, falls back to the device lock screen under request code
            // 700; onActivityResult then logs in on success or rechecks biometrics on cancel.
            if(errorCode == BiometricPrompt.ERROR_LOCKOUT){
                if(biometricPrompt !=null){
                    Log.e("Error",(String) errString);
                    KeyguardManager km = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    Intent intent = km.createConfirmDeviceCredentialIntent(null, null);
                    startActivityForResult(intent, 700);
                }
            }
        }

        @Override
        public void onAuthenticationFailed() {
            Log.e("Failed","The FingerPrint was not recognized.Please Try Again!");
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            // Logs in with the two stored values that setupLoginScreen also loads into the fields,
            // and does so only when both are non-empty; otherwise a successful scan does nothing.
            if(!HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",LoginActivity.this).equals("") &&
                    !HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE",LoginActivity.this).equals("")){
                viewModel.login(HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",LoginActivity.this),HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE",LoginActivity.this));
            }
        }
    };

    /**
     * Hides the footer while the soft keyboard is up so it does not crowd the form; the delayed
     * transition animates its return when the keyboard closes.
     */
    private void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        if (keyboardVisible) {
            binding.footerLayout.setVisibility(View.GONE);
        } else {
            TransitionManager.beginDelayedTransition(binding.footerLayout);
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    private static void onUnusedCallback(boolean isVisible) {
    }

    private static void onTaskComplete(Task task) {
    }

    /**
     * Expects at least one agency and, for its id, at least one stored client, because it reads
     * element 0 of both lists. It attaches the first client's assignments to that client and that
     * client list to the first agency, then saves through AgencyLoginHelper.
     */
    private void attachClientsToAgency(List<AgenciesData> dataList) {
        List<ClientsListModel> clientsListData = AppDatabaseProvider.getInstance(this).getDatabase().getClientListDao().getClientsByAgencyId(dataList.get(0).getAgencyId());
        AgencyLoginHelper helper = new AgencyLoginHelper(this, dataList);

        // A null result leaves the client's assignment list untouched rather than clearing it.
        List assignmentsModels = AppDatabaseProvider.getInstance(this).getDatabase().getClientAssignmentsDao().getAssignmentsByAgencyAndClient(dataList.get(0).getAgencyId(), clientsListData.get(0).getClientId());
        if (assignmentsModels != null) {
            clientsListData.get(0).setAsgmtList(assignmentsModels);
        }
        dataList.get(0).setClients(clientsListData);
        // The helper was built from this same dataList, and the clients are set on its first
        // element before saveAgencyData runs.
        helper.saveAgencyData();
    }

    /**
     * Chooses the title from BiometricUtils: a FACE type gives the face title, and any other type
     * gives the fingerprint title. The "Cancel" negative button is what raises
     * ERROR_NEGATIVE_BUTTON in authCallback.
     */
    private BiometricPrompt.PromptInfo buildPromptInfo(){

        if(Build.VERSION.SDK_INT <  Build.VERSION_CODES.R){
            if(BiometricUtils.getBiometricType(this) == BiometricUtils.BiometricType.FACE){
                   return new BiometricPrompt.PromptInfo.Builder().setTitle("Authenticate with Face ID")
                            .setNegativeButtonText("Cancel")
                            .build();
               }else{
                   return  new BiometricPrompt.PromptInfo.Builder().setTitle("Authenticate with Fingerprint")
                            .setNegativeButtonText("Cancel")
                            .build();
               }
        }else{
            if(BiometricUtils.getBiometricType(this) == BiometricUtils.BiometricType.FACE){
                return new BiometricPrompt.PromptInfo.Builder().setTitle("Authenticate with Face ID")
                        .setNegativeButtonText("Cancel")
                        .build();
        }else{
                return  new BiometricPrompt.PromptInfo.Builder().setTitle("Authenticate with Fingerprint")
                        .setNegativeButtonText("Cancel")
                        .build();
            }
        }

    }

    /**
     * Turns the saved language code into the process default locale and pushes it into the
     * resource configuration. onConfigurationChanged is then called directly so the labels already
     * inflated from the layout are re-read in that language.
     */
    private void applyLocale() {
        String lang = HelperFunction.getInstance().getSelectedLanguage(LoginActivity.this);
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);

        Configuration config = new Configuration();
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        // binding must already exist here, which is why onCreate sets the content view before
        // calling applyLocale.
        onConfigurationChanged(config);
    }

    /**
     * Queries strong-biometric availability and only logs the answer. The none-enrolled,
     * no-hardware and hardware-unavailable cases fall through to the same "No Success" log, and
     * nothing on screen changes.
     */
    private void checkBiometricResult() {
        BiometricManager biometricManager = BiometricManager.from(LoginActivity.this);
        switch (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
            case BiometricManager.BIOMETRIC_SUCCESS:
                Log.e("S","Success");
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:

            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:

            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Log.e("S","No Success");
                break;
            default:
                break;
        }
    }

    /**
     * Offline login. It compares the typed username and password with the single login row saved
     * by responseManage after the last online login. On a match the session is rebuilt through
     * saveLoginSession; in every other case a toast is shown.
     */
    private void verifyStoredCredentials() {
       LoginDataModel model = AppDatabaseProvider.getInstance(this).getDatabase().getLoginDataDao().getLoginData();
        if (model != null) {
            // The field may hold either an email or a phone number, so both columns of the row are
            // compared below.
            String userName = viewModel.email.get().toString();
            // Strip the three-character server suffix before comparing
            if (userName.endsWith("@") || userName.endsWith("#") || userName.endsWith("$") || userName.endsWith("&")
                    || userName.endsWith("*") || userName.endsWith("!")) {
                // For example, "5551234567$$$" becomes "5551234567". Any one of the six marker
                // characters at the end triggers removal of exactly three characters.
                userName = userName.substring(0, userName.length() - 3);
            }
            // The email comparison ignores case, while the phone comparison is exact.
            if (userName.equalsIgnoreCase(model.getLoginEmail()) || userName.equals(model.getLoginPhone())) {
                // The row keeps a hash made with HashUtils.hashPassword in responseManage, so the
                // typed password is checked through passwordMatches rather than compared as text.
                if (!HashUtils.passwordMatches(viewModel.password.get(), model.getPassword())) {
                    Log.e("Un","Unauthorized User");
                    HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
                }else{
                    saveLoginSession(model);
                }

            } else {
                Log.e("Un","Unauthorized User");
                HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
            }
        } else {
            HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
        }
        // Runs on every path, closing the progress dialog that onViewClick showed before calling
        // this method.
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Opens clock home only when the agency has a non-null client list and access is true. Both
     * failing cases show the same toast and leave the user here.
     */
    private void checkTlmAccess(boolean access, Integer agencyId) {
        List<ClientsListModel> clientsListModels = AppDatabaseProvider.getInstance(this).getDatabase().getClientListDao().getClientsByAgencyId(agencyId);
        if (clientsListModels != null) {
            if (access) {
                goToClockHome();
            } else {
                HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
            }
        } else {
            HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
        }
    }

    /**
     * Applies the saved language, records the module event, and stores the navigation flag plus an
     * agency id of -1 before starting clock home.
     */
    private void goToClockHome() {
        HelperFunction.getInstance().applyLanguage(this, HelperFunction.getInstance().getSelectedLanguage(this));
        TrackingHelper.logModuleEvent(this, "TLMApp");
        HelperFunction.getInstance().saveBoolean(this, "TlmStaffingNavigation", true);
        HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", -1);
        startActivity(new Intent(this, ClockHomeActivity.class));
        // Clears this task's activities so Back does not return to the login screen.
        finishAffinity();
    }

    /**
     * Wires the view model and field indicators, refills the fields from saved values, prepares
     * Google sign-in, shows or hides the biometric button, and registers the keyboard listener.
     */
    private void setupLoginScreen() {
        viewModel = new LoginViewModel(this, this);
        binding.setLoginViewModel(viewModel);

        TrackingHelper trackingHelper = new TrackingHelper();
        trackingHelper.setupEditText(binding.emailEditText, binding.emailIndicator);
        trackingHelper.setupEditText(binding.passwordEditText, binding.passwordIndicator);

        // The checkbox and the view model's rememberMe read the same "Remember" preference, so
        // they start in agreement.
        binding.rememberMeCheckBox.setChecked(HelperFunction.getInstance().getBooleanPref(this, "Remember"));
        viewModel.rememberMe.set(HelperFunction.getInstance().getBooleanPref(this, "Remember"));
        if (HelperFunction.getInstance().getBooleanPrefTrue(this, "Remember")) {
            // With remember on, both fields are refilled from the two stored values that
            // saveLoginSession and handleLoginResponse write.
            viewModel.email.set(HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this));
            viewModel.password.set(HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this));
            if (!viewModel.email.get().equals("")) {
                String mainUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this);
                // Re-append the suffix that matches the saved server URL; production has none
                if (!mainUrl.equals(AppConstants.sasrProductionUrl) && !viewModel.email.get().toString().endsWith("@") && !viewModel.email.get().toString().endsWith("#") && !viewModel.email.get().toString().endsWith("$") && !viewModel.email.get().toString().endsWith("&")
                        && !viewModel.email.get().toString().endsWith("*") && !viewModel.email.get().toString().endsWith("!")) {
                    // Maps each non-production server to its marker: integration adds "$$$",
                    // staging "###", cs "&&&", testing "@@@" and the new staging "***". For
                    // example, a saved "5551234567" on staging shows as "5551234567###". An
                    // unlisted URL leaves the field unchanged.
                    if (mainUrl.equals(AppConstants.integrationUrl) || mainUrl.equals(AppConstants.csUrl) || mainUrl.equals(AppConstants.stagingUrl) || mainUrl.equals(AppConstants.testingUrl) || mainUrl.equals(AppConstants.stagingNewUrl)) {
                        if (mainUrl.equals(AppConstants.integrationUrl)) {
                            viewModel.email.set(viewModel.email.get().concat("$$$"));
                        } else if (mainUrl.equals(AppConstants.stagingUrl)) {
                            viewModel.email.set(viewModel.email.get().concat("###"));
                        } else if (mainUrl.equals(AppConstants.csUrl)) {
                            viewModel.email.set(viewModel.email.get().concat("&&&"));
                        }else if (mainUrl.equals(AppConstants.testingUrl)) {
                            viewModel.email.set(viewModel.email.get().concat("@@@"));
                        }else if (mainUrl.equals(AppConstants.stagingNewUrl)) {
                            viewModel.email.set(viewModel.email.get().concat("***"));
                        } else {
                            viewModel.email.set(HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this));
                        }
                    }
                }
            } else {
                viewModel.email.set(HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this));
            }
        } else {
            // With remember off, both fields start empty.
            viewModel.email.set("");
            viewModel.password.set("");
        }


        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
                requestEmail().
                build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);


        // The biometric button appears only when a face/touch flag is set, from either the
        // preference or the copy store, and BiometricUtils reports the hardware available. In
        // every other case it stays hidden.
        if(HelperFunction.getInstance().getBooleanPref(this,"EnableFaceTouchId") || HelperFunction.getInstance().getCopyBoolean(this,"EnableFaceTouchIdCopy")){
            if(BiometricUtils.isBiometricAvailable(this)){
                binding.loginWithBiometric.setVisibility(View.VISIBLE);
            }else{
                binding.loginWithBiometric.setVisibility(View.GONE);
            }
        }else{
            binding.loginWithBiometric.setVisibility(View.GONE);
        }
        // Gives the label the same visibility as the button, so neither appears without the other.
        findViewById(R.id.loginWithBiometricLabel).setVisibility(binding.loginWithBiometric.getVisibility()); // its word

        // Routes keyboard show and hide events to onKeyboardVisibilityChanged for the footer.
        KeyboardVisibilityDetector.register((this), this::onKeyboardVisibilityChanged);
    }

    /**
     * Rebuilds the signed-in state from the stored row after an offline match, writing the same
     * session keys that handleLoginResponse writes online. If the row grants time-clock access, it
     * then routes to clock home based on the locally stored agencies and clients.
     */
    private void saveLoginSession(LoginDataModel model) {
        HelperFunction.getInstance().saveLoginData(LoginActivity.this, model);
        HelperFunction.getInstance().saveSecureInt(this, "LOGIN_TYPE", 1);//Normal Login
        HelperFunction.getInstance().saveSecureString(this, "mLoginEmail", model.getLoginEmail());
        HelperFunction.getInstance().saveSecureString(this, "mLoginPhone", model.getLoginPhone());
        // Stores the username exactly as typed, including any server marker, so setupLoginScreen
        // can show it again next time.
        HelperFunction.getInstance().saveSasrString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", viewModel.email.get(), this);
        // The password is kept only when remember or a face/touch flag is on; an empty field keeps
        // the previously stored value, and otherwise the stored password is blanked.
        if (viewModel.rememberMe.get() || HelperFunction.getInstance().getBooleanPref(this,"EnableFaceTouchId") || HelperFunction.getInstance().getCopyBoolean(this,"EnableFaceTouchIdCopy"))
            if (viewModel.password.get().equals("")) {
                HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this));
            } else {
                HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", viewModel.password.get());
            }
        else {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", "");
        }
        HelperFunction.getInstance().saveBoolean(this, "Remember", viewModel.rememberMe.get());
        HelperFunction.getInstance().saveBoolean(this, "EnableFaceTouchId", model.getFaceOrTouchId());
        // A language type of 1 selects English and 2 selects Spanish; any other value leaves the
        // saved language as it is.
        if (model.getLanguageType() == 1) {
            HelperFunction.getInstance().saveLanguage(this, "en");
        } else if (model.getLanguageType() == 2) {
            HelperFunction.getInstance().saveLanguage(this, "es");
        }
        HelperFunction.getInstance().applyLanguage(this, HelperFunction.getInstance().getSelectedLanguage(this));
        HelperFunction.getInstance().saveSecureString(this, "WURK_NOW_ID", model.getDortaToId());
        HelperFunction.getInstance().saveSasrString("LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=", model.getUserLoginGuid(), this);
        HelperFunction.getInstance().saveSecureInt(this, "CURRENT_USER_LOGIN_ID", model.getUserLoginId());
        HelperFunction.getInstance().saveSecureInt(this, "MAIN_USER_ID", model.getUserId());
        HelperFunction.getInstance().saveSasrString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", model.getAuthToken(), this);
        HelperFunction.getInstance().saveSasrString("REFRESH_TOKEN", model.getRefreshToken(), this);
        HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_STATUS", 0);
        HelperFunction.getInstance().saveSecureInt(this, "Temp_Agencies_Count", model.getTemp_AgencyCount());
        HelperFunction.getInstance().saveSecureInt(this, "Temp_Client_Count", model.getTemp_ClientCount());
        HelperFunction.getInstance().saveBoolean(this, "Temp_IsStaffingAccess", model.getTempIsStaffingAccess());
        HelperFunction.getInstance().saveBoolean(this, "Temp_IsTLMAccess", model.getTempIsTLMAccess());
        // Without time-clock access, nothing navigates after the session is saved.
        if (model.getTempIsTLMAccess()) {
            // With exactly one stored agency, the login's agencies are listed. Exactly one client
            // goes to attachClientsToAgency, which saves data but does not navigate; any other
            // client count goes through checkTlmAccess.
            if (AppDatabaseProvider.getInstance(this).getDatabase().getAgencyDao().countAgencies() == 1) {
                List<AgenciesData> agenciesData = AppDatabaseProvider.getInstance(this).getDatabase().getAgencyDao().getAgenciesByLoginId(HelperFunction.getInstance().getSecureInt(this, "CURRENT_USER_LOGIN_ID"));
                if (agenciesData != null) {
                    List<ClientsListModel> clientsListModels = AppDatabaseProvider.getInstance(this).getDatabase().getClientListDao().getClientsByAgencyId(agenciesData.get(0).getAgencyId());
                    if (clientsListModels != null && clientsListModels.size() == 1) {
                        attachClientsToAgency(agenciesData);
                    } else {
                        checkTlmAccess(agenciesData.get(0).getTLMAccess(), agenciesData.get(0).getAgencyId());
                    }

                } else {
                    HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
                }

            } else {
                // With zero or several stored agencies, the single agency found for this login id
                // decides access.
                AgenciesData agenciesData = AppDatabaseProvider.getInstance(this).getDatabase().getAgencyDao().getAgencyByLoginId(HelperFunction.getInstance().getSecureInt(this, "CURRENT_USER_LOGIN_ID"));
                if (agenciesData != null) {
                    checkTlmAccess(agenciesData.getTLMAccess(), agenciesData.getAgencyId());
                } else {
                    HelperFunction.getInstance().showShortToast(this, getString(R.string.internet_not_available));
                }
            }


        }
    }

    /**
     * Handles an online login response (calling id 4 or 5). It stores the typed credentials, login
     * type, face/touch flag and language. If both the user agreement and the privacy policy are
     * accepted, it saves the full session and calls fetchApiStates; otherwise it opens the terms
     * screen with the model.
     */
    private void handleLoginResponse(LoginDataModel model, int callingId) {
        // An empty field keeps the username that was already stored instead of overwriting it with
        // an empty value.
        if (viewModel.email.get().equals("")) {
            HelperFunction.getInstance().saveSasrString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", this), this);
        } else {
            HelperFunction.getInstance().saveSasrString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", viewModel.email.get(), this);
        }
        if (viewModel.rememberMe.get() || HelperFunction.getInstance().getBooleanPref(this,"EnableFaceTouchId") || HelperFunction.getInstance().getCopyBoolean(this,"EnableFaceTouchIdCopy"))
            savePassword();
        else {
            savePassword();
        }

        HelperFunction.getInstance().saveBoolean(this, "Remember", viewModel.rememberMe.get());
        // Calling id 4 records login type 1, and any other id, such as 5, records type 2.
        if (callingId == 4) {
            HelperFunction.getInstance().saveSecureInt(this, "LOGIN_TYPE", 1);
        } else {
            HelperFunction.getInstance().saveSecureInt(this, "LOGIN_TYPE", 2);
        }

        HelperFunction.getInstance().saveBoolean(this, "EnableFaceTouchId", model.getFaceOrTouchId());
        if (model.getLanguageType() == 1) {
            HelperFunction.getInstance().saveLanguage(this, "en");
        } else if (model.getLanguageType() == 2) {
            HelperFunction.getInstance().saveLanguage(this, "es");
        }
        HelperFunction.getInstance().applyLanguage(this, HelperFunction.getInstance().getSelectedLanguage(this));

        // Both flags must be true for the session to be stored; if either is false, the terms
        // screen handles the rest.
        boolean userAgreement = model.getUserAgreementAccepted();
        boolean privacyPolicy = model.getPrivacyPolicyAccepted();
        if (userAgreement && privacyPolicy) {
            HelperFunction.getInstance().saveLoginData(LoginActivity.this, model);
            HelperFunction.getInstance().saveSecureString(this, "WURK_NOW_ID", model.getDortaToId());
            HelperFunction.getInstance().saveSasrString("LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=", model.getUserLoginGuid(), this);
            HelperFunction.getInstance().saveSecureString(this, "mLoginEmail", model.getLoginEmail());
            HelperFunction.getInstance().saveSecureString(this, "mLoginPhone", model.getLoginPhone());
            HelperFunction.getInstance().saveSecureInt(this, "CURRENT_USER_LOGIN_ID", model.getUserLoginId());
            HelperFunction.getInstance().saveSecureInt(this, "MAIN_USER_ID", model.getUserId());
            HelperFunction.getInstance().saveSasrString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", model.getAuthToken(), this);
            HelperFunction.getInstance().saveSasrString("REFRESH_TOKEN", model.getRefreshToken(), this);
            HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_STATUS", 0);
            HelperFunction.getInstance().saveSecureInt(this, "Temp_Agencies_Count", model.getTemp_AgencyCount());
            HelperFunction.getInstance().saveSecureInt(this, "Temp_Client_Count", model.getTemp_ClientCount());
            HelperFunction.getInstance().saveBoolean(this, "Temp_IsStaffingAccess", model.getTempIsStaffingAccess());
            HelperFunction.getInstance().saveBoolean(this, "Temp_IsTLMAccess", model.getTempIsTLMAccess());
            viewModel.fetchApiStates();
        } else {
            // Here the ids go under USER_LOGIN_ID and USER_ID, not the CURRENT_USER_LOGIN_ID and
            // MAIN_USER_ID keys of a full session, and no auth token is stored.
            HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_ID", model.getUserLoginId());
            HelperFunction.getInstance().saveSecureInt(this, "USER_ID", model.getUserId());
            // The terms screen gets the phone number as the username when the account has no
            // email.
            if (model.getLoginEmail().equals("")) {
                HelperFunction.getInstance().saveSecureString(this, "UserName", model.getLoginPhone());
            } else {
                HelperFunction.getInstance().saveSecureString(this, "UserName", model.getLoginEmail());
            }
            HelperFunction.getInstance().applyLanguage(this, HelperFunction.getInstance().getSelectedLanguage(this));
            Intent intent = new Intent(this, TermsSettingsActivity.class);
            intent.putExtra("isTLM", false);
            intent.putExtra("isFromLogin", true);
            intent.putExtra("userData", model);
            startActivity(intent);
        }
    }

    /**
     * An empty password field keeps the previously stored password; otherwise the typed password
     * replaces it.
     */
    private void savePassword() {
        if (viewModel.password.get().equals("")) {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this));
        } else {
            HelperFunction.getInstance().saveSecureString(this, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", viewModel.password.get());
        }
    }

    /**
     * Uses the included toolbar as the action bar and hides its title.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Signs out first so a previously chosen Google account is not reused without the chooser; the
     * completion result is handed to onTaskComplete.
     */
    private void signOutGoogle() {
        googleSignInClient.signOut().addOnCompleteListener(this, task -> onTaskComplete(task));
    }

    /**
     * Marks the password box with the error background when it is empty.
     */
    private boolean checkPasswordEntered() {
        if (viewModel.password.get().equals("")) {
            binding.passwordLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            return false;
        }
        return true;
    }

    /**
     * Returns true when the form can be submitted, marking the failing field otherwise. It also
     * starts an asynchronous token fetch that may finish after login begins.
     */
    private boolean validateInput() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (!task.isSuccessful()) {
                    Log.e("Task", "Task Blank" + task.getException());
                    return;
                }

                String token = (String) task.getResult();

                HelperFunction.getInstance().saveSecureString(getApplicationContext(), "FIRE_BASE_TOKEN", token);
            }
        });
        // An empty or blank username fails at once, and the password is not checked.
        if (viewModel.email.get().trim().equals("")) {
            binding.emailLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            return false;
        } else if (viewModel.email.get().trim().length() > 0 && viewModel.email.get().trim().matches("[0-9]+") && viewModel.email.get().trim().length() < 10) {
            if (binding.emailEditText.getText().toString().trim().endsWith("$") ||
                    binding.emailEditText.getText().toString().trim().endsWith("#") ||
                    binding.emailEditText.getText().toString().trim().endsWith("@") ||
                    binding.emailEditText.getText().toString().trim().endsWith("&") ||
                    binding.emailEditText.getText().toString().trim().endsWith("*") ||
                    binding.emailEditText.getText().toString().trim().endsWith("!")) {
                return checkPasswordEntered();
            } else {
                binding.emailLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                HelperFunction.getInstance().showLongToast(this, getString(R.string.valid_phone_message));
                return false;
            }
        } else if (viewModel.email.get().trim().length() > 0 && !viewModel.email.get().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(viewModel.email.get()).matches()) {
            if (binding.emailEditText.getText().toString().trim().endsWith("$") || binding.emailEditText.getText().toString().trim().endsWith("*") ||
                    binding.emailEditText.getText().toString().trim().endsWith("#") ||
                    binding.emailEditText.getText().toString().trim().endsWith("@") ||
                    binding.emailEditText.getText().toString().trim().endsWith("&") ||
                    binding.emailEditText.getText().toString().trim().endsWith("!")) {
                return checkPasswordEntered();
            } else {
                binding.emailLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
                HelperFunction.getInstance().showLongToast(this, getString(R.string.valid_email_message));
                return false;
            }
        } else if (viewModel.password.get().equals("")) {
            binding.passwordLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarding happens only after the Facebook button has created the manager.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == googleSignInRequestCode) {
            viewModel.handleGoogleSignIn(GoogleSignIn.getSignedInAccountFromIntent(data));
        }

        // A confirmed device credential replays the stored username and password, just as a
        // successful biometric scan does, and only when both are non-empty.
        if(requestCode == 700 && resultCode == Activity.RESULT_OK){
            if(!HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",this).equals("") &&
                    !HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE",LoginActivity.this).equals("")){
                viewModel.login(HelperFunction.getInstance().getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",this),HelperFunction.getInstance().getCopyString("EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE",LoginActivity.this));
            }
        }else if(requestCode == 700 && resultCode == Activity.RESULT_CANCELED){
            if((HelperFunction.getInstance().getBooleanPref(this,"EnableFaceTouchId") || HelperFunction.getInstance().getCopyBoolean(this,"EnableFaceTouchIdCopy"))){
                checkBiometricResult();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        binding.emailLabel.setText(R.string.email_adress);
        binding.emailEditText.setHint(R.string.enter_your_email_phone);
        binding.passwordLabel.setText(R.string.password);
        binding.passwordEditText.setHint(R.string.enter_your_password);
        binding.loginButton.setText(R.string.login_text);
        binding.forgotPasswordButton.setText(R.string.forgot_password);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before applyLocale, whose direct call to onConfigurationChanged
        // writes to binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.headerLayout.setVisibility(View.INVISIBLE);
        // Makes this activity the click handler bound in the layout, so button taps arrive in
        // onViewClick.
        binding.setHandler(this);
        applyLocale();
        // Saves the messaging token under FIRE_BASE_TOKEN; responseManage later copies that value
        // into the saved login model.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (!task.isSuccessful()) {
                    Log.e("Task", "Task Blank" + task.getException());
                    return;
                }

                String token = (String) task.getResult();

                HelperFunction.getInstance().saveSecureString(getApplicationContext(), "FIRE_BASE_TOKEN", token);
            }
        });
        // The main-thread executor makes authCallback run on the UI thread.
        Executor executor = ContextCompat.getMainExecutor(this);
        if(biometricPrompt == null){
            biometricPrompt = new BiometricPrompt(this,executor,authCallback);
        }
        // Called last, because the view model it creates must exist before any click or callback
        // reads it.
        setupLoginScreen();

    }

    @Override
    protected void onDestroy() {
        // Closes any open progress dialog so it does not outlive the activity's window.
        HelperFunction.getInstance().dismissProgressDialog();
        super.onDestroy();
        KeyboardVisibilityDetector.unregister(LoginActivity::onUnusedCallback);
        KeyboardVisibilityDetector.register(this, isVisible -> {
        });

        // Releases the binding's references to the views.
        binding.unbind();
        finishAffinity();
    }

    @Override
    protected void onStart() {
        // Reattaches the toolbar and refreshes the stored messaging token on each start.
        super.onStart();
        setupToolbar();
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Task task) {
                if (!task.isSuccessful()) {
                    Log.e("Task", "Task Blank" + task.getException());
                    return;
                }

                String token = (String) task.getResult();

                HelperFunction.getInstance().saveSecureString(getApplicationContext(), "FIRE_BASE_TOKEN", token);
            }
        });
    }

    @Override
    protected void onStop() {
        // A progress dialog left over from a login in progress is closed once the screen is no
        // longer visible.
        super.onStop();
        HelperFunction.getInstance().dismissProgressDialog();
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.loginButton) {
            if (validateInput()) {
                HelperFunction.getInstance().hideKeyboard(this, binding.emailLayout);
                HelperFunction.getInstance().showProgressDialog(this);
                if (AppHelper.getInstance().isNetworkAvailable(this)) {
                    // Online login; the response arrives in responseManage with id 4 or 5.
                    viewModel.login("", "");
                } else {
                    // Without network, the typed credentials are checked against the last saved
                    // login row.
                    verifyStoredCredentials();
                }

            }
        } else if (id == R.id.btn_facebook) {
            // Asks for email and profile permissions; a fresh callback manager is then handed to
            // the view model and fed by onActivityResult.
            LoginManager.getInstance().logInWithReadPermissions(LoginActivity.this, Arrays.asList("email", "public_profile"));
            LoginManager loginManager = LoginManager.getInstance();
            callbackManager = CallbackManager.Factory.create();
            viewModel.startFacebookLogin(loginManager, callbackManager);
        } else if (id == R.id.btn_google) {
            if (googleSignInClient != null) {
                signOutGoogle();
                Intent signInIntent = googleSignInClient.getSignInIntent();
                // Starts the chooser only when some activity can handle its intent, avoiding a
                // launch failure.
                if (signInIntent.resolveActivity(getPackageManager()) != null) {
                    startActivityForResult(signInIntent, googleSignInRequestCode);
                }
            }
        } else if (id == R.id.forgotPasswordButton) {
            startActivity(new Intent(this, ForgotPasswordPhoneNumberActivity.class));
        }else if(id == R.id.loginWithBiometric){
              BiometricPrompt.PromptInfo promptInfo = buildPromptInfo();
              biometricPrompt.authenticate(promptInfo);
        }
    }
    @Override
    public void responseManage(Object baseModel, int callingId) {
        switch (callingId) {
            case 4:
            case 5:
                // Keeps at most one saved login row: the old row is deleted before the new one is
                // inserted below.
                AppDatabaseProvider.getInstance(this).getDatabase().getLoginDataDao().deleteLoginData();
                LoginDataModel model = (LoginDataModel) baseModel;
                // Stores a hash of the typed password so a later offline login can be checked in
                // verifyStoredCredentials.
                model.setPassword(HashUtils.hashPassword(viewModel.password.get()));
                model.setDeviceToken(HelperFunction.getInstance().getSecureStringSafe(this, "FIRE_BASE_TOKEN"));
                // This login's stored agencies are removed before handleLoginResponse runs, so
                // they can be rebuilt from fresh data.
                AppDatabaseProvider.getInstance(this).getDatabase().getAgencyDao().deleteAgenciesByLoginId(model.getUserLoginId());
                handleLoginResponse(model, callingId);
                // Inserted after handleLoginResponse, so the saved row holds the hashed password
                // and device token set above.
                AppDatabaseProvider.getInstance(this).getDatabase().getLoginDataDao().insertLoginData(model);

                break;
            case 1:
                HelperFunction.getInstance().applyLanguage(this, HelperFunction.getInstance().getSelectedLanguage(this));
                TrackingHelper.logModuleEvent(this, "StaffingApp");
                startActivity(new Intent(this, StaffingHomeActivity.class));
                // As in goToClockHome, the task's activities are finished so Back does not return
                // to login.
                finishAffinity();
                break;
            case 0:
                HelperFunction.getInstance().applyLanguage(this, HelperFunction.getInstance().getSelectedLanguage(this));
                startActivity(new Intent(this, ModuleSelectionActivity.class));
                finishAffinity();
                break;
            case 2:
                goToClockHome();
                break;
        }
    }


}
