/*
 * Gson model nested in LeaveDetails, giving the leave's hours as a whole Integer and its pay
 * category name.
 */
package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

public class WorkerLeave {

    @SerializedName("LeaveHours")
    private Integer leaveHours;
    @SerializedName("PayCategoryName")
    private String payCategoryName;

    public Integer getLeaveHours() {
        return leaveHours;
    }

    public String getPayCategoryName() {
        return payCategoryName;
    }
}
