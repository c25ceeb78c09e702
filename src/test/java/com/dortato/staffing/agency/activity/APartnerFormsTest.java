/*
 * Robolectric tests that drive the app through an AppDriver against a fake backend that is reset
 * before each test. Setup sets agency 2's OnboardingIntegrationPartner to 0, signs in, opens that
 * agency's home and taps the tab with id 2, so each test starts on the package list. Each test
 * opens one form by tapping the row showing its text, checks a prefilled field, fills the form and
 * submits it. assertSaved then expects the agency home back on top with the success toast, and
 * matches account 101's stored Docs JSON against a regex for the form's key and fields.
 */
package com.dortato.staffing.agency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.APartnerJobForm;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.ApplicantStatementActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.BackgroundAuthorizationDocumentActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.EmpDirectDepositFormActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.ApplicantStatementBinding;
import app.databinding.AuthFormBinding;
import app.databinding.EmpDirectDepositFormBinding;
import app.databinding.PartnerJobBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The A-Partner forms from the app's start: ana.worker signs in, picks the
 * staffing module, goes back to her agency list, opens Gulf Coast Labor's home and its Documents tab,
 * whose A-Partner onboarding package lists the forms; each is filled and saved. The forms are listed
 * only for an agency whose onboarding is not through package folders (whose detail opens no form),
 * so Gulf Coast's OnboardingIntegrationPartner is 0 here.
 */
@RunWith(RobolectricTestRunner.class)
public class APartnerFormsTest {
    /**
     * JUnit makes a new instance for each test, so this driver and the home screen below are never
     * carried from one test to the next.
     */
    private final AppDriver app = new AppDriver();
    private Activity home;

    @Before
    public void openGulfCoastDocuments() {
        // Runs first so that the setting written next, and the Docs that assertSaved reads, start
        // from a known state.
        BackendServer.fresh();
        // Written before signing in, so the agency the app loads already carries the value that
        // the forms list depends on.
        Accounts.putAgency(2, "OnboardingIntegrationPartner", "0");
        app.logIn("ana.worker@example.com", "Passw0rd!");
        home = app.openAgencyHome("Gulf Coast Labor");
        assertEquals(ActivityAgencyHome.class, home.getClass());
        // Finds the view with id 2 inside the staffing navigation and taps it; the tests rely on
        // that being the Documents tab.
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));
    }

    /** Types into the field, then lets the screen settle (the field scrolls its cursor into view) before the next touch. */
    private void typeIn(android.widget.TextView field, String text) {
        app.typeInto(field, text);
        app.settle();
    }

    /** Opens the form of the package's row showing the given text. */
    private <T extends ViewDataBinding> T openForm(String text, Class<?> screen) {
        // app.view finds the view showing the text, findBinding walks up from it to the nearest
        // bound row, and tapping that row's root returns the activity the tap opened.
        Activity form = app.tap(DataBindingUtil.findBinding(app.view(text)).getRoot());
        assertEquals(screen, form.getClass());
        // The first child of the content frame is the root the form inflated with data binding;
        // the caller's type parameter decides the unchecked cast, so a wrong binding type fails
        // with a ClassCastException at the caller's assignment.
        return DataBindingUtil.findBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * The json argument is a regex fragment, so callers escape braces and dots; for form
     * GetAPStmtAgmt the full pattern starts .*"Form:Temp/GetAPStmtAgmt:\d+":\{ and continues with
     * the fragment.
     */
    private void assertSaved(String form, String json) {
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        assertEquals(home.getString(R.string.form_submitted_successfully), app.toast());
        String saved = Accounts.get(101, "Docs");
        // matches must cover the whole string, hence the leading and trailing .*; the saved text
        // is passed as the failure message, so a mismatch shows what was stored.
        assertTrue(saved, saved.matches(".*\"Form:Temp/" + form + ":\\d+\":\\{" + json + ".*"));
    }

    /** Types each text into the field before it. */
    private void type(Object... fieldsAndTexts) {
        // Arguments come in pairs; an odd count throws ArrayIndexOutOfBoundsException on the last
        // pair, and a field that is not an EditText throws ClassCastException.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) typeIn((EditText) fieldsAndTexts[i], (String) fieldsAndTexts[i + 1]);
    }

    @Test
    public void theEmploymentApplicationIsSavedWithItsReferences() {
        PartnerJobBinding job = openForm("Employment application", APartnerJobForm.class);
        // The street comes prefilled before anything is typed.
        assertEquals("1200 Elm St", job.fontRegularEditText186.getText().toString());
        // The fields are known only by number; the texts show what each holds: the job wanted, the
        // hourly rate, skills, schooling, then three personal and three work references with a
        // relation and a phone or email.
        type(job.fontRegularEditText130, "Forklift operator", job.fontRegularEditText95, "18", job.fontRegularEditText181, "Forklift, packing",
                job.fontRegularEditText14, "High school", job.fontRegularEditText171, "Dallas High", job.fontRegularEditText210, "2014",
                job.fontRegularEditText148, "Luis Reyes", job.fontRegularEditText160, "Brother", job.fontRegularEditText118, "5550100009",
                job.fontRegularEditText149, "Rosa Diaz", job.fontRegularEditText161, "Friend", job.fontRegularEditText119, "rosa@example.com",
                job.fontRegularEditText150, "Tom Ng", job.fontRegularEditText162, "Neighbour", job.fontRegularEditText120, "5550100011",
                job.fontRegularEditText142, "Mark Hill", job.fontRegularEditText154, "Supervisor", job.fontRegularEditText115, "mark.hill@example.com",
                job.fontRegularEditText143, "Amy Fox", job.fontRegularEditText155, "Manager", job.fontRegularEditText116, "5550100044",
                job.fontRegularEditText144, "Joe Kim", job.fontRegularEditText156, "Co-worker", job.fontRegularEditText117, "5550100055");
        app.tap(job.checkBox75);                                   // full time
        app.tap(job.checkBox167);                                  // a resume is with the agency: no jobs to list
        // Opens the availability dialog and confirms it with its OK button, leaving its default
        // choice.
        app.click(R.id.availableToWorkEditText);
        app.clickInDialog(R.id.btn_dialog_ok);
        app.click(R.id.submitButton);
        // The rate typed as 18 must be stored as the number 18.0; each [^}]* keeps a name inside
        // its own object, so Dallas High must sit in Education1 and the second personal reference
        // must hold the second name typed.
        assertSaved("GetAPEmpApplication", ".*\"Education1\":\\{[^}]*\"Dallas High\".*\"HourlyRate\":18\\.0.*\"PersonalReference2\":\\{[^}]*\"Rosa Diaz\"");
    }

    @Test
    public void theApplicantStatementIsInitialledAndSaved() {
        ApplicantStatementBinding statement = openForm("Applicant statement", ApplicantStatementActivity.class);
        // The initials button is prefilled before anything is typed.
        assertEquals("AR", statement.firstButton.getText().toString());
        typeIn(statement.inputField, "Ana M. Reyes");
        app.click(R.id.submitButton);
        // Both fields must sit in the first object after the form key, because [^}]* cannot cross
        // its closing brace.
        assertSaved("GetAPStmtAgmt", "[^}]*\"EmpName\":\"Ana M. Reyes\"[^}]*\"FirstLastInitial\":\"AR\"");
    }

    @Test
    public void theBackgroundCheckIsAuthorizedWithTheAddresses() {
        AuthFormBinding auth = openForm("Background check authorization", BackgroundAuthorizationDocumentActivity.class);
        assertEquals("1200 Elm St", auth.currentStreet.getText().toString());
        typeIn(auth.middleName, "M");
        // The date button opens a picker; this sets the date lived at the current address.
        app.pickDate(auth.dobButton, 2020, 0, 15);                // living there since
        typeIn(auth.dateOfBirth, "03/05/1990");
        typeIn(auth.ssn, "123456789");
        typeIn(auth.formerStreet2, "9 Oak Ave");
        typeIn(auth.formerCityStateZip2, "Austin, TX 78701");
        app.click(R.id.submit);
        // FormerAddress2 must open with CityStateZip, and the date of birth is kept as the typed
        // string.
        assertSaved("GetAPBGCheckAuth", ".*\"FormerAddress2\":\\{\"CityStateZip\":\"Austin, TX 78701\".*\"DOB\":\"03/05/1990\"");
    }

    @Test
    public void theDirectDepositIsSavedWithTheBankAccount() {
        EmpDirectDepositFormBinding deposit = openForm("Direct deposit", EmpDirectDepositFormActivity.class);
        // The account holder's name is prefilled.
        assertEquals("Ana Reyes", deposit.eighthEdit.getText().toString());
        // The first account type must be stored as AccType 1 in the first bank's details.
        app.click(R.id.accountType1);
        typeIn(deposit.fifthEdit, "First Bank");
        typeIn(deposit.firstEdit, "111000025");
        typeIn(deposit.thirdEdit, "123456789012");
        typeIn(deposit.maskedEdit, "123456789");
        app.click(R.id.submitEmpDirectDeposit);
        assertSaved("GetAPDirectDeposit", ".*\"Bank1_Details\":\\{\"AccType\":1,\"AccNo\":\"123456789012\",\"BankName\":\"First Bank\"");
    }

    @Test
    public void aLoneDecimalPointAsTheHourlyRateIsMarkedNotSubmitted() {
        PartnerJobBinding job = openForm("Employment application", APartnerJobForm.class);
        // A lone "." cannot be read as a number.
        typeIn(job.fontRegularEditText95, ".");
        app.click(R.id.submitButton);
        // The form stays on top instead of returning to the agency home, so the submit did not
        // complete.
        assertEquals(APartnerJobForm.class, app.top().getClass());
    }
}
