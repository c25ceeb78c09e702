package com.dortato.staffing.agency.fragments.documents.edocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.OnBoardingActivityDetail;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Package detail, progress and submit from the app's start: Gulf Coast Labor's onboarding
 * goes through package folders (OnboardingIntegrationPartner 5), so its Documents tab lists each
 * package as a folder; its detail shows the forms and how many are done, and refuses to submit
 * a package whose forms are not all filled; a complete package is signed and submitted from its
 * detail, which then reads Submitted and is left by its header's back control.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitPackageTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        BackendServer.fresh();
    }

    @Test
    public void theDetailShowsTheProgressAndRefusesAnIncompletePackage() {
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openAgencyHome("Gulf Coast Labor");
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));

        Activity detail = app.tap(DataBindingUtil.findBinding(app.view("A-Partner onboarding")).getRoot());
        assertEquals(OnBoardingActivityDetail.class, detail.getClass());
        String shown = app.screenText();
        assertTrue(shown, shown.contains("Employment application") && shown.contains("Applicant statement") && shown.contains("1/4"));

        app.click(R.id.submitEDocumentButton);
        assertEquals(detail.getString(R.string.all_forms_validation), app.toast());
        assertEquals(detail, app.top());
        assertEquals("false", Accounts.item("Packages", 1, "IsSubmitted"));
    }

    /** Lone Star's onboarding through package folders: a complete package is signed and submitted from its detail, which then reads Submitted. */
    @Test
    public void aCompletePackageSubmittedFromItsDetailReadsSubmitted() {
        Accounts.putAgency(1, "OnboardingIntegrationPartner", "5");
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openJobModule();
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));

        Activity detail = app.tap(DataBindingUtil.findBinding(app.view("Site safety package")).getRoot());
        assertEquals(OnBoardingActivityDetail.class, detail.getClass());
        app.click(R.id.submitEDocumentButton);
        app.clickInDialog(R.id.yesButton);
        com.dortato.staffing.agency.activity.PackageFlowTest.sign(app.top());
        app.clickText("Submit");

        assertEquals(detail, app.top());
        assertEquals("true", Accounts.item("Packages", 2, "IsSubmitted"));
        app.view(detail.getString(R.string.submitted));                  // the detail reads Submitted
        assertEquals(home, app.click(R.id.navigationIcon));             // its back control leaves it
        assertTrue(detail.isFinishing());
    }
}
