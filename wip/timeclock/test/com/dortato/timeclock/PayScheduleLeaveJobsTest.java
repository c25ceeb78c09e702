package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;

import android.view.ViewGroup;

import app.databinding.ClockBinding;
import app.databinding.TimeOffBinding;
import app.databinding.TimeOffDialogBinding;
import app.databinding.ScheduleBinding;
import app.timeclock.clockin.ScheduleFragment;
import app.timeclock.clockin.TimeOffFragment;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import testsupport.AppDriver;

/**
 * The dollar punch (job 67) and travel pay (job 68) at a pay-category client, the schedule (job
 * 72), a leave request (job 73) and payroll through Okta (job 75).
 */
@RunWith(RobolectricTestRunner.class)
public class PayScheduleLeaveJobsTest {
    private final AppDriver app = new AppDriver();

    /** Clicks the first view of a list row that takes clicks. */
    private static boolean tap(android.view.View v) {
        if (v.hasOnClickListeners()) return v.performClick();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (tap(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void dollarPunchAndTravelPayAtAPayCategoryClient() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.HARBOR);
        ClockBinding clock = DataBindingUtil.getBinding(TimeClockFlow.tab(main).getView());
        Spinner categories = main.findViewById(R.id.payCategoryValue);
        assertEquals(2, categories.getAdapter().getCount());

        // the dollar punch: the entered amount goes under the chosen category
        categories.setSelection(0);
        app.settle();
        app.typeAt(main.getString(R.string.enter_amount), "12.50");
        clock.clockInButton.performClick();
        app.settle();
        assertEquals("Saved", app.toast());

        // travel pay (code 22): punching stops and the pay period's rows load, one blank row when
        // there are none; a blank row is not saved
        categories.setSelection(1);
        app.settle();
        main.findViewById(R.id.punchInLayout).performClick();
        app.settle();
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clock.submitButton.performClick();
        app.settle();
        assertEquals(main.getString(R.string.blankPunches), app.toast());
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

        screen.calendarView.setDateSelected(CalendarDay.today(), true);
        screen.closeButton.performClick(); // the form for the picked days
        app.settle();
        TimeOffDialogBinding form = DataBindingUtil.getBinding(((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0));
        tap(form.firstList.findViewHolderForAdapterPosition(1).itemView);  // Sick leave
        tap(form.secondList.findViewHolderForAdapterPosition(2).itemView); // 2 hours
        form.cancelButton.performClick(); // the form's send button
        app.settle();
        assertEquals(main.getString(R.string.leave_message), app.toast());
        assertTrue(screen.calendarView.getSelectedDates().isEmpty());
    }

    @Test
    public void payrollSignsInToOktaAndOpensThePayrollSite() {
        Context context = RuntimeEnvironment.getApplication();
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
