/*
 * Groups user and profile ids, a profile type, a stage number, an array of agency ids and app and
 * device strings behind setters and getters, with no logic between them.
 */
package com.dortato.common.profileresponse;

public class ProfileSubmission {

    private Integer[] AgencyList;
    private Integer ProfileType;
    private Integer SubmitStage;
    private Integer UserId;
    private Integer WnTempProfileId;
    /**
     * AppVersion and DeviceType have setters but no getters, so nothing in this class reads them
     * back.
     */
    private String AppVersion;
    private String DeviceType;

    public Integer[] getAgencyList() { return AgencyList; }

    public Integer getProfileType() { return ProfileType; }

    public Integer getSubmitStage() { return SubmitStage; }

    public Integer getUserId() { return UserId; }

    public Integer getWnTempProfileId() { return WnTempProfileId; }

    /**
     * Keeps the caller's array itself rather than a copy, so later edits to that array show
     * through getAgencyList.
     */
    public void setAgencyList(Integer[] value) {
        this.AgencyList = value;
    }

    public void setAppVersion(String value) { this.AppVersion = value; }

    public void setDeviceType(String value) { this.DeviceType = value; }

    public void setProfileType(Integer value) {
        this.ProfileType = value;
    }

    public void setSubmitStage(Integer value) {
        this.SubmitStage = value;
    }

    public void setUserId(Integer value) {
        this.UserId = value;
    }

    public void setWnTempProfileId(Integer value) {
        this.WnTempProfileId = value;
    }
}
