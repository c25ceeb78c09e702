/*
 * Sets the server's app settings, a version string and a maintenance flag, with
 * BackendServer.fresh().appConfig before each launch, then checks which screen the start opens.
 * One test makes two launches in order: maintenance on, then a different version with maintenance
 * off. The second launch must reach the update screen, whose button sends a view intent for the
 * app's store page.
 */
package com.dortato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dortato.sasr.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The start's version check (GetMobileTempStaffVersion): the maintenance notice and the
 * forced update, as the server's app settings say.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashVersionTest {
    private final AppDriver app = new AppDriver();

    @After
    public void backToTheSeedSettings() {
        // After each test the settings go back to version "1.0.35" with maintenance off, so later
        // tests start from them.
        BackendServer.fresh().appConfig("1.0.35", false);
    }

    @Test
    public void maintenanceShowsTheNoticeAndANewerVersionAsksForTheUpdate() {
        Context context = RuntimeEnvironment.getApplication();
        BackendServer.fresh().appConfig("1.0.35", true);
        Activity notice = app.launchApp();
        assertEquals("com.dortato.account.activity.AppMaintenance", notice.getClass().getName());
        assertTrue(app.screenText().contains(context.getString(R.string.maintenance_message)));

        // A server version other than "1.0.35", with maintenance off, must lead to the update
        // screen instead of the notice.
        BackendServer.fresh().appConfig("1.0.36", false);
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "store";
        storeApp.activityInfo.name = "store.Details";
        // Registers an activity for the market URI so the intent resolves under Robolectric; only
        // its data is compared with the last intent the driver saw sent.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        Activity update = app.launchApp();
        assertEquals("com.dortato.account.activity.AppNewUpdate", update.getClass().getName());
        assertTrue(app.screenText().contains(context.getString(R.string.new_version_message)));
        app.clickText(context.getString(R.string.update_now));
        assertEquals(store.getData(), app.lastToHost().getData());
    }
}
