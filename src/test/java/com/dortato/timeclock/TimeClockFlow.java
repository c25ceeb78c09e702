package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

import org.robolectric.RuntimeEnvironment;


import testsupport.AppDriver;

/** Test support: signs in through the app and walks to the time clock of a client. */
public final class TimeClockFlow {
    static final String USER = "ana.worker@example.com";
    static final String PASSWORD = "Passw0rd!";
    public static final String METRO = "Metro Distribution Center";
    static final String HARBOR = "Harbor Foods Plant";

    private TimeClockFlow() {
    }

    /** Login screen, then the module choice's time clock: the clock home screen. */
    public static Activity clockHome(AppDriver app) {
        app.logIn(USER, PASSWORD);
        Activity home = app.click(R.id.clockModule);
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", home.getClass().getName());
        return home;
    }

    /** Taps a client's name (its row's title) on clock home, scrolling the agencies' list to it. */
    public static Activity pickClient(AppDriver app, String client) {
        return app.tap(app.row(app.shown(RecyclerView.class, 0), client));
    }

    /**
     * Taps the clock control of a client's (first) assignment on clock home, scrolling the
     * agencies' list to the client: the clock opens for that assignment.
     */
    public static Activity pickAssignment(AppDriver app, String client) {
        View row = app.row(app.shown(RecyclerView.class, 0), client);
        while (row.findViewById(R.id.clockLayout) == null) row = (View) row.getParent();
        return app.tap(row.findViewById(R.id.clockLayout));
    }

    /** The device knows where it is (the Metro site, inside its 300 m fence) and may say so. */
    static void atMetroSite() {
        at(32.7770, -96.7972);
    }

    static void at(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** From the module choice: the time clock of Metro, its drawer's Log Out, Yes: the login screen. */
    public static Activity logOut(AppDriver app) {
        app.click(R.id.clockModule);
        Activity main = pickClient(app, METRO);
        app.openDrawer(main);
        app.clickText(main.getString(R.string.logout));
        return app.clickInDialog(R.id.yesButton);
    }

    /** Taps an item of the time clock's bottom bar. */
    static void tab(AppDriver app, Activity main, int item) {
        app.tap(main.findViewById(R.id.navigation).findViewById(item));
    }

    static Fragment tab(Activity main) {
        return ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.mainFrameLayout);
    }

    /** Whether the view stands on the line of the other: its centre within the other's height on screen. */
    static boolean onTheLineOf(View other, View view) {
        int[] o = new int[2], v = new int[2];
        other.getLocationInWindow(o);
        view.getLocationInWindow(v);
        int centre = v[1] + view.getHeight() / 2;
        return view.isShown() && centre >= o[1] && centre < o[1] + other.getHeight();
    }

    /** Whether the view stands on the other: its centre within the other's bounds on screen. */
    static boolean on(View other, View view) {
        int[] o = new int[2], v = new int[2];
        other.getLocationInWindow(o);
        view.getLocationInWindow(v);
        int centre = v[0] + view.getWidth() / 2;
        return onTheLineOf(other, view) && centre >= o[0] && centre < o[0] + other.getWidth();
    }

    /** Whether the view stands on the line of the other, after it. */
    static boolean besideAfter(View other, View view) {
        int[] o = new int[2], v = new int[2];
        other.getLocationInWindow(o);
        view.getLocationInWindow(v);
        return onTheLineOf(other, view) && v[0] >= o[0] + other.getWidth();
    }

    /** Clicks a punch button of the clock tab and confirms the punch. */
    static void punch(AppDriver app, Activity main, int button) {
        app.tap(main.findViewById(button));
        app.clickInDialog(R.id.confirmButton);
    }
}
