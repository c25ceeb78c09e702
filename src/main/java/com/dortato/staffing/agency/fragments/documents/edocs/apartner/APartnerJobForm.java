/*
 * Runs a long job-application form: it binds the layout to an APartnerJobViewModel, sends each
 * click through onViewClick, and handles numbered view model codes in responseManage. Submitting
 * runs two passes in order. validateRequiredFields outlines every empty required input in red and
 * scrolls to one of them. Only when nothing is missing does validateFieldFormats check formats one
 * at a time, stopping at the first failure with a toast. When every format check passes, the raw
 * phone texts go into the view model and submitPartnerJobForm is called. Text watchers turn a red
 * outline grey again as soon as its field's text changes.
 */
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
 * Activity that acts as both the layout's ViewClickListener and an ApiResponseHandler. onCreate
 * hands this instance to the binding as its data model and passes it twice to the view model
 * constructor.
 */
public class APartnerJobForm extends AppCompatActivity implements ViewClickListener , ApiResponseHandler {

    /**
     * Generated binding for activity_apartner_job_form. Every view lookup in the class goes
     * through it, so it must be assigned before any setup method runs.
     */
    private PartnerJobBinding binding;
    /**
     * Holds the observable form values the layout binds to, such as dates, yes/no choices, the
     * state index and phone numbers. Validation reads some values from here and others straight
     * from the views.
     */
    private APartnerJobViewModel viewModel;
    /**
     * Each failing check in validateRequiredFields overwrites this, so it ends up holding the last
     * failing field in check order, and that is the field the form scrolls to. It is cleared at the
     * start of each check pass and assigned only on a failure.
     */
    private View firstInvalidView = null;

    /**
     * The order matters. The binding and view model must exist before setupSpinner reads
     * viewModel.states and stateIndex. loadInitialData runs last, so the two ids are set before
     * loadPartnerJobForm is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this , R.layout.activity_apartner_job_form);
        // The activity fills both constructor slots. Because it implements ApiResponseHandler, it
        // can serve as the handler whose responseManage takes the codes 1 to 6.
        viewModel = new APartnerJobViewModel(this , this);
        binding.setPartnerJobViewModel(viewModel);
        // Gives the layout access to this activity, including its onViewClick handler.
        binding.setDataModel(this);

        setupSpinner();
        setupTextWatchers();
        loadInitialData();
    }

    /**
     * Sets the header title, copies two ids from the launching intent into the view model, then
     * asks the view model to load the form. If the intent carries no extras at all, both ids keep
     * whatever values the view model already holds.
     */
    private void loadInitialData(){

        binding.cardActionBinding77.titleText.setText(R.string.apartner_form);

        if(getIntent().getExtras() != null){
            // getIntExtra returns -1 for a missing key, so one id can arrive as -1 while the other
            // is set.
            viewModel.agencyId.set(getIntent().getIntExtra("agencyId" , -1));
            viewModel.tempPackageDocId.set(getIntent().getIntExtra("tempPackageDocId" , -1));
        }

        viewModel.loadPartnerJobForm();
    }

    /**
     * Dispatches on the clicked view's id; ids not listed do nothing. Yes/no pairs write 1 or 2
     * into a mayContact field, and 0 means unanswered. Month-year picker codes follow a pattern:
     * the tens digit is the employer block (1 to 3) and the units digit is 1 for the from date and
     * 2 for the to date. For example, fromDateEditText2 sends 21 and toDateEditText3 sends 32.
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
                // identityProof, above18 and haveTransportation hold plain true or false answers.
                // Unlike mayContact1, none of them is checked by either validation pass.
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

            // Clear buttons exist only for employers 2 and 3. Each one empties its date, drops its
            // has-date flag and resets its outline to grey. relativeLayout201 and
            // relativeLayout202 are the same outlines that the date-order check turns red for
            // those employers.
            case R.id.clearFromDate2:
                viewModel.hasStartDate2.set(false);
                viewModel.startDate2.set("");
                binding.relativeLayout70.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.clearToDate2:
                viewModel.hasEndDate2.set(false);
                viewModel.endDate2.set("");
                binding.relativeLayout201.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.clearFromDate3:
                viewModel.hasStartDate3.set(false);
                viewModel.startDate3.set("");
                binding.relativeLayout71.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.clearToDate3:
                viewModel.hasEndDate3.set(false);
                viewModel.endDate3.set("");
                binding.relativeLayout202.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case R.id.submitButton:

                // Hides the keyboard before validation moves focus and the scroll position.
                HelperFunction.getInstance().hideKeyboard(this , binding.getRoot());

                // true when every required field is filled in
                boolean cancel = validateRequiredFields();

                // Format checks run only when every required field is present. Otherwise the user
                // sees the red outlines and one mandatory-fields toast.
                if(cancel){
                    if(firstInvalidView != null)
                        firstInvalidView.clearFocus();

                    validateFieldFormats();
                }
                else{
                    // Shown once per submit, however many fields failed.
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.mandatory_fields_message));
                }
                break;

            case R.id.resumeSubmittedText:
                // Flips the flag on each tap, so this text behaves like a check box.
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

    /**
     * Attaches a ResetBackgroundWatcher to each listed input and adds an asterisk to each listed
     * label through AppHelper. fontRegularEditText116 and fontRegularEditText117 appear twice, so
     * each gets two watchers that perform the same grey reset.
     */
    private void setupTextWatchers(){

        // Fields whose red outline clears when their text changes. Fields not listed here, such as
        // maskedEditText9 (alternate phone), keep a red outline until something else resets them.
        TextView[] requiredViews = {
                binding.fontRegularEditText95,
                binding.fontRegularText12,
                binding.fontRegularEditText120,
                binding.fontRegularEditText162,
                binding.fontRegularEditText150,
                binding.fontRegularEditText119,
                binding.fontRegularEditText161,
                binding.fontRegularEditText149,
                binding.fontRegularEditText118,
                binding.fontRegularEditText160,
                binding.fontRegularEditText148,
                binding.fontRegularEditText117,
                binding.fontRegularEditText156,
                binding.fontRegularEditText144,
                binding.fontRegularEditText116,
                binding.fontRegularEditText155,
                binding.fontRegularEditText143,
                binding.fontRegularEditText115,
                binding.fontRegularEditText116,
                binding.fontRegularEditText117,
                binding.fontRegularEditText154,
                binding.fontRegularEditText142,
                binding.fontRegularEditText14,
                binding.fontRegularEditText210,
                binding.fontRegularEditText211,
                binding.fontRegularEditText212,
                binding.fontRegularEditText213,
                binding.fontRegularEditText214,
                binding.fontRegularEditText171,
                binding.fontRegularEditText181,
                binding.fontRegularEditText54,
                binding.fontRegularEditText190,
                binding.fontRegularEditText1,
                binding.maskedEditText112,
                binding.maskedEditText113,
                binding.maskedEditText114,
                binding.fontRegularText67,
                binding.fontRegularText198,
                binding.fontRegularEditText84,
                binding.fontRegularEditText78,
                binding.fontRegularEditText133,
                binding.fontRegularEditText130,
                binding.fontRegularEditText98,
                binding.fontRegularEditText186,
                binding.fontRegularEditText24,
                binding.fontRegularEditText226,
                binding.maskedEditText90,
                binding.fontRegularEditText52,
                binding.fontRegularEditText97,
                binding.fontRegularEditText207,
                binding.fontRegularEditText208,
                binding.fontRegularEditText196,
                binding.fontRegularEditText66,
                binding.fontRegularEditText170,
                binding.fontRegularEditText189
        };

        // editing a field clears its error outline
        for (TextView r : requiredViews) {
            // Any text change resets the outline, including text set from code, so writing a value
            // into a field also removes its red outline.
            r.addTextChangedListener(new ResetBackgroundWatcher(r));
        }

        // These labels get a fixed asterisk once at creation. The nine previous-employment labels
        // are not listed here, because responseManage code 1 adds or removes their asterisks.
        TextView[] requiredLabels = {
                binding.fontMediumText131,
                binding.fontMediumText99,
                binding.fontMediumText187,
                binding.fontMediumText25,
                binding.fontMediumText185,
                binding.fontMediumText227,
                binding.fontMediumText91,
                binding.fontMediumText53,
                binding.fontMediumText182,
                binding.fontMediumText176,
                binding.fontMediumText215,
                binding.fontMediumText19,
                binding.fontMediumText145,
                binding.fontMediumText157,
                binding.fontMediumText121,
                binding.fontMediumText146,
                binding.fontMediumText158,
                binding.fontMediumText122,
                binding.fontMediumText147,
                binding.fontMediumText159,
                binding.fontMediumText123,
                binding.fontMediumText151,
                binding.fontMediumText163,
                binding.fontMediumText124,
                binding.fontMediumText152,
                binding.fontMediumText164,
                binding.fontMediumText125,
                binding.fontMediumText153,
                binding.fontMediumText165,
                binding.fontMediumText126,
                binding.fontMediumText11,
                binding.fontMediumText13,
                binding.fontMediumText96,
                binding.fontMediumText166,
                binding.fontMediumText8,
                binding.fontMediumText209
        };

        for (TextView r : requiredLabels) {
            AppHelper.getInstance().appendAsterisk(r);
        }
    }

    /**
     * Runs every presence check without stopping, so all missing fields turn red at once. It then
     * scrolls straight to firstInvalidView and returns true only when no check failed. Text is
     * trimmed first, so a field holding only spaces counts as empty.
     */
    private boolean validateRequiredFields() {

        boolean contextIsValid = true;
        firstInvalidView = null;

        // The rate field fails either when its text is blank or when viewModel.hourlyRate is under
        // 1 or unparseable, such as "0.75" or "abc". Both the typed text and the view model value
        // are therefore consulted.
        if(binding.fontRegularEditText95.getText().toString().trim().equals("") || isRateBelowMinimum(viewModel.hourlyRate.get())){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText95);
            firstInvalidView = binding.fontRegularEditText95;
        }

        // At least one of the two check boxes must be ticked. Both boxes are outlined red and the
        // scroll goes to their container, linearLayout197. Response code 2 greys both boxes again.
        if(!binding.checkBox75.isChecked() && !binding.checkBox107.isChecked()){
            contextIsValid = false;
            markFieldInvalid(binding.checkBox75);
            markFieldInvalid(binding.checkBox107);
            firstInvalidView = binding.linearLayout197;
        }

        if(binding.fontRegularText12.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularText12);
            firstInvalidView = binding.fontRegularText12;
        }

        if(binding.fontRegularEditText120.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText120);
            firstInvalidView = binding.fontRegularEditText120;
        }

        if(binding.fontRegularEditText162.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText162);
            firstInvalidView = binding.fontRegularEditText162;
        }

        if(binding.fontRegularEditText150.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText150);
            firstInvalidView = binding.fontRegularEditText150;
        }

        if(binding.fontRegularEditText119.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText119);
            firstInvalidView = binding.fontRegularEditText119;
        }

        if(binding.fontRegularEditText161.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText161);
            firstInvalidView = binding.fontRegularEditText161;
        }

        if(binding.fontRegularEditText149.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText149);
            firstInvalidView = binding.fontRegularEditText149;
        }

        if(binding.fontRegularEditText118.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText118);
            firstInvalidView = binding.fontRegularEditText118;
        }

        if(binding.fontRegularEditText160.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText160);
            firstInvalidView = binding.fontRegularEditText160;
        }

        if(binding.fontRegularEditText148.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText148);
            firstInvalidView = binding.fontRegularEditText148;
        }

        if(binding.fontRegularEditText117.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText117);
            firstInvalidView = binding.fontRegularEditText117;
        }

        if(binding.fontRegularEditText156.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText156);
            firstInvalidView = binding.fontRegularEditText156;
        }

        if(binding.fontRegularEditText144.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText144);
            firstInvalidView = binding.fontRegularEditText144;
        }

        if(binding.fontRegularEditText116.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText116);
            firstInvalidView = binding.fontRegularEditText116;
        }

        if(binding.fontRegularEditText155.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText155);
            firstInvalidView = binding.fontRegularEditText155;
        }

        if(binding.fontRegularEditText143.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText143);
            firstInvalidView = binding.fontRegularEditText143;
        }

        if(binding.fontRegularEditText115.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText115);
            firstInvalidView = binding.fontRegularEditText115;
        }

        if(binding.fontRegularEditText154.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText154);
            firstInvalidView = binding.fontRegularEditText154;
        }

        if(binding.fontRegularEditText142.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText142);
            firstInvalidView = binding.fontRegularEditText142;
        }

        if(binding.fontRegularEditText14.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText14);
            firstInvalidView = binding.fontRegularEditText14;
        }

        if(binding.fontRegularEditText210.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText210);
            firstInvalidView = binding.fontRegularEditText210;
        }

        if(binding.fontRegularEditText171.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText171);
            firstInvalidView = binding.fontRegularEditText171;
        }

        if(binding.fontRegularEditText181.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText181);
            firstInvalidView = binding.fontRegularEditText181;
        }

        // previous employment is only required when the box is not checked
        if(!binding.checkBox167.isChecked()){

            if(binding.fontRegularEditText133.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularEditText133);
                firstInvalidView = binding.fontRegularEditText133;
            }

            if(binding.fontRegularEditText78.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularEditText78);
                firstInvalidView = binding.fontRegularEditText78;
            }

            if(binding.fontRegularEditText84.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularEditText84);
                firstInvalidView = binding.fontRegularEditText84;
            }

            if(binding.fontRegularText198.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularText198);
                firstInvalidView = binding.fontRegularText198;
            }

            if(binding.fontRegularText67.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularText67);
                firstInvalidView = binding.fontRegularText67;
            }

            // This presence test reads getText, while the format pass later measures the same
            // field through getRawText(true).
            if(binding.maskedEditText112.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.maskedEditText112);
                firstInvalidView = binding.maskedEditText112;
            }

            if(binding.fontRegularEditText1.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularEditText1);
                firstInvalidView = binding.fontRegularEditText1;
            }

            // mayContact1 stays 0 until a yes or no button is tapped. Both buttons are outlined
            // red and the scroll goes to their row, linearLayout30.
            if(viewModel.mayContact1.get() == 0){
                contextIsValid = false;
                markFieldInvalid(binding.fontMediumButton221);
                markFieldInvalid(binding.fontMediumButton102);
                firstInvalidView = binding.linearLayout30;
            }

            if(binding.fontRegularEditText190.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularEditText190);
                firstInvalidView = binding.fontRegularEditText190;
            }

            if(binding.fontRegularEditText54.getText().toString().trim().equals("")){
                contextIsValid = false;
                markFieldInvalid(binding.fontRegularEditText54);
                firstInvalidView = binding.fontRegularEditText54;
            }
        }

        // From here on, the checks apply whether or not checkBox167 is ticked.
        if(binding.fontRegularEditText52.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText52);
            firstInvalidView = binding.fontRegularEditText52;
        }

        // The masked phone's presence is judged on getRawText(true). That is the same value the
        // format pass measures and the value finally copied into viewModel.phoneNumber.
        if(binding.maskedEditText90.getRawText(true).toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.maskedEditText90);
            firstInvalidView = binding.maskedEditText90;
        }

        if(binding.fontRegularEditText226.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText226);
            firstInvalidView = binding.fontRegularEditText226;
        }

        // Spinner position 0 counts as no state chosen. The container linearLayout183 is outlined
        // instead of the spinner, and the spinner's selection listener greys it again.
        if(viewModel.stateIndex.get() == 0){
            contextIsValid = false;
            markFieldInvalid(binding.linearLayout183);
            firstInvalidView = binding.linearLayout183;
        }

        if(binding.fontRegularEditText24.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText24);
            firstInvalidView = binding.fontRegularEditText24;
        }

        if(binding.fontRegularEditText186.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText186);
            firstInvalidView = binding.fontRegularEditText186;
        }

        if(binding.fontRegularEditText98.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText98);
            firstInvalidView = binding.fontRegularEditText98;
        }

        if(binding.fontRegularEditText130.getText().toString().trim().equals("")){
            contextIsValid = false;
            markFieldInvalid(binding.fontRegularEditText130);
            firstInvalidView = binding.fontRegularEditText130;
        }

        // Scrolls at once here, unlike scrollToInvalidField, which posts. Because later checks
        // overwrite firstInvalidView, an empty fontRegularEditText95 and an empty
        // fontRegularEditText130 together scroll to fontRegularEditText130.
        if(firstInvalidView != null){
            firstInvalidView.clearFocus();
            scrollToAndFocus(firstInvalidView);
        }

        return contextIsValid;
    }

    /**
     * Checks formats in a fixed order: zip, primary phone, alternate phone, email, then each
     * employer's phone and date order, then year fields, phone-or-email fields, hours fields and
     * the rate. The first failure outlines the field red, shows one toast, clears its focus, posts
     * a scroll to it and returns, so later problems appear only on the next submit. Optional
     * fields are checked only when filled. The form is submitted only after every check passes.
     */
    private void validateFieldFormats(){

        // The zip needs at least 5 characters after trimming: "9021" fails and "90210" passes.
        // Longer values are not rejected here.
        if(binding.fontRegularEditText226.getText().toString().trim().length() < 5){
            markFieldInvalid(binding.fontRegularEditText226);
            HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.zip_code_validation));
            binding.fontRegularEditText226.clearFocus();
            scrollToInvalidField(binding.fontRegularEditText226);
            return;
        }

        // The primary phone must have at least 10 characters of raw text. For example, a raw
        // length of 9 fails.
        if(binding.maskedEditText90.getRawText(true).toString().trim().length() < 10){
            markFieldInvalid(binding.maskedEditText90);
            HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
            binding.maskedEditText90.clearFocus();
            scrollToInvalidField(binding.maskedEditText90);
            return;
        }

        // The alternate phone is optional: an empty value passes, and anything shorter than 10
        // characters fails.
        if(!binding.maskedEditText9.getRawText(true).toString().trim().equals("")){
            if(binding.maskedEditText9.getRawText(true).toString().trim().length() < 10){
                markFieldInvalid(binding.maskedEditText9);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.maskedEditText9.clearFocus();
                scrollToInvalidField(binding.maskedEditText9);
                return;
            }
        }

        if(!binding.fontRegularEditText52.getText().toString().trim().equals("")){
            if(!Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText52.getText().toString().trim()).matches()){
                markFieldInvalid(binding.fontRegularEditText52);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.fontRegularEditText52.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText52);
                return;
            }
        }

        // The three employer phones use the same rule: an empty value skips the check, and fewer
        // than 10 characters fails. Each employer's phone check runs just before that employer's
        // date-order check.
        if(!binding.maskedEditText112.getRawText(true).toString().trim().equals("")){
            if(binding.maskedEditText112.getRawText(true).toString().trim().length() < 10){
                markFieldInvalid(binding.maskedEditText112);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.maskedEditText112.clearFocus();
                scrollToInvalidField(binding.maskedEditText112);
                return;
            }
        }

        // start month must not come after the end month
        if(viewModel.endDate1.get() != null && !viewModel.endDate1.get().equals("") && !viewModel.startDate1.get().equals("")){
            // Both dates are parsed with the pattern MMM/yyy, so "Mar/2021" reads as March 2021;
            // with three or more y letters the year is taken literally. Start "Mar/2021" with end
            // "Jan/2021" gives compareTo > 0 and fails, while equal months pass. The check runs
            // only when the end date is set and the start date is not empty.
            try{
                DateFormat formatter = new SimpleDateFormat("MMM/yyy");
                Date selectedStartDate = formatter.parse(viewModel.startDate1.get());
                Date selectedEndDate = formatter.parse(viewModel.endDate1.get());

                if(selectedEndDate != null && selectedStartDate.compareTo(selectedEndDate) > 0){
                    // For employer 1, the red outline goes on fontRegularText198, while focus and
                    // scroll go to fontRegularEditText84.
                    markFieldInvalid(binding.fontRegularText198);
                    HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.date_compare_message));
                    binding.fontRegularEditText84.clearFocus();
                    scrollToInvalidField(binding.fontRegularEditText84);
                    return;
                }
            }catch (Exception e){
                // A date that fails to parse is caught and logged here. Its order check is then
                // skipped and validation moves on to the next field.
                e.printStackTrace();
            }
        }

        if(!binding.maskedEditText113.getRawText(true).toString().trim().equals("")){
            if(binding.maskedEditText113.getRawText(true).toString().trim().length() < 10){
                markFieldInvalid(binding.maskedEditText113);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.maskedEditText113.clearFocus();
                scrollToInvalidField(binding.maskedEditText113);
                return;
            }
        }

        // Employer 2's order check runs only when an end date is set. Tapping clearToDate2 empties
        // endDate2 and so turns this check off. The red outline goes on relativeLayout201, which
        // clearToDate2 and response code 5 grey again.
        if(viewModel.endDate2.get() != null && !viewModel.endDate2.get().equals("") && !viewModel.startDate2.get().equals("")){
            try{
                DateFormat formatter = new SimpleDateFormat("MMM/yyy");
                Date selectedStartDate = formatter.parse(viewModel.startDate2.get());
                Date selectedEndDate = formatter.parse(viewModel.endDate2.get());

                if(selectedEndDate != null && selectedStartDate.compareTo(selectedEndDate) > 0){
                    markFieldInvalid(binding.relativeLayout201);
                    HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.date_compare_message));
                    binding.fontRegularText199.clearFocus();
                    scrollToInvalidField(binding.fontRegularText199);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        if(!binding.maskedEditText114.getRawText(true).toString().trim().equals("")){
            if(binding.maskedEditText114.getRawText(true).toString().trim().length() < 10){
                markFieldInvalid(binding.maskedEditText114);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.maskedEditText114.clearFocus();
                scrollToInvalidField(binding.maskedEditText114);
                return;
            }
        }

        // Employer 3 follows the same rule and outlines relativeLayout202, which clearToDate3 and
        // response code 6 reset.
        if(viewModel.endDate3.get() != null && !viewModel.endDate3.get().equals("") && !viewModel.startDate3.get().equals("")){
            try{
                DateFormat formatter = new SimpleDateFormat("MMM/yyy");
                Date selectedStartDate = formatter.parse(viewModel.startDate3.get());
                Date selectedEndDate = formatter.parse(viewModel.endDate3.get());

                if(selectedEndDate != null && selectedStartDate.compareTo(selectedEndDate) > 0){
                    markFieldInvalid(binding.relativeLayout202);
                    HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.date_compare_message));
                    binding.fontRegularText200.clearFocus();
                    scrollToInvalidField(binding.fontRegularText200);
                    return;
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // Year fields 210 to 214 need at least 4 characters when filled: "199" fails and "1999"
        // passes. Of these, only fontRegularEditText210 is also required by the presence pass.
        if(!binding.fontRegularEditText210.getText().toString().trim().equals("")){
            if(binding.fontRegularEditText210.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.fontRegularEditText210);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.fontRegularEditText210.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText210);
                return;
            }
        }

        if(!binding.fontRegularEditText211.getText().toString().trim().equals("")){
            if(binding.fontRegularEditText211.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.fontRegularEditText211);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.fontRegularEditText211.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText211);
                return;
            }
        }

        if(!binding.fontRegularEditText212.getText().toString().trim().equals("")){
            if(binding.fontRegularEditText212.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.fontRegularEditText212);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.fontRegularEditText212.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText212);
                return;
            }
        }

        if(!binding.fontRegularEditText213.getText().toString().trim().equals("")){
            if(binding.fontRegularEditText213.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.fontRegularEditText213);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.fontRegularEditText213.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText213);
                return;
            }
        }

        if(!binding.fontRegularEditText214.getText().toString().trim().equals("")){
            if(binding.fontRegularEditText214.getText().toString().trim().length() < 4){
                markFieldInvalid(binding.fontRegularEditText214);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.year_validation));
                binding.fontRegularEditText214.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText214);
                return;
            }
        }

        // these fields accept either a 10 digit phone number or an e-mail address
        if(!TextUtils.isEmpty(binding.fontRegularEditText115.getText().toString().trim())){
            // An entry made only of digits must be exactly 10 digits long, so "555123" fails with
            // the phone message. Any other entry must match Patterns.EMAIL_ADDRESS. For example,
            // "555-123-4567" fails with the email message, because its dashes stop it counting as
            // digits.
            if((binding.fontRegularEditText115.getText().toString().trim().matches ("[0-9]+") && (binding.fontRegularEditText115.getText().toString().trim().length() < 10 || binding.fontRegularEditText115.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.fontRegularEditText115);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.fontRegularEditText115.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText115);
                return;
            }
            else if(!binding.fontRegularEditText115.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText115.getText().toString().trim()).matches()){
                markFieldInvalid(binding.fontRegularEditText115);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.fontRegularEditText115.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText115);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.fontRegularEditText116.getText().toString().trim())){
            if((binding.fontRegularEditText116.getText().toString().trim().matches ("[0-9]+") && (binding.fontRegularEditText116.getText().toString().trim().length() < 10 || binding.fontRegularEditText116.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.fontRegularEditText116);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.fontRegularEditText116.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText116);
                return;
            }
            else if(!binding.fontRegularEditText116.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText116.getText().toString().trim()).matches()){
                markFieldInvalid(binding.fontRegularEditText116);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.fontRegularEditText116.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText116);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.fontRegularEditText117.getText().toString().trim())){
            if((binding.fontRegularEditText117.getText().toString().trim().matches ("[0-9]+") && (binding.fontRegularEditText117.getText().toString().trim().length() < 10 || binding.fontRegularEditText117.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.fontRegularEditText117);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.fontRegularEditText117.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText117);
                return;
            }
            else if(!binding.fontRegularEditText117.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText117.getText().toString().trim()).matches()){

                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                markFieldInvalid(binding.fontRegularEditText117);
                binding.fontRegularEditText117.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText117);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.fontRegularEditText118.getText().toString().trim())){
            if((binding.fontRegularEditText118.getText().toString().trim().matches ("[0-9]+") && (binding.fontRegularEditText118.getText().toString().trim().length() < 10 || binding.fontRegularEditText118.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.fontRegularEditText118);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.fontRegularEditText118.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText118);
                return;
            }
            else if(!binding.fontRegularEditText118.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText118.getText().toString().trim()).matches()){
                markFieldInvalid(binding.fontRegularEditText118);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.fontRegularEditText118.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText118);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.fontRegularEditText119.getText().toString().trim())){
            if((binding.fontRegularEditText119.getText().toString().trim().matches ("[0-9]+") && (binding.fontRegularEditText119.getText().toString().trim().length() < 10 || binding.fontRegularEditText119.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.fontRegularEditText119);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.fontRegularEditText119.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText119);
                return;
            }
            else if(!binding.fontRegularEditText119.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText119.getText().toString().trim()).matches()){
                markFieldInvalid(binding.fontRegularEditText119);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.fontRegularEditText119.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText119);
                return;
            }
        }

        if(!TextUtils.isEmpty(binding.fontRegularEditText120.getText().toString().trim())){
            if((binding.fontRegularEditText120.getText().toString().trim().matches ("[0-9]+") && (binding.fontRegularEditText120.getText().toString().trim().length() < 10 || binding.fontRegularEditText120.getText().toString().trim().length() > 10))){
                markFieldInvalid(binding.fontRegularEditText120);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_phone_message));
                binding.fontRegularEditText120.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText120);
                return;
            }
            else if(!binding.fontRegularEditText120.getText().toString().trim().matches("[0-9]+") && !Patterns.EMAIL_ADDRESS.matcher(binding.fontRegularEditText120.getText().toString().trim()).matches()){
                markFieldInvalid(binding.fontRegularEditText120);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.valid_email_message));
                binding.fontRegularEditText120.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText120);
                return;
            }
        }

        // The hours fields accept at most 24 when filled: "25" fails and "24" passes. None of
        // these fields is checked for presence.
        if(!binding.fontRegularEditText97.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText97.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText97);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText97.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText97);
                return;
            }
        }

        if(!binding.fontRegularEditText207.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText207.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText207);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText207.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText207);
                return;
            }
        }

        if(!binding.fontRegularEditText208.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText208.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText208);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText208.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText208);
                return;
            }
        }

        if(!binding.fontRegularEditText196.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText196.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText196);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText196.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText196);
                return;
            }
        }

        if(!binding.fontRegularEditText66.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText66.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText66);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText66.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText66);
                return;
            }
        }

        if(!binding.fontRegularEditText170.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText170.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText170);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText170.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText170);
                return;
            }
        }

        if(!binding.fontRegularEditText189.getText().toString().trim().equals("")){
            if(Integer.parseInt(binding.fontRegularEditText189.getText().toString()) > 24){
                markFieldInvalid(binding.fontRegularEditText189);
                HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.hours_validation));
                binding.fontRegularEditText189.clearFocus();
                scrollToInvalidField(binding.fontRegularEditText189);
                return;
            }
        }

        // Repeats the minimum-rate rule from the presence pass on viewModel.hourlyRate. A rate
        // such as "0.5" is outlined red and gets the mandatory-fields toast.
        if(Double.parseDouble(viewModel.hourlyRate.get()) < 1){
            markFieldInvalid(binding.fontRegularEditText95);
            HelperFunction.getInstance().showLongToast(APartnerJobForm.this, getString(R.string.mandatory_fields_message));
            binding.fontRegularEditText95.clearFocus();
            scrollToInvalidField(binding.fontRegularEditText95);
            return;
        }

        // Reached only when every check has passed. The five masked phone fields are copied into
        // the view model as getRawText(true) values before submitPartnerJobForm is called. No
        // other form values are copied here.
        viewModel.phoneNumber.set(binding.maskedEditText90.getRawText(true).toString());
        viewModel.altPhoneNumber.set(binding.maskedEditText9.getRawText(true).toString());
        viewModel.phoneNumber1.set(binding.maskedEditText112.getRawText(true).toString());
        viewModel.phoneNumber2.set(binding.maskedEditText113.getRawText(true).toString());
        viewModel.phoneNumber3.set(binding.maskedEditText114.getRawText(true).toString());
        viewModel.submitPartnerJobForm();
    }

    /**
     * Removes the asterisks from the nine previous-employment labels and resets the previous-employment fields to
     * grey outlines. It runs when the view model sends code 1 with true.
     */
    private void enableFieldValidation() {
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText57);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText193);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText92);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText4);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText127);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText42);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText87);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText81);
        AppHelper.getInstance().removeAsterisk(binding.fontMediumText136);

        // These are the nine inputs checked only when checkBox167 is unticked. Turning them grey
        // removes any red outlines left from an earlier submit.
        binding.fontRegularEditText54.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularEditText190.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularEditText1.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.maskedEditText112.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularText67.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularText198.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularEditText84.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularEditText78.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.fontRegularEditText133.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);

        // The two may-contact buttons are repainted from the current choice rather than plain
        // grey. A value of 1 makes fontMediumButton221 light green and 2 makes fontMediumButton102
        // light green. A value of 0 leaves both grey-outlined, which also removes a red outline
        // from validation.
        if(viewModel.mayContact1.get() == 1){
            binding.fontMediumButton221.setBackgroundResource(R.drawable.drawable_button_background_light_green);
        }else{
            binding.fontMediumButton221.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
        }
        if(viewModel.mayContact1.get() == 2){
            binding.fontMediumButton102.setBackgroundResource(R.drawable.drawable_button_background_light_green);
        }else{
            binding.fontMediumButton102.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
        }
    }

    /**
     * Posts the scroll and focus request to the scroll view's message queue, so they run after the
     * current click handling finishes. getTop() is the view's offset within its own parent, and
     * that offset becomes the scroll position.
     */
    private void scrollToInvalidField(View view){
        final View inputField = view;

        binding.nestedScrollView100.post(new Runnable() {
            @Override
            public void run() {
                binding.nestedScrollView100.scrollTo(0, inputField.getTop());

                // Focus is requested only when the view lacks it. Callers clear focus just before,
                // so the field normally regains focus here.
                if (!inputField.hasFocus())
                    inputField.requestFocus();
            }
        });
    }

    /**
     * Same scroll and focus as scrollToInvalidField, but performed at once inside the current
     * call. Only the presence pass uses it.
     */
    private void scrollToAndFocus(View view){
        binding.nestedScrollView100.scrollTo(0, view.getTop());

        if (!view.hasFocus())
            view.requestFocus();
    }

    /**
     * A red outline is the only error state a field shows. It goes away through a
     * ResetBackgroundWatcher on a text change, or through an explicit grey reset elsewhere.
     */
    private void markFieldInvalid(View view) {
        view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
    }

    /**
     * Treats any text that Double.parseDouble rejects as below the minimum. For example, "12.50"
     * gives false, while "0.99", "" and "abc" give true.
     */
    private boolean isRateBelowMinimum(String rate) {
        try {
            return Double.parseDouble(rate) < 1;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Maps each code to a view update; codes other than 1 to 6 do nothing. Code 1 casts the
     * response to boolean, so it must carry a Boolean. The other codes ignore the response object.
     */
    @Override
    public void responseManage(Object response, int code) {
        switch (code){
            case 1:
                // True removes the asterisks from the nine previous-employment labels and resets the
                // previous-employment outlines. False puts the asterisks back.
                if((boolean) response)
                    enableFieldValidation();
                else
                    disableFieldValidation();
                break;

            case 2:
                // Code 2 greys both boxes of the required check box pair, which validation
                // outlines together.
                binding.checkBox107.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                binding.checkBox75.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case 3:
                onBackPressed();
                break;

            case 4:
                // Code 4 pushes viewModel.stateIndex into the spinner. If the selection changes,
                // the listener writes the position back and sets viewModel.state from states.
                binding.spinner184.setSelection(viewModel.stateIndex.get());
                break;

            case 5:
                binding.relativeLayout201.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;

            case 6:
                binding.relativeLayout202.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
                break;
        }
    }

    /**
     * Restores the asterisks on the nine previous-employment labels and leaves the field outlines as they are.
     */
    private void disableFieldValidation() {
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText57);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText193);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText92);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText4);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText127);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText42);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText87);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText81);
        AppHelper.getInstance().appendAsterisk(binding.fontMediumText136);
    }

    /**
     * Fills the state spinner from viewModel.states and keeps two view model values in step with
     * it: stateIndex holds the position and state holds the matching entry. Picking any item,
     * position 0 included, greys the container outline. Position 0 still fails the presence check
     * on the next submit.
     */
    private void setupSpinner() {
        LayoutSpinnerAdapter stateAdapter = new LayoutSpinnerAdapter(APartnerJobForm.this, R.layout.w4_i9_spinner_layout, viewModel.states);
        binding.spinner184.setAdapter(stateAdapter);
        binding.spinner184.setSelection(viewModel.stateIndex.get());

        binding.spinner184.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.stateIndex.set(position);
                // The adapter is built from the same states list, so every spinner position has a
                // matching entry here.
                viewModel.state.set(viewModel.states.get(position));
                binding.linearLayout183.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Both the toolbar navigation icon and response code 3 close the screen through this method.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Greys one input's outline on every text change, deletions included. A field emptied after
     * validation therefore shows grey until the next submit marks it again.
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
