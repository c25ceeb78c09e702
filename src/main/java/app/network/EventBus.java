package app.network;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one connectivity monitor: screens register while shown and get onConnectivityChanged
 * on every network change that NetworkReceiver reports. DortaToApplication starts it with the
 * application context, so the receiver lives as long as the process.
 */
public class EventBus implements NetworkReceiver.NetworkListener {

    private static EventBus instance;

    private final List<ConnectivityCallback> listeners = new CopyOnWriteArrayList<>();
    private final NetworkReceiver receiver = new NetworkReceiver();
    private Context context;

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public static EventBus getDefault() {
        return getInstance();
    }

    /** Registers the connectivity receiver with the application, once per application. */
    public synchronized void start(Context context) {
        Context application = context.getApplicationContext();
        if (this.context == application) {
            return;
        }
        this.context = application;
        receiver.setListener(this);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    public boolean isConnected() {
        return context != null && receiver.isOnline(context);
    }

    public void register(ConnectivityCallback callback) {
        if (!listeners.contains(callback)) {
            listeners.add(callback);
        }
    }

    public void unregister(ConnectivityCallback callback) {
        listeners.remove(callback);
    }

    public void addListener(ConnectivityCallback callback) {
        register(callback);
    }

    public void removeListener(ConnectivityCallback callback) {
        unregister(callback);
    }

    @Override
    public void onNetworkChanged(boolean online) {
        for (ConnectivityCallback callback : listeners) {
            callback.onConnectivityChanged(online);
        }
    }
}
