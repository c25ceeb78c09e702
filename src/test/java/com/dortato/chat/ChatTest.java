package com.dortato.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.dortato.notification.FireBaseMessagingService;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.google.firebase.messaging.RemoteMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Chat with the agency on the Sendbird stand-in: the agency writes in its distinct
 * channel with Ana and the chat push comes in; its tap opens the chat on that channel with the
 * agency's message in the history, and Ana's answer shows there and is stored in the channel.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final String AGENCY = "a1a1a1a1-0000-4000-8000-000000000001";   // Lone Star Staffing's GUID
    private final AppDriver app = new AppDriver();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void logIn() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
    }

    @Test
    public void theAgencysMessageOpensTheChatAndTheAnswerIsSent() throws Exception {
        // the agency writes (its own session), then the push for it reaches Ana's phone
        String ana = HelperFunction.getInstance().getStringPref(context, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        String[] channelUrl = new String[1];
        SendBird.connect(AGENCY, (user, e) -> GroupChannel.createChannelWithUserIds(Collections.singletonList(ana), true, "", "", "",
                (channel, createError) -> channel.sendUserMessage("Your shift starts at 8", (m, sendError) -> channelUrl[0] = channel.getUrl())));
        app.settle();
        SendBird.disconnect(null);
        app.settle();
        JSONObject push = new JSONObject().put("message", "Your shift starts at 8")
                .put("sender", new JSONObject().put("id", AGENCY).put("name", "Lone Star Staffing").put("profile_url", ""))
                .put("recipient", new JSONObject().put("id", ana));
        Robolectric.setupService(FireBaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("sender@fcm.googleapis.com").addData("sendbird", push.toString()).build());

        Activity chat = app.launch(shadowOf(shadowOf(context.getSystemService(NotificationManager.class))
                .getAllNotifications().get(0).contentIntent).getSavedIntent());             // the tap
        assertEquals(ActivityChat.class, chat.getClass());
        String text = app.screenText();
        assertTrue(text, text.contains("Lone Star Staffing") && text.contains("Your shift starts at 8"));

        app.type(R.id.chatMessageEditText, "Thanks, I will be there");
        app.click(R.id.mMessageSendButton);
        assertTrue(app.screenText(), app.screenText().contains("Thanks, I will be there"));

        // the channel the agency wrote in holds the answer (read as the agency)
        chat.finish();
        app.settle();
        String[] last = new String[1];
        SendBird.connect(AGENCY, (user, e) -> GroupChannel.getChannel(channelUrl[0], (channel, getError) ->
                channel.createPreviousMessageListQuery().load(1, true, (messages, loadError) -> last[0] = ((com.sendbird.android.UserMessage) messages.get(0)).getMessage())));
        app.settle();
        assertEquals("Thanks, I will be there", last[0]);
    }
}
