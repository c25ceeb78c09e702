package com.dortato.appsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.dortato.sasr.R;


import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Test support: signs in through the app and walks to the settings screen the time clock's drawer
 * opens (SettingsActivity hosting SettingsFragment), as a worker does; opens a drawer and taps its
 * rows by touch.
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
        Activity clock = app.clickText("Metro Distribution Center");
        assertEquals("com.dortato.timeclock.activity.TimeClockMainActivity", clock.getClass().getName());
        return clock;
    }

    /** Signs in as Ana, opens the time clock of her first client and its drawer's Settings. */
    static Activity settings(AppDriver app) {
        app.openDrawer(timeClock(app));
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

    /** The word of the bar's navigation control (Back, Menu), which lies on the control's touch area. */
    static String navigationWord(Activity screen) {
        android.widget.TextView word = screen.findViewById(R.id.navigationLabel);
        assertTrue(word.isShown() && AppDriver.covers(AppDriver.navigationButton(screen), word));
        return word.getText().toString();
    }

    /** The labels of a bottom tab bar, one a line, after checking that none is cut short (no line of it ends in an ellipsis). */
    static String wholeTabLabels(View bar) {
        assertTrue(bar.isShown());
        checkNoneCut(bar);
        return AppDriver.shownText(bar);
    }

    /** Fails when a shown text (the view or one inside it) is cut short: a line of it ends in an ellipsis. */
    static void checkNoneCut(View v) {
        if (!v.isShown()) return;
        if (v instanceof android.widget.TextView) {
            android.text.Layout lines = ((android.widget.TextView) v).getLayout();
            for (int i = 0; i < lines.getLineCount(); i++) {
                assertEquals(((android.widget.TextView) v).getText() + " is cut", 0, lines.getEllipsisCount(i));
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) checkNoneCut(((ViewGroup) v).getChildAt(i));
    }

    /** Leaves the screen as a person does, by its bar's back control with its word Back. */
    static Activity back(AppDriver app, Activity screen) {
        assertEquals(screen.getString(R.string.documents_back), navigationWord(screen));
        return app.tap(AppDriver.navigationButton(screen));
    }

    /** Taps a row of the settings list. */
    static Activity row(AppDriver app, Activity settings, int id) {
        return app.tap(settings.findViewById(id));
    }

    /**
     * A screen whose row this version of the list hides (SettingsFragment sets it GONE): a person
     * can't tap it, so the screen is opened as the row would open it.
     */
    static Activity hiddenRow(AppDriver app, Activity settings, int id, Class<? extends Activity> screen) {
        assertEquals(View.GONE, settings.findViewById(id).getVisibility());
        return app.launch(new android.content.Intent(settings, screen).putExtra("isTLM", true));
    }

    /** Taps the agency home's drawer row showing the given title (the card over the row carries its tap). */
    public static Activity drawerRow(AppDriver app, String title) {
        View row = app.row(drawerList(app.top().findViewById(R.id.navigationDrawer)), title);   // the list scrolls to it
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        View drawer = row;
        while (!(drawer instanceof DrawerLayout)) drawer = (View) drawer.getParent();
        Activity next = app.tap(((app.databinding.RecruitmentViewBinding) DataBindingUtil.getBinding(row)).cardLayout);
        AppDriver.slide(drawer); // the drawer slides shut
        return next;
    }

    /** The drawer's own list of rows (not NavigationView's empty menu list). */
    public static androidx.recyclerview.widget.RecyclerView drawerList(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() instanceof app.adapters.NavigationAdapter) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            androidx.recyclerview.widget.RecyclerView list = drawerList(((ViewGroup) v).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }
}
