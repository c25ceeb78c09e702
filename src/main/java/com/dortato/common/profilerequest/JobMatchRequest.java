/*
 * ProfileSubmission that carries job preferences: a list of JobPreferenceModel, an Integer array
 * of profile ids and an any-job flag. Each setter stores the reference it is given, so later
 * changes to that list or array show up in this request.
 */
package com.dortato.common.profilerequest;

import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.staffing.recruitment.models.JobPreferenceModel;

import java.util.List;

public class JobMatchRequest extends ProfileSubmission {

    private Integer[] SrchWnTempProfileIds;
    /**
     * Defaults to false; the accessors isAnyJob and setAnyJob drop the "Is" prefix of the field.
     */
    private boolean IsAnyJob;

    private List<JobPreferenceModel> Jobs;

    public List<JobPreferenceModel> getJobs() {
        return Jobs;
    }

    public Integer[] getSrchWnTempProfileIds() {
        return SrchWnTempProfileIds;
    }

    public boolean isAnyJob() {
        return IsAnyJob;
    }

    public void setAnyJob(boolean anyJob) {
        IsAnyJob = anyJob;
    }

    public void setJobs(List<JobPreferenceModel> jobs) {
        Jobs = jobs;
    }

    public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }


}
