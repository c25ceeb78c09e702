/*
 * Loads the current agency's notifications into a list adapter and exposes observable fields for
 * the screen. The notification and agency lists given to the adapter at construction are changed
 * in place and followed by notifyDataSetChanged. Each loadNotifications call clears the old
 * entries, requests fresh data for agencyId and rebuilds both lists from the reply.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.AgencyInfo;
import com.dortato.staffing.agency.models.AgencyWithNotifications;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.List;

import app.adapters.AgencyNotificationAdapter;

public class AgencyHomeViewModel extends BaseObservable {
    public ObservableField storedPreference = new ObservableField();
    public ObservableField senderName = new ObservableField();
    public ObservableField profileUrl = new ObservableField();
    /**
     * Starts at 0 and is cast to int when the request is made, so it must hold an Integer.
     */
    public ObservableField agencyId = new ObservableField(0);
    public ObservableField notificationCount = new ObservableField();

    private AgencyNotificationAdapter adapter;
    private ArrayList notifications;
    private List agencies;
    private Context context;

    public AgencyHomeViewModel(Context context) {
        this.context = context;
        // These lists are never reassigned after being passed to the adapter; only their contents
        // change.
        notifications = new ArrayList();
        agencies = new ArrayList();
        adapter = new AgencyNotificationAdapter(context, notifications, agencies);
    }

    public AgencyNotificationAdapter getAdapter() {
        return adapter;
    }

    public void loadNotifications() {
        // Clearing and notifying first keeps the adapter from showing stale items while the new
        // request is pending.
        if (notifications.size() > 0) {
            notifications.clear();
            adapter.notifyDataSetChanged();
        }
        // Set to 1 before the request, then replaced with the real count or 0 once a reply with a
        // true status arrives.
        notificationCount.set(1);
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().currentAgencyNotifications(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                Gson gson = new Gson();
                String json = gson.toJson(response);
                GenericResponse parsedResponse = gson.fromJson(json,
                        new TypeToken<GenericResponse<AgencyWithNotifications>>() {
                        }.getType());
                if (parsedResponse.getStatus()) {
                    // A reply with no notifications sets the count to 0 and leaves the agencies
                    // list as it was.
                    if (parsedResponse.getData() != null && ((AgencyWithNotifications)parsedResponse.getData()).getNotifications().size() > 0) {
                        notifications.addAll(((AgencyWithNotifications)parsedResponse.getData()).getNotifications());
                        // The agency fields from the reply are copied into one AgencyInfo that
                        // replaces any earlier entry, so agencies holds at most one item after
                        // this.
                        AgencyInfo agencyInfo = new AgencyInfo();
                        agencyInfo.setAgencyId(((AgencyWithNotifications)parsedResponse.getData()).getAgencyId());
                        agencyInfo.setAgencyImage(((AgencyWithNotifications)parsedResponse.getData()).getAgencyImage());
                        agencyInfo.setAgencyPhone(((AgencyWithNotifications)parsedResponse.getData()).getAgencyPhone());
                        agencyInfo.setAgencyName(((AgencyWithNotifications)parsedResponse.getData()).getAgencyName());
                        agencies.clear();
                        agencies.add(agencyInfo);
                        notificationCount.set(notifications.size());
                    } else {
                        notificationCount.set(0);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Dismissed for every successful response, whatever its status.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, (int) agencyId.get());
    }
}
