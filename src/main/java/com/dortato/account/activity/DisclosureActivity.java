/*
 * Runs the disclosure consent screen. onCreate applies the saved language, reads agencyId from the
 * intent, and builds a DisclosureViewModel seeded with that id and two stored submission ids
 * before calling loadDisclosureSettings. The submit click calls saveDisclosureSettings. When the
 * view model reports completion through onComplete, the DISCLOSURE flag is stored and the screen
 * either returns to settings or submits the profile. The theme and toolbar colour are picked from
 * the "isTLM" extra and the stored "LastModule" value.
 */
package com.dortato.account.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.DisclosureBinding;

import com.dortato.account.userviewmodel.DisclosureViewModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.CompletionCallback;
import viewmodel.ViewClickListener;

import java.util.Locale;

public class DisclosureActivity extends BaseChatActivity implements ViewClickListener, CompletionCallback{
	private DisclosureBinding binding;
	private DisclosureViewModel viewModel;
	/**
	 * Taken from the "agencyId" extra, defaulting to 0, and handed to the view model as
	 * settingsUserId.
	 */
	private int agencyId;

	/**
	 * Same steps as AppMaintenance: resources are switched to the saved language, and
	 * onConfigurationChanged is invoked directly.
	 */
	private void applyLocale() {
		String language = HelperFunction.getInstance().getSelectedLanguage(this);
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Configuration config = new Configuration();
		config.locale = locale;
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
		onConfigurationChanged(config);
	}

	private void setupViewModel()
	{
		HelperFunction.getInstance().tintRadioButton(this,binding.fourthOptionButton);
		HelperFunction.getInstance().tintRadioButton(this,binding.secondOptionButton);
		HelperFunction.getInstance().tintRadioButton(this,binding.thirdOptionButton);
		HelperFunction.getInstance().tintRadioButton(this,binding.firstOptionButton);

		// The id fields are set right after construction, so loadDisclosureSettings in onCreate
		// sees them.
		viewModel = new DisclosureViewModel(this, this);
		binding.setDisclosureViewModel(viewModel);
		viewModel.settingsUserId.set(agencyId);
		viewModel.wnTempProfileId.set(HelperFunction.getInstance().getStoredValue(this, "SUBMITTED_WN_TEMP_PROFILE_ID"));
		viewModel.userId.set(HelperFunction.getInstance().getStoredValue(this, "SUBMITTED_USER_ID"));
	}

	private void onNavigationClick(View v) {
		onBackPressed();
	}

    private void setupToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        // A stored value of 2 selects the TLM colour, and any other value selects the staffing
        // colour.
        if (HelperFunction.getInstance().getStoredValue(this, "LastModule")==2) {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.toolbar.toolbarLayout.setBackgroundResource(R.color.colorStaffing);
        }
        binding.toolbar.toolbar.setNavigationOnClickListener((view) -> onNavigationClick(view));
    }

	@Override
	public void onComplete() {
		// The flag is saved before branching, so both the settings path and the profile-submission
		// path record consent.
		HelperFunction.getInstance().saveBoolean(this, "DISCLOSURE", true);
		// When opened from settings, the screen just closes; otherwise, completion continues into
		// submitProfile.
		if (getIntent().getBooleanExtra("fromSettings", false)) {
			onBackPressed();
		} else {
			viewModel.submitProfile();
		}
	}

	@Override
	public Resources.Theme getTheme() {
		// Runs on every getTheme call and forces the chosen style over the base theme, according
		// to the "isTLM" extra.
		Resources.Theme theme = super.getTheme();
		if (getIntent().getBooleanExtra("isTLM", false))
			theme.applyStyle(R.style.TLMModuleTheme, true);
		else
			theme.applyStyle(R.style.AppTheme, true);
		return theme;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_disclosure);
		binding.setClickHandler(this);
		// Runs after the content view exists and before setupViewModel, so later resource lookups
		// use the selected language.
		applyLocale();
		agencyId = getIntent().getIntExtra("agencyId", 0);
		setupViewModel();
		ObservableString userViewModel = new ObservableString();
		binding.setUserViewModel(userViewModel);
		userViewModel.setValue(getResources().getString(R.string.dortato_disclosure).toUpperCase());
        setupToolbar();
        // Runs last, once the view model and its ids are in place.
        viewModel.loadDisclosureSettings();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Logged on each resume, not only the first display.
		TrackingHelper.logStaffingEvent(this, "Disclosure");
	}

	@Override
	public void onViewClick(View view) {
		if (view.getId() == R.id.submitDisclosure) {
			viewModel.saveDisclosureSettings();
		}
	}
}
