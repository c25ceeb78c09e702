/*
 * Shows one temporary job assignment: it reads the launching intent's extras into a fresh
 * AssignmentDetailsVM, styles the screen as active or closed, and asks the view model for the
 * assignment details. The view model reports back through responseManage with a numeric type code,
 * and those results fill the calendar dates, the client id and the agency list used for time clock
 * hand-off. Clicks reach onViewClick through the data binding handler, and each opens directions,
 * the calendar, videos, the lodging dialog or the time clock. A job offer broadcast with the same
 * job order id and connectivity changes both reload the screen. Back navigation and the time clock
 * hand-off read and write shared secure preferences that other modules also use.
 */
package com.dortato.staffing.agency.activity;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AssignmentDetailsBinding;
import app.databinding.HlaInfoBinding;
import app.model.MobilePunchSummary;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import database.AppDatabaseProvider;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.account.activity.LoginActivity;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentDetailsVM;
import com.dortato.staffing.main.activity.StaffingHomeActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.LocalDate;
import viewmodel.ViewClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class AssignmentDetailsActivity extends AppCompatActivity implements ConnectivityCallback, ViewClickListener, ApiResponseHandler {

    /**
     * Layout binding, created once in onCreate and reused each time the extras are re-applied.
     */
    private AssignmentDetailsBinding binding;
    /**
     * Extras currently in use. They are replaced by onNewIntent and by a matching job offer
     * broadcast, and read again later for the assignment id.
     */
    private Bundle extras;
    /**
     * Replaced with a new instance on every setupFromExtras call, so the LiveData observers must
     * be attached again after each one.
     */
    private AssignmentDetailsVM viewModel;
    private Snackbar snackbar;
    /**
     * Last connectivity state reported by onConnectivityChanged, read by the snackbar action to
     * decide between refetching and giving up.
     */
    private boolean internetAvailable;
    /**
     * Obtained in onResume and unregistered in onPause, so it is only non-null after the first
     * resume.
     */
    private EventBus eventManager;
    /**
     * Job order shown here, -1 when the extras lack it; incoming job offer broadcasts are matched
     * against it.
     */
    private int jobOrderId = -1;
    /**
     * Agency id from a notification's extras, -1 when absent; requestAssignmentDetails uses it to
     * pick which agency to query.
     */
    private int notificationAgencyId;
    /**
     * Agencies and their clients as delivered by response type 5; openTimeClock walks this list to
     * find the assignment's client.
     */
    private List<AgenciesData> agencyList;
    /**
     * Client of this assignment, delivered by response type 4; stays 0 until then, which keeps the
     * clock button inactive.
     */
    private int selectedClientId = 0;
    /**
     * Days of the job order, filled by response type 1 and shown in the calendar dialog; reset on
     * each setupFromExtras.
     */
    private List<CalendarDay> selectedDates;
    /**
     * Launch source read from extras: 1 and 2 select custom back routes, and any other value,
     * including the default 0, uses the normal back behaviour.
     */
    int activityOpenFrom;

    @Override
    public void onBackPressed() {
        // Source 1 clears every notification of the app, then routes by the LastModule preference:
        // 1 goes to the enrollment side, -2 logs out, and any other value returns to a time clock
        // screen.
        if (activityOpenFrom == 1) {
            NotificationManager nManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            nManager.cancelAll();
            // Enroll stage 5 or the opportunity-match flag goes to agency home, and stages 1 to 4
            // go to enrollment. Any other stage takes the default back.
            if (HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "LastModule") == 1) {
                int enrollStage = HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "EnrollStage");
                if (enrollStage == 5 || HelperFunction.getInstance().getBooleanPref(AssignmentDetailsActivity.this, "IsOptyMatch")) {
                    startActivity(new Intent(AssignmentDetailsActivity.this, ActivityAgencyHome.class));
                    finish();
                } else if (enrollStage == 1 || enrollStage == 2 || enrollStage == 3 || enrollStage == 4) {
                    startActivity(new Intent(AssignmentDetailsActivity.this, EnrollProcessHome.class));
                    finish();
                } else {
                    super.onBackPressed();
                }
            } else if (HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "LastModule") == -2) {
                // Logging out and then finishAffinity clears the whole task, so the user cannot
                // navigate back into the signed-out session.
                HelperFunction.getInstance().logout(AssignmentDetailsActivity.this);
                startActivity(new Intent(this, LoginActivity.class));
                finishAffinity();
            } else {
                // The flag set by openTimeClock decides which time clock screen to go back to:
                // ClockHomeActivity when an assignment was selected, TimeClockMainActivity
                // otherwise.
                if (HelperFunction.getInstance().getBooleanPref(AssignmentDetailsActivity.this, "JobTempAsgmtIsSelected")) {
                    startActivity(new Intent(AssignmentDetailsActivity.this, ClockHomeActivity.class));
                } else {
                    startActivity(new Intent(AssignmentDetailsActivity.this, TimeClockMainActivity.class));
                }
                finish();
            }
        } else if (activityOpenFrom == 2) {
            // Source 2 always returns to the staffing home screen instead of the previous
            // activity.
            startActivity(new Intent(this, StaffingHomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_assignment_details);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getLanguage(this));
        // Registers this activity as the layout's click handler, so bound views call onViewClick.
        binding.setHandler2(this);
        agencyList = new ArrayList<>();
        extras = getIntent().getExtras();
        // setupFromExtras creates the view model, so observeViewModel has to run after it.
        setupFromExtras();
        observeViewModel();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without extras leaves the current assignment on screen unchanged.
        if (intent.getExtras() != null) {
            extras = intent.getExtras();
            setupFromExtras();
            observeViewModel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with registerJobOfferReceiver in onResume, so broadcasts are handled only while
        // the screen is in the foreground.
        unregisterReceiver(jobOfferReceiver);
        eventManager.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.tabHolder.titleText.setText(R.string.job_detail);
        TrackingHelper.logStaffingEvent(AssignmentDetailsActivity.this, "JobDetails");
        registerJobOfferReceiver();
        eventManager = EventBus.getInstance();
        // Registering here, in the same method that fetches the instance, means the unregister in
        // onPause always has an instance to work on.
        eventManager.register(AssignmentDetailsActivity.this);
    }

    @Override
    public void onViewClick(View v) {
        int val = v.getId();
        // Builds a maps directions URL from the view model's coordinates and aims it at the Google
        // Maps app; when no activity resolves the intent, nothing happens.
        if (val == R.id.directionLayout) {
            String address = "http://maps.google.com/maps?daddr=" + viewModel.latitude.get() + "," + viewModel.longitude.get();
            Uri gmmIntentUri = Uri.parse(address);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            try {
                if (mapIntent.resolveActivity(getPackageManager()) != null) {
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
            } catch (ActivityNotFoundException e) {
                // If the Maps package cannot handle the intent, the same URL is opened without a
                // package so any handler for the URL can show it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + viewModel.latitude.get() + "," + viewModel.longitude.get())));
            }
        } else if (val == R.id.navigationIcon) {
            onBackPressed();
        } else if (val == R.id.calendarLayout) {
            showCalendarDialog();
        } else if (val == R.id.clockLayout) {
            // The time clock opens only once response type 4 has set a positive client id; earlier
            // taps are ignored.
            if (selectedClientId > 0) {
                openTimeClock();
            }
        } else if (val == R.id.videosLayout) {
            showVideosDialog();
        } else if (val == R.id.editButton) {
            showEditDialog();
        }
    }

    @Override
    public void responseManage(Object response, int type) {
        // Dispatches on the view model's result codes: 1 assignment details, 3 close the screen, 4
        // client id, 5 agency list, 6 active state. Any other code is ignored.
        if (type == 1) {
            JobAssignment jobAssignment = ((JobAssignment) response);
            if (jobAssignment.getJobOrderDates().size() > 0) {
                // Job dates arrive as date-time text; the time part is parsed but only the day is
                // kept for the calendar.
                DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withLocale(Locale.ENGLISH);
                for (int i = 0; i < jobAssignment.getJobOrderDates().size(); i++) {
                    try {
                        // Each date is parsed on its own, so one malformed entry is logged and
                        // skipped while the rest are still added. Dates are appended to the list
                        // that setupFromExtras created.
                        CalendarDay jDate = CalendarDay.from(LocalDate.parse(jobAssignment.getJobOrderDates().get(i), dateTimeFormatter));
                        selectedDates.add(jDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // The clock and the agency lookup happen only for an active assignment the client
            // grants access to; otherwise the clock is hidden and the progress dialog is closed
            // here.
            if (jobAssignment.isAssignmentActive() && jobAssignment.isClientAccess()) {
                updateClockImage(jobAssignment.isAssignmentActive());
                // Loading the agencies for this client leads to responses 4 and 5, which supply
                // what openTimeClock needs.
                viewModel.loadAgencies(jobAssignment.getClientId());
            } else {
                viewModel.showClock.set(false);
                HelperFunction.getInstance().dismissProgressDialog();
            }
        } else if (type == 3) {
            onBackPressed();
        } else if (type == 4) {
            selectedClientId = ((Integer) response);
        } else if (type == 5) {
            agencyList = ((List<AgenciesData>) response);
        } else if (type == 6) {
            updateActiveState((Boolean) response);
        }
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
        internetAvailable = connected;
        // Going offline shows a snackbar each time; coming back online refetches only if a
        // snackbar was created earlier, that is, only after an offline notice.
        if (!connected) {
            showNoInternetSnackbar();
        }
        if (connected) {
            if (snackbar != null) {
                snackbar.dismiss();
                requestAssignmentDetails();
            }
        }
    }

    private void requestAssignmentDetails() {
        // Chooses the agency to query. With a stored AGENCY_ID of 7: a notification id of 7 or -1
        // gives 7, and a notification id of 12 gives 12, because any id above -1 that differs from
        // the stored one wins.
        if (notificationAgencyId == HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "AGENCY_ID")) {
            viewModel.agencyId.set(HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "AGENCY_ID"));
        } else if (notificationAgencyId > -1) {
            viewModel.agencyId.set(notificationAgencyId);
        } else {
            viewModel.agencyId.set(HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "AGENCY_ID"));
        }
        // A missing assignment id is passed on as -1; the fetched result comes back through
        // responseManage type 1.
        int jobTempAsgmtId = extras.getInt("jobTempAssignmentId", -1);
        viewModel.fetchJobDetails(jobTempAsgmtId);
    }

    private void showCalendarDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_calendar);
        // Dims the screen behind the dialog to 80 percent. The flag and the amount are both needed
        // for the dim to show.
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.show();
        MaterialCalendarView materialCalendarView = dialog.findViewById(R.id.calendarView);
        // Jumps the calendar to the month of the first job date, in the order the dates were
        // received; with no dates the calendar keeps its default month.
        if (selectedDates != null && selectedDates.size() > 0) {
            materialCalendarView.setCurrentDate(selectedDates.get(0));
        }
        materialCalendarView.setSelectedDates(selectedDates);
    }

    private void observeViewModel() {
        // A false flag overwrites the label with "no"; a true value leaves the layout's bound text
        // as it is.
        viewModel.payPerDiemFlag.observe(this, value -> showNoLabelRight(value));
        viewModel.payMilesFlag.observe(this, value -> showNoLabelLeft(value));
    }

    private void setupFromExtras() {
        // Each key has a default, so a launch with missing extras still shows an active screen
        // with empty agency fields and ids of -1.
        activityOpenFrom = extras.getInt("activityOpenFrom", 0);
        jobOrderId = extras.getInt("jobOrderId", -1);
        notificationAgencyId = extras.getInt("agencyIDNotification", -1);
        viewModel = new AssignmentDetailsVM(AssignmentDetailsActivity.this, this);
        // Resetting the list here keeps dates from an earlier assignment out of the calendar when
        // the screen is reloaded.
        selectedDates = new ArrayList<>();
        // Three-column grid for the item list.
        binding.itemList.setLayoutManager(new GridLayoutManager(AssignmentDetailsActivity.this, 3));
        binding.setViewModel(viewModel);
        viewModel.agencyName.set(extras.getString("agencyName", ""));
        viewModel.agencyImage.set(extras.getString("agencyImage", ""));
        viewModel.agencyPhone.set(extras.getString("agencyPhone", ""));
        viewModel.selectedDate.set(extras.getString("assignmentDate", ""));
        boolean isActive = extras.getBoolean("isActive", true);
        // This styling duplicates updateActiveState: closed assignments get greyed text, a
        // divider-coloured footer, the right column and the closed subtitle, while active ones
        // show the left column instead.
        if (!isActive) {
            binding.footerLayout.setBackgroundResource(R.color.colorDivider);
            binding.boldLabel.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.noteText.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.panelNote.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.footerBold.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.amountValue.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.listTitle.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.timeText.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.rightColumn.setVisibility(View.VISIBLE);
            binding.leftColumn.setVisibility(View.INVISIBLE);
            binding.tabHolder.subtitleText.setVisibility(View.VISIBLE);
            binding.tabHolder.subtitleText.setText(R.string.assignment_closed_detail);
        } else {
            binding.tabHolder.subtitleText.setVisibility(View.VISIBLE);
            binding.tabHolder.subtitleText.setText(R.string.assignment_active_detail);
            binding.rightColumn.setVisibility(View.GONE);
            binding.leftColumn.setVisibility(View.VISIBLE);
        }
        viewModel.agencyPhone.set("");
        binding.maskedInput.setMask("");
        // Builds the lodging question from the agency name that was just set from the extras.
        binding.dialogSubtext.setText(getString(R.string.lodging_interest_que, viewModel.agencyName.get()));
        // Every reload ends with a fresh details request, and its result updates the screen
        // asynchronously.
        requestAssignmentDetails();
    }

    private void onLodgingYesClick(View v) {
        // Option 1 marks lodging as wanted; the choice stays in the form until confirm saves it.
        viewModel.lodgingForm.lodgingOption.set(1);
    }

    private void onLodgingNoClick(View v) {
        // Option 2 marks lodging as not wanted.
        viewModel.lodgingForm.lodgingOption.set(2);
    }

    private void onLodgingConfirmClick(Dialog dialog, View view) {
        // Saves through the view model first, then closes the dialog.
        viewModel.saveLodging();
        dialog.dismiss();
    }

    /**
     * Static because it only needs the dialog passed in.
     */
    private static void dismissDialog(Dialog editDialog, View view) {
        editDialog.dismiss();
    }

    private void onRetryClick(View v) {
        // Shows progress only; the snackbar's own click handling decides whether to refetch.
        HelperFunction.getInstance().showProgressDialog(AssignmentDetailsActivity.this);
    }

    private void updateActiveState(Boolean active) {
        // Applies the same active and closed styling as setupFromExtras when response type 6
        // reports a new state.
        if (!active) {
            binding.footerLayout.setBackgroundResource(R.color.colorDivider);
            binding.boldLabel.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.noteText.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.panelNote.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.footerBold.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.amountValue.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.listTitle.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.timeText.setTextColor(getResources().getColor(R.color.colorLightGreyTimeClock));
            binding.rightColumn.setVisibility(View.VISIBLE);
            binding.leftColumn.setVisibility(View.INVISIBLE);
            binding.tabHolder.subtitleText.setVisibility(View.VISIBLE);
            binding.tabHolder.subtitleText.setText(R.string.assignment_closed_detail);
        } else {
            binding.tabHolder.subtitleText.setVisibility(View.VISIBLE);
            binding.tabHolder.subtitleText.setText(R.string.assignment_active_detail);
            binding.rightColumn.setVisibility(View.GONE);
            binding.leftColumn.setVisibility(View.VISIBLE);
        }
    }

    private void openTimeClock() {
        TrackingHelper.logModuleEvent(AssignmentDetailsActivity.this, "TLMApp");
        // First clears every client selection in every agency, so only the match found below stays
        // selected.
        for (int j = 0; j < agencyList.size(); j++) {
            for (int k = 0; k < agencyList.get(j).getClients().size(); k++) {
                agencyList.get(j).getClients().get(k).setSelected(false);
            }
        }
        for (int i = 0; i < agencyList.size(); i++) {
            agencyList.get(i).setSelected(false);
            // Marks the agency whose id equals the view model's agency id, then scans its clients
            // for selectedClientId.
            if (agencyList.get(i).getAgencyId().intValue() == viewModel.agencyId.get()) {
                agencyList.get(i).setSelected(true);
                for (int j = 0; j < agencyList.get(i).getClients().size(); j++) {
                    agencyList.get(i).getClients().get(j).setSelected(false);
                    // When the stored AGENCY_ID differs from this agency's id, the agency's
                    // details are copied into the shared preferences before the client is handled.
                    if (!Objects.equals(HelperFunction.getInstance().getSecureInt(AssignmentDetailsActivity.this, "AGENCY_ID"), agencyList.get(i).getAgencyId())) {
                        saveAgencyPreferences(i);
                    }

                    // For the matching client, the worker, client, name and card preferences that
                    // the time clock reads are stored.
                    if (agencyList.get(i).getClients().get(j).getClientId().intValue() == selectedClientId) {
                        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "WnEmpId", agencyList.get(i).getWnEmpId());
                        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "currentClientId", agencyList.get(i).getClients().get(j).getClientId());
                        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "currentClientName", agencyList.get(i).getClients().get(j).getClientName());
                        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "currentWorkerId", agencyList.get(i).getClients().get(j).getWorkerId());
                        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "currentCardNo", agencyList.get(i).getClients().get(j).getCardNo());
                        agencyList.get(i).getClients().get(j).setSelected(true);
                        if (agencyList.get(i).getClients().get(j).getAsgmtList() != null) {
                            for (int a = 0; a < agencyList.get(i).getClients().get(j).getAsgmtList().size(); a++) {
                                // Only the assignment whose id matches the launching extras is
                                // stored. If the list has no match, no assignment keys are written
                                // and no punch summary is saved.
                                if (extras.getInt("jobTempAssignmentId", -1) == agencyList.get(i).getClients().get(j).getAsgmtList().get(a).getJobTempAsgmtId().intValue()) {
                                    HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "JobTempAsgmtId", agencyList.get(i).getClients().get(j).getAsgmtList().get(a).getJobTempAsgmtId());
                                    HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "JobTempAsgmtDepartmentId", agencyList.get(i).getClients().get(j).getAsgmtList().get(a).getDepartmentId());
                                    HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "JobTempAsgmtDepartment", agencyList.get(i).getClients().get(j).getAsgmtList().get(a).getDepartment());
                                    HelperFunction.getInstance().setBooleanPref(AssignmentDetailsActivity.this, "JobTempAsgmtIsSelected", true);
                                    // The assignment's own punch summary is saved when present;
                                    // otherwise an empty summary with last punch type 0 and no
                                    // punches is saved for this worker.
                                    if (agencyList.get(i).getClients().get(j).getAsgmtList().get(a).getPunchModel() != null) {
                                        AppDatabaseProvider.getInstance(AssignmentDetailsActivity.this).getDatabase().punchDao().savePunch(agencyList.get(i).getClients().get(j).getAsgmtList().get(a).getPunchModel(), agencyList.get(i).getClients().get(j).getWorkerId(), agencyList.get(i).getWnEmpId());
                                    } else {
                                        MobilePunchSummary punchData = new MobilePunchSummary();
                                        punchData.setLastPunchType(0);
                                        punchData.setMobile_Punches(new ArrayList<>());
                                        AppDatabaseProvider.getInstance(AssignmentDetailsActivity.this).getDatabase().punchDao().savePunch(punchData, agencyList.get(i).getClients().get(j).getWorkerId(), agencyList.get(i).getWnEmpId());
                                    }
                                }
                            }
                        } else {
                            // Without an assignment list, the assignment and department ids are
                            // stored as 0, the selected flag is still set, and an empty punch
                            // summary is saved.
                            HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "JobTempAsgmtDepartmentId", 0);
                            HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "JobTempAsgmtId", 0);
                            HelperFunction.getInstance().setBooleanPref(AssignmentDetailsActivity.this, "JobTempAsgmtIsSelected", true);
                            MobilePunchSummary punchData = new MobilePunchSummary();
                            punchData.setLastPunchType(0);
                            punchData.setMobile_Punches(new ArrayList<>());
                            AppDatabaseProvider.getInstance(AssignmentDetailsActivity.this).getDatabase().punchDao().savePunch(punchData, agencyList.get(i).getClients().get(j).getWorkerId(), agencyList.get(i).getWnEmpId());
                        }
                        HelperFunction.getInstance().saveClients(AssignmentDetailsActivity.this, agencyList.get(i).getClients());
                        // Ends the client loop after the first matching client.
                        break;
                    }
                }
            }
        }
        // LastModule 2 records that the user went to the time clock, and finishAffinity clears the
        // back stack so the clock screen becomes the root.
        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "LastModule", 2);
        startActivity(new Intent(AssignmentDetailsActivity.this, TimeClockMainActivity.class));
        finishAffinity();
        overridePendingTransition(R.anim.animate_swipe_left_enter, R.anim.animate_swipe_left_exit);
    }

    private void showEditDialog() {
        final Dialog editDialog = new Dialog(this, R.style.NoTitleDialog);
        HlaInfoBinding dialogBinding = HlaInfoBinding.inflate(LayoutInflater.from(this));
        editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so only the close icon or confirm can dismiss it.
        editDialog.setCancelable(false);
        editDialog.setContentView(dialogBinding.getRoot());
        editDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // The dialog is bound to the view model's lodging form, so yes, no and confirm act on the
        // same state.
        dialogBinding.setViewModel(viewModel.lodgingForm);
        dialogBinding.lodgingText.setText(getString(R.string.lodging_interest_que, viewModel.agencyName.get()));
        // These views are looked up after setContentView, which is when they become findable in
        // the dialog.
        final Button yesButton = editDialog.findViewById(R.id.optionYesButton);
        final Button noButton = editDialog.findViewById(R.id.optionNoButton);
        final Button confirmButton = editDialog.findViewById(R.id.confirmButton);
        final ImageButton icClose = editDialog.findViewById(R.id.icClose);
        yesButton.setOnClickListener(view -> onLodgingYesClick(view));
        noButton.setOnClickListener(view -> onLodgingNoClick(view));
        confirmButton.setOnClickListener(view -> onLodgingConfirmClick(editDialog, view));
        icClose.setOnClickListener(view -> dismissDialog(editDialog, view));
        editDialog.show();
    }

    private void updateClockImage(boolean isActive) {
        if (isActive) {
            String language = HelperFunction.getInstance().getLanguage(this);
            // Picks the clock image localized for the current language, which is compared against
            // the language_keyword string resource.
            if (language.equals(getString(R.string.language_keyword))) {
                binding.iconImage.setImageResource(R.drawable.ic_detail_clock_es);
            } else {
                binding.iconImage.setImageResource(R.drawable.ic_detail_clock_en);
            }
            // The clock only shows after the image is set, so it is never visible with an outdated
            // drawable.
            viewModel.showClock.set(true);
        } else {
            viewModel.showClock.set(false);
        }
    }

    private void showNoLabelLeft(Boolean enabled) {
        // Only the false case changes the text; there is no reset for true, so a view that was set
        // to "no" keeps it.
        if (!enabled) {
            binding.dialogDetail.setText(getString(R.string.no));
        }
    }

    private void showNoLabelRight(boolean enabled) {
        if (!enabled) {
            binding.panelText.setText(R.string.no);
        }
    }

    private void showVideosDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_videos_layout);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        RecyclerView videosRecyclerView = dialog.findViewById(R.id.videosRecyclerView);
        // Two-column grid of videos, using the adapter the view model owns.
        videosRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        videosRecyclerView.setAdapter(viewModel.getVideoAdapter());
        dialog.show();
    }

    private void showNoInternetSnackbar() {
        // Each call makes a new snackbar and keeps it in the field, so onConnectivityChanged and
        // the action handler work on the latest one.
        snackbar = Snackbar.make(binding.panelLayout, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(getResources().getColor(R.color.colorDarkRed));
        snackbar.setAction(getString(R.string.retry_space), view -> onRetryClick(view));
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            private void onSnackbarActionClick(View view) {
                // When connectivity is back, the click dismisses the snackbar and refetches the
                // details; otherwise the snackbar stays and the progress dialog is closed after
                // one second.
                if (internetAvailable) {
                    snackbar.dismiss();
                    requestAssignmentDetails();
                }
                if (!internetAvailable) {
                    new Handler().postDelayed(() -> clearPendingState(), 1000);
                }
            }

            @Override
            public void onShown(Snackbar shownSnackbar) {
                super.onShown(shownSnackbar);
                // Replace the default action handler so the snackbar is only dismissed once connectivity is back
                shownSnackbar.getView().findViewById(R.id.snackbar_action).setOnClickListener(view -> onSnackbarActionClick(view));

            }

            // Closes the progress dialog that onRetryClick opened.
            private static void clearPendingState() {
                HelperFunction.getInstance().dismissProgressDialog();
            }
        });
        snackbar.show();
    }

    public BroadcastReceiver jobOfferReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only for an offer about this screen's job order. An intent lacking the key
            // matches when this screen also had no job order id, because both sides default to -1.
            if (intent.getExtras() != null && ((intent.getExtras().getInt("receivedJobOrderId", -1)) == jobOrderId)) {
                extras = intent.getExtras();
                setupFromExtras();
                observeViewModel();
            }
        }
    };

    private void registerJobOfferReceiver() {
        // Not exported, so only broadcasts from inside this app are delivered.
        ContextCompat.registerReceiver(this, jobOfferReceiver, new IntentFilter("ACTION_JOB_OFFER"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Copies agency i's identity, contact, access and disclosure fields into the shared secure
     * preferences; the image is stored as a full URL by prefixing AppConstants.userAgencyUrl.
     */
    private void saveAgencyPreferences(int i) {
        AgenciesData agencyData = agencyList.get(i);
        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "AGENCY_ID", agencyData.getAgencyId());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "CURRENT_AGENCY_NAME", agencyData.getAgencyName());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "CURRENT_AGENCY_IMAGE_URL", AppConstants.userAgencyUrl + agencyData.getProfileImage());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "AGENCY_PHONE_NO", agencyData.getAgencyPhone());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "AgencyEmpBranchPhone", agencyData.getBranchPhone());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "AGENCY_GUID", agencyData.getAgencyGuid());
        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "AGENCY_USER_ID", agencyData.getUserId());
        HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "WnEmpId", agencyData.getWnEmpId());
        HelperFunction.getInstance().setBooleanPref(AssignmentDetailsActivity.this, "IsStaffingAccess", agencyData.getStaffingAccess());
        HelperFunction.getInstance().setBooleanPref(AssignmentDetailsActivity.this, "IsTLMAccess", agencyData.getTLMAccess());
        // Enroll status and stage are written only when present, so a null keeps the previously
        // stored value, which onBackPressed later reads for routing.
        if (agencyData.getEnrollStatus() != null)
            HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "EnrollStatus", agencyData.getEnrollStatus());
        if (agencyData.getEnrollStage() != null)
            HelperFunction.getInstance().setSecureInt(AssignmentDetailsActivity.this, "EnrollStage", agencyData.getEnrollStage());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "TEMP_FIRST_NAME", agencyData.getFirstName());
        HelperFunction.getInstance().setSecureString(AssignmentDetailsActivity.this, "TEMP_LAST_NAME", agencyData.getLastName());
        HelperFunction.getInstance().setBooleanPref(AssignmentDetailsActivity.this, "DISCLOSURE_REQUIRED", agencyData.getDisclosureRequired());
        HelperFunction.getInstance().setBooleanPref(AssignmentDetailsActivity.this, "DISCLOSURE", agencyData.getDisclosureAccepted());
    }
}
