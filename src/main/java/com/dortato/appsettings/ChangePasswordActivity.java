/*
 * Lets the user change their password through a data-bound form whose four rule checkboxes are
 * ticked live as the new password is typed. onCreate binds the layout, the toolbar title and
 * PasswordChangeViewModel, and fills in the account identifier. onStart attaches the text watchers
 * and the toolbar. onViewClick then either toggles password visibility or runs validateInputs, and
 * asks the view model to change the password only if validation passes. The checkbox states link
 * the watcher and validation: validateInputs reads the ticks instead of re-testing the text.
 */
package com.dortato.appsettings;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.PasswordChangeViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.FormBinding;

import viewmodel.ViewClickListener;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends AppCompatActivity implements ViewClickListener {
    private FormBinding binding;
    private PasswordChangeViewModel viewModel;
    private boolean passwordVisible = false;

    /**
     * Chooses the style layered over the base theme from the "isTLM" intent extra, using AppTheme
     * when the extra is absent; passing true to applyStyle lets it override attributes the base
     * theme already set.
     */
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

    /**
     * Re-checks the four password rules on every edit of the new-password field and mirrors each
     * result into one checkbox, so the form shows which rules are met while the user types.
     */
    private class PasswordRuleWatcher implements TextWatcher {

        private View view;
        private PasswordRuleWatcher(View view)
        {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Reads the field's whole current text rather than the changed slice passed in, so
            // each rule is judged against the full password.
            final String newPassword = binding.firstNameInput.getText().toString();

            // Check upper case characters
            Pattern upperCase = Pattern.compile("[A-Z]");
            Matcher hasUpperCase = upperCase.matcher(newPassword);
            // find() succeeds on a single match anywhere, so one capital letter is enough to tick
            // this box; an empty password leaves all four boxes unticked.
            binding.checkBoxFirst.setChecked(hasUpperCase.find());

            // Check digits
            Pattern numberCase = Pattern.compile("[0-9]");
            Matcher hasNumberCase = numberCase.matcher(newPassword);
            binding.checkBoxSecond.setChecked(hasNumberCase.find());

            // Check symbols
            Pattern symbolCase = Pattern.compile("[@#$%^&+=_!*-]");
            Matcher hasSymbolCase = symbolCase.matcher(newPassword);
            // Only the characters listed in the class count, so a password whose only symbol is
            // '.' or '?' leaves this box unticked.
            binding.checkBoxThird.setChecked(hasSymbolCase.find());

            // Check password length
            Pattern allCase = Pattern.compile("^?.{8,25}$");
            Matcher hasAll = allCase.matcher(newPassword);
            // matches() must cover the whole input, so this ticks only for 8 to 25 characters:
            // "Abcdef1!" (8) passes, while "Abc1!" (5) and any 26-character string fail.
            binding.checkBoxFourth.setChecked(hasAll.matches());
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    }

    @Override
    public void onBackPressed() {
        HelperFunction.getInstance().hideKeyboard(this, binding.rowThird);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_setup);
        // Binds the activity itself as the click listener, so taps in the layout reach
        // onViewClick.
        binding.setProfileViewModel(this);
        ObservableString toolbar = new ObservableString();
        binding.setUserViewModel(toolbar);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        viewModel = new PasswordChangeViewModel(this);
        binding.setAppSettingsViewModel(viewModel);
        // Upper-cases the localized title after setLocale above has applied the saved language.
        toolbar.setValue(this.getResources().getString(R.string.change_password).toUpperCase());
        // When no email is stored, the value under "mLoginPhone" is used as the login identifier
        // instead.
        if(HelperFunction.getInstance().getStringPref(this, "mLoginEmail").equals("")) {
            viewModel.setEmail(HelperFunction.getInstance().getStringPref(this, "mLoginPhone"));
        }else {
            viewModel.setEmail(HelperFunction.getInstance().getStringPref(this, "mLoginEmail"));
        }
        HelperFunction.getInstance().tintCheckBoxGreen(this, binding.checkBoxFourth);
        HelperFunction.getInstance().tintCheckBoxGreen(this, binding.checkBoxFirst);
        HelperFunction.getInstance().tintCheckBoxGreen(this, binding.checkBoxSecond);
        HelperFunction.getInstance().tintCheckBoxGreen(this, binding.checkBoxThird);
        binding.executePendingBindings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.logStaffingEvent(this, "ChangePassword");
    }

    private void navigateBack(View view)
    {
        onBackPressed();
    }

    private void setupToolbar()
    {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        // LastModule value 2 selects the TLM colour, and any other value gets the staffing colour.
        if(HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        }else {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(view->navigateBack(view));
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so the user sees one toast
     * at a time, and only the two empty-field cases highlight a row. Example: a non-empty old and
     * new password with no digit fails the checkbox test and never reaches the confirm-password
     * comparison.
     */
    private boolean validateInputs()
    {
        if (viewModel.getOldPassword().length() == 0)
        {
            binding.rowThird.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.password_new_empty_message));
            return false;
        }
        else if (viewModel.getNewPassword().length() == 0)
        {
            binding.rowFifth.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.password_old_empty_message));
            return false;
        }
        else if(!(binding.checkBoxFourth.isChecked() && binding.checkBoxFirst.isChecked() && binding.checkBoxSecond.isChecked() && binding.checkBoxThird.isChecked()))
        {
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.passwordRequirementNotMatched));
            return false;
        }
        else if (!viewModel.getNewPassword().equals(viewModel.getConfirmPassword()))
        {
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.password_match_message));
            return false;
        }
        return true;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        setupToolbar();
        // The new-password field gets two watchers: one clears its row's error background, and the
        // other updates the rule checkboxes.
        binding.firstNameInput.addTextChangedListener(new ErrorClearingWatcher(binding.rowFifth));
        binding.firstNameInput.addTextChangedListener(new PasswordRuleWatcher(binding.rowFifth));
        binding.inputThird.addTextChangedListener(new ErrorClearingWatcher(binding.rowSixth));
        binding.inputSecond.addTextChangedListener(new ErrorClearingWatcher(binding.rowThird));
        TrackingHelper tracker = new TrackingHelper();
        tracker.setupEditText(binding.firstNameInput, binding.shadowFirst);
        tracker.setupEditText(binding.inputThird, binding.shadowFourth);
        tracker.setupEditText(binding.inputSecond, binding.shadowThird);
    }

    @Override
    public void onViewClick(View view) {
        // Visibility toggle for the new-password field only. passwordVisible tracks the current
        // state; a null transformation method shows plain text, and PasswordTransformationMethod
        // masks it again.
        if(view.getId() == R.id.iconHideShowPassword){
            if (passwordVisible) {
                binding.closeButton.setImageResource(R.drawable.ic_password_hide);
                binding.firstNameInput.setTransformationMethod(new PasswordTransformationMethod());
                passwordVisible = false;
            }else{
                binding.closeButton.setImageResource(R.drawable.ic_password_show);
                binding.firstNameInput.setTransformationMethod(null);
                passwordVisible = true;
            }
            // Puts the cursor back at the end of the text after the transformation change.
            binding.firstNameInput.setSelection(binding.firstNameInput.getText().length());
        }else if(view.getId() == R.id.btn_join_dortato){
            HelperFunction.getInstance().hideKeyboard(this, binding.rowFifth);
            if (validateInputs())
                viewModel.changePassword();
        }
    }
}
