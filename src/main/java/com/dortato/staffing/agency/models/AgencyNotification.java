/*
 * Carries one notification for an agency and ties it to a job order, a temp assignment and
 * optionally one assignment date. It also keeps the alert text, type, status, creation time and
 * start date, with times as strings. Getters and setters read and write the fields directly with
 * no checks.
 */
package com.dortato.staffing.agency.models;

public class AgencyNotification {
    private String CreatedOn;
    private int JobTempAsgmtId;
    private String NotificationAlert;
    private int NotificationId;
    private int NotificationType;
    /**
     * Boxed, so it may be null, unlike the int job ids, which default to 0.
     */
    private Integer JobTempAsgmtDateId;
    private String AsgmtStartDate;
    /**
     * Boxed, so these flags can be null when never set; unboxing getAppCleared() or getExpired()
     * straight into a boolean would then throw NullPointerException.
     */
    private Boolean IsAppCleared;
    private Boolean IsExpired;
    private int JobOrderId;
    private int JobTempStatus;

    public AgencyNotification() {
    }


    public Boolean getAppCleared() {
        return IsAppCleared;
    }

    public String getAsgmtStartDate() {
        return AsgmtStartDate;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }


    public Boolean getExpired() {
        return IsExpired;
    }

    /**
     * Reads the same JobTempAsgmtId field as getJobTempAsgmtId, so both names always return the
     * same value.
     */
    public int getJobAssignmentId() {
        return JobTempAsgmtId;
    }

    public int getJobOrderId() {
        return JobOrderId;
    }

    public Integer getJobTempAsgmtDateId() {
        return JobTempAsgmtDateId;
    }

    public int getJobTempAsgmtId() {
        return JobTempAsgmtId;
    }

    public int getJobTempStatus() {
        return JobTempStatus;
    }

    public String getNotificationAlert() {
        return NotificationAlert;
    }

    public int getNotificationId() {
        return NotificationId;
    }

    public int getNotificationType() {
        return NotificationType;
    }

    public void setAppCleared(Boolean appCleared) {
        IsAppCleared = appCleared;
    }

    public void setAsgmtStartDate(String asgmtStartDate) {
        AsgmtStartDate = asgmtStartDate;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }


    public void setExpired(Boolean expired) {
        IsExpired = expired;
    }

    /**
     * Writes JobTempAsgmtId; there is no setter under the getJobTempAsgmtId name, so this is the
     * one setter that changes it.
     */
    public void setJobAssignmentId(int jobAssignmentId) {
        JobTempAsgmtId = jobAssignmentId;
    }

    public void setJobOrderId(int jobOrderId) {
        JobOrderId = jobOrderId;
    }

    public void setJobTempStatus(int jobTempStatus) {
        JobTempStatus = jobTempStatus;
    }

    public void setNotificationAlert(String notificationAlert) {
        NotificationAlert = notificationAlert;
    }

    public void setNotificationId(int notificationId) {
        NotificationId = notificationId;
    }

    public void setNotificationType(int notificationType) {
        NotificationType = notificationType;
    }
}
