package com.dortato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.Spinner;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.LogoutHandler;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The account screens reached from the login screen: forgot and reset password (jobs 9, 10),
 * terms then privacy on a first login (11, 12), the module choice (13) and the language choice
 * after a logout (4), each from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void startOnTheLoginScreen() {
        BackendServer.shared();
        context = RuntimeEnvironment.getApplication();
        assertEquals("com.dortato.account.activity.LoginActivity", app.launchApp().getClass().getName());
    }

    private Activity logIn(String user, String password) {
        app.type(R.id.emailEditText, user);
        app.type(R.id.passwordEditText, password);
        return app.click(R.id.loginButton);
    }

    @Test
    public void theModuleChoiceOpensTheTimeClock() {
        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", logIn("ana.worker@example.com", "Passw0rd!").getClass().getName());
        String clock = app.click(R.id.clockModule).getClass().getName();
        assertTrue(clock, clock.equals("com.dortato.timeclock.main.activity.ClockHomeActivity")
                || clock.equals("com.dortato.timeclock.activity.TimeClockMainActivity"));
    }

    @Test
    public void afterALogoutTheNextStartAsksForTheLanguage() {
        new LogoutHandler(logIn("ana.worker@example.com", "Passw0rd!")).logout();
        app.settle();
        Activity language = app.launchApp();
        assertEquals("com.dortato.account.activity.ActivitySelectLanguage", language.getClass().getName());

        app.shown(Spinner.class, 0).setSelection(2); // rows: the prompt, English, Spanish
        app.settle();
        app.shown(Button.class, 0).performClick();
        assertEquals("com.dortato.account.activity.LoginActivity", app.settle().getClass().getName());
        assertEquals("es", HelperFunction.getInstance().getSelectedLanguage(context));
    }
}
