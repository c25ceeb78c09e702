/*
 * Builds a two-tab pager adapter that holds a graphical view and a details view, each paired with
 * a title from string resources.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.timeclock.clockin.GraphicalFragment;
import app.timeclock.clockin.TimeOffDetailFragment;

import com.dortato.sasr.R;

import java.util.Arrays;

import app.adapters.FragmentTabAdapter;

public class TimeClockTabsViewModel extends BaseObservable {
    private Context context;
    private FragmentTabAdapter pagerAdapter;
    public TimeClockTabsViewModel(Context context, final FragmentManager fragmentManager) {
        this.context = context;
        pagerAdapter = new FragmentTabAdapter(fragmentManager);
        setupTabs();
    }

    private void setupTabs() {
        // Fragments and titles are matched by position, so the two arrays must keep the same order
        // and length.
        Fragment[] fragments = {new GraphicalFragment(), new TimeOffDetailFragment()};
        String[] tabs = {context.getResources().getString(R.string.graphical_view),
                context.getResources().getString(R.string.details_view)};
        pagerAdapter.setFragments(Arrays.asList(fragments),Arrays.asList(tabs));
        // setFragments fills the adapter after it is constructed, so the adapter is notified to
        // redraw.
        pagerAdapter.notifyDataSetChanged();
    }
    public FragmentTabAdapter getPagerAdapter(){
        return pagerAdapter;
    }
}
