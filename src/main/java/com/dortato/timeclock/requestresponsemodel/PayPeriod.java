/*
 * Gson maps the capitalised JSON keys onto these camel-case fields through @SerializedName, so a
 * field can be renamed freely, but changing an annotation value changes the key. The dates and the
 * processed and approved flags have only getters. The worker, client, card and assignment ids and
 * the time pairs have only setters, and the two timecard ids have both.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One timecard period of the worker: read from the clock dashboard (PayPeriodList, kept in the
 * ClockDashboardContent table through TimeCardConverter) and sent back with its time pairs when
 * travel punches are submitted.
 */
public class PayPeriod {

    @SerializedName("WorkTimecardId")
    private Integer workTimecardId;
    @SerializedName("TimecardId")
    private Integer timecardId;
    @SerializedName("WorkerId")
    private Integer workerId;
    /**
     * The dates stay as the server's strings; nothing here parses them.
     */
    @SerializedName("TcStartDate")
    private String tcStartDate;
    @SerializedName("TcEndDate")
    private String tcEndDate;
    /**
     * Primitive booleans read as false when the key is absent, whereas the Integer fields stay
     * null.
     */
    @SerializedName("IsProcessed")
    private boolean processed;
    @SerializedName("IsApproved")
    private boolean approved;
    @SerializedName("ClientId")
    private Integer clientId;
    @SerializedName("CardNo")
    private Integer cardNo;
    @SerializedName("JobTempAsgmtId")
    private Integer jobTempAsgmtId;
    /**
     * The setter stores the given list itself, not a copy.
     */
    @SerializedName("Timepairs")
    private List<TimecardEntry> timepairs;

    public Integer getWorkTimecardId() {
        return workTimecardId;
    }

    public void setWorkTimecardId(Integer workTimecardId) {
        this.workTimecardId = workTimecardId;
    }

    public Integer getTimecardId() {
        return timecardId;
    }

    public void setTimecardId(Integer timecardId) {
        this.timecardId = timecardId;
    }

    public void setWorkerId(Integer workerId) {
        this.workerId = workerId;
    }

    public String getTcStartDate() {
        return tcStartDate;
    }

    public String getTcEndDate() {
        return tcEndDate;
    }

    public boolean isProcessed() {
        return processed;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setCardNo(Integer cardNo) {
        this.cardNo = cardNo;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        this.jobTempAsgmtId = jobTempAsgmtId;
    }

    public void setTimepairs(List<TimecardEntry> timepairs) {
        this.timepairs = timepairs;
    }
}
