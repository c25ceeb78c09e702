/*
 * Single-method callback that receives a boolean saying whether network is present.
 */
package app.network;

public interface ConnectivityCallback {
    void onConnectivityChanged(boolean hasNetwork);
}
