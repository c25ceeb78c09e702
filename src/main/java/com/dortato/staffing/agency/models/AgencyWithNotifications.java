/*
 * Groups an agency's identity, contact and enrollment details with its list of notifications. The
 * list is stored and handed out by reference, so callers share one list with this object.
 */
package com.dortato.staffing.agency.models;

import java.util.ArrayList;
import java.util.List;

public class AgencyWithNotifications {
    private int AgencyId;
    private String AgencyName, AgencyImage;
    /**
     * Has a getter but no setter, and no method here assigns it.
     */
    private String AgencyPhone;
    private int EnrollStage;
    private String userId;
    private ArrayList<AgencyNotification> Notifications;

    public AgencyWithNotifications() {
    }

    public int getAgencyId() {
        return AgencyId;
    }

    public String getAgencyImage() {
        return AgencyImage;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public String getAgencyPhone() {
        return AgencyPhone;
    }

    public int getEnrollStage() {
        return EnrollStage;
    }

    /**
     * Returns the same list object as getNotifications, typed as List; changes made through either
     * view show up in the other and in this object.
     */
    public List<AgencyNotification> getNotificationList() {
        return Notifications;
    }

    public ArrayList<AgencyNotification> getNotifications() {
        return Notifications;
    }

    public String getUserId() {
        return userId;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyImage(String agencyImage) {
        AgencyImage = agencyImage;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setEnrollStage(int enrollStage) {
        EnrollStage = enrollStage;
    }


    /**
     * Keeps the passed list itself, not a copy, so later changes the caller makes to it are seen
     * here; passing null leaves both getters returning null.
     */
    public void setNotifications(ArrayList<AgencyNotification> notifications) {
        Notifications = notifications;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
