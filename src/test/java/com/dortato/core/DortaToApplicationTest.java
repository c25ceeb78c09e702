/*
 * Checks that the application object the test runner creates is the one DortaToApplication
 * records, and that connectivity broadcasts reach a callback registered on EventBus. The test
 * registers a callback that appends each reported state to a list. It then switches the shadowed
 * ConnectivityManager to a disconnected Wi-Fi network and then a connected one, sending
 * CONNECTIVITY_ACTION and draining the main looper after each switch. After each step it checks
 * the list and the application's own status queries. The callback is unregistered in a finally
 * block, so the shared EventBus singleton keeps no listener from this test.
 */
package com.dortato.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import app.network.ConnectivityCallback;
import app.network.EventBus;

/** The application the manifest names starts the connectivity monitor that screens register with. */
@RunWith(RobolectricTestRunner.class)
public class DortaToApplicationTest {

    @Test
    public void networkChangesReachRegisteredScreensAndTheApplicationChecks() {
        Context app = RuntimeEnvironment.getApplication();
        assertSame(app, DortaToApplication.instance);
        List<Boolean> seen = new ArrayList<>();
        // ConnectivityCallback is used as a functional interface, so each delivered state is
        // appended to seen in arrival order.
        ConnectivityCallback screen = seen::add;
        EventBus.getInstance().register(screen);
        try {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // The broadcast is handled through the main looper, so it is idled before asserting;
            // without this, seen could still be empty.
            shadowOf(Looper.getMainLooper()).idle();
            // Exactly one false: the disconnected broadcast produced one notification, and nothing
            // had been recorded before it.
            assertEquals(List.of(false), seen);
            assertFalse(DortaToApplication.connectivity.isConnected());
            assertFalse(DortaToApplication.Companion.isNetworkAvailable());
            assertFalse(DortaToApplication.sessionState.isActive());

            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            // The list accumulates, so the second broadcast must add exactly one true after the
            // earlier false.
            assertEquals(List.of(false, true), seen);
            assertTrue(DortaToApplication.instance.isOnline());
        } finally {
            EventBus.getInstance().unregister(screen);
        }
    }
}
