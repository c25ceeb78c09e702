/*
 * Ends a session after an unauthorized reply: it disconnects SendBird, closes the progress dialog,
 * clears the stored session token, then keeps or wipes remembered login values depending on the
 * Remember and face/touch id settings. Unless the caller is already LoginActivity, it prepares
 * logout, opens LoginActivity and finishes the activities beneath it. In every case it then clears
 * notifications and shows the message. Being package-private, it is callable only from
 * com.dortato.core.api.
 */
package com.dortato.core.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.sendbird.android.SendBirdException;
import com.dortato.account.activity.LoginActivity;
import com.dortato.utils.HelperFunction;

import com.sendbird.android.SendBird;

class OnUnAuthorized {

    /**
     * cancelAll removes every notification this app has posted, not only those tied to the
     * session.
     */
    private void clearNotifications(Context ctx) {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }
    void onUnAuthorizedUser(Context context, String message) {

        // The steps below do not wait for the disconnect.
        SendBird.disconnect(() -> {
        });
        HelperFunction.getInstance().dismissProgressDialog();
        // This is the key retrofitClient reads for its AuthToken header, so later requests from
        // such clients carry an empty token.
        HelperFunction.getInstance().setSessionValue("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==", "", context);

        // Keep the remembered credentials when "Remember" or face/touch id is enabled
        if(HelperFunction.getInstance().loadBoolean(context,"Remember") || HelperFunction.getInstance().readBoolean(context,"EnableFaceTouchId")||HelperFunction.getInstance().getCopyBoolean(context,"EnableFaceTouchIdCopy")){
            HelperFunction.getInstance().saveBoolean(context,"Remember",HelperFunction.getInstance().loadBoolean(context,"Remember"));
            HelperFunction.getInstance().putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",HelperFunction.getInstance().getStringValue(context,"EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"),context);
            // Prefers the session copy of this value when it is non-empty and otherwise rewrites
            // the stored copy with itself, so a remembered value survives either way.
            if(HelperFunction.getInstance().getSessionValue(context,"EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT").equals("")){
                HelperFunction.getInstance().putString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT",HelperFunction.getInstance().getString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT",context),context);
            }
            else{
                HelperFunction.getInstance().putString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT",HelperFunction.getInstance().getSessionValue(context,"EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT"),context);
            }
        }
        else{
            // Neither Remember nor face/touch id is on, so the remembered flag and both stored
            // values are wiped.
            HelperFunction.getInstance().saveBoolean(context,"Remember",false);
            HelperFunction.getInstance().putString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w","",context);
            HelperFunction.getInstance().putString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT","",context);
        }

        // Runs after both branches, so the copy flag that getCopyBoolean checks above matches the
        // current face/touch id setting at the next unauthorized logout.
        HelperFunction.getInstance().putBoolean("EnableFaceTouchIdCopy",HelperFunction.getInstance().readBoolean(context,"EnableFaceTouchId"),context);
        // The cast below requires context to be an AppCompatActivity; when already on
        // LoginActivity, no new login screen is opened.
        if (!(context instanceof LoginActivity)) {
            HelperFunction.getInstance().prepareLogout(context);
            context.startActivity(new Intent(context, LoginActivity.class));
            ((AppCompatActivity) context).finishAffinity();
        }

        clearNotifications(context);
        HelperFunction.getInstance().showMessage(context, message);
    }


}
