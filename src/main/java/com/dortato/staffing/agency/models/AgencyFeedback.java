/*
 * Holds one feedback entry about an agency: an agency id, a feedback type, a required first
 * rating, an optional second rating, comments, and optional assignment and notification ids. Only
 * the agency id and comments can be read back; the other values can only be written through
 * setters.
 */
package com.dortato.staffing.agency.models;

public class AgencyFeedback {
    private int AgencyId;
    private int FeedbackType;
    private int Rating1;
    private Integer Rating2;
    private String Comments;
    private Integer JobTempAsgmtId;
    private Integer NotificationId;

    public AgencyFeedback() {
    }

    public int getAgencyId() {
        return AgencyId;
    }

    public String getComments() {
        return Comments;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setFeedbackType(int feedbackType) {
        FeedbackType = feedbackType;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }

    public void setNotificationId(Integer notificationId) {
        NotificationId = notificationId;
    }

    public void setRating1(int rating1) {
        Rating1 = rating1;
    }

    public void setRating2(Integer rating2) {
        Rating2 = rating2;
    }

    /**
     * Fills only agency id, first rating and comments; FeedbackType stays 0 and the three boxed
     * fields stay null until their setters are called.
     */
    public AgencyFeedback(int agencyId, int rating1, String comment) {
        AgencyId = agencyId;
        Rating1 = rating1;
        Comments = comment;
    }
}
