/*
 * Lets the user change the mobile number: the old number goes in zipInput and the new one in
 * phoneInput. A click checks that the new number has at least ten digits. It then copies both
 * numbers into PhoneChangeViewModel as digits only and asks the view model to send the change.
 * When the view model calls responseManage, the activity opens VerifyPhoneOTP in phone mode and
 * finishes on a RESULT_OK result.
 */
package com.dortato.appsettings;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.SignUpFormBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.PhoneChangeViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;

import viewmodel.ViewClickListener;

public class ChangeMobileActivity extends AppCompatActivity implements  ViewClickListener, ApiResponseHandler {
    private SignUpFormBinding binding;
    private PhoneChangeViewModel viewModel;
    /**
     * Registered at construction time, as the result API requires, and launched from
     * responseManage.
     */
    ActivityResultLauncher otpLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> onOtpResult(result));

    private void setupViews() {
        com.dortato.account.userviewmodel.ObservableString title = new ObservableString();
        binding.bindUserViewModel(title);
        title.setValue(getResources().getString(R.string.change_mobile_no).toUpperCase());

        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        binding.titleText.setText(getString(R.string.old_mobile));
        binding.footerText.setText(getString(R.string.new_mobile));
        // Typing in the new-number field clears the error background that validatePhone sets on
        // nameLayout.
        binding.phoneInput.addTextChangedListener(new ErrorClearingWatcher(binding.nameLayout));

        // When the model has no current phone, the mask on the old-number field is cleared.
        if (viewModel.currentPhone.get() == null || viewModel.currentPhone.get().equals("")) {
            binding.zipInput.setMask("");
        }

    }

    private void onOtpResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    }
    private void onNavigateBack(View view) {
        onBackPressed();
    }


    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        if (HelperFunction.getInstance().getIntegerPref(ChangeMobileActivity.this, "LastModule") == 2) {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onNavigateBack(view));
    }


    /**
     * Only the new number is checked, after removing every non-digit. For example, "(555)
     * 123-4567" becomes "5551234567" (10 digits) and passes, while "555-1234" becomes 7 digits and
     * fails.
     */
    private boolean validatePhone() {
        boolean valid = true;
        String phoneNumber = binding.phoneInput.getText().toString().trim().replaceAll("\\D", "");
        if (phoneNumber.equals("") || phoneNumber.length() < 10) {
            binding.nameLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            valid = false;
            HelperFunction.getInstance().showLongToast(this, getString(R.string.phone_validation));
        }
        return valid;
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
        HelperFunction.getInstance().hideKeyboard(this, binding.emailLayout);
        super.onBackPressed();
        // finish() is called explicitly after hiding the keyboard and running the default back
        // handling.
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_mobile);
        viewModel = new PhoneChangeViewModel(this, this);
        binding.bindSettingsViewModel(viewModel);
        // The activity itself is bound as the main view model and receives clicks through
        // onViewClick.
        binding.bindMainViewModel(this);
        setupViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupToolbar();
    }

    @Override
    public void onViewClick(View view) {
        if (validatePhone()) {
            // Both numbers are stored in the model as digits only before changePhone runs.
            viewModel.currentPhone.set(binding.zipInput.getText().toString().trim().replaceAll("\\D", ""));
            viewModel.newPhone.set(binding.phoneInput.getText().toString().trim().replaceAll("\\D", ""));
            viewModel.changePhone();
        }
    }

    @Override
    public void responseManage(Object response, int code) {
        HelperFunction.getInstance().dismissProgressDialog();
        Intent intent = new Intent(this, VerifyPhoneOTP.class);
        if (HelperFunction.getInstance().getIntegerPref(this, "LastModule") == 2) {
            intent.putExtra("isTLM", true);
        } else {
            intent.putExtra("isTLM", false);
        }
        intent.putExtra("isEmailScreen", false);
        // These extras carry the raw field text, formatting included, unlike the digits-only
        // values sent to the model.
        intent.putExtra("phone_email", binding.phoneInput.getText().toString());
        intent.putExtra("oldMobile", binding.zipInput.getText().toString());
        intent.putExtra("requestCode", 100);
        if (intent.resolveActivity(getPackageManager()) != null) {
            otpLauncher.launch(intent);
        }
    }

}
