package com.dortato.staffing.agency.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dortato.account.models.PointsDataResponseModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.SettingsFragment;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.ReportIssueActivity;
import com.dortato.staffing.agency.fragments.share.ShareProfileActivity;
import com.dortato.staffing.agency.viewmodels.AvailabilityViewModel;
import com.dortato.staffing.agency.viewmodels.PointsViewModel;
import com.dortato.staffing.allnotifications.AllNotificationActivity;
import com.dortato.staffing.referrals.ReferFriendActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import com.dortato.utils.HelperFunction;

import java.util.Locale;

import app.base.BaseChatActivity;
import app.base.LogoutHandler;
import app.databinding.PointsBinding;
import app.jobs.JobsHomeFragment;
import documents.DocumentsTabsFragment;
import viewmodel.ViewClickListener;

/**
 * Home of a worker enrolled with the current agency (enroll stage 5) or matched to one of its
 * opportunities (activity_enrolled_home). The drawer lists what HomeViewModel builds from the
 * enrollment (Home, Profile, Points when ENABLE_POINTS is set, Notification, Refer a friend,
 * Settings, Logout; Home, Join agency, ... for an opportunity match below stage 5) and
 * NavigationAdapter reports a tap through selectDrawerItem. The bottom bar switches between the
 * jobs (JobsHomeFragment), the documents (DocumentsTabsFragment), sharing the profile with another
 * agency and reporting an issue. The toolbar carries the availability switch (AvailabilityViewModel)
 * and, with time-clock access, the switch to the time clock.
 */
public class ActivityAgencyHome extends BaseChatActivity implements ViewClickListener {

    /** Binding variable ids of activity_enrolled_home. */
    private static final int VARIABLE_TITLE = 1;
    private static final int VARIABLE_PROFILE_LISTENER = 98;
    private static final int VARIABLE_AVAILABILITY = 115;
    private static final int VARIABLE_HOME = 158;

    private static final int BOTTOM_JOBS = 1;
    private static final int BOTTOM_DOCUMENTS = 2;
    private static final int BOTTOM_SHARE = 3;
    private static final int BOTTOM_REPORT = 4;

    private HomeViewModel homeViewModel;
    private AvailabilityViewModel availabilityViewModel;
    private ObservableString titleField;
    private DrawerLayout drawerLayout;
    private boolean clockAccess;
    private boolean backPressPending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_enrolled_home);
        drawerLayout = (DrawerLayout) binding.getRoot();
        availabilityViewModel = new AvailabilityViewModel(this);
        homeViewModel = new HomeViewModel(this, false, availabilityViewModel);
        titleField = new ObservableString();
        titleField.setValue(HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME"));
        homeViewModel.setCallback(titleField);
        binding.setVariable(VARIABLE_TITLE, titleField);
        binding.setVariable(VARIABLE_PROFILE_LISTENER, this);
        binding.setVariable(VARIABLE_AVAILABILITY, availabilityViewModel);
        binding.setVariable(VARIABLE_HOME, homeViewModel);
        setupToolbar();
        setupBottomNavigation();
        // Hidden until the jobs tabs find time-clock access for this agency in the agency list.
        setClockAccess(false);
        refreshEnrollState();
        binding.executePendingBindings();
        showFragment(new JobsHomeFragment());
        // the agency list's answer (ENABLE_POINTS) may come after the drawer was built
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(agencyListReceiver, new android.content.IntentFilter("ACTION_AGENCY_LIST"));
    }

    private final android.content.BroadcastReceiver agencyListReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(android.content.Context context, Intent intent) {
            refreshEnrollState();
            // the jobs header reads the agency's Emp ID, stored with the same answer
            if (currentFragment instanceof JobsHomeFragment) showFragment(new JobsHomeFragment());
        }
    };

    @Override
    protected void onDestroy() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(agencyListReceiver);
        super.onDestroy();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar == null) {
            return;
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_white);
        }
        toolbar.setNavigationOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        View clockSwitch = findViewById(R.id.clockSwitch);
        if (clockSwitch != null) {
            clockSwitch.setOnClickListener(this::onViewClick);
        }
    }

    private void setupBottomNavigation() {
        BottomNavigationView bottomNavigation = findViewById(R.id.navigationStaffing);
        if (bottomNavigation == null) {
            return;
        }
        Menu menu = bottomNavigation.getMenu();
        menu.clear();
        menu.add(Menu.NONE, BOTTOM_JOBS, 0, R.string.jobs).setIcon(R.drawable.ic_new_jobs);
        menu.add(Menu.NONE, BOTTOM_DOCUMENTS, 1, R.string.title_activity_document).setIcon(R.mipmap.ic_notify_documents_new);
        menu.add(Menu.NONE, BOTTOM_SHARE, 2, R.string.share).setIcon(R.mipmap.ic_notify_profile_new);
        menu.add(Menu.NONE, BOTTOM_REPORT, 3, R.string.reportIssue).setIcon(R.mipmap.ic_report_grey);
        bottomNavigation.setOnItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case BOTTOM_JOBS:
                    titleField.setValue(HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME"));
                    if (!(currentFragment instanceof JobsHomeFragment)) showFragment(new JobsHomeFragment());
                    return true;
                case BOTTOM_DOCUMENTS:
                    titleField.setValue(HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME"));
                    if (!(currentFragment instanceof DocumentsTabsFragment)) showFragment(new DocumentsTabsFragment());
                    return true;
                case BOTTOM_SHARE:
                    startActivity(new Intent(this, ShareProfileActivity.class));
                    return false;
                case BOTTOM_REPORT:
                    startActivity(new Intent(this, ReportIssueActivity.class));
                    return false;
            }
            return false;
        });
    }

    /**
     * A drawer row was tapped (NavigationAdapter). Rows are told apart by their title, because the
     * row positions change with the enrollment and the points flag.
     */
    public void selectDrawerItem(int position, String title) {
        drawerLayout.closeDrawer(GravityCompat.START);
        if (title == null) {
            return;
        }
        if (title.equals(getString(R.string.home))) {
            titleField.setValue(HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME"));
            if (!(currentFragment instanceof JobsHomeFragment)) showFragment(new JobsHomeFragment());
        } else if (title.equals(getString(R.string.profile))) {
            Intent profile = new Intent(this, EmployeeProfileActivity.class);
            profile.putExtra("module", 101);
            startActivity(profile);
        } else if (title.equals(getString(R.string.points))) {
            titleField.setValue(getString(R.string.points));
            if (!(currentFragment instanceof PointsFragment)) showFragment(new PointsFragment());
        } else if (title.equals(getString(R.string.notification))) {
            Intent notifications = new Intent(this, AllNotificationActivity.class);
            notifications.putExtra("module", 101);
            startActivity(notifications);
        } else if (title.equals(getString(R.string.refer_friend))) {
            // ReferFriendActivity hosts both referral screens (ReferFriendFragment moves on to the history only there).
            Intent referral = new Intent(this, ReferFriendActivity.class);
            referral.putExtra("module", 101);
            startActivity(referral);
        } else if (title.equals(getString(R.string.settings))) {
            titleField.setValue(getString(R.string.settings).toUpperCase(Locale.getDefault()));
            if (!(currentFragment instanceof SettingsFragment)) showFragment(new SettingsFragment());
        } else if (title.equals(getString(R.string.join_agency))) {
            startActivity(new Intent(this, EnrollProcessHome.class));
        } else if (title.equals(getString(R.string.logout))) {
            showLogoutDialog();
        }
    }

    /**
     * Re-reads the stored enrollment stage and status (changed by the availability switch or by
     * the availability broadcast) into the toolbar's view model and rebuilds the drawer, whose
     * rows depend on them.
     */
    public void refreshEnrollState() {
        availabilityViewModel.enrollStage.set(HelperFunction.getInstance().getSecureInt(this, "EnrollStage"));
        availabilityViewModel.enrollStatus.set(HelperFunction.getInstance().getSecureInt(this, "EnrollStatus"));
        homeViewModel.loadMenuItems();
    }

    /** Shows the switch to the time clock only when the current agency gives time-clock access. */
    public void setClockAccess(boolean access) {
        clockAccess = access;
        View clockSwitch = findViewById(R.id.clockSwitch);
        if (clockSwitch != null) {
            clockSwitch.setVisibility(access ? View.VISIBLE : View.GONE);
        }
    }

    /** Clicks of the drawer header and the toolbar: the clock switch opens the time clock. */
    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if ((id == R.id.clockSwitch || id == R.id.clockLayout) && clockAccess) {
            drawerLayout.closeDrawer(GravityCompat.START);
            homeViewModel.fetchAgencies();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else if (!(currentFragment instanceof JobsHomeFragment)) {
            titleField.setValue(HelperFunction.getInstance().getSecureStringSafe(this, "CURRENT_AGENCY_NAME"));
            showFragment(new JobsHomeFragment());
        } else if (backPressPending) {
            finish();
        } else {
            // Leaving takes a second back press within 2000 ms, as on the agency list.
            HelperFunction.getInstance().showLongToast(this, getString(R.string.double_back_press));
            backPressPending = true;
            new Handler().postDelayed(() -> backPressPending = false, 2000);
        }
    }

    private void showLogoutDialog() {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_logout_dialog);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.text_message)).setText(R.string.logout_text);
        dialog.findViewById(R.id.yesButton).setOnClickListener(v -> {
            dialog.dismiss();
            new LogoutHandler(this).logout();
        });
        dialog.findViewById(R.id.noButton).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.icClose).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * The drawer's Points: the worker's rating points, level and next level for the current agency
     * (activity_points, filled from PointsViewModel's MobileAPI/GetUserRating answer).
     */
    public static class PointsFragment extends Fragment implements ApiResponseHandler {

        private PointsBinding binding;

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            binding = DataBindingUtil.inflate(inflater, R.layout.activity_points, container, false);
            new PointsViewModel(requireContext(), this).loadPoints();
            return binding.getRoot();
        }

        @Override
        public void responseManage(Object response, int type) {
            if (binding == null || !(response instanceof PointsDataResponseModel)) {
                return;
            }
            PointsDataResponseModel points = (PointsDataResponseModel) response;
            int current = (int) Math.round(points.getUserRatingPoints());
            binding.pointsValueText.setText(String.valueOf(current));
            if (points.getCurrentRatingLevel() != null) {
                binding.levelText.setText(points.getCurrentRatingLevel().getRatingLevelName());
            }
            if (points.getNextRatingLevel() != null) {
                binding.nextLevelText.setText(points.getNextRatingLevel().getRatingLevelName());
                binding.progressBar.setMax(points.getNextRatingLevel().getBracketStart());
                binding.progressBar.setProgress(Math.min(current, points.getNextRatingLevel().getBracketStart()));
                binding.rankValue.setText(String.valueOf(Math.max(0, points.getNextRatingLevel().getBracketStart() - current)));
            }
        }
    }
}
