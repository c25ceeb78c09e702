/*
 * Hosts a tabbed profile or application form. onCreate inflates the data-bound layout and reads
 * the title, header color and starting tab from the launching intent. It then builds the view
 * model with this activity as its response handler. The tab pager is set up only in
 * responseManage, which then selects the tab chosen earlier. Update clicks go to the fragment on
 * screen, and its type decides the action. The intent's module extra drives both the theme and the
 * header color.
 */
package com.dortato.staffing.agency.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.transition.TransitionManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import fragments.ContactAddressFragment;
import fragments.UpdatableFragment;

import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;

import app.databinding.EmployeeProfileBinding;

import viewmodel.ViewClickListener;

import app.recruitment.adapters.TabPagerAdapter;

import app.contactaddress.AcknowledgementFragment;
import app.contactaddress.AddressFragment;
import app.contactaddress.EducationFragment;
import app.contactaddress.EeoFragment;
import app.contactaddress.ExperienceFragment;
import app.contactaddress.JobsFragment;
import app.contactaddress.ProfileFormFragment;
import app.contactaddress.ReferencesFragment;
import app.contactaddress.SkillsFragment;
import app.contactaddress.UploadDocumentsFragment;
import app.contactaddress.WorkHistoryFragment;

public class EmployeeProfileActivity extends AppCompatActivity implements ViewClickListener, ApiResponseHandler {

    /**
     * Created in setupViewModel. It supplies the tab list and the pager adapter that submitUpdate
     * and onActivityResult query for the current fragment.
     */
    public EmployeeProfileViewModel viewModel;
    private EmployeeProfileBinding binding;
    /**
     * Tab to open once the pager exists. setupToolbar sets it and responseManage applies it; for
     * example, position 3 from a review-submit launch opens the fourth tab.
     */
    private int selectedPosition = 0;

    private void setupViewModel() {
        viewModel = new EmployeeProfileViewModel(this, this);
        // A stored LastModule value of 2 turns on tlmMode and the TLM tab colors. Any other value
        // gets the staffing colors.
        if (HelperFunction.getInstance().getSasrValue(this, "LastModule") == 2) {
            viewModel.tlmMode.set(true);
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorTLM));
            binding.tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorTLM));
        } else {
            viewModel.tlmMode.set(false);
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorStaffing));
            binding.tabLayout.setTabTextColors(getResources().getColor(R.color.colorBlack), getResources().getColor(R.color.colorStaffing));
        }
        // The callback touches binding.actionButton, so binding must already exist; onCreate
        // therefore inflates the layout before calling this method.
        KeyboardVisibilityDetector.register(this, this::setLoadingVisible);
        binding.setViewModel(viewModel);
        // Flushing right away applies tlmMode and the other bound values at once, instead of on
        // the next frame.
        binding.executePendingBindings();
    }

    // Hides the action button while the keyboard is shown, restores it otherwise.
    private void setLoadingVisible(boolean visible) {
        if (visible) {
            binding.actionButton.setVisibility(View.GONE);
        } else {
            // Only the reappearance is animated, over layoutSecondary. Hiding takes effect at
            // once.
            TransitionManager.beginDelayedTransition(binding.layoutSecondary);
            binding.actionButton.setVisibility(View.VISIBLE);
        }
    }

    private void setupToolbar() {
        // 101 is the fallback when the extra is absent, so only an explicit 102 selects the TLM
        // header color.
        int module = getIntent().getIntExtra("module", 101);
        if (getIntent().getBooleanExtra("isReviewSubmit", false)) {
            binding.includeBar.titleText.setText(getResources().getString(R.string.application));
            // Only review-submit launches honor the position extra. Normal profile launches always
            // start on the first tab.
            selectedPosition = getIntent().getIntExtra("position", 0);
        } else {
            binding.includeBar.titleText.setText(getResources().getString(R.string.profile));
            selectedPosition = 0;
        }
        if (module == 102) {
            binding.includeBar.cardLayout.setBackgroundResource(R.color.colorTLM);
        } else {
            binding.includeBar.cardLayout.setBackgroundResource(R.color.colorStaffing);
        }
    }

    private void setupViewPager() {
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Keeping as many offscreen pages as there are tabs retains every page fragment, so edits
        // on a tab survive swiping away and back.
        binding.viewPager.setOffscreenPageLimit(viewModel.formTabs.size());
        binding.viewPager.setAdapter(viewModel.getTabsAdapter());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageSelected(int position) {
                // The keyboard is hidden whenever a page is selected.
                HelperFunction.getInstance().hideKeyboard(EmployeeProfileActivity.this, binding.tabLayout);
            }
        });
        // The container is made visible only here, once the pager has its adapter.
        binding.layoutContainer.setVisibility(View.VISIBLE);
    }

    // Forwards the update action to whichever page fragment is currently shown.
    protected void submitUpdate() {
        TabPagerAdapter adapter = viewModel.getTabsAdapter();
        // Branches are checked in order and the first match wins. A fragment that is both a
        // ContactAddressFragment and an UpdatableFragment therefore gets submitContactInfo only.
        // If the current fragment matches none of the types, or is null, the click does nothing.
        if (adapter.getCurrentFragment() instanceof ContactAddressFragment) {
            ((ContactAddressFragment) adapter.getCurrentFragment()).submitContactInfo();
        } else if (adapter.getCurrentFragment() instanceof UpdatableFragment) {
            ((UpdatableFragment) adapter.getCurrentFragment()).submit();
        } else if (adapter.getCurrentFragment() instanceof EducationFragment) {
            ((EducationFragment) adapter.getCurrentFragment()).setAutoSaveEnabled(false);
        } else if (adapter.getCurrentFragment() instanceof SkillsFragment) {
            ((SkillsFragment) adapter.getCurrentFragment()).disableEditing();
        } else if (adapter.getCurrentFragment() instanceof WorkHistoryFragment) {
            ((WorkHistoryFragment) adapter.getCurrentFragment()).setEditable(false);
        } else if (adapter.getCurrentFragment() instanceof ExperienceFragment) {
            ((ExperienceFragment) adapter.getCurrentFragment()).setEditable(false);
        } else if (adapter.getCurrentFragment() instanceof JobsFragment) {
            ((JobsFragment) adapter.getCurrentFragment()).setEditable(false);
        } else if (adapter.getCurrentFragment() instanceof UploadDocumentsFragment) {
            ((UploadDocumentsFragment) adapter.getCurrentFragment()).refreshDocuments();
        } else if (adapter.getCurrentFragment() instanceof ProfileFormFragment) {
            ((ProfileFormFragment) adapter.getCurrentFragment()).submitForm();
        } else if (adapter.getCurrentFragment() instanceof AddressFragment) {
            ((AddressFragment) adapter.getCurrentFragment()).submit();
        } else if (adapter.getCurrentFragment() instanceof ReferencesFragment) {
            ((ReferencesFragment) adapter.getCurrentFragment()).refreshReferences();
        } else if (adapter.getCurrentFragment() instanceof EeoFragment) {
            ((EeoFragment) adapter.getCurrentFragment()).refreshData();
        } else if (adapter.getCurrentFragment() instanceof AcknowledgementFragment) {
            ((AcknowledgementFragment) adapter.getCurrentFragment()).submit();
        }
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // A missing module extra falls back to 101 and so to AppTheme. applyStyle with force true
        // lets the chosen style's attributes override those already in the theme.
        if (getIntent().getIntExtra("module", 101) == 102) {
            theme.applyStyle(R.style.TLMModuleTheme, true);
        } else {
            theme.applyStyle(R.style.AppTheme, true);
        }
        return theme;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TabPagerAdapter adapter = viewModel.getTabsAdapter();
        // Only WorkHistoryFragment receives results. Results that arrive while any other tab is
        // current are not forwarded.
        if (adapter.getCurrentFragment() instanceof WorkHistoryFragment) {
            adapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation must come before setupToolbar and setupViewModel, because both write to
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_employee_profile);
        binding.setHandler(this);

        // Toolbar setup runs first so that selectedPosition is already set when the view model is
        // created with this activity as its response handler.
        setupToolbar();
        setupViewModel();
    }

    @Override
    public void onViewClick(View view) {
        // Clicks from any other view are ignored.
        if (view.getId() == R.id.updateButton) {
            submitUpdate();
        } else if (view.getId() == R.id.navigationIcon) {
            onBackPressed();
        }
    }

    @Override
    public void responseManage(Object response, int type) {
        // Each call rebuilds the pager and returns to selectedPosition, whatever the response or
        // type. setCurrentItem must follow setupViewPager because the adapter is attached there.
        binding.executePendingBindings();
        setupViewPager();
        binding.viewPager.setCurrentItem(selectedPosition);
    }
}
