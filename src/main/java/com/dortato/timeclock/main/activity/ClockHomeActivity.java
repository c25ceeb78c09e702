package com.dortato.timeclock.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ClockHomeBinding;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.timeclock.main.viewmodel.ClockHomeViewModel;
import com.dortato.utils.HelperFunction;

public class ClockHomeActivity extends androidx.appcompat.app.AppCompatActivity {
    private ClockHomeBinding binding;
    private ClockHomeViewModel clockHomeViewModel;
    private ObservableString userViewModel;
    /**
     * Set by the first back press and cleared 2000 ms later. While it is true, the next press
     * leaves the screen.
     */
    private boolean backPressPending = false;

    private void setupHeader() {
        userViewModel.setValue(getString(R.string.home));
        binding.emptyState.divider.setVisibility(View.GONE);
        binding.emptyState.toolbarTitle.setAllCaps(true);
    }

    private void clearBackPressPending() {
        backPressPending = false;
    }

    private void onToolbarNavigationClick(View view) {
        onBackPressed();
    }

    private void setupToolbar() {
        setSupportActionBar(binding.emptyState.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.emptyState.toolbar.setBackgroundResource(R.color.colorTLM);
        binding.emptyState.toolbarTitle.setAllCaps(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        binding.emptyState.toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(view));
    }

    /**
     * There are three paths. Opened from the side menu, it leaves at once. Opened from the enrollment
     * or staffing home, it hands "LastModule" = 1 and "TlmStaffingNavigation" = true to
     * HelperFunction and then leaves. Otherwise a double press is required.
     */
    @Override
    public void onBackPressed() {
        if (!clockHomeViewModel.isFromSideMenu) {
            if (clockHomeViewModel.isEnrollHome || clockHomeViewModel.isStaffingMainHome) {
                HelperFunction.getInstance().saveSecureInt(this, "LastModule", 1);
                HelperFunction.getInstance().saveBoolean(this, "TlmStaffingNavigation", true);
                super.onBackPressed();
            } else {
                // A second press within two seconds clears the agency and leaves
                if (backPressPending) {
                    HelperFunction.getInstance().saveSecureInt(this, "AGENCY_ID", -1);
                    super.onBackPressed();
                } else {
                    HelperFunction.getInstance().showShortToast(this, getString(R.string.double_back_press));
                    backPressPending = true;
                    // The 2000 ms delay is the double-press window, and a press after it counts as
                    // a first press again.
                    new Handler().postDelayed(() -> clearBackPressPending(), 2000);
                }
            }
        } else {
            super.onBackPressed();
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_agency_client);
        HelperFunction.getInstance().removeKey(this);
        clockHomeViewModel = new ClockHomeViewModel(this);
        // Extras are read only when the intent's component package is "com.dortato.sasr". A null
        // intent or null component sets all four flags false. Any other package leaves the flags
        // as the view model set them.
        if (getIntent() != null) {
            if (getIntent().getComponent() != null) {
                if (getIntent().getComponent().getPackageName().equals("com.dortato.sasr")) {
                    // Each flag reads the extra of the same name. A missing extra gives false.
                    clockHomeViewModel.isFromSideMenu = getIntent().getBooleanExtra("isFromSideMenu", false);
                    clockHomeViewModel.isModuleSelection = getIntent().getBooleanExtra("isModuleSelection", false);
                    clockHomeViewModel.isStaffingMainHome = getIntent().getBooleanExtra("isStaffingMainHome", false);
                    clockHomeViewModel.isEnrollHome = getIntent().getBooleanExtra("isEnrollHome", false);
                }
            } else {
                // With every flag false, a back press takes the double-press path.
                clockHomeViewModel.isFromSideMenu = false;
                clockHomeViewModel.isModuleSelection = false;
                clockHomeViewModel.isStaffingMainHome = false;
                clockHomeViewModel.isEnrollHome = false;
            }
        } else {
            clockHomeViewModel.isFromSideMenu = false;
            clockHomeViewModel.isModuleSelection = false;
            clockHomeViewModel.isStaffingMainHome = false;
            clockHomeViewModel.isEnrollHome = false;
        }
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        // Must exist before setupHeader runs, because setupHeader sets the title on it.
        userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        binding.setClockHomeViewModel(clockHomeViewModel);
        setupToolbar();
        setupHeader();
    }
}
