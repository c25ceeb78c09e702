package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Steps of the profile wizard one by one (jobs 38, 40, 48, 50), each from the app's start as Ben
 * against the backend stand-in: each step loads its section and saves it back with Save & Next.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentStepsTest {
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void openTheWizardFromTheStart() {
        BackendServer.shared();
        context = RuntimeEnvironment.getApplication();
        app.launchApp();
        app.type(R.id.emailEditText, "ben.new@example.com");
        app.type(R.id.passwordEditText, "Welcome1!");
        app.click(R.id.loginButton);
        app.click(R.id.agreeButton);
        app.click(R.id.agreeButton);
        assertEquals("com.dortato.staffing.recruitment.activity.ProfileActivity",
                app.clickText("Lone Star Staffing").getClass().getName());
    }

    /** Job 38: a new email is verified with the code the backend sends before the step saves. */
    @Test
    public void aNewEmailIsVerifiedWithItsCode() {
        ((EditText) app.top().findViewById(R.id.emailEditText)).setText("ben.carter@example.com");
        Activity verify = app.click(R.id.emailVerifyTV);
        assertEquals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone", verify.getClass().getName());
        String code = BackendServer.lastOtp("ben.carter@example.com");
        assertNotNull(code);
        app.type(R.id.otpView, code);
        Activity back = app.click(R.id.sendOTP);
        assertEquals("com.dortato.staffing.recruitment.activity.ProfileActivity", back.getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.verified)));
    }

    /** Job 40: the home address is saved and read back when the step opens again. */
    @Test
    public void theAddressIsSavedAndReadBack() {
        app.clickText(context.getString(R.string.save_next));             // contact
        app.clickText(context.getString(R.string.save_next));             // basic info (answers from the account)
        app.typeInField(0, "12 Main St");
        app.typeInField(2, "Austin");
        app.typeInField(3, "78701");
        app.clickText(context.getString(R.string.save_next));
        app.click(R.id.previousButton);
        assertTrue(app.screenText(), app.screenText().contains("12 Main St"));
    }

    /** Job 50: the agency's own form ("About you") refuses to go on without its required answer. */
    @Test
    public void theAgencyFormNeedsItsRequiredAnswer() {
        for (int i = 0; i < 6; i++) app.clickText(context.getString(R.string.save_next));
        String before = app.screenText();
        app.clickText(context.getString(R.string.save_next));
        assertEquals(before, app.screenText());                           // still on "About you"
    }
}
