package com.dortato.staffing.agency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortato.staffing.agency.fragments.documents.edocs.W42020Form;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * DRAFT (pending: needs ApiCall, OnBoardingDetailViewModel.kt, the e-doc bindings and the agency
 * home in the build). Jobs 54, 55, 60a: the documents hub lists Ana's open package; its detail
 * opens the W-4, which is filled and saved; back on the detail the package progress has moved.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageFlowTest {

    @Test
    public void fillingTheW4MovesThePackageProgress() {
        BackendServer.shared();
        AppDriver app = new AppDriver();
        app.launchApp();
        app.typeAt("Email or phone number", "ana.worker@example.com");
        app.typeAt("Password", "Passw0rd!");
        app.clickText("Log in");

        app.launch(new Intent(RuntimeEnvironment.getApplication(), DocumentActivity.class).putExtra("agencyIDNotification", 1));
        app.clickText("New hire package");
        assertTrue(app.top() instanceof OnBoardingActivityDetail);
        String before = app.screenText();

        Activity form = app.clickText("W-4 (2020)");
        assertTrue(form instanceof W42020Form);
        app.typeAt("First name", "Ana");
        app.typeAt("Last name", "Reyes");
        app.clickText("Save");

        assertTrue(app.top() instanceof OnBoardingActivityDetail);
        assertTrue(!before.equals(app.screenText()) && app.screenText().contains("1/3"));
    }
}
