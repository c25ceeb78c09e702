package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import app.databinding.ClockBinding;
import app.databinding.ClockItemBinding2;
import app.databinding.TimeOffBinding;
import app.databinding.TimeOffDialogBinding;
import app.databinding.ScheduleBinding;
import app.timeclock.clockin.ScheduleFragment;
import app.timeclock.clockin.TimeOffFragment;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The dollar punch (job 67) and travel pay (job 68) at a pay-category client, the schedule (job
 * 72), a leave request (job 73) and payroll through Okta (job 75).
 */
@RunWith(RobolectricTestRunner.class)
public class PayScheduleLeaveJobsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void seed() {
        BackendServer.fresh();
    }

    /** Clicks the first view of a list row that takes clicks. */
    private static boolean tap(android.view.View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    private static ClockItemBinding2 travelRow(ClockBinding clock) {
        return DataBindingUtil.getBinding(clock.historyRecyclerView.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Sets the time on the showing time picker sheet and confirms it. */
    private void pickTime(int hour, int minute) {
        app.settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.TimePicker picker = sheet.findViewById(R.id.reminderTimePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        sheet.findViewById(R.id.btn_dialog_ok).performClick();
        app.settle();
    }

    /** Harbor's clock tab, which asks for a pay category (Regular, Travel pay), with that category chosen. */
    private ClockBinding harborClock(int category) {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.HARBOR);
        Spinner categories = main.findViewById(R.id.payCategoryValue);
        assertEquals(2, categories.getAdapter().getCount());
        categories.setSelection(category);
        app.settle();
        return DataBindingUtil.getBinding(TimeClockFlow.tab(main).getView());
    }

    @Test
    public void aDollarPunchSavesTheAmountUnderTheChosenCategory() {
        ClockBinding clock = harborClock(0);
        clock.noteEditText.setText("12.50"); // the amount field (its hint: enter_amount)
        clock.clockInButton.performClick();
        app.settle();
        assertEquals("Saved", app.toast());
        assertEquals(1, Accounts.count("DollarEntries"));
        assertEquals("12.5", Accounts.item("DollarEntries", 0, "RepDollars"));
        assertEquals("1", Accounts.item("DollarEntries", 0, "PayCategoryId"));
    }

    @Test
    @Config(qualifiers = "h3000dp") // the plain clock layout doesn't scroll: a tall screen shows the travel rows
    public void travelPayRowsAreTimedAndSaved() {
        // travel pay (code 22): punching stops and the pay period's rows load, one blank row when
        // there are none; a blank row is not saved
        ClockBinding clock = harborClock(1);
        Activity main = app.top();
        main.findViewById(R.id.punchInLayout).performClick();
        app.settle();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clock.submitButton.performClick();
        app.settle();
        assertEquals(main.getString(R.string.blankPunches), app.toast());
        assertEquals(0, Accounts.count("TimePairs"));

        // the row's in and out times are picked and saved
        travelRow(clock).labelSecond.performClick();
        pickTime(6, 0);
        travelRow(clock).detailFirst.performClick();
        pickTime(7, 15);
        clock.submitButton.performClick();
        app.settle();
        assertEquals(main.getString(R.string.dateSaved), app.toast());
        assertEquals(1, Accounts.count("TimePairs"));
        assertTrue(Accounts.item("TimePairs", 0, "InPunchTime").endsWith("T06:00:00"));
        assertTrue(Accounts.item("TimePairs", 0, "OutPunchTime").endsWith("T07:15:00"));
        assertEquals("22", Accounts.item("TimePairs", 0, "PayCategoryId"));
    }

    @Test
    public void theMonthsShiftsOpenTheirDetail() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.METRO);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_schedule);
        app.settle();
        ScheduleFragment schedule = (ScheduleFragment) TimeClockFlow.tab(main);
        ScheduleBinding binding = DataBindingUtil.getBinding(schedule.getView());
        assertTrue(binding.scheduleList.getAdapter().getItemCount() >= 3);
        binding.scheduleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contentLayout).performClick();
        assertEquals("com.dortato.timeclock.activity.ScheduleDetailsActivity", app.settle().getClass().getName());
    }

    @Test
    public void aLeaveRequestForTheChosenDaysIsSent() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.METRO);
        TimeOffFragment timeOff = new TimeOffFragment();
        ((TimeClockMainActivity) main).showFragment(timeOff);
        app.settle();
        TimeOffBinding screen = DataBindingUtil.getBinding(timeOff.getView());
        assertEquals(2, screen.timeOffList.getAdapter().getItemCount()); // the PTO balances

        screen.calendarView.setSelectedDates(java.util.Collections.singletonList(CalendarDay.from(org.threeten.bp.LocalDate.now())));
        screen.closeButton.performClick(); // the form for the picked days
        app.settle();
        TimeOffDialogBinding form = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        tap(form.firstList.findViewHolderForAdapterPosition(1).itemView);  // Sick leave
        tap(form.secondList.findViewHolderForAdapterPosition(2).itemView); // 2 hours
        form.cancelButton.performClick(); // the form's send button
        app.settle();
        assertEquals(main.getString(R.string.leave_message), app.toast());
        assertEquals(2, Accounts.count("Leaves")); // the seed's one and this
        assertEquals("32", Accounts.item("Leaves", 1, "PayCategoryId"));
        assertEquals(java.time.LocalDate.now() + "T00:00:00", Accounts.item("Leaves", 1, "LeaveDate"));
        assertTrue(screen.calendarView.getSelectedDates().isEmpty());
    }

    @Test
    public void payrollSignsInToOktaAndOpensThePayrollSite() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.METRO);
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_time_off);
        Intent tab = null;
        for (int i = 0; i < 200 && tab == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            tab = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(tab);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        String url = tab.getDataString();
        assertTrue(url, url.startsWith(AppConstants.sasrOktaBaseUrl + "login/sessionCookieRedirect?token="));
        assertTrue(url, url.endsWith("&redirectUrl=" + AppConstants.sasrPayrollUkgUrl));
        assertFalse(url.contains("token=null"));
    }
}
