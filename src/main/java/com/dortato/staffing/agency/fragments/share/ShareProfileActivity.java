/*
 * Activity that switches between a profile-sharing fragment and a share-history fragment. onCreate
 * binds the layout, attaches a ViewStateVM and registers the activity as click handler, then
 * setupViews opens the share fragment; onViewClick swaps fragments when a button is tapped. Each
 * switch sets showLoading and showEmpty together, to 1 for sharing and 2 for history, so the bound
 * views stay in step with the fragment on screen.
 */
package com.dortato.staffing.agency.fragments.share;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.share.viewmodel.ViewStateVM;
import com.dortato.utils.HelperFunction;

import app.base.BaseChatActivity;
import app.databinding.ShareFragmentBinding;

import fragments.ProfileShareFragment;
import fragments.ShareHistoryFragment;

import viewmodel.ViewClickListener;

public class ShareProfileActivity extends BaseChatActivity implements ViewClickListener {

    private ViewStateVM viewModel;
    private ShareFragmentBinding binding;

    private void setupViews() {
        binding.includeBar.titleText.setText(getResources().getString(R.string.share));
        viewModel.showLoading.set(1);
        viewModel.showEmpty.set(1);
        showFragment(new ProfileShareFragment());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() as well closes this activity after the default back handling has run.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_profile);
        // The binding and the view model must both exist before setupViews runs, because it writes
        // to both.
        viewModel = new ViewStateVM(this);
        binding.setViewModel(viewModel);
        binding.setHandler(this);
        setupViews();
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.navigationIcon:
                onBackPressed();
                break;
            case R.id.shareButton:
                viewModel.showLoading.set(1);
                viewModel.showEmpty.set(1);
                showFragment(new ProfileShareFragment());
                break;
            case R.id.historyButton:
                // Hides the soft keyboard tied to textPrimary before switching to the history
                // fragment.
                HelperFunction.getInstance().hideKeyboard(this, binding.textPrimary);
                viewModel.showLoading.set(2);
                viewModel.showEmpty.set(2);
                showFragment(new ShareHistoryFragment());
                break;
            default:
                break;
        }
    }
}
