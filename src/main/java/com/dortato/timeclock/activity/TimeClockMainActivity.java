/*
 * Runs the time-clock screen. A bottom navigation bar swaps fragments into the main frame, a side
 * drawer opens other screens, and the toolbar shows the current client name and a switch-job
 * button. onCreate binds the view models, then calls setupToolbar and setupScreen, which seed a
 * clock-in fragment and select its tab. currentFragment is the state shared by tab selection, back
 * handling, resume, client switching and connectivity changes. onResume re-commits that fragment
 * and registers a connectivity receiver; onPause unregisters it unless isLaunchingExternal is set.
 * responseManage either leaves for the staffing screens or opens a URL in a custom tab.
 */
package com.dortato.timeclock.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationBarView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.account.userviewmodel.OktaLoginViewModel;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.core.network.ConnectivityDetection;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.agency.activity.EmployeeProfileActivity;
import com.dortato.staffing.allnotifications.AllNotificationActivity;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.staffing.referrals.ReferFriendWebViewActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.timeclock.model.ClientsListModel;
import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;
import com.dortato.utils.TrackingHelper;

import app.base.LogoutHandler;

import app.databinding.TimeClockHomeBinding;

import app.timeclock.clockin.ClockInFragment;
import app.timeclock.clockin.OfflinePunchDetailsFragment;
import app.timeclock.clockin.PayrollFragment;
import app.timeclock.clockin.PunchDetailsFragment;
import app.timeclock.clockin.ScheduleFragment;

import issue.ui.ReportIssueFragment;

import java.util.List;

import viewmodel.ClientSelectionListener;
import viewmodel.ViewClickListener;

import com.sendbird.android.SendBird;

/**
 * Acts as the listener for bottom-bar selection, drawer and layout clicks, API responses, client
 * picks from the agency list and network changes, so all of them are handled against the same
 * binding and currentFragment.
 */
public class TimeClockMainActivity extends AppCompatActivity implements NavigationBarView.OnItemSelectedListener, ViewClickListener, ApiResponseHandler, ClientSelectionListener, ConnectivityDetection.ConnectivityCallback {

    private TimeClockHomeBinding binding;
    private ObservableString userViewModel;
    private TimeClockHomeViewModel timeClockViewModel;

    /**
     * The fragment last chosen for the main frame. It can be set before it is committed:
     * setupScreen assigns it and tab selection or onResume commits it. onDestroy sets it to null.
     */
    private Fragment currentFragment = null;
    public boolean isTransitioning = false;
    /**
     * True for two seconds after the first back press on the clock-in tab. A second press inside
     * that window exits.
     */
    private boolean isBackPressedOnce = false;
    /**
     * While true, onPause skips the chat disconnect and receiver unregistering, and the next
     * onResume only clears the flag instead of re-committing the fragment and registering a
     * receiver.
     */
    private boolean isLaunchingExternal = false;

    /**
     * A new receiver is created and registered in every onResume and unregistered in the matching
     * onPause.
     */
    private ConnectivityDetection connectivityReceiver = null;

    /**
     * Set just before a custom tab opens, so the next onResume puts the bottom-bar selection back
     * on the tab that matches currentFragment.
     */
    private boolean needsNavRestore = false;


    /**
     * The title goes through the observable string bound to the layout, so the toolbar text
     * updates through data binding instead of a direct TextView call.
     */
    private void updateHeaderTitle(String title) {
        userViewModel.setValue(title);
    }

    /**
     * The action bar's own title is hidden because the layout's toolbarTitle view shows the text.
     * The home indicator is the menu icon, which opens the drawer.
     */
    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_white);
        binding.toolbarLayout.toolbarTitle.setAllCaps(true);
        binding.toolbarLayout.toolbar.setBackgroundResource(R.color.colorTLM);

        // When the saved language equals the language keyword string, the job icon uses its
        // Spanish artwork; any other value uses the default artwork.
        if (HelperFunction.getInstance().getSelectedLanguage(this).equals(getString(R.string.language_keyword)))
            binding.sideMenu.jobIcon.setImageResource(R.drawable.switch_job_small_spanish);
        else
            binding.sideMenu.jobIcon.setImageResource(R.drawable.switch_job_small);

        // The navigation icon goes through onNavigationIconClick, which closes the switcher
        // overlay before the drawer opens.
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onNavigationIconClick);
    }


    /**
     * Maps the current fragment type back to its tab. With the listener set in setupScreen,
     * selecting a tab runs onNavigationItemSelected, which commits currentFragment again. Payroll,
     * report and offline punch-details fragments leave the selection as it is.
     */
    private void restoreNavSelection() {
        if (currentFragment instanceof ClockInFragment)
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_in);
        else if (currentFragment instanceof PunchDetailsFragment)
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_punch_details);
        else if (currentFragment instanceof ScheduleFragment)
            binding.bottomNavigation.setSelectedItemId(R.id.navigation_schedule);
    }


    private void bindHeaderClicks() {
        binding.toolbarLayout.timeOffHistoryButton.setOnClickListener(this::openTimeOffHistory);
        binding.toolbarLayout.switchJobButton.setOnClickListener(this::onSwitchJobClick);
    }

    /**
     * Acts only while the clock-in fragment is current; on any other tab the footer is left as it
     * is. It shows the switch-job button only for users with staffing access, fades the footer out
     * and clears the title's side drawables.
     */
    private void hideSwitcherOverlay() {
        if (currentFragment instanceof ClockInFragment) {
            if (HelperFunction.getInstance().getBooleanPref(this, "IsStaffingAccess"))
                binding.toolbarLayout.switchJobButton.setVisibility(View.VISIBLE);
            else
                binding.toolbarLayout.switchJobButton.setVisibility(View.GONE);

            // Alpha is reset to fully opaque first, so the fade always runs from 1 to 0 even if an
            // earlier animation stopped partway.
            binding.footerLayout.setAlpha(1f);
            binding.footerLayout
                    .animate()
                    .translationY(0f)
                    .alpha(0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override public void onAnimationEnd(Animator a) {
                            super.onAnimationEnd(a);
                            // The footer becomes GONE only after the fade ends; hiding it earlier
                            // would cut the animation off.
                            binding.footerLayout.setVisibility(View.GONE);
                        }
                    });
            binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    /**
     * Toggles headerLayout according to the flag. Whatever the flag, it hides the time-off history
     * and secondary toolbar buttons.
     */
    private void setFooterVisible(boolean visible) {
        if (visible) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        }else {
            binding.headerLayout.setVisibility(View.GONE);
        }
        binding.toolbarLayout.timeOffHistoryButton.setVisibility(View.GONE);
        binding.toolbarLayout.secondaryButton.setVisibility(View.GONE);

    }


    /* ---------------- Network dialogs ---------------- */
    private void showNoInternetDialog() {
        // The dialog is not cancelable, so the back key does not close it; only the OK button or
        // the close icon dismisses it.
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_error_msg);
        dialog.setCancelable(false);
        dialog.show();
        // The dim amount and the dim flag are applied to the window after show() has been called.
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        TextView txtTitle = dialog.findViewById(R.id.text_message);
        txtTitle.setText(R.string.internet_not_available);
        TextView button = dialog.findViewById(R.id.yesButton);
        button.setText(R.string.ok);
        button.setOnClickListener(v -> dialog.dismiss());
        View close = dialog.findViewById(R.id.icClose);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void openTimeOffHistory(View v) {
        Intent intent = new Intent(this, TimeOffHistoryActivity.class);
        startActivity(intent);
    }

    /**
     * Closes the overlay first when the footer is on screen. The summary load runs only with a
     * network connection; without one, the offline dialog appears instead.
     */
    private void onSwitchJobClick(View v) {
        if (binding.footerLayout.isShown()) {
            hideSwitcherOverlay();
        }
        if (AppHelper.getInstance().isNetworkAvailable(this)) {
            timeClockViewModel.loadSummary();
        } else {
            showNoInternetDialog();
        }

    }

    // Hides the bottom navigation while the keyboard is shown
    private void onKeyboardVisibilityChanged(boolean keyboardVisible) {
        if (keyboardVisible) {
            binding.bottomNavigation.setVisibility(View.GONE);
        } else {
            // Only the reappearance is animated; hiding the bar while the keyboard is shown
            // happens at once.
            TransitionManager.beginDelayedTransition(binding.bottomNavigation);
            binding.bottomNavigation.setVisibility(View.VISIBLE);
        }
    }



    /**
     * Posted two seconds after the first back press to close the double-press exit window.
     */
    private void resetBackPressed() {
        isBackPressedOnce = false;
    }

    /**
     * Static with no arguments, so it can be passed as a method reference to the chat client's
     * disconnect callback.
     */
    private static void logDisconnect() {
        Log.d("Disconnect", "disconnect");
    }


    /**
     * The logout request is handed to LogoutHandler, then the dialog is dismissed.
     */
    private void confirmLogout(Dialog dialog, View v) {
        LogoutHandler handler = new LogoutHandler(this);
        handler.requestLogout();
        dialog.dismiss();
    }

    private void openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }


    /**
     * The overlay hide starts first, and the drawer opens 200 ms later on a Handler for this
     * thread.
     */
    private void onNavigationIconClick(View v) {
        hideSwitcherOverlay();
        new Handler().postDelayed(this::openDrawer, 200);
    }


    /**
     * The staffing-access preference controls the break row, divider4, the job icon and the switch
     * button. The action row and divider5 also need EnrollStage equal to 5. Example: access true
     * and stage 3 shows the break row and hides the action row. Without access, all six views are
     * hidden.
     */
    private void updateStaffingVisibility() {
        if (HelperFunction.getInstance().getBooleanPref(this, "IsStaffingAccess") ) {
            if (HelperFunction.getInstance().getSecureInt(this, "EnrollStage")==5) {
                binding.drawerFooter.actionLayout.setVisibility(View.VISIBLE);
                binding.drawerFooter.divider5.setVisibility(View.VISIBLE);
            }else {
                binding.drawerFooter.actionLayout.setVisibility(View.GONE);
                binding.drawerFooter.divider5.setVisibility(View.GONE);
            }
            binding.drawerFooter.breakLayout.setVisibility(View.VISIBLE);
            binding.drawerFooter.divider4.setVisibility(View.VISIBLE);
            binding.sideMenu.jobIcon.setVisibility(View.VISIBLE);
            binding.toolbarLayout.switchJobButton.setVisibility(View.VISIBLE);
        }
        else {
            binding.drawerFooter.divider5.setVisibility(View.GONE);
            binding.drawerFooter.breakLayout.setVisibility(View.GONE);
            binding.drawerFooter.actionLayout.setVisibility(View.GONE);
            binding.drawerFooter.divider4.setVisibility(View.GONE);
            binding.sideMenu.jobIcon.setVisibility(View.GONE);
            binding.toolbarLayout.switchJobButton.setVisibility(View.GONE);
        }
    }



    /**
     * Yes leads to confirmLogout; No and the close icon only dismiss. The dialog is made
     * non-cancelable, so the back key does not close it.
     */
    private void showLogoutDialog() {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_logout_dialog);
        dialog.show();
        dialog.setCancelable(false);
        TextView txtTitle = dialog.findViewById(R.id.text_message);
        txtTitle.setText(R.string.logout_text);
        dialog.findViewById(R.id.yesButton).setOnClickListener(v -> confirmLogout(dialog, v));
        dialog.findViewById(R.id.noButton).setOnClickListener(v -> dismissOnNo(dialog, v));
        dialog.findViewById(R.id.icClose).setOnClickListener(v -> dismissOnCloseLogout(dialog, v));
    }

    /**
     * Takes the View argument only to match the click-listener lambda shape.
     */
    private static void dismissOnNo(Dialog dialog, View v) {
        dialog.dismiss();
    }
    private static void dismissOnCloseLogout(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * Records the fragment as current, then replaces the main frame with a fade. A null fragment
     * is ignored and currentFragment keeps its value. It uses commit(), which the fragment manager
     * rejects after state is saved; commitFragment uses commitAllowingStateLoss instead.
     */
    public void showFragment(Fragment fragment) {
        if (fragment!=null) {
            currentFragment=fragment;
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.mainFrameLayout, fragment)
                    .commit();
        }

    }

    /**
     * Pops every back-stack entry (a null name with the inclusive flag), restores the client name
     * as the title and shows a fresh clock-in fragment. Selecting the tab then runs
     * onNavigationItemSelected, which finds a ClockInFragment already current and commits that
     * same instance again.
     */
    public void resetToClockHome() {

        getSupportFragmentManager()
                .popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        updateHeaderTitle(
                HelperFunction.getInstance().getSecureStringSafe(this, "currentClientName")
        );
        showFragment(new ClockInFragment());
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_in);
    }

    /**
     * Runs from onCreate and again after a client switch. It fills the view model from secure
     * storage: the ID label is the id string, a space and the stored ID; the welcome text is first
     * name, a space and last name; hoursText gets the image base URL joined to the profile image
     * name. It hides the report tab and relabels the time-off tab as "Payroll" with a grey icon.
     */
    public void setupScreen() {
        // The first name written here is replaced by the client name further down, which is what
        // the header keeps.
        userViewModel.setValue(HelperFunction.getInstance().getSecureStringSafe(this, "FIRST_NAME"));
        binding.toolbarLayout.toolbarTitle.setAllCaps(false);
        binding.bottomNavigation.setOnItemSelectedListener(this);
        binding.toolbarLayout.timeOffHistoryButton.setVisibility(View.GONE);
        timeClockViewModel.dortaToIdText.set(
                getString(R.string.wurk_now_id)
                        .concat(" " + HelperFunction.getInstance().getSecureStringSafe(this, "WURK_NOW_ID"))
        );
        timeClockViewModel.welcomeText.set(
                HelperFunction.getInstance().getSecureStringSafe(this, "FIRST_NAME")
                        .concat(" " + HelperFunction.getInstance().getSecureStringSafe(this, "LAST_NAME"))
        );
        timeClockViewModel.hoursText.set(AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(this, "PROFILEIMAGE"));
        binding.toolbarLayout.toolbarTitle.setAllCaps(true);
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_report).setVisible(false);
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_time_off)
                .setIcon(AppCompatResources.getDrawable(this, R.mipmap.ic_report_grey));
        binding.bottomNavigation.getMenu().findItem(R.id.navigation_time_off).setTitle("Payroll");
        // Assigned before the tab is selected, so the selection handler sees a ClockInFragment
        // already current and commits this instance instead of making another.
        currentFragment = new ClockInFragment();
        binding.bottomNavigation.setSelectedItemId(R.id.navigation_in);
        bindHeaderClicks();
        binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        updateHeaderTitle(
                HelperFunction.getInstance().getSecureStringSafe(this, "currentClientName")
        );
        KeyboardVisibilityDetector.register(this, this::onKeyboardVisibilityChanged);
        // LastModule becomes 2 here; responseManage writes 1 before it moves to the staffing
        // screens.
        HelperFunction.getInstance().saveSecureInt(this, "LastModule", 2);
        updateStaffingVisibility();
    }

    /**
     * Checks run in order: an open drawer is closed and nothing else happens; the overlay is
     * hidden if shown; any back-stack entry, or any tab other than clock-in, returns to clock-in.
     * Only on clock-in do two presses within two seconds exit. Example: a first press shows the
     * toast; a second at 1.5 s calls super; a second at 2.5 s shows the toast again.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (binding.footerLayout.isShown()) {
            hideSwitcherOverlay();
        }

        // A count minus one of zero or more means at least one entry is on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() - 1 >= 0) {
            resetToClockHome();
            return;
        }
        if (!(currentFragment instanceof ClockInFragment)) {
           resetToClockHome();
           return;
        }

        if (isBackPressedOnce) {
            super.onBackPressed();
        }
        else {
            HelperFunction.getInstance().showLongToast(this ,getString(R.string.double_back_press));
            isBackPressedOnce = true;
            new Handler().postDelayed(this::resetBackPressed, 2 * 1000);
        }
    }


    /**
     * The binding must exist before setupToolbar and setupScreen, because both go through its
     * views. The activity itself is also bound to the layout as the main view model.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_clock);
        userViewModel = new ObservableString();


        if (getIntent() != null && getIntent().getComponent() != null) {
            if (getIntent().getComponent().getPackageName().equals("com.dortato.sasr")) {
                getIntent().getBooleanExtra("isReturn", false);
            }
        }
        timeClockViewModel = new TimeClockHomeViewModel(this, this, this);
        binding.bindUserViewModel(userViewModel);
        binding.bindTimeClockViewModel(timeClockViewModel);
        binding.bindMainViewModel(this);
        setupToolbar();
        setupScreen();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the fragment reference and releases the binding's hold on the views once the
        // activity is gone.
        currentFragment = null;
        binding.unbind();
    }

    /**
     * Unless an external launch is in progress, it disconnects the chat client and unregisters the
     * receiver. unregisterReceiver throws for a receiver that is not registered, and the catch
     * absorbs that.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (!isLaunchingExternal) {
            logDisconnectAsync();
            try {
                if (connectivityReceiver != null) {
                    unregisterReceiver(connectivityReceiver);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Name and profile image are read from storage again, so changes saved while this activity was
     * paused appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();

        timeClockViewModel.welcomeText.set
                (
                        HelperFunction.getInstance().getSecureStringSafe(this, "FIRST_NAME")
                                .concat(" " + HelperFunction.getInstance().getSecureStringSafe(this, "LAST_NAME"))
                );
        timeClockViewModel.hoursText.set(AppConstants.userImageUrl + HelperFunction.getInstance().getSecureStringSafe(this, "PROFILEIMAGE"));
        if (!isLaunchingExternal) {
            // Payroll and schedule fragments are not committed again on resume; every other
            // current fragment, including null, is passed to commitFragment, which ignores null.
            if (!(currentFragment instanceof PayrollFragment) && !(currentFragment instanceof ScheduleFragment)) {
                commitFragment(currentFragment);
            }
            connectivityReceiver = new ConnectivityDetection();
            // The callback is a static field, so the most recently resumed activity receives
            // connectivity changes.
            ConnectivityDetection.connectivityCallback = this;
            registerReceiver(connectivityReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        } else {
            isLaunchingExternal = false;
        }
        Log.e("Payroll", "PayrollOpened" + currentFragment);
        if (needsNavRestore) {
            needsNavRestore = false;
            restoreNavSelection();
        }

    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * The home item works offline. Every other drawer item needs a network connection; without
     * one, the drawer closes and the offline dialog appears. Notifications, settings, profile and
     * referral screens receive module code 102. With a network connection, an unmatched view id
     * does nothing.
     */
    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.homeMenu) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            Intent intent = new Intent(this, ClockHomeActivity.class);
            intent.putExtra("isFromSideMenu", true);
            startActivity(intent);
        }
        else if (AppHelper.getInstance().isNetworkAvailable(this)) {
            if (id == R.id.jobIcon) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                timeClockViewModel.loadSummary();

            }else if (id == R.id.notificationMenu) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent notification = new Intent(this, AllNotificationActivity.class);
                notification.putExtra("module", 102);
                notification.putExtra("isRequiredReturn", true);
                startActivity(notification);
                }
            else if (id == R.id.settingsMenu) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent settings = new Intent(this, SettingsActivity.class);
                settings.putExtra("module", 102);
                startActivity(settings);
            }

            else if (id == R.id.logoutMenu) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                showLogoutDialog();
            }
            else if (id == R.id.profileLayout) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent settings = new Intent(this, EmployeeProfileActivity.class);
                settings.putExtra("module", 102);
                startActivity(settings);
            }
            else if (id == R.id.referFriendMenu) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                Intent referral = new Intent(this, ReferFriendWebViewActivity.class);
                referral.putExtra("module", 102);
                startActivity(referral);
            }
        }
        else {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            showNoInternetDialog();
        }
    }

    /**
     * Switches the active client to the entry at index, which must lie within the saved client
     * list. If that client is already current, nothing changes. Otherwise it stores the client's
     * id, name, worker id and card number, marks only that entry selected, re-runs setupScreen and
     * saves the list. Detaching and attaching currentFragment at the end makes it rebuild its view
     * for the new client.
     */
    @Override
    public void onItemAction(int index, int action) {
        List<ClientsListModel> clients = HelperFunction.getInstance().loadClients(this);
        if (!clients.get(index).getClientId().equals((HelperFunction.getInstance()).getSecureInt(this, "currentClientId"))) {
            (HelperFunction.getInstance()).saveSecureInt(this, "currentClientId", (clients.get(index)).getClientId());
            (HelperFunction.getInstance()).saveSecureString(this, "currentClientName", (clients.get(index)).getClientName());
            (HelperFunction.getInstance()).saveSecureInt(this, "currentWorkerId", (clients.get(index)).getWorkerId());
            (HelperFunction.getInstance()).saveSecureInt(this, "currentCardNo", (clients.get(index)).getCardNo());
            // Clears every flag, then sets only the chosen entry, so exactly one client is marked
            // selected.
            for (int i = 0; i < clients.size(); i++) {
                (clients.get(i)).setSelected(false);
                if (i == index)
                    (clients.get(i)).setSelected(true);
            }
            setupScreen();
            hideSwitcherOverlay();

            timeClockViewModel.agencyList.clear();
            timeClockViewModel.agencyList.addAll(clients);
            (HelperFunction.getInstance()).saveClients(this, clients);
            timeClockViewModel.getAgencyAdapter().notifyDataSetChanged();
            // The agency list appears only when there is more than one client: one client hides
            // it, three show it.
            if (clients.size() > 1) {
                timeClockViewModel.showAgencies.set(true);
            }else {
                timeClockViewModel.showAgencies.set(false);
            }
            getSupportFragmentManager().beginTransaction().detach(currentFragment).attach(currentFragment).commit();
        }
    }


    /**
     * Flag 0 moves to the staffing side. LastModule becomes 1, a tracking event is logged, two
     * navigation flags are cleared and every activity in this task is finished. Any other flag
     * treats serviceUrl as a String URL and opens it in a custom tab with the toolbar colour and
     * custom animations.
     */
    @Override
    public void responseManage(Object serviceUrl, int flag) {
        if (flag == 0) {
            HelperFunction.getInstance().saveSecureInt(this, "LastModule", 1);
            TrackingHelper.logModuleEvent(this, "StaffingApp");
            HelperFunction.getInstance().saveBoolean(this, "JobTempAsgmtIsSelected",false);
            HelperFunction.getInstance().saveBoolean(this, "TlmStaffingNavigation",false);
            // Enrollment is chosen only when enrollStage is below 5 and isOptyMatch is false.
            // Example: stage 3 with no match opens EnrollProcessHome; stage 3 with a match, or
            // stage 5, opens ActivityAgencyHome.
            Intent intent = timeClockViewModel.enrollStage.get() < 5 && !timeClockViewModel.isOptyMatch.get()?new Intent(this, EnrollProcessHome.class) : new Intent(this, ActivityAgencyHome.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animate_swipe_right_enter, R.anim.animate_swipe_right_exit);
            finishAffinity();
        } else {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            CustomTabColorSchemeParams.Builder params = new CustomTabColorSchemeParams.Builder();
            params.setToolbarColor(getResources().getColor(R.color.colorTLM));

            builder.setDefaultColorSchemeParams(params.build());
            builder.setStartAnimations(this, R.anim.animate_in_out_enter, R.anim.animate_in_out_exit);
            builder.setExitAnimations(this, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            // Selecting the time-off tab to start this flow moved the bar's selection, so the flag
            // lets onResume put the selection back on the tab of the fragment still showing.
            needsNavRestore = true;
            customTabsIntent.launchUrl(this, Uri.parse((String) serviceUrl));
        }
    }
    /**
     * Offline, the schedule and time-off tabs are hidden; the report tab stays hidden in both
     * states. The clock-in fragment also receives the change when it is current.
     */
    @Override
    public void onConnectivityChanged(Boolean isConnected) {
        if (!isConnected) {
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_schedule).setVisible(false);
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_time_off).setVisible(false);
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_report).setVisible(false);
        }
        else {
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_schedule).setVisible(true);
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_time_off).setVisible(true);
            binding.bottomNavigation.getMenu().findItem(R.id.navigation_report).setVisible(false);
        }

        if (currentFragment instanceof ClockInFragment) {
            ((ClockInFragment) currentFragment).onConnectivityChanged(isConnected);
        }

    }


    /**
     * Returns true only for a non-null fragment. onNavigationItemSelected passes that value to the
     * bar, which marks the tab selected only on true. commitAllowingStateLoss lets the commit run
     * even after the activity state has been saved.
     */
    public boolean commitFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .replace(R.id.mainFrameLayout, fragment)
                    .commitAllowingStateLoss();
            return true;
        }
        return false;
    }



    /**
     * The chat client's disconnect runs in the background; its callback only writes a debug log
     * line.
     */
    public void logDisconnectAsync()
    {
        SendBird.disconnect(TimeClockMainActivity::logDisconnect);
    }


    /**
     * The switch button starts as INVISIBLE, and only the clock-in branch can show it again. Each
     * branch makes a new fragment only when the current one is of a different type, so reselecting
     * a tab reuses the same instance. A single commit at the end shows the result.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        binding.toolbarLayout.switchJobButton.setVisibility(View.INVISIBLE);
        int id = item.getItemId();

        if (id == R.id.navigation_in) {
            if (HelperFunction.getInstance().getBooleanPref(this, "IsStaffingAccess"))
                binding.toolbarLayout.switchJobButton.setVisibility(View.VISIBLE);
            else
                binding.toolbarLayout.switchJobButton.setVisibility(View.GONE);
            setFooterVisible(false);
            updateHeaderTitle(
                    HelperFunction.getInstance().getSecureStringSafe(this, "currentClientName")
            );
            if (!(currentFragment instanceof ClockInFragment)) {
                binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                TrackingHelper.logTlmEvent(this, "Clock");

                currentFragment = new ClockInFragment();
            }

        } else if (id == R.id.navigation_punch_details) {
            setFooterVisible(false);
            if (binding.footerLayout.isShown()) {
                hideSwitcherOverlay();
            }
            binding.toolbarLayout.switchJobButton.setVisibility(View.INVISIBLE);

            // The network check at selection time chooses the online or offline details fragment.
            // Example: a tab opened offline shows the offline fragment; selecting it again once
            // online replaces it, because the type differs.
            if (AppHelper.getInstance().isNetworkAvailable(this)) {
                if (!(currentFragment instanceof PunchDetailsFragment)) {
                    updateHeaderTitle(
                            getString(R.string.title_punch_details)
                    );
                    binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    TrackingHelper.logTlmEvent(this, "PunchDetails");

                    currentFragment = new PunchDetailsFragment();
                }
            } else {
                if (!(currentFragment instanceof OfflinePunchDetailsFragment)) {
                    updateHeaderTitle(
                            getString(R.string.title_punch_details)
                    );
                    binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    TrackingHelper.logTlmEvent(this, "PunchDetails");

                    currentFragment = new OfflinePunchDetailsFragment();
                }
            }

        }
        else if (id == R.id.navigation_schedule) {
            setFooterVisible(false);
            if (binding.footerLayout.isShown()) {
                hideSwitcherOverlay();
            }
            binding.toolbarLayout.switchJobButton.setVisibility(View.INVISIBLE);
            if (!(currentFragment instanceof ScheduleFragment)) {
                updateHeaderTitle(
                        getString(R.string.title_schedule)
                );
                binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                TrackingHelper.logTlmEvent(this, "Schedule");
                currentFragment = new ScheduleFragment();
            }
        }

        else if (id == R.id.navigation_time_off) {
            binding.toolbarLayout.switchJobButton.setVisibility(View.INVISIBLE);
            // Starts the login flow with the activity passed as both arguments. currentFragment is
            // unchanged, so the commit below shows the same fragment again and the tab is marked
            // selected.
            OktaLoginViewModel oktaModel = new OktaLoginViewModel(this, this);
            oktaModel.login();

        } else if (id == R.id.navigation_report) {
            if (binding.footerLayout.isShown()) {
                hideSwitcherOverlay();
            }
            // The report tab is used only when EnrollStage is 5; for any other stage the method
            // returns false, with no commit and no change of selection.
            if (HelperFunction.getInstance().getSecureInt(this, "EnrollStage") == 5) {
                setFooterVisible(false);
                updateHeaderTitle(
                        getString(R.string.reportIssue)
                );
                binding.toolbarLayout.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.toolbarLayout.switchJobButton.setVisibility(View.INVISIBLE);
                binding.toolbarLayout.timeOffHistoryButton.setVisibility(View.GONE);
                if (!(currentFragment instanceof ReportIssueFragment)) {
                    TrackingHelper.logTlmEvent(this, "Report");
                    currentFragment = new ReportIssueFragment();
                }
            } else return false;
        }
        return commitFragment(currentFragment);
    }



}
