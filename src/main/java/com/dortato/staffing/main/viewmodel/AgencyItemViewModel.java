/*
 * Wraps one TempAgencyList entry for data binding in an agency row, turning its fields into
 * display values such as an image URL, an "Emp ID:" label and a badge string. Each getter reads
 * the wrapped entry on every call, so changes to that entry show on the next binding.
 */
package com.dortato.staffing.main.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.utils.HelperFunction;

public class AgencyItemViewModel extends BaseObservable {

    private TempAgencyList agency;
    private Context context;

    public AgencyItemViewModel(Context context, TempAgencyList modal) {
        this.context = context;
        this.agency = modal;
    }

    public String getProfileImageUrl() {
        // The agency base URL constant is followed directly by the image path; a null path ends
        // the URL with the text "null".
        return com.dortato.core.constants.AppConstants.userAgencyUrl + this.agency.getProfileImage();
    }

    public String getAgencyName() {
        return this.agency.getAgencyName();
    }

    public String getEmpIdLabel() {
        return "Emp ID: " + this.agency.getHrEmpId();
    }

    public Integer getEnrollStage() {
        return this.agency.getEnrollStage();
    }

    public boolean isSelected() {
        return this.agency.isSelected();
    }

    public Integer getNewJobOrderCount() {
        return this.agency.getNewJobOrderCount();
    }

    public String getNotificationBadge() {
        // A null, zero or negative count gives "0"; a count of 3 gives "3".
        return this.agency.getNotificationCount() != null && this.agency.getNotificationCount() > 0 ? this.agency.getNotificationCount().toString() : "0";
    }

}
