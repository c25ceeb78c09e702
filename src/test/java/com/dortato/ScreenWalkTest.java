package com.dortato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Menu;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dortato.sasr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * On a phone of 360 by 740 dp, the screens within three touches of the start, followed by touch
 * (sign-in, forgot password, the module choice, the time clock's home, tabs, drawer and log-out
 * dialog, then the staffing home's tabs, drawer and agency list): every control they show has a size,
 * lies on the screen and takes a touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    private final AppDriver app = new AppDriver();
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlNearTheStartCanBeTouched() {
        BackendServer.fresh();
        check("login", app.launchApp());
        check("forgot password", app.click(R.id.forgotPasswordButton));
        back(app.top());
        check("module choice", app.logIn("ana.worker@example.com", "Passw0rd!"));

        check("clock home", app.click(R.id.clockModule));
        Activity clock = app.clickText("Metro Distribution Center");
        check("time clock", clock);
        tabs("time clock", clock, R.id.navigation);
        drawer("time clock", clock);
        app.openDrawer(clock);
        check("log-out dialog", app.clickText(clock.getString(R.string.logout)));
        app.clickInDialog(R.id.yesButton);

        app.logIn("ana.worker@example.com", "Passw0rd!");
        Activity home = app.openJobModule();
        check("agency home", home);
        tabs("agency home", home, R.id.navigationStaffing);
        drawer("agency home", home);
        check("agency list", backTo("StaffingHomeActivity"));

        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    private void check(String screen, Activity shown) {
        for (String fault : app.unreachableControls()) faults.add(screen + " (" + shown.getClass().getSimpleName() + "): " + fault);
    }

    /** Taps each shown tab of the bar; a tab that opens a screen of its own is left by that screen's back control. */
    private void tabs(String screen, Activity home, int bar) {
        BottomNavigationView tabs = home.findViewById(bar);
        Menu menu = tabs.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (!menu.getItem(i).isVisible()) continue;
            Activity shown = app.tap(tabs.findViewById(menu.getItem(i).getItemId()));
            check(screen + ", tab " + menu.getItem(i).getTitle(), shown);
            if (shown != home) back(shown);
            assertEquals(home, app.top());
        }
    }

    /** Presses the device's back key until the named screen is on top. */
    private Activity backTo(String screen) {
        for (int i = 0; i < 4 && !app.top().getClass().getSimpleName().equals(screen); i++) {
            app.top().onBackPressed();
            app.settle();
        }
        assertEquals(screen, app.top().getClass().getSimpleName());
        return app.top();
    }

    /** Leaves the screen by its back control: the back bar's icon, else the toolbar's navigation button. */
    private void back(Activity screen) {
        View icon = screen.findViewById(R.id.navigationIcon);
        app.tap(icon != null ? icon : AppDriver.navigationButton(screen));
    }

    private void drawer(String screen, Activity home) {
        DrawerLayout drawer = app.openDrawer(home);
        View open = null;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View child = drawer.getChildAt(i);
            if (AppDriver.isDrawer(child) && drawer.isDrawerOpen(child)) open = child;
        }
        for (String fault : app.unreachableControls(open)) faults.add(screen + ", drawer: " + fault);
        drawer.closeDrawers();
        AppDriver.slide(drawer);
    }
}
