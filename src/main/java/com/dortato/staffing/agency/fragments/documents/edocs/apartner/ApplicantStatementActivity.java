/*
 * Collects an applicant's typed entry in inputField plus nine initials fields (the buttons),
 * checks that none is blank, and submits them through ApplicantStatementViewModel. onCreate binds
 * the layout and creates the view model, which is also handed this activity as its response
 * handler. setupFields then copies the intent ids into the view model. Each onResume calls
 * loadStatement. A response with code 1 delivers an initials string that fills all nine buttons,
 * and code 2 closes the screen. Tapping one field's row copies the view model's initials into its
 * button. Submit validates first and calls saveStatement only if every field has text.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.apartner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.ApplicantStatementViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import app.databinding.ApplicantStatementBinding;

import viewmodel.ViewClickListener;

public class ApplicantStatementActivity extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    private ApplicantStatementBinding binding;
    /**
     * Holds agencyId, tempPackageDocId and initials as observables; this activity writes the ids
     * and reads initials.
     */
    private ApplicantStatementViewModel viewModel;

    /**
     * Static, so it keeps no reference to the activity. It undoes the red stroke that markInvalid
     * sets, and only inputField gets one, because the buttons are reset through resetButton on tap
     * instead.
     */
    private static class ResetStrokeTextWatcher implements TextWatcher {

        private final View view;

        private ResetStrokeTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Runs on every edit, deletions included, so a field that is emptied again stays grey
            // until the next submit.
            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void setupFields() {

        // With no extras the view model ids keep their own defaults; with extras a missing key
        // becomes -1.
        if (getIntent().getExtras() != null) {

            viewModel.agencyId.set(getIntent().getIntExtra("agencyId", -1));
            viewModel.tempPackageDocId.set(getIntent().getIntExtra("tempPackageDocId", -1));
        }

        AppHelper.getInstance().appendAsterisk(binding.titleText);

        // The watcher is given the same view it watches, so it recolours the field being edited.
        binding.inputField.addTextChangedListener(new ResetStrokeTextWatcher(binding.inputField));
    }

    /**
     * Checks all ten fields without stopping at the first failure and paints every blank one red.
     * It returns true only when none is blank, e.g. inputField and secondButton empty: both red,
     * helperView ends as secondButton, result false.
     */
    private boolean validateFields() {

        boolean isFormValid = true;
        View helperView = null;

        // Trimming makes a whitespace-only entry count as empty.
        if (binding.inputField.getText().toString().trim().equals("")) {

            markInvalid(binding.inputField);

            isFormValid = false;

            // Each failure overwrites helperView, so the empty field checked latest is the one
            // scrolled to. If fourthButton (hereBy) is empty, it always wins. Reordering these checks
            // changes which field gets focus.
            helperView = binding.inputField;
        }
        if (binding.eleventhButton.getText().toString().trim().equals("")) {

            markInvalid(binding.eleventhButton);

            isFormValid = false;

            helperView = binding.eleventhButton;
        }
        if (binding.eighthButton.getText().toString().trim().equals("")) {

            markInvalid(binding.eighthButton);

            isFormValid = false;

            helperView = binding.eighthButton;
        }
        if (binding.firstButton.getText().toString().trim().equals("")) {

            markInvalid(binding.firstButton);

            isFormValid = false;

            helperView = binding.firstButton;
        }
        if (binding.seventhButton.getText().toString().trim().equals("")) {

            markInvalid(binding.seventhButton);

            isFormValid = false;

            helperView = binding.seventhButton;
        }
        if (binding.sixthButton.getText().toString().trim().equals("")) {

            markInvalid(binding.sixthButton);

            isFormValid = false;

            helperView = binding.sixthButton;
        }
        if (binding.fifthButton.getText().toString().trim().equals("")) {

            markInvalid(binding.fifthButton);

            isFormValid = false;

            helperView = binding.fifthButton;
        }
        if (binding.secondButton.getText().toString().trim().equals("")) {

            markInvalid(binding.secondButton);

            isFormValid = false;

            helperView = binding.secondButton;
        }
        if (binding.thirdButton.getText().toString().trim().equals("")) {

            markInvalid(binding.thirdButton);

            isFormValid = false;

            helperView = binding.thirdButton;
        }
        if (binding.fourthButton.getText().toString().trim().equals("")) {

            markInvalid(binding.fourthButton);

            isFormValid = false;

            helperView = binding.fourthButton;
        }

        // No scroll happens when every field passed.
        if (helperView != null) {
            scrollToView(helperView);
        }

        return isFormValid;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Only request 100 with RESULT_OK is handled, and its filePath extra is just logged.
        if (requestCode == 100) {

            if (resultCode == RESULT_OK) {

                Log.e("FilePath", data.getExtras().getString("filePath"));
            }
        }
    }

    private void onBackClick(View v) {

        onBackPressed();
    }

    /**
     * Only inputField is given focus; a button is made focusable but not focused, so only the
     * scroll position points at it.
     */
    private void scrollToView(View view) {

        binding.scrollView.scrollTo(0, view.getTop());

        if (view == binding.inputField) {

            view.requestFocus();
        } else {

            view.setFocusableInTouchMode(true);
            view.setFocusable(true);
        }
    }

    /**
     * Writes the same string to all nine buttons; inputField is left as typed.
     */
    private void fillAllFields(String initials) {

        binding.eleventhButton.setText(initials);
        binding.eighthButton.setText(initials);
        binding.firstButton.setText(initials);
        binding.seventhButton.setText(initials);
        binding.sixthButton.setText(initials);
        binding.fifthButton.setText(initials);
        binding.secondButton.setText(initials);
        binding.thirdButton.setText(initials);
        binding.fourthButton.setText(initials);
    }

    /**
     * Code 1 casts the payload to String, and an empty string leaves the buttons as they are; code
     * 2 dismisses the progress dialog and finishes. Any other code is ignored.
     */
    @Override
    public void responseManage(Object object, int requestCode) {

        switch (requestCode) {
            case 1:

                String initials = (String) object;

                if (!initials.equals("")) {

                    fillAllFields(initials);
                }

                break;

            case 2:

                HelperFunction.getInstance().dismissProgressDialog();

                finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_applicant_statement);
        // Created after setContentView and before setupFields, which writes the intent ids into
        // it.
        viewModel = new ApplicantStatementViewModel(this, this);
        binding.setApplicantStatementViewModel(viewModel);
        binding.setClickHandler(this);

        setupToolbar();
        setupFields();
    }

    @Override
    public void onViewClick(View view) {

        // Each row id maps to one button, e.g. hereByET to fourthButton and termET to
        // eleventhButton, so renaming a row means updating this mapping.
        switch (view.getId()) {
            case R.id.hereByET:

                resetButton(binding.fourthButton);

                break;

            case R.id.eventET:

                resetButton(binding.thirdButton);

                break;

            case R.id.employmentET:

                resetButton(binding.secondButton);

                break;

            case R.id.hiredAgreeET:

                resetButton(binding.fifthButton);

                break;

            case R.id.responsibilityET:

                resetButton(binding.sixthButton);

                break;

            case R.id.safetyET:

                resetButton(binding.seventhButton);

                break;

            case R.id.certifyET:

                resetButton(binding.firstButton);

                break;

            case R.id.selectedHireET:

                resetButton(binding.eighthButton);

                break;

            case R.id.termET:

                resetButton(binding.eleventhButton);

                break;

            case R.id.submitButton:

                if (validateFields()) {

                    // Reached only when validateFields found no blank field.
                    viewModel.saveStatement();
                }

                break;
        }
    }

    /**
     * Clears a red mark and sets the button to whatever viewModel.initials holds at tap time; a
     * second tap just writes the same value again.
     */
    private void resetButton(Button button) {

        button.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        button.setText(viewModel.initials.get());
    }

    private void markInvalid(View view) {

        view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
    }

    private void setupToolbar() {

        // The title goes through this bound ObservableString, upper-cased, while the action bar's
        // own title is hidden.
        ObservableString observableString = new ObservableString();
        binding.setUserViewModel(observableString);
        observableString.setValue(getResources().getString(R.string.applicant_statement).toUpperCase());
        setSupportActionBar(binding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);

        // A stored LastModule of 2 gives the Iris blue toolbar, and any other value gives Havelock
        // blue.
        if(HelperFunction.getInstance().getIntPref(this, "LastModule")==2){
            binding.toolbarInclude.toolbarLayout.setBackgroundResource(R.color.colorIrisBlue);

        }else{
            binding.toolbarInclude.toolbarLayout.setBackgroundResource(R.color.colorHavelockBlue);

        }
        binding.toolbarInclude.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    @Override
    protected void onResume() {

        super.onResume();

        // Runs on every return to the foreground, so the stored statement and initials are
        // reloaded each time.
        viewModel.loadStatement();
    }
}
