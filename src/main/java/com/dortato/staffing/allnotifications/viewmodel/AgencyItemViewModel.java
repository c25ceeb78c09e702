/*
 * Wraps one AgencyWithNotifications for data binding, exposing the agency's name and a full image
 * URL built from the shared agency image base URL.
 */
package com.dortato.staffing.allnotifications.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.core.constants.AppConstants;
import com.dortato.staffing.agency.models.AgencyWithNotifications;

public class AgencyItemViewModel extends BaseObservable {

    private final AgencyWithNotifications agency;
    public ObservableField nameField = new ObservableField();
    public ObservableField imageField = new ObservableField();


    public  AgencyItemViewModel(Context context, AgencyWithNotifications agency) {
        this.agency=agency;

    }

    public String getAgencyName() { return  agency.getAgencyName();
    }

    /**
     * The stored image value is treated as a path under AppConstants.userAgencyUrl, and the two
     * are joined with no separator added.
     */
    public String getAgencyImageUrl() { return  AppConstants.userAgencyUrl +agency.getAgencyImage();
    }
}
