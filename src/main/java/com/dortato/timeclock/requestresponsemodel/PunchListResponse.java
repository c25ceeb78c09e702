package com.dortato.timeclock.requestresponsemodel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of the travel-pay answers (Mobile_GetTimepairsByPayCategoryCode and
 * ProcessMobileTPayPunchData): the time pairs and their total in minutes.
 */
public class PunchListResponse {

    @SerializedName("PunchDetailsList")
    private List<TimecardEntry> punchDetailsList;
    @SerializedName("TotalMins")
    private int totalMins;

    public List<TimecardEntry> getPunchDetailsList() {
        return punchDetailsList;
    }

    public int getTotalMins() {
        return totalMins;
    }
}
