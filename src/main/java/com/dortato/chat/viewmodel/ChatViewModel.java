package com.dortato.chat.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.l_2;

import com.sendbird.android.SendBirdException;
import com.dortato.chat.ActivityChat;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import messaging.ChatManager;
import messaging.GroupChannel;

/**
 * An ActivityChat context gets its callbacks directly. Any other context reports through
 * apiHandler, and only when apiHandler is set.
 */
public class ChatViewModel extends BaseObservable {
    public l_2 titleText = new l_2();
    public l_2 subtitleText = new l_2();
    private ApiResponseHandler apiHandler;
    private Context context;

    public ChatViewModel(Context context) {
        this.context = context;
    }

    /**
     * Only failures act. An ActivityChat reconnects; other contexts report code 1.
     */
    private void onUserUpdateFailed(SendBirdException e) {
        if (e != null) {
            if (context instanceof ActivityChat) {
                ((ActivityChat) context).reconnectChannel();
            } else {
                if (apiHandler != null)
                    apiHandler.responseManage("", 1);
            }
        }
    }

    private void logTokenResult(ChatManager.TokenStatus status, SendBirdException e) {
        if (e != null) {
            Log.d("Token==", e.a() + ":" + e.getMessage());
            return;
        }
        if (status == ChatManager.TokenStatus.PENDING) {
            Log.d("Token==", "pending=");
        }
        if (status == ChatManager.TokenStatus.SUCCESS) {
            Log.d("Token==", "success=");
        }
    }

    public void registerPushToken() {
        ChatManager.registerPushToken(
                HelperFunction.getInstance().getFirebaseToken(context), this::logTokenResult
        );
    }

    /**
     * After a successful connect, the profile and push token are refreshed before the channel is
     * shown. Contexts other than ActivityChat report code 0.
     */
    private void onConnected(GroupChannel channel, SendBirdException e) {
        if (e != null) {
            Log.e("Tag1", e.a() + "==" + e.getMessage());
            e.printStackTrace();
            return;
        }

        updateUserProfile();
        registerPushToken();
        if (context instanceof ActivityChat) {
            ((ActivityChat) context).showChannelFragment();
        } else {
            if (apiHandler != null)
                apiHandler.responseManage("", 0);
        }
    }

    /**
     * Builds the same key as ActivityChat.initChatParams. Connects from CLOSED, CONNECTING or
     * CLOSING; OPEN skips the call.
     */
    public void connect() {
        String channelKey;
        if(AppConstants.sasrTarget.equals("")){
            channelKey = HelperFunction.getInstance().getStringPref(context, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        }else{
            channelKey = HelperFunction.getInstance().getStringPref(context, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
        }

        if (ChatManager.getConnectionState() == ChatManager.ChannelState.CLOSED || ChatManager.getConnectionState() == ChatManager.ChannelState.CONNECTING || ChatManager.getConnectionState() == ChatManager.ChannelState.CLOSING) {
            ChatManager.connect(channelKey, this::onConnected);
        }
    }

    public void updateUserProfile() {
        // The display name is first and last name joined by one space. For example, "A" and "B"
        // give "A B".
        ChatManager.updateCurrentUserInfo(HelperFunction.getInstance().getSecureStringSafe(context, "FIRST_NAME").concat(" "+HelperFunction.getInstance().getSecureStringSafe(context, "LAST_NAME")),
                AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(context, "PROFILEIMAGE"),
                this::onUserUpdateFailed);
    }
}
