/*
 * Lets the user choose a security question and set its answer, confirmed with the password.
 * SecurityQAViewModel fetches and saves data and reports back through responseManage with event
 * codes: 1 brings the question list, which fills the spinner behind a placeholder entry, and 2
 * follows a save and resets the spinner. Submit checks the password, the chosen question and the
 * answer, in that order, before calling updateSecurityQuestion. The placeholder's id of 0 is how
 * validation tells that no real question is chosen.
 */
package com.dortato.appsettings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.models.SecurityQuestion;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.SecurityQAViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.utils.ErrorClearingWatcher;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.SecurityQaBinding;

import viewmodel.ViewClickListener;

import java.util.ArrayList;

/**
 * Allows to set Security question and answer
 */
public class SecurityQAActivity extends AppCompatActivity implements ApiResponseHandler, ViewClickListener {
    private SecurityQAViewModel viewModel;
    private SecurityQaBinding binding;

    /**
     * Set listeners to configure the screen
     */
    private void setupListeners() {
        // Holds the upper-cased screen title that the layout binds to.
        ObservableString userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        userViewModel.setValue(getResources().getString(R.string.change_security_que).toUpperCase());
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        // The layouts given to these watchers are the ones validateInputs marks for an empty
        // password and an empty answer.
        binding.answerTwoInput.addTextChangedListener(new ErrorClearingWatcher(binding.thirdAnswerLayout));
        binding.answerOneInput.addTextChangedListener(new ErrorClearingWatcher(binding.firstQuestionLayout));
    }

    /**
     * Invoke on back click button
     *
     * @param view back view
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Set up security question spinner
     *
     * @param questions which will be set to adapter
     */
    private void setupQuestionSpinner(ArrayList<SecurityQuestion> questions) {
        // The placeholder with id 0 is inserted at index 0 of the passed list itself, so every
        // server question moves down one: three questions become four items with the prompt first.
        SecurityQuestion defaultQuestion = new SecurityQuestion();
        defaultQuestion.setSecurityQuestionId(0);
        defaultQuestion.setQuestionText(getString(R.string.select_question));
        questions.add(0, defaultQuestion);

        QuestionSpinnerAdapter adapter = new QuestionSpinnerAdapter(this,
                R.layout.layout_spinner, questions, true);
        binding.questionSpinner.setAdapter(adapter);

        // Any selection clears the question error background; choosing the placeholder sets the id
        // back to 0, which validation rejects.
        binding.questionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.fourthAnswerLayout.setBackgroundResource(R.color.colorTransparentNew);
                // The selected position indexes the same list the adapter holds, placeholder
                // included, so positions and ids stay aligned.
                viewModel.selectedQuestionId.set(questions.get(parent.getSelectedItemPosition()).getSecurityQuestionId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Initialise toolbar
     */
    private void setupToolbar() {
        Toolbar toolbar;
        toolbar = binding.includedLayout.toolbar;

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        // A stored LastModule of 2 gives the TLM colour; any other value gives the staffing
        // colour.
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.includedLayout.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.includedLayout.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.includedLayout.toolbar.setNavigationOnClickListener(view -> onBackClick(view));
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // The isTLM intent extra picks the style, and passing true lets it override attributes the
        // base theme already set.
        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before leaving so it doesn't stay over the previous screen.
        HelperFunction.getInstance().hideKeyboard(this, binding.thirdAnswerLayout);
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security_qa);
        // The activity serves as context and as response handler, so the question list arrives
        // later through responseManage, not from this call.
        viewModel = new SecurityQAViewModel(this, this);
        binding.setSecurityQaViewModel(viewModel);
        binding.setPresenter(this);
        setupListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged on every resume, so a return from another screen counts again.
        TrackingHelper.logStaffingEvent(this, "ChangeSecurityQ/A");
    }

    @Override
    protected void onStart() {
        super.onStart();
        setupToolbar();
    }

    @Override
    public void onViewClick(View view) {
        // The view id is not checked, so every click the layout sends to this presenter runs
        // validation and a save.
        if (validateInputs()) {
            viewModel.updateSecurityQuestion();
        }
    }

    /**
     * Checks and validates inputs
     */
    private boolean validateInputs() {
        boolean isValidate = true;
        // Only the first failing check is marked and toasted: with an empty password and no
        // question chosen, just the password error shows.
        if (viewModel.password.get().toString().trim().equals("")) {
            binding.thirdAnswerLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(SecurityQAActivity.this,
                    getString(R.string.password_empty_message));
            isValidate = false;
        } else if (viewModel.selectedQuestionId.get() == 0) {
            binding.fourthAnswerLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(SecurityQAActivity.this,
                    getString(R.string.select_security__question_message));
            isValidate = false;
        } else if (viewModel.answerText.get().toString().trim().equals("")) {
            binding.firstQuestionLayout.setBackgroundResource(R.drawable.drawable_edit_text_error_background);
            HelperFunction.getInstance().showLongToast(SecurityQAActivity.this,
                    getString(R.string.please_enter_security_ans));
            isValidate = false;
        }
        return isValidate;
    }

    @Override
    public void responseManage(Object response, int event) {
        switch (event) {
            case 1:   // load security questions
                // Event 1 casts the response to a question list; its elements are checked only
                // when read.
                setupQuestionSpinner((ArrayList<SecurityQuestion>) response);
                break;
            case 2:  // Update Security Question Answer
                // Returning to the placeholder fires the selection listener when the position
                // changes, which sets selectedQuestionId back to 0.
                binding.questionSpinner.setSelection(0, true);
                break;
        }
    }
}
