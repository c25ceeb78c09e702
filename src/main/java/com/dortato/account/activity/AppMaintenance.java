/*
 * Shows a maintenance message that cannot be left with the back button. onCreate applies the saved
 * language to the app resources and then calls onConfigurationChanged itself, which sets the
 * message text in that language.
 */
package com.dortato.account.activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.ImageLayoutBinding;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.util.Locale;

public class AppMaintenance extends BaseChatActivity {

	private ImageLayoutBinding binding;

	@Override
	public void onBackPressed() {
		//Back presses are ignored while the maintenance screen is shown
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The text is reloaded from resources on each configuration change, so it follows the
		// locale most recently applied.
		binding.titleText.setText(R.string.maintenance_message);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance);
		// Must run after setContentView, because the onConfigurationChanged call it makes writes
		// to binding.
		applyLocale();
	}

	private void applyLocale() {
		String language = HelperFunction.getInstance().getSelectedLanguage(this);
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Configuration config = new Configuration();
		config.locale = locale;

		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
		// Called directly so the message is filled in at once, without waiting for a system
		// configuration change.
		onConfigurationChanged(config);
	}
}
