/*
 * Gson model of leave totals: approved, declined, pending and overall counts, plus a per-date
 * breakdown as LeaveDateWise entries. It has getters only, so values arrive through
 * deserialization under the keys named.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JsonTotalLeaves {

    @SerializedName("ApprovedLeavesCount")
    private Integer approvedLeavesCount;
    @SerializedName("DeclinedLeavesCount")
    private Integer declinedLeavesCount;
    /**
     * Stays null, not empty, when the response has no LeaveDateCounts key.
     */
    @SerializedName("LeaveDateCounts")
    private List<LeaveDateWise> leaveDateCounts = null;
    @SerializedName("PendingLeavesCount")
    private Integer pendingLeavesCount;
    @SerializedName("TotalLeavesCount")
    private Integer totalLeavesCount;

    public Integer getApprovedLeavesCount() {
        return approvedLeavesCount;
    }

    public Integer getDeclinedLeavesCount() {
        return declinedLeavesCount;
    }

    public List<LeaveDateWise> getLeaveDateCounts() {
        return leaveDateCounts;
    }

    public Integer getPendingLeavesCount() {
        return pendingLeavesCount;
    }

    public Integer getTotalLeavesCount() {
        return totalLeavesCount;
    }
}
