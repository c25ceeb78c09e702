/*
 * Under Robolectric, both getFusedLocationProviderClient overloads return a dynamic proxy backed
 * by the application's LocationManager. Each call builds a new proxy with its own callback map, so
 * removeLocationUpdates only finds callbacks registered through that same client. getLastLocation
 * returns the newest fix among the providers in PROVIDERS. requestLocationUpdates wraps the
 * LocationCallback in a platform listener on the GPS provider and remembers it so that
 * removeLocationUpdates can unregister it.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Test stand-in for the fused location provider of Google Play services, which a Robolectric
 * device doesn't have. Under Robolectric LocationServices.getFusedLocationProviderClient gives a
 * client that reads the device's own LocationManager (fused, then GPS, then network provider), so a
 * test sets the position with Robolectric's ShadowLocationManager (simulateLocation). Only what the
 * app calls works (getLastLocation, requestLocationUpdates with a callback and a looper,
 * removeLocationUpdates of that callback); any other call throws UnsupportedOperationException.
 * Named in src/test/resources/robolectric.properties.
 */
@Implements(value = LocationServices.class, isInAndroidSdk = false)
public class ShadowLocationServices {
    /**
     * Order matters only on ties: a later provider replaces the current best only when its fix is
     * strictly newer, so on equal times the earlier provider wins.
     */
    private static final String[] PROVIDERS = {"fused", LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return client(activity);
    }

    @Implementation
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return client(context);
    }

    private static FusedLocationProviderClient client(Context context) {
        // Both overloads go through the application context's manager, so clients built from an
        // activity or a context see the same simulated positions.
        LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // Maps each LocationCallback to the listener made for it, so removeLocationUpdates can
        // unregister the right one; only calls on this proxy share it.
        Map<LocationCallback, android.location.LocationListener> listeners = new HashMap<>();
        return (FusedLocationProviderClient) Proxy.newProxyInstance(FusedLocationProviderClient.class.getClassLoader(),
                new Class<?>[]{FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    String name = method.getName();
                    // Methods without parameters arrive with a null args array, so the count is
                    // taken as 0 in that case.
                    int n = args == null ? 0 : args.length;
                    if (name.equals("getLastLocation") && n == 0) {
                        return Tasks.forResult(lastKnown(manager));
                    }
                    // Matches only the three-argument form whose second argument is a
                    // LocationCallback, taking the third as the Looper. The request in the first
                    // position is ignored, and updates come on every GPS fix with zero minimum
                    // time and distance.
                    if (name.equals("requestLocationUpdates") && n == 3 && args[1] instanceof LocationCallback) {
                        LocationCallback callback = (LocationCallback) args[1];
                        android.location.LocationListener listener = location ->
                                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                        listeners.put(callback, listener);
                        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, (Looper) args[2]);
                        // Returns an already-completed task, so listeners added by the caller see
                        // success at once.
                        return done();
                    }
                    if (name.equals("removeLocationUpdates") && n == 1 && args[0] instanceof LocationCallback) {
                        android.location.LocationListener listener = listeners.remove(args[0]);
                        // A callback that was never registered, or was already removed, finds no
                        // listener and is ignored.
                        if (listener != null) manager.removeUpdates(listener);
                        return done();
                    }
                    // Object methods also reach the handler, for example when the proxy is used as
                    // a map key or printed. equals is identity and hashCode is the identity hash.
                    if (method.getDeclaringClass() == Object.class) {
                        return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? System.identityHashCode(proxy) : "FusedLocationProviderClient(LocationManager)";
                    }
                    throw new UnsupportedOperationException("FusedLocationProviderClient." + name);
                });
    }

    private static Location lastKnown(LocationManager manager) {
        Location best = null;
        for (String provider : PROVIDERS) {
            Location location;
            try {
                // getLastKnownLocation throws IllegalArgumentException for a provider the manager
                // does not know; that provider is skipped instead of failing the whole lookup.
                location = manager.getLastKnownLocation(provider);
            } catch (IllegalArgumentException unknownProvider) {
                continue;
            }
            // Keeps the fix with the latest time: a GPS fix at 1000 ms and a network fix at 2000
            // ms give the network fix. best stays null when no provider has a fix, and the task
            // then carries null.
            if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
        }
        return best;
    }

    private static Task<Void> done() {
        return Tasks.forResult(null);
    }
}
