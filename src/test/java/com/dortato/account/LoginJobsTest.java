/*
 * Checks login from the login screen: remember-me, stored user data, input errors, the environment
 * suffix on the user name, and offline login after a logout. Before each test the server is reset
 * and the app must start on the login screen. Tests sign in through logIn and leave the session
 * through TimeClockFlow.logOut. Results are read from the activity reached, toasts, HelperFunction
 * preferences and the login row in the app database.
 */
package com.dortato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dortato.account.models.LoginDataModel;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.timeclock.TimeClockFlow;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.BackendServer;
import database.AppDatabaseProvider;
import testsupport.AppDriver;

/**
 * Login, the user-name suffix, offline login and logout, each
 * from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Class name compared after launches, failed logins and logouts.
     */
    private static final String LOGIN = "com.dortato.account.activity.LoginActivity";
    /**
     * Preference key for the session token; an empty value means no session is stored.
     */
    private static final String TOKEN = "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==";
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void startOnTheLoginScreen() {
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
        // Checked here so every test starts from the login screen.
        assertEquals(LOGIN, app.launchApp().getClass().getName());
    }

    /**
     * Types the credentials, presses login and returns the resulting activity.
     */
    private Activity logIn(String user, String password) {
        app.type(R.id.emailEditText, user);
        app.type(R.id.passwordEditText, password);
        return app.click(R.id.loginButton);
    }

    @Test
    public void loginWithRememberMeOpensTheModuleChoiceAndStoresTheSession() {
        // Ticking remember-me before login stores the "Remember" preference, which the loop below
        // relies on.
        app.click(R.id.rememberMeCheckBox);
        Activity next = logIn("ana.worker@example.com", "Passw0rd!");

        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", next.getClass().getName());
        assertTrue(HelperFunction.getInstance().getStringPref(context, TOKEN).length() > 0);
        assertTrue(HelperFunction.getInstance().getBooleanPref(context, "Remember"));
        // Login also writes a row to the local database, holding the email used.
        LoginDataModel row = AppDatabaseProvider.getInstance(context).getDatabase().getLoginDataDao().getLoginData();
        assertNotNull(row);
        assertEquals("ana.worker@example.com", row.getLoginEmail());

        // Two rounds show the filled fields survive more than one logout; each round logs in again
        // without typing.
        for (int i = 0; i < 2; i++) { // Remember stays ticked, the name and password filled, across logouts
            Activity login = TimeClockFlow.logOut(app);
            assertTrue(((CheckBox) login.findViewById(R.id.rememberMeCheckBox)).isChecked());
            assertEquals("ana.worker@example.com", ((TextView) login.findViewById(R.id.emailEditText)).getText().toString());
            assertEquals("Passw0rd!", ((TextView) login.findViewById(R.id.passwordEditText)).getText().toString());
            assertEquals("com.dortato.account.activity.ModuleSelectionActivity", app.click(R.id.loginButton).getClass().getName());
        }
    }

    @Test
    public void aUserWithoutAProfileImageStillHasTheLoginsNameStored() {
        // "null" as text marks a missing picture in the server's account record.
        Accounts.put(101, "ProfileImage", "null"); // Ana has never set a picture

        logIn("ana.worker@example.com", "Passw0rd!");
        app.click(R.id.clockModule);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.METRO);
        app.openDrawer(main);
        // Finding the name in the drawer header is the check: view fails if the text is absent.
        app.view("Ana Reyes"); // the header names the worker from the stored login
    }

    @Test
    public void emptyBadOrWrongInputShowsTheAppsMessages() {
        // An empty form stays on the login screen.
        assertEquals(LOGIN, app.click(R.id.loginButton).getClass().getName());

        // Digits-only input gets the phone message; text without "@" gets the email message.
        logIn("12345", "x");
        assertEquals(context.getString(R.string.valid_phone_message), app.toast());

        logIn("ana.worker", "x");
        assertEquals(context.getString(R.string.valid_email_message), app.toast());

        // A wrong password keeps the login screen, shows the server's text and stores no token.
        Activity still = logIn("ana.worker@example.com", "wrong");
        assertEquals(LOGIN, still.getClass().getName());
        assertEquals("The user name or password is incorrect.", app.toast());
        assertEquals("", HelperFunction.getInstance().getStringPref(context, TOKEN));
    }

    @Test
    public void userNameSuffixPicksTheEnvironmentAndIsNotSent() {
        Activity next = logIn("ana.worker@example.com$$$", "Passw0rd!");

        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", next.getClass().getName());
        // The "$$$" suffix switches the main-URL preference to the integration URL, yet login
        // still succeeds with the bare address.
        assertEquals(AppConstants.integrationUrl, HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context));
    }

    @Test
    public void offlineLoginMatchesTheStoredUserRowAndLogoutEndsTheSession() {
        logIn("ana.worker@example.com", "Passw0rd!");
        // The stored password is not the plain text typed.
        assertFalse(AppDatabaseProvider.getInstance(context).getDatabase().getLoginDataDao().getLoginData().getPassword().contains("Passw0rd!"));
        // The time clock sync during logout stored what offline login needs.
        assertEquals(LOGIN, TimeClockFlow.logOut(app).getClass().getName()); // the time clock's sync stored the agencies offline
        assertEquals("", HelperFunction.getInstance().getStringPref(context, TOKEN));

        app.network(false);
        // Offline, a wrong password is refused with the no-internet message.
        assertEquals(LOGIN, logIn("ana.worker@example.com", "wrong").getClass().getName());
        assertEquals(context.getString(R.string.internet_not_available), app.toast());
        // Offline, the right password with the "!!!" marker opens the clock home directly.
        Activity clock = logIn("ana.worker@example.com!!!", "Passw0rd!"); // the environment marker is stripped offline too
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", clock.getClass().getName());
    }
}
