package com.dortato.staffing.agency.fragments.documents.edocs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import adapters.LayoutSpinnerAdapter;
import app.databinding.EdocFormBinding;
import app.forms.I9FormData;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.I92020ViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;
import viewmodel.ViewClickListener;

import java.io.File;

public class I92020Form extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    private EdocFormBinding binding;
    private I92020ViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_i9_2020_forms);
        viewModel = new I92020ViewModel(this, this);
        binding.bindEdocViewModel(viewModel);
        binding.bindMainViewModel(this);
        setupViews();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.navigationIcon:
                onBackPressed();
                break;
            case R.id.click:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opening the link is skipped when no installed app resolves the intent, since
                // starting an activity with no handler throws ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    intent.setData(Uri.parse("https://www.uscis.gov/system/files_force/files/form/i-9instr.pdf"));
                    startActivity(intent);
                }
                break;
            case R.id.dateOfBirthButton:
                viewModel.showDatePicker(1);
                break;
            case R.id.workAuthDateButton:
                viewModel.showDatePicker(0);
                // Picking a new expiry date clears its error highlight straight away.
                binding.workAuthExpiryDate.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;
            case R.id.submitButton:
                // Checks run in two stages: validateRequiredFields highlights every empty required
                // field at once, and only when none is empty does validateAndSubmit check formats
                // one at a time, stopping at the first failure.
                if (validateRequiredFields())
                    validateAndSubmit();
                else
                    HelperFunction.getInstance().showToast(this, getString(R.string.mandatory_fields_message));
                break;
        }
    }

    private void validateAndSubmit() {
        // Phone and email are optional. Each is checked only when its text is not blank.
        // Formatting characters are stripped before counting, so "12-34" becomes "1234", four
        // digits, and is rejected for having fewer than 10.
        String phoneNumber = binding.phoneNumber.getText().toString().trim().replaceAll("\\D", "");
        if (!binding.phoneNumber.getText().toString().trim().equals("") && phoneNumber.length() < 10) {
            binding.phoneNumber.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
            HelperFunction.getInstance().showToast(this, getString(R.string.valid_phone_message));
            binding.phoneNumber.requestFocus();
            return;
        }

        if (!binding.email.getText().toString().trim().equals("") && !Patterns.EMAIL_ADDRESS.matcher(binding.email.getText().toString().trim()).matches()) {
            binding.email.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
            HelperFunction.getInstance().showToast(this, getString(R.string.valid_email_message));
            binding.email.requestFocus();
            return;
        }

        // A blank SSN or one under 9 characters stops submission.
        if (binding.ssn.getText().toString().trim().length() == 0 || binding.ssn.n(true).toString().trim().length() < 9) {
            binding.ssn.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
            HelperFunction.getInstance().showToast(this, "Social Security No. should be of 9 digits");
            binding.ssn.requestFocus();
            return;
        }

        // Preparer option 0 means no choice was made, so submission stops.
        if (viewModel.preparerOption.get() == 0) {
            HelperFunction.getInstance().showToast(this, getString(R.string.preparer_validation));
            return;
        }

        // The phone is stored as digits only, while the SSN is stored as typed.
        viewModel.phoneNumber.set(binding.phoneNumber.getText().toString().trim().replaceAll("\\D", ""));
        viewModel.ssn.set(binding.ssn.getText().toString());

        // Option 2 first collects a preparer signature. Request code 100 must match the check in
        // onActivityResult, which submits with the returned file. Every other option submits with
        // no file.
        if (viewModel.preparerOption.get() == 2) {
            Intent intentSignPrep = new Intent(this, CaptureSignaturePreparer.class);
            startActivityForResult(intentSignPrep, 100);
        } else {
            viewModel.submitForm(null);
        }
    }

    private void setupViews() {
        binding.toolbar.title.setText(R.string.federal_form_i9);
        // The extras are read only when a bundle exists. A missing key stores -1.
        if (getIntent().getExtras() != null) {
            viewModel.agencyId.set(getIntent().getIntExtra("agencyId", -1));
            viewModel.tempPackageDocId.set(getIntent().getIntExtra("tempPackageDocId", -1));
        }
        binding.noticeText.setText(Html.fromHtml(getString(R.string.noticeText), Html.FROM_HTML_MODE_LEGACY));
        applyFontsAndWatchers();
        setupSpinners();
        // Loading comes after setupSpinners because the type 1 response selects spinner positions,
        // which needs the adapters in place.
        viewModel.loadFormData();
    }

    private View focusView = null;
    private boolean focusPending = false;

    /**
     * Returns true only when no check fails. Each failing check overwrites focusView, so the field
     * tested last among the failures is the one scrolled to. The main-form name fields are tested
     * last and so take focus over anything below them. Only the preparer checks set focusPending,
     * which scrollToView reads.
     */
    private boolean validateRequiredFields() {
        boolean cancel = false;
        if (binding.preparerLayout.isShown()) {
            if (binding.prepZipCode.getText().toString().trim().equals("")) {
                highlightError(binding.prepZipCode);
                focusView = binding.prepZipCode;
                focusPending = true;
                cancel = true;
            }

            if (viewModel.prepStatePosition.get() == 0) {
                highlightError(binding.prepStateLayout);
                focusView = binding.prepStateLayout;
                focusPending = true;
                cancel = true;
            }

            if (binding.prepCity.getText().toString().trim().equals("")) {
                highlightError(binding.prepCity);
                focusView = binding.prepCity;
                focusPending = true;
                cancel = true;
            }

            if (binding.prepAddress.getText().toString().trim().equals("")) {
                highlightError(binding.prepAddress);
                focusView = binding.prepAddress;
                focusPending = true;
                cancel = true;
            }

            if (binding.prepFirstName.getText().toString().trim().equals("")) {
                highlightError(binding.prepFirstName);
                focusView = binding.prepFirstName;
                focusPending = true;
                cancel = true;
            }

            if (binding.prepLastName.getText().toString().trim().equals("")) {
                highlightError(binding.prepLastName);
                focusView = binding.prepLastName;
                focusPending = true;
                cancel = true;
            }
        }

        if (binding.i94Layout.isShown()) {
            if (binding.i94Number.getText().toString().trim().equals("")) {
                highlightError(binding.i94Number);
                focusView = binding.i94Number;
                cancel = true;
            }
        }

        if (binding.passportLayout.isShown()) {
            if (binding.passportNumber.getText().toString().trim().equals("")) {
                highlightError(binding.passportNumber);
                focusView = binding.passportNumber;
                cancel = true;
            }

            if (binding.passportCountry.getText().toString().trim().equals("")) {
                highlightError(binding.passportCountry);
                focusView = binding.passportCountry;
                cancel = true;
            }
        }

        if (binding.alienAuthorizedLayout.isShown()) {
            if (viewModel.authDocPosition.get() == 0) {
                highlightError(binding.authDocSpinnerLayout);
                focusView = binding.authDocSpinnerLayout;
                cancel = true;
            }

            if (binding.workAuthExpiryDate.getText().toString().trim().equals("")) {
                highlightError(binding.workAuthExpiryDate);
                focusView = binding.workAuthExpiryDate;
                cancel = true;
            }
        }

        if (binding.permanentResidentLayout.isShown()) {
            if (binding.permanentResidentNumber.getText().toString().equals("")) {
                highlightError(binding.permanentResidentNumber);
                focusView = binding.permanentResidentNumber;
                cancel = true;
            }
        }

        if (viewModel.statusPosition.get() == 0) {
            highlightError(binding.statusSpinnerLayout);
            focusView = binding.statusSpinnerLayout;
            cancel = true;
        }

        if (binding.ssn.getText().toString().trim().equals("")) {
            highlightError(binding.ssn);
            focusView = binding.ssn;
            cancel = true;
        }

        if (binding.dateOfBirth.getText().toString().trim().equals("")) {
            highlightError(binding.dateOfBirth);
            // The date field is highlighted, but its label is what gets scrolled to and focused.
            focusView = binding.dateOfBirthLabel;
            cancel = true;
        }

        if (binding.zipCode.getText().toString().trim().equals("")) {
            highlightError(binding.zipCode);
            focusView = binding.zipCode;
            cancel = true;
        }

        if (viewModel.statePosition.get() == 0) {
            highlightError(binding.stateSpinnerLayout);
            focusView = binding.stateSpinnerLayout;
            cancel = true;
        }

        if (binding.city.getText().toString().trim().equals("")) {
            highlightError(binding.city);
            focusView = binding.city;
            cancel = true;
        }

        if (binding.address.getText().toString().trim().equals("")) {
            highlightError(binding.address);
            focusView = binding.address;
            cancel = true;
        }

        if (binding.firstName.getText().toString().trim().equals("")) {
            highlightError(binding.firstName);
            focusView = binding.firstName;
            cancel = true;
        }

        if (binding.lastName.getText().toString().trim().equals("")) {
            highlightError(binding.lastName);
            focusView = binding.lastName;
            cancel = true;
        }

        if (focusView != null)
            scrollToView(focusView);

        return !cancel;
    }

    /**
     * An empty state leaves the spinner untouched. A value not in stateList also leaves the
     * selection unchanged. The first exact match is selected, and state is set directly as well as
     * through the spinner listener.
     */
    private void applyStateSelection(I9FormData data) {

        if (!data.getState().equals("")) {
            for (int i = 0; i < viewModel.stateList.size(); i++) {
                if (viewModel.stateList.get(i).equals(data.getState())) {
                    binding.stateSpinner.setSelection(i);
                    viewModel.state.set(viewModel.stateList.get(i));
                    break;
                }
            }
        }

        if (!data.getPrepState().equals("")) {
            for (int i = 0; i < viewModel.stateList.size(); i++) {
                if (viewModel.stateList.get(i).equals(data.getPrepState())) {
                    binding.prepStateSpinner.setSelection(i);
                    viewModel.prepState.set(viewModel.stateList.get(i));
                    break;
                }
            }
        }
    }

    private void applyFontsAndWatchers() {
        // These labels get an asterisk to mark them as required. The set matches most, but not
        // all, of the fields tested in validateRequiredFields.
        for (TextView text : new TextView[]{binding.lastNameLabel, binding.firstNameLabel, binding.statusLabel, binding.dateOfBirthLabel, binding.ssnLabel, binding.alienAuthorizedLabel, binding.permanentResidentNumberLabel, binding.workAuthExpiryDateLabel, binding.authDocLabel, binding.passportCountryLabel, binding.passportNumberLabel, binding.i94NumberLabel, binding.prepLastNameLabel, binding.prepFirstNameLabel, binding.preparerLabel, binding.permanentResidentLabel})
            AppHelper.getInstance().appendAsterisk(text);

        for (final EditText editText : new EditText[]{binding.lastName, binding.firstName, binding.address, binding.zipCode, binding.city, binding.ssn,
                binding.email, binding.phoneNumber, binding.permanentResidentNumber, binding.passportCountry, binding.passportNumber, binding.i94Number, binding.prepLastName,
                binding.prepFirstName, binding.prepAddress, binding.prepCity, binding.prepZipCode
        })
            editText.addTextChangedListener(new ErrorClearingWatcher(editText));

        // The two date fields are filled by pickers rather than typed into, but they also get the
        // watcher so that setting a date clears their red stroke.
        binding.dateOfBirth.addTextChangedListener(new ErrorClearingWatcher(binding.dateOfBirth));
        binding.workAuthExpiryDate.addTextChangedListener(new ErrorClearingWatcher(binding.workAuthExpiryDate));
    }

    /**
     * For the work authorisation date or the document spinner, it scrolls only while the preparer
     * section is shown. If a preparer field also failed, focus goes to prepLastName. Any other
     * view is scrolled to its bottom edge and then takes focus.
     */
    private void scrollToView(View view) {
        if (view == binding.workAuthExpiryDate || view == binding.authDocSpinnerLayout) {
            if (binding.preparerLayout.isShown()) {
                binding.scrollView.scrollTo(0, view.getTop());
                if (focusPending) {
                    binding.prepLastName.requestFocus();
                } else {
                    focusPending = false;
                    view.setFocusableInTouchMode(true);
                    view.setFocusable(true);
                }
            }
        } else {
            final int scrollY = view.getBottom();
            binding.scrollView.scrollTo(0, scrollY);
            view.requestFocus();
        }
    }

    private void highlightError(View view) {
        view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
    }

    /**
     * Any edit turns the field's stroke back to grey. It turns red again only when validation runs
     * on the next submit.
     */
    private class ErrorClearingWatcher implements TextWatcher {
        private View view;

        private ErrorClearingWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private void setupSpinners() {
        LayoutSpinnerAdapter stateSpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.stateList);

        binding.stateSpinner.setAdapter(stateSpinnerAdapter);
        // Position 0 of each state spinner counts as no selection, and validateRequiredFields
        // rejects it.
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.statePosition.set(i);
                viewModel.state.set(viewModel.stateList.get(i));
                binding.stateSpinnerLayout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        LayoutSpinnerAdapter prepStateSpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.stateList);

        binding.prepStateSpinner.setAdapter(prepStateSpinnerAdapter);
        binding.prepStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.prepStatePosition.set(i);
                viewModel.prepState.set(viewModel.stateList.get(i));
                binding.prepStateLayout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        LayoutSpinnerAdapter perjurySpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.statusOptions);

        binding.statusSpinner.setAdapter(perjurySpinnerAdapter);
        binding.statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.statusPosition.set(i);
                binding.statusSpinnerLayout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                updateStatusSelection(i, false);

                // Clearing the status back to position 0 also resets the document spinner and
                // hides all three document number fields.
                if (i == 0) {
                    binding.authDocSpinner.setSelection(0);
                    updateAuthSelection(0, false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        LayoutSpinnerAdapter alienAuthDocSpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.authDocOptions);

        binding.authDocSpinner.setAdapter(alienAuthDocSpinnerAdapter);
        binding.authDocSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.authDocPosition.set(i);
                binding.authDocSpinnerLayout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                updateAuthSelection(i, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Positions 1, 2 and 3 each show exactly one of the USCIS, I-94 and passport number fields.
     * Any other position shows none. The spinner listener passes false because the spinner already
     * shows this position. Pass true to move the spinner to match.
     */
    public void updateAuthSelection(int position, boolean checkUpdate) {
        viewModel.selectedAuthDoc.set(position);

        if (position == 1)
            viewModel.showUscisNumber.set(true);
        else
            viewModel.showUscisNumber.set(false);

        if (position == 2)
            viewModel.showI94Number.set(true);
        else
            viewModel.showI94Number.set(false);

        if (position == 3)
            viewModel.showPassportNumber.set(true);
        else
            viewModel.showPassportNumber.set(false);

        // Backgrounds are reset to grey so that a red highlight on a field that is now hidden does
        // not reappear when the field is shown again.
        binding.uscisNumber.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.passportCountry.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.passportNumber.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.i94Number.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);

        if (checkUpdate)
            binding.authDocSpinner.setSelection(position);
    }

    /**
     * Positions 1 to 4 each turn on exactly one of isCitizen, isNonCitizenNational,
     * isPermanentResident and isAlienAuthorized, and turn the others off. Positions 1 to 3 also
     * reset the document type to 0. Position 3 leaves showUscisNumber as it is, and position 4
     * changes neither.
     */
    public void updateStatusSelection(int position, boolean checkUpdate) {
        Integer val = 0;
        if (position == 1) {
            viewModel.isCitizen.set(true);
            viewModel.showUscisNumber.set(false);
            viewModel.showI94Number.set(false);
            viewModel.showPassportNumber.set(false);
            viewModel.setAuthDocType(val);
        } else
            viewModel.isCitizen.set(false);

        if (position == 2) {
            viewModel.setAuthDocType(val);
            viewModel.showPassportNumber.set(false);
            viewModel.showUscisNumber.set(false);
            viewModel.showI94Number.set(false);
            viewModel.isNonCitizenNational.set(true);
        } else
            viewModel.isNonCitizenNational.set(false);

        if (position == 3) {
            viewModel.setAuthDocType(val);
            viewModel.showPassportNumber.set(false);
            viewModel.showI94Number.set(false);
            viewModel.isPermanentResident.set(true);
        } else
            viewModel.isPermanentResident.set(false);

        if (position == 4)
            viewModel.isAlienAuthorized.set(true);
        else
            viewModel.isAlienAuthorized.set(false);

        // Every status-dependent field goes back to grey so no earlier error highlight carries
        // over.
        binding.statusDetailsLayout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.permanentResidentNumber.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.workAuthExpiryDate.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.uscisNumber.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.passportCountry.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.passportNumber.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.i94Number.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);

        // As in updateAuthSelection, true moves the spinner to match, for callers that are not the
        // spinner listener.
        if (checkUpdate)
            binding.statusSpinner.setSelection(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Submits only when the signature screen returned OK with data. Cancelling leaves the form
        // open and unsent.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            String filePath = data.getExtras().getString("filePath");
            viewModel.submitForm(new File(filePath));
        }
    }

    /**
     * Type 1 delivers the loaded form data used to preselect states. Type 2 ends submission: the
     * progress dialog is hidden and the screen closes. Other types are ignored.
     */
    @Override
    public void responseManage(Object response, int responseType) {
        if (responseType == 1) {
            applyStateSelection((I9FormData) response);
        } else if (responseType == 2) {
            HelperFunction.getInstance().hideProgressDialog();
            finish();
        }
    }
}
