/*
 * Drives three profile-step view models directly on a bare activity, without the wizard's screens.
 * Each test fills a row through the model's own row object, calls the model's add or submit
 * method, then checks the row's error flags and the toast shown. Rows are read by reflection from
 * the model's list field. The backend is reset before each test so earlier saves cannot leak in.
 */
package com.dortato.staffing.recruitment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.EmergencyContactModel;
import com.dortato.staffing.recruitment.models.ProfileReference;
import com.dortato.staffing.recruitment.viewmodels.BasicInfoModel;
import com.dortato.staffing.recruitment.viewmodels.PreferencesViewModel;
import com.dortato.staffing.recruitment.viewmodels.ReferencesViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The field checks the profile wizard's steps rest on: a check that fails shows
 * its message, marks the field and sends nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class EnrollmentRulesTest {
    private final AppDriver app = new AppDriver();
    private Context context;

    @Before
    public void setUp() {
        BackendServer.fresh();
        // the steps build their view models on their activity (progress dialogs, toasts)
        context = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void emergencyContactsNeedEveryFieldAndATenDigitPhone() {
        // The response callback is left empty because these checks fail before anything is
        // answered.
        BasicInfoModel model = new BasicInfoModel(context, true, (response, code) -> { });
        // With no rows yet, this call adds the first, empty contact, which contactAt(model, 0)
        // then reads.
        model.addContactIfValid();
        EmergencyContactModel contact = (EmergencyContactModel) contactAt(model, 0);
        contact.setFirstName("Ada");
        contact.setLastName("Lopez");
        contact.setRelationship(" ");
        // Ten digits, so only the blank relationship should fail here.
        contact.setPhoneNumber("(555) 123-4567");

        // A blank relationship is flagged, and no second row is added.
        model.addContactIfValid();
        assertTrue(contact.isRelationshipError());
        assertEquals(1, model.getContactAdapter().getItemCount());

        // "555-12" has five digits: the phone message, the phone flagged.
        contact.setRelationship("Sister");
        contact.setPhoneNumber("555-12");
        model.submitContacts();
        // Runs the tasks queued on the main looper, so a toast posted there is shown before
        // app.toast() reads it.
        ShadowLooper.idleMainLooper();
        assertEquals(context.getString(R.string.phone_validation), app.toast());
        assertTrue(contact.isPhoneNumberError());
        // The relationship flag clears on this submit now that it holds "Sister", so flags are
        // recomputed each time rather than only set.
        assertFalse(contact.isRelationshipError());
    }

    @Test
    public void referencesNeedANameAndAValidEmail() {
        ReferencesViewModel model = new ReferencesViewModel(context, position -> { });
        // Like addContactIfValid, this call adds the first empty row when there are none.
        model.validateAndSave(); // with no rows, adds the first empty one
        ProfileReference reference = (ProfileReference) referenceAt(model, 0);
        reference.setEmail("ada.example.com");

        model.submitReferences();
        assertTrue(reference.isRefNameError());

        reference.setRefName("Ada Lopez");
        model.submitReferences();
        ShadowLooper.idleMainLooper();
        assertFalse(reference.isRefNameError());
        // With the name set, the email "ada.example.com" has no @ and is the only field flagged.
        assertTrue(reference.isEmailError());
        assertEquals(context.getString(R.string.email_validation), app.toast());
    }

    @Test
    public void aLongPayRateWithoutADecimalPointIsRefused() {
        PreferencesViewModel model = new PreferencesViewModel(context, false);
        // Seven digits and no decimal point, which the model refuses with "Invalid Value".
        model.desiredPayRate.set("1234567");
        model.savePreferences(false);
        ShadowLooper.idleMainLooper();
        assertEquals("Invalid Value", app.toast());
        assertEquals(Boolean.TRUE, model.payRateError.get());

        // Clearing the flag first proves the empty rate sets it again on its own.
        model.payRateError.set(false);
        model.desiredPayRate.set("");
        model.savePreferences(false);
        // No looper idle is needed because only the flag is checked, not a toast.
        assertEquals(Boolean.TRUE, model.payRateError.get());
    }

    private static Object contactAt(BasicInfoModel model, int i) {
        return readList(model, "emergencyContacts").get(i);
    }

    private static Object referenceAt(ReferencesViewModel model, int i) {
        return readList(model, "references").get(i);
    }

    /** The rows the step's adapter shows (the view model hands the same list to its adapter). */
    private static List<?> readList(Object model, String field) {
        try {
            java.lang.reflect.Field f = model.getClass().getDeclaredField(field);
            f.setAccessible(true);
            // Reflection returns the model's own list object, so setters called on its rows change
            // what the model later validates.
            return (List<?>) f.get(model);
        } catch (ReflectiveOperationException e) {
            // A renamed field or denied access turns into a test failure rather than a skipped
            // check.
            throw new AssertionError(e);
        }
    }
}
