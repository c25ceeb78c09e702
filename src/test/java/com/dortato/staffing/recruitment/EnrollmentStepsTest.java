package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.dortato.common.profileresponse.ProfileState;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.recruitment.activity.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.databinding.AddressFragmentBinding;
import app.databinding.EducationBinding;
import app.databinding.LayoutEducationAdapterBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Steps of the profile wizard, review and submit, and editing from the review, each from
 * the app's start as Ben against the backend stand-in: a step loads its section and saves it back.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentStepsTest {
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void openTheWizardFromTheStart() {
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
        app.logIn("ben.new@example.com", "Welcome1!");
        app.click(R.id.agreeButton);
        assertEquals("com.dortato.staffing.recruitment.activity.ProfileActivity",
                app.click(R.id.agreeButton).getClass().getName());
    }

    /** The contact, filled from the account, needs a time zone and a legal-name confirmation. */
    @Test
    public void theContactIsConfirmedAndSaved() {
        saveNext();
        assertEquals(context.getString(R.string.mandatory_fields_message), app.toast());
        ((Spinner) app.view(context.getString(R.string.select_time_zone)).getParent()).setSelection(3); // Central
        ((Spinner) app.view("Select Suffix").getParent()).setSelection(1); // Jr
        saveNext();
        assertTrue(app.screenText(), app.screenText().contains("Ben Carter"));
        assertTrue(app.screenText(), app.screenText().contains("Ben Carter Jr ")); // the picked suffix is part of the name to confirm
        app.clickInDialog(R.id.yesButton);
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"TimezoneId\":3"));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"NameSuffix\":1"));
        assertEquals("BasicInfoFragment", step());
    }

    /** A new email, then a new phone, is verified with the code the backend sends. */
    @Test
    public void aNewEmailAndPhoneAreVerifiedWithTheirCodes() {
        app.typeAt("ben.new@example.com", "ben.carter@example.com");
        Activity verify = app.click(R.id.emailVerifyTV);
        assertEquals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone", verify.getClass().getName());
        String code = BackendServer.lastOtp("ben.carter@example.com");
        assertNotNull(code);
        app.type(R.id.otpView, code);
        Activity back = app.click(R.id.sendOTP);
        assertEquals("com.dortato.staffing.recruitment.activity.ProfileActivity", back.getClass().getName());
        assertTrue(app.screenText(), app.screenText().contains(context.getString(R.string.verified)));
        assertEquals("ben.carter@example.com", Accounts.get(102, "Email"));

        app.typeInto(AppDriver.field(page(), context.getString(R.string.rv_phone)), "5557654321");
        verify = app.click(R.id.phoneVerifyTV);
        assertEquals("com.dortato.staffing.recruitment.fragments.VerifyEmailPhone", verify.getClass().getName());
        app.type(R.id.otpView, BackendServer.lastOtp("5557654321"));
        app.click(R.id.sendOTP);
        assertEquals("5557654321", Accounts.get(102, "Phone"));
        assertEquals(context.getString(R.string.verified), ((TextView) app.top().findViewById(R.id.phoneVerifyTV)).getText().toString());
    }

    /** Basic info needs the work-authorization and age answers and a language, then saves. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void basicInfoIsCheckedThenSaved() {
        ((Spinner) app.view(context.getString(R.string.select_time_zone)).getParent()).setSelection(3);
        saveNext();
        app.clickInDialog(R.id.yesButton);
        slide(app);
        saveNext();
        assertEquals(context.getString(R.string.validation_message_age_authorization), app.toast());
        app.click(R.id.switchWorkInUS);
        app.click(R.id.switchAbove18);
        int on = thumbColour(app.top().findViewById(R.id.switchWorkInUS)), off = thumbColour(app.top().findViewById(R.id.switchDriverLicense));
        assertTrue("on " + Integer.toHexString(on) + ", off " + Integer.toHexString(off), // not two blues a shade apart
                Math.max(Math.abs(Color.red(on) - Color.red(off)), Math.max(Math.abs(Color.green(on) - Color.green(off)), Math.abs(Color.blue(on) - Color.blue(off)))) > 96);
        saveNext();
        assertEquals(context.getString(R.string.select_language), app.toast());
        assertFalse(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("CanSpeakEnglish"));
        app.clickText(context.getString(R.string.language_english));
        app.typeInto(AppDriver.field(page(), context.getString(R.string.rv_ssn)), "123456789");
        app.clickText(context.getString(R.string.female));
        saveNext();
        assertEquals("AddressFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"CanSpeakEnglish\":true"));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Gender\":2") && Accounts.get(102, "Docs").contains("\"SSN\":\"123456789\""));
    }

    /** The home address (its state chosen) is checked and saved with the geocoder's coordinates (the map is Google Play's part). */
    @Test
    @Config(shadows = AustinGeocoder.class)
    public void theAddressIsSaved() {
        AddressFragmentBinding address = toAddress();
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_street)), "12 Main St");
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_city)), "Austin");
        saveNext();
        assertEquals(context.getString(R.string.mandatory_fields_message), app.toast());
        assertEquals("AddressFragment", step());
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_zip)), "78701");
        assertEquals(context.getString(R.string.select_state), ((ProfileState) address.mailStateSpinner.getSelectedItem()).getStateName());
        saveNext();
        assertEquals(context.getString(R.string.select_state_message), app.toast());
        chooseTexas(address);
        saveNext();
        assertEquals("EducationFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("12 Main St") && Accounts.get(102, "Docs").contains("\"MailStateId\":44"));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Latitude\":30.2672") && Accounts.get(102, "Docs").contains("\"Longitude\":-97.7431"));
    }

    /** A shipping address apart from the home one needs its city, while its apartment line may stay empty. */
    @Test
    @Config(shadows = AustinGeocoder.class)
    public void aShippingAddressNeedsItsCityNotItsApartment() {
        AddressFragmentBinding address = toAddress();
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_street)), "12 Main St");
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_city)), "Austin");
        chooseTexas(address);
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_zip)), "78701");
        app.clickText(context.getString(R.string.enroll_same_as_home));   // shipping apart: its fields come last
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_street)), "400 Dock Rd");
        for (int i = 0; i < address.shipStateSpinner.getAdapter().getCount(); i++) {
            if ("Texas".equals(((ProfileState) address.shipStateSpinner.getAdapter().getItem(i)).getStateName())) address.shipStateSpinner.setSelection(i);
        }
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_zip)), "77002");
        saveNext();
        assertEquals(context.getString(R.string.mandatory_fields_message), app.toast());   // no shipping city
        assertEquals("AddressFragment", step());
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_city)), "Houston");
        saveNext();
        assertEquals("EducationFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"ShipCity\":\"Houston\""));
    }

    /** The system's geocoder, as a phone's answers for the address typed (Robolectric's own answers none to a name). */
    @Implements(Geocoder.class)
    public static class AustinGeocoder {
        @Implementation
        protected List<Address> getFromLocationName(String name, int max, double a, double b, double c, double d) {
            if (!name.matches("12 Main St,.*,Austin,.*,78701")) return new ArrayList<>();
            Address found = new Address(Locale.US);
            found.setLatitude(30.2672);
            found.setLongitude(-97.7431);
            return new ArrayList<>(List.of(found));
        }
    }

    /**
     * A school with its education level and dates is saved (a wrong start date emptied by its Clear word first);
     * a second school added is removed by its button.
     */
    @Test
    public void anEducationIsSaved() {
        toEducation();
        EducationBinding education = DataBindingUtil.findBinding(((ProfileActivity) app.top()).currentFragment.getView());
        LayoutEducationAdapterBinding row = DataBindingUtil.getBinding(education.listView.getChildAt(0));
        row.statusSpinner.setSelection(3); // High school
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_school)), "Austin High");
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_field_study)), "Welding");
        app.pickDate(row.buttonLabel, 2018, 8, 1);                             // a wrong start date, cleared by its Clear word
        TextView clear = app.view(context.getString(R.string.enroll_clear));
        assertTrue(AppDriver.covers(row.searchButton, clear));                 // the word lies on the cross it names
        app.tap(row.searchButton);
        assertEquals("", row.buttonLabel.getText().toString());
        assertEquals(1, education.listView.getAdapter().getItemCount());       // the school is still there
        assertEquals(0, clear.getHeight());                                    // the word went with its cross
        app.pickDate(row.buttonLabel, 2019, 8, 1);                             // the start date
        app.pickDate(row.dateLabel, 2023, 5, 1);                               // the end date
        app.clickText(context.getString(R.string.enroll_add_education));
        assertEquals(2, education.listView.getAdapter().getItemCount());
        app.tap(((LayoutEducationAdapterBinding) DataBindingUtil.getBinding(education.listView.getChildAt(1))).icon); // its remove button
        assertEquals(1, education.listView.getAdapter().getItemCount());
        saveNext();
        assertEquals("SkillsFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Welding\""));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"EducationLevelId\":3"));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Austin High\""));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"StartDate\":\"2019-09-") && Accounts.get(102, "Docs").contains("\"GraduationDate\":\"2023-06-"));
    }

    /** At least one skill is chosen (a shared one and Lone Star's own), then saved. */
    @Test
    public void aSkillIsChosenAndSaved() {
        toEducation();
        saveNext();
        saveNext();
        assertEquals(context.getString(R.string.skills_required), app.toast());
        app.clickText("Forklift");
        app.tap(app.row(((app.databinding.SkillsChangesBinding) DataBindingUtil.findBinding(page())).list, "RF scanner"));
        saveNext();
        assertEquals("JobsFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("Forklift") && Accounts.get(102, "Docs").contains("RF scanner"));
    }

    /** The acknowledgement needs an answer; the agreement is stored. */
    @Test
    public void theAcknowledgementIsAnsweredAndStored() {
        toAcknowledgement();
        assertTrue(app.screenText(), app.screenText().contains("I confirm that the information in my profile is true."));
        saveNext();
        assertEquals("AcknowledgementFragment", step());
        assertFalse(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Ack:1\""));
        RadioGroup answers = ((ProfileActivity) app.top()).currentFragment.getView().findViewById(R.id.radio_options);
        app.tap(answers.getChildAt(0));
        saveNext();
        assertEquals("ReferencesFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Ack:1\""));
    }

    /** A named reference is saved with its phone; a five-digit phone is refused. */
    @Test
    public void aReferenceIsSaved() {
        toReferences();
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_ref_name)), "Ada Lopez");
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_ref_phone)), "55512");
        saveNext();
        assertEquals(context.getString(R.string.phone_validation), app.toast());
        assertEquals("ReferencesFragment", step());
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_ref_phone)), "5551234567");
        saveNext();
        assertEquals("ProfileFormFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"RefName\":\"Ada Lopez\""));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("(555) 123-4567"));
    }

    /** The agency's own form ("About you") needs its required answer, then the review opens. */
    @Test
    public void theAgencyFormNeedsItsRequiredAnswer() {
        toAgencyForm();
        app.clickText(context.getString(R.string.review));
        assertEquals("ProfileFormFragment", step());
        app.typeInto(((ProfileActivity) app.top()).currentFragment.getView().findViewById(R.id.multilineEditText), "A friend");
        app.pickDate(((View) app.view("Earliest start date").getParent()).findViewById(R.id.dateValue), 2027, 0, 11); // the second control, a date
        Activity review = app.clickText(context.getString(R.string.review));
        assertEquals("com.dortato.staffing.recruitment.activity.ReviewSubmitChangesActivity", review.getClass().getName());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Ctrl:2001\":\"A friend\""));
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").matches("(?s).*\"Ctrl:2002\":\"[^\"]*2027.*"));
    }

    /** The review shows what Ben entered; submitting asks for the agency's disclosure, then submits. */
    @Test
    public void theReviewIsSubmittedAfterTheDisclosure() {
        toAgencyForm();
        app.typeInto(((ProfileActivity) app.top()).currentFragment.getView().findViewById(R.id.multilineEditText), "A friend");
        app.clickText(context.getString(R.string.review));
        String review = app.screenText();
        for (String entered : new String[]{"Carter", "12 Main St", "Austin, Texas", "Forklift", "Picker packer", "General labor", context.getString(R.string.agree), "A friend"}) {
            assertTrue(entered + " missing:\n" + review, review.contains(entered));
        }
        app.click(R.id.submit);
        app.clickInDialog(R.id.yesButton);                                 // the agency's name
        Activity disclosure = app.clickInDialog(R.id.yesButton);           // the profile is true
        assertEquals("com.dortato.account.activity.DisclosureActivity", disclosure.getClass().getName());
        Activity home = app.click(R.id.submitDisclosure);
        assertEquals("com.dortato.staffing.recruitment.activity.EnrollProcessHome", home.getClass().getName());
        assertEquals("true", Accounts.get(102, "IsDisclosureAccepted"));
        assertTrue(Accounts.get(102, "Agencies"), Accounts.get(102, "Agencies").contains("\"IsReviewSubmit\":true"));
    }

    /** From the review, the education's Edit word opens the profile editor; a school saved there shows on the review with its dates. */
    @Test
    public void anEducationAddedFromTheReviewShowsOnIt() {
        toAgencyForm();
        app.typeInto(((ProfileActivity) app.top()).currentFragment.getView().findViewById(R.id.multilineEditText), "A friend");
        Activity review = app.clickText(context.getString(R.string.review));
        View section = (View) review.findViewById(R.id.educationText).getParent();
        TextView edit = section.findViewById(R.id.editLabel);
        assertTrue(edit.isShown() && context.getString(R.string.enroll_edit).contentEquals(edit.getText())
                && AppDriver.covers(section.findViewById(R.id.editDetails), edit)); // the word lies on the button it names
        Activity editor = app.tap(section.findViewById(R.id.editDetails));
        assertEquals("com.dortato.staffing.agency.activity.EmployeeProfileActivity", editor.getClass().getName());
        EducationBinding education = DataBindingUtil.findBinding(((EmployeeProfileActivity) editor).viewModel.getTabsAdapter().getCurrentFragment().getView());
        LayoutEducationAdapterBinding row = DataBindingUtil.getBinding(education.listView.getChildAt(0));
        row.statusSpinner.setSelection(3); // High school
        app.typeInto(AppDriver.field(education.getRoot(), context.getString(R.string.enroll_school)), "Austin High");
        app.pickDate(row.buttonLabel, 2019, 8, 1);                             // the start date
        app.pickDate(row.dateLabel, 2023, 5, 1);                               // the end date
        app.click(R.id.updateButton);
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Austin High\""));
        editor.onBackPressed();
        assertEquals(review, app.settle());
        assertTrue(app.screenText(), app.screenText().contains("Austin High") && app.screenText().contains("September, 2019-June, 2023"));
    }

    /** Through the references (none given): the wizard on the agency's own form. */
    private void toAgencyForm() {
        toReferences();
        saveNext();
    }

    /** Through the acknowledgement: the wizard on the references step. */
    private void toReferences() {
        toAcknowledgement();
        RadioGroup answers = ((ProfileActivity) app.top()).currentFragment.getView().findViewById(R.id.radio_options);
        app.tap(answers.getChildAt(0));
        saveNext();
    }

    /** The EEO answers (all optional) are saved with the chosen gender. */
    @Test
    public void theEeoAnswersAreSaved() {
        toEeo();
        assertEquals("EeoFragment", step());
        assertFalse(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Gender\":2"));
        ((Spinner) app.view(context.getString(R.string.select_gender)).getParent()).setSelection(2); // Female
        saveNext();
        assertEquals("AcknowledgementFragment", step());
        assertTrue(Accounts.get(102, "Docs"), Accounts.get(102, "Docs").contains("\"Gender\":2"));
    }

    /** Through the EEO step (its answers are optional). */
    private void toAcknowledgement() {
        toEeo();
        saveNext();
    }

    /** Contact, basic info, address, no education, a skill and the (optional) desired jobs saved. */
    private void toEeo() {
        toEducation();
        saveNext();
        app.clickText("Forklift");
        saveNext();
        app.clickText("Picker packer");                  // two of the job titles
        app.clickText("General labor");
        saveNext();
    }

    /** Contact, basic info and address saved: the wizard on its education step. */
    private void toEducation() {
        AddressFragmentBinding address = toAddress();
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_street)), "12 Main St");
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_city)), "Austin");
        chooseTexas(address);
        app.typeInto(AppDriver.field(page(), context.getString(R.string.enroll_zip)), "78701");
        saveNext();
    }

    /** Picks Texas in the home address's state list (which shows no state until one is chosen). */
    private static void chooseTexas(AddressFragmentBinding address) {
        for (int i = 0; i < address.mailStateSpinner.getAdapter().getCount(); i++) {
            if ("Texas".equals(((ProfileState) address.mailStateSpinner.getAdapter().getItem(i)).getStateName())) address.mailStateSpinner.setSelection(i);
        }
    }

    /** Contact and basic info saved: the wizard on its address step. */
    private AddressFragmentBinding toAddress() {
        ((Spinner) app.view(context.getString(R.string.select_time_zone)).getParent()).setSelection(3);
        saveNext();
        app.clickInDialog(R.id.yesButton);
        slide(app);
        app.click(R.id.switchWorkInUS);
        app.click(R.id.switchAbove18);
        app.clickText(context.getString(R.string.language_english));
        saveNext();
        return DataBindingUtil.findBinding(((ProfileActivity) app.top()).currentFragment.getView());
    }

    /** Taps Save & Next: the step saves, and the wizard's next page slides in. */
    private Activity saveNext() {
        Activity top = app.clickText(context.getString(R.string.save_next));
        slide(app);
        return top;
    }

    /** Draws the switch (native graphics) and gives the colour at the middle of its thumb. */
    private static int thumbColour(SwitchCompat toggle) {
        Bitmap shown = Bitmap.createBitmap(toggle.getWidth(), toggle.getHeight(), Bitmap.Config.ARGB_8888);
        toggle.draw(new Canvas(shown));
        Rect thumb = toggle.getThumbDrawable().getBounds();
        return shown.getPixel(thumb.centerX(), thumb.centerY());
    }

    /** Draws the frames of the wizard's page slide (Robolectric draws none). */
    static void slide(AppDriver app) {
        if (!(app.top() instanceof ProfileActivity)) return;
        ViewPager pages = app.top().findViewById(R.id.profileWizardPager);
        AppDriver.slide(pages);
    }

    /** The wizard's current step. */
    private View page() {
        return ((ProfileActivity) app.top()).currentFragment.getView();
    }

    private String step() {
        return ((ProfileActivity) app.top()).currentFragment.getClass().getSimpleName();
    }
}
