/*
 * Runs the enrollment home screen: a navigation drawer over a fragment area that starts with
 * EnrollHomeFragment. From it the user can switch to jobs, notifications or settings, or open the
 * chat, dialer, clock and referral screens. selectMenuItem only records a drawer choice, and
 * onDrawerClosed carries it out after checking the network, falling back to offline or no-internet
 * dialogs. onConnectivityChanged keeps isOnline current, shows a retry snackbar when the link
 * drops and rebuilds the screen through loadHome when it returns. onResume registers a local
 * broadcast receiver and the EventBus, and onPause unregisters both; a broadcast for the stored
 * agency ID saves enrollment preferences and may show the availability dialog.
 */
package com.dortato.staffing.recruitment.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import app.base.BaseChatActivity;
import app.base.LogoutHandler;
import app.contactaddress.EnrollHomeFragment;
import app.databinding.DrawerHomeBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import database.AppDatabaseProvider;
import app.jobs.JobsHomeFragment;
import notifications.AllNotificationsFragment;
import viewmodel.ViewClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.SettingsFragment;
import com.dortato.chat.ActivityChat;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import com.dortato.staffing.referrals.ReferFriendWebViewActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import java.util.List;
import java.util.Locale;

public class EnrollProcessHome extends BaseChatActivity implements ViewClickListener, ConnectivityCallback, DrawerLayout.DrawerListener {

    /**
     * A missing extra yields -1, and only an ID equal to the stored AGENCY_ID is acted on. The two
     * preferences are saved whatever fragment is showing, but the availability dialog opens only
     * over EnrollHomeFragment.
     */
    public BroadcastReceiver agencyNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Integer agencyID = intent.getIntExtra("agencyIDNotification", -1);
            if (agencyID.equals(HelperFunction.getInstance().getIntPreference(EnrollProcessHome.this, "AGENCY_ID"))) {
                HelperFunction.getInstance().saveIntPreference(EnrollProcessHome.this, "EnrollStage", 5);
                HelperFunction.getInstance().saveIntPreference(EnrollProcessHome.this, "EnrollStatus", 9);
                if (currentFragment instanceof EnrollHomeFragment) {
                    showAvailableDialog();
                }
            }
        }
    };
    /**
     * The first back press at the root sets this, and resetDoubleBackPress clears it 2000 ms
     * later. A second press while it is true leaves the screen.
     */
    boolean backPressPending = false;
    private Snackbar snackbar;
    private HomeViewModel homeViewModel;
    /**
     * Holds the drawer item chosen by selectMenuItem until onDrawerClosed acts on it. -1 means no
     * pending choice, so closing the drawer without choosing does nothing.
     */
    private int selectedMenuItem = -1;
    private DrawerHomeBinding binding;
    private EventBus eventBus;
    private ObservableString titleField;
    /**
     * Only onConnectivityChanged writes this, and the snackbar's action handler reads it.
     */
    private boolean isOnline;

    /**
     * The view argument is ignored; the (dialog, view) shape lets the click-listener lambdas call
     * this, as with the other dismiss helpers here.
     */
    private static void dismissCancelDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void dismissAndOpenClock(Dialog dialog, View view) {
        dialog.dismiss();
        openClockHome();
    }

    private void resetDoubleBackPress() {
        backPressPending = false;
    }

    /**
     * Stores EnrollStage 5 with EnrollStatus 8, replacing the 9 the receiver saved. It then
     * disconnects chat and swaps this screen for the agency home.
     */
    private void dismissAndGoToAgencyHome(Dialog dialog, View view) {
        dialog.dismiss();
        disconnectChat();
        HelperFunction.getInstance().saveIntPreference(EnrollProcessHome.this, "EnrollStage", 5);
        HelperFunction.getInstance().saveIntPreference(EnrollProcessHome.this, "EnrollStatus", 8);
        startActivity(new Intent(EnrollProcessHome.this, ActivityAgencyHome.class));
        finish();
    }

    /**
     * This only shows the progress dialog. When offline, the snackbar action closes it one second
     * later.
     */
    private void onRetryClicked(View view) {
        HelperFunction.getInstance().showProgressDialog(EnrollProcessHome.this);
    }

    private void logoutConfirmed(Dialog dialog, View v) {
        new LogoutHandler(EnrollProcessHome.this).logout();
        dialog.dismiss();
    }

    private static void dismissNoDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private static void dismissCloseDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void toggleDrawer(View view) {
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }

    private void showOfflineDialog() {
        // The dialog appears only if the history table has rows for the current login ID; with
        // none, this method shows nothing.
        List<?> historyRecords = AppDatabaseProvider.getInstance(this).getDatabase().historyDao()
                .getByLoginId(HelperFunction.getInstance().getIntPreference(EnrollProcessHome.this, "CURRENT_USER_LOGIN_ID"));
        if (historyRecords != null && historyRecords.size() > 0) {
            // OFF LINE ......
            final Dialog dialog = new Dialog(EnrollProcessHome.this, R.style.NoTitleDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_offline);
            // The dialog is not cancelable, so one of its two buttons must be pressed; OK also
            // opens the clock home.
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().dimAmount = 0.8f;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            TextView text_message = dialog.findViewById(R.id.titleText);
            text_message.setText(R.string.offline_title);
            TextView typeText = dialog.findViewById(R.id.typeText);
            typeText.setText(R.string.offline_message_continue);
            dialog.findViewById(R.id.cancelButton).setOnClickListener(view -> dismissCancelDialog(dialog, view));
            dialog.findViewById(R.id.okButton).setOnClickListener(view -> dismissAndOpenClock(dialog, view));
            dialog.show();
        }
    }

    private void showNoInternetSnackbar() {
        // LENGTH_INDEFINITE keeps the bar up until dismissed, which happens once online, in
        // onConnectivityChanged or in the action handler. Each call replaces the snackbar field.
        snackbar = Snackbar.make(binding.drawerLayout, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_INDEFINITE);
        snackbar.setActionTextColor(getResources().getColor(R.color.colorDarkRed));
        snackbar.setAction(getString(R.string.retry_space), this::onRetryClicked);
        // Once the bar is shown, onActionClick replaces the listener on its action view.
        // Snackbar's own setAction handler dismisses the bar on click, so after the swap an
        // offline retry leaves the bar on screen.
        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback() {
            @Override
            public void onShown(Object o) {
                Snackbar snackbar = (Snackbar) o;
                attachActionListener(snackbar);
            }

            private void onActionClick(View v) {
                // When online, the snackbar is hidden and home reloads. When offline, the retry
                // shows the progress dialog, which is closed one second later.
                if (isOnline) {
                    snackbar.dismiss();
                    loadHome();
                }
                if (!isOnline) {
                    onRetryClicked(v);
                    // The Handler is created on the click's thread, so the progress dialog is
                    // dismissed on that thread after 1000 ms.
                    new Handler().postDelayed(() -> dismissProgress(), 1000);
                }
            }

            public void attachActionListener(Snackbar snackbar) {
                super.onShown(snackbar);
                View actionView = snackbar.getView().findViewById(R.id.snackbar_action);
                actionView.setOnClickListener(v -> onActionClick(v));
            }

            private void dismissProgress() {
                HelperFunction.getInstance().dismissProgressDialog();
            }
        });
        snackbar.show();
    }

    /**
     * The dialog is not cancelable. Yes logs out through LogoutHandler, while no and the close
     * icon only dismiss it.
     */
    private void showLogoutDialog() {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_logout_dialog);
        dialog.setCancelable(false);
        dialog.show();
        TextView text_message = dialog.findViewById(R.id.text_message);
        text_message.setText(R.string.logout_text);
        dialog.findViewById(R.id.yesButton).setOnClickListener(view -> logoutConfirmed(dialog, view));
        dialog.findViewById(R.id.noButton).setOnClickListener(view -> dismissNoDialog(dialog, view));
        dialog.findViewById(R.id.icClose).setOnClickListener((View v) -> dismissCloseDialog(dialog, v));
    }

    private void setupLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * The home-as-up slot shows the menu icon and opens the drawer instead of navigating up.
     */
    private void setupNavigation() {
        setSupportActionBar(binding.toolbarInclude.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_white);
        binding.toolbarInclude.toolbar.setBackgroundResource(R.color.colorStaffing);
        binding.toolbarInclude.toolbar.setNavigationOnClickListener((View view) -> toggleDrawer(view));
        // The IsTLMAccess preference decides whether the logo and header show.
        if (HelperFunction.getInstance().getBooleanPreference(EnrollProcessHome.this, "IsTLMAccess")) {
            binding.contentInclude.logoImage.setVisibility(View.VISIBLE);
            binding.contentInclude.headerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.contentInclude.headerLayout.setVisibility(View.GONE);
            binding.contentInclude.logoImage.setVisibility(View.GONE);
        }
    }

    private void registerAvailabilityReceiver() {
        // Catches only intents sent through LocalBroadcastManager with this exact action string.
        // The receiver is registered in onResume and removed in onPause, so broadcasts are handled
        // only while the screen is in front.
        LocalBroadcastManager.getInstance(EnrollProcessHome.this).registerReceiver(agencyNotificationReceiver, new IntentFilter("ACTION_AVALIBLE"));
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onBackPressed() {
        // The title is reset to the agency name on every press, before any branch runs.
        titleField.setValue(HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "CURRENT_AGENCY_NAME"));
        // Checked in order: an open drawer is closed first; otherwise a back stack with 1 or more
        // entries resets to home; otherwise the double-press rule applies.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else if (getSupportFragmentManager().getBackStackEntryCount() - 1 >= 0) {
            resetToHome();

        } else {

            if (backPressPending) {
                // finishAffinity also closes the activities below this one in the task, but only
                // when EnrollHomeFragment is current.
                if (currentFragment instanceof EnrollHomeFragment) {
                    finishAffinity();
                }
                super.onBackPressed();
                return;
            }
            HelperFunction.getInstance().showToast(EnrollProcessHome.this, getString(R.string.double_back_press));
            backPressPending = true;
            // Two presses within 2000 ms leave the screen; a slower second press shows the toast
            // again.
            new Handler().postDelayed(() -> resetDoubleBackPress(), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(EnrollProcessHome.this, R.layout.activity_enroll_home);
        homeViewModel = new HomeViewModel(this, true, null);
        binding.setHomeViewModel(homeViewModel);
        binding.setEventHandler(this);
        titleField = new ObservableString();
        HelperFunction.getInstance().setLocale(EnrollProcessHome.this, HelperFunction.getInstance().getLanguage(EnrollProcessHome.this));
        binding.setUserViewModel(titleField);
        homeViewModel.setCallback(titleField);
        binding.drawerLayout.addDrawerListener(this);
        // currentFragment has to be set before loadHome, which ends by showing it.
        currentFragment = new EnrollHomeFragment();
        loadHome();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Cases: 0 home, 1 jobs, 3 notifications, 5 settings, 6 logout, 4 referral page. Each
        // fragment case swaps only when that fragment type is not already current. Item 2 never
        // gets here, because selectMenuItem does not record it.
        if (AppHelper.getInstance().isNetworkAvailable(EnrollProcessHome.this)) {
            switch (selectedMenuItem) {
                case 0:
                    titleField.setValue(HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "CURRENT_AGENCY_NAME"));
                    // The home case calls showFragment, while the other fragment cases call
                    // replaceFragment.
                    if (!(currentFragment instanceof EnrollHomeFragment)) showFragment(new EnrollHomeFragment());

                    break;
                case 1:
                    titleField.setValue(getString(R.string.home));
                    if (!(currentFragment instanceof JobsHomeFragment)) replaceFragment(new JobsHomeFragment());

                    break;
                case 3:
                    titleField.setValue(getString(R.string.all_notifications));
                    if (!(currentFragment instanceof AllNotificationsFragment))
                        replaceFragment(new AllNotificationsFragment());

                    break;
                case 5:
                    titleField.setValue(getString(R.string.settings).toUpperCase());

                    if (!(currentFragment instanceof SettingsFragment))
                        replaceFragment(new SettingsFragment());

                    break;
                case 6:
                    showLogoutDialog();
                    break;
                case 4:
                    Intent intent = new Intent(EnrollProcessHome.this, ReferFriendWebViewActivity.class);
                    intent.putExtra("module", 101);
                    startActivity(intent);
                    break;
            }
        } else if (selectedMenuItem != -1) {
            List<?> historyRecords = AppDatabaseProvider.getInstance(this).getDatabase().historyDao()
                    .getByLoginId(HelperFunction.getInstance().getIntPreference(EnrollProcessHome.this, "CURRENT_USER_LOGIN_ID"));
            if (selectedMenuItem == 6) {
                showNoInternetDialog();
            } else if (historyRecords != null && historyRecords.size() > 0) {
                showOfflineDialog();
            } else {
                showNoInternetDialog();
            }
        }
        // Cleared after every close, so each choice acts once.
        selectedMenuItem = -1;
    }

    @Override
    public void onDrawerOpened(View drawerView) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with registerAvailabilityReceiver and the EventBus registration in onResume.
        // onResume always runs before onPause, so eventBus is assigned by the time it is used
        // here.
        LocalBroadcastManager.getInstance(EnrollProcessHome.this).unregisterReceiver(agencyNotificationReceiver);
        homeViewModel.onInit();
        eventBus.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Drops any choice recorded before the pause, so it is not acted on at the next drawer
        // close.
        selectedMenuItem = -1;
        registerAvailabilityReceiver();

        // emailField gets the stored first and last names joined by one space. statusField gets
        // the PROFILEIMAGE path appended to AppConstants.userImageUrl.
        homeViewModel.emailField.set(HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "FIRST_NAME").concat(" " + HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "LAST_NAME")));
        homeViewModel.statusField.set(AppConstants.userImageUrl + HelperFunction.getInstance().getStringPreference(this, "PROFILEIMAGE"));

        eventBus = EventBus.getInstance();
        eventBus.register(this);
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        // Both the clock switch and the time layout ask the view model to fetch agencies.
        if (id == R.id.clockSwitchModule || id == R.id.timeLayout) {
            homeViewModel.fetchAgencies();
        }
    }

    public void callBranchPhone() {
        // Collapses drawer item 2 and closes the drawer before leaving for the dialer.
        homeViewModel.toggleItemExpanded(2, false);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        disconnectChat();

        Uri number = Uri.parse("tel:" + HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "AgencyEmpBranchPhone"));
        Intent intent = new Intent(Intent.ACTION_DIAL, number);

        // resolveActivity returns null when no app handles ACTION_DIAL. Nothing is started then,
        // rather than throwing ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        isOnline = isConnected;
        // Going offline shows the retry snackbar and also the offline dialog, which appears only
        // when history exists.
        if (!isConnected) {
            showNoInternetSnackbar();
            showOfflineDialog();

        }
        // Reconnecting reloads home only once a snackbar exists, that is after at least one
        // offline callback; a first online callback does nothing more.
        if (isConnected && snackbar != null) {
            snackbar.dismiss();
            loadHome();
        }
    }

    public void openClockHome() {
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        // LastModule 2 and TlmStaffingNavigation true are stored before the clock home opens.
        HelperFunction.getInstance().saveIntPreference(EnrollProcessHome.this, "LastModule", 2);
        HelperFunction.getInstance().saveBooleanPreference(EnrollProcessHome.this, "TlmStaffingNavigation", true);
        Intent intent = new Intent(EnrollProcessHome.this, ClockHomeActivity.class);
        intent.putExtra("isEnrollHome", true);
        startActivity(intent);
        overridePendingTransition(R.anim.animate_shrink_enter, R.anim.animate_shrink_exit);
    }

    /**
     * Rebuilds the screen's state from preferences. It is called from onCreate, from reconnecting
     * and from the snackbar action, so every step here runs again on each of those.
     */
    private void loadHome() {

        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getLanguage(this));
        setupLayoutManager();
        setupNavigation();
        titleField.setValue(HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "CURRENT_AGENCY_NAME"));
        homeViewModel.message.setValue(HelperFunction.getInstance().getIntPreference(EnrollProcessHome.this, "AGENCY_ID"));
        homeViewModel.titleField.set(HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "CURRENT_AGENCY_NAME"));

        // phoneField gets the agency name's first character: "Riverside" gives "R". A null or
        // empty name leaves phoneField unchanged.
        if (homeViewModel.titleField.get() != null && homeViewModel.titleField.get().length() > 0) {
            char agencyName = homeViewModel.titleField.get().charAt(0);
            homeViewModel.phoneField.set(String.format(Locale.getDefault(), "%s", agencyName));
        }
        String dortaToId = HelperFunction.getInstance().getStringPreference(EnrollProcessHome.this, "WURK_NOW_ID");
        // nameField gets the wurk_now_id label, one space and the stored WURK_NOW_ID.
        homeViewModel.nameField.set(getString(R.string.wurk_now_id).concat(" " + dortaToId));

        // A language equal to language_keyword picks the Spanish clock logo; any other language
        // picks the English one.
        if (HelperFunction.getInstance().getLanguage(this).equals(getString(R.string.language_keyword))) {//Spanish
            binding.contentInclude.logoImage.setImageResource(R.drawable.switch_clock_small_spanish);
        } else {//English
            binding.contentInclude.logoImage.setImageResource(R.drawable.switch_clock_small);
        }
        homeViewModel.loadMenuItems();
        showFragment(currentFragment);
    }

    public void selectMenuItem(int menuItem) {
        // Item 2 keeps the drawer open and only has its expansion toggled with false. Any other
        // item closes the drawer and is carried out in onDrawerClosed.
        if (menuItem != 2) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
            selectedMenuItem = menuItem;
        }
        if (menuItem == 2) {
            homeViewModel.toggleItemExpanded(2, false);
        }
    }

    private void showNoInternetDialog() {
        final Dialog dialog = new Dialog(EnrollProcessHome.this, R.style.NoTitleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog_error_msg);
        // The dialog is not cancelable; OK and the close icon both only dismiss it. The dim is
        // applied after the first show.
        dialog.setCancelable(false);
        dialog.show();

        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        TextView text_message = dialog.findViewById(R.id.text_message);
        text_message.setText(R.string.internet_not_available);
        TextView yesButton = dialog.findViewById(R.id.yesButton);
        yesButton.setText(R.string.ok);
        yesButton.setOnClickListener((View v) -> dismissOkDialog(dialog, v));
        dialog.findViewById(R.id.icClose).setOnClickListener((View v) -> dismissCloseIconDialog(dialog, v));

        dialog.show();
    }

    private static void dismissOkDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void dismissCloseIconDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    public void showAvailableDialog() {
        String url, currentURL;
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        dialog.setContentView(R.layout.layout_available_dialog);
        // The dialog is not cancelable. The availability button's listener is the only one this
        // method sets, and it leads to dismissAndGoToAgencyHome.
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().getAttributes().dimAmount = 0.8f;
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        ImageView userImage = dialog.findViewById(R.id.userImage);
        currentURL = HelperFunction.getInstance().getStringPreference(this, "PROFILEIMAGE");
        url = AppConstants.userImageUrl + currentURL;

        // url is built first but loaded only for a non-null, non-empty PROFILEIMAGE. Glide shows a
        // spinning progress drawable until the image arrives, and crops it to a circle.
        if (currentURL != null && !currentURL.isEmpty()) {
            CircularProgressDrawable circularProgressDrawable = new CircularProgressDrawable(this);
            circularProgressDrawable.setStrokeWidth(5f);
            circularProgressDrawable.setCenterRadius(30f);
            circularProgressDrawable.start();

            Glide.with(this)
                    .load(url)
                    .apply(RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.CircleCrop())
                            .placeholder(circularProgressDrawable))
                    .into(userImage);
        }

        dialog.findViewById(R.id.availabilityButton).setOnClickListener((View v) -> dismissAndGoToAgencyHome(dialog, v));
    }

    public void openChat() {
        // Collapses item 2 and closes the drawer before the chat screen opens.
        homeViewModel.toggleItemExpanded(2, false);
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, ActivityChat.class));
    }

    public void resetToHome() {
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so with a null name every back-stack
        // entry is popped before a new EnrollHomeFragment is shown.
        getSupportFragmentManager().popBackStack(null, 1);
        showFragment(new EnrollHomeFragment());
    }
}
