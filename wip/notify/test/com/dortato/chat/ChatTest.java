package com.dortato.chat;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Chat with the agency (job 80) on the Sendbird stand-in: the chat screen opens the agency's
 * channel, a sent message shows in the list, and it is in the history when the chat opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final AppDriver app = new AppDriver();

    private Intent chatWithAgency() {
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ActivityChat.class);
        chat.putExtra("senderId", "agency-1");
        chat.putExtra("senderName", "Lone Star Staffing");
        return chat;
    }

    @Test
    public void sentMessageShowsAndStaysInTheHistory() {
        BackendServer.shared();
        app.launchApp();
        app.type(R.id.emailEditText, "ana.worker@example.com");
        app.type(R.id.passwordEditText, "Passw0rd!");
        app.click(R.id.loginButton);

        app.launch(chatWithAgency());
        assertTrue(app.screenText().contains("Lone Star Staffing"));
        app.type(R.id.chatMessageEditText, "Can I start at 8 tomorrow?");
        app.click(R.id.mMessageSendButton);
        assertTrue(app.screenText().contains("Can I start at 8 tomorrow?"));

        // the distinct channel with the agency is reused: its history holds the message
        app.top().finish();
        app.launch(chatWithAgency());
        assertTrue(app.screenText().contains("Can I start at 8 tomorrow?"));
    }
}
