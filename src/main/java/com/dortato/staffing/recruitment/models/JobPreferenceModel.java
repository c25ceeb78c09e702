/*
 * Holds one job preference of a profile: the job title id, its name in two language fields, a
 * preference type, row and profile ids, and three flags. The id and name are reached through
 * getJobId/setJobId and getJobName/setJobName, whose names differ from the fields. All three flags
 * start false and change only through their own setters.
 */
package com.dortato.staffing.recruitment.models;

public class JobPreferenceModel {
    private boolean IsDeleted;
    /**
     * An int code whose meaning is not defined in this class.
     */
    private int JobPrefType;
    /**
     * A long, unlike the int profile ids, and read through getJobId.
     */
    private long JobTitleId;
    private String JobTitleName;
    /**
     * Set on its own: setJobName leaves this field unchanged.
     */
    private String JobTitleName_Spanish;
    private int WnTempProfileId;
    private int WnTempProfileJobId;
    private boolean isFromAPI;
    /**
     * Independent of IsDeleted, so an entry can be both selected and deleted.
     */
    private boolean isSelected;

    public long getJobId() {
        return JobTitleId;
    }

    public String getJobName() {
        return JobTitleName;
    }

    public int getJobPrefType() {
        return JobPrefType;
    }

    public String getJobTitleName_Spanish() {
        return JobTitleName_Spanish;
    }

    public int getWnTempProfileId() {
        return WnTempProfileId;
    }

    public int getWnTempProfileJobId() {
        return WnTempProfileJobId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isFromAPI() {
        return isFromAPI;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setFromAPI(boolean fromAPI) {
        isFromAPI = fromAPI;
    }

    public void setJobId(long jobId) {
        JobTitleId = jobId;
    }

    public void setJobName(String jobName) {
        JobTitleName = jobName;
    }

    public void setJobPrefType(int jobPrefType) {
        JobPrefType = jobPrefType;
    }

    public void setJobTitleName_Spanish(String jobTitleName_Spanish) {
        JobTitleName_Spanish = jobTitleName_Spanish;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setWnTempProfileId(int wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }

    public void setWnTempProfileJobId(int wnTempProfileJobId) {
        WnTempProfileJobId = wnTempProfileJobId;
    }
}
