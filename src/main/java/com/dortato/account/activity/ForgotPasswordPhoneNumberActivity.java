/*
 * Runs a three-step password recovery screen: each button press goes to onViewClick, which uses
 * the view model's showContactStep and isLoading flags to pick one input to check and one
 * view-model call to make. The activity owns the data binding and builds ForgotPasswordViewModel
 * with itself as both context and ApiResponseHandler, so replies arrive in responseManage. There
 * an email contact ends with a recovery dialog and anything else moves the view model to its code
 * step. An empty field is marked by switching its layout's background to the error drawable.
 */
package com.dortato.account.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.ForgotPasswordBinding;

import com.dortato.account.userviewmodel.ForgotPasswordViewModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import viewmodel.ViewClickListener;

public class ForgotPasswordPhoneNumberActivity extends BaseChatActivity implements ViewClickListener, ApiResponseHandler {

    /**
     * Set in onCreate and unbound in onDestroy; every input, layout and toolbar lookup in this
     * class goes through it.
     */
    private ForgotPasswordBinding binding;
    /**
     * Holds the step flags that onViewClick branches on and the contact string handed over before
     * each verifyContact call.
     */
    private ForgotPasswordViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password_phone_number);
        // Runs before any other setup, so the binding variables and the view model exist before a
        // click can reach onViewClick.
        setupViewModel();
        setupFieldLabels();
        setupTextWatchers();
    }

    @Override
    protected void onDestroy() {
        // The progress dialog is dismissed before teardown, and the binding is unbound only after
        // super.onDestroy returns.
        HelperFunction.getInstance().dismissProgressDialog();
        super.onDestroy();
        binding.unbind();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The toolbar is wired again on every start, not only on create.
        setupToolbar();
    }

    private void setupViewModel() {
        ObservableString userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        binding.setHandler(this);
        viewModel = new ForgotPasswordViewModel(this, this);
        // Passes the view model's loadingState to the layout, so the view model must be created on
        // the line above first.
        binding.setUserState(viewModel.loadingState);
        // The locale is applied before the title strings are read, so getString returns text in
        // the selected language.
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        binding.setForgotPasswordViewModel(viewModel);
        viewModel.titleText.set(getResources().getString(R.string.verify_account));
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        userViewModel.setValue(getResources().getString(R.string.forgot_password).toUpperCase());
        // The title text is already upper-cased above, so all-caps styling is turned off here.
        binding.progressIndicator.titleText.setAllCaps(false);
        // Applies the bindings set above at once instead of waiting for the next frame.
        binding.executePendingBindings();
    }

    private void setupFieldLabels() {
        // Pairs each of the three inputs with one other view through TrackingHelper.setupEditText.
        TrackingHelper util = new TrackingHelper();
        util.setupEditText(binding.passwordInput, binding.shadowButton);
        util.setupEditText(binding.confirmInput, binding.shadowFooter);
        util.setupEditText(binding.emailInput, binding.shadowCard);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.progressIndicator.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.progressIndicator.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        // The navigation icon calls onNavigateBack, which behaves like the system back button.
        binding.progressIndicator.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));
    }

    void setupTextWatchers() {
        // Each watcher gets the same layout that onViewClick sets to the error background for that
        // input, so these input and layout pairs must match the ones there.
        binding.passwordInput.addTextChangedListener(new ErrorClearingWatcher(binding.passwordLayout));
        binding.confirmInput.addTextChangedListener(new ErrorClearingWatcher(binding.buttonLayout));
        binding.emailInput.addTextChangedListener(new ErrorClearingWatcher(binding.inputLayout));
    }


    private void onNavigateBack(View v) {
        onBackPressed();
    }


    @Override
    public void onViewClick(View v) {
        HelperFunction.getInstance().hideKeyboard(this, v);

        // Order matters: showContactStep is tested before isLoading, and the last branch runs only
        // when both are false.
        if (viewModel.showContactStep.get()) {
            if (!TextUtils.isEmpty(binding.passwordInput.getText().toString().trim())) {
                String contactInput = binding.passwordInput.getText().toString().trim();
                // Input longer than three characters that ends in one of five repeated-symbol
                // triples goes to verifyContact as typed and skips the phone and email checks. For
                // example, 'abcd###' is sent whole, while '###' alone (length 3) goes to
                // validateAndSubmit and fails the email check.
                if (contactInput.length() > 3) {
                    String last3 = contactInput.substring(contactInput.length() - 3);
                    if (last3.equalsIgnoreCase("$$$") || last3.equalsIgnoreCase("###") || last3.equalsIgnoreCase("@@@") || last3.equalsIgnoreCase("&&&") || last3.equalsIgnoreCase("***")){
                        viewModel.contact = binding.passwordInput.getText().toString().trim();
                        viewModel.verifyContact();
                    } else {
                        validateAndSubmit();
                    }
                } else {
                    validateAndSubmit();
                }

            } else {
                // Empty or whitespace-only input only marks the field; no request is made.
                binding.passwordLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            }
        } else if (viewModel.isLoading.get()) {
            if (!TextUtils.isEmpty(binding.confirmInput.getText().toString().trim())) {
                viewModel.verifyAnswer();
            } else {
                binding.buttonLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            }
        } else {
            if (!TextUtils.isEmpty(binding.emailInput.getText().toString().trim())) {
                viewModel.verifyOtp();
            } else {
                binding.inputLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            }
        }
    }

    @Override
    public void responseManage(Object object, int statusCode) {
        // The reply object and status code are not read; the result depends only on what the
        // contact field holds now.
        String email = binding.passwordInput.getText().toString().trim();
        if (email.endsWith("@") || email.endsWith("#") || email.endsWith("$") || email.endsWith("&") || email.endsWith("*")) {
            email = email.substring(0, email.length() - 3);
        }

        // An email contact ends the flow with a dialog naming that address; anything else, such as
        // a phone number, calls showOtpStep to move the view model on.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            HelperFunction.getInstance().showSimpleDialog(this, getString(R.string.recoveryMsg).concat(" ").concat(email));
        } else {
            viewModel.showOtpStep();
        }
    }

    private void validateAndSubmit() {
        // Digits-only input shorter than ten characters is rejected as a phone number, e.g.
        // '12345'; digits-only input of ten or more, e.g. '5551234567', passes.
        if(binding.passwordInput.getText().toString().trim().matches("[0-9]+") && binding.passwordInput.getText().toString().trim().length() < 10) {
            binding.passwordLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(ForgotPasswordPhoneNumberActivity.this, getString(R.string.valid_phone_message));
        } else if(!binding.passwordInput.getText().toString().trim().matches("[0-9]+") &&
                !Patterns.EMAIL_ADDRESS.matcher(binding.passwordInput.getText().toString().trim()).matches()) {
            binding.passwordLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(ForgotPasswordPhoneNumberActivity.this, getString(R.string.valid_email_message));
        } else {
            viewModel.contact = binding.passwordInput.getText().toString().trim();
            viewModel.verifyContact();
        }
    }

}
