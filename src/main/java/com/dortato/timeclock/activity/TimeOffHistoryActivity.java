/*
 * Runs a two-page screen of time-off records (page 0) and requests (page 1), with a toolbar whose
 * back arrow leads to normal back handling. onCreate inflates the layout into binding, builds both
 * view models and binds them, then sets up the toolbar and the tabs; both setup steps dereference
 * binding, and setupToolbar also needs userViewModel, so that order must hold. onStart wires the
 * two header taps and a page listener that all apply the same styling: the active header is tinted
 * colorTLM, the other black, and only the matching layout is visible.
 */
package com.dortato.timeclock.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.TimeClockTabsViewModel;
import com.dortato.utils.TrackingHelper;

import app.databinding.TabsBinding;

public class TimeOffHistoryActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Built in onCreate with this activity and its fragment manager, then bound to the layout as
     * the timeclock view model.
     */
    public TimeClockTabsViewModel timeClockTabsViewModel;
    private TabsBinding binding;
    /**
     * Holds the screen title text; it is bound to the layout before setupToolbar writes into it.
     */
    private ObservableString userViewModel;
    /**
     * Remembers the listener added in the last onStart so the next onStart can remove it before
     * adding a new one, which stops listeners from piling up when the activity restarts.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Starts on page 0 and links the tab layout to the pager so that choosing a tab also moves the
     * pager to that page.
     */
    private void setupTabs() {
        binding.viewPager.setCurrentItem(0);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    /**
     * Shows the records page; the pager move comes last, and if the page actually changes, the
     * page listener from onStart applies this same styling again.
     */
    private void selectRecordsTab(View view) {
        binding.recordsTab.setTextColor(getResources().getColor(R.color.colorTLM));
        binding.requestsTab.setTextColor(getResources().getColor(R.color.black));

        binding.recordsLayout.setVisibility(View.VISIBLE);
        binding.requestsLayout.setVisibility(View.GONE);

        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Mirror of selectRecordsTab for the requests header and page 1.
     */
    private void selectRequestsTab(View view) {
        binding.recordsTab.setTextColor(getResources().getColor(R.color.black));
        binding.requestsTab.setTextColor(getResources().getColor(R.color.colorTLM));

        binding.recordsLayout.setVisibility(View.GONE);
        binding.requestsLayout.setVisibility(View.VISIBLE);

        binding.viewPager.setCurrentItem(1);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * The action bar's own title is turned off, so the title text goes only into userViewModel.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        userViewModel.setValue(getString(R.string.title_time_off_history));
        binding.toolbarLayout.toolbarTitle.setAllCaps(true);
        // Not null here, because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.toolbarLayout.toolbar.setBackgroundResource(R.color.colorTLM);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(view -> onBackClicked(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come first, since every later step reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_time_off_history);
        timeClockTabsViewModel = new TimeClockTabsViewModel(this, getSupportFragmentManager());
        userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        binding.setTimeclockViewModel(timeClockTabsViewModel);
        setupToolbar();
        setupTabs();
    }

    @Override
    protected void onResume() {
        // Logs a "TimeOffHistory" event on every resume, so it fires again when the user comes
        // back from another screen.
        TrackingHelper.logTlmEvent(this, "TimeOffHistory");
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.recordsTab.setOnClickListener(view -> selectRecordsTab(view));
        binding.requestsTab.setOnClickListener(view -> selectRequestsTab(view));
        // Keeps the tab headers in sync when the pager is swiped
        binding.viewPager.removeOnPageChangeListener(pageChangeListener);
        // Assigning inside the call stores the new instance for the removal in the next onStart.
        binding.viewPager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float offset, int offsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int pos) {
            }

            @Override
            public void onPageSelected(int pos) {
                // Any position other than 0 is treated as the requests page.
                if (pos == 0) {
                    binding.recordsTab.setTextColor(getResources().getColor(R.color.colorTLM));
                    binding.requestsTab.setTextColor(getResources().getColor(R.color.black));

                    binding.recordsLayout.setVisibility(View.VISIBLE);
                    binding.requestsLayout.setVisibility(View.GONE);

                } else {
                    binding.recordsTab.setTextColor(getResources().getColor(R.color.black));
                    binding.requestsTab.setTextColor(getResources().getColor(R.color.colorTLM));

                    binding.recordsLayout.setVisibility(View.GONE);
                    binding.requestsLayout.setVisibility(View.VISIBLE);

                }
            }
        });
    }
}
