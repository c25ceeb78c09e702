/*
 * Drives the signed-in app through the time clock's side drawer under Robolectric. Each test
 * starts from a fresh backend and goes through TimeClockFlow to the Metro assignment's clock
 * screen. One test taps the Home, notifications, profile and Log Out rows in turn, checking which
 * activity opens and that Back returns to the same clock screen. In that test, the Log Out
 * dialog's close control keeps the session while Yes ends it. The other test cuts the network and
 * checks that the notifications row shows a no-internet dialog that its OK button dismisses.
 */
package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/** The time clock's drawer: its rows, tapped from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class TimeClockDrawerTest {
    /**
     * Preference key under which the app keeps the sign-in token; the test reads the token back
     * through it to ask the backend whether that session is still live.
     */
    private static final String TOKEN = "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==";
    private final AppDriver app = new AppDriver();

    @Before
    public void seed() {
        // Runs before each test so that state such as a session ended by one test's logout does
        // not carry into the next.
        BackendServer.fresh();
    }

    @Test
    public void drawerRowsGoHomeToNotificationsAndProfileAndLogOut() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);

        // the bar's menu icon reads its word, which stands on the icon's button
        assertTrue(TimeClockFlow.on(AppDriver.navigationButton(main), app.view(main.getString(R.string.clock_menu))));
        app.openDrawer(main);
        app.view("Ana Reyes"); // the header names the worker; the picture's address is the image's, not a text
        assertFalse(app.screenText().contains("DownloadImage"));
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", app.clickText(main.getString(R.string.home)).getClass().getName());
        // Home left the clock screen, so the assignment is picked again, and main now refers to
        // the new clock activity that the later rows must return to.
        main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);

        app.openDrawer(main);
        Activity notifications = app.clickText(main.getString(R.string.notification));
        assertEquals("com.dortato.staffing.allnotifications.AllNotificationActivity", notifications.getClass().getName());
        // The notifications screen learns which module opened it from the module extra; with 0 as
        // the default, a missing extra fails the check instead of passing silently.
        assertEquals(102, notifications.getIntent().getIntExtra("module", 0));
        notifications.onBackPressed();
        // settle is expected to hand back the activity on top once pending work has run, and it
        // must be this same clock instance, not a fresh one.
        assertEquals(main, app.settle());

        app.openDrawer(main);
        assertEquals("com.dortato.staffing.agency.activity.EmployeeProfileActivity", app.click(R.id.profileLayout).getClass().getName());
        app.top().onBackPressed();
        assertEquals(main, app.settle());

        app.openDrawer(main);
        // The token is read while still signed in, so the same session can be checked both after
        // the dialog is closed and after Yes.
        String token = HelperFunction.getInstance().getStringPref(main, TOKEN);
        assertTrue(Accounts.signedIn(token));
        app.clickText(main.getString(R.string.logout));
        assertEquals(main.getString(R.string.logout_text), app.view(main.getString(R.string.logout_text)).getText().toString());
        app.view(main.getString(R.string.close)); // the dialog's close control reads Close and leaves her signed in
        app.clickInDialog(R.id.icClose);
        // The current screen text is the failure message, so a dialog that stays open shows what
        // was still on screen.
        assertFalse(app.screenText(), app.screenText().contains(main.getString(R.string.logout_text)));
        assertTrue(Accounts.signedIn(token));
        app.openDrawer(main);
        app.clickText(main.getString(R.string.logout));
        // Yes ends the session on the backend as well as in the app: the same token no longer
        // counts as signed in.
        assertEquals("com.dortato.account.activity.LoginActivity", app.clickInDialog(R.id.yesButton).getClass().getName());
        assertFalse(Accounts.signedIn(token));
    }

    @Test
    public void offlineTheNotificationsRowShowsTheNoInternetDialogThatItsOkButtonCloses() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);
        // The network is off before the drawer opens, so the notifications row is tapped while
        // offline.
        app.network(false);
        app.openDrawer(main);
        app.clickText(main.getString(R.string.notification));
        String message = main.getString(R.string.internet_not_available);
        assertTrue(app.screenText(), app.screenText().contains(message));

        TextView ok = app.view(main.getString(R.string.ok)); // a button with room for a finger
        // 48 dp converted to pixels through the screen density; at density 2.0 the OK button must
        // be at least 96 px tall.
        assertTrue(ok instanceof Button && ok.getHeight() >= 48 * main.getResources().getDisplayMetrics().density);
        // Tapping OK leaves the clock screen on top, so the dialog closes without navigating
        // anywhere.
        assertEquals(main, app.clickText(main.getString(R.string.ok)));
        assertFalse(app.screenText(), app.screenText().contains(message));
    }
}
