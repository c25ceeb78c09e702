package com.dortato.timeclock.requestresponsemodel;

/**
 * Request body of Timecard/Mobile_GetWorkerTimecards (worker and employee) and
 * Timecard/Mobile_GetWorkerTimePairs (worker and the timecard of one pay period).
 */
public class TimecardRequest {

    private Integer WorkerId;
    private Integer WnEmpId;
    private Integer WorkTimecardId;

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public void setWorkTimecardId(Integer workTimecardId) {
        WorkTimecardId = workTimecardId;
    }
}
