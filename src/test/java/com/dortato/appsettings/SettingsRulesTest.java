/*
 * Checks the validation that the change-password, change-email, change-mobile, code-entry and
 * security-question screens run before sending. Each screen is launched directly and submitted
 * step by step: each tap fixes the previous failure and expects the next check's toast, so the
 * assertions follow the order in which a screen tests its fields. The last test saves a sign-in
 * type in secure preferences, launches the time clock's SettingsActivity, and checks which rows
 * are hidden. The backend is reset before each test.
 */
package com.dortato.appsettings;

import static com.dortato.appsettings.SettingsFlow.binding;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dortato.sasr.R;
import com.dortato.timeclock.activity.SettingsActivity;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.ActivityChangeEmailBinding;
import app.databinding.FormBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.SecurityQaBinding;
import app.databinding.SignUpFormBinding;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The rules the settings screens check before they send anything, and which rows the settings
 * list shows: each screen is opened as the settings list opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsRulesTest {
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void backend() {
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Launches the screen straight away with isTLM false, without going through the settings list.
     */
    private Activity open(Class<? extends Activity> screen) {
        return app.launch(new Intent(context, screen).putExtra("isTLM", false));
    }

    private String string(int id) {
        return context.getString(id);
    }

    @Test
    public void passwordRulesTickAsTypedAndSubmitStopsAtTheFirstFailure() {
        Activity screen = open(ChangePasswordActivity.class);
        FormBinding form = binding(screen);

        // typeInto replaces the field's text, so each call below is judged as a whole new
        // password; "abc" meets none of the four rules.
        app.typeInto(form.firstNameInput, "abc");
        assertFalse(form.checkBoxFirst.isChecked() || form.checkBoxSecond.isChecked() || form.checkBoxThird.isChecked() || form.checkBoxFourth.isChecked());
        // "Abc1#xyz" meets all four rules at once.
        app.typeInto(form.firstNameInput, "Abc1#xyz");
        assertTrue(form.checkBoxFirst.isChecked() && form.checkBoxSecond.isChecked() && form.checkBoxThird.isChecked() && form.checkBoxFourth.isChecked());
        app.typeInto(form.firstNameInput, "Abc1#xy");   // seven characters: only the length box unticks
        assertTrue(form.checkBoxFirst.isChecked() && form.checkBoxSecond.isChecked() && form.checkBoxThird.isChecked());
        assertFalse(form.checkBoxFourth.isChecked());

        // From here, each tap fixes one failure and expects the message of the next check in the
        // screen's order.
        app.click(R.id.btn_join_dortato);   // no current password
        assertEquals(string(R.string.password_new_empty_message), app.toast());
        app.typeInto(form.inputSecond, "Passw0rd!");
        app.click(R.id.btn_join_dortato);   // the length rule is not met
        assertEquals(string(R.string.passwordRequirementNotMatched), app.toast());
        app.typeInto(form.firstNameInput, "Abc1#xyz");
        // The confirmation differs from the new password only in its last letter, so only the
        // match check can fail.
        app.typeInto(form.inputThird, "Abc1#xyw");
        app.click(R.id.btn_join_dortato);   // confirmation differs
        assertEquals(string(R.string.password_match_message), app.toast());
    }

    @Test
    public void emailMustBeValidAndTypedTwiceTheSame() {
        Activity screen = open(ChangeEmailActivity.class);
        ActivityChangeEmailBinding form = binding(screen);

        // Nothing typed: the empty new-email check is the first to fail.
        app.tap(form.saveButton);
        assertEquals(string(R.string.new_email_message), app.toast());
        // The text has no domain after the @, so it gets past the empty check but fails the format
        // check.
        app.typeInto(form.emailInput, "ana.reyes@");
        app.tap(form.saveButton);
        assertEquals(string(R.string.valid_email_message), app.toast());
        app.typeInto(form.emailInput, "ana.reyes@example.com");
        app.tap(form.saveButton);
        assertEquals(string(R.string.re_enter_email_message), app.toast());
        // The re-entry goes into phoneInput; its different domain makes the two addresses differ.
        app.typeInto(form.phoneInput, "ana.reyes@example.org");
        app.tap(form.saveButton);
        assertEquals(string(R.string.compare_email_message), app.toast());
        // settle returns the top activity, which is still the email screen, so nothing moved on
        // after the failed checks.
        assertEquals(ChangeEmailActivity.class, app.settle().getClass());
    }

    @Test
    public void newMobileNeedsTenDigits() {
        Activity screen = open(ChangeMobileActivity.class);
        SignUpFormBinding form = binding(screen);
        // Six digits, four short of the ten the screen requires.
        app.typeInto(form.phoneInput, "555010");
        app.tap(form.submitButton);

        assertEquals(string(R.string.phone_validation), app.toast());
        assertEquals(ChangeMobileActivity.class, app.settle().getClass());
    }

    @Test
    public void aCodeOfFewerThanFourDigitsIsNotSent() {
        // Launched with the extras the code screen reads: the new number under phone_email and the
        // old one under oldMobile.
        Activity otp = app.launch(new Intent(context, VerifyPhoneOTP.class)
                .putExtra("phone_email", "5550100077").putExtra("oldMobile", "5550100001"));
        OtpVerificationBinding code = binding(otp);
        // Three digits, one fewer than the four the screen requires.
        app.typeInto(code.otpView, "123");
        app.click(R.id.sendOTP);

        assertEquals(string(R.string.otp_validation), app.toast());
    }

    @Test
    public void securityQuestionNeedsPasswordQuestionAndAnswerInThatOrder() {
        Activity screen = open(SecurityQAActivity.class);
        SecurityQaBinding form = binding(screen);

        app.tap(form.submitButton);
        assertEquals(string(R.string.password_empty_message), app.toast());
        app.typeInto(form.answerTwoInput, "Passw0rd!");
        app.tap(form.submitButton);
        assertEquals(string(R.string.select_security__question_message), app.toast());
        // A question is selected, and the selection is settled before submitting, so only the
        // empty answer remains to fail.
        form.questionSpinner.setSelection(1);
        app.settle();
        app.tap(form.submitButton);
        assertEquals(string(R.string.please_enter_security_ans), app.toast());
    }

    @Test
    public void theTimeClocksSettingsHidePushNotificationsAndAnOtherSignInHidesTheAccountRows() {
        // Saved before launch, so SettingsActivity reads this sign-in type when it sets which rows
        // are shown.
        HelperFunction.getInstance().saveSecureInt(context, "LOGIN_TYPE", 2);
        Activity clock = app.launch(new Intent(context, SettingsActivity.class).putExtra("module", 102));

        assertEquals(View.GONE, clock.findViewById(R.id.btn_pushNotification).getVisibility());
        assertEquals(View.VISIBLE, clock.findViewById(R.id.btn_terms).getVisibility());
        // None of these account rows may be visible, while terms stays visible, as checked above.
        for (int hidden : new int[]{R.id.btn_changeEmail, R.id.btn_changeMobile, R.id.btn_changePassword,
                R.id.btn_provideFeedback, R.id.btn_changeQueAns, R.id.btn_disclosure}) {
            assertEquals(View.GONE, clock.findViewById(hidden).getVisibility());
        }
    }
}
