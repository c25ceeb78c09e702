/*
 * Wraps one agency for a list row: it exposes the agency name, a full profile image address and a
 * status that starts at 0, and it builds a nested adapter over that agency's clients.
 */
package com.dortato.timeclock.main.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.dortato.core.constants.AppConstants;
import com.dortato.utils.dbhandler.entity.AgenciesData;

import adapter.TimeClockStatus;
import viewmodel.AssignmentClickListener;
import viewmodel.ClientClickListener;

public class AgencyItemViewModel extends androidx.databinding.BaseObservable {
    private TimeClockStatus clientsAdapter;
    public ObservableInt status = new ObservableInt();
    public ObservableField profileImage = new ObservableField();
    public ObservableField agencyName = new ObservableField();

    public AgencyItemViewModel(Context context, AgenciesData agency, int agencyId, ClientClickListener clientClickListener, AssignmentClickListener onAssignmentClickListener) {
        status.set(0);
        // The adapter receives the agency's clients along with the given id, both listeners and
        // the agency's staffing and assignment flags.
        clientsAdapter = new TimeClockStatus(context, agency.getClients(), agencyId, clientClickListener, agency.getStaffingAccess(), agency.getUseAsgmt(), onAssignmentClickListener);
        // Concatenates the base URL with the image path; a null path yields the base followed by
        // "null".
        profileImage.set(AppConstants.userAgencyUrl + agency.getProfileImage());
        agencyName.set(agency.getAgencyName());
    }

    public TimeClockStatus getClientsAdapter() {
        return clientsAdapter;
    }
}
