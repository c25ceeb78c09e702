/*
 * Shows an attendance confirmation for one assignment date, where the worker answers whether they
 * will attend and whether they have the required equipment, then submits through
 * AssignmentAttendanceVM. Intent extras fill the view model's ids and the agency details before
 * loading starts. Click handling writes the answers into view-model observables. responseManage
 * reacts to results tagged 0, 1 or 2 by updating the header, showing a contact-agency dialog, or
 * leaving the screen. Back navigation depends on openFrom and stored preferences, so leaving can
 * route to a home, enrolment or login screen instead of the previous one.
 */
package com.dortato.staffing.agency.fragments.jobs;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.AssignmentAttendanceBinding;

import com.dortato.account.activity.LoginActivity;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.activity.AssignmentDetailsActivity;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentAttendanceVM;
import com.dortato.staffing.agency.models.AssignmentDetail;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;

import viewmodel.ViewClickListener;

public class AssignmentAttendanceActivity extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    private AssignmentAttendanceBinding binding;
    private AssignmentAttendanceVM viewModel;
    /**
     * Origin code from the activityOpenFrom extra, defaulting to 0; onBackPressed treats 1 and 2
     * specially and handles anything else as a normal back press.
     */
    private int openFrom;
    /**
     * The agency details are held only to forward them to AssignmentDetailsActivity, and
     * agencyName also fills the contact-agency dialog text; each is null when its extra is absent.
     */
    private String agencyPhone;
    private String agencyImage;
    private String agencyName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model and this activity as click handler are bound before initData runs, since
        // initData writes into both binding views and view-model fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assignment_attendance);
        viewModel = new AssignmentAttendanceVM(this, this);
        binding.setViewModel(viewModel);
        binding.setHandler(this);

        initData();

    }


    private void initData() {
        binding.reviewSection.titleText.setText(getString(R.string.confirm_attendance));
        // Missing integer extras read as 0, so an id that was not supplied reaches the view model
        // as 0 rather than failing here.
        openFrom = getIntent().getIntExtra("activityOpenFrom", 0);
        viewModel.agencyId.set(getIntent().getIntExtra("agencyIDNotification", 0));
        viewModel.jobTempAsgmtDateId.set(getIntent().getIntExtra("dateId", 0));
        viewModel.assignmentId.set(getIntent().getIntExtra("jobTempAssignmentId", 0));
        viewModel.notificationId.set(getIntent().getIntExtra("notificationID", 0));

        agencyName = getIntent().getStringExtra("agencyName");
        agencyImage = getIntent().getStringExtra("agencyImage");
        agencyPhone = getIntent().getStringExtra("agencyPhone");
        // Called last so every id above is already in the view model when loading begins.
        viewModel.loadAttendanceData();
    }

    @Override
    public void onViewClick(View v) {
        // Yes/No buttons only record the choice in observable fields; nothing is sent until the
        // submit button calls submitAttendance.
        if (v.getId() == R.id.attendanceYes) {
            viewModel.checkIn.set(true);
        } else if (v.getId() == R.id.attendanceNo){
            viewModel.checkIn.set(false);
        }else if (v.getId() == R.id.equipmentYes){
            viewModel.equipmentChoice.set(true);
        }else if (v.getId() == R.id.equipmentNo){
            viewModel.equipmentChoice.set(false);
        }else if (v.getId() == R.id.submit){
            viewModel.submitAttendance();
        }else if (v.getId() == R.id.jobDetailsNavigation){
            openJobDetails();
        }else if (v.getId() == R.id.navigationIcon){
            onBackPressed();
        }
    }

    @Override
    public void responseManage(Object object, int count) {
        // count tags which result arrived: 0 carries the AssignmentDetail for the header, 1 leads
        // to the contact-agency dialog, and 2 leaves the screen. Any other value is ignored. Each
        // handled case dismisses the shared progress dialog.
        switch (count) {
            case 0:
                AssignmentDetail response = (AssignmentDetail) object;
                // The attendance template receives the client name first and the regular
                // start-time text second, in that order.
                binding.titleText.setText( String.format(getResources().getString(R.string.assignment_attendance_time).toString(), response.getClientName(), response.getRegularStartTimeStr()));
                // equipmentEnabled mirrors whether must-have equipment exists, and the equipment
                // subtitle and content block are shown only then, so assignments without it hide
                // the equipment question.
                if(response.isHasMustHaveEquipment()){
                    viewModel.equipmentEnabled.set(true);
                    binding.subtitleText.setText( String.format(getResources().getString(R.string.assignment_attendance_equipments).toString(), response.getClientName(), response.getMustHaveEquipments()));
                    binding.subtitleText.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }else{
                    viewModel.equipmentEnabled.set(false);
                    binding.subtitleText.setVisibility(View.GONE);
                    binding.contentLayout.setVisibility(View.GONE);
                }
                HelperFunction.getInstance().dismissProgressDialog();
                break;
            case 1:
                HelperFunction.getInstance().dismissProgressDialog();
                showContactAgencyDialog();
                break;
            case 2:
                HelperFunction.getInstance().dismissProgressDialog();
                onBackPressed();

                break;
        }

    }

    /**
     * Blocking dialog that cannot be cancelled and names the agency to contact. Its only exit is
     * the button, which dismisses it and then runs the same routing as onBackPressed.
     */
    private void showContactAgencyDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_available_dialog);
        dialog.setCancelable(false);
        dialog.show();
        // Window attributes are read after show(); a dimAmount of 0.8 together with
        // FLAG_DIM_BEHIND darkens the screen behind the dialog.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ImageView imgView = dialog.findViewById(R.id.userImage);
        imgView.setImageResource(R.drawable.ic_cancel_img);
        dialog.findViewById(R.id.availabilityButton).setBackgroundResource(R.color.colorFeedbackRed);
        dialog.findViewById(R.id.notificationText).setVisibility(View.GONE);
        TextView txt = dialog.findViewById(R.id.greetings);
        txt.setText(String.format(getResources()
                .getString(R.string.contact_agency_message_attendance).toString(), agencyName));


        dialog.findViewById(R.id.availabilityButton).setOnClickListener(v -> {
            dialog.dismiss();
            onBackPressed();
        });

    }


    /**
     * Forwards the agency and assignment ids plus agency details under the same extra keys this
     * screen reads, and leaves this activity on the back stack.
     */
    private void openJobDetails() {
        Intent intent = new Intent(this, AssignmentDetailsActivity.class);
        intent.putExtra("agencyIDNotification", viewModel.agencyId.get());
        intent.putExtra("agencyName", agencyName);
        intent.putExtra("agencyImage", agencyImage);
        intent.putExtra("agencyPhone", agencyPhone);
        intent.putExtra("jobTempAssignmentId", viewModel.assignmentId.get());
        startActivity(intent);
    }


    @Override
    public void onBackPressed() {
        // openFrom 1 clears all of this app's notifications and picks a destination from stored
        // preferences instead of returning to the previous screen.
        if (openFrom == 1) {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
            // With LastModule 1, enrol stage 5 or the IsOptyMatch flag goes to ActivityAgencyHome,
            // and stages 1 to 4 go to EnrollProcessHome; for example, EnrollStage 3 with
            // IsOptyMatch false opens EnrollProcessHome.
            if (HelperFunction.getInstance().getIntegerPref(AssignmentAttendanceActivity.this, "LastModule") == 1) {
                int stage = HelperFunction.getInstance().getIntegerPref(AssignmentAttendanceActivity.this, "EnrollStage");
                if (stage == 5 || (HelperFunction.getInstance().getBooleanPref(AssignmentAttendanceActivity.this, "IsOptyMatch"))) {
                    Intent intent = new Intent(AssignmentAttendanceActivity.this, ActivityAgencyHome.class);
                    startActivity(intent);
                    finish();
                } else if (stage == 1 || stage == 2 || stage == 3 || stage == 4) {
                    Intent intent = new Intent(AssignmentAttendanceActivity.this, EnrollProcessHome.class);
                    startActivity(intent);
                    finish();
                }
            } else if (HelperFunction.getInstance().getIntegerPref(AssignmentAttendanceActivity.this, "LastModule") == -2) {
                HelperFunction.getInstance().logout(AssignmentAttendanceActivity.this);
                Intent intent = new Intent(AssignmentAttendanceActivity.this, LoginActivity.class);
                startActivity(intent);
                finishAffinity();
            } else {
                // Any other LastModule value lands on TimeClockMainActivity.
                startActivity(new Intent(AssignmentAttendanceActivity.this, TimeClockMainActivity.class));
                finish();
            }
        }else if (openFrom == 2) {
            startActivity(new Intent(AssignmentAttendanceActivity.this, StaffingHomeActivity.class));
            finish();
        }else {
            super.onBackPressed();
        }
    }
}
