/*
 * Shows and submits a direct deposit form for up to two bank accounts, filling it through
 * EmpDirectDepositFormViewModel and saving it back through the same view model. onCreate reads the
 * agency and package document ids from the launching intent before it loads the saved deposit.
 * Clicks arrive through onViewClick and set the account types and the entire-amount flags, or
 * submit after validation. The focus listeners cap and format the deposit amounts. The text
 * watchers undo the red error outline when a field changes.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.apartner;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.EmpDirectDepositFormBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.EmpDirectDepositFormViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.DecimalInputFilter;
import com.dortato.utils.HelperFunction;

import viewmodel.ViewClickListener;

public class EmpDirectDepositFormActivity extends BaseChatActivity implements ViewClickListener {

    private EmpDirectDepositFormBinding binding;
    private ObservableString userViewModel;
    private EmpDirectDepositFormViewModel viewModel;
    private EditText[] textFields;
    /**
     * Both ids stay at -1 unless the launching intent carries extras, and that -1 is passed on to
     * load and save.
     */
    private Integer agencyId = -1;
    private Integer tempPackageDocId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_emp_direct_deposit);
        userViewModel = new ObservableString();
        viewModel = new EmpDirectDepositFormViewModel(this);
        binding.setUserViewModel(userViewModel);
        binding.setFormViewModel(viewModel);
        binding.setEventHandler(this);
        // setupScreen must run before loadDirectDeposit, because it is where tempPackageDocId is
        // read from the intent. setupTextWatchers must run before any submit, because it builds
        // the textFields array that validateForm loops over.
        setupScreen();
        setupInputHelpers();
        setupTextWatchers();
        viewModel.loadDirectDeposit(tempPackageDocId);
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            // Each bank's account type is stored as 1, 2 or 3, depending on which of its three
            // account-type views was clicked.
            case R.id.accountType1:
                viewModel.bank1AccType.set(1);
                break;
            case R.id.accountType2:
                viewModel.bank1AccType.set(2);
                break;
            case R.id.accountType3:
                viewModel.bank1AccType.set(3);
                break;
            case R.id.account2Type1:
                viewModel.bank2AccType.set(1);
                break;
            case R.id.account2Type2:
                viewModel.bank2AccType.set(2);
                break;
            case R.id.account2Type3:
                viewModel.bank2AccType.set(3);
                break;
            case R.id.submitEmpDirectDeposit:
                // validateForm returns true on error, so saving happens only when it returns
                // false. Even then, fewer than 9 characters of raw text in the masked field blocks
                // the save and outlines that field in red.
                if (!validateForm()) {
                    if (binding.maskedEdit.getRawText(true).toString().trim().length() < 9) {
                        scrollToView(binding.maskedEdit);
                        binding.maskedEdit.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
                    } else {
                        // The value stored in ssn is the field's displayed text, not the raw text
                        // that was measured above.
                        viewModel.ssn.set(binding.maskedEdit.getText().toString());
                        viewModel.saveDirectDeposit(agencyId, tempPackageDocId);
                    }
                }
                break;
            case R.id.entireCheckBox:
                // Checking the box hides the keyboard and clears any typed amount. Unchecking it
                // also clears the amount and moves focus to seventhEdit so a value can be typed.
                if (((CheckBox) v).isChecked()) {
                    HelperFunction.getInstance().hideKeyboard(this, v);
                    viewModel.bank1EntireAmt.set(true);
                    viewModel.bank1DepositAmt.set("");
                } else {
                    viewModel.bank1EntireAmt.set(false);
                    viewModel.bank1DepositAmt.set("");
                    binding.seventhEdit.requestFocus();
                }
                break;
            case R.id.entireCheck2Selected:
                if (((CheckBox) v).isChecked()) {
                    HelperFunction.getInstance().hideKeyboard(this, v);
                    viewModel.bank2EntireAmt.set(true);
                    viewModel.bank2DepositAmt.set("");
                } else {
                    viewModel.bank2EntireAmt.set(false);
                    viewModel.bank2DepositAmt.set("");
                    binding.sixthEdit.requestFocus();
                }
                break;
        }
    }

    /**
     * This is the toolbar navigation handler and simply closes the screen.
     */
    private void onBackClicked(View v) {
        finish();
    }

    private void setupInputHelpers() {
        AppHelper.getInstance().appendAsterisk(binding.ninthTitle);
        AppHelper.getInstance().appendAsterisk(binding.twelfthTitle);
    }

    /**
     * The scroll and focus are posted to the main thread instead of running at once. The view's
     * top offset is then read when the posted runnable runs.
     */
    private void scrollToView(final View view) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, view.getTop());
                view.setFocusableInTouchMode(true);
                view.requestFocus();

            }
        });
    }

    private void setupTextWatchers() {

        // Only these two fields are cleared of focus in validateForm. The two amount fields get
        // their watchers separately below.
        textFields = new EditText[]{
                binding.eighthEdit,
                binding.maskedEdit,
        };

        for (TextView textField : textFields) {
            textField.addTextChangedListener(new FieldTextWatcher(textField));
        }

        binding.seventhEdit.addTextChangedListener(new FieldTextWatcher(binding.seventhEdit));
        binding.sixthEdit.addTextChangedListener(new FieldTextWatcher(binding.sixthEdit));
    }

    private void setupScreen() {

        if (getIntent().getExtras() != null) {
            // getIntExtra falls back to -1 when a key is missing, which matches the fields'
            // initial values.
            agencyId = getIntent().getIntExtra("agencyId", -1);
            tempPackageDocId = getIntent().getIntExtra("tempPackageDocId", -1);
        }

        // The 9999.99 limit given to the filter is the same cap that the focus listeners below
        // apply.
        binding.seventhEdit.setFilters(new InputFilter[]{new DecimalInputFilter(4, 2, 9999.99)});
        binding.sixthEdit.setFilters(new InputFilter[]{new DecimalInputFilter(4, 2, 9999.99)});

        setupAmountFocusListeners();

        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.toolbar.setBackgroundResource(R.color.colorHavelockBlue);
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        userViewModel.setValue(getString(R.string.emp_direct_deposit_form));

        binding.toolbar.toolbar.setNavigationOnClickListener(v -> onBackClicked(v));
    }

    // Returns true when a field failed validation.
    private boolean validateForm() {
        // Each failing check overwrites viewToScroll, so the last failure wins. For example, if
        // eighthEdit and maskedEdit are both empty and thirdEdit has 21 characters, the screen
        // scrolls to thirdEdit.
        boolean hasError = false;
        View viewToScroll = null;

        for (EditText textField : textFields) {
            textField.clearFocus();
        }

        if (binding.eighthEdit.getText().toString().trim().equals("")) {
            viewToScroll = binding.eighthEdit;
            hasError = true;
            binding.eighthEdit.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
        }

        if (binding.maskedEdit.getText().toString().trim().equals("")) {
            viewToScroll = binding.maskedEdit;
            hasError = true;
            binding.maskedEdit.setBackgroundResource(R.drawable.drawable_button_background_edit_text_red_stroke);
        }

        // An account number over 20 characters shows a toast rather than a red outline, because
        // the watchers never reset thirdEdit's background.
        if (binding.thirdEdit.getText().length() > 20) {
            viewToScroll = binding.thirdEdit;
            HelperFunction.getInstance().showLongToast(this, getString(R.string.account_number_validation));
            hasError = true;
        }

        if (viewToScroll != null) {
            scrollToView(viewToScroll);
        }

        return hasError;
    }

    void setupAmountFocusListeners() {

        binding.seventhEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // These checks run only when the field loses focus and is not empty. A value above
                // the cap is replaced, so typing 12000 stores "9999.99". Any other parsable value,
                // such as 12.5, is passed through formatTwoDecimals before it is stored.
                if (!hasFocus && !binding.seventhEdit.getText().toString().equals("")) {
                    try {
                        if (Double.parseDouble(binding.seventhEdit.getText().toString()) > 9999.99) {
                            viewModel.bank1DepositAmt.set("9999.99");
                        } else {
                            viewModel.bank1DepositAmt.set(AppHelper.getInstance().formatTwoDecimals(binding.seventhEdit.getText().toString()));
                        }
                    } catch (NumberFormatException e) {
                        // Partial entries such as "." are left as typed.
                    }
                }
            }
        });

        binding.sixthEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // This listener works the same way for the second amount field and stores into
                // bank2DepositAmt.
                if (!hasFocus && !binding.sixthEdit.getText().toString().equals("")) {
                    try {
                        if (Double.parseDouble(binding.sixthEdit.getText().toString()) > 9999.99) {
                            viewModel.bank2DepositAmt.set("9999.99");
                        } else {
                            viewModel.bank2DepositAmt.set(AppHelper.getInstance().formatTwoDecimals(binding.sixthEdit.getText().toString()));
                        }
                    } catch (NumberFormatException e) {
                        // Partial entries such as "." are left as typed.
                    }
                }
            }
        });
    }

    /**
     * A watcher is tied to one view, and onTextChanged branches on that view's id.
     */
    private class FieldTextWatcher implements TextWatcher {

        private View view;

        private FieldTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            switch (view.getId()) {
                case R.id.depositAmount2EditText:
                    // count > 0 means characters were inserted, so only typing an amount clears
                    // the entire-amount flag. Deleting or emptying the field leaves the flag as it
                    // is.
                    if (count > 0) {
                        viewModel.bank2EntireAmt.set(false);
                    }
                    break;
                case R.id.depositAmountEditText:
                    if (count > 0) {
                        viewModel.bank1EntireAmt.set(false);
                    }

                    break;
            }
            // Any change to a watched field resets its outline to grey, which removes the red
            // stroke set by validation or by the 9-character check.
            view.setBackgroundResource(R.drawable.drawable_button_background_edit_text_grey_stroke);
        }

        public void afterTextChanged(Editable s) {

        }
    }
}
