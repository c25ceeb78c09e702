package com.dortato.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Notification settings, opened from Settings: the groups from
 * Notification/GetTempNotificationSetting and the reminder time from GetTempAsgmtReminderTime; a
 * switch turned off and a new reminder time are saved when the screen is left
 * (ChangeTempNotificationSetting, SaveTempAsgmtReminderTime) and show so when it opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void startBackend() {
        BackendServer.fresh();
    }

    /** Signs in and opens Settings from the agency home's drawer. */
    private Activity signInToSettings() {
        SettingsFlow.signIn(app, SettingsFlow.USER, SettingsFlow.PASSWORD);
        Activity settings = app.openJobModule();
        app.openDrawer(settings);
        SettingsFlow.drawerRow(app, settings.getString(R.string.settings));
        return settings;
    }

    /** The time clock's settings hide this row: it is opened from the agency home's drawer Settings. */
    private Activity open(Activity settings) {
        Activity screen = SettingsFlow.row(app, settings, R.id.btn_pushNotification);
        assertEquals(NotificationSettingsActivity.class, screen.getClass());
        return screen;
    }

    /** The switch on the row of the named group. */
    private SwitchCompat groupSwitch(String group) {
        return ((View) app.row(app.shown(RecyclerView.class, 0), group).getParent()).findViewById(R.id.arranged_1);
    }

    @Test
    public void theAllSwitchFollowsTheGroupsAndACancelledTimeIsNotSaved() {
        Activity settings = signInToSettings();
        open(settings);
        SwitchCompat all = app.shown(SwitchCompat.class, 0);
        app.tap(groupSwitch("Back Up List"));      // the one group off in the seed: now all are on
        assertTrue(all.isChecked());
        app.tap(groupSwitch("New Invitation"));
        assertFalse(all.isChecked());
        app.tap(groupSwitch("New Invitation"));    // on again: all are on again
        assertTrue(all.isChecked());

        app.tap(app.row(app.shown(RecyclerView.class, 0), "06:00 PM"));
        ((TimePicker) ShadowDialog.getLatestDialog().findViewById(R.id.reminderTimePicker)).setHour(19);
        app.clickInDialog(R.id.btn_dialog_cancel);
        app.tap(app.row(app.shown(RecyclerView.class, 0), "06:00 PM"));
        app.clickInDialog(R.id.btn_dialog_ok);    // the time it shows, unchanged
        app.top().finish();                                   // leaving the screen saves
        app.settle();

        String kept = Accounts.get(SettingsFlow.ANA, "Docs");
        assertTrue(kept, kept.contains("\"ReminderTime\":\"06:00 PM\""));
    }

    @Test
    public void aGroupSwitchedOffAndTheReminderTimeAreKeptByTheBackend() {
        Activity settings = signInToSettings();
        open(settings);
        String text = app.screenText();
        assertTrue(text, text.contains("New Invitation"));

        app.tap(app.shown(SwitchCompat.class, 1));     // the first group's switch ("New Invitation", on in the seed)
        app.tap(app.row(app.shown(RecyclerView.class, 0), "06:00 PM"));   // the reminder row's time: a time picker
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
        app.row(app.shown(RecyclerView.class, 0), "07:30 PM");
    }
}
