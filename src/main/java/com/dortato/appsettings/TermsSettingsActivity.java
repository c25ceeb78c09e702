/*
 * Shows the user agreement in a WebView and leads on to the privacy policy screen. onCreate binds
 * the layout, sets up the toolbar and asks the API for the terms URL; onTermsLoaded maps the raw
 * response into a typed one through Gson and loads that URL. The agree button opens
 * PrivacyPolicySettingActivity with the user data and login flag forwarded, and a RESULT_OK from
 * it closes this screen too. The isFromLogin, isFromSettings and isTLM intent extras control back
 * navigation, the close button and the theme. The event bus registration lasts from onResume to
 * onPause.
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

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.LoginDataModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.TermsOfUse;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.WebViewBinding;

import app.network.ConnectivityCallback;
import app.network.EventBus;

import viewmodel.ViewClickListener;

/**
 * Displays the user agreement contents
 */
public class TermsSettingsActivity extends AppCompatActivity implements ConnectivityCallback, ViewClickListener {
    /**
     * Assigned and registered in onResume, unregistered in onPause and again in onDestroy.
     */
    private EventBus eventBus;
    private WebViewBinding binding;
    private WebView webView;
    private String termsUrl;

    /**
     * Receives the privacy policy screen's result so both screens can close together.
     */
    ActivityResultLauncher<Intent> legalLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result ->
                    onLegalResult(result));

    /**
     * Call terms of use api
     */
    private void loadTermsOfUse() {
        // The progress dialog stays up until the URL arrives or the first page finishes loading.
        HelperFunction.getInstance().showProgressDialog(this);
        ApiCall.getInstance()
                .initMethod(this);
        // initMethod is called on the shared ApiCall before the request is sent.
        ApiCall.getInstance().termsOfUse(response -> onTermsLoaded(response));
    }

    /**
     * Init terms of use api data
     */
    private void onTermsLoaded(GenericResponse response) {
        Gson gson = new Gson();

        // Serializing the response and parsing it back turns its untyped data into a TermsOfUse
        // object; the status is still read from the original response.
        GenericResponse<TermsOfUse> requestResponse = gson.fromJson(gson.toJson(response),
                new TypeToken<GenericResponse<TermsOfUse>>() {
                }.getType());
        if (response.getStatus()) {
            termsUrl = requestResponse.getData().getTermsUseUrl();
            // The dialog is dismissed only when a URL came back; onPageStarted shows it again for
            // the page itself.
            if (null != termsUrl) {
                HelperFunction.getInstance().dismissProgressDialog();
            }
            showTermsPage(termsUrl);
        }
    }

    /**
     * Responds on user agreement result
     */
    private void onLegalResult(ActivityResult result) {
        // Only RESULT_OK closes this screen; any other result leaves the agreement in view.
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }

    /**
     * Back click action
     *
     * @param view back view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Shows terms of use page
     *
     * @param url of terms of use which comes from backend
     */
    private void showTermsPage(String url) {
        webView.loadUrl(url);
        // Links tapped in the page are handed to other apps
        webView.setWebViewClient(new TermsWebViewClient());
    }

    /**
     * Initialise toolbar
     */
    private void setupToolbar() {
        Toolbar toolbar;
        toolbar = binding.toolbar.toolbar;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Opened from login, the screen has no back arrow and no navigation label, and
        // onBackPressed does nothing, so leaving goes through the agree flow.
        if (!getIntent().getBooleanExtra("isFromLogin", false)) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
            binding.toolbar.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
        } else {
            findViewById(R.id.navigationLabel).setVisibility(View.GONE); // no icon, so no word beside it
        }
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        // The close button is hidden here for the settings entry and again in onPageFinished,
        // which otherwise shows it.
        if (getIntent().getBooleanExtra("isFromSettings", false)) {
            binding.closeButton.setVisibility(View.GONE);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // The isTLM intent extra picks the style, and passing true lets it override attributes the
        // base theme already set.
        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened from login, the back key is ignored.
        if (!getIntent().getBooleanExtra("isFromLogin", false)) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy_terms);
        ObservableString userViewModel = new ObservableString();
        binding.bindUserViewModel(userViewModel);
        userViewModel.setValue(getResources().getString(R.string.user_agreement).toUpperCase());
        // Hands this activity to the layout, so clicks bound there reach onViewClick.
        binding.bindMainViewModel(TermsSettingsActivity.this);
        webView = binding.webView;
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        setupToolbar();
        // The toolbar is set up once here, before the request starts.
        loadTermsOfUse();
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog still showing, drops the bus registration and releases the
        // binding before the activity goes.
        HelperFunction.getInstance().dismissProgressDialog();
        eventBus.unregister(this);
        binding.unbind();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so connectivity callbacks reach this screen
        // only while it is in the foreground.
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus = EventBus.getInstance();
        eventBus.register(this);
        // Logged on every resume, so a return from another screen counts again.
        TrackingHelper.logStaffingEvent(this, "TermsOfUse");
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {

    }

    @Override
    public void onViewClick(View v) {
        // Only the agree button is handled; the user data and the login flag are passed on to the
        // privacy policy screen.
        if (v.getId() == R.id.agreeButton) {
            Intent intent = new Intent(TermsSettingsActivity.this, PrivacyPolicySettingActivity.class);
            if (getIntent() == null || intent.getComponent() == null) {
                return;
            }
            intent.putExtra("userData", (LoginDataModel) getIntent().getParcelableExtra("userData"));
            intent.putExtra("isFromLogin", getIntent().getBooleanExtra("isFromLogin", false));
            // Launches only when the target's package and class match these exact strings; since
            // the component takes this app's package name, a different package means the click
            // does nothing.
            if (intent.getComponent().getPackageName().equals("com.dortato.sasr") && intent.getComponent().getClassName()
                    .equals("com.dortato.appsettings.PrivacyPolicySettingActivity")) {
                legalLauncher.launch(intent);
            }
        }
    }

    /**
     * Shows progress while pages load and hands tapped links to other apps
     */
    private class TermsWebViewClient extends WebViewClient {
        @SuppressWarnings("deprecation")
        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page sets the close button again: hidden for the settings entry, shown
            // otherwise.
            if (getIntent().getBooleanExtra("isFromSettings", false)) {
                binding.closeButton.setVisibility(View.GONE);
            } else {
                binding.closeButton.setVisibility(View.VISIBLE);
            }
            // now hide progress bar
            HelperFunction.getInstance().dismissProgressDialog();
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Every page start shows the progress dialog, and the next onPageFinished dismisses
            // it.
            super.onPageStarted(view, url, favicon);
            HelperFunction.getInstance().
                    showProgressDialog(TermsSettingsActivity.this);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // ACTION_VIEW intent will open the URL in the browser
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // When no app can open the link, the tap is simply dropped.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
            // Return true to indicate that the URL should not be loaded in the WebView
            return true;
        }
    }
}
