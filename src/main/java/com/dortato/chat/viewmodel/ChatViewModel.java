/*
 * Wraps SendBird calls for the screen that created it: connecting, updating the profile and
 * registering the push token. A successful connect refreshes the profile and token, then hands
 * over to ActivityChat.showChannelFragment when the context is an ActivityChat. For other contexts
 * it reports code 0 through apiHandler, and a failed profile update reports code 1 there. When the
 * context is ActivityChat, a failed profile update asks it to reconnect instead.
 */
package com.dortato.chat.viewmodel;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.sendbird.android.SendBirdException;
import com.dortato.chat.ActivityChat;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;

public class ChatViewModel extends BaseObservable {
    public ObservableField titleText = new ObservableField();
    public ObservableField subtitleText = new ObservableField();
    public ObservableField imageUrl = new ObservableField();
    /**
     * Checked for null before each use; it receives code 0 after a successful connect and code 1
     * after a failed profile update.
     */
    private ApiResponseHandler apiHandler;
    /**
     * The owning screen; whether it is an ActivityChat decides where the callbacks go.
     */
    private Context context;

    public ChatViewModel(Context context) {
        this.context = context;
    }

    /**
     * Serves as the callback for every profile update and does nothing when e is null.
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

    private void logTokenResult(SendBird.PushTokenRegistrationStatus status, SendBirdException e) {
        if (e != null) {
            Log.d("Token==", e.getCode() + ":" + e.getMessage());
            return;
        }
        // Statuses other than PENDING and SUCCESS are not logged.
        if (status == SendBird.PushTokenRegistrationStatus.PENDING) {
            Log.d("Token==", "pending=");
        }
        if (status == SendBird.PushTokenRegistrationStatus.SUCCESS) {
            Log.d("Token==", "success=");
        }
    }

    public void registerPushToken() {
        SendBird.registerPushTokenForCurrentUser(
                HelperFunction.getInstance().getFirebaseToken(context), this::logTokenResult
        );
    }

    /**
     * After a successful connect, the profile and push token are refreshed before the channel is
     * shown. Contexts other than ActivityChat report code 0. A failed connect only closes the
     * progress dialog; the screen connects again on its next resume.
     */
    private void onConnected(User user, SendBirdException e) {
        if (e != null) {
            Log.e("Tag1", e.getCode() + "==" + e.getMessage());
            e.printStackTrace();
            HelperFunction.getInstance().dismissProgressDialog();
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

    public void connect() {
        // Built with the same rule as ActivityChat.initChatParams; for example "u42" with target
        // "qa" gives "u42_qa".
        String channelKey;
        if(AppConstants.sasrTarget.equals("")){
            channelKey = HelperFunction.getInstance().getStringPref(context, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        }else{
            channelKey = HelperFunction.getInstance().getStringPref(context, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
        }

        if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED || SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING || SendBird.getConnectionState() == SendBird.ConnectionState.CLOSING) {
            SendBird.connect(channelKey, this::onConnected);
        }
    }

    public void updateUserProfile() {
        // The nickname is FIRST_NAME, a space, then LAST_NAME, so "Ana" and "Ruiz" give "Ana
        // Ruiz". The image is userImageUrl followed by PROFILEIMAGE.
        SendBird.updateCurrentUserInfo(HelperFunction.getInstance().getSecureStringSafe(context, "FIRST_NAME").concat(" "+HelperFunction.getInstance().getSecureStringSafe(context, "LAST_NAME")),
                AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(context, "PROFILEIMAGE"),
                this::onUserUpdateFailed);
    }
}
