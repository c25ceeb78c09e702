/*
 * Outgoing entry holding a RepDollars amount for a worker, WnEmpId, assignment, client, department
 * and pay category, with setters only, so unset fields stay null. RepDollars is a Double and
 * carries binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
 */
package com.dortato.timeclock.requestresponsemodel;

public class RepDollarsEntry {

    private Integer ClientId;
    private Integer DepartmentId;
    private Integer JobTempAsgmtId;
    private Integer PayCategoryId;
    private Double RepDollars;
    private Integer WnEmpId;
    private Integer WorkerId;

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }

    public void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }

    public void setPayCategoryId(Integer payCategoryId) {
        PayCategoryId = payCategoryId;
    }

    public void setRepDollars(Double repDollars) {
        RepDollars = repDollars;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }
}
