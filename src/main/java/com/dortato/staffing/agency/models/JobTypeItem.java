/*
 * Pairs a job type string with an open flag; the type is fixed at construction while the flag can
 * be toggled through setOpen.
 */
package com.dortato.staffing.agency.models;

public class JobTypeItem {

    private String jobType;
    private boolean isOpen;

    public JobTypeItem(String jobType, boolean isOpen) {
        this.jobType = jobType;
        this.isOpen = isOpen;
    }

    public String getJobType() {
        return jobType;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }
}
