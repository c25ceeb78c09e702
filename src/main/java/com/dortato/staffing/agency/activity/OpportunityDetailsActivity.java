package com.dortato.staffing.agency.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.dortato.account.activity.LoginActivity;
import com.dortato.account.models.SafetyEquipment;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunityDetailsViewModel;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.adapters.SafetyEquipmentAdapter;
import app.databinding.HlaInfoBinding;
import app.databinding.OpportunityDetailsBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;
import viewmodel.ViewClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public
class OpportunityDetailsActivity extends AppCompatActivity implements ViewClickListener, ConnectivityCallback, ApiResponseHandler {
    private int agencyIdNotification;
    private int jobOrderId = -1;
    private String agencyName = "";
    private boolean isConnected;
    private boolean isFilterJob;
    private int jobStatus;
    private int openFrom;
    private OpportunityDetailsBinding binding;
    private Bundle intentExtras;
    private EventBus connectivityListener;
    private Snackbar snackbar;
    private List selectedDates;
    private OpportunityDetailsViewModel viewModel;

    BroadcastReceiver jobOfferReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                int jobOrderId =
                        intent.getExtras().getInt("receivedJobOrderId", -1);
                // A broadcast without receivedJobOrderId reads as -1, so it matches only while
                // this screen's jobOrderId is also -1. Offers for other jobs are ignored.
                if (jobOrderId == OpportunityDetailsActivity.this.jobOrderId) {
                    // Replacing intentExtras and reloading treats the broadcast like a new intent,
                    // so flags, labels and job details are rebuilt from it.
                    OpportunityDetailsActivity.this.intentExtras =
                            intent.getExtras();
                    loadExtras();
                }
            }
        }
    };
    private void onOptionYesClick(View view) {
        // 1 marks yes and 2 (in onOptionNoClick) marks no on the lodging form bound to the dialog.
        viewModel.lodgingForm.lodgingOption.set(1);
    }
    private void onRetryClick(View view) {
        HelperFunction.getInstance().showProgressDialog(this);
    }
    private static
    void closeEquipmentDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onConfirmEquipment(Dialog dialog, View view) {
        // 0: a required item is unanswered, 2: a required item is not available
        int state = 1;
        // The first required item that is unanswered or unavailable decides the state, so an
        // unanswered item listed before an unavailable one gives 0. Items with any other req type
        // are not checked.
        for (SafetyEquipment equipment : viewModel.equipments) {
            if (equipment.getReqType() == 1) {
                if (equipment.getIsOptionSelected() == 0) {
                    state = 0;
                    break;
                }
                if (equipment.getIsOptionSelected() == 2) {
                    state = 2;
                    break;
                }
            }
        }
        // On 0 the dialog stays open so the missing answers can still be given.
        if (state == 0) {
            HelperFunction.getInstance().showLongToast(this,
                    getString(R.string.equipment_message));
        } else {
            dialog.dismiss();
            // When every required item passes, lodging interest is asked first if the job has
            // lodging; otherwise status 3 is sent directly.
            if (state == 2) {
                showAvailableDialog();
            }
            else {
              if (viewModel.isLodging.get()) {
                showLodgingInterestDialog(false);
              }
              else {
                viewModel.setJobStatus2(3, jobOrderId);
              }
            }
        }
    }
    private
    void showDeclineDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_logout_dialog);
        dialog.setCancelable(false);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.text_message))
                .setText(R.string.job_decline_text);

        dialog.findViewById(R.id.yesButton).setOnClickListener(v->onDeclineConfirm(dialog, v));
        dialog.findViewById(R.id.noButton).setOnClickListener(v -> closeDeclineDialog(dialog, v));
        dialog.findViewById(R.id.icClose).setOnClickListener(v -> closeDeclineIconDialog(dialog, v));
    }
    private
    void showLodgingInterestDialog(boolean isFromCalender) {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        // This binding belongs to the dialog and shadows the activity's field inside this method.
        HlaInfoBinding binding =
                HlaInfoBinding.inflate(LayoutInflater.from(this));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.setViewModel(viewModel.lodgingForm);
        // This uses the same agency choice as updateActionButtons. agencyName shows only for
        // another agency's job and only when it is not empty; otherwise the stored current agency
        // name is used.
        if (agencyIdNotification ==
                HelperFunction.getInstance().getIntPref(this, "AGENCY_ID")) {
            binding.lodgingText.setText(getString(
                    R.string.lodging_interest_que,
                    HelperFunction.getInstance().getSecureStringSafe(this,
                            "CURRENT_AGENCY_NAME")));
        } else if (agencyIdNotification > -1) {
            if (agencyName.equals("")) {
                binding.lodgingText.setText(getString(
                        R.string.lodging_interest_que,
                        HelperFunction.getInstance().getSecureStringSafe(this,
                                "CURRENT_AGENCY_NAME")));
            } else {
                binding.lodgingText.setText(
                        getString(R.string.lodging_interest_que, agencyName));
            }
        } else {
            binding.lodgingText.setText(getString(R.string.lodging_interest_que,
                    HelperFunction.getInstance().getSecureStringSafe(this,
                            "CURRENT_AGENCY_NAME")));
        }
        Button optionYesButton = dialog.findViewById(R.id.optionYesButton);
        Button optionNoButton = dialog.findViewById(R.id.optionNoButton);
        Button confirmButton = dialog.findViewById(R.id.confirmButton);
        ImageButton closeIconButton = dialog.findViewById(R.id.icClose);
        optionYesButton.setOnClickListener(v -> onOptionYesClick(v));
        optionNoButton.setOnClickListener(v -> onOptionNoClick(v));
        // isFromCalender is true only when the dialog was opened from the clear button, and it is
        // passed on to submitJobAction.
        confirmButton.setOnClickListener(v -> onConfirmLodging(isFromCalender,dialog, v));
        closeIconButton.setOnClickListener(v -> closeLodgingDialog(dialog, v));
        dialog.show();
    }
    private void showNoInternetSnackbar() {
        snackbar = Snackbar.make(binding.commentContainer,
                getResources().getString(R.string.internet_not_available),
                BaseTransientBottomBar.LENGTH_SHORT);
        snackbar.setActionTextColor(getResources().getColor(R.color.colorDarkRed));
        snackbar.setAction(getString(R.string.retry_space),
                v -> onRetryClick(v));
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback() {
            @Override
            public void onShown(Object snackBar) {
                onSnackbarShown((Snackbar) snackBar);
            }
            public void onSnackbarShown(Snackbar snackbar) {
                super.onShown(snackbar);
                View snackbarView =
                        snackbar.getView().findViewById(R.id.snackbar_action);
                // Once the snackbar is shown, onRetryAction is installed on its action view, so a
                // retry tap runs the connectivity check below.
                snackbarView.setOnClickListener(v -> onRetryAction(v));
            }
            private void onRetryAction(View view) {
                if (isConnected) {
                    OpportunityDetailsActivity.this.snackbar.dismiss();
                    updateActionButtons();
                }
                if (!isConnected) {
                    // Without a connection the progress dialog is dismissed after one second.
                    new Handler().postDelayed(
                            ()-> dismissProgress(), 1000);
                }
            }
                        private void dismissProgress() {
                            HelperFunction.getInstance().dismissProgressDialog();
                        }
        });
        snackbar.show();
    }
    private void registerJobOfferReceiver() {
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(this, jobOfferReceiver,
                new IntentFilter("ACTION_JOB_OFFER"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }
    private
    void showEquipmentDialog() {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_custom_dialog_confirm_equipment);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        dialog.setCancelable(false);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        ArrayList<SafetyEquipment> list = new ArrayList<>();
        // Every opening clears the answers on all required items. The list holds the same objects
        // as viewModel.equipments, so answers recorded on them are what onConfirmEquipment reads.
        for (SafetyEquipment equipment : viewModel.equipments) {
            if (equipment.getReqType() == 1) {
                equipment.setIsOptionSelected(0);
                list.add(equipment);
            }
        }

        SafetyEquipmentAdapter adapter = new SafetyEquipmentAdapter(this, list);
        recyclerView.setAdapter(adapter);

        dialog.findViewById(R.id.close_button).setOnClickListener(v -> closeEquipmentDialog(dialog, v));
        dialog.findViewById(R.id.confirmButton).setOnClickListener(v -> onConfirmEquipment(dialog, v));
        dialog.show();
    }
    private
    void setOptionALabel(Boolean isOptionA) {
        // Only false rewrites the label; true leaves the text from the layout.
        if (!isOptionA)
            binding.commentHint.setText(getString(R.string.no));
    }
    private
    void setOptionELabel(boolean isOptionE) {
        if (!isOptionE)
            binding.distanceValue.setText(getString(R.string.no));
    }
    private
    void updateActionButtons() {
        // The notification's agency is used only when it is above -1 and differs from the stored
        // AGENCY_ID. Both other branches give the stored id. With notification 12 and stored 7 the
        // view model gets 12; with -1 it gets 7.
        if (agencyIdNotification ==
                HelperFunction.getInstance().getIntPref(this, "AGENCY_ID")) {
            viewModel.agencyId.set(
                    HelperFunction.getInstance().getIntPref(this, "AGENCY_ID"));
        } else if (agencyIdNotification > -1) {
            viewModel.agencyId.set(agencyIdNotification);
        } else {
            viewModel.agencyId.set(
                    HelperFunction.getInstance().getIntPref(this, "AGENCY_ID"));
        }
        // Spanish labels keep their case on the end button; all other languages are upper-cased.
        if (HelperFunction.getInstance().getSelectedLanguage(this).equals("es")) {
            binding.endButton.setAllCaps(false);
        } else {
            binding.endButton.setAllCaps(true);
        }
        // Each status writes only some view model flags, and a flag a branch leaves out keeps
        // whatever an earlier call or the view model set. A status outside these branches changes
        // no flags but still reloads the details below.
        if (jobStatus == 2) {
            viewModel.hasEndDate.set(false);
            viewModel.hasSkills.set(false);
            viewModel.showClosedState.set(true);
            viewModel.showApplyButton.set(true);
            viewModel.jobLocationText.set(getResources().getString(R.string.accept));
            viewModel.closedText.set(getString(R.string.decline));
            viewModel.isActionEnabled.set(true);
            viewModel.isOpen.set(true);
            viewModel.showLodgingOption.set(false);
            binding.clearButton.setVisibility(View.INVISIBLE);
        } else if (jobStatus == 3) {
            viewModel.hasEndDate.set(false);
            viewModel.hasSkills.set(false);
            viewModel.showClosedState.set(true);
            viewModel.showApplyButton.set(true);
            viewModel.jobLocationText.set(getString(R.string.interested));
            viewModel.isOpen.set(true);
            viewModel.isActionEnabled.set(false);
            viewModel.showLodgingOption.set(true);
        } else if (jobStatus == 4) {
            viewModel.hasEndDate.set(false);
            viewModel.hasSkills.set(false);
            viewModel.closedText.set(getString(R.string.declined));
            viewModel.showClosedState.set(true);
            viewModel.isOpen.set(false);
            viewModel.showApplyButton.set(false);
            binding.clearButton.setVisibility(View.INVISIBLE);
            viewModel.showLodgingOption.set(false);
        } else if (jobStatus == 5 || jobStatus == 8 || jobStatus == 9) {
            viewModel.hasEndDate.set(false);
            viewModel.hasSkills.set(false);
            viewModel.closedText.set(getString(R.string.declined));
            viewModel.showClosedState.set(true);
            viewModel.isOpen.set(false);
            viewModel.showApplyButton.set(false);
            viewModel.showLodgingOption.set(false);
            binding.clearButton.setVisibility(View.INVISIBLE);
        } else if (jobStatus == 6) {
            viewModel.hasSkills.set(true);
            viewModel.hasEndDate.set(true);
            viewModel.showApplyButton.set(true);
            viewModel.isActionEnabled.set(true);
            viewModel.jobLocationText.set(getString(R.string.acceptJob));
            viewModel.showClosedState.set(true);
            viewModel.isOpen.set(true);
        } else if (jobStatus == 7) {
            viewModel.hasEndDate.set(true);
            viewModel.hasSkills.set(false);
            viewModel.closedText.set(getString(R.string.decline_job));
            viewModel.showClosedState.set(true);
            viewModel.isOpen.set(true);
            viewModel.showApplyButton.set(false);
            viewModel.showLodgingOption.set(false);
        }
        else if (jobStatus == 10) {
            viewModel.hasEndDate.set(false);
            viewModel.hasSkills.set(false);
            viewModel.closedText.set(getString(R.string.decline_job));
            viewModel.showClosedState.set(true);
            viewModel.isOpen.set(true);
            viewModel.showApplyButton.set(false);
            viewModel.showLodgingOption.set(true);
            binding.requirementTitle.setText(getString(R.string.back_up_listjob_msg));
        }
        // Every call ends by loading details for the current jobOrderId, so reconnects and new
        // intents both refresh the page.
        viewModel.loadConfirmedJobDetails(jobOrderId);
    }
    private
    void markShiftDates(JobAssignment model) {
        Date startDateTime =
                DateTimeFormatUtil.parseDate(model.getStartDate(), 1);
        Calendar calendarStartDate = Calendar.getInstance();
        calendarStartDate.setTime(startDateTime);
        Calendar calendarEndDate = Calendar.getInstance();

        // Without an end date, shifts are marked for about three months
        if (model.getEndDate() == null ||
                model.getEndDate().equals("")) {
            // The end is the start plus one day plus three months. The loop stops once the current
            // day reaches the end, so the day exactly three months after the start is the last one
            // checked.
            calendarEndDate.setTime(startDateTime);
            calendarEndDate.add(Calendar.DAY_OF_MONTH, 1);
            calendarEndDate.add(Calendar.MONTH, 3);
        }

        // Walks one day at a time from the start. Each shift flag checks a different weekday, so a
        // day is added at most once. A start on a Monday with only Mondays set marks that Monday
        // and every following Monday up to the end.
        while (calendarEndDate.after(calendarStartDate)) {
            if (model.getShiftSunday()) {
                addDateIfWeekday(calendarStartDate, Calendar.SUNDAY);
            }

            if (model.getShiftMonday()) {
                addDateIfWeekday(calendarStartDate, Calendar.MONDAY);
            }

            if (model.getShiftTuesday()) {
                addDateIfWeekday(calendarStartDate, Calendar.TUESDAY);
            }

            if (model.getShiftWednesday()) {
                addDateIfWeekday(calendarStartDate, Calendar.WEDNESDAY);
            }

            if (model.getShiftThursday()) {
                addDateIfWeekday(calendarStartDate, Calendar.THURSDAY);
            }

            if (model.getShiftFriday()) {
                addDateIfWeekday(calendarStartDate, Calendar.FRIDAY);
            }

            if (model.getShiftSaturday()) {
                addDateIfWeekday(calendarStartDate, Calendar.SATURDAY);
            }

            calendarStartDate.add(Calendar.DAY_OF_MONTH, 1);

        }
        binding.calendarView.setCurrentDate((CalendarDay) selectedDates.get(0));
        binding.calendarView.setSelectedDates(selectedDates);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startDateTime);


        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        String sd = simpleDateFormat.format(calendar.getTime());
        String ed = simpleDateFormat.format(calendarEndDate.getTime());
        LocalDate edt = LocalDate.parse(ed,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm:ss").withLocale(Locale.ENGLISH));
        LocalDate sdt = LocalDate.parse(sd,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm:ss").withLocale(Locale.ENGLISH));
        binding.calendarView.state().edit().setMinimumDate(sdt).setMaximumDate(edt).commit();
        binding.calendarView.setCurrentDate((CalendarDay) selectedDates.get(0));
    }
    private
    void addDateIfWeekday(Calendar currentCalender, int day) {
        SimpleDateFormat simpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss", Locale.ENGLISH);
        String sd = simpleDateFormat.format(currentCalender.getTime());
        LocalDate dt = LocalDate.parse(sd,
                DateTimeFormatter.ofPattern("yyyy-MM-dd'T'hh:mm:ss").withLocale(Locale.ENGLISH));
        CalendarDay calendarDay = CalendarDay.from(dt);
        // The date is formatted and parsed even when the weekday does not match; only a match adds
        // it.
        if (currentCalender.get(Calendar.DAY_OF_WEEK) == day) {
            selectedDates.add(calendarDay);
        }
    }
    private
    void showInterestedDialog() {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_msg_after_iminterested);
        TextView textView = dialog.findViewById(R.id.confirmText);
        Button confirmButton =
                dialog.findViewById(R.id.confirmButton);
        confirmButton.setOnClickListener(v -> onInterestedConfirm(dialog,v));
        dialog.show();
    }
    private
    void showAvailableDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_available_dialog);
        dialog.setCancelable(false);
        dialog.show();
        if (dialog.getWindow() != null) {
            // Dims what is behind the dialog to 0.8 once it is showing.
            dialog.getWindow().getAttributes().dimAmount = 0.8f;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        ImageView imageView = dialog.findViewById(R.id.userImage);
        imageView.setImageResource(R.drawable.ic_cancel_img);
        dialog.findViewById(R.id.availabilityButton).setBackgroundResource(R.color.colorFeedbackRed);
        dialog.findViewById(R.id.notificationText).setVisibility(View.GONE);
        TextView name = dialog.findViewById(R.id.greetings);
        // The message is filled with rateLabel, which loadExtras sets to the agency name.
        name.setText(String.format(
                getResources().getString(R.string.equipment_message_not_exist)
                        .toString(), viewModel.rateLabel.get()));

        dialog.findViewById(R.id.availabilityButton).setOnClickListener(v -> closeAvailableDialog(dialog,v));
    }
    private
    void observeViewModel() {
        viewModel.payPerDiem.observe(this,
                s->setOptionELabel((Boolean) s));
        viewModel.payForMiles.observe(this,
                s->setOptionALabel((Boolean) s));
    }
    private
    void loadExtras() {
        openFrom = intentExtras.getInt("activityOpenFrom", 0);
        jobOrderId = intentExtras.getInt("jobOrderId", -1);
        // A missing jobStatus reads as 0, which matches no branch in updateActionButtons.
        jobStatus = intentExtras.getInt("jobStatus");
        agencyIdNotification =
                intentExtras.getInt("agencyIDNotification", -1);
        if (intentExtras.containsKey("agencyName")) {
            // agencyName is overwritten only when the key exists, so a later intent without it
            // keeps the earlier name. isFilterJob, by contrast, resets to false.
            agencyName = intentExtras.getString("agencyName", "");
        }
        if (intentExtras.containsKey("isFilterJob")) {
            isFilterJob =
                    intentExtras.getBoolean("isFilterJob", false);
        } else {
            isFilterJob = false;
        }

        viewModel.closedText.set(getString(R.string.decline));
        viewModel.jobLocationText.set(getString(R.string.acceptJob));

        // A fresh list on every load, so dates from an earlier job do not carry over.
        selectedDates = new ArrayList<>();
        binding.requirementList.setLayoutManager(
                new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                        false));
        binding.shiftList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.addressList.setLayoutManager(new GridLayoutManager(this, 3));

        // Agency name, image and phone come from the extras only when agencyName is present;
        // otherwise they come from the stored current agency.
        if (!intentExtras.containsKey("agencyName")) {
            viewModel.rateLabel.set(HelperFunction.getInstance().getSecureStringSafe(
                    this, "CURRENT_AGENCY_NAME"));
            viewModel.dutyLabel.set(HelperFunction.getInstance().getSecureStringSafe(
                    this, "CURRENT_AGENCY_IMAGE_URL"));
            viewModel.equipmentLabel.set(HelperFunction.getInstance().getSecureStringSafe(
                    this, "AGENCY_PHONE_NO"));
        } else {
            viewModel.rateLabel.set(intentExtras.getString("agencyName", ""));
            viewModel.dutyLabel.set(intentExtras.getString("agencyImage", ""));
            viewModel.equipmentLabel.set(intentExtras.getString("agencyPhone", ""));
        }

        // This must follow the rateLabel assignment above, which holds the agency name used in the
        // text.
        binding.attachmentText.setText(getString(R.string.lodging_interest_que
                , viewModel.rateLabel.get()));
        viewModel.equipmentLabel.set("");
        binding.maskedInput.setMask("");

        updateActionButtons();
        binding.clearButton.setOnClickListener(v->onCalendarClick(v));
    }
    private void onInterestedConfirm(Dialog dialog, View view) {
        dialog.dismiss();
        if (isFilterJob) {
            Intent intent = new Intent();
            intent.putExtra("isRefresh", true);
            setResult(RESULT_OK, intent);
            finish();
        } else responseManage("", 3);
    }
    private static
    void closeAvailableDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
    private
    void onCalendarClick(View v) {
        showLodgingInterestDialog(true);
    }
    private
    void onDeclineConfirm(Dialog dialog, View view) {
        // Statuses 6, 7 and 10 are declined with 8. All others are declined with 4, through the
        // filter-job call when isFilterJob is set.
        if (jobStatus == 6 || jobStatus == 7 || jobStatus == 10) {
            viewModel.setJobStatus2(8, jobOrderId);
        } else {
            if (isFilterJob) {
                HelperFunction.getInstance().showProgressDialog(this);
                viewModel.updateFilterJobStatus(4, jobOrderId, false, false);
            }  else {
                viewModel.setJobStatus2(4, jobOrderId);
            }
        }
        // The clear button is hidden right after the request is sent, whatever its outcome.
        binding.clearButton.setVisibility(View.INVISIBLE);
        dialog.dismiss();
    }
    private static
    void closeDeclineDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static
    void closeDeclineIconDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onOptionNoClick(View view) {
        viewModel.lodgingForm.lodgingOption.set(2);
    }
    private
    void onConfirmLodging(boolean isFromCalender, Dialog dialog, View view) {
        viewModel.submitJobAction(3, jobOrderId, isFromCalender, isFilterJob);
        dialog.dismiss();
    }
    private static
    void closeLodgingDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
    @Override
    public void onBackPressed() {
        // openFrom 1 clears all of this app's notifications and picks the next screen from the
        // stored LastModule. openFrom 2 returns to the staffing home, and any other value uses the
        // default back handling.
        if (openFrom == 1) {
            NotificationManager manager;
            manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.cancelAll();
            if (HelperFunction.getInstance().getIntPref(
                    this, "LastModule") == 1) {
                int enrollStage = HelperFunction.getInstance().getIntPref(
                        this, "EnrollStage");
                // Stages 1 to 4 with IsOptyMatch false go to enrollment; stage 5 or IsOptyMatch
                // true goes to the agency home. Any other stage with IsOptyMatch false starts
                // nothing and leaves this activity open.
                if ((enrollStage != 5) && (!HelperFunction.getInstance().getBooleanPref(this,
                                "IsOptyMatch"))) {
                    if ((enrollStage == 1) || (enrollStage == 2) ||
                            (enrollStage == 3) || (enrollStage == 4)) {
                        startActivity(
                                new Intent(this, EnrollProcessHome.class));
                        finish();
                    }
                } else {
                    startActivity(
                            new Intent(this, ActivityAgencyHome.class));
                    finish();
                }
            } else if (HelperFunction.getInstance().getIntPref(
                    this, "LastModule") == -2) {
                // LastModule -2 logs out, and finishAffinity clears the task so back cannot return
                // here.
                HelperFunction.getInstance().logout(this);
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                finishAffinity();
            } else {
                startActivity(
                        new Intent(this, TimeClockMainActivity.class));
                finish();
            }
        } else if (openFrom == 2) {
            startActivity(new Intent(this, StaffingHomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (OpportunityDetailsBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_opportunity_details);
        // The view model and binding must exist before loadExtras, which writes to both.
        viewModel = new OpportunityDetailsViewModel(this, this);

        HelperFunction.getInstance().setLocale(this,
                HelperFunction.getInstance().getSelectedLanguage(this));
        binding.setEventHandler(this);
        binding.setViewModel(viewModel);
        intentExtras = getIntent().getExtras();
        loadExtras();
        observeViewModel();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without extras keep the current job.
        if (intent.getExtras() != null) {
            intentExtras = intent.getExtras();
            loadExtras();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // This pairs with the registration in onResume; offers broadcast while paused are not
        // received here.
        unregisterReceiver(jobOfferReceiver);
        connectivityListener.removeListener(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        binding.shiftInclude.titleText.setText(R.string.opportunity_detail);
        TrackingHelper.logStaffingEvent(this, "JobDetails");
        registerJobOfferReceiver();
        // The listener is assigned here, so removeListener in onPause relies on onResume having
        // run first, which the activity lifecycle guarantees.
        connectivityListener = EventBus.getInstance();
        connectivityListener.addListener(this);
    }
    @Override
    public void onViewClick(View view) {
        int vId = view.getId();
        if (vId == R.id.declineButton) {
            showDeclineDialog();
        } else if (vId == R.id.acceptButton) {
            // What the accept button does is read back from the label text set in
            // updateActionButtons, compared case-insensitively with the current locale's strings.
            // A label matching neither string, such as the one for status 3, makes the tap do
            // nothing.
            if (((String) viewModel.jobLocationText.get()).equalsIgnoreCase(
                    getResources().getString(R.string.acceptJob))) {
                viewModel.submitJobAction(7, jobOrderId, false, isFilterJob);
            } else if (((String) viewModel.jobLocationText.get()).equalsIgnoreCase(
                    getResources().getString(R.string.accept))) {
                // The equipment dialog opens only when at least one item has req type 1. A null or
                // empty list goes straight to the lodging or status 3 step.
                if (viewModel.equipments != null && viewModel.equipments.size() > 0) {
                    boolean requiredPPE = false;
                    for (int i = 0; i < viewModel.equipments.size(); i++) {
                        if (viewModel.equipments.get(i).getReqType() == 1) {
                            requiredPPE = true;
                            break;
                        }
                    }
                    if (requiredPPE) {
                        showEquipmentDialog();
                    } else {
                        if (viewModel.isLodging.get()) {
                            showLodgingInterestDialog(false);
                        }
                        else {
                            // Filter jobs show progress and go through updateFilterJobStatus;
                            // other jobs use setJobStatus2.
                            if (isFilterJob) {
                                HelperFunction.getInstance().showProgressDialog(this);
                                viewModel.updateFilterJobStatus(3, jobOrderId, false, false);
                            }  else {
                                viewModel.setJobStatus2(3, jobOrderId);
                            }

                        }
                    }
                } else {
                  if (viewModel.isLodging.get()) {
                    showLodgingInterestDialog(false);
                  }
                  else {
                      if (isFilterJob) {
                          HelperFunction.getInstance().showProgressDialog(this);
                          viewModel.updateFilterJobStatus(3, jobOrderId, false, false);
                      }  else {
                          viewModel.setJobStatus2(3, jobOrderId);
                      }

                  }
                }
            }
        } else if (vId == R.id.navigationIcon) {
            onBackPressed();
        }
    }
    /**
     * type selects how obj is read. 1 holds a JobAssignment whose job order dates are selected, 2
     * one whose shift days are marked, 3 leaves the screen, 4 shows the interested dialog and 5
     * restyles the start button.
     */
    @Override
    public void responseManage(Object obj, int type) {
        switch (type) {
            case 1 -> {
                JobAssignment jobAssignment = (JobAssignment) obj;
                // Cleared first so dates from an earlier response are not kept. Dates that fail to
                // parse are logged and skipped.
                selectedDates.clear();
                if (jobAssignment.getJobOrderDates().size() > 0) {
                    DateTimeFormatter builder =
                            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
                                    .withLocale(Locale.ENGLISH);
                    for (int i = 0; i < jobAssignment.getJobOrderDates().size(); i++) {
                        try {
                            LocalDate dt = LocalDate.parse(
                                    jobAssignment.getJobOrderDates().get(i),
                                    builder);
                            CalendarDay calendarDay = CalendarDay.from(dt);
                            selectedDates.add(calendarDay);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    binding.calendarView.setCurrentDate((CalendarDay) selectedDates.get(0));
                    binding.calendarView.setSelectedDates(selectedDates);
                    binding.calendarView.state().edit().setCalendarDisplayMode(CalendarMode.MONTHS).commit();
                    binding.calendarView.setCurrentDate((CalendarDay) selectedDates.get(0));
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
            case 2 -> {
                markShiftDates((JobAssignment) obj);
                HelperFunction.getInstance().dismissProgressDialog();
            }
            case 3 -> {
                // The result is set before onBackPressed so it is delivered when the activity
                // finishes.
                if(isFilterJob) {
                    Intent intent = new Intent();
                    intent.putExtra("isRefresh", true);
                    setResult(RESULT_OK, intent);
                }
                onBackPressed();
            }
            case 4 -> {
                showInterestedDialog();
            }
            case 5 -> {
                binding.startButton.setTextColor(getResources().getColor(R.color.colorWhite));
                binding.startButton.setBackgroundResource(
                        R.drawable.drawable_button_background_red_rounded_bottom);
            }
        }
    }
    @Override
    public void onConnectivityChanged(boolean isConnected) {
        this.isConnected = isConnected;
        if (!isConnected) {
            showNoInternetSnackbar();
        }
        // snackbar is never set back to null, so after the first loss every reconnect refreshes
        // the buttons and reloads the details.
        if (isConnected && snackbar != null) {
            snackbar.dismiss();
            updateActionButtons();
        }
    }
}
