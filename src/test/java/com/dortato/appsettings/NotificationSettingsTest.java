package com.dortato.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Notification settings (job 78), opened from Settings: the groups from
 * Notification/GetTempNotificationSetting and the reminder time from GetTempAsgmtReminderTime; a
 * switch turned off and a new reminder time are saved when the screen is left
 * (ChangeTempNotificationSetting, SaveTempAsgmtReminderTime) and show so when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class NotificationSettingsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void startBackend() {
        BackendServer.fresh();
    }

    private Activity open(Activity settings) {
        Activity screen = SettingsFlow.row(app, settings, R.id.btn_pushNotification);
        assertEquals(NotificationSettingsActivity.class, screen.getClass());
        return screen;
    }

    @Test
    public void aGroupSwitchedOffAndTheReminderTimeAreKeptByTheBackend() {
        Activity settings = SettingsFlow.settings(app);
        open(settings);
        String text = app.screenText();
        assertTrue(text, text.contains("New Invitation") && text.contains("Assignment Reminder") && text.contains("06:00 PM"));

        app.shown(SwitchCompat.class, 1).performClick();     // the first group's switch ("New Invitation", on in the seed)
        app.clickText("06:00 PM");                            // the reminder row's time: a time picker
        Dialog picker = ShadowDialog.getLatestDialog();
        ((TimePicker) picker.findViewById(R.id.reminderTimePicker)).setHour(19);
        ((TimePicker) picker.findViewById(R.id.reminderTimePicker)).setMinute(30);
        app.clickInDialog(R.id.btn_dialog_ok);
        app.top().finish();                                   // leaving the screen saves
        app.settle();

        String kept = Accounts.get(SettingsFlow.ANA, "Docs");
        assertTrue(kept, kept.contains("\"ReminderTime\":\"07:30 PM\""));
        assertTrue(kept, kept.contains("{\"NotificationGroupId\":1,\"NotificationGroupName\":\"New Invitation\",\"NotificationGroupType\":1,\"IsSelected\":false}"));

        open(settings);
        assertFalse(app.shown(SwitchCompat.class, 1).isChecked());
        assertTrue(app.shown(SwitchCompat.class, 2).isChecked());
        assertTrue(app.screenText().contains("07:30 PM"));
    }
}
