/*
 * Runs a screen for filling in and submitting a federal W-4 form. onCreate inflates the layout
 * through data binding and creates a W42020ViewModel, and setupForm then adds required-field
 * asterisks, link text, change watchers and decimal filters. When a money field loses focus, its
 * amount is clamped, formatted and copied into an observable field of the view model. Tapping
 * submit first checks for blank fields, then marital status, SSN length and SSN confirmation, and
 * stops at the first failure with a red stroke, a scroll and a toast before calling submitW4.
 * responseManage takes numeric result codes that clear the marital-status highlight, show or hide
 * the dependents section, or close the screen.
 */
package com.dortato.staffing.agency.fragments.documents.edocs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.W42020ViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.DecimalInputFilter;
import com.dortato.utils.HelperFunction;

import app.databinding.EdocsFormBinding;
import viewmodel.ViewClickListener;

/**
 * Serves as the click presenter for the layout and as the ApiResponseHandler given to its view
 * model.
 */
public class W42020Form extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {
    /**
     * Holds the form state the layout binds to. It is created once in onCreate and read by every
     * handler below.
     */
    private W42020ViewModel viewModel;
    /**
     * Gives typed access to every view in the layout. It must be set before setupForm runs,
     * because setupForm reads it throughout.
     */
    private EdocsFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before the view model and presenter are attached to it and
        // before setupForm touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_w4_2020_forms);
        // The activity is passed as both constructor arguments.
        viewModel = new W42020ViewModel(this, this);
        binding.setEdocsViewModel(viewModel);
        binding.setPresenter(this);
        setupForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the W-4 data each time the screen comes to the front, not only on first
        // creation.
        viewModel.loadW4Data();
    }

    @Override
    public void onViewClick(View view) {
        // Dispatches on the view id. Ids not listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.submitButton:
                // validateFields runs first and marks every blank required field at once. The
                // checks below each stop at the first failure.
                if (validateFields()) {
                    // A marital status of 0 is treated as not chosen, so the option group gets the
                    // red stroke.
                    if (viewModel.maritalStatus.get() == 0) {
                        HelperFunction.getInstance().showLongToast(this, "Please select Marital Status!!");
                        markFieldError(binding.optionGroup);
                        scrollToView(binding.optionGroup);
                        return;
                    }
                    // The SSN fails when its text is blank or when getRawText(true) gives fewer
                    // than 9 characters.
                    if (binding.maskedInputOne.getText().toString().trim().length() == 0 ||
                            binding.maskedInputOne.getRawText(true).toString().trim().length() < 9) {
                        markFieldError(binding.maskedInputOne);
                        scrollToView(binding.maskedInputOne);
                        HelperFunction.getInstance().showLongToast(this, getString(R.string.ssn_length));
                        return;
                    }
                    // The confirmation field must match the first SSN field exactly once
                    // surrounding spaces are trimmed.
                    if (!binding.maskedInputOne.getText().toString().trim().equals(binding.maskedInputTwo.getText().toString().trim())) {
                        markFieldError(binding.maskedInputTwo);
                        scrollToView(binding.maskedInputTwo);
                        HelperFunction.getInstance().showLongToast(this, getString(R.string.confirm_ssn_message));
                        return;
                    }
                    // Any non-empty entry in inputFour other than the exempt string is replaced by
                    // the exempt string. This repeats the rule of its focus listener, so text
                    // typed without leaving the field is still set.
                    if (!binding.inputFour.getText().toString().equals("") && !binding.inputFour.getText().toString().equals(getString(R.string.exempt)))
                        viewModel.exemptionClaim.set(getString(R.string.exempt));
                    // The stored SSN is the masked field's displayed text, not its getRawText
                    // result.
                    viewModel.ssn.set(binding.maskedInputOne.getText().toString());
                    viewModel.submitW4();
                } else
                    HelperFunction.getInstance().showLongToast(this, getString(R.string.mandatory_fields_message));
                break;
            case R.id.navigationIcon:
                onBackPressed();
                break;
            case R.id.step2YesRB:
                viewModel.hasMultipleJobs.set(true);
                break;
            case R.id.step2NoRB:
                viewModel.hasMultipleJobs.set(false);
                break;
            case R.id.yesRB:
                showDependentsSection();
                break;
            case R.id.noRB:
                hideDependentsSection();
                break;
            case R.id.yesButton:
                // Showing the options layout also makes the confirm button green and the save
                // button grey. The no button reverses both.
                binding.optionsLayout.setVisibility(View.VISIBLE);
                binding.confirmButton.setBackgroundResource(R.drawable.drawable_button_background_light_green);
                binding.saveButton.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
                break;
            case R.id.noButton:
                binding.optionsLayout.setVisibility(View.GONE);
                binding.saveButton.setBackgroundResource(R.drawable.drawable_button_background_light_green);
                binding.confirmButton.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
                break;
        }
    }

    /**
     * Adds a required-field marker to each listed view through AppHelper.
     */
    private void appendAsterisks() {
        AppHelper.getInstance().appendAsterisk(binding.labelSix);
        AppHelper.getInstance().appendAsterisk(binding.labelEleven);
        AppHelper.getInstance().appendAsterisk(binding.labelFifteen);
        AppHelper.getInstance().appendAsterisk(binding.labelSixteen);
        AppHelper.getInstance().appendAsterisk(binding.labelTen);
        AppHelper.getInstance().appendAsterisk(binding.labelTwo);
        AppHelper.getInstance().appendAsterisk(binding.labelTwelve);
        AppHelper.getInstance().appendAsterisk(binding.noteText);
        AppHelper.getInstance().appendAsterisk(binding.labelOne);
        AppHelper.getInstance().appendAsterisk(binding.labelThirteen);
        AppHelper.getInstance().appendAsterisk(binding.nameInput);
        AppHelper.getInstance().appendAsterisk(binding.titleText);
    }

    /**
     * Assumes binding and viewModel are already set, as onCreate arranges.
     */
    private void setupForm() {
        binding.listItemBinding.subtitleText.setText(R.string.federal_form_w4);
        // The ids are read only when the intent carries extras. A missing key gives -1.
        if (getIntent().getExtras() != null) {
            viewModel.agencyId.set(getIntent().getIntExtra("agencyId", -1));
            viewModel.tempPackageDocId.set(getIntent().getIntExtra("tempPackageDocId", -1));
        }
        appendAsterisks();
        // Each call makes one substring of a string resource a tappable link. The target address
        // is picked later in onClick from the view that was tapped.
        setClickableLink(getString(R.string.future_developments_des), getString(R.string.irs_link), binding.valueFive);
        setClickableLink(getString(R.string.purpose_form_des_2_estimator), getString(R.string.w4AppLink), binding.valueTwo);
        setClickableLink(getString(R.string.purpose_form_des_2_self_emp), getString(R.string.w4AppLink), binding.valueFour);
        setClickableLink(getString(R.string.complete_steps), getString(R.string.w4AppLink), binding.helperTextTwo);
        // Typing in any of these eight fields clears its red error stroke through
        // FieldTextWatcher. For the two dependent ids, it also updates the total.
        for (TextView view : new TextView[]{binding.inputSix, binding.inputEight, binding.maskedInputOne,
                binding.maskedInputTwo, binding.inputSeven, binding.inputTwo, binding.inputOne, binding.inputNine}) {
            view.addTextChangedListener(new FieldTextWatcher(view));
        }
        setupFilters();
    }

    /**
     * Checks each required field for blank text after trimming. Every blank field gets a red
     * stroke, and the result is false if any field failed.
     */
    private boolean validateFields() {
        boolean result = true;
        View errorView = null;
        // The three dependent fields count only while their footer is on screen. isShown is false
        // whenever the footer or one of its ancestors is not visible.
        if (binding.footerLayoutOne.isShown()) {
            if (binding.nameInput.getText().toString().trim().equals("")) {
                result = false;
                markFieldError(binding.nameInput);
                errorView = binding.nameInput;
            }
            if (binding.inputNine.getText().toString().trim().equals("")) {
                result = false;
                markFieldError(binding.inputNine);
                errorView = binding.inputNine;
            }
            if (binding.inputOne.getText().toString().trim().equals("")) {
                result = false;
                markFieldError(binding.inputOne);
                errorView = binding.inputOne;
            }
        }
        if (binding.inputTwo.getText().toString().trim().equals("")) {
            result = false;
            markFieldError(binding.inputTwo);
            errorView = binding.inputTwo;
        }
        if (binding.inputSeven.getText().toString().trim().equals("")) {
            result = false;
            markFieldError(binding.inputSeven);
            errorView = binding.inputSeven;
        }
        if (binding.maskedInputTwo.getText().toString().trim().equals("")) {
            result = false;
            markFieldError(binding.maskedInputTwo);
            errorView = binding.maskedInputTwo;
        }
        if (binding.maskedInputOne.getText().toString().trim().equals("")) {
            result = false;
            markFieldError(binding.maskedInputOne);
            errorView = binding.maskedInputOne;
        }
        if (binding.inputEight.getText().toString().trim().equals("")) {
            result = false;
            markFieldError(binding.inputEight);
            errorView = binding.inputEight;
        }
        if (binding.inputSix.getText().toString().trim().equals("")) {
            result = false;
            markFieldError(binding.inputSix);
            errorView = binding.inputSix;
        }
        // Each failure overwrites errorView, so the scroll goes to the last failing field in check
        // order. If both nameInput and inputSix are blank, it scrolls to inputSix.
        if (errorView != null) {
            scrollToView(errorView);
        }
        return result;
    }

    /**
     * Uses the view's bottom edge, measured in its parent, as the vertical scroll offset, then
     * moves focus to the view.
     */
    private void scrollToView(View errorView) {
        binding.scrollContainer.scrollTo(0, errorView.getBottom());
        errorView.requestFocus();
    }

    /**
     * clickableString must occur in allString. Otherwise indexOf returns -1 and setSpan rejects
     * the negative start.
     */
    private void setClickableLink(String allString, String clickableString, TextView view) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                String url = "";
                // valueFive opens one fixed address, and the other three link views share a second
                // one.
                if (widget == binding.valueFive) {
                    url = "https://www.irs.gov/forms-pubs/about-form-w-4";
                } else if (widget == binding.valueTwo || widget == binding.valueFour || widget == binding.helperTextTwo)
                    url = "https://www.irs.gov/individuals/tax-withholding-estimator";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                // The browser intent starts only if some installed activity can handle it, so a
                // device with none ignores the tap.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };
        int startIndexOfLink = allString.indexOf(clickableString);
        SpannableString spannableString = new SpannableString(allString);
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + clickableString.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colors the link text with a fixed color. Flag 0 uses the default span behavior.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0078A0")), startIndexOfLink,
                startIndexOfLink + clickableString.length(), 0);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, startIndexOfLink,
                startIndexOfLink + clickableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same bold span is set again, which moves it onto the leading heading
        if (view == binding.valueTwo) {
            spannableString.setSpan(styleSpan, 0, getString(R.string.use_estimator).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (view == binding.valueFour) {
            spannableString.setSpan(styleSpan, 0, getString(R.string.self_employment).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan. Without it, the link text
        // would not respond.
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Marks a field as invalid. Typing clears the mark through FieldTextWatcher,
     * hideDependentsSection clears it for the footer fields, and response code 0 clears it for the
     * option group.
     */
    private void markFieldError(View view) {
        view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
    }

    /**
     * Hides the dependent fields and resets their strokes to grey. The strokes are reset because
     * validation skips these fields while they are hidden, so a red mark would otherwise be left
     * behind. The text in the fields is not cleared.
     */
    private void hideDependentsSection() {
        viewModel.hasAllowances.set(false);
        binding.footerLayoutOne.setVisibility(View.GONE);
        binding.cancelButton.setBackgroundResource(R.drawable.drawable_button_background_light_green);
        binding.dismissButton.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
        binding.inputOne.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.inputNine.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        binding.nameInput.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
    }

    /**
     * Shows the dependent fields, so validateFields checks them again, and marks the dismiss
     * button green.
     */
    private void showDependentsSection() {
        viewModel.hasAllowances.set(true);
        binding.footerLayoutOne.setVisibility(View.VISIBLE);
        binding.dismissButton.setBackgroundResource(R.drawable.drawable_button_background_light_green);
        binding.cancelButton.setBackgroundResource(R.drawable.drawable_button_background_grey_stroke);
    }

    /**
     * All five amount fields get the same DecimalInputFilter settings. Each of the first five
     * focus listeners then normalizes its field into one view-model value.
     */
    private void setupFilters() {
        binding.inputOne.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2, 99999.99)});
        binding.inputNine.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2, 99999.99)});
        binding.inputThree.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2, 99999.99)});
        binding.inputTen.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2, 99999.99)});
        binding.inputFive.setFilters(new InputFilter[]{new DecimalInputFilter(9, 2, 99999.99)});
        binding.inputOne.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs only when the field loses focus. Blank text or a lone "." is skipped,
                // because parseDouble would fail on either. A value above 99999.99 is stored as
                // "99999.99", so "150000" becomes "99999.99". Anything else goes through
                // formatTwoDecimals.
                if (!hasFocus) {
                    if (!binding.inputOne.getText().toString().equals("") && !binding.inputOne.getText().toString().equals(".")) {
                        if (Double.parseDouble(binding.inputOne.getText().toString()) > 99999.99)
                            viewModel.allowanceChildren.set("99999.99");
                        else
                            viewModel.allowanceChildren.set(AppHelper.getInstance().formatTwoDecimals(binding.inputOne.getText().toString()));
                    }
                }
            }
        });
        binding.inputNine.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!binding.inputNine.getText().toString().equals("") && !binding.inputNine.getText().toString().equals(".")) {
                        if (Double.parseDouble(binding.inputNine.getText().toString()) > 99999.99)
                            viewModel.allowanceDependents.set("99999.99");
                        else
                            viewModel.allowanceDependents.set(AppHelper.getInstance().formatTwoDecimals(binding.inputNine.getText().toString()));
                    }
                }
            }
        });
        binding.inputTen.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!binding.inputTen.getText().toString().equals("") && !binding.inputTen.getText().toString().equals(".")) {
                        if (Double.parseDouble(binding.inputTen.getText().toString()) > 99999.99)
                            viewModel.otherIncome.set("99999.99");
                        else
                            viewModel.otherIncome.set(AppHelper.getInstance().formatTwoDecimals(binding.inputTen.getText().toString()));
                    }
                }
            }
        });
        binding.inputThree.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!binding.inputThree.getText().toString().equals("") && !binding.inputThree.getText().toString().equals(".")) {
                        if (Double.parseDouble(binding.inputThree.getText().toString()) > 99999.99)
                            viewModel.deductions.set("99999.99");
                        else
                            viewModel.deductions.set(AppHelper.getInstance().formatTwoDecimals(binding.inputThree.getText().toString()));
                    }
                }
            }
        });
        binding.inputFive.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (!binding.inputFive.getText().toString().equals("") && !binding.inputFive.getText().toString().equals(".")) {
                        if (Double.parseDouble(binding.inputFive.getText().toString()) > 99999.99)
                            viewModel.extraWithholding.set("99999.99");
                        else
                            viewModel.extraWithholding.set(AppHelper.getInstance().formatTwoDecimals(binding.inputFive.getText().toString()));
                    }
                }
            }
        });
        binding.inputFour.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur, any non-empty text other than the exempt string is stored as the exempt
                // string.
                if (!hasFocus) {
                    if (!binding.inputFour.getText().toString().equals("") && !binding.inputFour.getText().toString().equals(getString(R.string.exempt))) {
                        viewModel.exemptionClaim.set(getString(R.string.exempt));
                    }
                }
            }
        });
    }

    @Override
    public void responseManage(Object response, int responseType) {
        switch (responseType) {
            case 0:
                // A background resource of 0 removes the background, which clears the red stroke
                // set on the marital-status group.
                binding.optionGroup.setBackgroundResource(0);
                break;
            case 1:
                // An empty response hides the dependents section, and any other text shows it.
                if (response.toString().equals("")) {
                    hideDependentsSection();
                } else {
                    showDependentsSection();
                }
                break;
            case 2:
                // Code 2 closes the screen.
                finish();
                break;
        }
    }

    /**
     * Listens to one field. Each text change resets that field's stroke to grey and, for the two
     * dependent-amount ids, recomputes the total.
     */
    private class FieldTextWatcher implements TextWatcher {
        /**
         * The field this watcher belongs to, used for both the stroke reset and the id switch.
         */
        private View view;

        private FieldTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Resets on every keystroke, so a field marked red turns grey as soon as the user
            // edits it.
            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
            switch (view.getId()) {
                case R.id.childrenUnder17ET:
                case R.id.otherDependentsET:
                    // Keeps the total of both dependent amounts in sync
                    if (binding.inputOne.getText().toString().trim().equals("") &&
                            binding.inputNine.getText().toString().trim().equals("") &&
                            viewModel.totalAllowances.get().toString().equals("")) {
                        viewModel.totalAllowances.set("");
                    } else {
                        // Blank or "." counts as 0. With "2000" and "500", the sum is 2500.0,
                        // which is stored as "2500.00".
                        Double edittext1value = (binding.inputOne.getText().toString().trim().equals("") ||
                                binding.inputOne.getText().toString().trim().equals(".")) ? 0.0 :
                                Double.parseDouble(binding.inputOne.getText().toString());
                        Double edittext2value = (binding.inputNine.getText().toString().trim().equals("") ||
                                binding.inputNine.getText().toString().trim().equals(".")) ? 0.0 :
                                Double.parseDouble(binding.inputNine.getText().toString());
                        viewModel.totalAllowances.set(String.valueOf(edittext1value + edittext2value));
                        // String.valueOf on a whole-number double always ends in ".0", and this
                        // pads it to two decimals. If both fields are cleared after a total was
                        // shown, the sum is 0.0, so the total becomes "0.00" rather than blank.
                        if (viewModel.totalAllowances.get().toString().endsWith(".0")) {
                            viewModel.totalAllowances.set(viewModel.totalAllowances.get().toString().replace(".0", ".00"));
                        }
                    }
                    break;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
