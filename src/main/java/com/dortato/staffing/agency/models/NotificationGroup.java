/*
 * Describes one notification group by id, name and type, plus a mutable selection flag; all fields
 * are primitives or a String and have plain getters and setters.
 */
package com.dortato.staffing.agency.models;

public class NotificationGroup {
    private int NotificationGroupId;
    private String NotificationGroupName;
    /**
     * Type is a plain int; this class attaches no meaning to its values.
     */
    private int NotificationGroupType;
    private boolean IsSelected;

    public int getNotificationGroupId() {
        return NotificationGroupId;
    }

    public String getNotificationGroupName() {
        return NotificationGroupName;
    }

    public int getNotificationGroupType() {
        return NotificationGroupType;
    }

    /**
     * Returns IsSelected; the flag starts false and changes only through setIsSelected.
     */
    public boolean isIsSelected() {
        return IsSelected;
    }

    public void setIsSelected(boolean isSelected) {
        IsSelected = isSelected;
    }

    public void setNotificationGroupId(int notificationGroupId) {
        NotificationGroupId = notificationGroupId;
    }

    public void setNotificationGroupName(String notificationGroupName) {
        NotificationGroupName = notificationGroupName;
    }

    public void setNotificationGroupType(int notificationGroupType) {
        NotificationGroupType = notificationGroupType;
    }

}
