package com.dortato.timeclock.requestresponsemodel;

/**
 * Request body of Timecard/Mobile_GetTimepairsByPayCategoryCode: the travel-pay pairs of one pay
 * category in the pay period that holds the reporting date.
 */
public class TravelPunchesRequest {

    private Integer WorkerId;
    private String ReportingDate;
    private Integer PayCategoryId;
    private Integer JobTempAsgmtId;

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public void setReportingDate(String reportingDate) {
        ReportingDate = reportingDate;
    }

    public void setPayCategoryId(Integer payCategoryId) {
        PayCategoryId = payCategoryId;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }
}
