/*
 * Shows the notification list for one agency. onCreate binds the layout to a new
 * AgencyHomeViewModel and to an ObservableString that holds the toolbar title. setupData then
 * fills the model from a stored preference and from the launching intent's senderName, profileUrl
 * and agencyId extras. Notifications are reloaded in every onResume, so the list refreshes each
 * time the screen comes back to the foreground. setupData must run after both bindings are
 * assigned, because setupToolbar writes into userProfileViewModel.
 */
package com.dortato.staffing.main.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseChatActivity;
import app.databinding.AgencyHomeFragmentBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel;
import com.dortato.utils.HelperFunction;

public class AgencyNotifications extends BaseChatActivity {
    private AgencyHomeFragmentBinding binding;
    private AgencyHomeViewModel agencyHomeViewModel;
    private ObservableString userProfileViewModel;

    private void setupData() {
        agencyHomeViewModel.storedPreference.set(HelperFunction.getInstance().getStringPref(this, "EncBEqxpSSG0jEOG8NTIALMk2y9hpPeM2Q=="));
        if (getIntent() != null) {
            agencyHomeViewModel.senderName.set(getIntent().getStringExtra("senderName"));
            agencyHomeViewModel.profileUrl.set(getIntent().getStringExtra("profileUrl"));
            // A missing agencyId extra yields 0. StaffingHomeActivity adds this extra only when it
            // opens notifications, not chat.
            agencyHomeViewModel.agencyId.set(getIntent().getIntExtra("agencyId", 0));
        }
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this));
        setupToolbar();
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // The visible title comes from the bound ObservableString, because the action bar's own
        // title is switched off two lines below.
        userProfileViewModel.setValue(getString(R.string.notification));
        binding.toolbar.toolbarTitle.setAllCaps(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.toolbar.toolbar.setBackgroundResource(R.color.colorHavelockBlue);
        binding.toolbar.secondIcon.setVisibility(View.GONE);
        // The toolbar's up arrow behaves exactly like the system back button.
        binding.toolbar.toolbar.setNavigationOnClickListener(view -> onNavigationClick(view));
    }

    /**
     * this is called when activity is created
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agency_notifications);
        agencyHomeViewModel = new AgencyHomeViewModel(this);
        binding.setAgencyHomeViewModel(agencyHomeViewModel);
        userProfileViewModel = new ObservableString();
        binding.setUserViewModel(userProfileViewModel);
        setupData();
    }

    @Override
    public void onDestroy() {
        // Chat is disconnected before the base class tears down, while its state is still valid.
        disconnectChat();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        agencyHomeViewModel.loadNotifications();
    }
}
