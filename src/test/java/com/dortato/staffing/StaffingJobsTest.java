/*
 * Drives the app's staffing screens end to end under Robolectric, one signed-in worker per test,
 * asserting on screen text, on the intents handed to other apps and on the records the backend
 * keeps. Before each test the backend data is reset and the worker signs in and opens the job
 * module, which must land on the agency home; that home is held in a field for the tests to use.
 * Small helpers find lists by adapter class, row bindings by shown text and the agency list
 * beneath the home. The tests then act through the shared driver and read results back with
 * Accounts, so counts such as the three starting assignments hold only because setup resets the
 * data each time.
 */
package com.dortato.staffing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.core.constants.AppConstants;
import com.dortato.appsettings.SettingsFlow;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.utils.HelperFunction;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.AgencyJobBinding;
import app.databinding.AssignmentJobsBinding;
import app.databinding.CalendarBinding;
import app.databinding.ContentBinding;
import app.databinding.JobCardBinding;
import app.databinding.MainHomeFragmentBindingImpl;
import app.databinding.RecruitmentViewBinding;
import app.databinding.StaffingHomeBinding;
import app.jobs.CalendarDialogFragment;
import app.jobs.JobsHomeFragment;
import app.opportunity.AssignmentDecorator;
import app.opportunity.OpportunityAdapter;
import backend.Accounts;
import dialog.AgencyDetailDialogFragment;
import opportunity.JobsAdapter;
import backend.BackendServer;
import testsupport.AppDriver;
import testsupport.ShadowSpinnerSelection;

/**
 * The staffing jobs from the app's start against the backend stand-in:
 * ana.worker (two agencies, both enrolled, stage 5) signs in and picks the staffing module, which
 * opens the agency list and, over it, her first agency's home (Lone Star Staffing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowSpinnerSelection.class, ShadowSpinnerSelection.OfSpinner.class})
public class StaffingJobsTest {
    // Screens are compared by class name string, so a test can check which screen is on top
    // without casting it first.
    private static final String AGENCY_HOME = "com.dortato.staffing.agency.activity.ActivityAgencyHome";
    // One driver per test instance; it holds the screen state that click, tap, settle and
    // screenText read.
    private final AppDriver app = new AppDriver();
    private Context context;
    // Set only by setup, and only after the top screen's class name matched AGENCY_HOME, so the
    // cast there cannot fail.
    private ActivityAgencyHome home;

    @Before
    public void signInToTheFirstAgencysHome() {
        // Resets the backend data first, so counts and item indexes read by the tests (three
        // assignments, offers at fixed positions) start the same in every test.
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity top = app.openJobModule();
        // Setup requires the module to open straight onto the agency home; any other top screen
        // fails every test here before it runs.
        assertEquals(AGENCY_HOME, top.getClass().getName());
        home = (ActivityAgencyHome) top;
    }

    /** Two back presses leave the agency home for the agency list below it. */
    private Activity backToTheAgencyList() {
        // The home needs two presses to leave; after them settle returns whatever screen is then
        // on top, which must be the agency list.
        home.onBackPressed();
        home.onBackPressed();
        Activity agencies = app.settle();
        assertEquals("com.dortato.staffing.main.activity.StaffingHomeActivity", agencies.getClass().getName());
        return agencies;
    }

    /** The agency list's rows. */
    private static RecyclerView agencyRows(Activity agencies) {
        // The content frame's first child is the layout root, whose data binding exposes the
        // agency list.
        View root = ((ViewGroup) agencies.findViewById(android.R.id.content)).getChildAt(0);
        return ((StaffingHomeBinding) DataBindingUtil.getBinding(root)).recyclerView;
    }

    /** The shown list whose adapter is of the given class. */
    private RecyclerView list(Class<?> adapter) {
        // Tries shown lists in order n = 0, 1, 2 and returns the first whose adapter is an
        // instance of the class, so when two shown lists qualify the lower index wins.
        for (int n = 0; ; n++) {
            RecyclerView list = app.shown(RecyclerView.class, n);
            if (adapter.isInstance(list.getAdapter())) return list;
        }
    }

    /** The binding of the list row showing the text, scrolled into view. */
    private <T extends androidx.databinding.ViewDataBinding> T row(RecyclerView list, String text) {
        // The driver scrolls the row with that text into view; its binding is then read back, and
        // the text doubles as the failure message when no binding is found.
        T binding = DataBindingUtil.findBinding(app.row(list, text));
        assertNotNull(text, binding);
        return binding;
    }

    /** An app of the device that takes an intent the app hands on (dialer, maps). */
    private static android.content.pm.ResolveInfo hostApp(String packageName) {
        // Builds the minimum a resolve entry needs for an intent to have a receiver: a package and
        // an activity name, for example a dialer package gives a name ending in ".Main".
        android.content.pm.ResolveInfo info = new android.content.pm.ResolveInfo();
        info.activityInfo = new android.content.pm.ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        return info;
    }

    /** Opens the agency home's drawer as a person does: the toolbar's menu icon, then its frames. */
    private RecyclerView openDrawer() {
        app.openDrawer(home);
        // The drawer's list is looked up inside the home's navigation drawer view, so it must be
        // called after the drawer is opened.
        return SettingsFlow.drawerList(home.findViewById(R.id.navigationDrawer));
    }

    @Test
    public void agencyListDialsEachRowsAgencyShowsTheNewJobsAndOpensAnAgencysHomeWithItsEmpId() {
        // Setup left the first agency stored as the current one, with id 1.
        assertEquals(1, HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID").intValue());
        assertTrue(home.currentFragment instanceof JobsHomeFragment);
        assertTrue(app.screenText(), app.screenText().contains("Emp ID: LS-HR"));

        Activity agencies = backToTheAgencyList();
        assertTrue(app.screenText(), app.screenText().contains("Lone Star Staffing"));
        RecyclerView list = agencyRows(agencies);
        assertEquals(2, list.getAdapter().getItemCount());
        MainHomeFragmentBindingImpl gulf = row(list, "Gulf Coast Labor");
        // The dial intent is registered with a host so the tap on the row's icon has somewhere to
        // go; the asserted number belongs to the second row, proving each row dials its own
        // agency.
        Intent dial = new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:5550200002"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(dial, hostApp("com.android.dialer"));
        app.tap(gulf.thirdIcon);
        assertEquals("tel:5550200002", app.lastToHost().getDataString()); // Gulf Coast's own branch

        MainHomeFragmentBindingImpl first = row(list, "Lone Star Staffing");
        // The contact link must match the app constant exactly, since only that intent is given a
        // browser host.
        Intent contact = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(AppConstants.sasrContactAgencyUrl));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(contact, hostApp("com.android.browser"));
        app.tap(first.thirdCard);
        assertEquals(AppConstants.sasrContactAgencyUrl, app.lastToHost().getDataString());

        app.tap(first.fifthCard);
        // The detail pop-up is found by the "dialog" tag in the agency list's fragment manager.
        Fragment popUp = ((FragmentActivity) agencies).getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(popUp instanceof AgencyDetailDialogFragment);
        assertTrue(app.screenText(), app.screenText().contains("Picker packer"));
        app.tap(((ContentBinding) DataBindingUtil.getBinding(popUp.getView())).iconView); // its close icon
        // After the close icon the dialog is either already released or no longer showing; either
        // counts as closed.
        assertTrue(((DialogFragment) popUp).getDialog() == null || !((DialogFragment) popUp).getDialog().isShowing());

        // Opening the second agency's home from its first card must show that agency's name and
        // its own Emp ID.
        Activity gulfHome = app.tap(this.<MainHomeFragmentBindingImpl>row(list, "Gulf Coast Labor").firstCard);
        assertEquals(AGENCY_HOME, gulfHome.getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains("Gulf Coast Labor") && app.screenText().contains("Emp ID: GC-HR"));
        androidx.drawerlayout.widget.DrawerLayout drawer = app.openDrawer(gulfHome); // Gulf Coast's points are off
        // With the second agency's drawer open, settings appear but points do not.
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.settings)) && !app.screenText().contains(context.getString(R.string.points)));
        gulfHome.onBackPressed(); // closes the drawer
        AppDriver.slide(drawer);

        // With the drawer closed, two more presses leave the app; launching it again must reopen
        // the agency home last opened, the second one.
        gulfHome.onBackPressed(); // two back presses leave the app
        gulfHome.onBackPressed();
        app.settle();
        assertEquals(AGENCY_HOME, app.launchApp().getClass().getName()); // opened again: the agency last opened
        assertTrue(app.screenText(), app.screenText().contains("Gulf Coast Labor") && app.screenText().contains("Emp ID: GC-HR"));
    }

    @Test
    public void markingYourselfAvailableThenUnavailableAsksTheReasonAndTheHeaderFollows() {
        app.click(R.id.switchAvailabilityButton);
        // The first press opens a dialog; before it is confirmed, the stored agency record is read
        // to check its stage and status as enrolled.
        assertTrue(app.screenText(), app.screenText().contains("5550200001"));
        String agencies = Accounts.get(101, "Agencies");
        assertTrue(agencies, agencies.contains("\"AgencyId\":1,\"EnrollStage\":5,\"EnrollStatus\":9"));
        app.clickInDialog(R.id.ok);
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.press_to_be_unavailable)));

        // Once available, the same switch opens a reason sheet instead; picking the sick reason
        // and confirming stores a new status and reason code.
        app.click(R.id.switchAvailabilityButton); // the reason sheet
        app.clickText(context.getString(R.string.staffing_reason_sick));
        app.clickInDialog(R.id.btn_dialog_ok);
        agencies = Accounts.get(101, "Agencies");
        assertTrue(agencies, agencies.contains("\"EnrollStatus\":10") && agencies.contains("\"ReasonCodeId\":2"));
        // The stage part of the record stays as before, so only availability changed, not
        // enrolment.
        assertTrue(agencies, agencies.contains("\"AgencyId\":1,\"EnrollStage\":5,")); // still enrolled with the agency
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.unavailable))
                && app.screenText().contains(context.getString(R.string.press_to_be_available)));
    }

    @Test
    public void acceptingANewOfferMakesItAnAssignment() {
        app.click(R.id.newOffersButton);
        assertTrue(app.screenText(), app.screenText().contains("Picker packer"));

        AgencyJobBinding offer = row(list(OpportunityAdapter.class), "Picker packer");
        // Tapping the offer's row opens the offer details screen.
        assertEquals("com.dortato.staffing.agency.activity.OpportunityDetailsActivity", app.tap(offer.buttonRow).getClass().getName());
        app.click(R.id.acceptButton);
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.staffing_interest_sent))); // the card says what happened
        Activity back = app.clickInDialog(R.id.confirmButton);

        assertEquals(AGENCY_HOME, back.getClass().getName());
        // Setup has three assignments; accepting adds a fourth, found at index 3 of the zero-based
        // list with the accepted job order's id.
        assertEquals(4, Accounts.count("Assignments"));
        assertEquals("302", Accounts.item("Assignments", 3, "JobOrderId"));
        // Back on the home, the accepted offer no longer appears in the offers.
        assertTrue(app.screenText(), !app.screenText().contains("Picker packer"));
    }

    @Test
    public void acceptingAnOfferWithLodgingAsksForTheLodgingFormAndSavesIt() {
        app.click(R.id.newOffersButton);
        AgencyJobBinding offer = row(list(OpportunityAdapter.class), "Inventory clerk");
        app.tap(offer.buttonRow);
        app.click(R.id.acceptButton);
        // An offer with lodging asks a lodging question naming the agency before the job is
        // accepted.
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.lodging_interest_que, "Lone Star Staffing")));

        // The form's view is taken from the latest dialog so its fields can be found by their
        // labels.
        View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        app.clickInDialog(R.id.optionYesButton);
        app.typeInto(AppDriver.field(form, context.getString(R.string.staffing_roommate_first_name)), "Maria");
        app.typeInto(AppDriver.field(form, context.getString(R.string.staffing_roommate_last_name)), "Lopez");
        app.typeInto(AppDriver.field(form, context.getString(R.string.notes)), "Quiet room please");
        // Two confirmations follow: the first sends the lodging answer, the second accepts the
        // job.
        app.clickInDialog(R.id.confirmButton); // the lodging answer, then the job is accepted
        Activity back = app.clickInDialog(R.id.confirmButton);

        assertEquals(AGENCY_HOME, back.getClass().getName());
        // The lodging answer is stored on the offer at index 4 with the option and all three typed
        // values.
        String lodging = Accounts.item("JobOffers", 4, "TempLodgingInfo");
        assertTrue(lodging, lodging.contains("\"LodgingOption\":1") && lodging.contains("\"RoommateFirstName\":\"Maria\"")
                && lodging.contains("\"RoommateLastName\":\"Lopez\"") && lodging.contains("\"Notes\":\"Quiet room please\""));
        assertEquals("303", Accounts.item("Assignments", 3, "JobOrderId"));
    }

    @Test
    public void answeringNoToTheRequiredEquipmentAsksToContactTheAgencyByName() {
        // The first job order is given one required equipment item before the offers open, so
        // accepting it asks about that item.
        Accounts.putItem("JobOrders", 1, "Equipments", "[{\"JobOrderEquipmentId\":2,\"EquipmentId\":2,\"EquipmentName\":\"Safety vest\",\"ReqType\":1}]");
        app.click(R.id.newOffersButton);
        app.tap(this.<AgencyJobBinding>row(list(OpportunityAdapter.class), "Picker packer").buttonRow);
        app.click(R.id.acceptButton);
        app.clickText(context.getString(R.string.no)); // no Safety vest
        app.clickInDialog(R.id.confirmButton);

        // The expected message is built from the resource with the agency's name filled in, and
        // the first check proves the format actually placed the name.
        String message = context.getString(R.string.equipment_message_not_exist, "Lone Star Staffing");
        assertTrue(app.screenText(), message.contains("Lone Star Staffing") && app.screenText().contains(message));
        app.clickText(context.getString(R.string.ok)); // the dialog's one button closes it; the offer stays
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
        // The stored status is asserted as "2", unlike the "4" the decline test expects, so
        // answering no leaves the offer as it was.
        assertEquals("2", Accounts.item("JobOffers", 1, "JobTempStatus"));
    }

    @Test
    public void newOfferCardsSayWhetherTheOfferWasOpenedAndShowAShiftWithoutAnEndTime() {
        // Both records are changed before the offers screen opens, so the cards are built from the
        // changed data.
        Accounts.putItem("JobOffers", 4, "IsSeenByTemp", "true"); // Inventory clerk was opened before
        Accounts.putItem("JobOrders", 1, "RegularEndTimeStr", "null"); // Picker packer's shift has no end time yet
        app.click(R.id.newOffersButton);

        AgencyJobBinding picker = row(list(OpportunityAdapter.class), "Picker packer");
        assertEquals(context.getString(R.string.unread), picker.subtitleText.getText().toString());
        // With no end time the shift shows its start followed by a dash and nothing after it.
        assertTrue(app.screenText(), app.screenText().contains("08:00 AM - "));
        AgencyJobBinding clerk = row(list(OpportunityAdapter.class), "Inventory clerk");
        assertEquals(context.getString(R.string.read), clerk.subtitleText.getText().toString());
    }

    @Test
    public void aLodgingOffersDetailsOpenWithoutLodgingNotesAndWithOnlyTheRoommatesFirstName() {
        Accounts.putItem("JobOrders", 2, "LodgingNotes", "null"); // Inventory clerk
        // The saved lodging answer has a first name but null last name and notes, so the details
        // must handle the missing parts.
        Accounts.putItem("JobOffers", 4, "TempLodgingInfo", "{\"LodgingOption\":1,\"RoommateFirstName\":\"Maria\",\"RoommateLastName\":null,\"Notes\":null}");
        app.click(R.id.newOffersButton);
        Activity details = app.tap(this.<AgencyJobBinding>row(list(OpportunityAdapter.class), "Inventory clerk").buttonRow);

        assertEquals("com.dortato.staffing.agency.activity.OpportunityDetailsActivity", details.getClass().getName());
        // Missing notes show as a dash under their label, and the roommate shows only the first
        // name.
        assertTrue(app.screenText(), app.screenText().contains("Inventory clerk") // the saved lodging answer is shown
                && app.screenText().contains("Roommate\nMaria") && app.screenText().contains("Your notes\n-"));
    }

    @Test
    public void decliningANewOfferTakesItOffTheOffers() {
        app.click(R.id.newOffersButton);
        AgencyJobBinding offer = row(list(OpportunityAdapter.class), "Picker packer");
        app.tap(offer.buttonRow);
        app.click(R.id.declineButton);
        Activity back = app.clickInDialog(R.id.yesButton);

        assertEquals(AGENCY_HOME, back.getClass().getName());
        // Declining sets the offer's stored status to "4" and leaves the assignment count at the
        // three from setup.
        assertEquals("4", Accounts.item("JobOffers", 1, "JobTempStatus"));
        assertEquals(3, Accounts.count("Assignments"));
        app.click(R.id.newOffersButton);
        assertTrue(app.screenText(), !app.screenText().contains("Picker packer"));
    }

    @Test
    public void goingOfflineOnTheAgencyListOffersTheTimeClock() {
        backToTheAgencyList();
        // Going offline while the agency list is shown brings up the offline dialog once the
        // driver settles.
        app.network(false);
        app.settle();
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.offline_title)));

        Activity clock = app.clickInDialog(R.id.okButton);
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", clock.getClass().getName());
        // Choosing the time clock stores the last module as 2.
        assertEquals(2, HelperFunction.getInstance().getSecureInt(context, "LastModule").intValue());
    }

    @Test
    public void jobSearchFindsTheAgencysOpenJobsAndKeepsTheSearchAsASavedFilter() {
        app.click(R.id.filterJobs);
        Activity filter = app.click(R.id.filterButton);
        assertEquals("com.dortato.staffing.agency.fragments.jobs.JobFilterActivity", filter.getClass().getName());

        assertEquals(context.getString(R.string.staffing_apply), ((android.widget.TextView) filter.findViewById(R.id.applyFilterButton)).getText().toString());
        // The start date is prefilled in a two-digit day and month, four-digit year form.
        assertTrue(((android.widget.TextView) filter.findViewById(R.id.startDate)).getText().toString().matches("\\d\\d/\\d\\d/\\d{4}"));
        View form = filter.getWindow().getDecorView(); // each field found by its word, as a person reads it
        app.typeInto(AppDriver.field(form, context.getString(R.string.staffing_filter_radius)), "25");
        app.typeInto(AppDriver.field(form, context.getString(R.string.staffing_filter_city)), "Fort Worth");
        app.typeInto(AppDriver.field(form, context.getString(R.string.staffing_pay_rate)), "18");
        app.typeInto(AppDriver.field(form, context.getString(R.string.staffing_filter_job_id)), "JO-303");
        // Saved before applying, so the named search exists when the saved list is opened at the
        // end.
        saveSearchAs("Fort Worth clerk"); // the search is kept under the name its dialog asks for
        Activity results = app.click(R.id.applyFilterButton);
        assertEquals(AGENCY_HOME, results.getClass().getName());
        // Only one open job matches the typed job id and city, so the count reads one and the
        // other job is absent.
        assertTrue(app.screenText(), app.screenText().contains("Inventory clerk") && app.screenText().contains("1 jobs found")
                && !app.screenText().contains("Picker packer"));
        String card = AppDriver.shownText(this.<JobCardBinding>row(list(JobsAdapter.class), "Inventory clerk").getRoot());
        // Each label of the result card must be followed by a line break, its value shown on the
        // line below.
        for (int word : new int[]{R.string.staffing_pay_rate, R.string.staffing_start_date, R.string.staffing_end_date, R.string.staffing_result_days,
                R.string.staffing_result_hours, R.string.staffing_result_positions, R.string.staffing_result_filled}) {
            assertTrue(card, card.contains(context.getString(word) + "\n")); // each value of the row under its word
        }

        // Clearing and going back drops the found jobs as well as the search, leaving zero
        // results.
        filter = app.click(R.id.filterButton); // Clear, then back: the found jobs go with the search
        app.click(R.id.clearButton);
        filter.onBackPressed();
        assertEquals(AGENCY_HOME, app.settle().getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains("0 jobs found") && !app.screenText().contains("Inventory clerk"));

        app.click(R.id.filterButton);
        app.click(R.id.savedFilterValueTv);
        assertTrue(app.screenText(), app.screenText().contains("Default Search") && app.screenText().contains("Fort Worth clerk"));
    }

    @Test
    public void updatingALoadedSavedSearchThatWasDeletedSavesItAgainWithoutReplacingAnother() {
        app.click(R.id.filterJobs);
        app.click(R.id.filterButton);
        saveSearchAs("Day shift");
        saveSearchAs("Night shift");
        // Counted after both saves, so it includes the search about to be deleted and saved again.
        int saved = savedSearches().getAdapter().getItemCount();
        // The edit icon loads the search for updating under its name; clearing then empties the
        // form fields.
        app.tap(savedSearchIcon("Night shift", 1)); // its edit icon: loaded to be updated under its name
        app.click(R.id.clearButton);
        // Reopens the saved list so the delete icon of the same search is on screen.
        savedSearches();
        app.tap(savedSearchIcon("Night shift", 2)); // its delete icon
        app.top().onBackPressed();
        app.settle();
        app.click(R.id.filterButton); // the screen comes back with the loaded search
        // With the loaded search deleted, saving under its name must add it back: the list size
        // equals the count taken before the delete, not one less, and the other search is still
        // there.
        app.click(R.id.save_filter); // "update saved search"

        assertEquals(context.getString(R.string.filter_saved), app.toast());
        assertEquals(saved, savedSearches().getAdapter().getItemCount());
        app.view("Day shift");
        // Tapping the name in the list loads the search as a new one.
        app.clickText("Night shift"); // a tap on the name loads it as a new search again
    }

    /** On the filter screen: the save control, then the name its dialog asks for, saved. */
    private void saveSearchAs(String name) {
        app.click(R.id.save_filter);
        // The name field is found by its label in the latest dialog, the one the save control
        // opened.
        View nameDialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        app.typeInto(AppDriver.field(nameDialog, context.getString(R.string.staffing_filter_name_title)), name);
        app.clickText(context.getString(R.string.save));
    }

    /** Opens the saved searches' dialog of the filter screen: its list. */
    private RecyclerView savedSearches() {
        app.click(R.id.savedFilterValueTv);
        // The list is read from the latest dialog, so it must be called right after the click
        // opens it.
        return ShadowDialog.getLatestDialog().findViewById(R.id.dialog_recycler_view);
    }

    /** The n-th control of a saved search's row: 1 its edit icon, 2 its delete icon. */
    private View savedSearchIcon(String name, int n) {
        // Picks a sibling of the name's view within its row by index.
        return ((ViewGroup) app.view(name).getParent()).getChildAt(n);
    }

    @Test
    public void pointsFromTheFirstHomesDrawerShowTheUsersRatingAndDocumentsThenShowTheAgencysName() {
        // The drawer list's row with the points label is tapped through its card layout.
        RecruitmentViewBinding points = row(openDrawer(), context.getString(R.string.points));
        app.tap(points.cardLayout);

        assertTrue(home.currentFragment instanceof ActivityAgencyHome.PointsFragment);
        assertTrue(app.screenText(), app.screenText().contains("Bronze") && app.screenText().contains("Silver"));
        // The expected 24 equals the 50 needed for Silver minus the 26 earned, as the assertion's
        // message pairs them.
        assertEquals("26 points, 50 for Silver", "24", ((android.widget.TextView) home.findViewById(R.id.pointsValueTV)).getText().toString());

        // Sliding the content's first child closes the drawer before the bottom navigation is
        // used.
        AppDriver.slide(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0)); // the drawer closes
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2)); // Documents: the agency's name is the title again
        assertTrue(app.screenText(), app.screenText().contains("Lone Star Staffing") && !app.screenText().contains(context.getString(R.string.points)));
    }


    @Test
    public void anAssignmentsDirectionsOpenTheMapAtItsAddress() {
        // The maps intent is registered with a host so the directions tap can hand it on; the data
        // string must match exactly.
        Intent maps = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://maps.google.com/maps?daddr=32.7767,-96.7970"));
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(maps, hostApp("com.google.android.apps.maps"));
        assertTrue(app.screenText(), app.screenText().contains("Forklift operator"));

        // The assignment row is found in the list whose adapter is an AssignmentDecorator.
        Activity details = app.tap(app.row(list(AssignmentDecorator.class), "Forklift operator"));
        assertEquals("com.dortato.staffing.agency.activity.AssignmentDetailsActivity", details.getClass().getName());
        app.click(R.id.directionLayout);
        assertEquals("http://maps.google.com/maps?daddr=32.7767,-96.7970", app.lastToHost().getDataString());

        // the worker clocks for this client (Metro Distribution Center): the clock opens for it
        assertEquals("com.dortato.timeclock.activity.TimeClockMainActivity", app.click(R.id.clockLayout).getClass().getName());
        // Opening the clock from the assignment stores that assignment's client as the current
        // client.
        assertEquals(11, HelperFunction.getInstance().getSecureInt(context, "currentClientId").intValue());
    }

    @Test
    public void anAssignmentsVideosListItsJobsVideosAndOneOpensToPlay() {
        // the closed Yard spotter's job has no videos: its assignment shows no Videos
        app.click(R.id.closedHeaderLayout);
        // The closed section must be unfolded first, since the closed assignment's row is hidden
        // until then.
        app.tap(app.row(list(AssignmentDecorator.class), "Yard spotter"));
        assertEquals(0, shown("Videos"));
        // The navigation icon returns to the home so the second assignment can be opened.
        app.click(R.id.navigationIcon);

        app.tap(app.row(list(AssignmentDecorator.class), "Forklift operator"));
        app.clickText("Videos");
        Activity video = app.clickText("Warehouse safety");
        assertEquals("com.dortato.staffing.agency.activity.VideoActivity", video.getClass().getName());
        // The video screen is opened with the tapped video's code as an extra.
        assertEquals("safety01", video.getIntent().getStringExtra("videoCode"));
    }

    @Test
    public void feedbackOnAnAssignmentIsSentAndConfirmed() {
        // Launches the feedback screen directly with the extras a notification would carry,
        // without going through the home.
        Intent push = new Intent(context, com.dortato.staffing.agency.fragments.jobs.AssignmentFeedback.class)
                .putExtra("jobTempAssignmentId", 401).putExtra("agencyIDNotification", 1).putExtra("activityOpenFrom", 1);
        app.launch(push);
        app.click(R.id.feedback_bad);
        app.click(R.id.feedback_yes);
        app.click(R.id.submitFeedback);

        assertEquals(context.getString(R.string.feedback_sent), app.toast());
        // Submitting stores exactly one feedback record and shows a toast.
        assertEquals(1, Accounts.count("Feedback"));
    }

    @Test
    public void anAgencysAttendanceNotificationOpensTheConfirmationAndSubmits() {
        Activity agencies = backToTheAgencyList();
        MainHomeFragmentBindingImpl first = row(agencyRows(agencies), "Lone Star Staffing");
        Activity notifications = app.tap(first.fourthCard);
        assertEquals("com.dortato.staffing.main.activity.AgencyNotifications", notifications.getClass().getName());

        View row = app.view("Please confirm you will attend tomorrow");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Activity attendance = app.tap(row);
        assertEquals("com.dortato.staffing.agency.fragments.jobs.AssignmentAttendanceActivity", attendance.getClass().getName());
        // Each pair is tapped box then other box; the four pairs turn each question to no, then
        // yes, so both answers end as yes.
        for (int[] tap : new int[][]{{R.id.attendanceNo, R.id.attendanceYes}, {R.id.attendanceYes, R.id.attendanceNo},
                {R.id.equipmentNo, R.id.equipmentYes}, {R.id.equipmentYes, R.id.equipmentNo}}) {
            app.click(tap[0]); // the box tapped is the one shown chosen, the other one not
            // After every tap exactly one box of the pair reads as chosen.
            assertTrue(chosen(attendance, tap[0]) && !chosen(attendance, tap[1]));
        }
        // Submitting returns to the same notifications screen instance that opened the
        // confirmation.
        assertEquals(notifications, app.click(R.id.submit));
        String dates = Accounts.item("Assignments", 0, "Dates");
        // Both final answers were yes, so the stored date entry of the first assignment must show
        // check-in and equipment as 1.
        assertTrue(dates, dates.matches(".*4013,\"AsgmtDate\":\"[^\"]*\",\"CheckIn\":1,\"Equipment\":1.*"));
    }

    @Test
    public void theAssignmentsCalendarListsTheDaysWeeksOrMonthsShiftsAndUnfoldsTheClosedOnes() {
        AssignmentJobsBinding calendar = DataBindingUtil.findBinding(home.findViewById(R.id.todayButton));
        assertEquals(1, shown("Forklift operator")); // today's shift
        // The closed list starts hidden, so only today's shift of the open assignment is counted
        // before the header is tapped.
        assertEquals(View.GONE, calendar.upcomingList.getVisibility()); // the closed (withdrawn) one starts folded
        app.click(R.id.closedHeaderLayout);
        assertEquals(1, shown("Yard spotter"));

        // Weeks run from Sunday: previousOrSame gives today itself when today is a Sunday.
        LocalDate today = LocalDate.now(), sunday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY));
        app.click(R.id.weeklyButton);
        // The expected count is worked out from the same day range the assignment covers, so the
        // test holds whatever weekday it runs on.
        assertEquals(forkliftShifts(sunday, sunday.plusDays(6)), shown("Forklift operator"));
        app.click(R.id.monthlyButton);
        assertEquals(forkliftShifts(today.withDayOfMonth(1), today.with(TemporalAdjusters.lastDayOfMonth())), shown("Forklift operator"));
        app.click(R.id.todayButton);
        assertEquals(1, shown("Forklift operator"));
    }

    /** Whether an answer box shows as chosen: its word is white on the box's colour. */
    private static boolean chosen(Activity screen, int box) {
        // The answer's word is the box's second child; it counts as chosen only when its text
        // colour is exactly white.
        return ((android.widget.TextView) ((ViewGroup) screen.findViewById(box)).getChildAt(1)).getCurrentTextColor() == android.graphics.Color.WHITE;
    }

    /** How many times a text is on the screen. */
    private int shown(String text) {
        // Splitting with limit -1 keeps trailing empty pieces, so a match at the very end still
        // counts: "a X b X" split on "X" gives three pieces, so two matches. The text is used as a
        // regular expression.
        return app.screenText().split(text, -1).length - 1;
    }

    /** How many of ana's Forklift operator shifts (yesterday to the day after tomorrow) fall within these days. */
    private static int forkliftShifts(LocalDate from, LocalDate to) {
        int n = 0;
        // Walks four days, yesterday through the day after tomorrow, counting those inside the
        // inclusive range; if today is Sunday, this week's range drops yesterday and counts three,
        // and if today is Monday, all four count.
        for (LocalDate d = LocalDate.now().minusDays(1); !d.isAfter(LocalDate.now().plusDays(2)); d = d.plusDays(1)) {
            if (!d.isBefore(from) && !d.isAfter(to)) n++;
        }
        return n;
    }

    @Test
    public void aNewOffersCalendarShowsTheJobsDates() {
        app.click(R.id.newOffersButton);
        AgencyJobBinding offer = row(list(OpportunityAdapter.class), "Picker packer");
        // Tapping the offer's logo opens its calendar dialog, found by the "dialog" tag.
        app.tap(offer.logoImage);

        Fragment dialog = home.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(String.valueOf(dialog), dialog instanceof CalendarDialogFragment);
        List<String> shown = new ArrayList<>(), workdays = new ArrayList<>(); // its weekdays, in 3 to 17 days
        for (Object day : ((CalendarBinding) DataBindingUtil.getBinding(dialog.getView())).calendar.getSelectedDates()) {
            shown.add(((com.prolificinteractive.materialcalendarview.CalendarDay) day).getDate().toString());
        }
        // Expected dates are Monday to Friday (day values 1 to 5) from three to seventeen days
        // ahead; starting on a Thursday this gives two, then five, then four days, so eleven.
        for (LocalDate d = LocalDate.now().plusDays(3); !d.isAfter(LocalDate.now().plusDays(17)); d = d.plusDays(1)) {
            if (d.getDayOfWeek().getValue() <= 5) workdays.add(d.toString());
        }
        // Compared as ordered lists, so the calendar must return its selected dates in ascending
        // order.
        assertEquals(workdays, shown);
        // The month shown is that of the first expected date, in the default locale's full month
        // name and year.
        String month = LocalDate.parse(workdays.get(0)).format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()));
        assertTrue(app.screenText(), app.screenText().contains(month));
    }

    @Test
    public void aNewOffersCalendarOpensWhenNoneOfTheJobsDatesReads() {
        // The job order is given a single date three days ahead, in a date and time form, before
        // the offers open.
        Accounts.putItem("JobOrders", 1, "JobOrderDates", "[\"" + LocalDate.now().plusDays(3) + "T00:00:00.000\"]");
        app.click(R.id.newOffersButton);
        app.tap(((AgencyJobBinding) row(list(OpportunityAdapter.class), "Picker packer")).logoImage);

        CalendarDialogFragment dialog = (CalendarDialogFragment) home.getSupportFragmentManager().findFragmentByTag("dialog");
        // Even with that one date, the calendar dialog must open and show the current month.
        assertTrue(dialog.getDialog().isShowing());
        String month = LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()));
        assertTrue(app.screenText(), app.screenText().contains(month));
    }
}
