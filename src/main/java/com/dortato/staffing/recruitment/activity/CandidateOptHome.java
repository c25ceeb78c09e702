/*
 * Shows a candidate's progress through four numbered enrollment steps for the current agency, and
 * opens the profile form from it. onCreate binds the layout to an EnrollHomeViewModel and to
 * titleField, which carries the toolbar title. onResume puts the stored agency image URL into the
 * view model and asks it to load the agency summary. The activity is handed to that view model as
 * its ApiResponseHandler. responseManage copies the returned ProfileStatus into view-model fields,
 * repaints each step and writes preferences that onViewClick and EnrollProcessHome read.
 */
package com.dortato.staffing.recruitment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityCandidateOptBinding;
import app.databinding.TextDividersBinding;
import app.base.BaseChatActivity;
import viewmodel.ViewClickListener;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.staffing.recruitment.viewmodels.EnrollHomeViewModel;
import com.dortato.utils.HelperFunction;

public class CandidateOptHome extends BaseChatActivity implements ViewClickListener, ApiResponseHandler {

    private ActivityCandidateOptBinding binding;
    private EnrollHomeViewModel viewModel;
    private ObservableString titleField;

    /**
     * Pending look: view is hidden but keeps its space, view1 is shown and the step number turns
     * dark grey. setStepComplete reverses this, except that it removes view1 with GONE.
     */
    private void setStepIncomplete(TextDividersBinding stepIcon) {
        stepIcon.view.setVisibility(View.INVISIBLE);
        stepIcon.view1.setVisibility(View.VISIBLE);
        stepIcon.fontMediumText.setTextColor(getResources().getColor(R.color.colorGreyDark));
    }

    private void setStepComplete(TextDividersBinding stepIcon) {
        stepIcon.view.setVisibility(View.VISIBLE);
        stepIcon.view1.setVisibility(View.GONE);
        stepIcon.fontMediumText.setTextColor(Color.WHITE);
    }

    private void onBackNavigationClicked(View view) {
        onBackPressed();
    }

    /**
     * The action bar's own title is switched off, so the title the user sees comes from titleField
     * through data binding.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.footerHelper.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        titleField.setValue(getString(R.string.application));
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.footerHelper.toolbar.setBackgroundResource(R.color.colorStaffing);
        // The toolbar's back arrow runs the same onBackPressed as the system back key.
        binding.footerHelper.toolbar.setNavigationOnClickListener(this::onBackNavigationClicked);
    }

    /**
     * Every back press opens the agency home, and finishAffinity closes this activity and those
     * beneath it in the task before the default handling runs.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ActivityAgencyHome.class));
        finishAffinity();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_candidate_opt);
        viewModel = new EnrollHomeViewModel(this, this);
        binding.setEnrollViewModel(viewModel);
        titleField = new ObservableString();
        binding.setUserViewModel(titleField);
        binding.setHelper(this);
        setupToolbar();
        // The step badges get their numbers here, and view2 is hidden on the fourth step only.
        binding.stepOneIcon.fontMediumText.setText("1");
        binding.stepTwoIcon.fontMediumText.setText("2");
        binding.stepThreeIcon.fontMediumText.setText("3");
        binding.stepFourIcon.fontMediumText.setText("4");
        binding.stepFourIcon.view2.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, not only at creation, so the step states are
        // reloaded each time.
        viewModel.message.set(HelperFunction.getInstance().getStringPreference(CandidateOptHome.this, "CURRENT_AGENCY_IMAGE_URL"));
        viewModel.loadAgencySummary();
        binding.executePendingBindings();
    }

    @Override
    public void onViewClick(View view) {
        if (view.getId() == R.id.profileLayout || view.getId() == R.id.profileHeading) {
            Intent intent = new Intent(this, ProfileActivity.class);
            // LastModule 1 marks the profile module; openClockHome in EnrollProcessHome writes 2.
            HelperFunction.getInstance().saveIntPreference(CandidateOptHome.this, "LastModule", 1);
            // errorVisibility holds the profile stage and progressVisibility the total form count,
            // both set in responseManage. At stage 5 of 5 the profile opens with 4 tabs at page 0.
            // At stage 3 of 5 it opens with 3 tabs at page 3.
            if (viewModel.errorVisibility.get() >= viewModel.progressVisibility.get()) {
                intent.putExtra("totalTabs", viewModel.errorVisibility.get() - 1);
                intent.putExtra("pageIndex", 0);
            } else {
                intent.putExtra("totalTabs", viewModel.errorVisibility.get());
                intent.putExtra("pageIndex", viewModel.errorVisibility.get());
            }
            startActivity(intent);
        }
    }

    @Override
    public void responseManage(Object result, int requestId) {
        // requestId is not read, and every result is cast to ProfileStatus.
        ProfileStatus status = (ProfileStatus) result;
        // These fields feed onViewClick's tab choice and the bound layout.
        viewModel.errorVisibility.set(status.getProfileStage());
        viewModel.progressVisibility.set(status.getTotalFormCount());
        viewModel.items.set(status.isAddressFilled());
        viewModel.emptyVisibility.set(status.getAddressProfileStage());
        HelperFunction.getInstance().saveBooleanPreference(CandidateOptHome.this, "isProfileReviewSubmit", status.isReviewSubmit());

        // Each of the four steps is marked complete or pending from the returned status.
        if (status.getProfileStage() >= status.getTotalFormCount()) {
            setStepComplete(binding.stepOneIcon);
            binding.stepOneTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {
            setStepIncomplete(binding.stepOneIcon);
            binding.stepOneTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }
        // Steps two to four cascade. Enroll status 41 completes step two only, and 43 completes
        // steps two and three. Enroll stage 5 completes steps two, three and four whatever the
        // status.
        if (status.getEnrollStatus() == 41 || status.getEnrollStatus() == 43 || status.getEnrollStage() == 5) {
            setStepComplete(binding.stepTwoIcon);
            binding.stepTwoTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {
            setStepIncomplete(binding.stepTwoIcon);
            binding.stepTwoTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }

        if (status.getEnrollStatus() == 43 || status.getEnrollStage() == 5) {
            setStepComplete(binding.stepThreeIcon);
            binding.stepThreeTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {
            setStepIncomplete(binding.stepThreeIcon);
            binding.stepThreeTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }
        if (status.getEnrollStage() == 5) {
            setStepComplete(binding.stepFourIcon);
            binding.stepFourTitle.setTextColor(getResources().getColor(R.color.colorStaffing));
        } else {
            setStepIncomplete(binding.stepFourIcon);
            binding.stepFourTitle.setTextColor(getResources().getColor(R.color.colorGreyDark));
        }
        // The review flag is read back from the preference written at the top of this call. Step
        // five shows only when the review is submitted and the profile stage has reached the form
        // count.
        if (HelperFunction.getInstance().getBooleanPreference(this, "isProfileReviewSubmit") && (status.getProfileStage() >= status.getTotalFormCount())) {
            binding.stepFiveLayout.setVisibility(View.VISIBLE);
        } else {
            binding.stepFiveLayout.setVisibility(View.GONE);
        }
        HelperFunction.getInstance().dismissProgressDialog();
        HelperFunction.getInstance().saveBooleanPreference(this, "IsOptyMatch", status.isOpptyMatch());
        // Stage 5 stores EnrollStage 5 and EnrollStatus 9, the same pair the broadcast receiver in
        // EnrollProcessHome saves for a matching agency.
        if (status.getEnrollStage() == 5) {
            HelperFunction.getInstance().saveIntPreference(CandidateOptHome.this, "EnrollStage", 5);
            HelperFunction.getInstance().saveIntPreference(CandidateOptHome.this, "EnrollStatus", 9);
        }
    }
}
