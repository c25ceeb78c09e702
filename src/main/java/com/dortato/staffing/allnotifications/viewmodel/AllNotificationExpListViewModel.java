/*
 * Holds the agency-grouped notifications behind the expandable list. The group list and the
 * group-to-notifications map are created once and handed to the adapter in the constructor, so
 * they are filled in place and the adapter is told to refresh. loadNotifications sends an
 * AppClearanceStatus request with a progress dialog showing. On success it rebuilds both
 * collections, sets emptyState and clears the adapter's selected group. The checkbox handler
 * switches the expired filter and reloads.
 */
package com.dortato.staffing.allnotifications.viewmodel;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.AgencyWithNotifications;
import com.dortato.staffing.agency.models.AppClearanceStatus;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.adapters.AllNotificationsExpandableAdapter;

public class AllNotificationExpListViewModel extends BaseObservable {
    private Context context;

    private AllNotificationsExpandableAdapter adapter;

    /**
     * Agency groups in display order. The adapter holds this same instance, so it must be changed
     * in place rather than reassigned.
     */
    private List notifications;

    /**
     * Maps each agency group to its notification list, keyed by the same objects stored in
     * notifications.
     */
    private HashMap notificationMap;
    /**
     * Filter last chosen by the checkbox or the activity. The activity reads it when reloading on
     * resume or on broadcasts.
     */
    private Boolean expiredFlag = false;

    /**
     * 1 when there is something to show and -1 when there is nothing; it starts at 1 before any
     * load.
     */
    public ObservableField emptyState = new ObservableField();


    public AllNotificationExpListViewModel(Context context, ExpandableListView expandableListView) {
        this.context = context;
        notifications = new ArrayList<>();
        notificationMap = new HashMap<>();
        emptyState.set(1);
        adapter = new AllNotificationsExpandableAdapter(context, notifications, notificationMap, expandableListView);
    }

    public Boolean getExpiredFlag() {
        return expiredFlag;
    }

    public void loadNotifications(boolean appClearance, boolean isExpired) {
        // Both collections are cleared before the request and again when a response arrives.
        notifications.clear();
        notificationMap.clear();
        // The request body carries the clearance and expired flags passed in.
        AppClearanceStatus appClearanceStatus = new AppClearanceStatus();
        appClearanceStatus.setAppCleared(appClearance);
        appClearanceStatus.setExpired(isExpired);
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().allAgencyNotification(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // ApiCall hands every response still in flight to the newest callback, so each
                // response replaces the groups rather than appending to them.
                notifications.clear();
                notificationMap.clear();
                Gson gson = new Gson();
                // Round-trips through JSON to re-read the untyped response data as a list of
                // AgencyWithNotifications.
                String jsonResponse = gson.toJson(response);
                final GenericResponse<ArrayList<AgencyWithNotifications>> statusResponse = gson.fromJson(jsonResponse,
                        new TypeToken<GenericResponse<ArrayList<AgencyWithNotifications>>>() {
                        }.getType());
                // Null data marks the list empty. Agencies with zero notifications are never added
                // as groups, so data holding A with 2 and B with 0 yields only group A.
                if (statusResponse.getData() != null) {
                    if(isExpired){
                        for (int i = 0; i < statusResponse.getData().size(); i++) {
                            if (statusResponse.getData().get(i).getNotifications().size() > 0) {
                                notifications.add(statusResponse.getData().get(i));
                                notificationMap.put(statusResponse.getData().get(i), statusResponse.getData().get(i).getNotifications());
                            }
                        }
                    }else {
                        for (int i = 0; i < statusResponse.getData().size(); i++) {
                            if (statusResponse.getData().get(i).getNotifications().size() > 0) {
                                notifications.add(statusResponse.getData().get(i));
                                notificationMap.put(statusResponse.getData().get(i), statusResponse.getData().get(i).getNotifications());
                            }
                        }
                    }
                    // Empty data, or a single agency with no notifications, sets -1; all other
                    // non-null data sets 1.
                    if (statusResponse.getData().size() > 0) {
                        if (statusResponse.getData().size() == 1) {
                            if (statusResponse.getData().get(0).getNotifications().size() > 0)
                                emptyState.set(1);
                            else
                                emptyState.set(-1);
                        } else
                            emptyState.set(1);
                    } else
                        emptyState.set(-1);
                } else
                    emptyState.set(-1);
                // Resets the selection so no stale group index stays selected against the rebuilt
                // groups.
                adapter.selectedGroup = -1;
                adapter.notifyDataSetChanged();
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, appClearanceStatus);
    }

    public AllNotificationsExpandableAdapter getAdapter() {
        return adapter;
    }


    public void onCheckboxClick(View view) {
        // Checked sets the expired flag and loads expired notifications; unchecked clears the flag
        // and loads non-expired ones. The flag is stored first so later reloads from the activity
        // use the same filter.
        if (((CheckBox) view).isChecked()) {
            setExpiredFlag(true);
            loadNotifications(false, true);
        } else {
            setExpiredFlag(false);
            if(!expiredFlag)
                loadNotifications(false, false);
        }
    }

    public void setExpiredFlag(Boolean expiredFlag) {
        this.expiredFlag = expiredFlag;
    }
}
