package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/** Test support: signs in through the app and walks to the time clock of a client. */
final class TimeClockFlow {
    static final String USER = "ana.worker@example.com";
    static final String PASSWORD = "Passw0rd!";
    static final String METRO = "Metro Distribution Center";
    static final String HARBOR = "Harbor Foods Plant";

    private TimeClockFlow() {
    }

    /** Login screen, then the module choice's time clock: the clock home screen. */
    static Activity clockHome(AppDriver app) {
        BackendServer.shared();
        app.launchApp();
        app.type(R.id.emailEditText, USER);
        app.type(R.id.passwordEditText, PASSWORD);
        app.click(R.id.loginButton);
        Activity home = app.click(R.id.clockModule);
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", home.getClass().getName());
        return home;
    }

    /** Taps a client's row on clock home. */
    static Activity pickClient(AppDriver app, String client) {
        View v = app.view(client);
        ViewParent p = v.getParent();
        while (!(p instanceof RecyclerView) || ((RecyclerView) p).getAdapter() == null
                || !((RecyclerView) p).getAdapter().getClass().getName().equals("adapter.TimeClockStatus")) {
            v = (View) p;
            p = v.getParent();
        }
        v.performClick();
        return app.settle();
    }

    /** The device knows where it is (the Metro site, inside its 300 m fence) and may say so. */
    static void atMetroSite() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(32.7770);
        here.setLongitude(-96.7972);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    static Fragment tab(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.mainFrameLayout);
    }

    /** Clicks a punch button of the clock tab and confirms the punch. */
    static void punch(AppDriver app, Activity main, int button) {
        main.findViewById(button).performClick();
        app.settle();
        app.clickInDialog(R.id.confirmButton);
    }
}
