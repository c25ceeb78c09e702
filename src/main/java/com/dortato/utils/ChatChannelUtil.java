/*
 * Keeps a SendBird connection handler registered under a channel URL and makes sure the SendBird
 * client is connected, reporting the outcome through ResultCallback. joinChannel first registers
 * the handler and then checks the connection state. When the connection is open, the callback
 * fires at once. When it is closed, joinChannel connects with a user ID read from preferences and
 * fires the callback after a successful connect. The boolean passed to the callback is true only
 * from the reconnect-failed event and false in the other cases.
 */
package com.dortato.utils;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.dortato.core.constants.AppConstants;
import com.sendbird.android.SendBird;

public abstract class ChatChannelUtil {

    /**
     * Receives the outcome of joinChannel; it may be called more than once, since the
     * reconnect-failed handler stays registered and can fire after the first report.
     */
    public interface ResultCallback {
        void onResult(boolean status);
    }

    public static void joinChannel(String channelUrl, ResultCallback callback, Context context) {

        // The handler is added on every call, before the state check, keyed by channelUrl; it
        // stays active until leaveChannel removes that same key.
        SendBird.addConnectionHandler(channelUrl, new SendBird.ConnectionHandler() {
            @Override
            public void onReconnectStarted() {

            }

            @Override
            public void onReconnectSucceeded() {

            }

            @Override
            public void onReconnectFailed() {
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
        // States other than OPEN and CLOSED, such as CONNECTING, produce no immediate callback;
        // only the registered handler can report later.
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN) {

            if (callback != null) {
                callback.onResult(false);
            }

        } else if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED) {

            HelperFunction.getInstance().getStringPref(((AppCompatActivity) context), "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
            String userId;
            // The user ID is the stored preference value, with "_" and AppConstants.sasrTarget
            // appended when that target is non-empty; a target of "a" turns a stored "u1" into
            // "u1_a".
            if (AppConstants.sasrTarget.equals("")) {
                userId = HelperFunction.getInstance().getStringPref(((AppCompatActivity) context), "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
            } else {
                userId = HelperFunction.getInstance().getStringPref(((AppCompatActivity) context), "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
            }

            // A connect error returns without calling the callback, so the caller gets no result
            // in that case.
            SendBird.connect(userId, (user, e) -> {
                if (e != null) {
                    return;
                }

                if (callback != null) {
                    callback.onResult(false);
                }

            });
        }
    }

    public static void leaveChannel(String channelUrl) {
        SendBird.removeConnectionHandler(channelUrl);
    }
}
