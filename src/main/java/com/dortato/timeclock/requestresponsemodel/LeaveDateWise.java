/*
 * Gson model of one leave-count bucket: a date string, a month number and the number of leaves,
 * each read from its named JSON key; getters only, with no checks.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

public class LeaveDateWise {

    @SerializedName("LeaveDate")
    private String leaveDate;
    @SerializedName("LeaveMonth")
    private Integer leaveMonth;
    @SerializedName("LeavesCount")
    private Integer leavesCount;

    public String getLeaveDate() {
        return leaveDate;
    }

    public Integer getLeaveMonth() {
        return leaveMonth;
    }

    public Integer getLeavesCount() {
        return leavesCount;
    }
}
