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
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.databinding.AgencyItemBinding2;
import app.databinding.DisclosureDocumentBinding;
import app.databinding.EdocFormBinding;
import app.databinding.EdocsFormBinding;
import app.databinding.SubmitStepBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The documents jobs of the agency home's Documents tab (JOBS.md D: 54, 56-59, and of 60 the W-4
 * and the disclosure) from the app's start: ana.worker signs in, picks the staffing module, lands
 * on Lone Star Staffing's home and opens Documents, whose Package Forms tab lists her open packages
 * with their forms and videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PackageFlowTest {
    private final AppDriver app = new AppDriver();
    private Activity home;

    @Before
    public void openTheDocumentsTab() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        home = app.openJobModule();
        assertEquals(ActivityAgencyHome.class, home.getClass());
        BottomNavigationView tabs = home.findViewById(R.id.navigationStaffing);
        tabs.setSelectedItemId(2);
        app.settle();
    }

    /** Taps the list row (form, video) showing the given text. */
    private Activity openRow(String text) {
        DataBindingUtil.findBinding(app.view(text)).getRoot().performClick();
        return app.settle();
    }

    private SubmitStepBinding packageCard(String name) {
        return DataBindingUtil.findBinding(app.view(name));
    }

    private static <T extends ViewDataBinding> T bindingOf(Activity screen) {
        return DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The code field of the WOTC dialog (found by type: the dialog's title reads as its hint). */
    private static EditText codeField(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = codeField(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Draws a stroke on the signature pad of the screen. */
    private static void sign(Activity screen) {
        View pad = ((ViewGroup) screen.findViewById(R.id.signatureLayout)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 40, 10, 0));
    }

    private Activity watchTheVideoToItsEnd() {
        assertEquals(VideoActivity.class, openRow("Warehouse safety").getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        app.top().onBackPressed();
        return app.settle();
    }

    @Test
    public void theTabListsThePackagesAndASavedW4IsTickedOff() {
        String hub = app.screenText();
        assertTrue(hub, hub.contains("New hire package") && hub.contains("I-9 (2020)") && hub.contains("Site safety package") && hub.contains("Uploads"));

        Activity form = openRow("W-4 (2020)");
        assertEquals(W42020Form.class, form.getClass());
        EdocsFormBinding w4 = bindingOf(form);
        assertEquals("Ana", w4.inputSix.getText().toString());
        assertEquals("Reyes", w4.inputEight.getText().toString());
        w4.inputTwo.setText("Austin, TX 78701");
        w4.maskedInputOne.setText("123456789");
        w4.maskedInputTwo.setText(w4.maskedInputOne.getText().toString());
        w4.optionThreeButton.performClick();
        app.click(R.id.submitButton);

        assertEquals(form.getString(R.string.form_submitted_successfully), app.toast());
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        ImageView tick = ((AgencyItemBinding2) DataBindingUtil.findBinding(app.view("W-4 (2020)"))).iconLeft;
        assertEquals(R.mipmap.check_radio, shadowOf(tick.getDrawable()).getCreatedFromResId());
        assertTrue(Accounts.item("Packages", 0, "TempPackageDocs").matches(".*\"TempPackageDocId\":9011[^}]*\"IsFilled\":true.*"));
    }

    @Test
    public void anI9FilledWithAPreparerIsSentWithThePreparersSignature() {
        Activity form = openRow("I-9 (2020)");
        assertEquals(I92020Form.class, form.getClass());
        EdocFormBinding i9 = bindingOf(form);
        assertEquals("Ana", i9.noteEndInput.getText().toString());
        assertEquals("1200 Elm St", i9.middleInput.getText().toString());
        i9.saveButton.setText("03/05/1990");                 // the date of birth
        i9.ssnInput.setText("123456789");
        i9.countrySpinner.setSelection(1);                    // a citizen of the United States
        i9.noRadio.performClick();                            // a preparer helped
        i9.raceInput.setText("Lee");
        i9.ethnicityInput.setText("Park");
        i9.veteranInput.setText("5 Main St");
        i9.genderInput.setText("Dallas");
        i9.disabilityInput.setText("75201");
        i9.veteranSpinner.setSelection(((ArrayAdapter<String>) i9.veteranSpinner.getAdapter()).getPosition("TX"));
        app.settle();
        Activity sign = app.click(R.id.submitButton);
        assertEquals(CaptureSignaturePreparer.class, sign.getClass());
        sign(sign);
        app.clickText(form.getString(R.string.done));

        assertEquals(form.getString(R.string.form_submitted_successfully), app.toast());
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"Form:Temp/GetI9FormData_V1:9012\":\\{[^}]*\"IsCitizen\":true[^}]*\"PrepLastName\":\"Park\"[^}]*\"SignatureFileName\":.*"));
    }

    @Test
    public void anAlienAuthorizedToWorkGivesOnlyTheDocumentNumberChosen() {
        EdocFormBinding i9 = bindingOf(openRow("I-9 (2020)"));
        i9.saveButton.setText("03/05/1990");
        i9.ssnInput.setText("123456789");
        i9.countrySpinner.setSelection(4);                    // an alien authorized to work
        app.settle();
        i9.typeSpinner.setSelection(3);                       // by a foreign passport
        app.settle();
        assertEquals(View.GONE, i9.countryContainer.getVisibility());   // no USCIS number asked
        assertEquals(View.GONE, i9.codeContainer.getVisibility());      // nor an I-94 number
        i9.noText.setText("12/31/2027");                      // authorized until
        i9.extraInput.setText("X1234567");
        i9.zipInput2.setText("Mexico");
        i9.yesRadio.performClick();                           // no preparer
        app.click(R.id.submitButton);

        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"IsAlienAuth\":true[^}]*\"AlienAuthExpireDate\":\"12/31/2027\",\"ForeignPassportNo\":\"X1234567\",\"CountryOfIssuance\":\"Mexico\",\"UsePrepOpt\":1,\"AlienAuthDocType\":3.*"));
    }

    @Test
    public void theDisclosureIsSignedWithThePrintedName() {
        Activity form = openRow("Safety disclosure");
        assertEquals(DisclosureDocumentActivity.class, form.getClass());
        DisclosureDocumentBinding disclosure = bindingOf(form);
        assertEquals("Ana Reyes", disclosure.inputText.getText().toString());
        disclosure.inputText.setText("");
        disclosure.saveButton.performClick();
        assertEquals(form, app.settle());

        disclosure.inputText.setText("Ana M. Reyes");
        disclosure.saveButton.performClick();
        assertEquals(ActivityAgencyHome.class, app.settle().getClass());
        assertEquals(form.getString(R.string.form_submitted_successfully), app.toast());
        assertTrue(Accounts.get(101, "Docs").contains("\"PrintedName\":\"Ana M. Reyes\""));
    }

    @Test
    public void aVideoWatchedToItsEndCountsAsWatched() {
        packageCard("New hire package").footerButton.performClick();
        app.settle();
        assertEquals(home.getString(R.string.videos_validation), app.toast());

        watchTheVideoToItsEnd();
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        packageCard("New hire package").footerButton.performClick();
        assertEquals(EWotcForms.class, app.settle().getClass());
        assertTrue(Accounts.item("Packages", 0, "TempPackageVids").contains("\"ViewedStatus\":3"));
    }

    @Test
    public void theWotcScreeningTakesTheConfirmationCode() {
        watchTheVideoToItsEnd();
        packageCard("New hire package").footerButton.performClick();
        Activity wotc = app.settle();
        assertEquals(EWotcForms.class, wotc.getClass());
        assertTrue(shadowOf((android.webkit.WebView) wotc.findViewById(R.id.webView)).getLastLoadedUrl().contains("Kind=wotc"));

        app.clickText("Submit");
        codeField(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("x");
        app.clickText("Submit");
        assertEquals("Please enter the confirmation code you were given.", app.toast());
        assertFalse(wotc.isFinishing());
        assertEquals(null, Accounts.item("Packages", 0, "WOTCConfirmCode"));

        app.clickText("Submit");
        codeField(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText("WOTC42");
        app.clickText("Submit");
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        assertEquals("WOTC42", Accounts.item("Packages", 0, "WOTCConfirmCode"));
    }

    @Test
    public void aCompletePackageIsSignedAndSubmitted() {
        packageCard("New hire package").detailButton.performClick();
        app.settle();
        assertEquals(home.getString(R.string.all_forms_validation), app.toast());

        packageCard("Site safety package").detailButton.performClick();
        app.settle();
        app.clickInDialog(R.id.yesButton);
        Activity sign = app.top();
        assertEquals(CaptureSignature.class, sign.getClass());
        sign(sign);
        app.clickText("Submit");

        assertEquals("Your package has been submitted.", app.toast());
        assertEquals(ActivityAgencyHome.class, app.top().getClass());
        assertFalse(app.screenText().contains("Site safety package"));
        assertEquals("true", Accounts.item("Packages", 2, "IsSubmitted"));
        assertTrue(Accounts.item("Packages", 2, "SignatureFileName") != null);
    }

    @Test
    public void theEDocumentsWorkflowOpensAtTheAddressTheServerGives() {
        packageCard("Site safety package").secondaryButton.performClick();
        Activity edocs = app.settle();
        assertEquals(EDocuments.class, edocs.getClass());
        assertTrue(shadowOf((android.webkit.WebView) edocs.findViewById(R.id.webView)).getLastLoadedUrl()
                .endsWith("Content/Workflow?TempPackageId=903"));
    }
}
