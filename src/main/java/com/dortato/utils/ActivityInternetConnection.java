/*
 * Shows a blocking screen bound to a data-binding layout, with this activity as the layout's
 * model. onCreate registers with the shared EventBus and onDestroy unregisters. Each connectivity
 * report is stored in finishRequested, and a true report closes the screen at once. A tap shows
 * the shared progress dialog. If the last report was true, the tap closes the screen; otherwise
 * the dialog is hidden one second later.
 */
package com.dortato.utils;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dortato.sasr.R;

import app.databinding.ProfileBaseBinding;
import app.network.EventBus;
import app.network.ConnectivityCallback;
import viewmodel.ViewClickListener;

/**
 * Blocking screen shown while offline. It closes when the EventBus reports connectivity,
 * or on a tap once connectivity has returned.
 */
public class ActivityInternetConnection extends AppCompatActivity implements ConnectivityCallback, ViewClickListener {

    private EventBus connectionMonitor;
    /**
     * Holds the latest value passed to onConnectivityChanged and stays false until the first
     * report arrives, so taps before any report never close the screen.
     */
    boolean finishRequested;

    private static void releaseHelper() {
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * The empty override swallows the back press, so back navigation cannot leave this screen.
     */
    @Override
    public void onBackPressed() {
        // back navigation is blocked until the connection is restored
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProfileBaseBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_netwok_connection);
        binding.setProfileModel(this);
        connectionMonitor = EventBus.getInstance();
        connectionMonitor.addListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HelperFunction.getInstance().dismissProgressDialog();
        // Pairs with addListener in onCreate so the bus stops calling this activity once it is
        // destroyed.
        connectionMonitor.removeListener(this);
    }

    @Override
    public void onViewClick(View view) {
        HelperFunction.getInstance().showProgressDialog(this);
        if(!finishRequested) {
            // The dialog is dismissed after 1000 ms, which gives a tap visible feedback while
            // still offline.
            new Handler().postDelayed(ActivityInternetConnection::releaseHelper, 1000);
        }
        if(finishRequested) {
            HelperFunction.getInstance().dismissProgressDialog();
            finish();
        }
    }

    @Override
    public void onConnectivityChanged(boolean isInternetAvailable) {
        // The flag is overwritten on every report, so a later false report undoes an earlier true
        // one before any tap.
        finishRequested = isInternetAvailable;
        if(isInternetAvailable){
            HelperFunction.getInstance().dismissProgressDialog();
            finish();
        }
    }
}
