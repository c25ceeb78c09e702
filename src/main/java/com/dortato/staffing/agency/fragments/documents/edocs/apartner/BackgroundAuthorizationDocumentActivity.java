/*
 * Shows a background-check authorization form with name, date of birth, SSN, email, the current
 * address and two former addresses with from/to dates, then submits it through
 * BackgroundAuthViewModel. onCreate binds the layout, reads agencyId and tempPackageDocId from the
 * intent and sets up the toolbar. It then marks the required labels, attaches watchers that clear
 * red strokes, and loads the form once for tempPackageDocId. Submit runs validateForm for blank
 * fields and then, in order, the email, middle name, two date orders and SSN length. The first
 * check that fails shows a toast and focuses its field, and only a full pass copies the SSN and
 * calls submitAuthForm.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.apartner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.AuthFormBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.BackgroundAuthViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import viewmodel.ViewClickListener;

public class BackgroundAuthorizationDocumentActivity extends BaseChatActivity implements ViewClickListener {

    private AuthFormBinding binding;
    private ObservableString toolbarViewModel;
    private BackgroundAuthViewModel viewModel;
    /**
     * Filled by setupTextWatchers; validateForm loops over it, so it must not run before onCreate
     * has called setupTextWatchers.
     */
    private EditText[] textFields;
    /**
     * Boxed values that stay -1 when the intent has no extras or lacks the key.
     */
    private Integer agencyId = -1;
    private Integer tempPackageDocId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_background_authorization_document);

        toolbarViewModel = new ObservableString();
        viewModel = new BackgroundAuthViewModel(this);

        binding.setAccountViewModel(toolbarViewModel);
        binding.setAuthViewModel(viewModel);
        binding.setAgencyViewModel(this);

        // Must precede loadAuthForm, which reads tempPackageDocId. It also sets up the toolbar, so
        // toolbarViewModel has to exist by now.
        readIntentExtras();
        initFieldHelpers();
        setupTextWatchers();

        // Loaded only at creation; onResume does not reload, so returning from another screen
        // keeps the entered values.
        viewModel.loadAuthForm(tempPackageDocId);
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    @Override
    public void onViewClick(View view) {

        switch (view.getId()) {
            case R.id.dateOfBirthButton:

                viewModel.showDobPicker();

                break;

            // By these ids, the first argument is 1 for From buttons and 2 for To buttons, and the
            // second picks the row: 1 current, 2 first former, 3 second former.
            case R.id.currentFromToDate:

                viewModel.showDatePickerDialog(1, 1);
                break;

            case R.id.formerAddressFromDate:

                viewModel.showDatePickerDialog(1, 2);
                break;

            case R.id.formerAddressToDate:

                viewModel.showDatePickerDialog(2, 2);
                break;

            // Only the former address dates have clear buttons; the current address range cannot
            // be blanked here.
            case R.id.clearFromDate:

                viewModel.formerFromDate1.set("");
                break;

            case R.id.clearToDate:

                viewModel.formerToDate1.set("");
                break;

            case R.id.formerAddress2FromDate:

                viewModel.showDatePickerDialog(1, 3);
                break;

            case R.id.formerAddress2ToDate:

                viewModel.showDatePickerDialog(2, 3);
                break;

            case R.id.clearFormer2FromDate:

                viewModel.formerFromDate2.set("");
                break;

            case R.id.clearFormer2ToDate:

                viewModel.formerToDate2.set("");
                break;

            case R.id.click:

                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(viewModel.apbgCheckInfoUrl.get()));

                // Skips the launch silently when no installed app can open the URL, instead of
                // letting startActivity throw.
                if (browserIntent.resolveActivity(getPackageManager()) != null) {

                    startActivity(browserIntent);
                }

                break;

            case R.id.submit:

                // validateForm returns true when something is missing, so this branch runs only
                // when every required field has text.
                if (!validateForm()) {

                    // The address has to pass both the platform pattern, checked in lower case,
                    // and HelperFunction.isValidEmail.
                    if (Patterns.EMAIL_ADDRESS.matcher(viewModel.email.get().toLowerCase()).matches() && HelperFunction.getInstance().isValidEmail(viewModel.email.get())) {

                        // Not trimmed, so a middle name of spaces passes; otherwise the
                        // noMiddleName flag must be set.
                        if(!binding.middleName.getText().toString().equals("") || viewModel.noMiddleName.get()){

                            if (HelperFunction.getInstance().isMonthBefore(viewModel.formerFromDate1.get(), viewModel.formerToDate1.get())) {

                                if (HelperFunction.getInstance().isMonthBefore(viewModel.formerFromDate2.get(), viewModel.formerToDate2.get())) {

                                    // The visible text must be non-blank and the value from
                                    // getRawText(true) must have at least 9 characters after
                                    // trimming, e.g. 8 fails and 9 passes.
                                    if (binding.ssn.getText().toString().trim().length() != 0 && binding.ssn.getRawText(true).toString().trim().length() >= 9) {

                                        // Stores the displayed text from getText, not the raw
                                        // value used in the length check.
                                        viewModel.ssn.set(binding.ssn.getText().toString());
                                        viewModel.submitAuthForm(agencyId, tempPackageDocId);
                                    } else {

                                        binding.ssn.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
                                        HelperFunction.getInstance().showLongToast(this, getString(R.string.ssn_length_1));

                                        binding.ssn.requestFocus();
                                    }
                                } else {

                                    // Made focusable in touch mode first, since requestFocus does
                                    // nothing on a view that cannot take focus in touch mode.
                                    binding.formerToDate2Field.setFocusableInTouchMode(true);
                                    binding.formerToDate2Field.requestFocus();
                                    HelperFunction.getInstance().showLongToast(this, getString(R.string.date_compare_message_to_from));
                                }
                            } else {

                                binding.formerToDate1Field.setFocusableInTouchMode(true);
                                binding.formerToDate1Field.requestFocus();
                                HelperFunction.getInstance().showLongToast(this, getString(R.string.date_compare_message_to_from));
                            }
                        }else{

                            HelperFunction.getInstance().showLongToast(this, getString(R.string.middle_name_validation));
                        }
                    } else {

                        binding.email.requestFocus();
                        HelperFunction.getInstance().showLongToast(this, getString(R.string.email_validation));
                    }
                }

                break;
        }
    }

    /**
     * Also sets up the toolbar, so it must run after toolbarViewModel is created.
     */
    private void readIntentExtras() {

        if (getIntent().getExtras() != null) {

            agencyId = getIntent().getIntExtra("agencyId", -1);
            tempPackageDocId = getIntent().getIntExtra("tempPackageDocId", -1);
        }

        setupToolbar();
    }

    private void onBackClick(View v) {

        // Finishes directly instead of going through onBackPressed.
        finish();
    }

    /**
     * middleName, dateOfBirth and dobButton get watchers but are not in textFields, so
     * validateForm never clears their focus.
     */
    private void setupTextWatchers() {

        // Order here does not matter; the array is only used for attaching watchers and clearing
        // focus.
        textFields = new EditText[]{binding.firstName, binding.lastName, binding.currentStreet, binding.currentCityStateZip,
                binding.formerStreet1, binding.formerCityStateZip1, binding.ssn, binding.formerStreet2, binding.formerCityStateZip2, binding.email};

        for (EditText field : textFields) {

            field.addTextChangedListener(new ValidationTextWatcher(field));
        }

        binding.middleName.addTextChangedListener(new ValidationTextWatcher(binding.middleName));
        binding.dateOfBirth.addTextChangedListener(new ValidationTextWatcher(binding.dateOfBirth));
        binding.dobButton.addTextChangedListener(new ValidationTextWatcher(binding.dobButton));
    }

    private void initFieldHelpers() {

        AppHelper.getInstance().appendAsterisk(binding.firstNameLabel);
        AppHelper.getInstance().appendAsterisk(binding.middleNameLabel);
        AppHelper.getInstance().appendAsterisk(binding.lastNameLabel);
        AppHelper.getInstance().appendAsterisk(binding.dobLabel);
        AppHelper.getInstance().appendAsterisk(binding.ssnLabel);
        AppHelper.getInstance().appendAsterisk(binding.emailLabel);
        AppHelper.getInstance().appendAsterisk(binding.currentAddressLabel);
        AppHelper.getInstance().appendAsterisk(binding.formerAddressLabel);
    }

    private void scrollToErrorField(final View view) {

        // Posting defers the scroll and focus until the current click has finished, so they come
        // after the clearFocus calls in validateForm.
        new Handler().post(new Runnable() {
            @Override
            public void run() {

                binding.scrollView.scrollTo(0, view.getTop());
                view.setFocusableInTouchMode(true);
                view.requestFocus();
            }
        });
    }

    private void setupToolbar() {

        setSupportActionBar(binding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Always Havelock blue here, with no module preference check.
        binding.toolbarInclude.toolbar.setBackgroundResource(R.color.colorHavelockBlue);
        binding.toolbarInclude.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        toolbarViewModel.setValue(getString(R.string.title_text_background_authorization_activity));

        binding.toolbarInclude.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });
    }

    /**
     * An inner class because it writes viewModel.noMiddleName.
     */
    private class ValidationTextWatcher implements TextWatcher {

        private View view;

        private ValidationTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Only inserted characters (count above 0) in the middle name clear the no-middle-name
            // flag; deleting text leaves the flag as it was.
            if (view.getId() == R.id.middleNameEdittext && count > 0) {

                viewModel.noMiddleName.set(false);
            }

            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    // Returns true when at least one required field is empty.
    private boolean validateForm() {

        // Fields are checked from the bottom of the form up, so the last assignment marks the
        // highest blank field. For example, with email and lastName empty both turn red and
        // lastName is scrolled to. The middle name is not checked here.
        boolean isFormValid = true;

        View firstInvalidField = null;

        for (EditText field : textFields) {

            field.clearFocus();
        }

        if (binding.email.getText().toString().trim().equals("")) {

            binding.email.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.email;
        }
        if (binding.formerCityStateZip2.getText().toString().trim().equals("")) {

            binding.formerCityStateZip2.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.formerCityStateZip2;
        }
        if (binding.formerStreet2.getText().toString().trim().equals("")) {

            binding.formerStreet2.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.formerStreet2;
        }
        if (binding.ssn.getText().toString().trim().equals("")) {

            binding.ssn.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.ssn;
        }
        // Not trimmed, unlike the other checks, so spaces count as a date of birth.
        if (binding.dateOfBirth.getText().toString().equals("")) {

            binding.dateOfBirth.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.dateOfBirth;
        }
        if (binding.dobButton.getText().toString().trim().equals("")) {

            binding.dobButton.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.dobButton;
        }
        if (binding.currentCityStateZip.getText().toString().trim().equals("")) {

            binding.currentCityStateZip.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.currentCityStateZip;
        }
        if (binding.currentStreet.getText().toString().trim().equals("")) {

            binding.currentStreet.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.currentStreet;
        }
        if (binding.lastName.getText().toString().trim().equals("")) {

            binding.lastName.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.lastName;
        }
        if (binding.firstName.getText().toString().trim().equals("")) {

            binding.firstName.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);

            isFormValid = false;

            firstInvalidField = binding.firstName;
        }

        // Focus is cleared again after the red strokes are set, and the posted scroll then gives
        // focus to the chosen field.
        for (EditText field : textFields) {

            field.clearFocus();
        }

        if (firstInvalidField != null) {

            scrollToErrorField(firstInvalidField);
        }

        return !isFormValid;
    }
}
