/*
 * Checks the account screens reachable from login: module choice, language choice after a logout,
 * password recovery by code or email, and acceptance of terms then privacy. Before every test the
 * server is reset and the app is launched, and the launch must land on the login screen, so each
 * test begins there. Screens are driven through AppDriver clicks and typed text. Results are read
 * from activity class names, toasts, HelperFunction preferences and the server's Accounts records.
 */
package com.dortato.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.Spinner;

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
import testsupport.AppDriver;

/**
 * The account screens reached from the login screen: forgot and reset password,
 * terms then privacy before the session is kept, the module choice and the language choice
 * after a logout, each from the app's start against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * A new driver per test instance, so no screen state carries over.
     */
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void startOnTheLoginScreen() {
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
        // Asserting here stops a test early if the start does not open the login screen, instead
        // of failing later on a missing view.
        assertEquals("com.dortato.account.activity.LoginActivity", app.launchApp().getClass().getName());
    }

    /**
     * Types both credentials, presses login and returns the activity shown afterwards.
     */
    private Activity logIn(String user, String password) {
        app.type(R.id.emailEditText, user);
        app.type(R.id.passwordEditText, password);
        return app.click(R.id.loginButton);
    }

    @Test
    public void theModuleChoiceOpensTheTimeClock() {
        // The seeded worker account has accepted its agreements, so login goes straight to the
        // module choice.
        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", logIn("ana.worker@example.com", "Passw0rd!").getClass().getName());
        String clock = app.click(R.id.clockModule).getClass().getName();
        // Either clock activity counts, and the class name is the failure message.
        assertTrue(clock, clock.equals("com.dortato.timeclock.main.activity.ClockHomeActivity")
                || clock.equals("com.dortato.timeclock.activity.TimeClockMainActivity"));
    }

    @Test
    public void afterALogoutTheNextStartAsksForTheLanguage() {
        logIn("ana.worker@example.com", "Passw0rd!");
        // After this logout, the next launch opens the language choice instead of the login.
        TimeClockFlow.logOut(app);
        Activity language = app.launchApp();
        assertEquals("com.dortato.account.activity.ActivitySelectLanguage", language.getClass().getName());

        app.tap(app.shown(Spinner.class, 0)); // rows: the prompt, English, Spanish
        // The row text is the English name, a slash, then the Spanish name, joined from two string
        // resources.
        app.clickText(context.getString(R.string.language_spanish_dropdown) + "/" + context.getString(R.string.language_spanish_dropdown_spanish));
        assertEquals("com.dortato.account.activity.LoginActivity", app.tap(app.shown(Button.class, 0)).getClass().getName());
        // The language saved by the choice screen is read back as the code "es".
        assertEquals("es", HelperFunction.getInstance().getSelectedLanguage(context));

        // the language chosen before signing in is kept by the sign-in
        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", logIn("ana.worker@example.com", "Passw0rd!").getClass().getName());
        // Re-read after signing in, since sign-in could otherwise overwrite the chosen language.
        assertEquals("es", HelperFunction.getInstance().getSelectedLanguage(context));
    }

    @Test
    public void forgotPasswordByCodeThenANewPasswordThatFollowsTheRules() {
        app.click(R.id.forgotPasswordButton);
        app.typeInField(0, "5550100002***"); // an environment marker is not sent
        app.clickText(context.getString(R.string.next));
        // The code is read from the server's record for the digits without the marker, which shows
        // the marker was not sent.
        app.typeInField(0, BackendServer.lastOtp("5550100002"));
        Activity reset = app.clickText(context.getString(R.string.next));
        assertEquals("com.dortato.account.activity.ActivityMobileResetPassword", reset.getClass().getName());

        app.typeInField(1, "short"); // field 0 shows the contact
        app.typeInField(2, "short");
        app.click(R.id.btn_join_dortato);
        // "short" in both fields fails the password rules before the match check runs.
        assertEquals(context.getString(R.string.passwordRequirementNotMatched), app.toast());
        app.typeInField(1, "Welcome2!");
        app.typeInField(2, "Welcome3!");
        app.click(R.id.btn_join_dortato);
        // Passwords that follow the rules but differ get the mismatch message.
        assertEquals(context.getString(R.string.password_match_message), app.toast());
        app.typeInField(2, "Welcome2!");
        // Only after both fields match does the click return to login, with the reset-success
        // toast.
        Activity login = app.click(R.id.btn_join_dortato);
        assertEquals(context.getString(R.string.passwordResetMsg), app.toast());

        assertEquals("com.dortato.account.activity.LoginActivity", login.getClass().getName());
        // Logging in with the new password works; this account has not accepted the agreements, so
        // it lands on the terms screen.
        assertEquals("com.dortato.appsettings.TermsSettingsActivity", logIn("ben.new@example.com", "Welcome2!").getClass().getName());
    }

    @Test
    public void forgotPasswordByEmailSaysWhereTheInstructionsWent() {
        app.click(R.id.forgotPasswordButton);
        app.typeInField(0, "ben.new@example.com");
        app.clickText(context.getString(R.string.next));
        // The recovery message is followed by a space and the address that was typed.
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.recoveryMsg) + " ben.new@example.com"));
        // A code recorded under the email shows the server really sent one.
        assertTrue(BackendServer.lastOtp("ben.new@example.com") != null);

        // The dialog's OK button closes the flow and returns to the login screen.
        assertEquals("com.dortato.account.activity.LoginActivity", app.clickInDialog(R.id.ok).getClass().getName());
    }

    @Test
    public void termsThenPrivacyAreAcceptedBeforeTheModuleChoice() {
        Accounts.put(101, "IsTempLicenseAccptd", "false"); // Ana has not accepted the new agreements yet
        // no icon on the login's bar, so no word there; no fingerprint sign-in, so neither its button nor its word
        assertEquals("", AppDriver.shownText(app.top().findViewById(R.id.navigationLabel)));
        assertFalse(app.screenText().contains(context.getString(R.string.authenticateFingerprint)));
        Activity terms = logIn("ana.worker@example.com", "Passw0rd!");
        assertEquals("com.dortato.appsettings.TermsSettingsActivity", terms.getClass().getName());
        assertEquals("", AppDriver.shownText(terms.findViewById(R.id.navigationLabel))); // from login: no back icon, no word
        // The first agree on terms opens privacy; the second agree, on privacy, opens the module
        // choice.
        assertEquals("com.dortato.appsettings.PrivacyPolicySettingActivity", app.click(R.id.agreeButton).getClass().getName());

        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", app.click(R.id.agreeButton).getClass().getName());
        // The acceptance is stored on the server as "true", and a token is stored only after it.
        assertEquals("true", Accounts.get(101, "IsTempLicenseAccptd"));
        assertTrue(HelperFunction.getInstance().getStringPref(context, "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==").length() > 0);
    }
}
