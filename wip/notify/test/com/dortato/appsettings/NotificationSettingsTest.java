package com.dortato.appsettings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Notification settings (job 78): the groups from Notification/GetTempNotificationSetting, and a
 * switch turned off is saved with ChangeTempNotificationSetting (then the reminder time with
 * SaveTempAsgmtReminderTime) and shows off when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private final AppDriver app = new AppDriver();

    @Test
    public void turningAGroupOffIsSavedForTheUser() {
        BackendServer.shared();
        app.launchApp();
        app.type(R.id.emailEditText, "ana.worker@example.com");
        app.type(R.id.passwordEditText, "Passw0rd!");
        app.click(R.id.loginButton);
        app.launch(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class));
        String text = app.screenText();
        assertTrue(text, text.contains("New Invitation"));
        assertTrue(text, text.contains("Assignment Reminder"));

        // the first group's switch ("New Invitation", on in the seed)
        SwitchCompat first = app.shown(SwitchCompat.class, 1);
        first.performClick();
        app.settle();

        // opened again, the screen shows what the backend kept
        app.top().finish();
        app.launch(new Intent(RuntimeEnvironment.getApplication(), NotificationSettingsActivity.class));
        assertFalse(app.shown(SwitchCompat.class, 1).isChecked());
        assertTrue(app.shown(SwitchCompat.class, 2).isChecked());
    }
}
