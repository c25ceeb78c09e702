/*
 * Loads the agency's past incidents into a list shown by PastIssuesAdapter, exposes their count
 * for binding, and opens the report form in whichever host activity holds it. loadIssues clears
 * the list and sets incidentCount to -1; onIssuesLoaded then fills the list and sets the count to
 * its size, or to 0. The adapter receives these same list and count objects, so it sees each
 * change in place.
 */
package com.dortato.staffing.agency.fragments.issue.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.UserIncident;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.fragments.issue.ReportIssueActivity;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;

import app.adapters.PastIssuesAdapter;
import issue.ui.ReportIssueFragment;

public class PastIssueViewModel extends BaseObservable {
    private ArrayList incidents;
    private Context context;
    private PastIssuesAdapter adapter;
    public ObservableInt incidentCount = new ObservableInt();

    public PastIssueViewModel(Context context) {
        this.context = context;
        incidents = new ArrayList();
        // The adapter shares incidents and incidentCount with this class, which is why the list is
        // cleared and refilled rather than replaced.
        this.adapter = new PastIssuesAdapter(context, incidents, incidentCount);
    }

    /**
     * Null or empty data leaves the list empty and sets the count to 0; otherwise the incidents
     * are appended to the list cleared in loadIssues.
     */
    private void onIssuesLoaded(GenericResponse response) {
        HelperFunction.getInstance().dismissProgressDialog();
        Gson gson = new Gson();
        String json = gson.toJson(response);
        GenericResponse<ArrayList<UserIncident>> incident = gson.fromJson(json, new TypeToken<GenericResponse<ArrayList<UserIncident>>>() {
        }.getType());

        if (incident.getData() != null && incident.getData().size() > 0) {
            incidents.addAll(incident.getData());
            incidentCount.set(incidents.size());
            adapter.notifyDataSetChanged();

        } else {
            incidentCount.set(0);
        }

        notifyPropertyChanged(171);
        HelperFunction.getInstance().dismissProgressDialog();
    }

    public void loadIssues() {
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        incidents.clear();
        // -1 marks loading, which keeps it distinct from 0, the count for a finished but empty
        // result.
        incidentCount.set(-1);
        ApiCall.getInstance().userIncidents(response -> this.onIssuesLoaded(response), HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID"));
    }

    public ArrayList getIncidents() {
        return incidents;
    }

    public PastIssuesAdapter getAdapter() {
        return adapter;
    }


    /**
     * A TimeClockMainActivity host shows the fragment through showFragment; any other context is
     * cast to ReportIssueActivity and uses replaceFragment.
     */
    public void openReportFragment() {
        if (context instanceof TimeClockMainActivity) {
            ((TimeClockMainActivity) context).showFragment(new ReportIssueFragment());
        } else {
            ((ReportIssueActivity) context).replaceFragment(new ReportIssueFragment());
        }
    }

}
