package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import app.databinding.NotificationRowBinding;
import app.databinding.NotificationsBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.allnotifications.viewmodel.AllNotificationGroupModel;
import com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One group per agency (AgencyWithNotifications); its AgencyNotification children are looked up in childrenMap
 * keyed by the group object itself.
 */
public class AllNotificationsExpandableAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List groups;
    private final List agencyModels;
    /**
     * A group with no entry here makes getChild and getChildrenCount throw NullPointerException.
     */
    private final HashMap childrenMap;
    private final ExpandableListView listView;
    /**
     * -1 means no group has been expanded through the listener yet; until then the last group is
     * expanded whenever it is drawn.
     */
    public int selectedGroup = -1;
    /**
     * Expandable list view constructor
     *
     * @param context     context to pass from the activity
     * @param groups      groups containing list of the agencies
     * @param childrenMap children hashmap containing individual notification data
     */
    public AllNotificationsExpandableAdapter(Context context, List groups, HashMap childrenMap,
                                             ExpandableListView listView) {
        this.context = context;
        this.groups = groups;
        this.childrenMap = childrenMap;
        this.listView = listView;
        // Filled by getGroupView and read by getChildView at the same index, so a child row needs
        // its group view drawn first.
        agencyModels = new ArrayList<>();
        agencyModels.clear();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((List) childrenMap.get(groups.get(groupPosition))).get(childPosition);
    }

    /**
     * Ids are plain positions, which matches hasStableIds returning false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Get the child view for the group child
     *
     * @param groupPosition position of the group
     * @param childPosition child position of the group
     * @param isLastChild   is child of the last group
     * @param convertView   reference for the view holder
     * @param parent        reference to the view group
     * @return the child row view
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // With no groups or an empty map, nothing is bound and convertView is returned as passed.
        if(groups.size() > 0 && childrenMap.size() > 0) {
            final com.dortato.staffing.agency.models.AgencyNotification childObject = (com.dortato.staffing.agency.models.AgencyNotification) this.getChild(groupPosition, childPosition);
            NotificationRowBinding binding;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                binding = DataBindingUtil.inflate(inflater, R.layout.all_notification_list_layout, parent, false);
                convertView = binding.getRoot();
            } else {
                // A recycled row carries its binding in the tag set just below.
                binding = (NotificationRowBinding) convertView.getTag();
            }

            convertView.setTag(binding);
            com.dortato.staffing.agency.models.AgencyWithNotifications agencyInfo = (com.dortato.staffing.agency.models.AgencyWithNotifications) groups.get(groupPosition);

            // Throws, or reads null, if this group's view has not yet stored its AgencyInfo in
            // agencyModels.
            AllNotificationListLayoutRowModel rowModel = new AllNotificationListLayoutRowModel(context, childObject, binding, (com.dortato.staffing.agency.models.AgencyInfo) agencyModels.get(groupPosition));
            rowModel.setAgencyImage(agencyInfo.getAgencyImage());
            rowModel.setEnrollStage(agencyInfo.getEnrollStage());
            rowModel.setAgencyId(agencyInfo.getAgencyId());
            rowModel.setAgencyName(agencyInfo.getAgencyName());
            rowModel.setNotificationIcon(childObject.getNotificationType());
            // The row receives the group position, not the child position.
            rowModel.setPosition(groupPosition);
            binding.bindRowModel(rowModel);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((List) childrenMap.get(groups.get(groupPosition))).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    /**
     * Gets the group count
     *
     * @return the count of the groups in the group list
     */
    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Gets and manages the group view for the notification group
     *
     * @param groupPosition position of the group
     * @param isExpanded    expanded status of the group
     * @param convertView   reference for view holder
     * @param parent        view group reference
     * @return the group view in xml
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if(groups.size() > 0) {
            com.dortato.staffing.agency.models.AgencyWithNotifications groupInfo = (com.dortato.staffing.agency.models.AgencyWithNotifications) getGroup(groupPosition);
            NotificationsBinding binding;

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                binding = DataBindingUtil.inflate(inflater, R.layout.all_notification_list_adapter, parent, false);
                convertView = binding.getRoot();
            } else {
                binding = (NotificationsBinding) convertView.getTag();
            }

            com.dortato.staffing.agency.models.AgencyInfo agencyInfo = new com.dortato.staffing.agency.models.AgencyInfo();
            agencyInfo.setAgencyImage(groupInfo.getAgencyImage());
            agencyInfo.setAgencyName(groupInfo.getAgencyName());
            agencyInfo.setAgencyPhone(groupInfo.getAgencyPhone());
            agencyInfo.setAgencyId(groupInfo.getAgencyId());
            // One agency entry per group; a redrawn group replaces its entry
            while (agencyModels.size() <= groupPosition)
                agencyModels.add(null);
            agencyModels.set(groupPosition, agencyInfo);

            AllNotificationGroupModel model = new AllNotificationGroupModel(context, groupInfo);
            if (groups.size() > 1)
                model.displayMode.set(2);
            else
                model.displayMode.set(0);

            //Expanding the last group if no group has been expanded yet
            if (selectedGroup == -1 && groupPosition == groups.size() - 1)
                listView.expandGroup(groupPosition);

            //Setting group click listener for only if there are two or more items
            if (groups.size() >= 2) {
                // Both listeners are set on the shared list view on every group draw; each call
                // replaces the previous listener.
                listView.setOnGroupClickListener((parent1, v, groupPosition1, id) -> onGroupClick(parent1, v, groupPosition1, id));

                listView.setOnGroupExpandListener(groupPosition1 -> onGroupExpand(groupPosition1));
            }

            // The expanded flag is read from the list view on each draw, so the model follows it.
            if (listView.isGroupExpanded(groupPosition))
                model.expanded.set(true);
            else
                model.expanded.set(false);

            binding.setViewModel(model);
            convertView.setTag(binding);
        } else {
            // With no groups, an unbound group view is still inflated so a view is always
            // returned.
            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                NotificationsBinding groupBinding = DataBindingUtil.inflate(inflater, R.layout.all_notification_list_adapter, parent, false);
                convertView = groupBinding.getRoot();
            } else {
                NotificationsBinding groupBinding = (NotificationsBinding) convertView.getTag();
            }
        }

        return convertView;
    }

    /**
     * Returning true blocks the default expand and collapse, and does so only while fewer than two
     * groups exist.
     */
    private boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (groups.size() < 2)
            return true;
        else
            return false;
    }

    /**
     * Keeps one group open: expanding a different group collapses the one expanded before.
     */
    private void onGroupExpand(int groupPosition) {
        if (groupPosition != selectedGroup)
            listView.collapseGroup(selectedGroup);

        selectedGroup = groupPosition;
    }
}
