package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Enrollment from the app's start against the backend stand-in (jobs 35-37, 39, 51, 52): Ben, who
 * has not finished enrolling, logs in, accepts the terms and the privacy policy, and opens his
 * agency from the agency list; the profile wizard opens over the enrollment home with the steps
 * the agency chose (AplForm/GetAgAplForms_Mobile).
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentJobsTest {
    private final AppDriver app = new AppDriver();
    private Context context;
    private Activity wizard;

    @Before
    public void openTheWizardFromTheStart() {
        BackendServer.shared();
        context = RuntimeEnvironment.getApplication();
        app.launchApp();
        app.type(R.id.emailEditText, "ben.new@example.com");
        app.type(R.id.passwordEditText, "Welcome1!");
        app.click(R.id.loginButton);
        app.click(R.id.agreeButton);        // terms
        app.click(R.id.agreeButton);        // privacy policy: the agency list
        wizard = app.clickText("Lone Star Staffing");
    }

    @Test
    public void theAgencyOpensTheWizardWithItsStepsOverTheEnrollmentHome() {
        assertEquals("com.dortato.staffing.recruitment.activity.ProfileActivity", wizard.getClass().getName());
        String screen = app.screenText();
        for (String step : new String[]{"Contact", "Basic info", "Address", "Skills", "Desired jobs", "Acknowledgement", "About you"}) {
            assertTrue(step + " missing:\n" + screen, screen.contains(step));
        }
        wizard.onBackPressed();
        assertEquals("com.dortato.staffing.recruitment.activity.EnrollProcessHome", app.settle().getClass().getName());
    }

    @Test
    public void basicInfoIsCheckedThenSavedAndTheReviewShowsIt() {
        app.clickText(context.getString(R.string.save_next));            // contact, filled from the account
        // Basic info: without the work-authorization and age answers the step refuses to go on.
        app.clickText(context.getString(R.string.save_next));
        assertEquals(context.getString(R.string.validation_message_age_authorization), app.toast());
        app.click(R.id.switchWorkInUS);
        app.click(R.id.switchAbove18);
        app.clickText(context.getString(R.string.save_next));
        assertEquals(context.getString(R.string.select_language), app.toast());
        app.clickText(context.getString(R.string.language_english));
        app.clickText(context.getString(R.string.save_next));            // saved: on to Address

        // The remaining steps, then the review, which reads the saved profile back.
        Activity review = wizard;
        for (int i = 0; i < 10 && !review.getClass().getSimpleName().equals("ReviewSubmitChangesActivity"); i++) {
            review = app.clickText(i < 4 ? context.getString(R.string.save_next) : context.getString(R.string.review));
        }
        assertEquals("com.dortato.staffing.recruitment.activity.ReviewSubmitChangesActivity", review.getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains("English"));
    }

    @Test
    public void submittingAsksForTheAgencysDisclosureFirst() {
        Activity review = wizard;
        for (int i = 0; i < 12 && !review.getClass().getSimpleName().equals("ReviewSubmitChangesActivity"); i++) {
            review = app.clickText(context.getString(R.string.save_next));
        }
        Activity disclosure = app.clickText(context.getString(R.string.submit));
        assertEquals("com.dortato.account.activity.DisclosureActivity", disclosure.getClass().getName());
        Activity after = app.clickText(context.getString(R.string.agree));
        assertEquals("com.dortato.staffing.recruitment.activity.CandidateOptHome", after.getClass().getName());
    }
}
