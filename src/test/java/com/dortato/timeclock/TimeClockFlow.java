package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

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
        app.logIn(USER, PASSWORD);
        Activity home = app.click(R.id.clockModule);
        assertEquals("com.dortato.timeclock.main.activity.ClockHomeActivity", home.getClass().getName());
        return home;
    }

    /** Taps a client's row on clock home, scrolling the agencies' list to it. */
    static Activity pickClient(AppDriver app, String client) {
        RecyclerView agencies = app.shown(RecyclerView.class, 0);
        View v = null;
        for (int i = 0; v == null; i++) {
            agencies.scrollToPosition(i);
            app.settle();
            try {
                v = app.view(client);
            } catch (AssertionError notHere) {
                if (i + 1 >= agencies.getAdapter().getItemCount()) throw notHere;
            }
        }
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

    /** Taps the toolbar's menu icon, and draws the frames of the drawer's slide (Robolectric draws none). */
    static void openDrawer(AppDriver app, Activity main) {
        Toolbar bar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        app.settle();
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.navi_view).getParent();
        for (int frame = 0; frame < 50; frame++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.START) && drawer.isDrawerVisible(GravityCompat.START));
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
