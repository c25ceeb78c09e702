/*
 * Drives the app from a fresh seeded backend to clock home, picks the Metro assignment and checks
 * what the time clock screen shows and stores. It also checks that clock home shown offline
 * refuses Harbor and still opens Metro, and that the bottom tabs follow the network. Each test
 * gets its own AppDriver, and the backend is reseeded before each one, so the ids and texts these
 * tests expect come from the seed alone.
 */
package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.databinding.DataBindingUtil;

import app.databinding.ClockBinding;
import app.timeclock.clockin.ClockInFragment;
import app.timeclock.clockin.OfflinePunchDetailsFragment;
import app.timeclock.clockin.PunchDetailsFragment;
import app.timeclock.clockin.ScheduleFragment;
import backend.BackendServer;
import testsupport.AppDriver;

/** Clock home and the time clock's tabs, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ClockHomeJobsTest {
    /**
     * JUnit builds a new instance of the class for each test method, so no driver state passes
     * from one test to the next.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void seed() {
        // Reseeded before every test so data made by one test is not seen by the next.
        BackendServer.fresh();
    }

    @Test
    public void pickingAClientOpensItsTimeClockAndOfflineOnlyOfflineClientsOpen() {
        TimeClockFlow.clockHome(app);
        app.view("07:00"); // the assignment's times read as the app shows times, not as sent
        // The raw sent form of the time, with its T and seconds, must not appear anywhere on the
        // screen.
        assertFalse(app.screenText().contains("T07:00:00"));
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO); // its assignment's clock control

        assertEquals("com.dortato.timeclock.activity.TimeClockMainActivity", main.getClass().getName());
        // Picking the assignment stores its id in preferences; the seed's Metro assignment is
        // expected to be 401.
        assertEquals(401, (int) HelperFunction.getInstance().getIntPref(main, "JobTempAsgmtId"));
        assertFalse(app.screenText().contains(main.getString(R.string.select_pay_category))); // Metro has no pay categories
        ClockBinding clock = DataBindingUtil.getBinding(TimeClockFlow.tab(main).getView());
        assertFalse(clock.submitButton.isShown() || clock.jobButton.isShown() || clock.prevButton.isShown() // nor travel buttons
                || clock.clockInButton.isShown() || clock.historyButton.isShown()); // nor dollar buttons
        assertTrue(TimeClockFlow.onTheLineOf(main.findViewById(R.id.toolbar), app.view(TimeClockFlow.METRO))); // the title reads on its bar
        assertEquals(TimeClockFlow.METRO, HelperFunction.getInstance().getSecureStringSafe(main, "currentClientName"));
        // The worker id is stored alongside the client name when the assignment opens.
        assertEquals(601, (int) HelperFunction.getInstance().getIntPref(main, "currentWorkerId"));
        assertTrue(TimeClockFlow.tab(main) instanceof ClockInFragment);

        // offline, clock home is rebuilt from Room, and a client that allows no offline punch won't open
        app.network(false);
        // The drawer is opened on the time clock screen so that its home entry can be clicked.
        app.openDrawer(main);
        Activity home = app.clickText(main.getString(R.string.home)); // the drawer's home entry
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", home.getClass().getName());
        TimeClockFlow.pickClient(app, TimeClockFlow.HARBOR);
        // Picking Harbor offline leaves clock home on top instead of opening a new screen.
        assertEquals(home, app.top());
        assertEquals(home.getString(R.string.not_punch_client), app.view(home.getString(R.string.not_punch_client)).getText().toString());
        // The message dialog is closed before Metro is picked from the same list.
        ShadowDialog.getLatestDialog().dismiss();
        // Metro still opens offline, so it counts as a client that allows offline punches.
        assertEquals("com.dortato.timeclock.activity.TimeClockMainActivity",
                TimeClockFlow.pickClient(app, TimeClockFlow.METRO).getClass().getName());
    }

    @Test
    public void tabsFollowTheNetwork() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);
        // The menu is read once, and its items' visibility is checked again after each network
        // change.
        Menu menu = ((BottomNavigationView) main.findViewById(R.id.navigation)).getMenu();

        TimeClockFlow.tab(app, main, R.id.navigation_schedule);
        assertTrue(TimeClockFlow.tab(main) instanceof ScheduleFragment);
        TimeClockFlow.tab(app, main, R.id.navigation_punch_details);
        assertTrue(TimeClockFlow.tab(main) instanceof PunchDetailsFragment);

        app.network(false);
        // Settle lets the screen react to the network change before the menu is read.
        app.settle();
        assertFalse(menu.findItem(R.id.navigation_schedule).isVisible());
        assertFalse(menu.findItem(R.id.navigation_time_off).isVisible());
        // The clock-in tab is shown again so the toolbar's end button can be checked while
        // offline.
        TimeClockFlow.tab(app, main, R.id.navigation_in);
        assertFalse(main.findViewById(R.id.arranged_4).isShown()); // no wordless button at the bar's end cuts the title
        TimeClockFlow.tab(app, main, R.id.navigation_punch_details);
        // Offline, the punch details tab opens the offline fragment in place of the online one.
        assertTrue(TimeClockFlow.tab(main) instanceof OfflinePunchDetailsFragment);

        app.network(true);
        app.settle();
        assertTrue(menu.findItem(R.id.navigation_schedule).isVisible());
        // Report stays hidden even when the network is back.
        assertFalse(menu.findItem(R.id.navigation_report).isVisible());
    }
}
