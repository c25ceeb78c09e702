package com.dortato.staffing.agency.fragments.documents.edocs.apartner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.APartnerJobViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import adapters.LayoutSpinnerAdapter;
import app.databinding.PartnerJobBinding;
import viewmodel.ViewClickListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Activity for the partner job form. Its views are bound to APartnerJobViewModel, and the view
 * model reports back through responseManage using integer codes.
 */
public class APartnerJobForm extends AppCompatActivity implements ViewClickListener , ApiResponseHandler {

    private PartnerJobBinding binding;
    private APartnerJobViewModel viewModel;
    /**
     * Each failing check in validateRequiredFields overwrites this, so it ends up holding the last
     * failing field in check order, and that is the field the form scrolls to. It is assigned only
     * on a failure, so a passing submit leaves the value from an earlier failed attempt in place.
     */
    private View firstInvalidView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding and view model must exist before the setup calls below, because all of them
        // read fields from these two.
        binding = DataBindingUtil.setContentView(this , R.layout.activity_apartner_job_form);
        viewModel = new APartnerJobViewModel(this , this);
        binding.setPartnerJobViewModel(viewModel);
        binding.setDataModel(this);

        // The spinner is given its adapter before the form data is requested from the view model.
        setupSpinner();
        setupTextWatchers();
        loadInitialData();
    }

    private void loadInitialData(){

        binding.toolbar.titleText.setText(R.string.apartner_form);

        if(getIntent().getExtras() != null){
            // A missing extra defaults to -1. With no extras bundle at all, both keep the view
            // model's starting values, and loadPartnerJobForm runs either way.
            viewModel.agencyId.set(getIntent().getIntExtra("agencyId" , -1));
            viewModel.tempPackageDocId.set(getIntent().getIntExtra("tempPackageDocId" , -1));
        }

        viewModel.loadPartnerJobForm();
    }

    /**
     * Click handler for the tappable views on the form. Ids not listed here are ignored.
     */
    @Override
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.navigationIcon:
                onBackPressed();
                break;

            case R.id.availableToWorkEditText:
                viewModel.showDatePicker(4);
                break;

            case R.id.yesButton:
                // 1 means yes and 2 means no. A value of 0 means unanswered, which fails
                // validation while previous employment is required.
                viewModel.mayContact1.set(1);
                break;

            case R.id.noButton:
                viewModel.mayContact1.set(2);
                break;

            case R.id.toDateEditText:
                viewModel.showMonthYearPicker(12);
                break;

            case R.id.fromDateEditText:
                viewModel.showMonthYearPicker(11);
                break;

            case R.id.toDateEditText2:
                viewModel.showMonthYearPicker(22);
                break;

            case R.id.fromDateEditText2:
                viewModel.showMonthYearPicker(21);
                break;

            case R.id.yesButton2:
                viewModel.mayContact2.set(1);
                break;

            case R.id.noButton2:
                viewModel.mayContact2.set(2);
                break;

            case R.id.toDateEditText3:
                viewModel.showMonthYearPicker(32);
                break;

            case R.id.fromDateEditText3:
                viewModel.showMonthYearPicker(31);
                break;

            case R.id.yesButton3:
                viewModel.mayContact3.set(1);
                break;

            case R.id.noButton3:
                viewModel.mayContact3.set(2);
                break;

            case R.id.yesEvidence:
                viewModel.identityProof.set(true);
                break;

            case R.id.noEvidence:
                viewModel.identityProof.set(false);
                break;

            case R.id.yesAge:
                viewModel.above18.set(true);
                break;

            case R.id.noAge:
                viewModel.above18.set(false);
                break;

            // Clearing an optional date resets its flag, its text and its outline together.
            case R.id.clearFromDate2:
                viewModel.hasStartDate2.set(false);
                viewModel.startDate2.set("");
                binding.startDate2Layout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.clearToDate2:
                viewModel.hasEndDate2.set(false);
                viewModel.endDate2.set("");
                binding.endDate2Layout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.clearFromDate3:
                viewModel.hasStartDate3.set(false);
                viewModel.startDate3.set("");
                binding.startDate3Layout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.clearToDate3:
                viewModel.hasEndDate2.set(false);
                viewModel.endDate3.set("");
                binding.endDate3Layout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.submitButton:

                // The keyboard is hidden before validation starts moving focus and scrolling
                // between fields.
                HelperFunction.getInstance().hideKeyboard(this , binding.rootLayout);

                // true when every required field is filled in
                boolean cancel = validateRequiredFields();

                if(cancel){
                    if(firstInvalidView != null)
                        firstInvalidView.clearFocus();

                    // Format checks run only when every required field is filled, and they submit
                    // the form once all of them pass.
                    validateFieldFormats();
                }
                else{
                    // The toast is generic; the red outlines show which fields are missing.
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.mandatory_fields_message));
                }
                break;

            case R.id.resumeSubmittedText:
                // Each tap flips the stored value.
                viewModel.resumeSubmitted.set(!viewModel.resumeSubmitted.get());
                break;

            case R.id.yesTransport:
                viewModel.haveTransportation.set(true);
                break;

            case R.id.noTransport:
                viewModel.haveTransportation.set(false);
                break;
        }
    }

    private void setupTextWatchers(){

        // Fields whose red outline clears when their text changes. Fields not listed here, such as
        // altPhoneEditText, keep a red outline until something else resets them.
        TextView[] requiredViews = {
                binding.hourlyRateEditText,
                binding.employerNameEditText,
                binding.employerAddressEditText,
                binding.supervisorNameEditText,
                binding.supervisorPhoneEditText,
                binding.referenceNameEditText,
                binding.referencePhoneEditText,
                binding.referenceAddressEditText,
                binding.contactEditText1,
                binding.contactEditText2,
                binding.contactEditText3,
                binding.contactEditText4,
                binding.contactEditText5,
                binding.contactEditText6,
                binding.contactEditText7,
                binding.contactEditText8,
                binding.contactEditText9,
                binding.contactEditText10,
                binding.contactEditText7,
                binding.contactEditText4,
                binding.contactEditText11,
                binding.contactEditText12,
                binding.descriptionEditText,
                binding.yearEditText1,
                binding.yearEditText2,
                binding.yearEditText3,
                binding.yearEditText4,
                binding.yearEditText5,
                binding.dutyEditText1,
                binding.dutyEditText2,
                binding.supervisorTitleEditText,
                binding.supervisorTitle2EditText,
                binding.previousJobEditText,
                binding.phone1EditText,
                binding.phone2EditText,
                binding.phone3EditText,
                binding.jobTitleEditText,
                binding.startDate1EditText,
                binding.endDate1EditText,
                binding.streetEditText,
                binding.cityEditText,
                binding.signatureEditText,
                binding.otherNameEditText,
                binding.otherEditText,
                binding.notesEditText,
                binding.zipCodeEditText,
                binding.phoneEditText,
                binding.emailEditText,
                binding.hoursEditText1,
                binding.hoursEditText2,
                binding.hoursEditText3,
                binding.hoursEditText4,
                binding.hoursEditText5,
                binding.hoursEditText6,
                binding.hoursEditText7
        };

        // editing a field clears its error outline
        for (TextView r : requiredViews) {
            r.addTextChangedListener(new ResetBackgroundWatcher(r));
        }

        // Labels that get a required asterisk as soon as the form opens.
        TextView[] requiredLabels = {
                binding.detailField1,
                binding.detailField2,
                binding.detailField3,
                binding.detailField4,
                binding.detailField5,
                binding.detailField6,
                binding.detailField7,
                binding.detailField8,
                binding.detailField9,
                binding.detailField10,
                binding.detailField11,
                binding.detailField12,
                binding.detailField13,
                binding.detailField14,
                binding.detailField15,
                binding.detailField16,
                binding.detailField17,
                binding.detailField18,
                binding.detailField19,
                binding.detailField20,
                binding.detailField21,
                binding.detailField22,
                binding.detailField23,
                binding.detailField24,
                binding.detailField25,
                binding.detailField26,
                binding.detailField27,
                binding.detailField28,
                binding.detailField29,
                binding.detailField30,
                binding.detailField31,
                binding.detailField32,
                binding.detailField33,
                binding.detailField34,
                binding.detailField35,
                binding.detailField36
        };

        for (TextView r : requiredLabels) {
            AppHelper.getInstance().appendAsterisk(r);
        }
    }

    /**
     * Checks every required field and does not stop at the first failure. Every empty field is
     * outlined in red, and the form then scrolls to the one held in firstInvalidView.
     */
    private boolean validateRequiredFields() {

        boolean contextIsValid = true;

        // Empty text fails without any parsing. Otherwise the bound hourlyRate value is parsed,
        // not the text, and must be at least 1, so 0.99 fails and 1 passes.
        if(binding.hourlyRateEditText.getText().toString().trim().equals("") || Double.parseDouble(viewModel.hourlyRate.get()) < 1){
            contextIsValid = false;
            markFieldInvalid(binding.hourlyRateEditText);
            firstInvalidView = binding.hourlyRateEditText;
        }

        // The first may-contact question counts as answered when either radio is checked.
        // Otherwise both radios turn red and the scroll targets the label above them.
        if(!binding.mayContact1Yes.isChecked() && !binding.mayContact1No.isChecked()){
            contextIsValid = false;
            markFieldInvalid(binding.mayContact1Yes);
            markFieldInvalid(binding.mayContact1No);
            firstInvalidView = binding.mayContact1Label;
        }

        if(binding.employerNameEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.employerNameEditText);
            firstInvalidView = binding.employerNameEditText;
        }

        if(binding.employerAddressEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.employerAddressEditText);
            firstInvalidView = binding.employerAddressEditText;
        }

        if(binding.supervisorNameEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.supervisorNameEditText);
            firstInvalidView = binding.supervisorNameEditText;
        }

        if(binding.supervisorPhoneEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.supervisorPhoneEditText);
            firstInvalidView = binding.supervisorPhoneEditText;
        }

        if(binding.referenceNameEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.referenceNameEditText);
            firstInvalidView = binding.referenceNameEditText;
        }

        if(binding.referencePhoneEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.referencePhoneEditText);
            firstInvalidView = binding.referencePhoneEditText;
        }

        if(binding.referenceAddressEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.referenceAddressEditText);
            firstInvalidView = binding.referenceAddressEditText;
        }

        if(binding.contactEditText1.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText1);
            firstInvalidView = binding.contactEditText1;
        }

        if(binding.contactEditText2.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText2);
            firstInvalidView = binding.contactEditText2;
        }

        if(binding.contactEditText3.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText3);
            firstInvalidView = binding.contactEditText3;
        }

        if(binding.contactEditText4.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText4);
            firstInvalidView = binding.contactEditText4;
        }

        if(binding.contactEditText5.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText5);
            firstInvalidView = binding.contactEditText5;
        }

        if(binding.contactEditText6.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText6);
            firstInvalidView = binding.contactEditText6;
        }

        if(binding.contactEditText7.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText7);
            firstInvalidView = binding.contactEditText7;
        }

        if(binding.contactEditText8.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText8);
            firstInvalidView = binding.contactEditText8;
        }

        if(binding.contactEditText9.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText9);
            firstInvalidView = binding.contactEditText9;
        }

        if(binding.contactEditText10.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText10);
            firstInvalidView = binding.contactEditText10;
        }

        if(binding.contactEditText11.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText11);
            firstInvalidView = binding.contactEditText11;
        }

        if(binding.contactEditText12.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.contactEditText12);
            firstInvalidView = binding.contactEditText12;
        }

        if(binding.descriptionEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.descriptionEditText);
            firstInvalidView = binding.descriptionEditText;
        }

        if(binding.yearEditText1.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.yearEditText1);
            firstInvalidView = binding.yearEditText1;
        }

        if(binding.dutyEditText1.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.dutyEditText1);
            firstInvalidView = binding.dutyEditText1;
        }

        if(binding.dutyEditText2.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.dutyEditText2);
            firstInvalidView = binding.dutyEditText2;
        }

        // previous employment is only required when the box is not checked
        if(!binding.noExperienceCheckBox.isChecked()){

            if(binding.cityEditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.cityEditText);
                firstInvalidView = binding.cityEditText;
            }

            if(binding.streetEditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.streetEditText);
                firstInvalidView = binding.streetEditText;
            }

            if(binding.endDate1EditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.endDate1EditText);
                firstInvalidView = binding.endDate1EditText;
            }

            if(binding.startDate1EditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.startDate1EditText);
                firstInvalidView = binding.startDate1EditText;
            }

            if(binding.jobTitleEditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.jobTitleEditText);
                firstInvalidView = binding.jobTitleEditText;
            }

            if(binding.phone1EditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.phone1EditText);
                firstInvalidView = binding.phone1EditText;
            }

            if(binding.previousJobEditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.previousJobEditText);
                firstInvalidView = binding.previousJobEditText;
            }

            // A value of 0 means neither yes nor no has been stored for the first may-contact
            // question.
            if(viewModel.mayContact1.get() == 0){
                contextIsValid = false;
                markFieldInvalid(binding.mayContact1Button);
                markFieldInvalid(binding.mayContact2Button);
                firstInvalidView = binding.mayContactGroup;
            }

            if(binding.supervisorTitle2EditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.supervisorTitle2EditText);
                firstInvalidView = binding.supervisorTitle2EditText;
            }

            if(binding.supervisorTitleEditText.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.supervisorTitleEditText);
                firstInvalidView = binding.supervisorTitleEditText;
            }
        }

        if(binding.emailEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.emailEditText);
            firstInvalidView = binding.emailEditText;
        }

        if(binding.phoneEditText.n(true).toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.phoneEditText);
            firstInvalidView = binding.phoneEditText;
        }

        if(binding.zipCodeEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.zipCodeEditText);
            firstInvalidView = binding.zipCodeEditText;
        }

        // Index 0 of the state list counts as no state chosen.
        if(viewModel.stateIndex.get() == 0){
            contextIsValid = false;
            markFieldInvalid(binding.stateErrorView);
            firstInvalidView = binding.stateErrorView;
        }

        if(binding.notesEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.notesEditText);
            firstInvalidView = binding.notesEditText;
        }

        if(binding.otherEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.otherEditText);
            firstInvalidView = binding.otherEditText;
        }

        if(binding.otherNameEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.otherNameEditText);
            firstInvalidView = binding.otherNameEditText;
        }

        if(binding.signatureEditText.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.signatureEditText);
            firstInvalidView = binding.signatureEditText;
        }

        // Clearing focus first makes hasFocus false in scrollToAndFocus. That way requestFocus is
        // always called, even on a field that already had focus.
        if(firstInvalidView != null){
            firstInvalidView.clearFocus();
            scrollToAndFocus(firstInvalidView);
        }

        // True only when no check above failed.
        return contextIsValid;
    }

    /**
     * Runs only after every required field is present. It stops at the first format error, so the
     * user sees one toast and one red field at a time, and the order of the checks below decides
     * which error is reported first. Only when every check passes are the phone values copied into
     * the view model and the form submitted.
     */
    private void validateFieldFormats(){

        // The zip is already known to be non-empty at this point. Fewer than 5 characters after
        // trimming, such as 1234, is rejected, and only the length is tested.
        if(binding.zipCodeEditText.getText().toString().trim().length() < 5){
            markFieldInvalid(binding.zipCodeEditText);
            HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.zip_code_validation));
            binding.zipCodeEditText.clearFocus();
            scrollToInvalidField(binding.zipCodeEditText);
            return;
        }

        // Fewer than 10 characters is rejected. Length is the only test, so any 10 or more
        // characters pass.
        if(binding.phoneEditText.n(true).toString().trim().length() < 10){
            markFieldInvalid(binding.phoneEditText);
            HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
            binding.phoneEditText.clearFocus();
            scrollToInvalidField(binding.phoneEditText);
            return;
        }

        // The alternate phone is optional. Empty skips the check; anything else needs at least 10
        // characters.
        if(!binding.altPhoneEditText.n(true).toString().trim().equals("")){
            if(binding.altPhoneEditText.n(true).toString().trim().length() < 10){
                markFieldInvalid(binding.altPhoneEditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.altPhoneEditText.clearFocus();
                scrollToInvalidField(binding.altPhoneEditText);
                return;
            }
        }

        // E-mail is a required field, so this guard always holds here and the pattern test is the
        // real check.
        if(!binding.emailEditText.getText().toString().trim().equals("")){
            if(!Patterns.EMAIL_ADDRESS.matcher(binding.emailEditText.getText().toString().trim()).matches()){
                markFieldInvalid(binding.emailEditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.emailEditText.clearFocus();
                scrollToInvalidField(binding.emailEditText);
                return;
            }
        }

        if(!binding.phone1EditText.n(true).toString().trim().equals("")){
            if(binding.phone1EditText.n(true).toString().trim().length() < 10){
                markFieldInvalid(binding.phone1EditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.phone1EditText.clearFocus();
                scrollToInvalidField(binding.phone1EditText);
                return;
            }
        }

        // start month must not come after the end month
        if(viewModel.endDate1.get() != null && !viewModel.endDate1.get().equals("") && !viewModel.startDate1.get().equals("")){
            // If either value fails to parse, the exception lands in the catch below, which only
            // logs it. The comparison is then skipped and validation goes on to the next check.
            try{
                DateFormat formatter = new SimpleDateFormat("MMM/yyy");
                Date selectedStartDate = formatter.parse(viewModel.startDate1.get());
                Date selectedEndDate = formatter.parse(viewModel.endDate1.get());

                // Only a start month strictly later than the end month is rejected. The same month
                // on both sides compares as 0 and passes.
                if(selectedEndDate != null && selectedStartDate.compareTo(selectedEndDate) > 0){
                    markFieldInvalid(binding.startDate1EditText);
                    HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.date_compare_message));
                    binding.endDate1EditText.clearFocus();
                    scrollToInvalidField(binding.endDate1EditText);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(!binding.phone2EditText.n(true).toString().trim().equals("")){
            if(binding.phone2EditText.n(true).toString().trim().length() < 10){
                markFieldInvalid(binding.phone2EditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.phone2EditText.clearFocus();
                scrollToInvalidField(binding.phone2EditText);
                return;
            }
        }

        if(viewModel.endDate2.get() != null && !viewModel.endDate2.get().equals("") && !viewModel.startDate2.get().equals("")){
            try{
                DateFormat formatter = new SimpleDateFormat("MMM/yyy");
                Date selectedStartDate = formatter.parse(viewModel.startDate2.get());
                Date selectedEndDate = formatter.parse(viewModel.endDate2.get());

                if(selectedEndDate != null && selectedStartDate.compareTo(selectedEndDate) > 0){
                    markFieldInvalid(binding.endDate2Layout);
                    HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.date_compare_message));
                    binding.endDate2EditText.clearFocus();
                    scrollToInvalidField(binding.endDate2EditText);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(!binding.phone3EditText.n(true).toString().trim().equals("")){
            if(binding.phone3EditText.n(true).toString().trim().length() < 10){
                markFieldInvalid(binding.phone3EditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.phone3EditText.clearFocus();
                scrollToInvalidField(binding.phone3EditText);
                return;
            }
        }

        if(viewModel.endDate3.get() != null && !viewModel.endDate3.get().equals("") && !viewModel.startDate3.get().equals("")){
            try{
                DateFormat formatter = new SimpleDateFormat("MMM/yyy");
                Date selectedStartDate = formatter.parse(viewModel.startDate3.get());
                Date selectedEndDate = formatter.parse(viewModel.endDate3.get());

                if(selectedEndDate != null && selectedStartDate.compareTo(selectedEndDate) > 0){
                    markFieldInvalid(binding.endDate3Layout);
                    HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.date_compare_message));
                    binding.endDate3EditText.clearFocus();
                    scrollToInvalidField(binding.endDate3EditText);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // A filled year field needs at least 4 characters, so 98 is rejected and 1998 passes. Only
        // the length is checked.
        if(!binding.yearEditText1.getText().toString().trim().equals("")){
            if(binding.yearEditText1.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.yearEditText1);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.yearEditText1.clearFocus();
                scrollToInvalidField(binding.yearEditText1);
                return;
            }
        }

        if(!binding.yearEditText2.getText().toString().trim().equals("")){
            if(binding.yearEditText2.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.yearEditText2);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.yearEditText2.clearFocus();
                scrollToInvalidField(binding.yearEditText2);
                return;
            }
        }

        if(!binding.yearEditText3.getText().toString().trim().equals("")){
            if(binding.yearEditText3.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.yearEditText3);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.yearEditText3.clearFocus();
                scrollToInvalidField(binding.yearEditText3);
                return;
            }
        }

        if(!binding.yearEditText4.getText().toString().trim().equals("")){
            if(binding.yearEditText4.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.yearEditText4);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.yearEditText4.clearFocus();
                scrollToInvalidField(binding.yearEditText4);
                return;
            }
        }

        if(!binding.yearEditText5.getText().toString().trim().equals("")){
            if(binding.yearEditText5.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.yearEditText5);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.yearEditText5.clearFocus();
                scrollToInvalidField(binding.yearEditText5);
                return;
            }
        }

        // these fields accept either a 10 digit phone number or an e-mail address
        if(!TextUtils.isEmpty(binding.contactEditText10.getText().toString().trim())){
            // Digits-only input is treated as a phone number and must be exactly 10 characters.
            // For example, 5551234 (7 digits) and 555123456789 (12 digits) get the phone message,
            // while 5551234567 passes. Input with any non-digit, such as a dash, space or plus
            // sign, is treated as an e-mail address instead, so 555-123-4567 gets the e-mail
            // message.
            if((binding.contactEditText10.getText().toString().trim().matches ("[0-9]+") && (binding.contactEditText10.getText().toString().trim().length() < 10 || binding.contactEditText10.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.contactEditText10);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.contactEditText10.clearFocus();
                scrollToInvalidField(binding.contactEditText10);
                return;
            }
            else if(!binding.contactEditText10.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.contactEditText10.getText().toString().trim()).matches()){
                markFieldInvalid(binding.contactEditText10);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.contactEditText10.clearFocus();
                scrollToInvalidField(binding.contactEditText10);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.contactEditText7.getText().toString().trim())){
            if((binding.contactEditText7.getText().toString().trim().matches ("[0-9]+") && (binding.contactEditText7.getText().toString().trim().length() < 10 || binding.contactEditText7.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.contactEditText7);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.contactEditText7.clearFocus();
                scrollToInvalidField(binding.contactEditText7);
                return;
            }
            else if(!binding.contactEditText7.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.contactEditText7.getText().toString().trim()).matches()){
                markFieldInvalid(binding.contactEditText7);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.contactEditText7.clearFocus();
                scrollToInvalidField(binding.contactEditText7);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.contactEditText4.getText().toString().trim())){
            if((binding.contactEditText4.getText().toString().trim().matches ("[0-9]+") && (binding.contactEditText4.getText().toString().trim().length() < 10 || binding.contactEditText4.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.contactEditText4);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.contactEditText4.clearFocus();
                scrollToInvalidField(binding.contactEditText4);
                return;
            }
            else if(!binding.contactEditText4.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.contactEditText4.getText().toString().trim()).matches()){

                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                markFieldInvalid(binding.contactEditText4);
                binding.contactEditText4.clearFocus();
                scrollToInvalidField(binding.contactEditText4);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.contactEditText1.getText().toString().trim())){
            if((binding.contactEditText1.getText().toString().trim().matches ("[0-9]+") && (binding.contactEditText1.getText().toString().trim().length() < 10 || binding.contactEditText1.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.contactEditText1);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.contactEditText1.clearFocus();
                scrollToInvalidField(binding.contactEditText1);
                return;
            }
            else if(!binding.contactEditText1.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.contactEditText1.getText().toString().trim()).matches()){
                markFieldInvalid(binding.contactEditText1);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.contactEditText1.clearFocus();
                scrollToInvalidField(binding.contactEditText1);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.referenceNameEditText.getText().toString().trim())){
            if((binding.referenceNameEditText.getText().toString().trim().matches ("[0-9]+") && (binding.referenceNameEditText.getText().toString().trim().length() < 10 || binding.referenceNameEditText.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.referenceNameEditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.referenceNameEditText.clearFocus();
                scrollToInvalidField(binding.referenceNameEditText);
                return;
            }
            else if(!binding.referenceNameEditText.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.referenceNameEditText.getText().toString().trim()).matches()){
                markFieldInvalid(binding.referenceNameEditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.referenceNameEditText.clearFocus();
                scrollToInvalidField(binding.referenceNameEditText);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.employerAddressEditText.getText().toString().trim())){
            if((binding.employerAddressEditText.getText().toString().trim().matches ("[0-9]+") && (binding.employerAddressEditText.getText().toString().trim().length() < 10 || binding.employerAddressEditText.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.employerAddressEditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.employerAddressEditText.clearFocus();
                scrollToInvalidField(binding.employerAddressEditText);
                return;
            }
            else if(!binding.employerAddressEditText.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.employerAddressEditText.getText().toString().trim()).matches()){
                markFieldInvalid(binding.employerAddressEditText);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.employerAddressEditText.clearFocus();
                scrollToInvalidField(binding.employerAddressEditText);
                return;
            }
        }

        // Hours above 24 are rejected. 24 itself passes, and an empty field skips the check.
        if(!binding.hoursEditText1.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText1.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText1);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText1.clearFocus();
                scrollToInvalidField(binding.hoursEditText1);
                return;
            }
        }

        if(!binding.hoursEditText2.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText2.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText2);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText2.clearFocus();
                scrollToInvalidField(binding.hoursEditText2);
                return;
            }
        }

        if(!binding.hoursEditText3.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText3.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText3);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText3.clearFocus();
                scrollToInvalidField(binding.hoursEditText3);
                return;
            }
        }

        if(!binding.hoursEditText4.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText4.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText4);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText4.clearFocus();
                scrollToInvalidField(binding.hoursEditText4);
                return;
            }
        }

        if(!binding.hoursEditText5.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText5.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText5);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText5.clearFocus();
                scrollToInvalidField(binding.hoursEditText5);
                return;
            }
        }

        if(!binding.hoursEditText6.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText6.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText6);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText6.clearFocus();
                scrollToInvalidField(binding.hoursEditText6);
                return;
            }
        }

        if(!binding.hoursEditText7.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.hoursEditText7.getText().toString()) > 24){
                markFieldInvalid(binding.hoursEditText7);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.hoursEditText7.clearFocus();
                scrollToInvalidField(binding.hoursEditText7);
                return;
            }
        }

        // Repeats the hourly-rate rule from the required-field pass. A rate below 1, such as 0.5,
        // blocks submission with the mandatory-fields message.
        if(Double.parseDouble(viewModel.hourlyRate.get()) < 1){
            markFieldInvalid(binding.hourlyRateEditText);
            HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.mandatory_fields_message));
            binding.hourlyRateEditText.clearFocus();
            scrollToInvalidField(binding.hourlyRateEditText);
            return;
        }

        // Phone values are read from the views here, just before submission. They reach the view
        // model only after every check above has passed.
        viewModel.phoneNumber.set(binding.phoneEditText.n(true).toString());
        viewModel.altPhoneNumber.set(binding.altPhoneEditText.n(true).toString());
        viewModel.phoneNumber1.set(binding.phone1EditText.n(true).toString());
        viewModel.phoneNumber2.set(binding.phone2EditText.n(true).toString());
        viewModel.phoneNumber3.set(binding.phone3EditText.n(true).toString());
        viewModel.submitPartnerJobForm();
    }

    /**
     * Removes the asterisks from requiredLabel1 to 9 and resets the previous-employment fields to
     * grey outlines. It runs when the view model sends code 1 with true.
     */
    private void enableFieldValidation() {
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel1);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel2);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel3);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel4);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel5);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel6);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel7);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel8);
        AppHelper.getInstance().removeAsterisk(binding.requiredLabel9);

        binding.supervisorTitleEditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.supervisorTitle2EditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.previousJobEditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.phone1EditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.jobTitleEditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.startDate1EditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.endDate1EditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.streetEditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.cityEditText.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);

        // Only the button that matches the stored answer is green. With a value of 0, both buttons
        // are grey.
        if(viewModel.mayContact1.get() == 1){
            binding.mayContact1Button.setBackgroundResource(R.drawable.drawable_button_background_light_green);
        }else{
            binding.mayContact1Button.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
        }
        if(viewModel.mayContact1.get() == 2){
            binding.mayContact2Button.setBackgroundResource(R.drawable.drawable_button_background_light_green);
        }else{
            binding.mayContact2Button.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
        }
    }

    /**
     * Posted to the scroll view so the scroll and focus run after the current click handling,
     * including the clearFocus just before each call. getTop is relative to the view's direct
     * parent, so the offset is only exact when that parent starts at the top of the scrolled
     * content.
     */
    private void scrollToInvalidField(View view){
        final View inputField = view;

        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, inputField.getTop());

                if (!inputField.hasFocus())
                    inputField.requestFocus();
            }
        });
    }

    /**
     * Runs immediately, unlike scrollToInvalidField. The same getTop rule applies.
     */
    private void scrollToAndFocus(View view){
        binding.scrollView.scrollTo(0, view.getTop());

        if (!view.hasFocus())
            view.requestFocus();
    }

    /**
     * A red outline marks a field as invalid. Watched fields turn grey again on their next text
     * change.
     */
    private void markFieldInvalid(View view) {
        view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
    }

    @Override
    public void responseManage(Object response, int code) {
        switch (code){
            case 1:
                // True removes the asterisks from requiredLabel1 to 9 and resets the
                // previous-employment outlines. False puts the asterisks back.
                if((boolean) response)
                    enableFieldValidation();
                else
                    disableFieldValidation();
                break;

            case 2:
                // Code 2 resets both first may-contact radios to grey outlines.
                binding.mayContact1No.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                binding.mayContact1Yes.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case 3:
                // Code 3 closes the screen through the same path as the back button.
                onBackPressed();
                break;

            case 4:
                // Code 4 moves the spinner to the index the view model now holds. The item
                // listener then writes the matching state name.
                binding.stateSpinner.setSelection(viewModel.stateIndex.get());
                break;

            case 5:
                // Codes 5 and 6 clear the red outline on the second and third end-date fields.
                binding.endDate2Layout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case 6:
                binding.endDate3Layout.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;
        }
    }

    /**
     * Restores the asterisks on requiredLabel1 to 9 and leaves the field outlines as they are.
     */
    private void disableFieldValidation() {
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel1);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel2);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel3);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel4);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel5);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel6);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel7);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel8);
        AppHelper.getInstance().appendAsterisk(binding.requiredLabel9);
    }

    /**
     * The listener is attached after the initial setSelection. The spinner still delivers
     * onItemSelected for its first selection once it is laid out, which writes state from states
     * at that index.
     */
    private void setupSpinner() {
        LayoutSpinnerAdapter stateAdapter = new LayoutSpinnerAdapter(APartnerJobForm.this, R.layout.w4_i9_spinner_layout, viewModel.states);
        binding.stateSpinner.setAdapter(stateAdapter);
        binding.stateSpinner.setSelection(viewModel.stateIndex.get());

        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index and state name are updated together. Picking any item clears the red
                // outline, index 0 included, even though index 0 still fails validation.
                viewModel.stateIndex.set(position);
                viewModel.state.set(viewModel.states.get(position));
                binding.stateErrorView.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Turns a field's outline back to grey on any text change. TextWatcher also fires for text set
     * from code, so filling a field programmatically clears its red outline too.
     */
    private class ResetBackgroundWatcher implements TextWatcher {
        private View view;

        private ResetBackgroundWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        }

        @Override
        public void afterTextChanged(Editable s) {}
    }
}
