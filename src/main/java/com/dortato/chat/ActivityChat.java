/*
 * Runs the chat screen for a single group channel on SendBird. onCreate builds the chat key from a
 * stored preference plus an optional target suffix, saves the agency name and image under chat
 * keys, and asks ChatViewModel to connect. Each onResume refreshes the profile and push token and,
 * when needed, connects again. A successful connect reaches showChannelFragment, which opens the
 * channel from the "channelUrl" extra or creates one with the sender, then shows GroupChatFragment
 * and closes the progress dialog. Connectivity events arrive through the EventBus between onResume
 * and onPause, and back and destroy disconnect SendBird.
 */
package com.dortato.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.chat.GroupChatFragment;
import app.databinding.ChatBinding;
import app.network.ConnectivityCallback;
import app.network.EventBus;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.sendbird.android.SendBirdException;
import com.dortato.account.activity.LoginActivity;
import com.dortato.chat.viewmodel.ChatViewModel;
import com.dortato.core.DortaToApplication;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.timeclock.main.activity.ClockHomeActivity;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.TrackingHelper;

import viewmodel.ViewClickListener;

import com.sendbird.android.SendBird;
import com.sendbird.android.User;
import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * User interface for a specific group channel to send and receive messages in it.
 */
public class ActivityChat extends AppCompatActivity implements ConnectivityCallback, ViewClickListener {

    /**
     * Comes from the "channelUrl" extra, or from the channel created in createGroupChannel.
     */
    private String channelUrl;
    private EventBus connectionHandler;
    private ChatBinding binding;
    private ChatViewModel viewModel;
    /**
     * Stays 0 unless the "activityOpenFrom" extra is present; a value of 1 makes back always route
     * to a home screen, whatever the fragment back stack holds.
     */
    private int openFrom;
    /**
     * Null until a channel fragment has been placed; connectChat only reconnects while CONNECTING
     * once this is set.
     */
    Fragment chatFragment;
    /**
     * Kept so onSnackbarAction can dismiss the snackbar that is currently shown; each offline
     * event replaces it.
     */
    private Snackbar networkSnackbar;
    /**
     * Last value passed to onConnectivityChanged, and false until the first event arrives.
     */
    private boolean connected;
    /**
     * Set in initChatParams and used as the user id for SendBird.connect; it is also appended to
     * the sender id to name new channels.
     */
    String channelKey;

    /**
     * Callback for the connect started in connectChat. An error is printed, the progress dialog is
     * dismissed and no channel is shown. With a "channelUrl" extra that channel opens; without one a new group channel is
     * created with the sender.
     */
    private void onChannelConnected(User user, SendBirdException e) {
        if (e != null) {
            e.printStackTrace();
            HelperFunction.getInstance().dismissProgressDialog();
            return;
        }
        if (getIntent().hasExtra("channelUrl")) {
            showChannelFragment();
        } else {
            createGroupChannel();
        }
    }

    /**
     * Callback used by reconnectChannel. Errors are only printed, and the user argument is
     * ignored.
     */
    private static void onChannelError(User user, SendBirdException e) {
        if (e != null) {
            e.printStackTrace();
        }
    }

    /**
     * Completion callbacks for the disconnects in onBackPressed and onDestroy; both log the same
     * message.
     */
    private static void logDisconnectBack() {
        Log.d("Disconnect", "disconnect");
    }

    private static void logDisconnectDestroy() {
        Log.d("Disconnect", "disconnect");
    }

    /**
     * Action listener given to setAction; it only shows the progress dialog.
     */
    private void onRetryClick(final View view) {
        HelperFunction.getInstance().showProgressDialog(this);
    }

    /**
     * Builds a fresh snackbar on each call, so repeated offline events each show a new one.
     */
    private void showNoInternetSnackbar() {
        networkSnackbar = Snackbar.make(binding.chatLayout,
                getResources().getString(R.string.internet_not_available), Snackbar.LENGTH_SHORT);
        networkSnackbar.setActionTextColor(getResources().getColor(R.color.colorDarkRed));
        networkSnackbar.setAction((getString(R.string.retry_space)), this::onRetryClick);
        networkSnackbar.addCallback(new BaseTransientBottomBar.BaseCallback() {
            @Override
            public void onShown(Object transientBottomBar) {
                bindSnackbarAction((Snackbar) transientBottomBar);
            }

            public void bindSnackbarAction(Snackbar snackbar) {
                super.onShown(snackbar);
                // Setting a click listener on the action view replaces the one installed by
                // setAction, so a tap on the shown snackbar runs onSnackbarAction instead of
                // onRetryClick.
                snackbar.getView().findViewById(R.id.snackbar_action).setOnClickListener(this::onSnackbarAction);
            }

            private void onSnackbarAction(View view) {
                // Once back online, the snackbar and dialog close and recreate reruns onCreate,
                // which builds the key and connects again.
                if (isConnected(ActivityChat.this)) {
                    getNetworkSnackbar(ActivityChat.this).dismiss();
                    HelperFunction.getInstance().dismissProgressDialog();
                    recreate();
                }
                if (!isConnected(ActivityChat.this)) {
                    // While still offline, the progress dialog is closed after one second.
                    new Handler().postDelayed(() -> dismissProgress(), 1000);
                }
            }

            private void dismissProgress() {
                HelperFunction.getInstance().dismissProgressDialog();
            }
        });
        networkSnackbar.show();
    }

    /**
     * The key is the stored preference alone when sasrTarget is empty, otherwise the preference,
     * "_" and the target; for example "u42" with target "qa" gives "u42_qa". ChatViewModel.connect
     * builds the same key.
     */
    private void initChatParams() {
        if(AppConstants.sasrTarget.equals("")){
            channelKey = HelperFunction.getInstance().getStringPref(ActivityChat.this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=");
        }else{
            channelKey = HelperFunction.getInstance().getStringPref(ActivityChat.this, "LEAncIXS5gN=8EmII2oF0SSTshcTBaErw=") + "_" + AppConstants.sasrTarget;
        }

        binding.chatHeader.titleText.setText(getResources().getString(R.string.chat));

        // The "senderName" extra wins; without it, the current agency name is copied into
        // CHAT_AGENCY_NAME.
        String agencyName = getIntent().getStringExtra("senderName");
        if (agencyName != null)
            HelperFunction.getInstance().saveSecureString(ActivityChat.this, "CHAT_AGENCY_NAME", agencyName);
        else
            HelperFunction.getInstance().saveSecureString(ActivityChat.this, "CHAT_AGENCY_NAME",
                    HelperFunction.getInstance().getSecureStringSafe(ActivityChat.this, "CURRENT_AGENCY_NAME"));

        // The "profileUrl" extra is used only when there is no target; with a target, the current
        // agency image is always copied.
        if(AppConstants.sasrTarget.equals("")) {
            String profileUrl = getIntent().getStringExtra("profileUrl");
            if (profileUrl != null)
                HelperFunction.getInstance().saveSecureString(ActivityChat.this, "CHAT_AGENCY_IMAGE_URL", profileUrl);
            else
                HelperFunction.getInstance().saveSecureString(ActivityChat.this, "CHAT_AGENCY_IMAGE_URL",
                        HelperFunction.getInstance().getSecureStringSafe(ActivityChat.this, "CURRENT_AGENCY_IMAGE_URL"));
        }else{
            HelperFunction.getInstance().saveSecureString(ActivityChat.this, "CHAT_AGENCY_IMAGE_URL",
                    HelperFunction.getInstance().getSecureStringSafe(ActivityChat.this, "CURRENT_AGENCY_IMAGE_URL"));
        }

        // Must follow the viewModel assignment in onCreate; a successful connect goes on to
        // showChannelFragment through the view model.
        viewModel.connect();
    }

    /**
     * Called from onResume. Nothing happens while offline. An OPEN connection is reused and shows
     * no progress dialog; CLOSED, or CONNECTING once the chat has been shown, triggers a new connect.
     */
    public void connectChat() {
        if (DortaToApplication.connectivity.isConnected()) {
            if (SendBird.getConnectionState() != SendBird.ConnectionState.OPEN)
                HelperFunction.getInstance().showProgressDialog(this);
            viewModel.updateUserProfile();
            viewModel.registerPushToken();
            // On the first resume, the connect started from onCreate may still be CONNECTING;
            // chatFragment is null then, so no second connect starts here.
            if (SendBird.getConnectionState() == SendBird.ConnectionState.CLOSED || (SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING && chatFragment != null))
                SendBird.connect(channelKey, this::onChannelConnected);
        }
    }

    public void createGroupChannel() {
        try {
            // The sender comes from the "senderId" extra, or falls back to the stored AGENCY_GUID.
            String senderId = getIntent().getStringExtra("senderId");
            if(senderId == null){
                senderId = HelperFunction.getInstance().getSecureStringSafe(ActivityChat.this, "AGENCY_GUID");
            }
            List<String> userIdList = new ArrayList<>();
            userIdList.add(senderId);
            // Name and data are both the sender id followed by channelKey, for example "a1" and
            // "u42_qa" give "a1u42_qa". The cover is userImageUrl followed by the stored profile
            // image.
            GroupChannel.createChannelWithUserIds(
                    userIdList,
                    true,
                    userIdList.get(0).concat(channelKey),
                    AppConstants.userImageUrl+HelperFunction.getInstance().getSecureStringSafe(ActivityChat.this, "PROFILEIMAGE"),
                    userIdList.get(0).concat(channelKey),"",
                    new GroupChannel.GroupChannelCreateHandler() {
                        @Override
                        public void onResult(GroupChannel creator, SendBirdException e) {

                            // Only the chat connection is retried here. Once it connects,
                            // showChannelFragment finds no "channelUrl" extra and calls
                            // createGroupChannel again. A failure while the connection is
                            // open is not retried.
                            if (e != null) {
                                Log.e("Tag", e.getCode() + "==" + e.getMessage());
                                if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN)
                                    HelperFunction.getInstance().dismissProgressDialog();
                                else
                                    reconnectChannel();
                            } else if (!isFinishing() && !isDestroyed()) {
                                // Skipping this when the activity is finishing or destroyed keeps
                                // a fragment transaction off a dead activity.
                                channelUrl = creator.getUrl();
                                chatFragment = GroupChatFragment.newInstance(channelUrl);
                                getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.container_group_channel, chatFragment)
                                        .addToBackStack(null)
                                        .commitAllowingStateLoss();
                                // the connecting progress (connectChat) ends with the chat shown
                                HelperFunction.getInstance().dismissProgressDialog();
                            }
                        }
                    });
        } catch (Exception e) {
            // Synchronous failures such as a null sender id in concat are only printed, and the
            // progress dialog stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * The result of the direct connect is only logged; the follow-up through viewModel.connect is
     * what leads to showChannelFragment on success.
     */
    public void reconnectChannel() {
        SendBird.connect(channelKey, ActivityChat::onChannelError);
        viewModel.connect();
    }

    /**
     * Reached from onChannelConnected and from ChatViewModel.onConnected. The extra is read again
     * on each call.
     */
    public void showChannelFragment() {
        channelUrl = getIntent().getStringExtra("channelUrl");
        if (channelUrl == null) {
            createGroupChannel();
        } else {
            chatFragment = GroupChatFragment.newInstance(channelUrl);
            // Adding to the back stack gives onBackPressed a non-zero entry count once a channel
            // is shown.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_group_channel, chatFragment)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
            HelperFunction.getInstance().dismissProgressDialog();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Disconnects before routing so that leaving the chat closes the SendBird session.
            if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN || SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING) {
                SendBird.disconnect(ActivityChat::logDisconnectBack);
            }

            FragmentManager fragmentManager = getSupportFragmentManager();

            // Stage 5 or the IsOptyMatch flag leads to the agency home, and stages 0 to 4 to
            // enrollment; for any other stage this staffing branch starts nothing and does not
            // finish.
            int stage = HelperFunction.getInstance().getIntPref(ActivityChat.this, "EnrollStage");
            // With openFrom 1, the back stack is ignored; time-clock users go to ClockHomeActivity
            // when JobTempAsgmtIsSelected is set, otherwise to TimeClockMainActivity.
            if (openFrom == 1) {
                if (HelperFunction.getInstance().getIntPref(ActivityChat.this, "LastModule") == 1) { //If last visited module is staffing(1)
                    if (stage == 5 || HelperFunction.getInstance().getBooleanPref(ActivityChat.this, "IsOptyMatch")) {
                        startActivity(new Intent(ActivityChat.this, ActivityAgencyHome.class));
                        finishAffinity();
                    } else if (stage == 0 || stage == 1 || stage == 2 || stage == 3 || stage == 4) {
                        startActivity(new Intent(ActivityChat.this, EnrollProcessHome.class));
                        finishAffinity();
                    }
                } else if (HelperFunction.getInstance().getIntPref(ActivityChat.this, "LastModule") == -2) {
                    HelperFunction.getInstance().logout(ActivityChat.this);
                    startActivity(new Intent(ActivityChat.this, LoginActivity.class));
                    finishAffinity();
                } else {//Any other module returns to the time clock
                    if (HelperFunction.getInstance().getBooleanPref(ActivityChat.this, "JobTempAsgmtIsSelected"))
                        startActivity(new Intent(ActivityChat.this, ClockHomeActivity.class));
                    else
                        startActivity(new Intent(ActivityChat.this, TimeClockMainActivity.class));
                    finishAffinity();
                }
            } else {
                // An empty back stack means no channel fragment was added, so a home screen is
                // chosen as above, always the main time clock in the last case.
                if (fragmentManager.getBackStackEntryCount() == 0) {
                    //If last visited module is staffing(1)
                    if (HelperFunction.getInstance().getIntPref(ActivityChat.this, "LastModule") == 1) {
                        if (stage == 5 || HelperFunction.getInstance().getBooleanPref(ActivityChat.this, "IsOptyMatch")) {
                            startActivity(new Intent(ActivityChat.this, ActivityAgencyHome.class));
                            finishAffinity();
                        } else if (stage == 0 || stage == 1 || stage == 2 || stage == 3 || stage == 4) {
                            startActivity(new Intent(ActivityChat.this, EnrollProcessHome.class));
                            finishAffinity();
                        }
                    } else if (HelperFunction.getInstance().getIntPref(ActivityChat.this, "LastModule") == -2) {
                        HelperFunction.getInstance().logout(ActivityChat.this);
                        startActivity(new Intent(ActivityChat.this, LoginActivity.class));
                        finishAffinity();
                    } else {//Any other module returns to the time clock
                        startActivity(new Intent(ActivityChat.this, TimeClockMainActivity.class));
                        finishAffinity();
                    }
                    super.onBackPressed();
                } else {
                    // With a channel shown, the activity finishes and every back stack entry is
                    // popped.
                    finish();
                    fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    super.onBackPressed();
                }
            }
            // Runs after routing so that the keyboard does not stay open over the next screen.
            HelperFunction.getInstance().hideKeyboard(ActivityChat.this, binding.chatHeader.titleText);
        } catch (Exception e) {
            // Any failure while routing falls back to the default back behaviour.
            e.printStackTrace();
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding the view model and this activity as handler routes bound clicks to onViewClick.
        binding = DataBindingUtil.setContentView(ActivityChat.this, R.layout.activity_chat_temp);
        this.viewModel = new ChatViewModel(this);
        binding.setChatViewModel(viewModel);
        binding.setHandler(ActivityChat.this);

        // Needs viewModel to be set, since it ends by calling viewModel.connect.
        initChatParams();

        // Both branches clear every notification of the app; only the openFrom value differs,
        // defaulting to 0.
        if (getIntent().hasExtra("activityOpenFrom")) {
            openFrom = getIntent().getIntExtra("activityOpenFrom", 0);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancelAll();
        } else {
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.cancelAll();
        }
    }

    @Override
    protected void onDestroy() {
        // Disconnects only when a session is open or opening.
        if (SendBird.getConnectionState() == SendBird.ConnectionState.OPEN || SendBird.getConnectionState() == SendBird.ConnectionState.CONNECTING)
            SendBird.disconnect(ActivityChat::logDisconnectDestroy);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the register in onResume, so connectivity events reach this screen only while
        // it is resumed.
        connectionHandler.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        connectionHandler = null;
        TrackingHelper.logStaffingEvent(this, "ChatScreen");
        // connectChat runs before registration, so connectivity events only start arriving after
        // the connection attempt.
        connectionHandler = EventBus.getInstance();
        connectChat();
        connectionHandler.register(this);
    }

    @Override
    public void onViewClick(View view) {
        HelperFunction.getInstance().hideKeyboard(this, binding.chatHeader.titleText);
        onBackPressed();
    }

    @Override
    public void onConnectivityChanged(boolean isConnected) {
        connected = isConnected;
        if (!isConnected) {
            HelperFunction.getInstance().dismissProgressDialog();
            showNoInternetSnackbar();
        }
    }

    /**
     * Static accessors that give the anonymous snackbar callback access to private state.
     */
    static boolean isConnected(ActivityChat activity) {
        return activity.connected;
    }

    static String getChannelUrl(ActivityChat activity) {
        return activity.channelUrl;
    }

    static Snackbar getNetworkSnackbar(ActivityChat activity) {
        return activity.networkSnackbar;
    }

    static void setChannelUrl(ActivityChat activity, String channelUrl) {
        activity.channelUrl = channelUrl;
    }
}
