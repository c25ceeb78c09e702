/*
 * Hosts a SettingsFragment in a shared frame layout, styled by the "module" intent extra: 102
 * selects the TLM colour and theme, and any other value, including the default 101, selects the
 * staffing colour and AppTheme and hides the action button. Each onResume builds a fresh fragment
 * carrying that module id and registers with the EventBus singleton for connectivity changes.
 * onPause unregisters, so registration is paired with the resume/pause cycle. While offline, a
 * snackbar reports no connection and its action either dismisses it once connectivity is back or
 * dismisses the progress dialog after a second.
 */
package com.dortato.timeclock.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.dortato.appsettings.SettingsFragment;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import app.base.BaseChatActivity;
import app.databinding.FrameBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;
import viewmodel.ViewClickListener;

public class SettingsActivity extends BaseChatActivity implements ConnectivityCallback, ViewClickListener {
    /**
     * Last connectivity state reported; the snackbar callback reads it when its action is pressed.
     */
    boolean isConnected;
    private FrameBinding binding;
    private Snackbar snackbar;
    private EventBus connectivityMonitor;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agency_common);
        binding.bindMainViewModel(this);
        setupToolbar();

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super may only pop a fragment back stack, so finish closes the activity regardless.
        finish();
    }

    private void setupToolbar() {
        binding.itemBinding.titleText.setText(getResources().getString(R.string.settings));
        int moduleId = getIntent().getIntExtra("module", 101);
        if (moduleId == 102) {
            binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorStaffing);
            binding.itemBinding.actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Safe to dereference because onResume, which assigns it, always runs before onPause.
        connectivityMonitor.unregister(this);
    }

    /**
     * Called when returning to the activity
     */
    @Override
    protected void onResume() {
        super.onResume();
        Fragment fragment = new SettingsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("module", getIntent().getIntExtra("module", 101));
        fragment.setArguments(arguments);
        // The fragment reads "module" from its arguments, so it matches the colours and theme
        // chosen here.
        showFragment(fragment);
        connectivityMonitor = EventBus.getInstance();
        connectivityMonitor.register(this);

    }

    @Override
    public void onViewClick(View view) {
        // Any click reported through the bound ViewClickListener acts as back.
        onBackPressed();
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        this.isConnected = isConnected;
        if (!isConnected) {
            // Each offline report builds a new snackbar and overwrites the field, so only the
            // latest one is dismissed on reconnect.
            showNoInternetSnackbar();
        }

        if (this.isConnected) {
            if (snackbar != null) {

                snackbar.dismiss();
            }


        }
    }

    private void showNoInternetSnackbar() {
        snackbar = Snackbar
                .make(binding.container, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_SHORT);

        // Changing message text color
        snackbar.setTextColor(getResources().getColor(R.color.colorDarkRed));

        snackbar.setAction(getString(R.string.retry_space), v -> {
            onRetryClicked(v);
        });

        snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
                // After showing, this listener replaces the click handler that setAction installed
                // on the same action view.
                snackbar.getView().findViewById(R.id.snackbar_action).setOnClickListener(view -> {
                    onSnackbarActionClicked(view);
                });
            }

            private void onSnackbarActionClicked(View view) {
                if (isConnected) {

                    snackbar.dismiss();

                }
                if (!isConnected) {
                    // Still offline: dismiss the loader after a short delay
                    final Handler handler = new Handler();
                    // A no-argument Handler posts to the current thread's looper, here the main
                    // thread, after 1000 ms.
                    handler.postDelayed(() -> {
                        refreshData();
                    }, 1000);

                }
            }

            private void refreshData() {
                HelperFunction.getInstance().dismissProgressDialog();
            }
        });
        snackbar.show();
    }

    private void onRetryClicked(View view) {
        // Show a progress dialog while retrying
        HelperFunction.getInstance().showProgressDialog(this);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Same module check as setupToolbar, so the theme and the header colour agree.
        int moduleId = getIntent().getIntExtra("module", 101);
        if (moduleId == 102) {
            theme.applyStyle(R.style.TLMModuleTheme, true);

        } else {
            theme.applyStyle(R.style.AppTheme, true);


        }

        return theme;
    }

}
