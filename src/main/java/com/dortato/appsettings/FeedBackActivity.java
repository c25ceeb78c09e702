/*
 * Shows a feedback form for the current agency, with the toolbar, the locale and a prompt naming
 * the agency, all set up in onCreate. The activity registers with the shared EventBus while
 * resumed and unregisters on pause. It hides the save button while the soft keyboard is open and
 * brings it back with a transition once the keyboard closes.
 */
package com.dortato.appsettings;

import android.content.res.Resources;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.FeedbackViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;
import com.dortato.utils.TrackingHelper;

import app.databinding.SettingsFormBinding;

import app.network.ConnectivityCallback;
import app.network.EventBus;

public class FeedBackActivity extends AppCompatActivity implements ConnectivityCallback {

    private SettingsFormBinding binding;
    private EventBus eventBus;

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
        super.onBackPressed();
        HelperFunction.getInstance().hideKeyboard(this, binding.emailInput);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feed_back);
        ObservableString toolbar = new ObservableString();
        binding.setUserViewModel(toolbar);
        toolbar.setValue(getString(R.string.provide_feedback).toUpperCase());
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        FeedbackViewModel viewModel = new FeedbackViewModel(this);
        binding.setAppSettingsViewModel(viewModel);
        // Feedback starts out as anonymous.
        viewModel.setAnonymous(true);
        setupToolbar();
        String agencyName = HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME");
        // Builds the prompt from the localized question, a space, the stored agency name and a
        // question mark; for an agency named "North" it reads "<question> North?", and an empty
        // name still keeps the space and the question mark.
        viewModel.feedbackMessage.set(getResources().getString(R.string.how_satisfied_with) + " " + agencyName + "?");
        binding.executePendingBindings();
        // Routes keyboard show and hide callbacks to onKeyboardVisibilityChanged.
        KeyboardVisibilityDetector.register(this, this::onKeyboardVisibilityChanged);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        binding.unbind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // eventBus is assigned only here, on each resume, just before registering.
        eventBus = EventBus.getInstance();
        eventBus.register(this);
        TrackingHelper.logStaffingEvent(this, "ProvideFeedback");
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.helperBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.helperBinding.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.helperBinding.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.helperBinding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
    }

    /**
     * Connectivity changes arrive through this callback but are not acted on.
     */
    @Override
    public void onConnectivityChanged(boolean connected) {
    }

    private void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        if (keyboardVisible) {
            binding.saveButton.setVisibility(View.GONE);
        } else {
            // beginDelayedTransition must run before the visibility change so that the reappearing
            // button animates within footerPanel; hiding happens at once, without a transition.
            TransitionManager.beginDelayedTransition(binding.footerPanel);
            binding.saveButton.setVisibility(View.VISIBLE);
        }
    }
}
