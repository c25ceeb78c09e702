/*
 * Handles push messages and token changes from Firebase Cloud Messaging by turning them into local
 * broadcasts and system notifications. onMessageReceived splits data messages into chat messages
 * (those under a "sendbird" key), which go to showChatNotification, and typed app messages keyed
 * by a numeric NotificationType, which go to showNotification plus a LocalBroadcastManager
 * broadcast. Both notification builders read a stored auth value: when it is null or empty, the
 * tap target becomes LoginActivity and nothing is posted. onNewToken stores the token,
 * re-registers it with SendBird and, when an auth value is stored, sends it to the app server.
 */
package com.dortato.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.dortato.account.activity.LoginActivity;
import com.dortato.chat.ActivityChat;
import com.dortato.core.api.APIClient;
import com.dortato.core.api.APIInterface;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.AssignmentDetailsActivity;
import com.dortato.staffing.agency.activity.DocumentActivity;
import com.dortato.staffing.agency.activity.OpportunityDetailsActivity;
import com.dortato.staffing.agency.fragments.jobs.AssignmentAttendanceActivity;
import com.dortato.staffing.agency.fragments.jobs.AssignmentFeedback;
import com.dortato.staffing.allnotifications.AllNotificationActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.activity.NotificationNavigationActivity;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONObject;

public class FireBaseMessagingService extends FirebaseMessagingService {

    /**
     * Tag for the "Auth Null" log lines written when a notification is suppressed.
     */
    private static final String TAG = "MyFireBaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Both values are read under fixed preference keys once per message, and only the chat
        // branch's check below uses them.
        String storedPref = HelperFunction.getInstance().getStringPref(getApplicationContext(), "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
        String auth = HelperFunction.getInstance().getStringPref(getApplicationContext(), "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");

        Log.e("Message", remoteMessage.getData() + "==");

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {

            // A data payload with a "sendbird" key is treated as chat; every other data payload
            // must carry a NotificationType.
            if (remoteMessage.getData().containsKey("sendbird")) {

                try {
                    // The "sendbird" value is parsed as a JSON string. A missing "sender" object
                    // or "id" throws JSONException, and the catch below then drops the message
                    // with no broadcast and no notification.
                    JSONObject data = new JSONObject(remoteMessage.getData().get("sendbird"));
                    Intent intent = new Intent("ACTION_NEW_CHAT_MESSAGE");
                    intent.putExtra("senderId", data.getJSONObject("sender").getString("id"));

                    // Because && binds tighter than ||, this reads as storedPref null, or auth
                    // null, or both non-empty. With storedPref "" and auth "abc" the message is
                    // dropped; with storedPref null it is broadcast whatever auth holds.
                    if (storedPref == null || auth == null || !storedPref.equals("") && !auth.equals("")) {
                        // The broadcast carries only the senderId; whether a notification is
                        // posted is decided separately inside showChatNotification.
                        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                        showChatNotification(data);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                // NotificationType must be present and numeric. parseInt throws on null or
                // non-numeric text, and the catch below then drops the message.
                int notificationType = Integer.parseInt(remoteMessage.getData().get("NotificationType"));
                // Types 11, 12 and 13 broadcast "NewJobOffers", 29 and 30 broadcast
                // "NewAssignments", 15 broadcasts "ACTION_AVALIBLE", and every other number
                // broadcasts "ACTION_ALL_NOTIFICATION". These groups differ from the screen groups
                // in showNotification: type 31, for example, opens assignment details there but
                // falls into the last branch here.
                if (notificationType == 11 || notificationType == 12 || notificationType == 13) {
                    showNotification(remoteMessage.getData().get("NotificationAlert"), remoteMessage.getData());
                    Intent intent = new Intent("NewJobOffers");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } else if (notificationType == 29 || notificationType == 30) {
                    showNotification(remoteMessage.getData().get("NotificationAlert"), remoteMessage.getData());
                    Intent intent = new Intent("NewAssignments");
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } else if (notificationType == 15) {
                    showNotification(remoteMessage.getData().get("NotificationAlert"), remoteMessage.getData());
                    Intent intent = new Intent("ACTION_AVALIBLE");
                    // showNotification has already posted by this point (type 15 takes its default
                    // case, which parses nothing), so a missing or non-numeric AgencyId leaves the
                    // notification shown but throws here and skips the broadcast.
                    intent.putExtra("agencyIDNotification", Integer.parseInt(remoteMessage.getData().get("AgencyId")));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                } else {
                    Intent intent = new Intent("ACTION_ALL_NOTIFICATION");
                    showNotification(remoteMessage.getData().get("NotificationAlert"), remoteMessage.getData());
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.e("MessageBody: %s", remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called when the messaging token is updated.
     */
    @Override
    public void onNewToken(String token) {
        // The new token is saved first. Both calls below read the token through HelperFunction
        // rather than using token directly.
        super.onNewToken(token);
        HelperFunction.getInstance().saveSecureString(getApplicationContext(), "FIRE_BASE_TOKEN", token);

        // Registers the new token with SendBird for the current user; handlePendingResult retries
        // only once, and only when the status comes back PENDING.
        resendPendingMessages();

        // Send the new token to the app server.
        sendTokenToServer();
    }


    /**
     * Builds the tap target for a typed message from its data map, then posts it on the default
     * channel. Numeric fields are read as parseInt(String.valueOf(value)), so a missing key
     * becomes the text "null" and throws NumberFormatException, which propagates to the catch in
     * onMessageReceived.
     */
    private void showNotification(String messageBody, Map data) {
        Intent intent;
        // auth is read again here: null or empty routes the tap to LoginActivity, and the same
        // test below suppresses posting altogether.
        String auth = HelperFunction.getInstance().getStringPref(getApplicationContext(), "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
        if (auth == null || auth.equals("")) {
            intent = new Intent(this, LoginActivity.class);

        } else {
            // The caller has already parsed NotificationType successfully, so this parse repeats
            // the same value and cannot fail for messages coming from onMessageReceived.
            int notification_type = Integer.parseInt(String.valueOf(data.get("NotificationType")));
            switch (notification_type) {
                // 12 and 13 open the opportunity screen with agency details; 11 and 21 further
                // down open the same screen with the same extras plus AssignmentTab set to false.
                case 12:
                case 13:
                    intent = new Intent(this, OpportunityDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("agencyIDNotification", Integer.parseInt(String.valueOf(data.get("AgencyId"))));
                    intent.putExtra("jobOrderId", Integer.parseInt(String.valueOf(data.get("JobOrderId"))));
                    intent.putExtra("jobStatus", Integer.parseInt(String.valueOf(data.get("JobTempStatus"))));
                    intent.putExtra("agencyName", (String) data.get("AgencyName"));
                    // String concatenation turns a missing AgencyImage into the text "null", so
                    // the extra becomes userAgencyUrl followed by "null" rather than throwing.
                    intent.putExtra("agencyImage", AppConstants.userAgencyUrl + (String) data.get("AgencyImage"));
                    intent.putExtra("agencyPhone", (String) data.get("AgencyPhone"));
                    intent.putExtra("activityOpenFrom", 1);
                    break;

                case 29:
                case 30:
                case 31:
                    // Types 29, 30 and 31 open assignment details keyed by JobTempAsgmtId, and the
                    // start date passes through DateTimeFormatUtil before being stored.
                    intent = new Intent(this, AssignmentDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("agencyIDNotification", Integer.parseInt(String.valueOf(data.get("AgencyId"))));
                    intent.putExtra("jobTempAssignmentId", Integer.parseInt(String.valueOf(data.get("JobTempAsgmtId"))));
                    intent.putExtra("agencyName", (String) data.get("AgencyName"));
                    intent.putExtra("agencyImage", AppConstants.userAgencyUrl + (String) data.get("AgencyImage"));
                    intent.putExtra("assignmentDate", DateTimeFormatUtil.reformatDateTime(this, (String) data.get("AsgmtStartDate")));
                    intent.putExtra("agencyPhone", (String) data.get("AgencyPhone"));
                    intent.putExtra("activityOpenFrom", 1);
                    break;

                case 1:
                    // Case 1 and the default both open AllNotificationActivity; only case 1 adds
                    // the "key" extra.
                    intent = new Intent(this, AllNotificationActivity.class);
                    intent.putExtra("activityOpenFrom", 1);
                    intent.putExtra("key", "notification");
                    break;

                case 16:
                    intent = new Intent(this, DocumentActivity.class);
                    intent.putExtra("activityOpenFrom", 1);
                    intent.putExtra("agencyIDNotification", Integer.parseInt(String.valueOf(data.get("AgencyId"))));
                    break;

                case 17:
                    int agencyId = Integer.parseInt(String.valueOf(data.get("AgencyId")));
                    // The message's agency is compared with the stored AGENCY_ID. For example,
                    // stored 7 and message 7 open EnrollProcessHome with no extras, while message
                    // 8 opens NotificationNavigationActivity carrying 8.
                    if (agencyId == HelperFunction.getInstance().getIntegerPref(getApplicationContext(), "AGENCY_ID")) {
                        intent = new Intent(this, EnrollProcessHome.class);
                    } else {
                        intent = new Intent(this, NotificationNavigationActivity.class);
                        intent.putExtra("agencyIDNotification", agencyId);
                    }
                    break;

                case 11:
                case 21:
                    intent = new Intent(this, OpportunityDetailsActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("agencyIDNotification", Integer.parseInt(String.valueOf(data.get("AgencyId"))));
                    intent.putExtra("jobOrderId", Integer.parseInt(String.valueOf(data.get("JobOrderId"))));
                    intent.putExtra("jobStatus", Integer.parseInt(String.valueOf(data.get("JobTempStatus"))));
                    intent.putExtra("activityOpenFrom", 1);
                    intent.putExtra("agencyName", (String) data.get("AgencyName"));
                    intent.putExtra("agencyImage", AppConstants.userAgencyUrl + (String) data.get("AgencyImage"));
                    intent.putExtra("agencyPhone", (String) data.get("AgencyPhone"));
                    intent.putExtra("AssignmentTab", false);
                    break;

                case 32:
                    // Type 32 requires four numeric fields (AgencyId, JobOrderId, NotificationId,
                    // JobTempAsgmtId), and any missing one aborts the notification.
                    intent = new Intent(this, AssignmentFeedback.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("agencyIDNotification", Integer.parseInt(String.valueOf(data.get("AgencyId"))));
                    intent.putExtra("jobOrderId", Integer.parseInt(String.valueOf(data.get("JobOrderId"))));
                    intent.putExtra("notificationID", Integer.parseInt(String.valueOf(data.get("NotificationId"))));
                    intent.putExtra("jobTempAssignmentId", Integer.parseInt(String.valueOf(data.get("JobTempAsgmtId"))));
                    intent.putExtra("activityOpenFrom", 1);
                    break;

                case 35:
                    intent = new Intent(this, AssignmentAttendanceActivity.class);

                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                            Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("agencyIDNotification", Integer.parseInt(String.valueOf(data.get("AgencyId"))));
                    intent.putExtra("jobTempAssignmentId", Integer.parseInt(String.valueOf(data.get("JobTempAsgmtId"))));
                    intent.putExtra("notificationID", Integer.parseInt(String.valueOf(data.get("NotificationId"))));
                    // Type 35 is the only type that needs JobTempAsgmtDateId as well as the
                    // assignment and notification ids.
                    intent.putExtra("dateId", Integer.parseInt(String.valueOf(data.get("JobTempAsgmtDateId"))));
                    intent.putExtra("agencyName", (String) data.get("AgencyName"));
                    intent.putExtra("agencyImage", AppConstants.userAgencyUrl + (String) data.get("AgencyImage"));
                    intent.putExtra("agencyPhone", (String) data.get("AgencyPhone"));
                    intent.putExtra("activityOpenFrom", 1);
                    break;


                default:
                    intent = new Intent(this, AllNotificationActivity.class);
                    intent.putExtra("activityOpenFrom", 1);
                    break;
            }
        }

        // addFlags ORs CLEAR_TOP into the existing flags. For the cases that already used setFlags
        // this changes nothing; for login, documents, type 17 and all-notifications it is the only
        // flag set.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The same value serves as both the PendingIntent request code and the notification id, so
        // successive messages normally get separate intents and separate notifications instead of
        // replacing each other. The int cast keeps only the low 32 bits of the uptime.
        int requestCode = (int) SystemClock.uptimeMillis();

        // ONE_SHOT lets the tap fire only once; IMMUTABLE stops whoever holds the PendingIntent
        // from changing its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (auth == null || auth.equals("")) {
            Log.v(TAG, "Auth Null");
        } else {
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // The title is String.valueOf(AgencyName), so a message without that key shows the
            // text "null" as its title.
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.ic_notification)
                            .setContentTitle(String.valueOf(data.get("AgencyName")))
                            .setContentText(messageBody)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(messageBody))
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setContentIntent(pendingIntent);

            notificationBuilder.setPriority(4);

            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            String channelName = getString(R.string.app_name);
            // Creating the channel before every post is harmless: if a channel with this id
            // already exists, it keeps its importance, and only its name may be updated.
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);


            notificationManager.notify(requestCode, notificationBuilder.build());
        }
    }

    /**
     * Posts a chat notification only when the message's recipient id matches the logged-in user's
     * id. Any JSON or other exception is caught at the end, so a malformed message is simply
     * dropped.
     */
    private void showChatNotification(JSONObject message) {

        try {
            String auth = HelperFunction.getInstance().getStringPref(getApplicationContext(), "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
            int requestCode = (int) SystemClock.uptimeMillis();
            String senderName;
            String senderId;
            String profileUrl;
            String textData = message.getString("message");
            // get throws JSONException when "sender" is absent, which ends the method through the
            // catch.
            JSONObject senderData = (JSONObject) message.get("sender");
            senderName = senderData.getString("name");
            senderId = senderData.getString("id");
            profileUrl = senderData.getString("profile_url");
            String recipientId = ((JSONObject) message.get("recipient")).getString("id");

            // The stored login id is used as-is when sasrTarget is empty and otherwise gets "_"
            // plus sasrTarget appended; for example, "u42" with target "x" must match a recipient
            // id of "u42_x".
            String loginId = AppConstants.sasrTarget.equals("") ? HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") : HelperFunction.getInstance().getStringPref(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;


            // Messages addressed to anyone else produce no notification at all.
            if (recipientId.equals(loginId)) {
                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                String channelId = getString(R.string.default_notification_channel_id);

                Intent intent;
                if (auth == null || auth.equals("")) {
                    intent = new Intent(this, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                } else {
                    intent = new Intent(this, ActivityChat.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("senderName", senderName);
                    intent.putExtra("senderId", senderId);
                    intent.putExtra("profileUrl", profileUrl);
                    intent.putExtra("activityOpenFrom", 1);
                }

                PendingIntent pendingIntent = PendingIntent.getActivity(this,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

                if (auth == null || auth.equals("")) {
                    Log.v(TAG, "Auth Null");

                } else {

                    NotificationCompat.Builder notificationBuilder =
                            new NotificationCompat.Builder(this, channelId)
                                    .setSmallIcon(R.drawable.ic_notification)
                                    .setContentTitle(senderName)
                                    .setContentText(textData)
                                    .setStyle(new NotificationCompat.BigTextStyle().bigText(textData))
                                    .setAutoCancel(true)
                                    .setSound(defaultSoundUri)
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setContentIntent(pendingIntent);

                    NotificationManager notificationManager =
                            (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                    String channelName = getString(R.string.app_name);
                    NotificationChannel channel = new NotificationChannel(channelId,
                            channelName,
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);


                    // The channel is created either way, but the notification is posted only when
                    // the MESSAGE_NOTIFICATION preference reads true.
                    if (HelperFunction.getInstance().getBooleanPrefTrue(getApplicationContext(), "MESSAGE_NOTIFICATION")) {
                        notificationManager.notify(requestCode, notificationBuilder.build());
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends the token to the server only when a non-empty auth value is stored. The token is read
     * back from HelperFunction, so it must already have been saved, as onNewToken does first.
     */
    private void sendTokenToServer() {
        String auth = HelperFunction.getInstance().getStringPref(getApplicationContext(), "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==");
        if (auth != null && !auth.equals("")) {
            // A client carrying the stored auth value is built for each call, and enqueue runs the
            // request asynchronously.
            APIInterface apiInterface = APIClient.getAuthClient(this, auth).create(APIInterface.class);
            apiInterface.updateFireBaseToken(new FireBaseTokenRequest(HelperFunction.getInstance().getFirebaseToken(getApplicationContext()))).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {

                }

                @Override
                public void onResponse(Call call, Response response) {
                    // Retrofit gives a null body for unsuccessful HTTP responses, so only a
                    // successful reply reaches the cast.
                    if (response.body() != null) {
                        try {
                            boolean success = ((GenericResponse) response.body()).getStatus();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }


    }


    private void resendPendingMessages() {
        // This reads the token that onNewToken has just saved.
        String token = HelperFunction.getInstance().getFirebaseToken(getApplicationContext());

        SendBird.registerPushTokenForCurrentUser(token, (status, e) -> handlePendingResult(token, status, e));
    }

    /**
     * Any SendBird error ends the attempt without logging. The status is checked only when there
     * is no error.
     */
    private static void handlePendingResult(String token, SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
        if (e != null) {
            return;
        }

        // Resend push token.
        if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
            // This second registration reports to logPushResult, which never registers again, so
            // each new token leads to at most two registration calls.
            SendBird.registerPushTokenForCurrentUser(token, (tokenStatus, ex) -> logPushResult(tokenStatus, ex));
        }
    }

    private static void logPushResult(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
        if (e != null) {
            return;
        }

        // Only SUCCESS is logged; an error or any other status produces no output.
        if (status == SendBird.PushTokenRegistrationStatus.SUCCESS) {
            Log.e("Success", "Notification");
        }
    }
}
