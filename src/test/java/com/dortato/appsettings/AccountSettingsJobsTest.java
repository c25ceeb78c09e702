package com.dortato.appsettings;

import static com.dortato.appsettings.SettingsFlow.ANA;
import static com.dortato.appsettings.SettingsFlow.PASSWORD;
import static com.dortato.appsettings.SettingsFlow.SETTINGS;
import static com.dortato.appsettings.SettingsFlow.USER;
import static com.dortato.appsettings.SettingsFlow.binding;
import static com.dortato.appsettings.SettingsFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.base.LogoutHandler;
import app.databinding.ActivityChangeEmailBinding;
import app.databinding.FormBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.SecurityQaBinding;
import app.databinding.SignUpFormBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The account rows of the settings screen, each from the app's start against the
 * backend stand-in: password, email and mobile number (confirmed by a one-time code, the mobile one
 * filled from the SMS), security question. Each test gives Ana's account back as the seed has it.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest {
    private static final String OTP_SCREEN = "com.dortato.appsettings.VerifyPhoneOTP";
    /** Play services' SMS User Consent screen: the SMS host's part, played here. */
    private static final String CONSENT = "com.google.android.gms.auth.api.phone.ui.UserConsentPromptActivity";
    private final AppDriver app = new AppDriver();
    private Context context;
    private Activity settings;

    @Before
    public void openSettings() {
        context = RuntimeEnvironment.getApplication();
        settings = SettingsFlow.settings(app);
    }


    @Test
    public void changePasswordThenLogOutAndInWithTheNewOne() {
        Activity screen = row(app, settings, R.id.btn_changePassword);
        FormBinding form = binding(screen);
        // the title stands on the bar, beside the back arrow
        assertEquals(form.toolbar.toolbar.getTop(), form.toolbar.boldTitleText.getTop());
        assertEquals(form.toolbar.toolbar.getBottom(), form.toolbar.boldTitleText.getBottom());
        app.typeInto(form.inputSecond, PASSWORD);
        app.typeInto(form.firstNameInput, "Harbor#2025");
        // the show/hide control shows its image from the start; a tap shows the new password
        assertTrue(form.closeButton.getDrawable() != null && form.firstNameInput.getTransformationMethod() != null);
        assertTrue(AppDriver.covers(form.closeButton, app.view(context.getString(R.string.settings_show_hide)))); // its word, on it
        app.tap(form.closeButton);
        assertEquals(null, form.firstNameInput.getTransformationMethod());
        app.typeInto(form.inputThird, "Harbor#2025");
        app.click(R.id.btn_join_dortato);

        assertEquals("Your password has been changed.", app.toast());
        assertEquals("", form.inputSecond.getText().toString());

        new LogoutHandler(screen).logout();
        assertEquals("com.dortato.account.activity.LoginActivity", app.settle().getClass().getName());
        assertEquals("com.dortato.account.activity.LoginActivity", SettingsFlow.signIn(app, USER, PASSWORD).getClass().getName());
        assertEquals("com.dortato.account.activity.ModuleSelectionActivity",
                SettingsFlow.signIn(app, USER, "Harbor#2025").getClass().getName());
    }

    @Test
    public void changedPasswordClearsTheFormAfterTheAppWasInTheBackground() {
        Activity screen = row(app, settings, R.id.btn_changePassword);
        FormBinding form = binding(screen);
        Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        host.callActivityOnPause(screen);    // the home button, then back to the app
        host.callActivityOnStop(screen);
        host.callActivityOnRestart(screen);
        host.callActivityOnStart(screen);
        host.callActivityOnResume(screen);
        app.typeInto(form.inputSecond, PASSWORD);
        app.typeInto(form.firstNameInput, "Harbor#2025");
        app.typeInto(form.inputThird, "Harbor#2025");
        app.click(R.id.btn_join_dortato);

        assertEquals("Your password has been changed.", app.toast());
        assertEquals("", form.inputSecond.getText().toString());
    }

    /** The email row is hidden in this version of the list (SettingsFragment hides it); its screen works. */
    @Test
    public void changeEmailConfirmedByTheCodeSentToTheNewAddressAfterAResend() {
        Activity screen = SettingsFlow.hiddenRow(app, settings, R.id.btn_changeEmail, ChangeEmailActivity.class);
        ActivityChangeEmailBinding form = binding(screen);
        app.typeInto(form.emailInput, "ana.reyes@example.com");
        app.typeInto(form.phoneInput, "ana.reyes@example.com");
        Activity otp = app.tap(form.saveButton);
        assertEquals(OTP_SCREEN, otp.getClass().getName());

        // the resend link comes back after 30 s; it asks for a new code
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        app.click(R.id.resendOtp);
        assertEquals(context.getString(R.string.otp_successful_sent) + "ana.reyes@example.com", app.toast());
        String second = BackendServer.lastOtp("ana.reyes@example.com");
        assertTrue(second != null);

        OtpVerificationBinding code = binding(otp);
        app.typeInto(code.otpView, second);
        Activity back = app.click(R.id.sendOTP);

        assertEquals(SETTINGS, back.getClass().getName());
        assertEquals(context.getString(R.string.email_update), app.toast());
        assertEquals("ana.reyes@example.com", Accounts.get(ANA, "Email"));
    }

    @Test
    public void changeMobileFilledFromTheSmsWithTheUsersConsent() {
        Activity screen = row(app, settings, R.id.btn_changeMobile);
        SignUpFormBinding form = binding(screen);
        app.typeInto(form.phoneInput, "5550100077");
        Activity otp = app.tap(form.submitButton);
        assertEquals(OTP_SCREEN, otp.getClass().getName());

        // The SMS arrives: Play services broadcasts the consent screen, the user allows it, and
        // the screen hands the message back.
        String sent = BackendServer.lastOtp("5550100077");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.google.android.gms", CONSENT));
        app.answer(CONSENT, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK,
                new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your SASR code is " + sent + ". It expires in 10 minutes.")));
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent().setComponent(new ComponentName("com.google.android.gms", CONSENT)));
        // Play services, the sender, holds the permission the screen's receiver asks of it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SmsRetriever.SEND_PERMISSION);
        context.sendBroadcast(retrieved);
        app.settle();

        OtpVerificationBinding code = binding(otp);
        assertEquals(sent, code.otpView.getText().toString());
        Activity back = app.click(R.id.sendOTP);

        assertEquals(SETTINGS, back.getClass().getName());
        assertEquals(context.getString(R.string.mobile_update), app.toast());
        assertEquals("5550100077", Accounts.get(ANA, "Phone"));
    }

    /** The security question row is hidden in this version of the list; its screen works. */
    @Test
    public void changeSecurityQuestionAndAnswer() {
        Activity screen = SettingsFlow.hiddenRow(app, settings, R.id.btn_changeQueAns, SecurityQAActivity.class);
        SecurityQaBinding form = binding(screen);
        // the long title reads whole on its bar (two lines)
        SettingsFlow.checkNoneCut(form.includedLayout.boldTitleText);
        Spinner questions = form.questionSpinner;
        assertTrue(questions.getCount() > 2);
        questions.setSelection(1);
        app.settle();
        app.typeInto(form.answerTwoInput, PASSWORD);
        app.typeInto(form.answerOneInput, "Blue");
        app.tap(form.submitButton);

        assertEquals(context.getString(R.string.user_update_message), app.toast());
        assertEquals("Blue", Accounts.get(ANA, "SecurityAnswer"));
        assertEquals(0, questions.getSelectedItemPosition());
    }
}
