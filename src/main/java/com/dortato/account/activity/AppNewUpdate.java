package com.dortato.account.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.base.BaseChatActivity;
import app.databinding.SplashLogoBinding;

import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.util.Locale;

import viewmodel.ViewClickListener;

/**
 * Forced update screen: SplashScreen opens it when the server's app version is newer than this
 * one. It stays until the user leaves for the store page of the app.
 */
public class AppNewUpdate extends BaseChatActivity implements ViewClickListener {

	private SplashLogoBinding binding;

	@Override
	public void onBackPressed() {
		//Back presses are ignored while an update is required
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		binding.subtitleText.setText(R.string.new_version_message);
		binding.actionButton.setText(R.string.update_now);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_new_app_update);
		binding.setPresenter(this);
		applyLocale();
	}

	@Override
	public void onViewClick(View view) {
		Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
		if (store.resolveActivity(getPackageManager()) != null) {
			startActivity(store);
		}
	}

	private void applyLocale() {
		Locale locale = new Locale(HelperFunction.getInstance().getSelectedLanguage(this));
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getResources().updateConfiguration(config, getResources().getDisplayMetrics());
		onConfigurationChanged(config);
	}
}
