package com.dortato.timeclock.requestresponsemodel;

/**
 * Request body of Worker/Mobile_GetDashboardData (worker, employee and assignment) and of
 * WorkSchedule/GetMonthlyWorkSchedules (worker and the MM/dd/yyyy date of the month). The
 * capitalised field names are the JSON keys; unset fields are left out.
 */
public class DashboardRequest {

    private Integer WorkerId;
    private Integer WnEmpId;
    private Integer JobTempAsgmtId;
    private String ScheduleDate;

    public DashboardRequest() {
    }

    public DashboardRequest(Integer workerId, String scheduleDate) {
        WorkerId = workerId;
        ScheduleDate = scheduleDate;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }
}
