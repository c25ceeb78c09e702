/*
 * Lets the user change the account email by typing the new address twice and sending it through
 * EmailChangeViewModel. A click runs validateInputs; only when every check passes does the view
 * model send the change. When the view model reports back through responseManage, the activity
 * opens VerifyPhoneOTP in email mode and finishes if that screen returns RESULT_OK. The event bus
 * is registered in onResume and unregistered in both onPause and onDestroy.
 */
package com.dortato.appsettings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityChangeEmailBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;

import com.dortato.appsettings.viewmodel.EmailChangeViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ViewClickListener;

public class ChangeEmailActivity extends AppCompatActivity implements ConnectivityCallback, ViewClickListener, ApiResponseHandler {
    private ActivityChangeEmailBinding binding;
    private EventBus eventBus;
    private EmailChangeViewModel viewModel;
    /**
     * Registered in a field initializer so the launcher exists before the activity starts, which
     * the result API requires.
     */
    private final ActivityResultLauncher otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onActivityResultReceived(result));

    private void onActivityResultReceived(ActivityResult result) {
        // Only RESULT_OK closes this screen; a cancelled verification leaves the form as it was.
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }
    private void setupToolbar() {

        setSupportActionBar(binding.shadowFooter.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);

        // The preference is unboxed and compared to 2 to pick the TLM or staffing toolbar colour.
        if (HelperFunction.getInstance().getIntegerPref(ChangeEmailActivity.this, "LastModule") == 2) {
            binding.shadowFooter.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.shadowFooter.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }

        binding.shadowFooter.toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
    }



    private boolean validateInputs() {
        if (viewModel.getConfirmEmail().length() == 0) {
            binding.phoneLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.new_email_message));
            return false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(viewModel.getConfirmEmail().toLowerCase()).matches() || !HelperFunction.getInstance().isValidEmail(viewModel.getConfirmEmail().toLowerCase())) {
            binding.phoneLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.valid_email_message));
            return false;
        } else if (viewModel.getPassword().length() == 0) {
            binding.addressLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.re_enter_email_message));
            return false;
        } else if (viewModel.getConfirmEmail().toLowerCase().equals(viewModel.getPassword().toLowerCase())) {
            return true;
        } else {
            // A mismatch shows only a toast; no layout is given the error background.
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.compare_email_message));
            return false;
        }
    }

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
        // Hides the keyboard attached to the input before the default back handling closes the
        // screen.
        HelperFunction.getInstance().hideKeyboard(this, binding.phoneInput);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_email);
        binding.setHandler(this);
        com.dortato.account.userviewmodel.ObservableString title = new com.dortato.account.userviewmodel.ObservableString();
        binding.setUserViewModel(title);
        title.setValue(getResources().getString(R.string.change_email_id).toUpperCase());

        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        viewModel = new EmailChangeViewModel(this, this);
        binding.setSettingsViewModel(viewModel);

        // Prefills the model's email from the stored login email, skipping an empty stored value.
        if (!HelperFunction.getInstance().getStringPref(this, "mLoginEmail").equals("")) {
            viewModel.setEmail(HelperFunction.getInstance().getStringPref(this, "mLoginEmail"));
        }
        // Pushes the view model values into the views right away instead of waiting for the next
        // frame.
        binding.executePendingBindings();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onResume having assigned eventBus.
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
        // Registers again on every resume, matching the unregister in onPause.
        eventBus = EventBus.getInstance();
        eventBus.register(this);
        TrackingHelper.logStaffingEvent(this, "ChangeEmailId");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the toolbar and the text listeners are set up again each time
        // the activity becomes visible.
        setupToolbar();
        // Each watcher clears the error background of the layout that validateInputs marks for
        // that input: emailInput uses phoneLayout, and phoneInput uses addressLayout.
        binding.emailInput.addTextChangedListener(new ErrorClearingWatcher(binding.phoneLayout));
        binding.phoneInput.addTextChangedListener(new ErrorClearingWatcher(binding.addressLayout));
        TrackingHelper trackingHelper = new TrackingHelper();
        trackingHelper.setupEditText(binding.emailInput, binding.shadowTwo);
        trackingHelper.setupEditText(binding.phoneInput, binding.shadowThree);
    }

    @Override
    public void onConnectivityChanged(boolean connectivity) {

    }

    @Override
    public void onViewClick(View view) {
        if (validateInputs()) {
            viewModel.changeEmail();
        }
    }

    @Override
    public void responseManage(Object response, int code) {
        // Any response, whatever its code, dismisses the progress dialog and moves on to
        // verification; neither parameter is read.
        HelperFunction.getInstance().dismissProgressDialog();
        Intent intent = new Intent(this, VerifyPhoneOTP.class);
        if (HelperFunction.getInstance().getIntegerPref(ChangeEmailActivity.this, "LastModule") == 2) {
            intent.putExtra("isTLM", true);
        } else {
            intent.putExtra("isTLM", false);
        }
        intent.putExtra("isEmailScreen", true);
        // The old email comes from the view model, and "phone_email" is the raw text typed into
        // emailInput.
        intent.putExtra("oldEmail", viewModel.getEmail());
        intent.putExtra("phone_email", binding.emailInput.getText().toString());
        intent.putExtra("requestCode", 100);
        // The OTP screen is launched only if the intent resolves to an activity in this package.
        if (intent.resolveActivity(getPackageManager()) != null) {
            otpLauncher.launch(intent);
        }
    }
}
