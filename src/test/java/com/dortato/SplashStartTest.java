/*
 * Drives the app from its launcher through an AppDriver, against a BackendServer that is reset
 * before each test, and checks the start's other paths by the activity it lands on, the stored
 * preferences and the shown messages. Each test launches the app and usually signs in through
 * logIn. It then changes one condition before the next action: the network, token expiry on the
 * server, the stored token or the biometric settings. The assertions depend on that order, and the
 * application context's preferences, read through HelperFunction, carry the state between steps.
 */
package com.dortato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.view.View;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;

import app.base.LogoutHandler;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The start's other ways: no network (ConnectivityDetection), biometric unlock, and the
 * session rules of ApiCall: an expired token refreshed (406), an ended session sent back
 * to the login (401/409).
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {
    /**
     * Preference key the tests read the session token from; the same key is used verbatim in the
     * login and account tests.
     */
    private static final String TOKEN = "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==";
    /**
     * JUnit builds a new instance for each test, so every test gets its own driver.
     */
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void backend() {
        // Reset before every launch so each test starts from the server's seeded data rather than
        // what an earlier test changed.
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Fills both login fields and presses the button; the returned activity is whatever the driver
     * reports after the click, which callers compare by class.
     */
    private Activity logIn(String user, String password) {
        app.type(R.id.emailEditText, user);
        app.type(R.id.passwordEditText, password);
        return app.click(R.id.loginButton);
    }

    @Test
    public void withoutANetworkTheStartOffersARetry() {
        // The network is off before launch, so the start stays on the splash with retry visible;
        // only after it is switched back on does retry continue to the login screen, since nobody
        // is signed in yet.
        app.network(false);
        Activity splash = app.launchApp();
        assertEquals(SplashScreen.class, splash.getClass());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.retryButton).getVisibility());

        app.network(true);
        assertEquals("com.dortato.account.activity.LoginActivity", app.click(R.id.retryButton).getClass().getName());
    }

    @Test
    public void anExpiredTokenIsRefreshedAndTheRequestReplayed() {
        app.launchApp();
        logIn("ana.worker@example.com", "Passw0rd!");
        String first = HelperFunction.getInstance().getStringPref(context, TOKEN);
        // Expiring tokens after the first one is read makes the clock module's request hit the
        // refresh path; the token read afterwards must be non-empty and different, showing a new
        // one was stored.
        BackendServer.shared().expireTokens();

        String clock = app.click(R.id.clockModule).getClass().getName();
        // Either clock activity is accepted, and the class name is the failure message.
        assertTrue(clock, clock.equals("com.dortato.timeclock.main.activity.ClockHomeActivity")
                || clock.equals("com.dortato.timeclock.activity.TimeClockMainActivity"));
        String second = HelperFunction.getInstance().getStringPref(context, TOKEN);
        assertTrue(second.length() > 0 && !second.equals(first));
    }

    @Test
    public void anEndedSessionGoesBackToTheLogin() {
        app.launchApp();
        logIn("ana.worker@example.com", "Passw0rd!");
        // Replaces the stored token with a value the server does not recognise, so the next
        // request finds the session ended.
        HelperFunction.getInstance().saveSasrString(TOKEN, "ended", context);

        Activity back = app.click(R.id.clockModule);
        assertEquals("com.dortato.account.activity.LoginActivity", back.getClass().getName());
        // The message may be on screen or in a toast, so both are joined and searched; the joined
        // text is also the failure message.
        assertTrue(app.screenText() + app.toast(), (app.screenText() + app.toast()).contains("Your session has ended. Please sign in again."));
    }

    @Test
    public void aFingerprintOnTheNextStartSignsInAgain() {
        app.launchApp();
        app.click(R.id.rememberMeCheckBox);
        new LogoutHandler(logIn("ana.worker@example.com", "Passw0rd!")).logout();
        app.settle();
        // All three settings are made after the logout and before the second launch, so the new
        // start sees biometric unlock enabled, a fingerprint feature and an authenticator that can
        // succeed.
        HelperFunction.getInstance().saveBoolean(context, "EnableFaceTouchId", true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);

        app.launchApp();
        // Completes the prompt the second start opened; settle then lets the sign-in finish before
        // the landing activity is read.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", app.settle().getClass().getName());
        assertTrue(HelperFunction.getInstance().getStringPref(context, TOKEN).length() > 0);
    }
}
