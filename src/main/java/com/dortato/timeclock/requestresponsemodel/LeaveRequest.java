/*
 * A holder that is only written to: the client, worker and agency ids and the list of days are set
 * through setters and never read back here. The boxed ids stay null until they are set.
 */
package com.dortato.timeclock.requestresponsemodel;

import java.util.List;

/**
 * Request body of WorkerLeave/AddWorkerLeave: one LeaveRequestItem per requested day.
 */
public class LeaveRequest {

    private Integer ClientId;
    private Integer WorkerId;
    private Integer AgencyId;
    private List<LeaveRequestItem> WorkerLeaveRequests;

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setWorkerLeaveRequests(List<LeaveRequestItem> workerLeaveRequests) {
        WorkerLeaveRequests = workerLeaveRequests;
    }
}
