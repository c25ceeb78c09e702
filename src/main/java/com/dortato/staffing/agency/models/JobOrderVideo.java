/*
 * Holds one video linked to a job order: its ids, a code and a name. There are only getters and no
 * constructor arguments, so every field keeps its default until populated from outside.
 */
package com.dortato.staffing.agency.models;

public class JobOrderVideo {
    private int AgencyVideoId;
    private int JobOrderId;
    private int JobOrderVideoId;
    private String VideoCode;
    private String VideoName;
    /**
     * Primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean IsDeleted;

    public int getAgencyVideoId() {
        return AgencyVideoId;
    }

    public int getJobOrderId() {
        return JobOrderId;
    }

    public int getJobOrderVideoId() {
        return JobOrderVideoId;
    }

    public String getVideoCode() {
        return VideoCode;
    }

    public String getVideoName() {
        return VideoName;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }
}
