/*
 * Summarizes one assignment for listing: job order, assignment number and string id, job type,
 * start and end dates as strings, state id, job title, order code, and client name and image.
 * Every field is boxed or a String and has only a getter, so any value not supplied reads as null.
 */
package com.dortato.staffing.agency.models;

public class AssignmentInfo {
    private Integer JobOrderId;
    /**
     * Integer here, while Assignment uses a Long for the same-named field.
     */
    private Integer AssignmentNo;
    private Integer JobType;
    private String AsgmtStartDate;
    private String AsgmtEndDate;
    private Integer MailStateId;
    private String JobTitleName;
    private String JobOrderCode;
    private String ClientName;
    private String ClientProfileImage;
    private String AssignmentId;


    public String getAsgmtEndDate() {
        return AsgmtEndDate;
    }

    public String getAsgmtStartDate() {
        return AsgmtStartDate;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public Integer getAssignmentNo() {
        return AssignmentNo;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getClientProfileImage() {
        return ClientProfileImage;
    }

    public String getJobOrderCode() {
        return JobOrderCode;
    }

    public Integer getJobOrderId() {
        return JobOrderId;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public Integer getJobType() {
        return JobType;
    }

    public Integer getMailStateId() {
        return MailStateId;
    }
}
