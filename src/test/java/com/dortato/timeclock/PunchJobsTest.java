/*
 * Drives the Metro and Harbor clock screens against a freshly seeded backend and checks each punch
 * twice: on the screen and as a record stored in Accounts. Record checks use indexes counted from
 * the number of punches present before the test punches, so only the new records are read. Client
 * settings and the camera's answer are set before the clock screen opens, so that the loaded
 * client asks for a selfie, a location check, a meal waiver and a signature. Offline punches are
 * read from the Room DAO and are expected to be sent, and the DAO emptied, once the network
 * returns.
 */
package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.databinding.ClockBinding;
import app.databinding.PunchDetailsFragmentBinding;
import app.job.PunchRecord;
import app.timeclock.clockin.OfflinePunchDetailsFragment;
import app.timeclock.clockin.PunchDetailsFragment;
import backend.Accounts;
import backend.ClientSettings;
import database.AppDatabaseProvider;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Punch in and out seen on the timecard; the selfie, geofence and supervisor
 * signature a client can ask for; offline punches, their history and their sync.
 */
@RunWith(RobolectricTestRunner.class)
public class PunchJobsTest {
    /**
     * A new driver is made for each test because JUnit builds a new instance of the class per test
     * method.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void seed() {
        // Reseeded before every test so punch counts start from the seed alone.
        BackendServer.fresh();
    }

    private Activity metroClock() {
        TimeClockFlow.clockHome(app);
        // The device is placed at the Metro site before the assignment opens, so punches made
        // there fall inside the client's area.
        TimeClockFlow.atMetroSite();
        return TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);
    }

    /**
     * Depth-first, in child order, returns the first shown RecyclerView that has an adapter, or
     * null. A hidden view ends the search of its whole subtree, so a list under a hidden parent is
     * never returned.
     */
    private static RecyclerView firstList(View v) {
        if (!v.isShown()) return null;
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The pairs of the newest day on the shown timecard (the days list, its first row's shown pairs). */
    private int pairsOfNewestDay(Activity main) {
        // The days list is the first shown list in the tab's view.
        RecyclerView days = firstList(TimeClockFlow.tab(main).getView());
        assertNotNull(days);
        assertTrue(days.getAdapter().getItemCount() > 0);
        // The first day row must already be laid out for its holder to be found; its own first
        // list holds that day's pairs.
        RecyclerView pairs = firstList(days.findViewHolderForAdapterPosition(0).itemView);
        return pairs.getAdapter().getItemCount();
    }

    @Test
    public void punchInBreakAndOutInTheChosenDepartmentShowOnTheTimecard() {
        Activity main = metroClock();
        // Later record indexes count from here, so before + i reads only the punches this test
        // makes.
        int before = Accounts.count("Punches");
        ((Spinner) main.findViewById(R.id.departmentValue)).setSelection(1); // Shipping
        // Settle lets the department choice apply before the first punch.
        app.settle();
        TimeClockFlow.punch(app, main, R.id.punchInLayout);
        assertTrue(((TextView) main.findViewById(R.id.punchInText)).getText().length() > 0);
        // Once punched in, the in button stays disabled until the punch out enables it again.
        assertFalse(main.findViewById(R.id.punchInLayout).isEnabled());
        ClockBinding clock = DataBindingUtil.getBinding(TimeClockFlow.tab(main).getView());
        assertTrue(clock.summaryText.getText().toString(), clock.summaryText.getText().toString().matches("\\d\\d:\\d\\d [AP]M")); // the punch's time as the app shows times
        TimeClockFlow.punch(app, main, R.id.startLunchLayout);
        TimeClockFlow.punch(app, main, R.id.endLunchLayout);
        TimeClockFlow.punch(app, main, R.id.punchOutLayout);
        assertTrue(((TextView) main.findViewById(R.id.punchOutText)).getText().length() > 0);
        assertTrue(main.findViewById(R.id.punchInLayout).isEnabled());
        // each punch's time stands beside its own button
        int[][] buttonAndTime = {{R.id.punchInLayout, R.id.punchInText}, {R.id.startLunchLayout, R.id.startLunchText},
                {R.id.endLunchLayout, R.id.endLunchText}, {R.id.punchOutLayout, R.id.punchOutText}};
        for (int[] pair : buttonAndTime) {
            assertTrue(((TextView) main.findViewById(pair[1])).getText().length() > 0);
            assertTrue(TimeClockFlow.besideAfter(main.findViewById(pair[0]), main.findViewById(pair[1])));
        }
        // The four punches add exactly four records.
        assertEquals(before + 4, Accounts.count("Punches"));
        for (int i = 0; i < 4; i++) {
            // In the order punched (in, lunch start, lunch end, out) the stored types are expected
            // to be 1, 3, 4 and 2; for example, index before + 2 is the lunch end and reads 4.
            assertEquals(String.valueOf(new int[]{1, 3, 4, 2}[i]), Accounts.item("Punches", before + i, "PunchType"));
            // Spinner position 1 is saved on every punch as department id 2.
            assertEquals("2", Accounts.item("Punches", before + i, "DepartmentId"));
        }

        TimeClockFlow.tab(app, main, R.id.navigation_punch_details);
        assertTrue(TimeClockFlow.tab(main) instanceof PunchDetailsFragment);
        // The four punches appear as two pairs on the newest day.
        assertEquals(2, pairsOfNewestDay(main));

        // the arrows reach an earlier pay period (the seed's punches of a week ago) and come back
        PunchDetailsFragmentBinding card = DataBindingUtil.getBinding(TimeClockFlow.tab(main).getView());
        // The total text serves as the marker of which pay period is shown: the back arrow changes
        // it, and the forward arrow brings it back.
        String period = card.totalText.getText().toString();
        app.tap(card.prevIcon);
        assertNotEquals(period, card.totalText.getText().toString());
        app.tap(card.nextIcon);
        assertEquals(period, card.totalText.getText().toString());
        // Back on the current period, the same two pairs show.
        assertEquals(2, pairsOfNewestDay(main));
    }

    @Test
    public void aPunchTakesTheSelfieLocationMealWaiverAndSignatureTheClientAsksFor() {
        ClientSettings.set(11, "IsPunchGeoFenceEnabled", true);
        ClientSettings.set(11, "AllowPunchOutsideGeoLoc", false);
        ClientSettings.set(11, "IsPictureEnabled", true);
        ClientSettings.set(11, "IsAppSupSign", true);
        // The client's settings are set before the clock screen opens so that the loaded client
        // asks for all four steps.
        ClientSettings.mealWaiverAfter(1, 0);
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Any camera request is answered at once with an 8 by 8 bitmap in the result's data extra.
        app.answer(MediaStore.ACTION_IMAGE_CAPTURE, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK, photo));
        Activity main = metroClock();
        int before = Accounts.count("Punches");

        // the selfie: the camera's picture comes back and the punch goes on to the location
        TimeClockFlow.punch(app, main, R.id.punchInLayout);
        assertTrue(((TextView) main.findViewById(R.id.punchInText)).getText().length() > 0);
        // The in punch carries the picture.
        assertNotNull(Accounts.item("Punches", before, "EmpImage"));

        // clocking out asks the meal waiver; outside the client's fence no punch is made
        TimeClockFlow.at(32.90, -96.70);
        TimeClockFlow.punch(app, main, R.id.punchOutLayout);
        // Yes on the meal waiver dialog lets the out punch go on to the location check, which
        // stops it.
        app.clickInDialog(R.id.yesButton);
        assertEquals("You are outside the punch area of this client.", app.toast());
        assertEquals(0, ((TextView) main.findViewById(R.id.punchOutText)).getText().length());
        // The refused out punch adds no record; only the in punch is stored.
        assertEquals(before + 1, Accounts.count("Punches"));

        // back on site, the waiver is taken and the supervisor signs the clock-out
        TimeClockFlow.atMetroSite();
        TimeClockFlow.punch(app, main, R.id.punchOutLayout);
        app.clickInDialog(R.id.yesButton);
        // The signature sheet is the latest dialog; its name field, pad and done button are found
        // by tag in its window.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        app.typeInto(sheet.findViewWithTag("supervisorName"), "Dana Cruz");
        View pad = sheet.findViewWithTag("signaturePad");
        long t = SystemClock.uptimeMillis();
        // A down at (5, 5) and an up at (60, 40) twenty milliseconds later draw one stroke on the
        // pad.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 40, 0));
        app.tap(sheet.findViewWithTag("signatureDone"));
        assertTrue(((TextView) main.findViewById(R.id.punchOutText)).getText().length() > 0);
        assertEquals("2", Accounts.item("Punches", before + 1, "PunchType"));
        // The waiver answered with yes is stored on the out punch as 1.
        assertEquals("1", Accounts.item("Punches", before + 1, "MealWaiverOpt"));
        assertNotNull(Accounts.item("Punches", before + 1, "SupSignature"));
    }

    @Test
    public void offlinePunchesAreKeptListedAndSentWhenTheNetworkReturns() {
        Activity main = metroClock();
        Context context = RuntimeEnvironment.getApplication();
        // Counted before going offline so the synced records can be found by index.
        int before = Accounts.count("Punches");
        app.network(false);
        // Settle lets the screen take in the offline state before punching.
        app.settle();
        TimeClockFlow.punch(app, main, R.id.punchInLayout);
        assertEquals(context.getString(R.string.offline_message_continue), app.toast());
        TimeClockFlow.punch(app, main, R.id.punchOutLayout);

        List<PunchRecord> stored = AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().getAll();
        // Both offline punches are kept in Room in punch order, the in punch first, with the
        // worker id stored at pick time.
        assertEquals(2, stored.size());
        assertEquals(Integer.valueOf(1), stored.get(0).getPunchType());
        assertEquals(Integer.valueOf(601), stored.get(0).getWorkerId());

        TimeClockFlow.tab(app, main, R.id.navigation_punch_details);
        assertTrue(TimeClockFlow.tab(main) instanceof OfflinePunchDetailsFragment);
        // The offline timecard lists the in and out punches kept on the device.
        assertEquals(2, pairsOfNewestDay(main));

        // The clock-in tab is shown again before the network returns, and the sync is checked
        // after settling.
        TimeClockFlow.tab(app, main, R.id.navigation_in);
        app.network(true);
        app.settle();
        // After the sync the offline table is empty and the two punches are on the server, the
        // first one marked as offline.
        assertEquals(0, AppDatabaseProvider.getInstance(context).getDatabase().offlinePunchesDao().getAll().size());
        assertEquals(before + 2, Accounts.count("Punches"));
        assertEquals("true", Accounts.item("Punches", before, "Offline"));
        TimeClockFlow.tab(app, main, R.id.navigation_punch_details);
        assertTrue(TimeClockFlow.tab(main) instanceof PunchDetailsFragment);
        // Online again, the tab shows the server timecard, with at least one pair on the newest
        // day.
        assertTrue(pairsOfNewestDay(main) >= 1);
    }

    @Test
    public void travelPayShowsItsCardInPlaceOfThePunchSheet() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.HARBOR); // pay categories: Regular, Travel pay
        TimeClockFlow.punch(app, main, R.id.punchInLayout);
        ClockBinding clock = DataBindingUtil.getBinding(TimeClockFlow.tab(main).getView());
        // A punch at Harbor under its first pay category shows the punch sheet.
        assertEquals(View.VISIBLE, clock.sheetLayout.getVisibility());
        ((Spinner) main.findViewById(R.id.payCategoryValue)).setSelection(1); // Travel pay (code 22)
        app.settle();
        assertEquals(View.VISIBLE, clock.summaryCard.getVisibility());
        // Choosing travel pay shows the summary card, and the sheet becomes INVISIBLE, which keeps
        // its space in the layout.
        assertEquals(View.INVISIBLE, clock.sheetLayout.getVisibility());
    }
}
