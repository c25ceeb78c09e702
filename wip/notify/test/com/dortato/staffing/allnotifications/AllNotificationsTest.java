package com.dortato.staffing.allnotifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * All notifications grouped by agency (job 76): the list from Notification/GetTempNotification,
 * a row opening the screen its type names, and accepting an agency invitation
 * (Temp/UpdateTempInvitationStatus).
 */
@RunWith(RobolectricTestRunner.class)
public class AllNotificationsTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void startBackend() {
        BackendServer.shared();
    }

    private Activity logInAndOpenNotifications(String user, String password) {
        app.launchApp();
        app.type(R.id.emailEditText, user);
        app.type(R.id.passwordEditText, password);
        app.click(R.id.loginButton);
        return app.launch(new Intent(RuntimeEnvironment.getApplication(), AllNotificationActivity.class));
    }

    @Test
    public void notificationsAreGroupedByAgencyAndARowOpensItsScreen() {
        Activity list = logInAndOpenNotifications("ana.worker@example.com", "Passw0rd!");
        String text = app.screenText();
        assertTrue(text, text.contains("Lone Star Staffing"));
        assertTrue(text, text.contains("Gulf Coast Labor"));
        // the last group opens by itself: Gulf Coast Labor's onboarding request (type 16)
        Activity next = app.clickText("Please complete your onboarding package");
        assertEquals("com.dortato.staffing.agency.activity.DocumentActivity", next.getClass().getName());
        assertEquals(2, next.getIntent().getIntExtra("agencyIDNotification", -1));
    }

    @Test
    public void acceptingAnInvitationMakesTheAgencyOneOfTheUsers() {
        // an invitation (type 1) to Ben from an agency he has not joined
        JsonObject invitation = new JsonObject();
        invitation.addProperty("NotificationId", 9001);
        invitation.addProperty("UserId", 102);
        invitation.addProperty("AgencyId", 2);
        invitation.addProperty("NotificationType", 1);
        invitation.addProperty("NotificationAlert", "Gulf Coast Labor invites you to join");
        invitation.addProperty("IsAppCleared", false);
        invitation.addProperty("IsExpired", false);
        Accounts.list("Notifications").add(invitation);

        logInAndOpenNotifications("ben.new@example.com", "Welcome1!");
        app.clickText("Gulf Coast Labor invites you to join");
        app.clickInDialog(R.id.acceptButton);

        boolean joined = false;
        for (JsonElement m : Accounts.get(102, "Agencies").getAsJsonArray()) {
            joined |= m.getAsJsonObject().get("AgencyId").getAsInt() == 2;
        }
        assertTrue(joined);
        assertEquals(2, (int) HelperFunction.getInstance().getSecureInt(RuntimeEnvironment.getApplication(), "AGENCY_ID"));
    }
}
