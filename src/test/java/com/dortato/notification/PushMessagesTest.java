/*
 * Hands FireBaseMessagingService RemoteMessages built by the test, after @Before has reset the
 * backend and logged in. It then checks what the service produces: the local broadcast, the posted
 * notification and the intent behind its tap. One test covers a type 1 notification opening
 * AllNotificationActivity and a type 17 for another agency routed through
 * NotificationNavigationActivity. Another covers a Sendbird chat payload addressed to the stored
 * user id, and the last checks that a new token reaches the backend's account record.
 * Notifications are read from the shadowed NotificationManager, and taps are replayed by launching
 * the saved intent of each contentIntent.
 */
package com.dortato.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dortato.chat.ActivityChat;
import com.dortato.sasr.R;
import com.dortato.staffing.allnotifications.AllNotificationActivity;
import com.dortato.staffing.recruitment.activity.NotificationNavigationActivity;
import com.dortato.utils.HelperFunction;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Push messages (their entry point): the push service is the host's part, so the test hands
 * FireBaseMessagingService a RemoteMessage as Firebase would, after logging in as a user.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessagesTest {
    private final AppDriver app = new AppDriver();
    private Context context;
    private FireBaseMessagingService service;

    @Before
    public void logIn() {
        BackendServer.fresh();
        context = RuntimeEnvironment.getApplication();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        // A new service instance per test, created after login so the logged-in session is already
        // stored.
        service = Robolectric.setupService(FireBaseMessagingService.class);
    }

    private static RemoteMessage message(String... keyValues) {
        RemoteMessage.Builder b = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        // Arguments alternate key and value; an odd count makes the last keyValues[i + 1] go out
        // of bounds.
        for (int i = 0; i < keyValues.length; i += 2) b.addData(keyValues[i], keyValues[i + 1]);
        return b.build();
    }

    @Test
    public void messageIsShownRebroadcastAndItsTapOpensTheScreenItsTypeNames() {
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("ACTION_ALL_NOTIFICATION"));

        service.onMessageReceived(message("NotificationType", "1", "AgencyId", "2",
                "AgencyName", "Gulf Coast Labor", "NotificationAlert", "Gulf Coast Labor invites you to join"));
        // Drains the main looper so the local broadcast and the notification are delivered before
        // anything is counted.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Gulf Coast Labor invites you to join", shadowOf(shown.get(0)).getContentText().toString());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(AllNotificationActivity.class, app.launch(tap).getClass());     // the tap opens the list

        // type 17 for an agency other than the current one goes through the trampoline, which
        // clears what the app has shown and closes
        // (a notification's id is the uptime in ms: let the clock move as it does between pushes)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        service.onMessageReceived(message("NotificationType", "17", "AgencyId", "99",
                "AgencyName", "Other", "NotificationAlert", "Finish your profile"));
        Intent trampoline = null;
        // Scans every posted notification, because the earlier one may still be shown, and keeps
        // the one whose tap targets the trampoline; if several match, the last one wins.
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            Intent target = shadowOf(n.contentIntent).getSavedIntent();
            if (NotificationNavigationActivity.class.getName().equals(target.getComponent().getClassName())) trampoline = target;
        }
        // The default of -1 makes a missing extra fail the assertion instead of passing as zero.
        assertEquals(99, trampoline.getIntExtra("agencyIDNotification", -1));
        assertEquals(AllNotificationActivity.class, app.launch(trampoline).getClass());   // no blank screen is left on top
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }

    @Test
    public void chatPushForTheUserIsRebroadcastAndItsTapOpensTheChat() throws Exception {
        List<Intent> heard = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("ACTION_NEW_CHAT_MESSAGE"));
        // Reads the logged-in user's id from preferences under this key, used as given, so the
        // payload's recipient is the current user.
        String me = HelperFunction.getInstance().getStringPref(context, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        JSONObject chat = new JSONObject()
                .put("message", "Your shift starts at 8")
                .put("sender", new JSONObject().put("id", "agency-1").put("name", "Lone Star Staffing").put("profile_url", ""))
                .put("recipient", new JSONObject().put("id", me));

        service.onMessageReceived(message("sendbird", chat.toString()));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, heard.size());
        // The rebroadcast carries the id from the payload's sender object.
        assertEquals("agency-1", heard.get(0).getStringExtra("senderId"));
        List<Notification> shown = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(ActivityChat.class.getName(), tap.getComponent().getClassName());
        assertEquals("Lone Star Staffing", tap.getStringExtra("senderName"));
    }

    @Test
    public void newTokenIsSentToTheBackend() throws InterruptedException {
        service.onNewToken("fcm-token-123");
        // The token upload is asynchronous, so this polls up to 100 rounds of 50 ms looper time
        // plus 50 ms real sleep, about 5 s at most, stopping as soon as the stored token matches.
        for (int i = 0; i < 100 && !"fcm-token-123".equals(deviceToken()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals("fcm-token-123", deviceToken());
    }

    private static String deviceToken() {
        // Reads the DeviceToken field of backend account 101, which this test takes to be the
        // logged-in worker's account.
        return Accounts.get(101, "DeviceToken");
    }
}
