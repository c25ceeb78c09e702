/*
 * Collects feedback on an assignment: two yes/no ratings are set on FeedbackViewModel by button
 * clicks and sent when the submit button calls submitFeedback3. Intent extras fill the view
 * model's agency, assignment and notification ids at start. A keyboard listener hides the footer
 * while the soft keyboard is open. Back navigation routes by openFrom and stored preferences in
 * the same way as the attendance screen, except that an unmatched enrol stage falls back to a
 * normal back press.
 */
package com.dortato.staffing.agency.fragments.jobs;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.DialogAssignmentFeedbackBinding;

import com.dortato.account.activity.LoginActivity;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.FeedbackViewModel;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;

import viewmodel.ViewClickListener;

public class AssignmentFeedback extends AppCompatActivity implements ViewClickListener {

    private DialogAssignmentFeedbackBinding binding;
    private FeedbackViewModel viewModel;
    /**
     * From the activityOpenFrom extra, defaulting to 0; only 1 and 2 change back navigation.
     */
    private int openFrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.dialog_assignment_feedback);
        viewModel = new FeedbackViewModel(this);
        binding.setJobsViewModel(viewModel);
        binding.setPresenter(this);

        initData();

    }


    private void initData() {
        binding.header.titleText.setText(getString(R.string.provide_feedback));
        // Absent integer extras become 0 in the view model instead of raising an error.
        openFrom = getIntent().getIntExtra("activityOpenFrom", 0);
        viewModel.agencyId.set(getIntent().getIntExtra("agencyIDNotification", 0));
        viewModel.assignmentId.set(getIntent().getIntExtra("jobTempAssignmentId", 0));
        viewModel.notificationId.set(getIntent().getIntExtra("notificationID", 0));

        // The listener reports whether the soft keyboard is open, and the footer is toggled to
        // match on each change.
        KeyboardVisibilityDetector.register(this, isOpen -> {
            updateFeedbackVisibility(isOpen);
        });

    }

    /**
     * Hiding happens at once, while showing again is animated: beginDelayedTransition on
     * actionsLayout must run before the visibility change so the layout change is captured.
     */
    private void updateFeedbackVisibility(boolean hideFeedbackText) {
        if(hideFeedbackText) {
            binding.footerLayout.setVisibility(View.GONE);
        }
        else {
            TransitionManager.beginDelayedTransition(binding.actionsLayout);
            binding.footerLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewClick(View v) {
        // These buttons only set the two rating observables; the feedback is submitted only from
        // the submit button.
        if (v.getId() == R.id.feedback_good) {
            viewModel.isRating1Good.set(true);
        } else if (v.getId() == R.id.feedback_bad){
            viewModel.isRating1Good.set(false);
        }else if (v.getId() == R.id.feedback_yes){
            viewModel.isRating2Good.set(true);
        }else if (v.getId() == R.id.feedback_no){
            viewModel.isRating2Good.set(false);
        }
        else if (v.getId() == R.id.submitFeedback){
            viewModel.submitFeedback3();
        }else if (v.getId() == R.id.navigationIcon){
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // openFrom 1 cancels all of this app's notifications and chooses a screen from stored
        // preferences.
        if (openFrom == 1) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            if (HelperFunction.getInstance().getIntegerPref(AssignmentFeedback.this, "LastModule") == 1) {
                int stage = HelperFunction.getInstance().getIntegerPref(AssignmentFeedback.this, "EnrollStage");
                // Stage 5 or IsOptyMatch opens ActivityAgencyHome, and stages 1 to 4 open
                // EnrollProcessHome. Any other stage uses the default back behaviour; for example,
                // EnrollStage 0 with IsOptyMatch false just leaves this screen normally.
                if (stage == 5 || (HelperFunction.getInstance().getBooleanPref(AssignmentFeedback.this, "IsOptyMatch"))) {
                    Intent intent = new Intent(AssignmentFeedback.this, ActivityAgencyHome.class);
                    startActivity(intent);
                    finish();
                } else if (stage == 1  || stage == 2 || stage == 3 || stage == 4) {
                    Intent intent = new Intent(AssignmentFeedback.this, EnrollProcessHome.class);
                    startActivity(intent);
                    finish();
                } else {
                    super.onBackPressed();
                }
            } else if (HelperFunction.getInstance().getIntegerPref(AssignmentFeedback.this, "LastModule") == -2) {
                HelperFunction.getInstance().logout(AssignmentFeedback.this);
                Intent intent = new Intent(AssignmentFeedback.this, LoginActivity.class);
                startActivity(intent);
                finishAffinity();
            } else {
                startActivity(new Intent(AssignmentFeedback.this, TimeClockMainActivity.class));
                finish();
            }
        }else if (openFrom == 2) {
            startActivity(new Intent(AssignmentFeedback.this, StaffingHomeActivity.class));
            finish();
        }else {
            super.onBackPressed();
        }
    }
}
