/*
 * Receives broadcasts, checks whether the active network is available and connected, and passes
 * the result to a listener held only weakly. onReceive reads listenerRef without a null check, so
 * setListener must be called before the first broadcast.
 */
package app.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class NetworkReceiver extends BroadcastReceiver {

    /**
     * The weak reference lets the listener be garbage-collected once nothing else holds it; after
     * that, or after clearListener, broadcasts are ignored.
     */
    private WeakReference listenerRef;

    boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, and the first check
        // turns that into false.
        return activeNetwork != null && activeNetwork.isAvailable() && activeNetwork.isConnected();
    }

    void clearListener() {
        Reference weakReference = listenerRef;
        if (weakReference != null) {
            weakReference.clear();
        }
    }

    void setListener(NetworkListener networkListener) {
        listenerRef = new WeakReference(networkListener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkListener networkListener = (NetworkListener) listenerRef.get();
        if (networkListener != null) {
            networkListener.onNetworkChanged(isOnline(context));
        }
    }

    interface NetworkListener {
        void onNetworkChanged(boolean online);
    }
}
