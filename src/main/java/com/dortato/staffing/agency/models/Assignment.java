/*
 * Describes one assignment for display: client, job title and order code, location, dates and
 * times kept as strings, pay and project rates, and lodging details. Fields are exposed through
 * getters, and total project rate is the only value with a setter.
 */
package com.dortato.staffing.agency.models;

public class Assignment {
    private int ClientId;
    private String AsgmtDate;
    private String AsgmtStartDate;
    private String AssignmentId;
    /**
     * A Long here, while AssignmentInfo keeps AssignmentNo as an Integer; the string AssignmentId
     * is a separate field.
     */
    private Long AssignmentNo;
    private int JobTempAsgmtId;
    private Integer MailStateId;
    private String MailCity;
    private String JobTitleName;
    private String JobOrderCode;
    private String ClientName;
    /**
     * Start and end times, like the dates, are plain strings with no format enforced by this
     * class.
     */
    private String RegularStartTime;
    private String FirstDayStartTime;
    /**
     * Boxed like TotalProjectRate, so either rate can be null; callers doing arithmetic or
     * formatting must check before unboxing.
     */
    private Double PayRate;
    /**
     * Primitive flags default to false when no value has been assigned.
     */
    private boolean IsLodging;
    private String LodgingNotes;
    private boolean TempLodgingMilesQualify;
    private boolean IsAssignmentActive;
    private Double TotalProjectRate;
    private String RegularEndTime;

    public String getAsgmtDate() {
        return AsgmtDate;
    }

    public String getAsgmtStartDate() {
        return AsgmtStartDate;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public Long getAssignmentNo() {
        return AssignmentNo;
    }

    public int getClientId() {
        return ClientId;
    }

    public String getClientName() {
        return ClientName;
    }


    public String getFirstDayStartTime() {
        return FirstDayStartTime;
    }

    public String getJobOrderCode() {
        return JobOrderCode;
    }

    public int getJobTempAsgmtId() {
        return JobTempAsgmtId;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }



    public String getLodgingNotes() {
        return LodgingNotes;
    }

    public String getMailCity() {
        return MailCity;
    }

    public Integer getMailStateId() {
        return MailStateId;
    }

    public Double getPayRate() {
        return PayRate;
    }

    public boolean isAssignmentActive() {
        return IsAssignmentActive;
    }

    public boolean isLodging() {
        return IsLodging;
    }

    public boolean isTempLodgingMilesQualify() {
        return TempLodgingMilesQualify;
    }

    public String getRegularStartTime() {
        return RegularStartTime;
    }

    public Double getTotalProjectRate() {
        return TotalProjectRate;
    }

    public String getRegularEndTime() {
        return RegularEndTime;
    }

    public void setTotalProjectRate(Double totalProjectRate) {
        TotalProjectRate = totalProjectRate;
    }
}
