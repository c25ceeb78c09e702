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
 * Package detail, progress and submit (job 55) from the app's start: for an agency whose onboarding
 * goes through package folders (OnboardingIntegrationPartner 5), the Documents tab lists each
 * package as a folder; its detail shows the forms and how many are done, and refuses to submit
 * a package whose forms are not all filled.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitPackageTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void start() {
        BackendServer.fresh();
        Accounts.putAgency(1, "OnboardingIntegrationPartner", "5");
    }

    @Test
    public void theDetailShowsTheProgressAndRefusesAnIncompletePackage() {
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openJobModule();
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));

        Activity detail = app.tap(DataBindingUtil.findBinding(app.view("New hire package")).getRoot());
        assertEquals(OnBoardingActivityDetail.class, detail.getClass());
        String shown = app.screenText();
        assertTrue(shown, shown.contains("W-4 (2020)") && shown.contains("I-9 (2020)") && shown.contains("0/2"));

        app.click(R.id.submitEDocumentButton);
        assertEquals(detail.getString(R.string.all_forms_validation), app.toast());
        assertEquals(detail, app.top());
        assertEquals("false", Accounts.item("Packages", 0, "IsSubmitted"));
    }
}
