/*
 * Holds a supervisor name tied to a job order, exposed only through getters, so fields keep their
 * defaults (0, null, false) unless filled from outside the class.
 */
package com.dortato.staffing.agency.models;

public class JobOrderSupervisor {
    private int JobOrderSupervisorId;
    private int JobOrderId;
    private String SupervisorName;
    /**
     * Primitive flag, so a missing value reads as false.
     */
    private boolean IsDeleted;

    public int getJobOrderId() {
        return JobOrderId;
    }

    public int getJobOrderSupervisorId() {
        return JobOrderSupervisorId;
    }

    public String getSupervisorName() {
        return SupervisorName;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }
}
