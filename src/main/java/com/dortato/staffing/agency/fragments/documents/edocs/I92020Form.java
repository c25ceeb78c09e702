/*
 * Collects and submits the I-9 form in an Activity whose fields are bound to an I92020ViewModel.
 * onCreate binds the layout and view model, and setupViews reads the agencyId and tempPackageDocId
 * extras, adds asterisks and text watchers, wires the spinners, and then asks the view model to
 * load saved data. The view model reports back through responseManage: type 1 carries I9FormData
 * for the state spinners, and type 2 closes the screen after a submit. Submit first runs
 * validateRequiredFields, which marks empty visible fields red, then validateAndSubmit checks
 * formats and the preparer option. Preparer option 2 first captures a signature through
 * onActivityResult. Typing or picking a spinner value turns a red field grey again.
 */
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

/**
 * Passed to the view model as its ApiResponseHandler and to the binding as its main view model, so
 * view-model callbacks reach responseManage and bound clicks reach onViewClick.
 */
public class I92020Form extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    /**
     * Holds every view of activity_i9_2020_forms. It is assigned in onCreate before any other
     * method reads it.
     */
    private EdocFormBinding binding;
    /**
     * Holds the observable form state (positions, flags and field values) that the spinners write
     * into and that validation reads back.
     */
    private I92020ViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews runs, since every setup step reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_i9_2020_forms);
        viewModel = new I92020ViewModel(this, this);
        binding.bindEdocViewModel(viewModel);
        binding.bindMainViewModel(this);
        // Runs last, so the binding already has its view model and main handler when spinners and
        // watchers are attached.
        setupViews();
    }

    @Override
    public void onViewClick(View view) {
        // Only the four listed ids react. Any other clicked view id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.navigationIcon:
                onBackPressed();
                break;
            case R.id.click:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://www.uscis.gov/system/files_force/files/form/i-9instr.pdf"));
                // resolveActivity returns null when no installed app can handle ACTION_VIEW for
                // this URI. In that case nothing is started, which avoids an
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
            case R.id.dateOfBirthButton:
                // The date-of-birth button passes 1 to showDatePicker, and the work authorization
                // date button below passes 0.
                viewModel.showDatePicker(1);
                break;
            case R.id.workAuthDateButton:
                viewModel.showDatePicker(0);
                // noText is one of the fields validateRequiredFields can mark red, so opening this
                // picker turns it grey again.
                binding.noText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;
            case R.id.submitButton:
                // Format checks run only after every required field is present. Otherwise only the
                // mandatory-fields toast is shown.
                if (validateRequiredFields())
                    validateAndSubmit();
                else
                    HelperFunction.getInstance().showToast(this, getString(R.string.mandatory_fields_message));
                break;
        }
    }

    /**
     * Runs the checks in a fixed order and stops at the first failure. Each failed field gets a
     * red stroke, a toast and focus, and nothing is stored or submitted until all checks pass.
     */
    private void validateAndSubmit() {
        // Strips every non-digit before counting, so "(555) 123-4567" gives "5551234567" (10
        // digits, passes) and "555-1234" gives 7 digits (fails). An empty field skips the check,
        // so this field is optional.
        String phoneNumber = binding.birthInput.getText().toString().trim().replaceAll("\\D", "");
        if (!binding.birthInput.getText().toString().trim().equals("") && phoneNumber.length() < 10) {
            binding.birthInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
            HelperFunction.getInstance().showToast(this, getString(R.string.valid_phone_message));
            binding.birthInput.requestFocus();
            return;
        }

        // Like the phone check, a blank value is allowed, and any non-blank value must fully match
        // Patterns.EMAIL_ADDRESS.
        if (!binding.noteInput.getText().toString().trim().equals("") && !Patterns.EMAIL_ADDRESS.matcher(binding.noteInput.getText().toString().trim()).matches()) {
            binding.noteInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
            HelperFunction.getInstance().showToast(this, getString(R.string.valid_email_message));
            binding.noteInput.requestFocus();
            return;
        }

        // Fails when the shown text is blank or when getRawText(true) has fewer than 9 characters
        // after trimming.
        if (binding.ssnInput.getText().toString().trim().length() == 0 || binding.ssnInput.getRawText(true).toString().trim().length() < 9) {
            binding.ssnInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
            HelperFunction.getInstance().showToast(this, "Social Security No. should be of 9 digits");
            binding.ssnInput.requestFocus();
            return;
        }

        // A usePrepOpt of 0 blocks submission with the preparer_validation toast. It is checked
        // only after all the field checks above have passed.
        if (viewModel.usePrepOpt.get() == 0) {
            HelperFunction.getInstance().showToast(this, getString(R.string.preparer_validation));
            return;
        }

        // The stored telephone is the digits-only form from the check above. The SSN is stored as
        // the text shown in the field, not as its raw text.
        viewModel.telephone.set(binding.birthInput.getText().toString().trim().replaceAll("\\D", ""));
        viewModel.ssn.set(binding.ssnInput.getText().toString());

        // Option 2 needs a preparer signature first, so CaptureSignaturePreparer is started with
        // request code 100, the same code onActivityResult matches. Any other non-zero option
        // submits at once with no signature file.
        if (viewModel.usePrepOpt.get() == 2) {
            Intent intentSignPrep = new Intent(this, CaptureSignaturePreparer.class);
            startActivityForResult(intentSignPrep, 100);
        } else {
            viewModel.submitI9Form(null);
        }
    }

    private void setupViews() {
        binding.listItemBinding.titleText.setText(R.string.federal_form_i9);
        // Extras are read only when some extras are present. A missing key falls back to -1.
        if (getIntent().getExtras() != null) {
            viewModel.agencyId.set(getIntent().getIntExtra("agencyId", -1));
            viewModel.tempPackageDocId.set(getIntent().getIntExtra("tempPackageDocId", -1));
        }
        // Html.FROM_HTML_MODE_LEGACY needs API level 24 or higher.
        binding.yesText.setText(Html.fromHtml(getString(R.string.noticeText), Html.FROM_HTML_MODE_LEGACY));
        applyFontsAndWatchers();
        setupSpinners();
        // Called after setupSpinners, so adapters and listeners are in place when the loaded data
        // comes back through responseManage and selects spinner rows.
        viewModel.loadI9Data();
    }

    /**
     * Set to each failing view in turn during validateRequiredFields, so the last failing check in
     * method order decides where scrollToView goes. For example, if phoneInput2 is empty, it
     * always wins.
     */
    private View focusView = null;
    /**
     * Set true only by the checks inside the stateContainer block, and read by scrollToView to
     * send focus to ethnicityInput.
     */
    private boolean focusPending = false;

    /**
     * Has no early return, so every empty required field is marked red in one pass. Sections whose
     * container is not shown are skipped entirely. Returns true only when no check failed.
     */
    private boolean validateRequiredFields() {
        boolean cancel = false;
        // Both fields are reset so a result from an earlier submit attempt cannot decide this
        // run's scroll target.
        focusView = null;
        focusPending = false;
        if (binding.stateContainer.isShown()) {
            if (binding.disabilityInput.getText().toString().trim().equals("")) {
                highlightError(binding.disabilityInput);
                focusView = binding.disabilityInput;
                focusPending = true;
                cancel = true;
            }

            // Position 0 of the preparer-state spinner counts as unselected. The red stroke goes
            // on optionContainer rather than on the spinner itself.
            if (viewModel.prepStatePosition.get() == 0) {
                highlightError(binding.optionContainer);
                focusView = binding.optionContainer;
                focusPending = true;
                cancel = true;
            }

            if (binding.genderInput.getText().toString().trim().equals("")) {
                highlightError(binding.genderInput);
                focusView = binding.genderInput;
                focusPending = true;
                cancel = true;
            }

            if (binding.veteranInput.getText().toString().trim().equals("")) {
                highlightError(binding.veteranInput);
                focusView = binding.veteranInput;
                focusPending = true;
                cancel = true;
            }

            if (binding.raceInput.getText().toString().trim().equals("")) {
                highlightError(binding.raceInput);
                focusView = binding.raceInput;
                focusPending = true;
                cancel = true;
            }

            if (binding.ethnicityInput.getText().toString().trim().equals("")) {
                highlightError(binding.ethnicityInput);
                focusView = binding.ethnicityInput;
                focusPending = true;
                cancel = true;
            }
        }

        // Checks from here on do not set focusPending, so it stays true only if a stateContainer
        // check failed.
        if (binding.codeContainer.isShown()) {
            if (binding.codeInput.getText().toString().trim().equals("")) {
                highlightError(binding.codeInput);
                focusView = binding.codeInput;
                cancel = true;
            }
        }

        if (binding.bottomContainer.isShown()) {
            if (binding.extraInput.getText().toString().trim().equals("")) {
                highlightError(binding.extraInput);
                focusView = binding.extraInput;
                cancel = true;
            }

            if (binding.zipInput2.getText().toString().trim().equals("")) {
                highlightError(binding.zipInput2);
                focusView = binding.zipInput2;
                cancel = true;
            }
        }

        if (binding.nameContainer.isShown()) {
            // Document type index 0 counts as unselected, as with the other spinner positions
            // checked here.
            if (viewModel.alienAuthDocTypeIndex.get() == 0) {
                highlightError(binding.dateContainer);
                focusView = binding.dateContainer;
                cancel = true;
            }

            if (binding.noText.getText().toString().trim().equals("")) {
                highlightError(binding.noText);
                focusView = binding.noText;
                cancel = true;
            }
        }

        if (binding.countryContainer.isShown()) {
            // Unlike the other text checks, this value is not trimmed, so text made only of spaces
            // passes here.
            if (binding.nameInput.getText().toString().equals("")) {
                highlightError(binding.nameInput);
                focusView = binding.nameInput;
                cancel = true;
            }
        }

        // citizenshipStatus holds the countrySpinner position, so 0 means no status has been
        // chosen.
        if (viewModel.citizenshipStatus.get() == 0) {
            highlightError(binding.infoContainer);
            focusView = binding.infoContainer;
            cancel = true;
        }

        if (binding.ssnInput.getText().toString().trim().equals("")) {
            highlightError(binding.ssnInput);
            focusView = binding.ssnInput;
            cancel = true;
        }

        // saveButton is the one marked red, but dateLabel is chosen as the scroll and focus
        // target.
        if (binding.saveButton.getText().toString().trim().equals("")) {
            highlightError(binding.saveButton);
            focusView = binding.dateLabel;
            cancel = true;
        }

        if (binding.footerInput.getText().toString().trim().equals("")) {
            highlightError(binding.footerInput);
            focusView = binding.footerInput;
            cancel = true;
        }

        // statePosition holds the stateSpinner position, so position 0 fails.
        if (viewModel.statePosition.get() == 0) {
            highlightError(binding.ssnContainer);
            focusView = binding.ssnContainer;
            cancel = true;
        }

        if (binding.stateInput.getText().toString().trim().equals("")) {
            highlightError(binding.stateInput);
            focusView = binding.stateInput;
            cancel = true;
        }

        if (binding.middleInput.getText().toString().trim().equals("")) {
            highlightError(binding.middleInput);
            focusView = binding.middleInput;
            cancel = true;
        }

        if (binding.noteEndInput.getText().toString().trim().equals("")) {
            highlightError(binding.noteEndInput);
            focusView = binding.noteEndInput;
            cancel = true;
        }

        if (binding.phoneInput2.getText().toString().trim().equals("")) {
            highlightError(binding.phoneInput2);
            focusView = binding.phoneInput2;
            cancel = true;
        }

        // Scrolls only when at least one check failed and set a target.
        if (focusView != null)
            scrollToView(focusView);

        return !cancel;
    }

    /**
     * An empty state leaves the spinner untouched. A value not in states also leaves the
     * selection unchanged. The first exact match is selected, and state is set directly as well as
     * through the spinner listener.
     */
    private void applyStateSelection(I9FormData data) {

        if (!data.getState().equals("")) {
            for (int i = 0; i < viewModel.states.size(); i++) {
                if (viewModel.states.get(i).equals(data.getState())) {
                    binding.stateSpinner.setSelection(i);
                    viewModel.state.set(viewModel.states.get(i));
                    break;
                }
            }
        }

        // The preparer state is looked up in the same states list and applied to veteranSpinner.
        // Both getState and getPrepState must return non-null, since equals is called on their
        // result.
        if (!data.getPrepState().equals("")) {
            for (int i = 0; i < viewModel.states.size(); i++) {
                if (viewModel.states.get(i).equals(data.getPrepState())) {
                    binding.veteranSpinner.setSelection(i);
                    viewModel.prepState.set(viewModel.states.get(i));
                    break;
                }
            }
        }
    }

    /**
     * Each label in the first array gets an asterisk. Each EditText in the second array gets its
     * own ErrorClearingWatcher, so typing in a field clears only that field's red stroke.
     */
    private void applyFontsAndWatchers() {
        for (TextView text : new TextView[]{binding.phoneLabel, binding.noteLabel, binding.addressLabel, binding.dateLabel, binding.ssnLabel, binding.ssnText, binding.nameLabel, binding.footerLabel, binding.footerTitle, binding.countryLabel, binding.extraLabel, binding.codeLabel, binding.ethnicityLabel, binding.raceLabel, binding.countryText, binding.infoText})
            AppHelper.getInstance().appendAsterisk(text);

        for (final EditText editText : new EditText[]{binding.phoneInput2, binding.noteEndInput, binding.middleInput, binding.footerInput, binding.stateInput, binding.ssnInput,
                binding.noteInput, binding.birthInput, binding.nameInput, binding.zipInput2, binding.extraInput, binding.codeInput, binding.ethnicityInput,
                binding.raceInput, binding.veteranInput, binding.genderInput, binding.disabilityInput
        })
            editText.addTextChangedListener(new ErrorClearingWatcher(editText));

        // saveButton and noText are not in the EditText array but are also checked for text, so
        // they get watchers too, and any text change on them clears their red stroke.
        binding.saveButton.addTextChangedListener(new ErrorClearingWatcher(binding.saveButton));
        binding.noText.addTextChangedListener(new ErrorClearingWatcher(binding.noText));
    }

    /**
     * noText and dateContainer are handled only while stateContainer is shown. If a stateContainer
     * field also failed, focus goes to ethnicityInput; otherwise the view is made focusable
     * without requesting focus. Every other view is scrolled to, using its bottom coordinate as
     * the offset, and then focused.
     */
    private void scrollToView(View view) {
        if (view == binding.noText || view == binding.dateContainer) {
            if (binding.stateContainer.isShown()) {
                binding.scrollView.scrollTo(0, view.getTop());
                if (focusPending) {
                    binding.ethnicityInput.requestFocus();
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

    /**
     * The red stroke stays until a watcher, a spinner listener, a picker click or
     * updateAuthSelection / updateStatusSelection sets the grey stroke again.
     */
    private void highlightError(View view) {
        view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
    }

    /**
     * Each instance remembers one view and resets it to the grey stroke on every text change.
     * Clearing happens as soon as the user edits, not only when the field becomes valid.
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

    /**
     * Wires four spinners. Each listener writes the chosen position, and for the state spinners
     * the chosen string too, into the view model, then clears the red stroke that
     * validateRequiredFields puts on that spinner's container.
     */
    private void setupSpinners() {
        // stateSpinner and veteranSpinner use the same states list through separate adapters, so
        // positions and strings mean the same in both.
        LayoutSpinnerAdapter stateSpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.states);

        binding.stateSpinner.setAdapter(stateSpinnerAdapter);
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.statePosition.set(i);
                viewModel.state.set(viewModel.states.get(i));
                binding.ssnContainer.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        LayoutSpinnerAdapter prepStateSpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.states);

        binding.veteranSpinner.setAdapter(prepStateSpinnerAdapter);
        binding.veteranSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.prepStatePosition.set(i);
                viewModel.prepState.set(viewModel.states.get(i));
                binding.optionContainer.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // countrySpinner lists perjuryPenalties. Its position is stored as citizenshipStatus and
        // drives updateStatusSelection.
        LayoutSpinnerAdapter perjurySpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.perjuryPenalties);

        binding.countrySpinner.setAdapter(perjurySpinnerAdapter);
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                viewModel.citizenshipStatus.set(i);
                binding.infoContainer.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                // checkUpdate is false because the spinner already shows position i, so
                // updateStatusSelection must not set it again.
                updateStatusSelection(i, false);

                // Position 0 means no status. The document-type spinner is moved back to 0, and
                // updateAuthSelection(0) turns off all three number flags.
                if (i == 0) {
                    binding.typeSpinner.setSelection(0);
                    updateAuthSelection(0, false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        LayoutSpinnerAdapter alienAuthDocSpinnerAdapter = new LayoutSpinnerAdapter(this, R.layout.w4_i9_spinner_layout, viewModel.alienAuthDocs);

        binding.typeSpinner.setAdapter(alienAuthDocSpinnerAdapter);
        binding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                // The position is stored as the index checked by validateRequiredFields and also
                // passed on, so the matching number field is shown.
                viewModel.alienAuthDocTypeIndex.set(i);
                binding.dateContainer.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                updateAuthSelection(i, false);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Positions 1, 2 and 3 turn on showUscisNumber, showI94Number or showPassportNumber
     * respectively, each alone. Any other position turns all three off; for example, position 2
     * shows only the I-94 number. Pass checkUpdate true only from outside the typeSpinner
     * listener, so the spinner is moved to match.
     */
    public void updateAuthSelection(int position, boolean checkUpdate) {
        viewModel.alienAuthDocType.set(position);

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

        // Clears the red stroke on the four fields checked under countryContainer, bottomContainer
        // and codeContainer.
        binding.nameInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.zipInput2.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.extraInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.codeInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);

        if (checkUpdate)
            binding.typeSpinner.setSelection(position);
    }

    /**
     * Positions 1 to 4 each turn on exactly one of citizen, nonCitizen,
     * lawfulPermanent and alienAuth, and turn the others off. Positions 1 to 3 also
     * reset the document type to 0. Position 3 leaves showUscisNumber as it is, and position 4
     * changes neither.
     */
    public void updateStatusSelection(int position, boolean checkUpdate) {
        // The boxed zero passed to setAlienAuthDocType resets the document type for statuses 1 to
        // 3.
        Integer val = 0;
        if (position == 1) {
            viewModel.citizen.set(true);
            viewModel.showUscisNumber.set(false);
            viewModel.showI94Number.set(false);
            viewModel.showPassportNumber.set(false);
            viewModel.setAlienAuthDocType(val);
        } else
            viewModel.citizen.set(false);

        if (position == 2) {
            viewModel.setAlienAuthDocType(val);
            viewModel.showPassportNumber.set(false);
            viewModel.showUscisNumber.set(false);
            viewModel.showI94Number.set(false);
            viewModel.nonCitizen.set(true);
        } else
            viewModel.nonCitizen.set(false);

        if (position == 3) {
            viewModel.setAlienAuthDocType(val);
            viewModel.showPassportNumber.set(false);
            viewModel.showI94Number.set(false);
            viewModel.lawfulPermanent.set(true);
        } else
            viewModel.lawfulPermanent.set(false);

        if (position == 4)
            viewModel.alienAuth.set(true);
        else
            viewModel.alienAuth.set(false);

        // Every status change clears the red stroke on the status container and on each field
        // whose requirement depends on the chosen status.
        binding.infoContainer.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.nameInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.noText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.nameInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.zipInput2.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.extraInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.codeInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);

        // As in updateAuthSelection, true moves countrySpinner to match. The spinner listener
        // itself passes false.
        if (checkUpdate)
            binding.countrySpinner.setSelection(position);
    }

    /**
     * Acts only on request code 100 with RESULT_OK and an Intent. A cancelled capture does nothing
     * and leaves the form open. The result's extras must exist and hold a filePath string, which
     * is wrapped as a File for submitI9Form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            String filePath = data.getExtras().getString("filePath");
            viewModel.submitI9Form(new File(filePath));
        }
    }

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
