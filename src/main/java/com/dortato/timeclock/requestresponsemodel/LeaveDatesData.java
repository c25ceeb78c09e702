/*
 * Gson model of per-date leave counts and a total, where the TotalLeavesCount key fills
 * totalLeaves; the list stays null if absent.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaveDatesData {

    @SerializedName("LeaveDateCounts")
    private List<LeaveDateWise> leaveDateCounts = null;
    @SerializedName("TotalLeavesCount")
    private Integer totalLeaves;

    public List<LeaveDateWise> getLeaveDateCounts() {
        return leaveDateCounts;
    }

    public Integer getTotalLeaves() {
        return totalLeaves;
    }
}
