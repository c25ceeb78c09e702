package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import androidx.databinding.DataBindingUtil;


import app.databinding.ClockBinding;
import app.databinding.TimeSummaryBindingImpl;
import app.databinding.ScheduleBinding;
import app.timeclock.clockin.ScheduleFragment;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The dollar punch and travel pay at a pay-category client, the schedule
 * and payroll through Okta.
 */
@RunWith(RobolectricTestRunner.class)
public class PayScheduleLeaveJobsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void seed() {
        BackendServer.fresh();
    }

    private static TimeSummaryBindingImpl travelRow(ClockBinding clock) {
        return DataBindingUtil.getBinding(clock.historyRecyclerView.findViewHolderForAdapterPosition(0).itemView);
    }

    /** Sets the time on the showing time picker sheet and confirms it. */
    private void pickTime(int hour, int minute) {
        app.settle();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        android.widget.TimePicker picker = sheet.findViewById(R.id.reminderTimePicker);
        picker.setHour(hour);
        picker.setMinute(minute);
        app.clickInDialog(R.id.btn_dialog_ok);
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
        app.typeInto(clock.noteEditText, "12.50"); // the amount field (its hint: enter_amount)
        app.clickText(app.top().getString(R.string.clock_dollar_add));
        assertEquals("Saved", app.toast());
        assertEquals(1, Accounts.count("DollarEntries"));
        assertEquals("12.5", Accounts.item("DollarEntries", 0, "RepDollars"));
        assertEquals("1", Accounts.item("DollarEntries", 0, "PayCategoryId"));

        // the take-off button sends the amount taken off, which is stored too
        app.typeInto(clock.noteEditText, "5");
        app.settle(); // the field's caret scroll ends before the finger comes down
        app.clickText(app.top().getString(R.string.clock_dollar_take_off));
        assertEquals("Saved", app.toast());
        assertEquals("-5.0", Accounts.item("DollarEntries", 1, "RepDollars"));
    }

    @Test
    public void travelPayRowsAreTimedAndSaved() {
        // travel pay (code 22): punching stops and the pay period's rows load, one blank row when
        // there are none; a blank row is not saved
        ClockBinding clock = harborClock(1);
        Activity main = app.top();
        assertFalse(app.screenText().contains(main.getString(R.string.enter_amount))); // it goes with the amount field
        app.tap(main.findViewById(R.id.punchInLayout));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        app.clickText(main.getString(R.string.submit));
        assertEquals(main.getString(R.string.blankPunches), app.toast());
        assertEquals(0, Accounts.count("TimePairs"));

        // the row's in and out times are picked and saved
        app.tap(travelRow(clock).labelSecond);
        pickTime(6, 0);
        app.tap(travelRow(clock).detailFirst);
        pickTime(7, 15);
        app.tap(clock.submitButton);
        assertEquals(main.getString(R.string.dateSaved), app.toast());
        assertEquals(1, Accounts.count("TimePairs"));
        assertTrue(Accounts.item("TimePairs", 0, "InPunchTime").endsWith("T06:00:00"));
        assertTrue(Accounts.item("TimePairs", 0, "OutPunchTime").endsWith("T07:15:00"));
        assertEquals("22", Accounts.item("TimePairs", 0, "PayCategoryId"));
        // the row reads on one line: date, In and its time, Out on the out time's picker; the views nothing fills show nothing
        TimeSummaryBindingImpl row = travelRow(clock);
        View in = row.getRoot().findViewById(R.id.travelInLabel), out = row.getRoot().findViewById(R.id.travelOutLabel);
        assertTrue(TimeClockFlow.besideAfter(row.titleText, in) && TimeClockFlow.besideAfter(in, row.labelFirst)
                && TimeClockFlow.besideAfter(row.labelFirst, out) && TimeClockFlow.on(row.detailFirst, out));
        assertEquals("", AppDriver.shownText(row.detailFirst) + AppDriver.shownText(row.detailSecond));

        // the group's other buttons, each with its word on it: Add row adds a row, Select date opens the period's calendar
        int rows = clock.historyRecyclerView.getAdapter().getItemCount();
        assertTrue(TimeClockFlow.on(clock.jobButton, app.view(main.getString(R.string.clock_travel_add_row))));
        app.tap(clock.jobButton);
        assertEquals(rows + 1, clock.historyRecyclerView.getAdapter().getItemCount());
        app.tap(travelRow(clock).valueText); // Remove, under the first row's times
        assertEquals(rows, clock.historyRecyclerView.getAdapter().getItemCount());
        assertTrue(TimeClockFlow.on(clock.prevButton, app.view(main.getString(R.string.clock_travel_select_date))));
        app.tap(clock.prevButton);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.datePicker));
        app.clickInDialog(R.id.btn_dialog_cancel);
    }

    @Test
    public void theMonthsShiftsOpenTheirDetail() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);
        TimeClockFlow.tab(app, main, R.id.navigation_schedule);
        ScheduleFragment schedule = (ScheduleFragment) TimeClockFlow.tab(main);
        ScheduleBinding binding = DataBindingUtil.getBinding(schedule.getView());
        // the arrows reach the next month and come back
        String month = binding.dateText.getText().toString();
        app.tap(binding.nextButton);
        assertNotEquals(month, binding.dateText.getText().toString());
        app.tap(binding.prevButton);
        assertEquals(month, binding.dateText.getText().toString());
        assertTrue(binding.scheduleList.getAdapter().getItemCount() >= 3);
        app.row(binding.scheduleList, main.getString(R.string.clock_float_day)); // the float day says so
        Activity detail = app.tap(binding.scheduleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.contentLayout));
        assertEquals("com.dortato.timeclock.activity.ScheduleDetailsActivity", detail.getClass().getName());
        for (int word : new int[]{R.string.clock_shift_start, R.string.clock_lunch_start, R.string.clock_lunch_end, R.string.clock_shift_end}) {
            app.view(detail.getString(word)); // each time has its word
        }

        // Harbor's shift without lunch (in five days) shows no lunch times
        detail.onBackPressed();
        app.openDrawer(app.settle());
        app.clickText(main.getString(R.string.home));
        Activity harbor = TimeClockFlow.pickClient(app, TimeClockFlow.HARBOR);
        TimeClockFlow.tab(app, harbor, R.id.navigation_schedule);
        ScheduleBinding harborSchedule = DataBindingUtil.getBinding(TimeClockFlow.tab(harbor).getView());
        if (LocalDate.now().plusDays(5).getMonthValue() != LocalDate.now().getMonthValue()) app.tap(harborSchedule.nextButton);
        View row = app.row(harborSchedule.scheduleList, "06:00 AM");
        while (row.getParent() != harborSchedule.scheduleList) row = (View) row.getParent();
        assertFalse(AppDriver.shownText(row), AppDriver.shownText(row).contains("12:00 AM"));
    }

    @Test
    public void payrollSignsInToOktaAndOpensThePayrollSite() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);
        TimeClockFlow.tab(app, main, R.id.navigation_time_off);
        Intent tab = app.lastToHost();
        assertNotNull(tab);
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        String url = tab.getDataString();
        assertTrue(url, url.startsWith(AppConstants.sasrOktaBaseUrl + "login/sessionCookieRedirect?token="));
        assertTrue(url, url.endsWith("&redirectUrl=" + AppConstants.sasrPayrollUkgUrl));
        assertFalse(url.contains("token=null"));
    }
}
