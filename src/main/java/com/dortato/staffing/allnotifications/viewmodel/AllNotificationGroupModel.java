package com.dortato.staffing.allnotifications.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.core.constants.AppConstants;
import com.dortato.staffing.agency.models.AgencyWithNotifications;

/**
 * Group header of the all-notifications list: one agency. displayMode 2 shows the expand arrow
 * (two or more groups), 0 hides it; expanded picks the arrow's direction.
 */
public class AllNotificationGroupModel extends BaseObservable {

    private final AgencyWithNotifications agency;
    public ObservableField<Integer> displayMode = new ObservableField<>(0);
    public ObservableField<Boolean> expanded = new ObservableField<>(false);

    public AllNotificationGroupModel(Context context, AgencyWithNotifications agency) {
        this.agency = agency;
    }

    public String getAgencyName() {
        return agency.getAgencyName();
    }

    public String getAgencyImageUrl() {
        return AppConstants.userAgencyUrl + agency.getAgencyImage();
    }
}
