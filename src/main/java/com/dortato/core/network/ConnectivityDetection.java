/*
 * Receives broadcasts, asks AppHelper whether the network is available and passes the answer to
 * the single callback held in the static connectivityCallback field, if one is set.
 */
package com.dortato.core.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dortato.utils.AppHelper;

public class ConnectivityDetection extends BroadcastReceiver {

    public interface ConnectivityCallback {
        void onConnectivityChanged(Boolean isConnected);
    }

    public static ConnectivityCallback connectivityCallback;

    @Override
    public void onReceive(final Context context, final Intent intent) {
        boolean isConnected = AppHelper.getInstance()
                .isNetworkAvailable(context);
        // The static field is read only once, so the null check and the call use the same
        // reference even if the field is reassigned in between.
        ConnectivityCallback callback = connectivityCallback;
        if(callback != null){
            callback.onConnectivityChanged(isConnected);
        }
    }
}
