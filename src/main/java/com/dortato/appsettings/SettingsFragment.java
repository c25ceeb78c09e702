/*
 * Settings screen that inflates its layout through data binding and builds a
 * SettingFragmentDataModel over that binding. It registers itself as presenter, so taps on the
 * options arrive in onViewClick. onCreateView chooses visible option rows and dividers from the
 * fragment arguments, the stored login type and the disclosure preference, then hides a fixed set
 * regardless. onViewClick drops rapid repeat taps, then either starts an activity carrying the
 * view model's tlm flag as "isTLM", toggles the language panel, or delegates to the view model.
 * The binding lives from onCreateView until onDestroyView unbinds it.
 */
package com.dortato.appsettings;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.SettingsBinding;

import com.dortato.appsettings.viewmodel.SettingFragmentDataModel;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ViewClickListener;

public class SettingsFragment extends Fragment implements ViewClickListener {
    private SettingsBinding binding;
    private SettingFragmentDataModel viewModel;
    /**
     * Elapsed-realtime milliseconds of the last accepted tap; 0 means no tap blocks the next one.
     */
    private long lastClickTime = 0;

    private void openCancelAccount() {
        Intent intent = new Intent(getContext(), CancelAccountConfirmationActivity.class);
        // Reads the view model, so this only works after onCreateView has built it.
        intent.putExtra("isTLM", viewModel.tlmFlag.get());
        startActivity(intent);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        viewModel = new SettingFragmentDataModel(getActivity(), binding);
        binding.setSettingsDataModel(viewModel);
        binding.setPresenter(this);
        Bundle bundle = getArguments();
        // When arguments exist, the flag is set true and kept only if "module" is 102; a missing
        // key defaults to 101, which sets it false. Without arguments the flag keeps the view
        // model's initial value.
        if (null != bundle) {
            viewModel.tlmFlag.set(true);
            if (bundle.getInt("module", 101) == 102) {
                binding.dividerOne.setVisibility(View.GONE);
                binding.optionNineButton.setVisibility(View.GONE);
            } else
                viewModel.tlmFlag.set(false);
        } else {
            binding.dividerOne.setVisibility(View.VISIBLE);
            binding.optionNineButton.setVisibility(View.VISIBLE);
        }
        // A stored login type of 2 hides options one, three and four with dividers three to five.
        if (HelperFunction.getInstance().getIntegerPref(getContext(), "LOGIN_TYPE") == 2) {
            binding.optionOneButton.setVisibility(View.GONE);
            binding.optionFourButton.setVisibility(View.GONE);
            binding.optionThreeButton.setVisibility(View.GONE);
            binding.dividerThree.setVisibility(View.GONE);
            binding.dividerFour.setVisibility(View.GONE);
            binding.dividerFive.setVisibility(View.GONE);
        }
        // The disclosure option and its divider show only when the "DISCLOSURE_REQUIRED"
        // preference is true.
        if (!HelperFunction.getInstance().getBooleanPref(getContext(), "DISCLOSURE_REQUIRED")) {
            binding.optionSixButton.setVisibility(View.GONE);
            binding.dividerSeven.setVisibility(View.GONE);
        } else {
            binding.optionSixButton.setVisibility(View.VISIBLE);
            binding.dividerSeven.setVisibility(View.VISIBLE);
        }
        // These run after the checks above and override them, so option one, option eight, option
        // five and dividers one, three and six end up gone in every case.
        binding.optionEightButton.setVisibility(View.GONE);
        binding.optionOneButton.setVisibility(View.GONE);
        binding.dividerOne.setVisibility(View.GONE);
        binding.dividerThree.setVisibility(View.GONE);
        binding.optionFiveButton.setVisibility(View.GONE);
        binding.dividerSix.setVisibility(View.GONE);

        // Called once the binding carries the view model, so the indicators land on the inflated
        // views.
        viewModel.updateLanguageIndicators();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the inflate in onCreateView; the field still points at the unbound binding
        // afterwards.
        binding.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a "Settings" tracking event on every resume, not only the first display.
        TrackingHelper.logStaffingEvent(getContext(), "Settings");
    }

    @Override
    public void onViewClick(View view) {
        // Taps within 500 ms of the last accepted one are dropped, except the language toggle.
        // With a last tap at 10,000 ms, a tap at 10,300 is ignored without updating the time, so a
        // tap at 10,600 passes.
        if (view.getId() != R.id.btn_changeLanguage)
            if ((SystemClock.elapsedRealtime() - lastClickTime < 500)) {
                return;
            }
        lastClickTime = SystemClock.elapsedRealtime();

        int id = view.getId();
        if (id == R.id.btn_provideFeedback) {
            Intent intent = new Intent(getContext(), FeedBackActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            startActivity(intent);
        } else if (id == R.id.btn_pushNotification) {
            Intent intent = new Intent(getContext(), NotificationSettingsActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            startActivity(intent);
        } else if (id == R.id.btn_changeEmail) {
            Intent intent = new Intent(getContext(), ChangeEmailActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            startActivity(intent);
        } else if (id == R.id.btn_changePassword) {
            Intent intent = new Intent(getContext(), ChangePasswordActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            startActivity(intent);
        } else if (id == R.id.btn_privacyPolicy) {
            Intent intent = new Intent(getContext(), PrivacyPolicySettingActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            intent.putExtra("isFromSettings", true);
            startActivity(intent);
        } else if (id == R.id.btn_terms) {
            Intent intent = new Intent(getContext(), TermsSettingsActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            intent.putExtra("isFromSettings", true);
            startActivity(intent);
        } else if (id == R.id.btn_changeLanguage) {
            // Zeroing the time means the toggle never blocks the next tap on any option.
            lastClickTime = 0;
            // isShown is true only when the panel and all its ancestors are visible. A visible
            // panel is collapsed with a right arrow, otherwise it expands with a down arrow.
            if (binding.bottomLayout.isShown()) {
                binding.bottomLayout.setVisibility(View.GONE);
                binding.optionTwoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, R.drawable.ic_settings_arrow_right, 0);
            } else {
                // Must run before the visibility change so the framework animates the expansion.
                TransitionManager.beginDelayedTransition(binding.bottomLayout);
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.optionTwoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_language, 0, R.drawable.ic_down_arrow, 0);
            }
        } else if (id == R.id.languageEnglishButton) {
            // The view model receives 1 for English here and 2 for Spanish below.
            viewModel.changeLanguage(1);
        } else if (id == R.id.languageSpanishButton) {
            viewModel.changeLanguage(2);
        } else if (id == R.id.btn_disclosure) {
            // The disclosure option starts no activity here; it asks the view model to load the
            // agency list.
            viewModel.loadAgencyList();
        } else if (id == R.id.btn_changeQueAns) {
            Intent intent = new Intent(getContext(), SecurityQAActivity.class);
            intent.putExtra("isTLM", viewModel.tlmFlag.get());
            startActivity(intent);
        } else if (id == R.id.profileSettings) {
            Intent profileIntent = new Intent(getContext(), ProfileSettingsActivity.class);
            profileIntent.putExtra("isTLM", viewModel.tlmFlag.get());
            startActivity(profileIntent);
        } else if (id == R.id.btn_changeMobile) {
            // Same launch pattern as the other options, with putExtra chained onto the new intent.
            startActivity(new Intent(getContext(), ChangeMobileActivity.class).putExtra("isTLM", viewModel.tlmFlag.get()));
        } else if (id == R.id.btn_deleteAccount) {
            openCancelAccount();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Adds nothing beyond the superclass; all view setup happens in onCreateView.
        super.onViewCreated(view, savedInstanceState);
    }
}
