/*
 * Shows a single push-notification switch. NotificationSettingViewModel loads its state in
 * onCreate and saves it back in onPause, so leaving or backgrounding the screen stores the current
 * choice. The switch and the toolbar are coloured by the stored module, and the activity registers
 * with the EventBus only while resumed.
 */
package com.dortato.appsettings;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.NotificationSettingViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import app.databinding.NotificationSettingsBinding;

import app.network.ConnectivityCallback;
import app.network.EventBus;

public class NotificationSettingsActivity extends AppCompatActivity implements ConnectivityCallback {

    private NotificationSettingViewModel viewModel;
    private NotificationSettingsBinding binding;
    private EventBus eventBus;

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();

        if (getIntent().getBooleanExtra("isTLM", false)) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }

        return theme;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_settings);
        ObservableString toolbar = new ObservableString();
        toolbar.setValue(this.getResources().getString(R.string.notification_settings).toUpperCase());
        binding.setUserViewModel(toolbar);
        viewModel = new NotificationSettingViewModel(this);
        binding.setNotificationViewModel(viewModel);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));

        setupToolbar();

        // LastModule value 2 selects the TLM switch tint and any other value the staffing tint,
        // matching the toolbar colour chosen in setupToolbar.
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            HelperFunction.getInstance().tintSwitchTlm(this, binding.notificationSwitch);
        } else {
            HelperFunction.getInstance().tintSwitchStaffing(this, binding.notificationSwitch);
        }

        // Down and up events still pass through, so the switch still toggles on a tap but can't be
        // dragged.
        binding.notificationSwitch.setOnTouchListener((v, event) -> isMoveEvent(v, event));
        // Settings are loaded once per creation, not on each resume.
        viewModel.loadNotificationSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
        binding.unbind();
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventBus.unregister(this);
        // Saving on every pause covers each way out, whether back, up or switching apps, so the
        // current switch state is always stored.
        viewModel.saveSettings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventBus = EventBus.getInstance();
        eventBus.register(this);
        TrackingHelper.logStaffingEvent(this, "PushNotifications");
    }

    // Consumes move events on the switch
    private static boolean isMoveEvent(View v, MotionEvent event) {
        // getActionMasked strips the pointer index, so moves from any pointer in a multi-touch
        // gesture are caught as well.
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        if (HelperFunction.getInstance().getIntPref(this, "LastModule") == 2) {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
    }

    @Override
    public void onConnectivityChanged(boolean connected) {
    }
}
