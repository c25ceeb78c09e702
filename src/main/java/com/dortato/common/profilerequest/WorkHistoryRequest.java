/*
 * ProfileSubmission extended with an employment flag, an Integer array of profile ids and a list
 * of WorkExperience. Each setter stores the caller's reference unchanged, so later edits to that
 * array or list show up in this request.
 */
package com.dortato.common.profilerequest;

import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.staffing.recruitment.models.WorkExperience;

import java.util.ArrayList;

public class WorkHistoryRequest extends ProfileSubmission {
    /**
     * Defaults to false and is read through isEmployed.
     */
    private boolean IsEmployed;
    private Integer[] SrchWnTempProfileIds;
    private ArrayList<WorkExperience> WorkHistory;

    public Integer[] getSrchWnTempProfileIds() {
        return SrchWnTempProfileIds;
    }

    public ArrayList<WorkExperience> getWorkHistory() {
        return WorkHistory;
    }

    public boolean isEmployed() {
        return IsEmployed;
    }

    public void setEmployed(boolean employed) {
        IsEmployed = employed;
    }

    public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }

    /**
     * Named setWorkHistoryModels while the getter is getWorkHistory; both act on the WorkHistory
     * field.
     */
    public void setWorkHistoryModels(ArrayList<WorkExperience> workHistory) {
        WorkHistory = workHistory;
    }
}
