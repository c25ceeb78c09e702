/*
 * Mutable holder for one agency enrollment entry: agency id, enrollment status and stage,
 * free-text comments and a reason code id, each read and written through its own getter and
 * setter. The int fields stay 0 and Comments stays null until they are set.
 */
package com.dortato.common.profilerequest;

public class AgencyEnrollment {
    private int AgencyId;
    /**
     * Status and stage are bare ints with no range check, so any value passed to the setters is
     * stored as given.
     */
    private int EnrollStatus;
    private int EnrollStage;
    private String Comments;
    private int ReasonCodeId;

    public int getAgencyId() {
        return AgencyId;
    }

    public String getComments() {
        return Comments;
    }

    public int getEnrollStage() {
        return EnrollStage;
    }

    public int getEnrollStatus() {
        return EnrollStatus;
    }

    public int getReasonCodeId() {
        return ReasonCodeId;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setEnrollStage(int enrollStage) {
        EnrollStage = enrollStage;
    }

    public void setEnrollStatus(int enrollStatus) {
        EnrollStatus = enrollStatus;
    }

    public void setReasonCodeId(int reasonCodeId) {
        ReasonCodeId = reasonCodeId;
    }
}
