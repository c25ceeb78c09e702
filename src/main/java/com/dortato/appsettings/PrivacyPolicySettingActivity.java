/*
 * Shows the privacy policy in a WebView and, when reached from login, lets the user accept it and
 * continue into the app. PrivacyPolicyViewModel reports back through responseManage with an
 * integer id: 0 delivers the page URL, 2 asks for the login data to be stored, and 3, 4 and 5 open
 * module selection, the staffing home or the clock home. Back navigation, the up arrow and the
 * close button depend on callingPackage and on the "isFromLogin" and "isFromSettings" extras.
 * Login data arrives as a parcelable extra and is kept only when the calling activity belongs to
 * the app's own package.
 */
package com.dortato.appsettings;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.activity.ModuleSelectionActivity;
import com.dortato.account.models.LoginDataModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.PrivacyPolicyViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.WebViewBinding;

import app.network.ConnectivityCallback;
import app.network.EventBus;

import viewmodel.ViewClickListener;

import database.AppDatabaseProvider;

public class PrivacyPolicySettingActivity extends AppCompatActivity implements ConnectivityCallback, ViewClickListener, ApiResponseHandler {

    private PrivacyPolicyViewModel viewModel;
    private WebViewBinding binding;
    private WebView webView;
    private EventBus eventBus;
    private LoginDataModel loginData;
    /**
     * Starts empty rather than null and is replaced by the package of this intent's component when
     * there is one; every check compares it with the app's package.
     */
    private String callingPackage = "";

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();

        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }

        return theme;
    }

    @Override
    public void onBackPressed() {
        // Back does nothing unless the package matches and the screen was not opened from login,
        // so a user arriving from login can't leave with the back key.
        if(callingPackage != null && callingPackage.equals("com.dortato.sasr")&& !getIntent().getBooleanExtra("isFromLogin", false)) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_terms);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        // getCallingActivity is non-null only when the screen was started for a result; otherwise
        // loginData stays null and saveLoginData stores no login fields.
        if (getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
            loginData = getIntent().getParcelableExtra("userData") ;
        }else {
            loginData = null;
        }
        viewModel = new PrivacyPolicyViewModel(this, this);
        binding.bindMainViewModel(this);
        if(getIntent().getComponent() != null) {
            callingPackage = getIntent().getComponent().getPackageName();
        }
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        initView();
    }

    private void initView(){
        ObservableString toolbar = new ObservableString();
        binding.bindUserViewModel(toolbar);
        toolbar.setValue(this.getResources().getString(R.string.privacy_policy_only));
        webView = binding.webView;
        // isAccepted mirrors "isFromLogin" only for the app's package; in every other case it
        // starts false.
        if(callingPackage != null && callingPackage.equals("com.dortato.sasr")) {
            viewModel.isAccepted.set(getIntent().getBooleanExtra("isFromLogin", false));
        }else{
            viewModel.isAccepted.set(false);
        }
        setupToolbar();
        // The WebView loads nothing until responseManage receives id 0 with a URL string.
        viewModel.loadPrivacyPolicy();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog first, in case a page load is still running when the
        // activity is destroyed.
        HelperFunction.getInstance().dismissProgressDialog();
        eventBus.unregister(this);
        binding.unbind();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus = EventBus.getInstance();
        eventBus.register(this);
        TrackingHelper.logStaffingEvent(this, "PrivacyPolicy");
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void loadPage(String url) {
        webView.loadUrl(url);
        // The client shows and hides progress around page loads and sends link taps to outside
        // apps.
        webView.setWebViewClient(new PrivacyWebViewClient());
    }

    /**
     * Stores each login field through HelperFunction, also saves the tokens in the database, and
     * sets USER_LOGIN_STATUS to 0. Language type 1 saves "en", 2 saves "es", and any other value
     * leaves the saved language as it was. The locale is reapplied and loadStates runs even when
     * loginData is null.
     */
    private void saveLoginData() {
        if (loginData != null) {
            HelperFunction.getInstance().saveLoginData(this, loginData);
            HelperFunction.getInstance().saveSecureString(this, "WURK_NOW_ID", loginData.getDortaToId());
            HelperFunction.getInstance().saveSasrString("LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=", loginData.getUserLoginGuid(),this);
            HelperFunction.getInstance().saveSecureString(this, "mLoginEmail", loginData.getLoginEmail());
            HelperFunction.getInstance().saveSecureString(this, "mLoginPhone", loginData.getLoginPhone());
            HelperFunction.getInstance().saveSecureInt(this, "CURRENT_USER_LOGIN_ID", loginData.getUserLoginId());
            HelperFunction.getInstance().saveSecureInt(this, "MAIN_USER_ID", loginData.getUserId());
            AppDatabaseProvider.getInstance(this).getDatabase().getUserDao().saveTokens(loginData.getAuthToken(), loginData.getRefreshToken());
            HelperFunction.getInstance().saveSasrString("EnzESujvYCP9iKEU8ULIKWYf3x1rnBpY2O==", loginData.getAuthToken(),this);
            HelperFunction.getInstance().saveSasrString("REFRESH_TOKEN", loginData.getRefreshToken(),this);
            HelperFunction.getInstance().saveSecureInt(this, "USER_LOGIN_STATUS", 0);
            HelperFunction.getInstance().saveSecureInt(this, "Temp_Agencies_Count", loginData.getTemp_AgencyCount());
            HelperFunction.getInstance().saveSecureInt(this, "Temp_Client_Count", loginData.getTemp_ClientCount());
            HelperFunction.getInstance().saveBoolean(this, "Temp_IsStaffingAccess", loginData.getTempIsStaffingAccess());
            HelperFunction.getInstance().saveBoolean(this, "Temp_IsTLMAccess", loginData.getTempIsTLMAccess());
            if(loginData.getLanguageType() == 1) {
                HelperFunction.getInstance().saveLanguage(this, "en");
            }else if(loginData.getLanguageType() == 2) {
                HelperFunction.getInstance().saveLanguage(this, "es");
            }
        }
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        viewModel.loadStates();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Shows the up arrow under the same condition that lets onBackPressed leave: the app's
        // package, not coming from login.
        if(callingPackage != null && callingPackage.equals("com.dortato.sasr") && !getIntent().getBooleanExtra("isFromLogin", false)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        } else {
            findViewById(R.id.navigationLabel).setVisibility(View.GONE); // no icon, so no word beside it
        }
        // The listener is attached in both branches; it calls onBackPressed, which applies its own
        // checks.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        binding.toolbar.titleText.setAllCaps(true);
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        // When opened from settings the close button starts hidden, and onPageFinished hides it
        // again after each load.
        if(callingPackage != null && callingPackage.equals("com.dortato.sasr") && getIntent().getBooleanExtra("isFromSettings", false)) {
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.agreeButton) {
            viewModel.acceptPolicy();
        }
    }

    /**
     * Id 0 casts obj to String, so the view model must pass the URL as a string. Ids 3, 4 and 5
     * all call finishAffinity, which closes this task's activities even when the calling-activity
     * check fails and no new screen starts. Any other id is ignored.
     */
    @Override
    public void responseManage(Object obj, int id) {
        switch (id) {
            case 0:
                loadPage((String) obj);
                break;
            case 2:
                saveLoginData();
                break;
            case 4:
                if(getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                    TrackingHelper.logModuleEvent(this, "StaffingApp");
                    startActivity(new Intent(this, StaffingHomeActivity.class));
                }
                finishAffinity();
                break;
            case 5:
                if(getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                    TrackingHelper.logModuleEvent(this, "TLMApp");
                    startActivity(new Intent(this, ClockHomeActivity.class));
                }
                finishAffinity();
                break;
            case 3:
                if(getCallingActivity() != null && getCallingActivity().getPackageName().equals("com.dortato.sasr")) {
                    startActivity(new Intent(this, ModuleSelectionActivity.class));
                }
                finishAffinity();
                break;
            default:
                break;
        }
    }

    private class PrivacyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // For the app's package the close button is shown after each load unless the screen
            // was opened from settings; for other packages its visibility is left as it was.
            if(callingPackage != null && callingPackage.equals("com.dortato.sasr")) {
                if(getIntent().getBooleanExtra("isFromSettings", false) ) {
                    binding.closeButton.setVisibility(View.GONE);
                }else{
                    binding.closeButton.setVisibility(View.VISIBLE);
                }
            }
            // Pairs with showProgressDialog in onPageStarted, so the dialog closes when each page
            // finishes.
            HelperFunction.getInstance().dismissProgressDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            HelperFunction.getInstance().showProgressDialog(PrivacyPolicySettingActivity.this);
        }

        // Opens links in an external app instead of the WebView
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
            // Returning true keeps every link out of the WebView, so a link that no installed app
            // can handle does nothing.
            return true;
        }
    }
}
