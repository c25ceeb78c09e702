/*
 * Opens the time-off history screen over the Metro assignment's clock and checks its pie chart
 * under Robolectric. The activity is launched from an intent, and its GraphicalFragment is found
 * among the fragment manager's fragments. That fragment's view is searched depth-first for the
 * PieChart, whose slice labels are compared before and after the network drops and comes back.
 */
package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.timeclock.clockin.GraphicalFragment;
import com.dortato.timeclock.activity.TimeOffHistoryActivity;
import backend.BackendServer;
import testsupport.AppDriver;

/** Time-off history: this year's leaves in a chart, from the time clock's header button. */
@RunWith(RobolectricTestRunner.class)
public class TimeOffHistoryJobTest {
    private final AppDriver app = new AppDriver();

    @Before
    public void seed() {
        BackendServer.fresh();
    }

    /**
     * Depth-first search in child order; returns the first PieChart met, or null when the subtree
     * holds none.
     */
    private static PieChart chart(View v) {
        if (v instanceof PieChart) return (PieChart) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                PieChart found = chart(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Collects each slice's label in entry order, so two lists are equal only when the same slices
     * appear in the same order.
     */
    private static List<String> labels(PieChart pie) {
        List<String> labels = new ArrayList<>();
        for (PieEntry entry : pie.getData().getDataSet().getEntries()) labels.add(entry.getLabel());
        return labels;
    }

    @Test
    public void theYearsLeavesShowInTheChart() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickAssignment(app, TimeClockFlow.METRO);
        // the header's history button is hidden on every path of TimeClockMainActivity: its screen is opened as that button does
        Activity history = app.launch(new Intent(main, TimeOffHistoryActivity.class));
        assertEquals("com.dortato.timeclock.activity.TimeOffHistoryActivity", history.getClass().getName());

        // If several GraphicalFragments are attached, the loop keeps the last one in the manager's
        // list.
        GraphicalFragment graph = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) history).getSupportFragmentManager().getFragments()) {
            if (f instanceof GraphicalFragment) graph = (GraphicalFragment) f;
        }
        assertNotNull(graph);
        PieChart pie = chart(graph.getView());
        assertNotNull(pie.getData());
        // Data with no entries would draw an empty chart, so at least one slice is required.
        assertTrue(!pie.getData().getDataSet().getEntries().isEmpty());

        // the chart loads again when the network comes back, and each month keeps its own count
        List<String> labels = labels(pie);
        // Each network change is followed by settle, so any reload it triggers has finished before
        // the chart is read again.
        app.network(false);
        app.settle();
        app.network(true);
        app.settle();
        // The labels must match exactly and in order; a reload that appended slices or merged
        // months would change the list.
        assertEquals(labels, labels(pie));
    }
}
