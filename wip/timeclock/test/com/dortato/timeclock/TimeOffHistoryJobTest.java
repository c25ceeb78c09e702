package com.dortato.timeclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.databinding.TimeClockHomeBinding;
import app.timeclock.clockin.GraphicalFragment;
import testsupport.AppDriver;

/** Time-off history (job 74): this year's leaves in a chart, from the time clock's header button. */
@RunWith(RobolectricTestRunner.class)
public class TimeOffHistoryJobTest {
    private final AppDriver app = new AppDriver();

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

    @Test
    public void theYearsLeavesShowInTheChart() {
        TimeClockFlow.clockHome(app);
        Activity main = TimeClockFlow.pickClient(app, TimeClockFlow.METRO);
        TimeClockHomeBinding shell = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        shell.toolbarLayout.timeOffHistoryButton.performClick();
        Activity history = app.settle();
        assertEquals("com.dortato.timeclock.activity.TimeOffHistoryActivity", history.getClass().getName());

        GraphicalFragment graph = null;
        for (androidx.fragment.app.Fragment f : ((FragmentActivity) history).getSupportFragmentManager().getFragments()) {
            if (f instanceof GraphicalFragment) graph = (GraphicalFragment) f;
        }
        assertNotNull(graph);
        PieChart pie = chart(graph.getView());
        assertNotNull(pie.getData());
        assertTrue(!pie.getData().getDataSet().getEntries().isEmpty());
    }
}
