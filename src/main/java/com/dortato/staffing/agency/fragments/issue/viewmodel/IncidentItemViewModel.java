/*
 * Wraps one UserIncident as bindable text for a single incident row. It turns the raw fields into
 * display values through the given Context: a combined job and client label, a localized status
 * word, a formatted report date and a full client image URL. Every getter reads the incident again
 * on each call, so the values follow the incident's current state.
 */
package com.dortato.staffing.agency.fragments.issue.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.dortato.common.profileresponse.UserIncident;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

public class IncidentItemViewModel extends BaseObservable {
    private Context context;
    private UserIncident incident;
    private ObservableInt statusField;

    public IncidentItemViewModel(Context context, UserIncident incident, ObservableInt statusField) {
        this.context = context;
        this.incident = incident;
        this.statusField = statusField;
    }

    public Integer getIncidentStatus() {
        return incident.getIncidentStatus();
    }

    public String getIncidentTypeName() {
        return incident.getIncidentTypeName();
    }

    public String getJobTitleAndClient() {
        // Joins the title and client with a comma and space; a title "Welder" and client "Client
        // A" give "Welder, Client A".
        return incident.getJobTitleName().concat(", " + incident.getClientName());
    }

    public String getStatusText() {
        // Status 1 maps to the unresolved string and 2 to the resolved string; any other value
        // yields the literal text "0".
        if (incident.getIncidentStatus() == 1) return context.getString(R.string.unresolved);
        else if (incident.getIncidentStatus() == 2) return context.getString(R.string.resolved);
        else return "0";
    }

    public String getReportedOnText() {
        return HelperFunction.getInstance().formatWeekdayDayMonth(incident.getReportedOn(), context);
    }

    public String getClientImageUrl() {
        // The stored image name is appended directly to the shared base URL, with no separator
        // added.
        return AppConstants.clientImageUrl + incident.getClientProfileImage();
    }
}
