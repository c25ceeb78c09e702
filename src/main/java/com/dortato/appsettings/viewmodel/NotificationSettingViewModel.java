/*
 * Loads a user's notification groups and the assignment reminder time, shows them through
 * NotificationSettingsAdapter, and saves both back. Loading is a chain: loadNotificationSettings
 * shows a dialog, onSettingsLoaded takes the groups, setNotificationItems localizes their names
 * and calls loadReminderTime, and onReminderTimeLoaded updates the adapter and dismisses the
 * dialog. Saving runs the other way: saveSettings maps names back to English on a copy, updates
 * the SendBird push token registration from group 6, then saveNotificationSettings and
 * updateReminderTime run one after the other. notificationItems is the list handed to the adapter
 * and is only changed in place.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sendbird.android.SendBirdException;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.NotificationGroup;
import com.dortato.utils.HelperFunction;

import app.adapters.NotificationSettingsAdapter;

import models.ReminderSettings;

import java.util.ArrayList;
import java.util.List;

import com.sendbird.android.SendBird;

public class NotificationSettingViewModel extends BaseObservable implements NotificationSettingsAdapter.SettingChangeListener, ApiResponseHandler {
    private NotificationSettingsAdapter adapter;
    /**
     * Bound state of the "select all" switch; every write goes through setAllEnabled so the
     * binding is notified.
     */
    private boolean allEnabled;
    private ArrayList<NotificationGroup> notificationItems;
    private Context context;
    /**
     * Last enabled value reported by the adapter through onSettingChanged; notifyEnabledChanged
     * copies it into allEnabled.
     */
    private boolean selectionAllowed = true;
    /**
     * -1 means no position has been reported; onSettingChanged updates allEnabled only for other
     * positions.
     */
    private int selectedPosition = -1;
    private final Gson gson = new Gson();
    /**
     * Starts at "6:00 PM" and is replaced by the server value in onReminderTimeLoaded or by a
     * value passed to responseManage; updateReminderTime sends it unchanged.
     */
    private String reminderTime;
    /**
     * The list sent on save: notificationItems itself, or a translated deep copy when the language
     * is "es".
     */
    private ArrayList<NotificationGroup> itemsToSave;

    public NotificationSettingViewModel(Context context) {
        this.context = context;
        notificationItems = new ArrayList<>();
        ApiCall.getInstance().initMethod(context);
        reminderTime = "6:00 PM";
        // The adapter gets this model both as its change listener and as its ApiResponseHandler,
        // so its callbacks land in onSettingChanged and responseManage.
        adapter = new NotificationSettingsAdapter(context, notificationItems, this, this);

    }

    /**
     * The dialog shown here is dismissed only at the end of the chain, in onReminderTimeLoaded. A
     * null or empty settings list goes straight to the reminder time.
     */
    public void loadNotificationSettings() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().notificationSettings(this::onSettingsLoaded);
    }

    private void loadReminderTime() {
        // The result goes to onReminderTimeLoaded, which is the last step of the load chain.
        ApiCall.getInstance().notificationTime(this::onReminderTimeLoaded);
    }

    /**
     * A disabled state makes the two SendBird calls with empty callbacks, so any error from them is
     * dropped.
     */
    private void updatePushSubscription(boolean enabled) {
        if (enabled) {
            registerPushNotifications();
        } else {
            SendBird.unregisterPushTokenForCurrentUser(HelperFunction.getInstance().getFirebaseToken(context), NotificationSettingViewModel::onPushTokenUnregistered);
            SendBird.unregisterPushTokenAllForCurrentUser(NotificationSettingViewModel::onAllPushTokensUnregistered);
        }
    }

    private void updateReminderTime() {
        Log.e("test", reminderTime);
        ApiCall.getInstance().notificationTimeUpdate(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // This dismiss is the final step of the save chain started by saveSettings.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, reminderTime);
    }

    private void notifyEnabledChanged() {
        // Has the same effect as setAllEnabled(selectionAllowed).
        if (!selectionAllowed) {
            setAllEnabled(false);
        } else {
            setAllEnabled(true);
        }
    }

    private void saveNotificationSettings() {
        // The reminder time is sent only from onSuccess, so it is saved after the settings update
        // has returned.
        ApiCall.getInstance().notificationSettingsUpdate(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                updateReminderTime();
            }
        }, itemsToSave);

    }

    private static void onPushTokenUnregistered(SendBirdException e) {
    }

    private static void onAllPushTokensUnregistered(SendBirdException e) {
    }

    /**
     * The view must be a SwitchCompat because of the cast; its checked state becomes allEnabled
     * and is then copied to every item.
     */
    public void onSelectAllClicked(View view) {
        setAllEnabled(((SwitchCompat) view).isChecked());
        if (isAllEnabled()) {
            if (notificationItems != null) {
                // Only the enabling branch sets the adapter's selected count, here to the full
                // item count.
                adapter.setSelectedCount(notificationItems.size());
                for (int i = 0; i < notificationItems.size(); i++) {
                    notificationItems.get(i).setIsSelected(true);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (notificationItems != null) {
            for (int i = 0; i < notificationItems.size(); i++) {
                notificationItems.get(i).setIsSelected(false);
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void registerPushNotifications() {
        SendBird.registerPushTokenForCurrentUser(HelperFunction.getInstance().getFirebaseToken(context), new SendBird.RegisterPushTokenWithStatusHandler() {
            @Override
            public void onRegistered(SendBird.PushTokenRegistrationStatus tokenStatus, SendBirdException e) {
                if (e != null) {
                    // A registration error is logged with its code and message; success has no
                    // further effect here.
                    Log.e("Error", e.getCode() + ":" + e.getMessage());
                } else {
                    SendBird.PushTokenRegistrationStatus status = SendBird.PushTokenRegistrationStatus.SUCCESS;
                }
            }
        });
    }

    private void onSettingsLoaded(GenericResponse response) {

        // The generic response is round-tripped through JSON so Gson can parse the data as a list
        // of NotificationGroup.
        String jsonObj = gson.toJson(response);

        GenericResponse<List<NotificationGroup>> converted =
                gson.fromJson(jsonObj, new TypeToken<GenericResponse<List<NotificationGroup>>>() {
                }.getType());

        // For a List target Gson builds an ArrayList, which is what lets this cast hold.
        ArrayList<NotificationGroup> responses = (ArrayList<NotificationGroup>) converted.getData();

        // A null or empty list keeps the current items, and the reminder time is loaded directly.
        if (responses != null && responses.size() != 0) {
            setNotificationItems(responses);
        } else {
            loadReminderTime();
        }
    }

    private void onReminderTimeLoaded(GenericResponse response) {

        String jsonObj = gson.toJson(response);

        GenericResponse<ReminderSettings> converted =
                gson.fromJson(jsonObj, new TypeToken<GenericResponse<ReminderSettings>>() {
                }.getType());
        ReminderSettings reminderSettings = converted.getData();
        // A response without data or without a time keeps the current reminder time.
        if (reminderSettings != null && reminderSettings.getJobAsgmtReminderTimeStr() != null) {
            reminderTime = reminderSettings.getJobAsgmtReminderTimeStr();
        }
        Log.e("test", reminderTime);
        // The adapter's selected count is reset to the number of loaded items before the time is
        // shown.
        adapter.resetSelectedCount(notificationItems.size());
        adapter.setDefaultTime(reminderTime);
        HelperFunction.getInstance().dismissProgressDialog();
    }

    public void saveSettings() {
        if (notificationItems != null) {
            // Defaults to true, so when no item has group id 6 the push token is registered.
            boolean status=true;
            // Outside "es", the displayed items themselves are sent.
            itemsToSave = notificationItems;
            // Localized group names are mapped back to the English names before saving
            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                String[] englishValues = {"New Invitation", "Profile Completion", "Docs Received", "Job Offers", "Back Up List", "Message", "Call", "Temp Available For Job", "Job Assignments", "Assignment Reminder"};

                String[] settingsValues = context.getResources().getStringArray(R.array.settingsArray);
                // A deep copy through JSON, so translating names for the server leaves the
                // displayed names unchanged.
                itemsToSave = gson.fromJson(gson.toJson(notificationItems), new TypeToken<ArrayList<NotificationGroup>>() {
                }.getType());
                for (int i = 0; i < itemsToSave.size(); i++) {
                    for (int j = 0; j < settingsValues.length; j++) {
                        // settingsArray must list the same groups in the same order as
                        // englishValues and have at most ten entries, because index j is used in
                        // both arrays.
                        if (itemsToSave.get(i).getNotificationGroupName().trim().equalsIgnoreCase(settingsValues[j].trim())) {
                            itemsToSave.get(i).setNotificationGroupName(englishValues[j]);
                        }
                    }

                }
            }
            // Group 6 decides whether chat push notifications stay registered
            for (int i = 0; i < notificationItems.size(); i++) {
                if (notificationItems.get(i).getNotificationGroupId() == 6) {
                    status = notificationItems.get(i).isIsSelected();
                    // The context must be an AppCompatActivity because of this cast.
                    HelperFunction.getInstance().saveBoolean((AppCompatActivity) context, "MESSAGE_NOTIFICATION", status);
                    break;
                }
            }
            // Push registration is updated before the settings request is made, whatever that
            // request then returns.
            updatePushSubscription(status);
            saveNotificationSettings();
        }
    }

    @Override
    public void onSettingChanged(boolean enabled, int position) {
        // Every report is stored, but allEnabled changes only when the position is not -1.
        selectionAllowed = enabled;
        selectedPosition = position;
        if (selectedPosition != -1) {
            notifyEnabledChanged();
        }
    }

    @Override
    public void responseManage(Object response, int statusCode) {
        // The response must be a String; it becomes the reminder time that updateReminderTime
        // sends on save.
        reminderTime = (String) response;
    }

    public NotificationSettingsAdapter getAdapter() {
        return adapter;
    }

    public boolean isAllEnabled() {
        return allEnabled;
    }

    public void setNotificationItems(ArrayList<NotificationGroup> groups) {
        // Clearing and refilling keeps the same list object that the adapter was given.
        if (this.notificationItems != null) {
            this.notificationItems.clear();
        }

        // English group names from the server are shown localized
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            String[] englishValues = {"New Invitation", "Profile Completion", "Docs Received", "Job Offers", "Back Up List", "Message", "Call", "Temp Available For Job", "Job Assignments", "Assignment Reminder"};

            String[] settingsValues = context.getResources().getStringArray(R.array.settingsArray);

            // Renames the passed group objects in place; for example, a group named "Message"
            // (index 5 in englishValues) takes entry 5 of settingsArray.
            for (int i = 0; i < groups.size(); i++) {
                for (int j = 0; j < settingsValues.length; j++) {
                    if (groups.get(i).getNotificationGroupName().trim().equalsIgnoreCase(englishValues[j].trim())) {
                        groups.get(i).setNotificationGroupName(settingsValues[j]);
                    }
                }
            }

            this.notificationItems.addAll(groups);
        } else {
            this.notificationItems.addAll(groups);
        }
        // Both language branches continue to the reminder-time load, which ends the chain.
        loadReminderTime();
    }

    public void setAllEnabled(boolean allEnabled) {
        this.allEnabled = allEnabled;
        notifyPropertyChanged(15);
    }
}
