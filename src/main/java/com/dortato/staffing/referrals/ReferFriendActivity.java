/*
 * Hosts the refer-a-friend fragment in a common frame layout. A module code read from the launch
 * intent picks the theme and the header colour, and is passed on to the fragment as "classType".
 * The module extra is honoured only when the intent's component has the fixed package name checked
 * below. Otherwise the default module 101 is used. Both the back press and any header click finish
 * the activity.
 */
package com.dortato.staffing.referrals;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dortato.sasr.R;

import app.base.BaseChatActivity;
import app.databinding.FrameBinding;
import app.referral.ui.ReferFriendFragment;
import viewmodel.ViewClickListener;

public class ReferFriendActivity extends BaseChatActivity implements ViewClickListener {
    private FrameBinding binding;

    /**
     * Must run after the binding is set in onCreate, because it writes to the header views.
     */
    private void configureModule() {
        // 101 is the default module; 102 selects the TLM colours and theme
        int module = 101;
        if (getIntent().getComponent() != null && getIntent().getComponent().getPackageName().equals("com.dortato.sasr")) {
            // An intent from the matching package that has no "module" extra gets 101: the
            // referrals title with the default header.
            module = getIntent().getIntExtra("module", 101);
            binding.itemBinding.titleText.setText(this.getResources().getString(R.string.referrals));
            if (module == 102) {
                binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorTLM);
            } else {
                applyDefaultHeader();
            }
        } else {
            // Other launches keep module 101 and the layout's own title text.
            applyDefaultHeader();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("classType", module);
        Fragment fragment = new ReferFriendFragment();
        fragment.setArguments(bundle);
        // The fragment receives the module even when the header fell back to the default; for
        // example, a matching intent with module 103 still passes 103.
        this.showFragment(fragment);
    }

    private void applyDefaultHeader() {
        binding.itemBinding.cardLayout.setBackgroundResource(R.color.colorStaffing);
        binding.itemBinding.actionButton.setVisibility(View.INVISIBLE);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Uses the same intent test as configureModule so the theme matches the header colour;
        // other launches keep the base theme unchanged.
        if (getIntent().getComponent() != null && getIntent().getComponent().getPackageName().equals("com.dortato.sasr")) {
            int module = getIntent().getIntExtra("module", 101);
            if (module == 102) {
                theme.applyStyle(R.style.TLMModuleTheme, true);
            } else {
                theme.applyStyle(R.style.AppTheme, true);
            }
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish runs after the default back handling, so one back press closes this activity.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agency_common);
        binding.bindMainViewModel(this);
        this.configureModule();
    }

    @Override
    public void onViewClick(View view) {
        // Every click routed here acts as back, whatever the view.
        onBackPressed();
    }
}
