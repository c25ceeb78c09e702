package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.agency.activity.UploadsTest;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;



import app.databinding.ContactAddressBinding;
import app.databinding.PreferencesBinding;
import app.databinding.RecruitBinding;
import app.databinding.RecruitmentDetailBinding;
import app.databinding.RecruitmentViewBinding;
import app.databinding.UploadDocumentsBinding;
import app.databinding.WorkHistoryBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;
import testsupport.ShadowSpinnerSelection;

/**
 * The profile steps Gulf Coast Labor asks for beyond Lone Star's, from the app's start:
 * ana.worker opens Gulf Coast Labor's home from her agency list and its drawer's Profile, whose
 * tabs are the agency's forms; a tab's change is saved with Update.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSpinnerSelection.class, ShadowSpinnerSelection.OfSpinner.class}) // spinners tell of a selection as on a device
public class EnrollmentProfileTest {
    private final AppDriver app = new AppDriver();
    private EmployeeProfileActivity profile;

    @Before
    public void openGulfCoastProfile() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openAgencyHome("Gulf Coast Labor");
        app.openDrawer(home);
        profile = (EmployeeProfileActivity) app.tap(((RecruitmentViewBinding) DataBindingUtil.findBinding(app.view(home.getString(R.string.profile)))).cardLayout);
    }

    /** Taps the profile's tab with this title. */
    private <T extends androidx.databinding.ViewDataBinding> T tab(int title) {
        return DataBindingUtil.findBinding(showTab(app, profile, title));
    }

    /** Taps the profile's tab with this title, lets its page slide in (Robolectric draws no frames), and returns the page. */
    static android.view.View showTab(AppDriver app, EmployeeProfileActivity profile, int title) {
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (profile.getString(title).contentEquals(tabs.getTabAt(i).getText())) app.tap(tabs.getTabAt(i).view);
        }
        ViewPager pages = profile.findViewById(R.id.viewPager);
        AppDriver.slide(pages);
        return profile.viewModel.getTabsAdapter().getCurrentFragment().getView();
    }

    /** Employed now (its one question answered Yes), a job with its start and end months picked is added to the work history and saved. */
    @Test
    public void aJobIsAddedToTheWorkHistory() {
        WorkHistoryBinding history = tab(R.string.workHistory);
        assertTrue(app.screenText(), app.screenText().contains("North Depot"));
        app.tap(history.firstRadio);                              // currently employed: Yes
        app.tap(history.cardContainer);                           // add a job
        RecruitmentDetailBinding job = DataBindingUtil.getBinding(history.recordList.getChildAt(1));
        app.typeInto(job.cityInput, "Line worker");
        app.typeInto(job.lastNameInput, "Harbor Foods");
        app.pickDate(job.footerLayout, 2023, 5, 1);                                // the start month
        app.pickDate(job.addressLayout, 2024, 1, 1);                               // the end month
        app.click(R.id.updateButton);

        assertEquals(profile.getString(R.string.updated_successfully), app.toast());
        assertTrue(app.screenText(), app.screenText().contains("Harbor Foods") && app.screenText().contains("Jun, 2023"));
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"CompanyName\":\"Harbor Foods\"[^}]*\"WorkStartDate\":\"[^\"]*Jun[^\"]*2023.*"));
        assertTrue(saved, saved.contains("\"IsEmployed\":true"));
    }

    /** Saturdays, the night shift, direct hire and a pay rate (each found by its word) are chosen and saved. */
    @Test
    public void preferencesAreChosenAndSaved() {
        PreferencesBinding preferences = tab(R.string.preferences);
        assertEquals("18.0", AppDriver.field(preferences.getRoot(), profile.getString(R.string.rv_pay_rate)).getText().toString());
        app.clickText(profile.getString(R.string.sat));
        app.clickText(profile.getString(R.string.job_direct_hire));
        app.typeInto(AppDriver.field(preferences.getRoot(), profile.getString(R.string.rv_pay_rate)), "21.50");
        app.clickText("Night");
        app.click(R.id.updateButton);

        assertEquals(profile.getString(R.string.updated_successfully), app.toast());
        assertEquals("21.5", preferences.searchEditText.getText().toString());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.contains("\"DesiredPayRate\":21.5") && saved.contains("\"IsShiftSaturday\":true") && saved.contains("\"IsJobDirectHire\":true"));
        assertTrue(saved, saved.matches(".*\\{[^}]*\"IsChecked\":true[^}]*\"ShiftID\":3[,}].*"));
    }

    /** A new document with its title, end date and a picked PDF is uploaded and listed. */
    @Test
    public void aDocumentIsPickedAndUploaded() throws Exception {
        app.pickDocument("first-aid.pdf");

        UploadDocumentsBinding uploads = tab(R.string.upload_documents);
        assertTrue(app.screenText(), app.screenText().contains("Safety card"));
        app.tap(uploads.cardView);                                // add a document
        uploads.documentList.scrollToPosition(2);                 // down to the new row
        app.settle();
        RecyclerView.ViewHolder holder = uploads.documentList.findViewHolderForAdapterPosition(2);
        RecruitBinding added = DataBindingUtil.getBinding(holder.itemView);
        UploadsTest.describeFirstAid(app, added);
        app.click(R.id.updateButton);

        assertEquals(profile.getString(R.string.updated_successfully), app.toast());
        assertTrue(app.screenText(), app.screenText().contains("First aid"));
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"CertTitle\":\"First aid\",\"EndDate\":\"2027-06-30[^}]*\"FileName\":\"[^\"]+\\.pdf\".*"));
    }

    /**
     * She picks a photo for her contact, then cancels the crop; later her Contact tab still shows her contact as
     * it now stands (the agency moved her to the Eastern time zone) when she comes back to it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCancelledCropLeavesTheContactTabUpToDate() throws Exception {
        ContactAddressBinding contact = tab(R.string.contact);
        assertEquals("Central", ((TimeZoneModel) contact.countrySpinner.getSelectedItem()).getTimezoneName());
        File photo = new File(profile.getCacheDir(), "beach.png");
        Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.rgb(30, 160, 60));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.PickActivity");
        shadowOf(profile.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.addDataType("image/*");
        shadowOf(profile.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.answer(Intent.ACTION_GET_CONTENT, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
        app.tap(contact.phoneIcon);
        Activity cropper = app.clickInDialog(R.id.galleryButton);
        assertEquals("com.theartofdev.edmodo.cropper.CropImageActivity", cropper.getClass().getName());
        assertEquals(profile, app.clickText(profile.getString(android.R.string.cancel)));

        String docs = Accounts.get(101, "Docs");
        String moved = docs.replace("\"TimezoneId\":3,\"TimezoneName\":\"Central\"", "\"TimezoneId\":4,\"TimezoneName\":\"Eastern\"");
        assertTrue(docs, !moved.equals(docs));
        Accounts.put(101, "Docs", moved);
        tab(R.string.address);
        contact = tab(R.string.contact);
        assertEquals("Eastern", ((TimeZoneModel) contact.countrySpinner.getSelectedItem()).getTimezoneName());
    }

    /** The agency's own form asks its required question with check boxes: Update needs one ticked, then saves it. */
    @Test
    public void aRequiredCheckBoxQuestionNeedsOneTicked() {
        aboutYouTab();
        app.click(R.id.updateButton);
        assertTrue(app.toast(), app.toast().startsWith("Please select at least one value of"));
        assertTrue(Accounts.get(101, "Docs"), !Accounts.get(101, "Docs").contains("Ctrl:2001"));
        app.tap(((android.view.View) app.view("Online").getParent()).findViewById(R.id.checkBox));
        app.click(R.id.updateButton);
        assertEquals(profile.getString(R.string.updated_successfully), app.toast());
        assertTrue(Accounts.get(101, "Docs"), Accounts.get(101, "Docs").contains("\"Ctrl:2001\":\"2,\""));
    }

    /** Turned while the agency's own form is shown, the profile comes back with the form's tab. */
    @Test
    public void theProfileComesBackAfterARotationOnTheAgencysOwnForm() {
        aboutYouTab();
        profile.recreate();
        Activity turned = app.settle();
        assertTrue(turned instanceof EmployeeProfileActivity && turned != profile);
        assertTrue(app.screenText(), app.screenText().contains("About you"));
    }

    /**
     * Lone Star's own form, "About you" (its required question here asked with check boxes), asked
     * by Gulf Coast too: the profile, opened again, shows it.
     */
    private void aboutYouTab() {
        Accounts.putItem("AplForms", 9, "AgencyId", "2");
        Accounts.putItem("FormControls", 0, "CtrlType", "5");
        profile.onBackPressed();
        Activity home = app.settle();
        app.openDrawer(home);
        profile = (EmployeeProfileActivity) app.tap(((RecruitmentViewBinding) DataBindingUtil.findBinding(app.view(home.getString(R.string.profile)))).cardLayout);
        app.clickText("About you");
        AppDriver.slide(profile.findViewById(R.id.viewPager));
    }
}
