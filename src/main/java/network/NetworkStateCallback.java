package network;

/**
 * Told whether the network is up: SplashScreen shows its login view when it is not.
 */
public interface NetworkStateCallback {
    void onNetworkStateChanged(boolean isConnected);
}
