package com.dortato.timeclock.requestresponsemodel;

/**
 * One day of a leave request: pay category, length in minutes, reason, and the day as MM/dd/yyyy
 * (from and to are the same day).
 */
public class LeaveRequestItem {

    private Integer PayCategoryId;
    private Integer LeaveHours;
    private String Reason;
    private String LeaveFromDate;
    private String LeaveToDate;

    public void setPayCategoryId(Integer payCategoryId) {
        PayCategoryId = payCategoryId;
    }

    public void setLeaveHours(Integer leaveHours) {
        LeaveHours = leaveHours;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public void setLeaveFromDate(String leaveFromDate) {
        LeaveFromDate = leaveFromDate;
    }

    public void setLeaveToDate(String leaveToDate) {
        LeaveToDate = leaveToDate;
    }
}
