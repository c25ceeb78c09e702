/*
 * Shows the user's notifications grouped by agency in an expandable list, using
 * AllNotificationExpListViewModel for loading and state. On creation it reads the
 * "activityOpenFrom" extra, applies the stored language and clears the app's status-bar
 * notifications. Each resume registers with EventBus and a local receiver for
 * "ACTION_ALL_NOTIFICATION", then reloads with the current expired filter; onPause unregisters
 * both again. The "module" extra picks both the theme and the header colour. Back navigation
 * either jumps to a module home screen or returns a result, depending on how the screen was
 * opened.
 */
package com.dortato.staffing.allnotifications;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.NotificationListBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.allnotifications.viewmodel.AllNotificationExpListViewModel;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;
import viewmodel.ViewClickListener;

public class AllNotificationActivity extends AppCompatActivity implements ConnectivityCallback, ViewClickListener {

    private AllNotificationExpListViewModel viewModel;
    private NotificationListBinding binding;
    /**
     * Stays 0 unless the launching intent sets "activityOpenFrom". A value of 1 makes back
     * navigation open a module home screen instead of simply returning.
     */
    int activityOpenFrom;

    /**
     * Assigned in onResume; onPause and onDestroy unregister through it.
     */
    private EventBus eventBus;

    /**
     * Registered only between onResume and onPause. Each broadcast reloads the list with whatever
     * expired filter the checkbox last set.
     */
    public BroadcastReceiver notificationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            viewModel.loadNotifications(false, viewModel.getExpiredFlag());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_all_notifications);
        // The view model builds its adapter around binding.notificationList, so the binding has to
        // exist first.
        viewModel = new AllNotificationExpListViewModel(this, binding.notificationList);
        // The screen opens showing non-expired notifications.
        viewModel.setExpiredFlag(false);
        binding.setViewModel(viewModel);
        binding.setPresenter(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            activityOpenFrom = extras.getInt("activityOpenFrom", 0);
        }
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes every notification this app has posted, since the user is now viewing the full
        // list.
        notificationManager.cancelAll();
        initViews();
    }

    private void initViews() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        setupHeader();
    }

    private void setupHeader() {
        binding.itemBinding.subtitleText.setText(getResources().getString(R.string.all_notifications));
        if (getIntent() != null) {
            // Module 102 selects the TLM colour, while 101, any other value, or a missing extra
            // selects the staffing colour. getTheme uses the same mapping, so the header and the
            // theme match.
            switch (getIntent().getIntExtra("module", 101)) {
                case 102:
                    binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorTLM);
                    break;
                case 101:
                default:
                    binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorStaffing);
                    break;
            }
        } else {
            binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorStaffing);
        }
    }

    @Override
    public Resources.Theme getTheme() {
        // The style is applied with force set to true on each call, so the module style overrides
        // matching attributes of the base theme.
        Resources.Theme theme = super.getTheme();
        if (getIntent() != null) {
            switch (getIntent().getIntExtra("module", 101)) {
                case 102:
                    theme.applyStyle(R.style.TLMModuleTheme, true);

                    break;
                case 101:
                default:
                    theme.applyStyle(R.style.AppTheme, true);
                    break;
            }
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }


    @Override
    public void onBackPressed() {
        if (activityOpenFrom == 1) {
            // Opened with activityOpenFrom 1: a LastModule preference of 1 leads back into the
            // staffing side, and any other value leads to the time clock.
            if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 1) {
                int stage = HelperFunction.getInstance().getIntPref(this, "EnrollStage");
                boolean isOptyMatch = HelperFunction.getInstance().getBooleanPref(this, "IsOptyMatch");
                // Enrollment stage 5 or an opportunity match goes to the agency home, and stages 0
                // to 4 go to enrollment. Any other stage without a match starts nothing and leaves
                // this screen open.
                if (stage == 5 || isOptyMatch) {
                    Intent staffingModuleIntent = new Intent(this, ActivityAgencyHome.class);
                    startActivity(staffingModuleIntent);
                    finish();
                } else if (stage == 0 || stage == 1 || stage == 2 || stage == 3 || stage == 4) {
                    Intent enrollIntent = new Intent(this, EnrollProcessHome.class);
                    startActivity(enrollIntent);
                    finish();
                }
            } else {
                startActivity(new Intent(this, TimeClockMainActivity.class));
                finish();
            }
        } else {
            // getCallingActivity is non-null only when this screen was started for a result. A
            // caller in package "com.dortato.sasr" receives RESULT_OK with "result" set to true;
            // every other case uses the default back behaviour.
            ComponentName callingActivity = getCallingActivity();
            if (callingActivity != null && callingActivity.getPackageName().equals("com.dortato.sasr")) {
                Intent roomManagementIntent = new Intent();
                roomManagementIntent.putExtra("result", true);
                setResult(RESULT_OK, roomManagementIntent);
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onViewClick(View v) {
        int id = v.getId();
        // Only the navigation icon is handled; it behaves like the back button.
        if (id == R.id.navigationIcon) {
            onBackPressed();
        }
    }

    @Override
    public void onConnectivityChanged(boolean connectionStatus) {
    }


    public void refreshNotifications() {
        // Always loads non-expired notifications, whatever the checkbox shows, and leaves
        // expiredFlag unchanged.
        viewModel.loadNotifications(false, false);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        this.eventBus.unregister(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so broadcasts are not handled while the screen
        // is paused.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
        this.eventBus.unregister(this);
    }




    @Override
    protected void onResume() {
        super.onResume();
        // The instance is fetched again on each resume before registering, because onPause
        // unregisters it.
        this.eventBus = EventBus.getInstance();
        this.eventBus.register(this);

        registerNotificationReceiver();
        TrackingHelper.logStaffingEvent(AllNotificationActivity.this, "Notification");
        // Reloading on every resume keeps the list current after returning from other screens,
        // using the filter currently selected.
        viewModel.loadNotifications(false, viewModel.getExpiredFlag());
    }

    private void registerNotificationReceiver() {
        // FireBaseMessagingService re-broadcasts "ACTION_ALL_NOTIFICATION" through the app's
        // LocalBroadcastManager, so the receiver listens there.
        LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("ACTION_ALL_NOTIFICATION"));
    }
}
