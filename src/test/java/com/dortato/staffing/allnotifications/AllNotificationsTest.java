package com.dortato.staffing.allnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ExpandableListView;


import com.dortato.appsettings.SettingsFlow;
import com.dortato.notification.FireBaseMessagingService;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * All notifications grouped by agency, opened from the agency home's drawer: the list from
 * Notification/GetTempNotification, a row opening the screen its type names, and answering an
 * agency's invitation (Temp/UpdateTempInvitationStatus).
 */
@RunWith(RobolectricTestRunner.class)
public class AllNotificationsTest {
    private final AppDriver app = new AppDriver();
    private Activity list;

    @Before
    public void openNotifications() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openJobModule();    // the agency home and its drawer
        app.openDrawer(home);
        list = SettingsFlow.drawerRow(app, home.getString(R.string.notification));
        assertEquals(AllNotificationActivity.class, list.getClass());
    }

    /** Taps the list row showing the text: a group opens or closes, a notification acts. */
    private Activity tapListRow(String text) {
        ExpandableListView rows = app.shown(ExpandableListView.class, 0);
        for (int i = 0; !app.screenText().contains(text) && i < rows.getCount(); i++) {   // the list scrolls down to it
            rows.setSelection(i);
            app.settle();
        }
        View row = app.view(text);
        while (!(row.getParent() instanceof ExpandableListView)) row = (View) row.getParent();
        return app.tap(row);
    }

    @Test
    public void notificationsAreGroupedByAgencyAndARowOpensItsScreen() {
        String text = app.screenText();
        for (String agency : new String[]{"Lone Star Staffing", "Gulf Coast Labor", "Prairie Workforce"}) {
            assertTrue(agency + " missing:\n" + text, text.contains(agency));
        }
        assertTrue(text, text.contains("Expired") && !text.contains("Clear all"));   // no box that does nothing
        tapListRow("Gulf Coast Labor");
        Activity next = tapListRow("Please complete your onboarding package");
        assertEquals("com.dortato.staffing.agency.activity.DocumentActivity", next.getClass().getName());
        assertEquals(2, next.getIntent().getIntExtra("agencyIDNotification", -1));
    }

    @Test
    public void twoPushesAtOnceListEachAgencyOnce() {
        // each push reloads the open list; the second load starts while the first is on its way
        FireBaseMessagingService service = Robolectric.setupService(FireBaseMessagingService.class);
        for (String alert : new String[]{"Your timecard was approved", "A new job matches your skills"}) {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("NotificationType", "2")
                    .addData("AgencyId", "1").addData("NotificationAlert", alert).build());
        }
        app.settle();
        assertEquals(3, app.shown(ExpandableListView.class, 0).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void acceptingAnInvitationMakesTheAgencyOneOfTheUsers() {
        tapListRow("Prairie Workforce invites you to join");   // the last group is open
        app.clickInDialog(R.id.acceptButton);

        assertTrue(Accounts.get(101, "Agencies"), Accounts.get(101, "Agencies").contains("\"AgencyId\":3"));
        assertEquals(3, (int) HelperFunction.getInstance().getSecureInt(RuntimeEnvironment.getApplication(), "AGENCY_ID"));
    }

    @Test
    public void decliningAnInvitationTakesItOffTheList() {
        tapListRow("Prairie Workforce invites you to join");   // the last group is open
        app.clickInDialog(R.id.rejectButton);

        assertFalse(Accounts.get(101, "Agencies").contains("\"AgencyId\":3"));
        assertFalse(app.screenText().contains("Prairie Workforce"));
    }
}
