package com.dortato.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Test support: signs in through the app and walks to the settings screen the time clock's drawer
 * opens (SettingsActivity hosting SettingsFragment), as a worker does.
 */
public final class SettingsFlow {
    static final long ANA = 101;
    static final String USER = "ana.worker@example.com";
    static final String PASSWORD = "Passw0rd!";
    static final String SETTINGS = "com.dortato.timeclock.activity.SettingsActivity";

    private SettingsFlow() {
    }

    /** From the app's start: the login screen, the user name and password, Log in. */
    static Activity signIn(AppDriver app, String user, String password) {
        BackendServer.shared();
        return app.logIn(user, password);
    }

    /** Signs in as Ana (the backend as the seed has it) and opens the time clock of her first client. */
    public static Activity timeClock(AppDriver app) {
        BackendServer.fresh();
        signIn(app, USER, PASSWORD);
        app.click(R.id.clockModule);
        View row = app.view("Metro Distribution Center");
        ViewParent p = row.getParent();
        while (!(p instanceof RecyclerView)) {
            row = (View) p;
            p = row.getParent();
        }
        row.performClick();
        Activity clock = app.settle();
        assertEquals("com.dortato.timeclock.activity.TimeClockMainActivity", clock.getClass().getName());
        return clock;
    }

    /** Signs in as Ana, opens the time clock of her first client and its drawer's Settings. */
    static Activity settings(AppDriver app) {
        timeClock(app);
        Activity settings = app.click(R.id.settingsMenu);
        assertEquals(SETTINGS, settings.getClass().getName());
        assertTrue(((FragmentActivity) settings).getSupportFragmentManager().findFragmentById(R.id.containerFrame) instanceof SettingsFragment);
        return settings;
    }

    /** The data binding of a screen's layout. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        return (T) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Taps a row of the settings list (hidden rows are tapped as the fragment's code would be). */
    static Activity row(AppDriver app, Activity settings, int id) {
        settings.findViewById(id).performClick();
        return app.settle();
    }
}
