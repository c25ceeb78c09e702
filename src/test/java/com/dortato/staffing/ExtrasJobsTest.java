/*
 * Runs the agency extras end to end through AppDriver. Before each test the backend is reset, the
 * worker logs in, and the job module opens and must land on ActivityAgencyHome. From there each
 * feature is reached through the home's bottom bar or its drawer. The tests cover sharing a
 * profile, referring a friend by email, reporting an issue with a gallery picture and editing it,
 * a gallery pick that has no file path, an update that waits for the location permission, and
 * deleting a past issue. Results are checked both on screen and in the backend's stored rows
 * through Accounts. Helpers fake the device around the app: a GPS fix on the shadowed
 * LocationManager, a gallery that resolves ACTION_PICK and answers with a content URI backed by a
 * RoboCursor, and a touch swipe that reveals a row's hidden actions.
 */
package com.dortato.staffing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.appsettings.SettingsFlow;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.share.ShareProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import app.base.BaseChatActivity;
import app.referral.ui.ReferralHistoryFragment;
import app.databinding.ImageTextBinding;
import app.databinding.IssueItemBinding;
import app.databinding.ReferralFriendFragmentBinding;
import app.databinding.RecruitmentViewBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The agency extras from the app's start against the backend stand-in:
 * ana.worker signs in, opens her first agency (Lone Star Staffing) and, from its home, shares her
 * profile, refers a friend and reports an issue with a picture.
 */
@RunWith(RobolectricTestRunner.class)
public class ExtrasJobsTest {
    private final AppDriver app = new AppDriver();
    private Context context;
    private Activity home;

    @Before
    public void signInAndOpenTheFirstAgency() {
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        // Both modules: the job module opens the first agency's home (ActivityAgencyHome).
        home = app.openJobModule();
        // Compared by class name because the activity class is not imported here.
        assertEquals("com.dortato.staffing.agency.activity.ActivityAgencyHome", home.getClass().getName());
    }

    /** Taps an item of the agency home's bottom bar (3 share, 4 report an issue). */
    private Activity bottomItem(int itemId) {
        // The item is looked up inside navigationStaffing, so itemId must be an item of that bar.
        return app.tap(home.findViewById(R.id.navigationStaffing).findViewById(itemId));
    }

    /** Opens the agency home's drawer as a person does (the toolbar's menu icon, then its frames) and taps the row with the given title. */
    private Activity drawerRow(String title) {
        app.openDrawer(home);
        // Finds the drawer's list through SettingsFlow, then the row showing the title, and reads
        // that row's binding; the tap goes to its cardLayout.
        RecruitmentViewBinding row = DataBindingUtil.findBinding(app.row(SettingsFlow.drawerList(home.findViewById(R.id.navigationDrawer)), title));
        return app.tap(row.cardLayout);
    }

    @Test
    public void sharedProfileAppearsInTheShareHistory() {
        assertEquals(ShareProfileActivity.class, bottomItem(3).getClass());
        // Fields are filled by position, and the values follow the order agency name, contact
        // name, email, message. Reordering the form's inputs would put the values in the wrong
        // fields.
        app.typeInField(0, "Gulf Coast Temps");
        app.typeInField(1, "Dana Lee");
        app.typeInField(2, "dana@gulfcoast.example.com");
        app.typeInField(3, "Please consider me.");
        app.tap(app.shown(Button.class, 0));
        assertEquals(context.getString(R.string.shared_successfully), app.toast());

        app.click(R.id.historyButton);
        String text = app.screenText();
        assertTrue(text, text.contains("dana@gulfcoast.example.com"));
        assertTrue(text, text.contains("Dana Lee, Gulf Coast Temps"));
        // After the reset, the backend's first SharedProfiles row is expected to be this share.
        assertEquals("dana@gulfcoast.example.com", Accounts.item("SharedProfiles", 0, "AgencyEmail"));
    }

    @Test
    public void referralByEmailAppearsInTheReferralHistory() {
        BaseChatActivity referral = (BaseChatActivity) drawerRow(context.getString(R.string.refer_friend));
        // The form's binding is read from the root view of the fragment the activity currently
        // shows.
        ReferralFriendFragmentBinding form = DataBindingUtil.getBinding(referral.currentFragment.getView());
        app.typeInto(form.firstNameInput, "Sam");
        app.typeInto(form.lastNameInput, "Ortiz");
        app.typeInto(form.emailInput, "sam.ortiz@example.com");
        app.click(R.id.btnSelectAgency); // two agencies: the referral names one of them
        RecyclerView agencies = ShadowDialog.getLatestDialog().findViewById(R.id.rvAgencyList);
        // Picks the agency row by its visible text and taps that row's icon.
        ImageTextBinding loneStar = DataBindingUtil.findBinding(app.row(agencies, "Lone Star Staffing"));
        app.tap(loneStar.iconImage);
        app.clickInDialog(R.id.confirmButton);
        app.click(R.id.send_invitation);
        assertEquals(context.getString(R.string.referred_successfully), app.toast());

        app.click(R.id.referralHistory);
        assertTrue(referral.currentFragment instanceof ReferralHistoryFragment);
        String text = app.screenText();
        assertTrue(text, text.contains("Sam"));
        assertTrue(text, text.contains("sam.ortiz@example.com"));
        // Row 1 of Referrals is expected to be the new referral, with AgencyId 1 being the agency
        // picked in the dialog.
        assertEquals("sam.ortiz@example.com", Accounts.item("Referrals", 1, "Email"));
        assertEquals("1", Accounts.item("Referrals", 1, "AgencyId"));
    }

    /** GPS on with a fix in Houston: the fused provider's fix (test shadow ShadowLocationServices reads the LocationManager). */
    private void giveALocation() {
        LocationManager locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled before the fix is simulated, so the fix is reported on an active
        // provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Stamped with the current time, so the fix is a recent one.
        here.setTime(System.currentTimeMillis());
        here.setLatitude(29.76);
        here.setLongitude(-95.37);
        shadowOf(locations).simulateLocation(here);
    }

    @Test
    public void issueWithAPictureIsListedAmongPastIssuesAndCanBeEdited() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // Location, storage and camera are granted up front, so no permission request interrupts
        // the report flow.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        giveALocation();

        bottomItem(4);
        app.tap(app.shown(Spinner.class, 0)); // the job's list opens; its row is picked
        app.clickText("#A-401, Forklift operator, Metro Distribution Center");
        // Verifies that no issue type is preselected before one is clicked.
        for (String type : new String[]{"Injury", "Unsafe condition", "Harassment"}) { // none chosen before the worker picks one
            assertTrue(type, !((android.widget.CompoundButton) app.view(type)).isChecked());
        }
        app.clickText("Unsafe condition");
        app.typeInField(0, "Wet floor by the loading dock.");
        app.click(R.id.button_reportIssue);

        // AddIncident done: the screen asks whether to add pictures.
        assertNotNull(app.toast() + "\n" + app.screenText() + Accounts.count("Incidents"), ShadowAlertDialog.getLatestAlertDialog());
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        File picture = new File(context.getCacheDir(), "floor.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8x8 PNG in the cache directory is the picture; its absolute path is what the
            // gallery row returns in the DATA column.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Must come before the gallery button is tapped, because the pick is resolved immediately.
        galleryAnswers("content://com.android.gallery/picked/77", MediaStore.Images.ImageColumns.DATA, picture.getAbsolutePath());
        app.clickInDialog(R.id.galleryButton); // the picture's source is asked right away
        app.click(R.id.button_reportIssue);
        assertEquals(context.getString(R.string.reportIssueDone), app.toast());

        assertEquals("Wet floor by the loading dock.", Accounts.item("Incidents", 1, "IncidentDesc"));
        app.click(R.id.pastIssue);
        // Two rows: the issue already in the backend plus the one just reported.
        assertEquals(2, app.shown(RecyclerView.class, 0).getAdapter().getItemCount());

        // English-locale pattern: day name, two-digit day, a comma, month abbreviation and year,
        // matching the date text the new issue's row shows.
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("EEE dd, MMM yyyy", java.util.Locale.ENGLISH));
        IssueItemBinding reported = issueRow(today); // the issue reported now
        swipeOpen(reported);
        Activity edit = app.tap(reported.actionsLayout);
        assertEquals("com.dortato.staffing.agency.activity.EditReportIssueActivity", edit.getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains("Wet floor by the loading dock."));
        // The stored attachments string must include the picked file's name.
        assertTrue(Accounts.item("Incidents", 1, "IncidentAttachments"), Accounts.item("Incidents", 1, "IncidentAttachments").contains("floor.png"));
        app.typeInField(0, "Wet floor by dock 3, cleaned up.");
        app.click(R.id.update);
        assertEquals("Wet floor by dock 3, cleaned up.", Accounts.item("Incidents", 1, "IncidentDesc"));
        assertEquals("2", Accounts.item("Incidents", 1, "IncidentTypeId")); // still Unsafe condition
    }

    @Test
    public void aPictureTheGalleryKeepsNoFileForAsksToTryAgain() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        giveALocation();
        bottomItem(4);
        app.tap(app.shown(Spinner.class, 0));
        app.clickText("#A-401, Forklift operator, Metro Distribution Center");
        app.clickText("Unsafe condition");
        app.typeInField(0, "Wet floor by the loading dock.");
        app.click(R.id.button_reportIssue);
        app.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));

        // A picture the gallery keeps online: its row names it but has no file path.
        galleryAnswers("content://com.android.gallery/picked/78", android.provider.OpenableColumns.DISPLAY_NAME, "floor.jpg");
        app.clickInDialog(R.id.galleryButton);

        assertEquals(context.getString(R.string.try_again_message), app.toast());
        // After the error the current top activity must still be open, not finishing.
        assertTrue(app.top().getClass().getName(), !app.top().isFinishing());
    }

    /** The device's gallery: it takes the pick and answers with a picture, one row of its own with one column. */
    private void galleryAnswers(String uri, String column, String value) {
        // Registers an activity that resolves ACTION_PICK on the images URI, so the app finds a
        // gallery to open.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery";
        gallery.activityInfo.name = "com.android.gallery.Pick";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(pick, gallery);
        Uri picked = Uri.parse(uri);
        RoboCursor pictureRow = new RoboCursor();
        pictureRow.setColumnNames(java.util.List.of(column));
        pictureRow.setResults(new Object[][]{{value}});
        // The cursor is set on the current top activity's resolver for this URI, so this must run
        // once the report screen is on top.
        shadowOf(app.top().getContentResolver()).setCursor(picked, pictureRow);
        // Every ACTION_PICK started is answered with RESULT_OK and the picked URI as its data.
        app.answer(Intent.ACTION_PICK, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(picked)));
    }

    @Test
    public void anIssueIsUpdatedOnceTheLocationIsAllowedWhenAsked() {
        giveALocation();
        bottomItem(4);
        app.click(R.id.pastIssue);
        IssueItemBinding spill = issueRow("Unsafe condition");
        swipeOpen(spill);
        Activity edit = app.tap(spill.actionsLayout);
        app.typeInField(0, "Spill mopped up.");
        app.click(R.id.update);

        // The system's permission dialog: the worker allows the location.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        // Also grants the permissions in the shadowed application, so later permission checks
        // return granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];   // each PERMISSION_GRANTED (0)
        // Delivers the result directly, as the system would after the worker allows the request.
        edit.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        app.settle();
        // Incidents row 0 is the issue already in the backend that this test edits.
        assertEquals("Spill mopped up.", Accounts.item("Incidents", 0, "IncidentDesc"));
    }

    @Test
    public void deletedPastIssueLeavesTheList() {
        bottomItem(4);
        app.click(R.id.pastIssue);
        assertTrue(app.screenText(), app.screenText().contains("Unsafe condition"));

        IssueItemBinding spill = issueRow("Unsafe condition");
        swipeOpen(spill);
        app.tap(spill.rootLayout);
        assertTrue(app.screenText(), !app.screenText().contains("Unsafe condition"));
        // The row is kept and marked IsDeleted, stored as the string true.
        assertEquals("true", Accounts.item("Incidents", 0, "IsDeleted"));
    }


    /** Swipes the row's front aside as a finger does (down, moves, up), revealing its edit and delete actions. */
    private void swipeOpen(IssueItemBinding row) {
        View front = row.photoContainer;
        int[] at = new int[2];
        front.getLocationInWindow(at);
        // Starts 20 px inside the row's left edge, at its vertical centre, in window coordinates.
        float x = at[0] + 20, y = at[1] + front.getHeight() / 2f;
        View root = front.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves, 20 px and 16 ms apart, carry the finger 200 px to the right; the up event
        // lands at that same point at 200 ms.
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 16 * i, android.view.MotionEvent.ACTION_MOVE, x + 20 * i, y, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 200, android.view.MotionEvent.ACTION_UP, x + 200, y, 0));
        // The swipe is followed by AppDriver.slide on the row's swipeLayout and a settle; callers
        // then tap the revealed actions.
        AppDriver.slide(row.swipeLayout);
        app.settle();
    }

    /** The past-issues row showing the text; its swipe actions are on the row binding. */
    private IssueItemBinding issueRow(String text) {
        // Searches only the first RecyclerView shown and returns the binding of the row containing
        // the text.
        return DataBindingUtil.findBinding(app.row(app.shown(RecyclerView.class, 0), text));
    }
}
