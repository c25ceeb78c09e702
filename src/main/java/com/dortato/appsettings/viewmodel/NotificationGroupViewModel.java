/*
 * Exposes one NotificationGroup to data binding as read-only state: its name, whether it is
 * selected, and whether the group with id 18 is selected.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.agency.models.NotificationGroup;

public class NotificationGroupViewModel extends BaseObservable {
    private Context context;
    private NotificationGroup notificationGroup;

    public NotificationGroupViewModel(Context context, NotificationGroup notificationGroup) {
        this.context = context;
        this.notificationGroup = notificationGroup;
    }

    /**
     * True only when both checks hold; any other id gives false even when that group is selected.
     */
    public boolean isSpecialGroupSelected() {
        return notificationGroup.getNotificationGroupId() == 18 && notificationGroup.isIsSelected();
    }

    public boolean isSelected() {
        return notificationGroup.isIsSelected();
    }

    public String getGroupName() {
        return notificationGroup.getNotificationGroupName();
    }

}
