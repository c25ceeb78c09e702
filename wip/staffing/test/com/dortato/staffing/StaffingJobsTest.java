package com.dortato.staffing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.databinding.JobStatusBinding2;
import app.jobs.JobsHomeFragment;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The staffing jobs (JOBS.md B, 16-22 and 26) from the app's start against the backend stand-in:
 * ana.worker signs in, picks the staffing module and lands on her agency list (two agencies, both
 * enrolled, stage 5).
 */
@RunWith(RobolectricTestRunner.class)
public class StaffingJobsTest {
    private static final String AGENCY_HOME = "com.dortato.staffing.agency.activity.ActivityAgencyHome";
    private final AppDriver app = new AppDriver();
    private Context context;
    private Activity agencies;

    @Before
    public void signInToTheAgencyList() {
        BackendServer.shared();
        context = RuntimeEnvironment.getApplication();
        app.launchApp();
        app.type(R.id.emailEditText, "ana.worker@example.com");
        app.type(R.id.passwordEditText, "Passw0rd!");
        app.click(R.id.loginButton);
        agencies = app.click(R.id.jobModule);
        assertEquals("com.dortato.staffing.main.activity.StaffingHomeActivity", agencies.getClass().getName());
        // The list's first fetch waits two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.settle();
    }

    private JobStatusBinding2 agencyRow(int position) {
        RecyclerView list = agencies.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("agency row " + position, row);
        return DataBindingUtil.getBinding(row);
    }

    private ActivityAgencyHome openFirstAgency() {
        agencyRow(0).firstCard.performClick();
        Activity home = app.settle();
        assertEquals(AGENCY_HOME, home.getClass().getName());
        return (ActivityAgencyHome) home;
    }

    @Test
    public void agencyListShowsBothAgenciesAndOpensTheEnrolledAgencysHome() {
        String text = app.screenText();
        assertTrue(text, text.contains("Lone Star Staffing"));
        assertEquals(2, ((RecyclerView) agencies.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        ActivityAgencyHome home = openFirstAgency();

        assertEquals(1, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID").intValue());
        assertTrue(home.currentFragment instanceof JobsHomeFragment);
    }

    @Test
    public void rowActionsDialTheBranchAndShowTheNewJobsPopUp() {
        agencyRow(0).thirdIcon.performClick();
        app.settle();
        assertEquals(Intent.ACTION_DIAL, app.lastToHost().getAction());

        agencyRow(0).fifthCard.performClick();
        app.settle();
        Fragment popUp = ((FragmentActivity) agencies).getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(popUp instanceof DialogFragment);
        assertTrue(app.screenText().contains("Picker packer"));
    }

    @Test
    public void acceptingANewOfferMakesItAnAssignment() {
        openFirstAgency();
        app.click(R.id.newOffersButton);
        assertTrue(app.screenText(), app.screenText().contains("Picker packer"));

        Intent offer = new Intent(context, com.dortato.staffing.agency.activity.OpportunityDetailsActivity.class)
                .putExtra("jobOrderId", 302).putExtra("jobStatus", 2);
        app.launch(offer);
        Activity back = app.click(R.id.acceptButton);

        assertEquals(AGENCY_HOME, back.getClass().getName());
        app.click(R.id.activeJobsButton);
        assertTrue(app.screenText(), app.screenText().contains("Picker packer"));
    }

    @Test
    public void jobSearchFindsTheAgencysOpenJobsAndKeepsTheSearchAsASavedFilter() {
        openFirstAgency();
        app.click(R.id.filterJobs);
        Activity filter = app.click(R.id.filterButton);
        assertEquals("com.dortato.staffing.agency.fragments.jobs.JobFilterActivity", filter.getClass().getName());

        Activity results = app.click(R.id.applyFilterButton);
        assertEquals(AGENCY_HOME, results.getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains("Inventory clerk"));

        app.click(R.id.filterButton);
        app.click(R.id.savedFilterValueTv);
        assertTrue(app.screenText(), app.screenText().contains("Default Search"));
    }

    @Test
    public void markingYourselfAvailableShowsTheAgencysNumber() {
        openFirstAgency();
        app.click(R.id.switchAvailabilityButton);

        assertTrue(app.screenText(), app.screenText().contains("5550200001"));
    }

    @Test
    public void pointsFromTheDrawerShowTheUsersRating() {
        ActivityAgencyHome home = openFirstAgency();
        HelperFunction.getInstance().saveSasrBooleanValue(context, true, "ENABLE_POINTS");
        home.refreshEnrollState();
        home.selectDrawerItem(2, context.getString(R.string.points));
        app.settle();

        assertTrue(home.currentFragment instanceof ActivityAgencyHome.PointsFragment);
        assertTrue(home.currentFragment.getView().findViewById(R.id.pointsValueText) != null);
    }

    @Test
    public void anAssignmentsDirectionsOpenTheMapAtItsAddress() {
        openFirstAgency();
        Intent maps = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://maps.google.com/maps?daddr=32.7767,-96.7970"));
        android.content.pm.ResolveInfo mapsApp = new android.content.pm.ResolveInfo();
        mapsApp.activityInfo = new android.content.pm.ActivityInfo();
        mapsApp.activityInfo.packageName = "com.google.android.apps.maps";
        mapsApp.activityInfo.name = "MapsActivity";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(maps, mapsApp);

        Activity details = app.clickText("Forklift operator");
        assertEquals("com.dortato.staffing.agency.activity.AssignmentDetailsActivity", details.getClass().getName());
        app.click(R.id.directionLayout);

        assertEquals("http://maps.google.com/maps?daddr=32.7767,-96.7970", app.lastToHost().getDataString());
    }

    @Test
    public void feedbackOnAnAssignmentIsSentAndConfirmed() {
        Intent push = new Intent(context, com.dortato.staffing.agency.fragments.jobs.AssignmentFeedback.class)
                .putExtra("jobTempAssignmentId", 401).putExtra("agencyIDNotification", 1).putExtra("activityOpenFrom", 1);
        app.launch(push);
        app.click(R.id.feedback_bad);
        app.click(R.id.feedback_yes);
        app.click(R.id.submitFeedback);

        assertEquals(context.getString(R.string.feedback_sent), app.toast());
    }

    @Test
    public void anAgencysAttendanceNotificationOpensTheConfirmationAndSubmits() {
        agencyRow(0).fourthCard.performClick();
        Activity notifications = app.settle();
        assertEquals("com.dortato.staffing.main.activity.AgencyNotifications", notifications.getClass().getName());

        Activity attendance = app.clickText("Please confirm you will attend tomorrow");
        assertEquals("com.dortato.staffing.agency.fragments.jobs.AssignmentAttendanceActivity", attendance.getClass().getName());
        app.click(R.id.attendanceYes);
        app.click(R.id.equipmentYes);
        app.click(R.id.submit);
        assertEquals(AGENCY_HOME, app.clickInDialog(R.id.availabilityButton).getClass().getName());
    }
}
