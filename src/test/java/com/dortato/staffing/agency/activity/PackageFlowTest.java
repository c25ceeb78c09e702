/*
 * Robolectric tests of the Documents tab's package flows; each starts from a reset backend, a
 * sign-in, the job module's agency home and a tap on the tab with id 2. Helpers find rows of the
 * first shown RecyclerView by their text, read an activity's binding from its content root, find
 * the WOTC dialog's text field by type, draw one signature stroke, and watch the package video
 * through. The tests fill the W-4, I-9 and disclosure, watch the video, enter a WOTC code and
 * submit packages, then check the toast, the screen on top, and the JSON the fake backend keeps
 * under account 101 and its Packages items.
 */
package com.dortato.staffing.agency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.CaptureSignature;
import com.dortato.staffing.agency.fragments.documents.edocs.CaptureSignaturePreparer;
import com.dortato.staffing.agency.fragments.documents.edocs.EDocuments;
import com.dortato.staffing.agency.fragments.documents.edocs.EWotcForms;
import com.dortato.staffing.agency.fragments.documents.edocs.I92020Form;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.DisclosureDocumentActivity;
import com.dortato.staffing.agency.fragments.documents.edocs.W42020Form;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.databinding.LayoutCustomRowDataBinding;
import app.databinding.DisclosureDocumentBinding;
import app.databinding.EdocFormBinding;
import app.databinding.EdocsFormBinding;
import app.databinding.SubmitStepBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The documents jobs of the agency home's Documents tab (of the forms, the W-4
 * and the disclosure) from the app's start: ana.worker signs in, picks the staffing module, lands
 * on Lone Star Staffing's home and opens Documents, whose Package Forms tab lists her open packages
 * with their forms and videos.
 */
@RunWith(RobolectricTestRunner.class)
public class PackageFlowTest {
    private final AppDriver app = new AppDriver();
    private Activity home;

    @Before
    public void openTheDocumentsTab() {
        // Reset first, so package states and saved Docs do not leak between tests.
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        home = app.openJobModule();
        assertEquals(ActivityAgencyHome.class, home.getClass());
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));
    }

    /** Types into the field, then lets the screen settle (the field scrolls its cursor into view) before the next touch. */
    private void typeIn(android.widget.TextView field, String text) {
        app.typeInto(field, text);
        app.settle();
    }

    /** Taps the list row (form, video) showing the given text. */
    private Activity openRow(String text) {
        // row brings the row with the text into the first shown RecyclerView; findBinding walks up
        // from it to the row's binding, whose root is tapped to open the form or video.
        return app.tap(DataBindingUtil.findBinding(app.row(app.shown(androidx.recyclerview.widget.RecyclerView.class, 0), text)).getRoot());
    }

    /** The package's card, the package list scrolled to it. */
    private SubmitStepBinding packageCard(String name) {
        // Same lookup as openRow without the tap; the cast to SubmitStepBinding fails if the row
        // found is not a package card.
        return DataBindingUtil.findBinding(app.row(app.shown(androidx.recyclerview.widget.RecyclerView.class, 0), name));
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity screen) {
        // The first child of the content frame is the layout root inflated with data binding.
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The code field of the WOTC dialog (found by type: the dialog's title reads as its hint). */
    private static EditText codeField(View v) {
        // Depth-first search that returns the first EditText in child order, or null when the tree
        // has none.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = codeField(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Draws a stroke on the signature pad of the screen (also SubmitPackageTest's). */
    public static void sign(Activity screen) {
        // The pad is the first child of the signatureLayout container; a screen without that id
        // makes this throw a NullPointerException.
        View pad = ((ViewGroup) screen.findViewById(R.id.signatureLayout)).getChildAt(0);
        // All three events share down time t and step 20 ms apart, so the move and the up come
        // after the down.
        long t = SystemClock.uptimeMillis();
        // Down at (2,2), then move and up at (40,10): one straight stroke across the pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 40, 10, 0));
    }

    private Activity watchTheVideoToItsEnd() {
        Activity video = openRow("Warehouse safety");
        assertEquals(VideoActivity.class, video.getClass());
        // Runs every main-thread task scheduled within the next three minutes, letting the video
        // reach its end without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        Activity back = app.click(R.id.navigationIcon);   // the header's back control
        // Going back must finish the video screen; the screen shown after it is returned.
        assertTrue(video.isFinishing());
        return back;
    }

    @Test
    public void theTabListsThePackagesAndASavedW4IsTickedOff() {
        String hub = app.screenText();
        // The hub shows packages and forms as text before any row is opened.
        assertTrue(hub, hub.contains("New hire package") && hub.contains("I-9 (2020)") && hub.contains("Uploads"));
        // The card's binding is not kept; only the lookup of the second package's card is
        // exercised.
        packageCard("Site safety package");

        Activity form = openRow("W-4 (2020)");
        assertEquals(W42020Form.class, form.getClass());
        EdocsFormBinding w4 = bindingOf(form);
        // First and last names come prefilled from the account.
        assertEquals("Ana", w4.inputSix.getText().toString());
        assertEquals("Reyes", w4.inputEight.getText().toString());
        fillTheW4(w4);

        assertEquals(form.getString(R.string.form_submitted_successfully), app.toast());
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        ImageView tick = ((LayoutCustomRowDataBinding) DataBindingUtil.findBinding(app.view("W-4 (2020)"))).iconLeft;
        // After the save, the row's left icon must be created from the check_radio drawable.
        assertEquals(R.mipmap.check_radio, shadowOf(tick.getDrawable()).getCreatedFromResId());
        // The backend must mark document 9011 of the first package filled, with IsFilled in the
        // same object as that id.
        assertTrue(Accounts.item("Packages", 0, "TempPackageDocs").matches(".*\"TempPackageDocId\":9011[^}]*\"IsFilled\":true.*"));
    }

    @Test
    public void anI9FilledWithAPreparerIsSentWithThePreparersSignature() {
        Activity form = openRow("I-9 (2020)");
        assertEquals(I92020Form.class, form.getClass());
        EdocFormBinding i9 = bindingOf(form);
        assertEquals("Ana", i9.noteEndInput.getText().toString());
        assertEquals("1200 Elm St", i9.middleInput.getText().toString());
        app.tap(i9.noRadio);                                  // a preparer helped
        app.pickDate(i9.saveButton, 1990, 2, 5);             // the date of birth
        typeIn(i9.ssnInput, "123456789");
        i9.countrySpinner.setSelection(1);                    // a citizen of the United States
        typeIn(i9.raceInput, "Lee");
        typeIn(i9.ethnicityInput, "Park");
        typeIn(i9.veteranInput, "5 Main St");
        typeIn(i9.genderInput, "Dallas");
        // The preparer's ZIP field is found from the root view by the documents_job_zip label
        // text, not through the binding.
        typeIn(AppDriver.field(form.findViewById(R.id.submitButton).getRootView(), form.getString(R.string.documents_job_zip)), "75201");   // the preparer's ZIP code
        // Chooses the state by its text; ArrayAdapter.getPosition returns -1 when the text is not
        // in the adapter.
        i9.veteranSpinner.setSelection(((ArrayAdapter<String>) i9.veteranSpinner.getAdapter()).getPosition("TX"));
        // Lets the spinner's selection callbacks run before the submit.
        app.settle();
        // With a preparer, submit opens the preparer's signature screen first; the form is saved
        // only after the signature and Done.
        Activity sign = app.click(R.id.submitButton);
        assertEquals(CaptureSignaturePreparer.class, sign.getClass());
        sign(sign);
        app.clickText(form.getString(R.string.done));

        assertEquals(form.getString(R.string.form_submitted_successfully), app.toast());
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        String saved = Accounts.get(101, "Docs");
        // The form key carries document id 9012; the pattern needs the citizen choice, the second
        // typed name as the preparer's last name, the ZIP, and some SignatureFileName.
        assertTrue(saved, saved.matches(".*\"Form:Temp/GetI9FormData_V1:9012\":\\{[^}]*\"IsCitizen\":true[^}]*\"PrepLastName\":\"Park\"[^}]*\"PrepZipCode\":\"75201\"[^}]*\"SignatureFileName\":.*"));
    }

    /** Fills the open W-4 (single, the SSN twice) and submits it. */
    private void fillTheW4(EdocsFormBinding w4) {
        app.tap(w4.optionThreeButton);
        typeIn(w4.inputTwo, "Austin, TX 78701");
        typeIn(w4.maskedInputOne, "123456789");
        // The confirmation is copied from the first field, so the two always agree.
        typeIn(w4.maskedInputTwo, w4.maskedInputOne.getText().toString());
        app.click(R.id.submitButton);
    }

    /** Opens the I-9 and fills it as an alien authorized to work by a foreign passport, with no preparer; submits it. */
    private EdocFormBinding fillTheI9AsAnAlienAuthorizedToWork() {
        EdocFormBinding i9 = bindingOf(openRow("I-9 (2020)"));
        app.tap(i9.yesRadio);                                 // no preparer
        assertFalse(i9.veteranInput.isShown());               // nor the preparer's fields (street)
        app.pickDate(i9.saveButton, 1990, 2, 5);             // the date of birth
        typeIn(i9.ssnInput, "123456789");
        i9.countrySpinner.setSelection(4);                    // an alien authorized to work
        // Each spinner choice is followed by settle so the fields it reveals are shown before the
        // next step.
        app.settle();
        i9.typeSpinner.setSelection(3);                       // by a foreign passport
        app.settle();
        typeIn(i9.noText, "12/31/2027");                      // authorized until
        typeIn(i9.extraInput, "X1234567");
        typeIn(i9.zipInput2, "Mexico");
        app.click(R.id.submitButton);
        return i9;
    }

    @Test
    public void anAlienAuthorizedToWorkGivesOnlyTheDocumentNumberChosen() {
        EdocFormBinding i9 = fillTheI9AsAnAlienAuthorizedToWork();
        assertEquals(View.GONE, i9.countryContainer.getVisibility());   // no USCIS number asked
        assertEquals(View.GONE, i9.codeContainer.getVisibility());      // nor an I-94 number
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        String saved = Accounts.get(101, "Docs");
        // The pattern fixes the order and adjacency of the alien-authorization fields, so any
        // change in the saved field order fails it.
        assertTrue(saved, saved.matches(".*\"IsAlienAuth\":true[^}]*\"AlienAuthExpireDate\":\"12/31/2027\",\"ForeignPassportNo\":\"X1234567\",\"CountryOfIssuance\":\"Mexico\",\"UsePrepOpt\":1,\"AlienAuthDocType\":3.*"));
    }

    @Test
    public void theDisclosureIsSignedWithThePrintedName() {
        Activity form = openRow("Safety disclosure");
        assertEquals(DisclosureDocumentActivity.class, form.getClass());
        DisclosureDocumentBinding disclosure = bindingOf(form);
        assertEquals("Ana Reyes", disclosure.inputText.getText().toString());
        // Clears the prefilled printed name.
        typeIn(disclosure.inputText, "");
        // With the name empty, the tap leaves the disclosure on top, so nothing is saved.
        assertEquals(form, app.tap(disclosure.saveButton));

        typeIn(disclosure.inputText, "Ana M. Reyes");
        assertEquals(ActivityAgencyHome.class, app.tap(disclosure.saveButton).getClass());
        assertEquals(form.getString(R.string.form_submitted_successfully), app.toast());
        assertTrue(Accounts.get(101, "Docs").contains("\"PrintedName\":\"Ana M. Reyes\""));
    }

    @Test
    public void aVideoWatchedToItsEndCountsAsWatched() {
        // Before the video is watched, the card's footer button only shows the videos validation
        // toast.
        app.tap(packageCard("New hire package").footerButton);
        assertEquals(home.getString(R.string.videos_validation), app.toast());

        watchTheVideoToItsEnd();
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        // Once watched, the same button opens the WOTC screen, and the backend records
        // ViewedStatus 3 for the video.
        assertEquals(EWotcForms.class, app.tap(packageCard("New hire package").footerButton).getClass());
        assertTrue(Accounts.item("Packages", 0, "TempPackageVids").contains("\"ViewedStatus\":3"));
    }

    @Test
    public void theWotcScreeningTakesTheConfirmationCode() {
        watchTheVideoToItsEnd();
        Activity wotc = app.tap(packageCard("New hire package").footerButton);
        assertEquals(EWotcForms.class, wotc.getClass());
        // The WOTC screen's WebView must have loaded a URL containing Kind=wotc.
        assertTrue(shadowOf((android.webkit.WebView) wotc.findViewById(R.id.webView)).getLastLoadedUrl().contains("Kind=wotc"));

        // The first Submit opens the code dialog, whose text field is then filled.
        app.clickText("Submit");
        typeIn(codeField(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "x");
        app.clickText("Submit");
        // The code x is refused with a toast; the screen stays open and no code is stored.
        assertEquals("Please enter the confirmation code you were given.", app.toast());
        assertFalse(wotc.isFinishing());
        assertEquals(null, Accounts.item("Packages", 0, "WOTCConfirmCode"));

        // A second try with another code closes the screen and stores that code on the first
        // package.
        app.clickText("Submit");
        typeIn(codeField(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "WOTC42");
        app.clickText("Submit");
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        assertEquals("WOTC42", Accounts.item("Packages", 0, "WOTCConfirmCode"));
    }

    @Test
    public void theNewHirePackageIsSubmittedFromItsCardAfterItsFormsVideoAndWotc() {
        // The forms and the video must all be done before the card's footer offers WOTC.
        fillTheW4(bindingOf(openRow("W-4 (2020)")));
        fillTheI9AsAnAlienAuthorizedToWork();
        watchTheVideoToItsEnd();
        SubmitStepBinding card = packageCard("New hire package");
        assertEquals("WOTC", card.footerButton.getText().toString());
        assertEquals(View.GONE, card.primaryButton.getVisibility());   // the package offers no benefits
        app.tap(card.footerButton);
        app.clickText("Submit");
        typeIn(codeField(ShadowDialog.getLatestDialog().getWindow().getDecorView()), "WOTC42");
        app.clickText("Submit");

        // The detail button starts the submission; Yes in the confirm dialog opens the signature
        // screen, which is signed and submitted.
        app.tap(packageCard("New hire package").detailButton);
        app.clickInDialog(R.id.yesButton);
        sign(app.top());
        app.clickText("Submit");
        assertEquals("Your package has been submitted.", app.toast());
        // The backend stores IsSubmitted as the string "true".
        assertEquals("true", Accounts.item("Packages", 0, "IsSubmitted"));
    }

    @Test
    public void aCompletePackageIsSignedAndSubmitted() {
        // The first package is refused while its forms are incomplete.
        app.tap(packageCard("New hire package").detailButton);
        assertEquals(home.getString(R.string.all_forms_validation), app.toast());

        // The third package is ready, so Yes opens CaptureSignature on top.
        app.tap(packageCard("Site safety package").detailButton);
        app.clickInDialog(R.id.yesButton);
        Activity sign = app.top();
        assertEquals(CaptureSignature.class, sign.getClass());
        sign(sign);
        app.clickText("Submit");

        assertEquals("Your package has been submitted.", app.toast());
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        // A submitted package leaves the list.
        assertFalse(app.screenText().contains("Site safety package"));
        // Index 2 is the third package, the one just submitted; it must also hold a signature file
        // name.
        assertEquals("true", Accounts.item("Packages", 2, "IsSubmitted"));
        assertTrue(Accounts.item("Packages", 2, "SignatureFileName") != null);
    }

    @Test
    public void theEDocumentsWorkflowOpensAtTheAddressTheServerGives() {
        // Makes the third package type 2 in the backend; the list only shows it after the tab is
        // left and opened again.
        Accounts.putItem("Packages", 2, "PackageType", "2");                  // an e-documents package
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(1));
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));  // the tab loads it again
        Activity edocs = app.tap(packageCard("Site safety package").secondaryButton);
        assertEquals(EDocuments.class, edocs.getClass());
        // The WebView must open the workflow address for package id 903 as the backend gives it.
        assertTrue(shadowOf((android.webkit.WebView) edocs.findViewById(R.id.webView)).getLastLoadedUrl()
                .endsWith("Content/Workflow?TempPackageId=903"));
        // The header's back control returns to the agency home and finishes the e-documents
        // screen.
        assertEquals(ActivityAgencyHome.class, app.click(R.id.navigationIcon).getClass());
        assertTrue(edocs.isFinishing());
    }

    /** Site safety is not an e-documents package (type 1): its card shows no e-documents step. */
    @Test
    public void aPackageWithoutEDocumentsShowsNoEDocumentsStep() {
        // The e-documents step is GONE, not merely hidden, for a package of type 1.
        assertEquals(View.GONE, packageCard("Site safety package").secondaryButton.getVisibility());
    }
}
