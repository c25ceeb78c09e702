package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.dortato.common.profileresponse.ProfileState;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.utils.HelperFunction;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.databinding.AddressFragmentBinding;
import app.databinding.DrawerHomeBinding;
import app.databinding.ActivityCandidateOptBinding;
import app.databinding.JobsChangeBinding;
import app.databinding.RecruitmentViewBinding;
import backend.Accounts;
import backend.BackendServer;
import holders.NavigationViewHolder;
import testsupport.AppDriver;

/**
 * Enrollment from the app's start against the backend stand-in: Ben, who has not
 * finished enrolling, logs in and accepts the terms and the privacy policy; the profile wizard
 * opens over the enrollment home with the steps his agency chose (AplForm/GetAgAplForms_Mobile).
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentJobsTest {
    private static final String TOKEN = "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==";
    private final AppDriver app = new AppDriver();
    private Activity wizard;

    @Before
    public void seed() {
        BackendServer.fresh();
    }

    /** Ben logs in and accepts the terms and the privacy policy: the wizard over the enrollment home. */
    private void openTheWizardFromTheStart() {
        app.logIn("ben.new@example.com", "Welcome1!");
        app.click(R.id.agreeButton);          // terms
        wizard = app.click(R.id.agreeButton); // privacy policy
    }

    /** The agency's steps as tabs; Back shows the four-step enrollment overview, each step named. */
    @Test
    public void theWizardShowsTheAgencysStepsOverTheEnrollmentHome() {
        openTheWizardFromTheStart();
        assertEquals("com.dortato.staffing.recruitment.activity.ProfileActivity", wizard.getClass().getName());
        String screen = app.screenText();
        for (String step : new String[]{"Contact", "Basic Info", "Address", "Education", "Skills", "Desired jobs", "EEO", "Acknowledgement", "References", "About you"}) {
            assertTrue(step + " missing:\n" + screen, screen.contains(step));
        }
        wizard.onBackPressed();
        assertEquals("com.dortato.staffing.recruitment.activity.EnrollProcessHome", app.settle().getClass().getName());
        String home = app.screenText();
        for (String step : new String[]{"Lone Star Staffing", wizard.getString(R.string.enroll_home_profile), wizard.getString(R.string.enroll_home_interview),
                wizard.getString(R.string.upload_documents), wizard.getString(R.string.enroll_home_available)}) {
            assertTrue(step + " missing:\n" + home, home.contains(step));
        }
    }

    /** The enrollment home's drawer: "Notification" shows the agency's notifications for Ben. */
    @Test
    public void theEnrollmentDrawerOpensTheNotifications() {
        openTheWizardFromTheStart();
        wizard.onBackPressed();
        EnrollProcessHome home = (EnrollProcessHome) app.settle();
        drawerRow(home, 3);
        assertEquals("AllNotificationsFragment", home.currentFragment.getClass().getSimpleName());
        assertTrue(app.screenText(), app.screenText().contains("Finish your profile to start working"));
    }

    /** The enrollment home's drawer: contact (call or message), refer, settings, home, and logout ending the session. */
    @Test
    public void theEnrollmentDrawerRowsOpenWhatTheyName() {
        openTheWizardFromTheStart();
        wizard.onBackPressed();
        EnrollProcessHome home = (EnrollProcessHome) app.settle();
        ComponentName dialer = new ComponentName("com.android.dialer", "Dialer"); // the device's dialer
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(dialer, dial);

        RecruitmentViewBinding contact = drawerRow(home, 2);
        assertEquals(View.VISIBLE, contact.contentLayout.getVisibility());
        app.clickText(home.getString(R.string.call));
        assertEquals(Intent.ACTION_DIAL, app.lastToHost().getAction());
        assertEquals("tel:5550200001", app.lastToHost().getDataString());
        drawerRow(home, 2);
        assertEquals("com.dortato.chat.ActivityChat", app.clickText(home.getString(R.string.message_in_job_details)).getClass().getName());
        app.top().finish();
        assertEquals(home, app.settle());

        drawerRow(home, 4);
        Activity refer = app.top();
        assertEquals("com.dortato.staffing.referrals.ReferFriendWebViewActivity", refer.getClass().getName());
        assertEquals(101, refer.getIntent().getIntExtra("module", 0));
        refer.finish();
        assertEquals(home, app.settle());

        drawerRow(home, 5);
        assertEquals("SettingsFragment", home.currentFragment.getClass().getSimpleName());
        drawerRow(home, 1);
        assertEquals("JobsHomeFragment", home.currentFragment.getClass().getSimpleName());

        String token = HelperFunction.getInstance().getStringPref(home, TOKEN);
        assertTrue(Accounts.signedIn(token));
        drawerRow(home, 6);
        assertEquals("com.dortato.account.activity.LoginActivity", app.clickInDialog(R.id.yesButton).getClass().getName());
        assertFalse(Accounts.signedIn(token));
    }

    /** On the drawer's home, Ben says he is available; the agency's phone is shown. */
    @Test
    public void benBecomesAvailableFromTheHome() {
        openTheWizardFromTheStart();
        wizard.onBackPressed();
        EnrollProcessHome home = (EnrollProcessHome) app.settle();
        drawerRow(home, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));  // the home's assignments load
        app.settle();
        app.click(R.id.switchAvailabilityButton);
        assertEquals("5550200001", app.view("5550200001").getText().toString());
        assertTrue(Accounts.get(102, "Agencies"), Accounts.get(102, "Agencies").contains("\"EnrollStatus\":9"));
    }

    /** With time-clock access, the drawer's clock switch opens the clock home (no agency has clients yet). */
    @Test
    public void theDrawerSwitchesToTheClock() {
        Accounts.put(102, "Agencies", Accounts.get(102, "Agencies").replace("\"IsTLMAccess\":false", "\"IsTLMAccess\":true"));
        openTheWizardFromTheStart();
        wizard.onBackPressed();
        EnrollProcessHome home = (EnrollProcessHome) app.settle();
        app.openDrawer(home);
        assertTrue(home.findViewById(R.id.timeLayout).isShown());
        Activity clock = app.click(R.id.timeLayout);
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", clock.getClass().getName());
        assertTrue(clock.getIntent().getBooleanExtra("isFromSideMenu", false));
    }

    /**
     * Ben, matched to an opening when he signs in (his agency's home opens), is taken back to enrolling by
     * the agency; the app, opened again, shows his profile; submitted from the review, the candidate overview
     * shows his steps from the profile summary.
     */
    @Test
    public void aMatchedCandidateSeesTheCandidateOverviewAfterSubmitting() {
        String enrolment = Accounts.get(102, "Agencies");
        Accounts.put(102, "Agencies", enrolment.replace("\"IsOpptyMatch\":false", "\"IsOpptyMatch\":true"));
        openTheWizardFromTheStart();                                              // a match: the agency's home instead
        assertEquals("com.dortato.staffing.agency.activity.ActivityAgencyHome", wizard.getClass().getName());
        Accounts.put(102, "Agencies", enrolment);
        Accounts.put(102, "Docs", Accounts.get(101, "Docs").replaceFirst("\"Contact\":\\{[^}]*\\},", "")); // filled in but his contact
        app.launchApp();                                                          // the wizard, at the acknowledgement
        EnrollmentStepsTest.slide(app);
        app.tap(((RadioGroup) step().findViewById(R.id.radio_options)).getChildAt(0));
        app.clickText(wizard.getString(R.string.save_next));                      // acknowledgement
        EnrollmentStepsTest.slide(app);
        app.clickText(wizard.getString(R.string.save_next));                      // references
        EnrollmentStepsTest.slide(app);
        app.typeInto(step().findViewById(R.id.multilineEditText), "A friend");
        app.clickText(wizard.getString(R.string.review));
        app.click(R.id.submit);
        app.clickInDialog(R.id.yesButton);
        app.clickInDialog(R.id.yesButton);
        Activity overview = app.click(R.id.submitDisclosure);
        assertEquals("com.dortato.staffing.recruitment.activity.CandidateOptHome", overview.getClass().getName());
        ActivityCandidateOptBinding steps = DataBindingUtil.getBinding(((ViewGroup) overview.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(View.VISIBLE, steps.stepOneIcon.view.getVisibility());    // profile complete
        assertEquals(View.VISIBLE, steps.stepTwoIcon.view.getVisibility());    // submitted
        assertEquals(View.VISIBLE, steps.stepThreeIcon.view1.getVisibility()); // still pending
        assertEquals(View.VISIBLE, steps.stepFiveLayout.getVisibility());      // the review was submitted
        assertTrue(Accounts.get(102, "Agencies"), Accounts.get(102, "Agencies").contains("\"IsReviewSubmit\":true"));
    }

    /**
     * Ana, enrolled, opens her profile from Lone Star's drawer: its Basic Info tab shows her answers, which
     * Update saves as they are (her SSN not typed again), its Address tab her saved address (her state chosen), and
     * Update saves a changed street.
     */
    @Test
    public void theProfilesTabsShowHerAnswersAndSaveAChangedAddress() {
        EmployeeProfileActivity profile = anasProfile();
        View tab = EnrollmentProfileTest.showTab(app, profile, R.string.basicInfo);
        assertTrue(((CompoundButton) tab.findViewById(R.id.switchWorkInUS)).isChecked());
        assertTrue(((CompoundButton) tab.findViewById(R.id.switchDriverLicense)).isChecked());
        assertTrue(app.screenText(), app.screenText().contains("Luis"));
        assertEquals("123-45-1234", AppDriver.field(tab, profile.getString(R.string.rv_ssn)).getText().toString()); // her saved number
        app.click(R.id.updateButton);                                                                               // not typed again
        assertEquals(profile.getString(R.string.updated_successfully), app.toast());

        View address = EnrollmentProfileTest.showTab(app, profile, R.string.address);
        assertEquals("1200 Elm St", AppDriver.field(address, profile.getString(R.string.enroll_street)).getText().toString());
        assertEquals("Texas", ((ProfileState) ((AddressFragmentBinding) DataBindingUtil.findBinding(address)).mailStateSpinner.getSelectedItem()).getStateName());
        app.typeInto(AppDriver.field(address, profile.getString(R.string.enroll_street)), "1300 Elm St");
        app.click(R.id.updateButton);
        assertEquals(profile.getString(R.string.updated_successfully), app.toast());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.contains("\"MailAddress1\":\"1300 Elm St\"") && saved.contains("\"MailStateId\":44") && saved.contains("\"MailStateName\":\"Texas\""));
    }

    /** On her profile's Desired jobs tab, Ana takes her saved job off and on again; Update keeps it. */
    @Test
    public void aSavedJobTakenOffAndOnAgainIsKept() {
        EmployeeProfileActivity profile = anasProfile();
        TabLayout tabs = profile.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Desired jobs".contentEquals(tabs.getTabAt(i).getText())) app.tap(tabs.getTabAt(i).view);
        }
        AppDriver.slide(profile.findViewById(R.id.viewPager));
        JobsChangeBinding jobs = DataBindingUtil.findBinding(profile.viewModel.getTabsAdapter().getCurrentFragment().getView());
        ArrayList<View> rows = new ArrayList<>();
        jobs.jobsList.findViewsWithText(rows, "Forklift operator", View.FIND_VIEWS_WITH_TEXT);
        app.tap(rows.get(0)); // off
        app.tap(rows.get(0)); // on again
        app.click(R.id.updateButton);
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.contains("\"JobTitleName\":\"Forklift operator\""));
    }

    /** Ana signs in and opens her profile from Lone Star's drawer. */
    private EmployeeProfileActivity anasProfile() {
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openAgencyHome("Lone Star Staffing");
        app.openDrawer(home);
        return (EmployeeProfileActivity) app.tap(((RecruitmentViewBinding) DataBindingUtil.findBinding(app.view(home.getString(R.string.profile)))).cardLayout);
    }

    /** The wizard's current step. */
    private View step() {
        return ((ProfileActivity) app.top()).currentFragment.getView();
    }

    /** Taps a drawer row as a person does (the menu icon, the row, the drawer sliding shut). */
    private RecruitmentViewBinding drawerRow(EnrollProcessHome home, int position) {
        DrawerHomeBinding drawer = DataBindingUtil.findBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        AppDriver.slide(drawer.drawerLayout);                                               // a slide left running ends
        if (!drawer.drawerLayout.isDrawerOpen(GravityCompat.START)) app.openDrawer(home); // the contact row keeps it open
        drawer.recyclerView.scrollToPosition(position);
        app.settle();
        app.tap(((NavigationViewHolder) drawer.recyclerView.findViewHolderForAdapterPosition(position)).getBinding().cardLayout);
        AppDriver.slide(drawer.drawerLayout);
        app.settle();
        return position == 2 ? ((NavigationViewHolder) drawer.recyclerView.findViewHolderForAdapterPosition(2)).getBinding() : null; // the open row
    }
}
