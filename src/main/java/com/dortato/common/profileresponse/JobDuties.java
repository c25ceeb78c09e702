/*
 * Holds one job duty entry that Gson binds to the JSON keys IsDeleted, JobDutyName and
 * JobOrderDutyId; the accessors only read and replace the fields.
 */
package com.dortato.common.profileresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JobDuties {

    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("JobDutyName")
    @Expose
    private String jobDutyName;
    @SerializedName("JobOrderDutyId")
    @Expose
    private Integer jobOrderDutyId;

    /**
     * Reads the isDeleted field under the shorter name getDeleted, and returns null when the key
     * was absent.
     */
    public Boolean getDeleted() {
        return isDeleted;
    }

    public String getJobDutyName() {
        return jobDutyName;
    }

    public Integer getJobOrderDutyId() {
        return jobOrderDutyId;
    }


    public void setDeleted(Boolean deleted) {
        isDeleted = deleted;
    }

    public void setJobDutyName(String jobDutyName) {
        this.jobDutyName = jobDutyName;
    }

    public void setJobOrderDutyId(Integer jobOrderDutyId) {
        this.jobOrderDutyId = jobOrderDutyId;
    }
}
