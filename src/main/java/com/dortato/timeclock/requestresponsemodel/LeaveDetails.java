/*
 * Gson model of one leave entry: comments, a date string, a numeric status, a nested WorkerLeave
 * with hours and pay category, and the detail row id.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

public class LeaveDetails {

    @SerializedName("Comments")
    private String comments;
    @SerializedName("LeaveDate")
    private String leaveDate;
    /**
     * Status is a raw Integer whose codes are not defined in this class.
     */
    @SerializedName("LeaveStatus")
    private Integer leaveStatus;
    @SerializedName("WorkerLeave")
    private WorkerLeave workerLeave;
    @SerializedName("WorkerLeaveDtlId")
    private Integer workerLeaveDtlId;

    public String getComments() {
        return comments;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public Integer getLeaveStatus() {
        return leaveStatus;
    }

    public WorkerLeave getWorkerLeave() {
        return workerLeave;
    }

    public Integer getWorkerLeaveDtlId() {
        return workerLeaveDtlId;
    }
}
