/*
 * Tests the rows of the time clock's settings screen from sign-in onward. openSettings runs before
 * every test: SettingsFlow.settings resets the backend, signs in the seeded worker and opens
 * Settings from the time clock's drawer. Each test then taps one row and checks what the screen
 * shows, what the backend kept (read through Accounts) and what the local secure preferences hold.
 * Rows this list hides are opened through SettingsFlow.hiddenRow, with the intent the row would
 * send. The profile picture is checked by drawing it and comparing its centre pixel against the
 * picked colour within a tolerance.
 */
package com.dortato.appsettings;

import static com.dortato.appsettings.SettingsFlow.ANA;
import static com.dortato.appsettings.SettingsFlow.SETTINGS;
import static com.dortato.appsettings.SettingsFlow.binding;
import static com.dortato.appsettings.SettingsFlow.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.ImageView;


import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import app.databinding.AccountActionsBinding;
import app.databinding.AccountSettingsBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.SettingsFormBinding;
import app.databinding.WebViewBinding;
import backend.Accounts;
import testsupport.AppDriver;

/**
 * The other rows of the settings screen, each from the app's start against the
 * backend stand-in: language, profile, feedback, privacy policy and terms, disclosure, cancelling
 * the account.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private final AppDriver app = new AppDriver();
    private Context context;
    /**
     * The Settings activity opened before each test; rows are tapped on it, and several tests
     * assert that navigation comes back to it.
     */
    private Activity settings;

    @Before
    public void openSettings() {
        context = RuntimeEnvironment.getApplication();
        // SettingsFlow.settings goes through timeClock, which calls BackendServer.fresh, so every
        // test starts from the seeded backend.
        settings = SettingsFlow.settings(app);
    }

    @Test
    public void spanishIsSavedOnTheServerAndTheHomeRestartsInSpanish() {
        // The language choice outlasts the test in preferences and in the locale, so the finally
        // block must put English back even on failure.
        try {
            app.click(R.id.btn_changeLanguage);
            // The first click only reveals the language layout; the Spanish button is inside it.
            assertEquals(View.VISIBLE, settings.findViewById(R.id.languageLayout).getVisibility());
            Activity home = app.click(R.id.languageSpanishButton);

            // Picking a language finishes Settings and opens the home in its place, so the
            // activity returned must not be Settings.
            assertNotEquals(SETTINGS, home.getClass().getName());
            assertTrue(settings.isFinishing());
            assertEquals(2, Integer.parseInt(Accounts.get(ANA, "LanguageType")));
            assertEquals("es", HelperFunction.getInstance().getSelectedLanguage(context));
            assertEquals("Configuración", home.getString(R.string.settings));
            // startsWith is used because the bar may hold more tabs after these three;
            // wholeTabLabels has already failed if any label is ellipsized.
            assertTrue(SettingsFlow.wholeTabLabels(home.findViewById(R.id.navigation)).startsWith("Marcar entrada\nDetalles de marcación\nHorario\n"));
        } finally {
            HelperFunction.getInstance().saveLanguage(context, "en");
            HelperFunction.getInstance().setLocale(context, "en");
            Locale.setDefault(Locale.US);
        }
    }

    /** Draws the picture the image view shows (native graphics) and gives the colour at its middle. */
    private static int middleColour(ImageView view) {
        // An ARGB_8888 bitmap of the view's laid-out size; a view not yet laid out has width 0,
        // and createBitmap would throw.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shown));
        // Samples the centre pixel; a 200 by 100 view, for example, is read at (100, 50).
        return shown.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The same colour, give or take what JPEG and scaling change. */
    private static void assertSameColour(int expected, int actual) {
        // Each channel may differ by at most 15. Against the green (30, 160, 60), a decoded (38,
        // 152, 66) passes, while any red of 46 or more fails. The message shows both colours in
        // hex.
        assertTrue(Integer.toHexString(actual) + " is not " + Integer.toHexString(expected),
                Math.abs(Color.red(expected) - Color.red(actual)) < 16 && Math.abs(Color.green(expected) - Color.green(actual)) < 16
                        && Math.abs(Color.blue(expected) - Color.blue(actual)) < 16);
    }

    /**
     * NATIVE graphics make middleColour's canvas really render the bitmap; without them the
     * sampled pixel would not reflect the loaded image.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void profileNamePhotoAndFaceIdAreSavedAndStored() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The profile screen opens with the first-name field already filled from the signed-in
        // account.
        Activity screen = row(app, settings, R.id.profileSettings);
        ProfileSettingsBinding form = binding(screen);
        assertEquals("Ana", form.firstField.getText().toString());
        assertEquals(View.VISIBLE, form.firstLayout.getVisibility());
        // a photo from the gallery (the gallery app's part played here), cropped in the cropper
        File photo = new File(context.getCacheDir(), "beach.png");
        int green = Color.rgb(30, 160, 60);   // no placeholder the stand-in makes has a red below 128
        Bitmap picked = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picked.eraseColor(green);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers a gallery activity with an ACTION_PICK filter for content URIs, so the app's
        // pick intent resolves to an activity.
        ComponentName gallery = new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.PickActivity");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter pick = new IntentFilter(Intent.ACTION_PICK);
        pick.addCategory(Intent.CATEGORY_DEFAULT);
        pick.addDataScheme("content");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(gallery, pick);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The next ACTION_PICK is answered with RESULT_OK and the file's URI, so the gallery's
        // part is played by the test.
        app.answer(Intent.ACTION_PICK, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
        app.click(R.id.itemImageLayout);
        // The image layout opens a chooser dialog, and its gallery button leads, through the
        // answered pick, into the cropper.
        Activity cropper = app.clickInDialog(R.id.galleryButton);
        assertEquals("com.theartofdev.edmodo.cropper.CropImageActivity", cropper.getClass().getName());
        // Confirming the crop must return to the same profile screen instance, not a new one.
        assertEquals(screen, app.clickText(context.getString(android.R.string.ok)));

        // Fields are found by their label text anywhere in the top window's view tree.
        app.typeInto(AppDriver.field(app.top().getWindow().getDecorView(), context.getString(R.string.settings_first_name)), "Anita");
        app.typeInto(AppDriver.field(app.top().getWindow().getDecorView(), context.getString(R.string.settings_middle_name)), "Sofia");
        // Tapping the face ID label turns it on; this is later checked in both the backend's
        // IsFaceOrTouchId and the local EnableFaceTouchId preference.
        app.clickText(context.getString(R.string.authenticateFaceID));
        app.click(R.id.submit);

        assertEquals(context.getString(R.string.profile_settings_update), app.toast());
        assertEquals("Anita", Accounts.get(ANA, "FirstName"));
        assertEquals("Sofia", Accounts.get(ANA, "MiddleName"));
        assertEquals("true", Accounts.get(ANA, "IsFaceOrTouchId"));
        String image = Accounts.get(ANA, "ProfileImage");
        // A PNG was picked, yet the stored name ends in .jpg. The same name must also be the one
        // saved locally under PROFILEIMAGE.
        assertTrue(image, image.endsWith(".jpg"));
        assertEquals(image, HelperFunction.getInstance().getSecureStringSafe(context, "PROFILEIMAGE"));
        assertEquals("Anita", HelperFunction.getInstance().getSecureStringSafe(context, "FIRST_NAME"));
        assertTrue(HelperFunction.getInstance().getBooleanPref(context, "EnableFaceTouchId"));
        // the picture shown after Submit, and on opening the screen again, is the one uploaded
        assertSameColour(green, middleColour(form.secondIcon));
        // settle lets Settings resume before its profile row is tapped again, so the reopened
        // screen loads the saved picture afresh.
        screen.onBackPressed();
        app.settle();
        assertSameColour(green, middleColour(((ProfileSettingsBinding) binding(row(app, settings, R.id.profileSettings))).secondIcon));
    }

    /** The feedback row is hidden in this version of the list; its screen works. */
    @Test
    public void feedbackIsSentAnonymouslyByDefault() {
        // hiddenRow first asserts the row is GONE, then launches FeedBackActivity with isTLM true.
        Activity screen = SettingsFlow.hiddenRow(app, settings, R.id.btn_provideFeedback, FeedBackActivity.class);
        SettingsFormBinding form = binding(screen);
        // The count taken before sending is the index the new Feedback item takes: with 3 items
        // already stored, the new one is read at index 3.
        int before = Accounts.count("Feedback");
        app.typeInto(form.emailInput, "The new schedule works well.");
        app.tap(form.saveButton);

        assertEquals(context.getString(R.string.feedback_sent), app.toast());
        assertEquals("The new schedule works well.", Accounts.item("Feedback", before, "Comments"));
        assertEquals("1", Accounts.item("Feedback", before, "Rating1")); // 1 = anonymous, 2 = with the name
        assertEquals("1", Accounts.item("Feedback", before, "FeedbackType"));
        // A successful send empties the comment field.
        assertEquals("", form.emailInput.getText().toString());
    }

    @Test
    public void privacyPolicyAndTermsOpenFromSettingsWithoutTheAcceptButton() {
        Activity privacy = row(app, settings, R.id.btn_privacyPolicy);
        assertEquals("com.dortato.appsettings.PrivacyPolicySettingActivity", privacy.getClass().getName());
        WebViewBinding page = binding(privacy);
        // Only the URL the web view loaded is checked, not the page content.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("Content/PrivacyPolicy"));
        assertEquals(View.GONE, page.closeButton.getVisibility());
        // SettingsFlow.back first asserts the bar shows the Back word, then taps it, and must land
        // on Settings.
        assertEquals(SETTINGS, SettingsFlow.back(app, privacy).getClass().getName());

        Activity terms = row(app, settings, R.id.btn_terms);
        assertEquals("com.dortato.appsettings.TermsSettingsActivity", terms.getClass().getName());
        page = binding(terms);
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().endsWith("Content/LicenseAgreement"));
        assertEquals(View.GONE, page.closeButton.getVisibility());
    }

    @Test
    public void disclosureOpensForTheOneAgencyThatAsksItElseTheListOfThem() {
        // In the seed exactly one agency asks for a disclosure, so the row opens that agency's
        // disclosure directly.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.btn_disclosure).getVisibility());
        Activity direct = row(app, settings, R.id.btn_disclosure);
        assertEquals("com.dortato.account.activity.DisclosureActivity", direct.getClass().getName());
        // screenText gives one shown text per line, so each question must be directly followed by
        // its Yes and No lines.
        String text = app.screenText();   // the two questions, each with its Yes and No
        assertTrue(text, text.contains(context.getString(R.string.disclosure_everification_question) + "\nYes\nNo\n"
                + context.getString(R.string.disclosure_job_functions_question) + "\nYes\nNo\n"));
        direct.onBackPressed();
        app.settle();

        // Making agency 2 ask as well leaves two agencies to choose from, so the same row now
        // opens the agency list instead.
        Accounts.putAgency(2, "IsDisclosureRequired", "true");
        Activity list = row(app, settings, R.id.btn_disclosure);
        assertEquals("com.dortato.appsettings.ActivityAgencyList", list.getClass().getName());
        AccountSettingsBinding agencies = binding(list);
        assertEquals(2, agencies.itemsRecyclerView.getAdapter().getItemCount());
        // Picking an agency from the list opens the disclosure for it.
        Activity second = app.tap(app.row(agencies.itemsRecyclerView, "Gulf Coast Labor"));
        assertEquals("com.dortato.account.activity.DisclosureActivity", second.getClass().getName());
    }

    @Test
    public void disclosureRowOpensNothingOnceNoAgencyAsksIt() {
        Accounts.putAgency(1, "IsDisclosureRequired", "false");   // Lone Star stops asking after the sign-in
        // Once no agency asks, tapping the row opens nothing, and Settings stays on top.
        assertEquals(SETTINGS, row(app, settings, R.id.btn_disclosure).getClass().getName());
        assertEquals(SETTINGS, row(app, settings, R.id.btn_disclosure).getClass().getName());   // no spinner left over the row
    }

    @Test
    public void cancelAccountShowsTheAgencysMessageAndSendsTheRequest() {
        Activity screen = row(app, settings, R.id.btn_deleteAccount);
        AccountActionsBinding page = binding(screen);
        // The closing message names the signed-in worker's agency.
        assertTrue(page.statusText.getText().toString().startsWith("To close your account, Lone Star Staffing"));
        // A sent request appears in the backend's Outbox, so the count must grow by exactly one.
        int before = Accounts.count("Outbox");
        // Sending shows a toast and closes the screen, so the click returns Settings.
        Activity back = app.click(R.id.btn_send_mail);

        assertEquals("Email Sent", app.toast());
        assertEquals(SETTINGS, back.getClass().getName());
        assertEquals(before + 1, Accounts.count("Outbox"));
    }

    @Test
    public void neverMindClosesTheCancelScreenWithoutARequest() {
        row(app, settings, R.id.btn_deleteAccount);
        int before = Accounts.count("Outbox");
        // Never mind returns to Settings; the unchanged Outbox count and the unset CancelRequested
        // show that no request left.
        assertEquals(SETTINGS, app.click(R.id.btn_never_mind).getClass().getName());
        assertEquals(before, Accounts.count("Outbox"));
        assertFalse("true".equals(Accounts.get(ANA, "CancelRequested")));
    }
}
