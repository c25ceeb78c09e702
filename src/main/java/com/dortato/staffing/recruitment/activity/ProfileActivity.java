package com.dortato.staffing.recruitment.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.transition.TransitionManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.sendbird.android.SendBirdException;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.FormTab;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.KeyboardVisibilityDetector;
import com.dortato.utils.TrackingHelper;

import app.base.BaseChatActivity;

import app.databinding.ProfileBinding;

import app.contactaddress.AcknowledgementFragment;
import app.contactaddress.AddressFragment;
import app.contactaddress.BasicInfoFragment;
import app.contactaddress.ContactAddressInfoFragment;
import app.contactaddress.EducationFragment;
import app.contactaddress.EeoFragment;
import app.contactaddress.ExperienceFragment;
import app.contactaddress.JobsFragment;
import app.contactaddress.ProfileFormFragment;
import app.contactaddress.ReferencesFragment;
import app.contactaddress.SkillsFragment;
import app.contactaddress.UploadDocumentsFragment;
import app.contactaddress.WorkHistoryFragment;

import app.network.ConnectivityCallback;
import app.network.EventBus;

import viewmodel.ViewClickListener;

import database.AppDatabaseProvider;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.User;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseChatActivity implements ViewClickListener, ConnectivityCallback, ApiResponseHandler {
    private ProfileBinding binding;
    public ProfileViewModel profileViewModel;
    private int initialPageIndex;
    private LinearLayout tabStrip;
    public int totalTabs;
    boolean isShadowShown = false;
    private ObservableString userViewModel;
    private int selectedTabIndex = 0;
    private boolean isOnline;
    private Snackbar offlineSnackbar;
    private EventBus chatManager;
    public Button nextButton;
    public ImageView previousButton;
    private com.google.gson.Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = new com.google.gson.Gson();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_creation);
        userViewModel = new ObservableString();
        binding.setUserViewModel(userViewModel);
        binding.setHandler(this);
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSavedLanguage(this));
        setupToolbar();
        setupViewModel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectedTabIndex = 0;
        TrackingHelper.logStaffingEvent(this, "Profile");
        if (!(currentFragment instanceof UploadDocumentsFragment))
            syncProfile();
        registerMessageReceiver();
        chatManager = EventBus.getInstance();
        chatManager.register(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newMessageReceiver);
        disconnectChat();
        chatManager.unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        disconnectChat();
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        HelperFunction.getInstance().hideKeyboard(this, binding.tabsBinding.nextButton);
        if (isShadowShown)
            hideShadow();
        else {
            disconnectChat();
            super.onBackPressed();
            finish();
        }
    }

    private void setupToolbar() {
        setSupportActionBar(binding.tabsBinding.includedBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        userViewModel.setValue(getString(R.string.application));
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_menu_back);
        binding.tabsBinding.includedBinding.toolbar.setBackgroundResource(R.color.colorStaffing);
        binding.tabsBinding.includedBinding.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void setupViewModel() {
        initialPageIndex = getIntent().getIntExtra("pageIndex", initialPageIndex);
        profileViewModel = new ProfileViewModel(this, this);
        binding.setProfileViewModel(profileViewModel);
        binding.executePendingBindings();
        KeyboardVisibilityDetector.register(this, isVisible -> {
            updateProgressVisibility(isVisible);
        });
    }

    private void updateProgressVisibility(boolean isTrue) {
        View rootView = binding.tabsBinding.rootLayout;
        if (rootView != null) {
            if (isTrue)
                rootView.setVisibility(View.GONE);
            else {
                TransitionManager.beginDelayedTransition(binding.rootLayout);
                binding.tabsBinding.rootLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupTabs() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSavedLanguage(this));
        setupViewPager();
        TabLayout tabLayout = binding.tabsBinding.tabLayout;
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE); // Enables horizontal scrolling
        tabStrip = (LinearLayout) tabLayout.getChildAt(0);

        for (int i = 0; i < tabStrip.getChildCount(); i++)
            tabStrip.getChildAt(i).setOnTouchListener(ProfileActivity::consumeTouch);
        setupInitialTab();
    }

    private void setupInitialTab() {
        try {
            totalTabs = getIntent().getIntExtra("totalTabs", initialPageIndex);
            HelperFunction.getInstance().saveIntPref(this, "submittedTabs", totalTabs);
            if (initialPageIndex == -1 || initialPageIndex == 0) {
                initialPageIndex = 0;
                currentFragment = profileViewModel.tabs.get(0).getFragment();
            } else
                currentFragment = profileViewModel.tabs.get(initialPageIndex).getFragment();
            selectTab(initialPageIndex);

            for (int i = 0; i <= totalTabs; i++) {
                if (tabStrip == null)
                    System.out.print("TabStringNull");
                else {
                    if (tabStrip != null && tabStrip.getChildAt(i) != null) {
                        tabStrip.getChildAt(i).setOnTouchListener(ProfileActivity::ignoreTouchEvent);
                    }
                }

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        HelperFunction.getInstance().hideProgressDialog();
    }

    private static boolean ignoreTouchEvent(View v, MotionEvent event) {
        return false;
    }

    private void selectTab(int position) {

        if (position > 0) {
            for (int i = 0; i < position - 1; i++) {
                if (tabStrip == null)
                    System.out.print("TabStringNull");
                else
                    tabStrip.getChildAt(position == 0 ? 0 : position - 1).setOnTouchListener(ProfileActivity::passTouchOnTab);
            }
        } else if (position == 0)
            tabStrip.getChildAt(0).setOnTouchListener(ProfileActivity::passTouchOnFirstTab);

        updateNavigationButtons(initialPageIndex);
        currentFragment = profileViewModel.tabs.get(position).getFragment();
        binding.tabsBinding.viewPager.setCurrentItem(position);
    }

    private void setupViewPager() {
        binding.tabsBinding.tabLayout.setupWithViewPager(binding.tabsBinding.viewPager);
        binding.tabsBinding.viewPager.setPagingEnabled(false); // Disable swipe
        binding.tabsBinding.viewPager.setOffscreenPageLimit(profileViewModel.tabs.size());
        binding.tabsBinding.viewPager.setAdapter(profileViewModel.getTabsAdapter());
        binding.tabsBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentFragment = profileViewModel.tabs.get(position).getFragment();
                updateNavigationButtons(position);
            }


        });
    }


    private static boolean passTouchOnTab(View v, MotionEvent event) {
        return false;
    }

    private static boolean passTouchOnFirstTab(View v, MotionEvent event) {
        return false;
    }

    private static boolean consumeTouch(View v, MotionEvent event) {
        return true; // Block all touch events
    }

    private void registerMessageReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(newMessageReceiver,
                new IntentFilter("ACTION_NEW_CHAT_MESSAGE")
        );
    }

    public BroadcastReceiver newMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            syncProfile();
        }
    };


    @Override
    public void onViewClick(View v) {
        if (v.getId() == R.id.previousButton) {
            goToPreviousTab();
        } else if (v.getId() == R.id.reviewAndSubmit) {
            submitCurrentFragment();
        } else if (v.getId() == R.id.shadowView) {
            hideShadow();
        }
    }

    /**
     * Connects to chat so the chat channel data can be refreshed
     */
    private void syncProfile() {
        String channelUrl;
        if (AppConstants.sasrTarget.equals(""))
            channelUrl = HelperFunction.getInstance().getStoredString(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        else
            channelUrl = HelperFunction.getInstance().getStoredString(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
        if (!channelUrl.equals(""))
            SendBird.connect(channelUrl, (user, e) -> onGroupChannelCreated(user, e));

    }

    /**
     * After the chat is connected, create the chat channel and read its unread count
     */
    private void onGroupChannelCreated(User user, SendBirdException e) {
        if (e != null) {
            return;
        }

        loadProfileImage();

    }

    /**
     * Creates the agency chat channel with the profile image as cover and stores its unread count
     */
    private void loadProfileImage() {
        try {
            String channelUrl;
            if (AppConstants.sasrTarget.equals(""))
                channelUrl = HelperFunction.getInstance().getStoredString(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
            else
                channelUrl = HelperFunction.getInstance().getStoredString(this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
            String aGuid = HelperFunction.getInstance().getStringPref(this, "AGENCY_GUID");
            List<String> userList = new ArrayList<>();
            userList.add(aGuid);
            GroupChannel.createChannelWithUserIds(userList, true, aGuid.concat(channelUrl), AppConstants.userImageUrl + HelperFunction.getInstance().getStringPref(this, "PROFILEIMAGE"), aGuid.concat(channelUrl), "", (groupChannel, e) -> {
                if (e != null) { // Error.
                    return;
                }

                int alertCount = groupChannel.getUnreadCount();

                if (alertCount > 0) {
                    selectedTabIndex = alertCount;
                } else {
                    selectedTabIndex = 0;
                }
                disconnectChat();
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    protected void submitCurrentFragment() {
        int index = binding.tabsBinding.viewPager.getCurrentItem();

        if (index < profileViewModel.tabs.size()) {
            FormTab tab = profileViewModel.tabs.get(index);
            Fragment currentFragment = tab.getFragment();

            if (currentFragment instanceof ContactAddressInfoFragment)
                ((ContactAddressInfoFragment) currentFragment).onNextClick();
            else if (currentFragment instanceof BasicInfoFragment)
                ((BasicInfoFragment) currentFragment).validateInput();
            else if (currentFragment instanceof EducationFragment)
                ((EducationFragment) currentFragment).setAutoSaveEnabled(false);
            else if (currentFragment instanceof SkillsFragment)
                ((SkillsFragment) currentFragment).disableEditing();
            else if (currentFragment instanceof WorkHistoryFragment)
                ((WorkHistoryFragment) currentFragment).setEditable(false);
            else if (currentFragment instanceof ExperienceFragment)
                ((ExperienceFragment) currentFragment).setEditable(false);
            else if (currentFragment instanceof JobsFragment)
                ((JobsFragment) currentFragment).setEditable(false);
            else if (currentFragment instanceof UploadDocumentsFragment)
                ((UploadDocumentsFragment) currentFragment).refreshDocuments();
            else if (currentFragment instanceof ProfileFormFragment)
                ((ProfileFormFragment) currentFragment).submitForm();
            else if (currentFragment instanceof AddressFragment)
                ((AddressFragment) currentFragment).submit();
            else if (currentFragment instanceof ReferencesFragment)
                ((ReferencesFragment) currentFragment).refreshReferences();
            else if (currentFragment instanceof EeoFragment)
                ((EeoFragment) currentFragment).refreshData();
            else if (currentFragment instanceof AcknowledgementFragment)
                ((AcknowledgementFragment) currentFragment).submit();
        }
    }

    @Override
    public void responseManage(Object response, int requestCode) {
        binding.setHandler(this);
        previousButton = binding.tabsBinding.nextImage;
        nextButton = binding.tabsBinding.nextButton;
        binding.executePendingBindings();
        setupTabs();
    }


    private void updateNavigationButtons(int position) {
        nextButton.setVisibility(View.VISIBLE);
        if (position <= 0)
            previousButton.setVisibility(View.INVISIBLE);
        else
            previousButton.setVisibility(View.VISIBLE);

        if (position == profileViewModel.tabs.size() - 1) {
            if (HelperFunction.getInstance().getBooleanPrefTrue(this, "isProfileReviewSubmit"))
                nextButton.setText(R.string.save_next);
            else
                nextButton.setText(R.string.review);
        } else
            nextButton.setText(R.string.save_next);
    }

    @Override
    public void onConnectivityChanged(boolean networkEnabled) {
        isOnline = networkEnabled;

        if (!isOnline)
            showNoInternetSnackbar();
        if (!isOnline)
            showOfflineDialog();
        if (isOnline && offlineSnackbar != null) {
            offlineSnackbar.dismiss();
            Fragment currentFragment = profileViewModel.getTabsAdapter().getCurrentFragment();
            currentFragment.onResume();
            currentFragment.setUserVisibleHint(true);
        }

    }



    private void showNoInternetSnackbar() {
        offlineSnackbar = Snackbar.make(binding.rootLayout, getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_INDEFINITE);
        offlineSnackbar.setActionTextColor(getResources().getColor(R.color.colorDarkRed));
        offlineSnackbar.setAction(getString(R.string.retry_space), this::onRetryClick);
        offlineSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onShown(Snackbar sb) {
                super.onShown(sb);
                sb.getView().findViewById(R.id.snackbar_action).setOnClickListener(this::onSnackbarAction);
            }

            private void onSnackbarAction(View view) {
                if (isOnline) {
                    offlineSnackbar.dismiss();
                    profileViewModel.getTabsAdapter().getCurrentFragment().setUserVisibleHint(true);
                }
                if (!isOnline) {
                    onRetryClick(view);
                    new Handler().postDelayed(() -> dismissProgress(), 1000);
                }
            }

            private void dismissProgress() {
                HelperFunction.getInstance().hideProgressDialog();
            }
        });
        offlineSnackbar.show();
    }

    private void onRetryClick(View v) {
        HelperFunction.getInstance().retryConnection(this);
    }

    private void showOfflineDialog() {
        List<?> offlineLogin = AppDatabaseProvider.getInstance(this).getDatabase().getOfflineLoginDao().getByLoginId(HelperFunction.getInstance().getLoginPref(this, "CURRENT_USER_LOGIN_ID"));
        if (offlineLogin != null && offlineLogin.size() > 0) {
            Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_offline);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().dimAmount = 0.8f;
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((TextView) dialog.findViewById(R.id.titleText)).setText(R.string.offline_title);
            ((TextView) dialog.findViewById(R.id.typeText)).setText(R.string.offline_message_continue);
            dialog.findViewById(R.id.cancelButton).setOnClickListener(v -> dismissDialog(dialog, v));
            dialog.findViewById(R.id.okButton).setOnClickListener(v -> onOfflineContinue(dialog, v));
            dialog.show();
        }
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onOfflineContinue(Dialog dialog, View v) {
        dialog.dismiss();
        openClockHome();
    }

    public void openClockHome() {
        HelperFunction.getInstance().saveIntPref(this, "LastModule", 2);
        HelperFunction.getInstance().saveBooleanPref(this, "TlmStaffingNavigation", Boolean.TRUE);
        Intent intent = new Intent(this, ClockHomeActivity.class);
        intent.putExtra("isEnrollHome", true);
        this.startActivity(intent);
        this.overridePendingTransition(R.anim.animate_shrink_enter, R.anim.animate_shrink_exit);
    }

    public void goToNextTab() {
        int currentIndex = binding.tabsBinding.viewPager.getCurrentItem();
        int nextIndex = currentIndex + 1;
        currentFragment = profileViewModel.tabs.get(currentIndex).getFragment();
        if (nextIndex < profileViewModel.tabs.size())
            selectTab(nextIndex);
        else {
            if (!HelperFunction.getInstance().getBooleanPrefTrue(this, "isProfileReviewSubmit")) {
                Intent intent = new Intent(this, ReviewSubmitChangesActivity.class);
                intent.putExtra("totalTabs", currentIndex);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, EnrollProcessHome.class);
                startActivity(intent);
                finishAffinity();

            }
        }
    }


    private void goToPreviousTab() {
        int currentItem = binding.tabsBinding.viewPager.getCurrentItem();
        if (currentItem > 0) { // Prevent going to negative index
            selectTab(currentItem - 1);
        }
    }

    private void hideShadow() {
        isShadowShown = false;
        binding.shadowView.setVisibility(View.GONE);
    }

}
