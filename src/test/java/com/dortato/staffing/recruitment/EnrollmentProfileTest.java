package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.agency.activity.UploadsTest;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;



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
 * The profile steps Gulf Coast Labor asks for beyond Lone Star's (jobs 43, 44, 46), from the app's start:
 * ana.worker opens Gulf Coast Labor's home from her agency list and its drawer's Profile (job 53), whose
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

    /** Job 43: employed now (its one question answered Yes), a job with its start and end months picked is added to the work history and saved. */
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

    /** Job 44: Saturdays, the night shift, direct hire and a pay rate (each found by its word) are chosen and saved. */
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

    /** Job 46: a new document with its title, end date and a picked PDF is uploaded and listed. */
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
}
