package com.dortato.staffing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.ReportIssueActivity;
import com.dortato.staffing.agency.fragments.share.ShareProfileActivity;
import com.dortato.staffing.referrals.ReferFriendActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.databinding.IssueItemBinding;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The agency extras (JOBS.md 27, 30, 32-34) from the app's start against the backend stand-in:
 * ana.worker signs in, opens her first agency (Lone Star Staffing) and, from its home, shares her
 * profile, refers a friend and reports an issue with a picture. NEVER RUN YET: written before the
 * screens compiled; tune ids/texts to what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtrasJobsTest {
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void signInAndOpenTheFirstAgency() {
        BackendServer.shared();
        context = RuntimeEnvironment.getApplication();
        app.launchApp();
        app.type(R.id.emailEditText, "ana.worker@example.com");
        app.type(R.id.passwordEditText, "Passw0rd!");
        app.click(R.id.loginButton);
        app.click(R.id.jobModule);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        app.settle();
        // The agency home stores AGENCY_ID / AGENCY_USER_ID that these screens send.
        RecyclerView list = app.top().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getLayoutManager().findViewByPosition(0).performClick();
        app.settle();
    }

    @Test
    public void sharedProfileAppearsInTheShareHistory() {
        app.launch(new Intent(context, ShareProfileActivity.class));
        app.typeInField(0, "Gulf Coast Temps");
        app.typeInField(1, "Dana Lee");
        app.typeInField(2, "dana@gulfcoast.example.com");
        app.typeInField(3, "Please consider me.");
        app.shown(Button.class, 0).performClick();
        app.settle();
        assertEquals(context.getString(R.string.shared_successfully), app.toast());

        app.click(R.id.historyButton);
        String text = app.screenText();
        assertTrue(text, text.contains("dana@gulfcoast.example.com"));
        assertTrue(text, text.contains("Dana Lee, Gulf Coast Temps"));
    }

    @Test
    public void referralByEmailAppearsInTheReferralHistory() {
        app.launch(new Intent(context, ReferFriendActivity.class));
        app.typeInField(0, "Sam");
        app.typeInField(1, "Ortiz");
        app.typeInField(2, "sam.ortiz@example.com");
        app.click(R.id.send_invitation);

        app.click(R.id.referralHistory);
        String text = app.screenText();
        assertTrue(text, text.contains("Sam"));
        assertTrue(text, text.contains("sam.ortiz@example.com"));
    }

    @Test
    public void issueWithAPictureIsListedAmongPastIssuesAndCanBeEdited() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The fused provider's fix (test shadow ShadowLocationServices reads the LocationManager).
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setTime(System.currentTimeMillis());
        here.setLatitude(29.76);
        here.setLongitude(-95.37);
        shadowOf(locations).simulateLocation(here);

        Activity report = app.launch(new Intent(context, ReportIssueActivity.class));
        ((Spinner) report.findViewById(R.id.categorySpinner)).setSelection(1, true);
        app.clickText("Unsafe condition");
        app.typeInField(0, "Wet floor by the loading dock.");
        app.click(R.id.button_reportIssue);

        // AddIncident done: the screen asks whether to add pictures.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        File picture = new File(context.getCacheDir(), "floor.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.click(R.id.addImage);
        app.clickInDialog(R.id.galleryButton);
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        app.settle();
        app.click(R.id.button_reportIssue);
        assertEquals(context.getString(R.string.reportIssueDone), app.toast());

        app.click(R.id.pastIssue);
        String text = app.screenText();
        assertTrue(text, text.contains("Wet floor by the loading dock."));

        issueRow(0).actionsLayout.performClick();
        Activity edit = app.settle();
        assertEquals("com.dortato.staffing.agency.activity.EditReportIssueActivity", edit.getClass().getName());
        assertTrue(app.screenText().contains("floor.png"));
        app.typeInField(0, "Wet floor by dock 3, cleaned up.");
        app.click(R.id.update);
        app.launch(new Intent(context, ReportIssueActivity.class));
        app.click(R.id.pastIssue);
        assertTrue(app.screenText(), app.screenText().contains("Wet floor by dock 3, cleaned up."));
    }

    @Test
    public void deletedPastIssueLeavesTheList() {
        app.launch(new Intent(context, ReportIssueActivity.class));
        app.click(R.id.pastIssue);
        assertTrue(app.screenText(), app.screenText().contains("Spill near dock 3."));

        issueRow(0).rootLayout.performClick();
        app.settle();
        assertTrue(app.screenText(), !app.screenText().contains("Spill near dock 3."));
    }

    /** A row of the past-issues list; its swipe actions are on the row binding. */
    private IssueItemBinding issueRow(int position) {
        RecyclerView list = app.shown(RecyclerView.class, 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(position));
    }
}
