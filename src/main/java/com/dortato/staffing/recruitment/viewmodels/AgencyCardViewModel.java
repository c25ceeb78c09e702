/*
 * Binds one agency card to a TempAgencyList entry. The name and image URL are read from that entry
 * each time a getter is called, and selection is an untyped observable for the view's bindings.
 */
package com.dortato.staffing.recruitment.viewmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.core.constants.AppConstants;

public class AgencyCardViewModel extends BaseObservable {

    private TempAgencyList agency;
    /**
     * Starts empty; nothing in this class reads or writes it.
     */
    public ObservableField selection = new ObservableField();

    public AgencyCardViewModel(TempAgencyList agency) {
        this.agency = agency;
    }

    /**
     * The image name is appended directly to the base URL with no separator added.
     */
    public String getImageUrl() {
        return AppConstants.userAgencyUrl + agency.getProfileImage();
    }

    public String getAgencyName() {
        return agency.getAgencyName();
    }

}
