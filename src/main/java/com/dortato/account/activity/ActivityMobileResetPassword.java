/*
 * Hosts the password-reset form. onCreate builds the binding and a ResetPasswordViewModel, then
 * copies the intent extras "phoneNumber" and "guid" into its newPassword and resetGuid fields.
 * onStart attaches watchers to the password field, and PasswordRequirementWatcher re-derives the
 * four requirement checkboxes on every keystroke. The submit click reads those checkbox states in
 * validateInputs rather than re-testing the text, so the watcher must be attached before the form
 * is submitted.
 */
package com.dortato.account.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.ActivityMobileResetPasswordBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.ResetPasswordViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ViewClickListener;

import java.util.regex.Pattern;

/**
 * Reset-password screen. The new password must satisfy four requirement checkboxes and match its
 * confirmation before resetPassword is called.
 */
public class ActivityMobileResetPassword extends BaseChatActivity implements ViewClickListener{
	/**
	 * Assigned in onCreate and used by every other method, so nothing may touch the views before
	 * onCreate runs.
	 */
	private ActivityMobileResetPasswordBinding binding;
	private ResetPasswordViewModel viewModel;
	/**
	 * Starts false to match the masked field, and each tap of the show/hide icon flips it.
	 */
	private boolean passwordVisible = false;
	
	private void onNavigationClick(View v) {
		onBackPressed();
	}

    /**
     * Runs from onStart, so the toolbar and its navigation listener are set again each time the
     * activity becomes visible.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        binding.toolbar.toolbar.setNavigationOnClickListener((view) -> onNavigationClick(view));
    }

	//User Input Validation for 'Reset Password' flow
	public boolean validateInputs(){

		//Check for valid password
		if(viewModel.getPassword().length()==0){
			// The empty check comes first, so an empty field shows the empty-password message and
			// never reaches the requirement check.
			binding.section4Layout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
			HelperFunction.getInstance().showLongToast(this,
					getResources().getString(R.string.password_old_empty_message));
			return false;
		}

		//Check passwordRequirement
		if(!(binding.option4Check.isChecked() && binding.option1Check.isChecked()
				&& binding.option2Check.isChecked() && binding.option3Check.isChecked())){
			HelperFunction.getInstance().showLongToast(this,
					getResources().getString(R.string.passwordRequirementNotMatched));
			return false;
		}

		//Check for password matching
		if(!(viewModel.getPassword().equals(viewModel.getConfirmPassword()))){
			HelperFunction.getInstance().showLongToast(this,
					getResources().getString(R.string.password_match_message));
			return false;
		}

		return true;
	}

	@Override
	public void onBackPressed() {
		// The keyboard is hidden before the screen closes.
		HelperFunction.getInstance().hideKeyboard(this, binding.section4Layout);
		super.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_reset_password);
		binding.setHandler(this);
		ObservableString	userViewModel	=	new ObservableString();
		binding.setUserViewModel(userViewModel);
		// The locale is applied before the title string is read, so the upper-cased title comes
		// from the selected language's resources.
		HelperFunction.getInstance().setLocale(this,HelperFunction.getInstance().getSelectedLanguage(this));
		userViewModel.setValue(getResources().getString(R.string.reset_password).toUpperCase());
		viewModel = new ResetPasswordViewModel(this,binding);
		// The reset request needs both values, so they are filled from the launching intent before
		// the view model is bound.
		viewModel.newPassword.set(getIntent().getStringExtra("phoneNumber"));
		viewModel.resetGuid.set(getIntent().getStringExtra("guid"));
		binding.setAppSettingsViewModel(viewModel);
		HelperFunction.getInstance().tintCheckBoxGreen(this,binding.option4Check);
		HelperFunction.getInstance().tintCheckBoxGreen(this,binding.option1Check);
		HelperFunction.getInstance().tintCheckBoxGreen(this,binding.option2Check);
		HelperFunction.getInstance().tintCheckBoxGreen(this,binding.option3Check);
		// Applies the bound view models at once instead of waiting for the next frame.
		binding.executePendingBindings();
	}

	@Override
	public void onDestroy() {
		// Dismissing here keeps a progress dialog from outliving the activity.
		HelperFunction.getInstance().dismissProgressDialog();
		super.onDestroy();
		binding.unbind();
	}

	@Override
	protected void onStart() {
		super.onStart();
        setupToolbar();
		// The password field gets both an error-clearing watcher and the requirement watcher,
		// while the confirmation field only clears its error.
		binding.field1Edit.addTextChangedListener(new ErrorClearingWatcher(binding.section4Layout));
		binding.field1Edit.addTextChangedListener(new PasswordRequirementWatcher(binding.section4Layout));
		binding.field3Edit.addTextChangedListener(new ErrorClearingWatcher(binding.section5Layout));
		TrackingHelper trackingHelper = new TrackingHelper();
		trackingHelper.setupEditText(binding.field1Edit, binding.shadow1);
		trackingHelper.setupEditText(binding.field3Edit, binding.shadow3);
	}

	/**
	 * The View argument is ignored, and the watcher reads field1Edit directly on each change.
	 */
	private class PasswordRequirementWatcher implements TextWatcher {
		private PasswordRequirementWatcher(View view) {
		}

		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			String password = binding.field1Edit.getText().toString();

			// find() succeeds on any single ASCII capital anywhere, so "abcD1" ticks option1 but
			// "abcd1" does not.
			Pattern uppercase = Pattern.compile("[A-Z]");
			binding.option1Check.setChecked(uppercase.matcher(password).find());

			Pattern numbers = Pattern.compile("[0-9]");
			binding.option2Check.setChecked(numbers.matcher(password).find());

			// The final '-' sits at the end of the class and so is a literal hyphen, not a range.
			Pattern specialCharacters = Pattern.compile("[@#$%^&+=_!*-]");
			binding.option3Check.setChecked(specialCharacters.matcher(password).find());

			// matches() must consume the whole text, which gives a length of 8 to 25 characters.
			// For example, "Abc1!xyz" (8) ticks option4 but a 26-character password does not.
			Pattern characterLength = Pattern.compile("^?.{8,25}$");
			binding.option4Check.setChecked(characterLength.matcher(password).matches());
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	}

	@Override
	public void onViewClick(View view) {
		// A null transformation shows plain text, and a new PasswordTransformationMethod masks the
		// text again.
		if (view.getId() == R.id.iconHideShowPassword) {
			if (!passwordVisible) {
				binding.deleteButton.setImageResource(R.drawable.ic_password_show);
				binding.field1Edit.setTransformationMethod(null);
				passwordVisible = true;
			} else {
				binding.deleteButton.setImageResource(R.drawable.ic_password_hide);
				binding.field1Edit.setTransformationMethod(new PasswordTransformationMethod());
				passwordVisible = false;
			}
			// Moves the cursor back to the end of the text after the transformation is swapped.
			binding.field1Edit.setSelection(binding.field1Edit.getText().length());
		}else if (view.getId() == R.id.btn_join_dortato) {
			HelperFunction.getInstance().hideKeyboard(this, binding.section4Layout);
			// resetPassword is only called when all three checks pass, and each failure shows its
			// own toast.
			if(validateInputs()) {
				viewModel.resetPassword();

			}
		}
	}

}
