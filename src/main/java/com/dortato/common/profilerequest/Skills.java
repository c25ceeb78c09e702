/*
 * Model of one skill entry that combines record data with screen state. The record data covers
 * ids, the agency, names in two languages, experience, a status and a deleted flag. The screen
 * state covers selection, year and month display flags, an error flag and a selected position.
 * Only jobOrderSkillId and reqType carry Gson @Expose and @SerializedName, so Gson reads and
 * writes them under "JobOrderSkillId" and "ReqType". The other fields go under their own names, or
 * are left out entirely when Gson is built to skip fields without @Expose.
 */
package com.dortato.common.profilerequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Skills {
    private boolean IsDeleted;
    private long AgencyId;
    private String AgencyName;
    /**
     * Experience is separate from years and months, and no method here derives one from the
     * others. For example, setYears(2) leaves Experience unchanged, so callers must keep the three
     * consistent.
     */
    private int Experience;
    private long SkillId;
    private String SkillName;
    /**
     * Stored alongside SkillName; choosing which of the two names to show is left to the caller.
     */
    private String SkillName_Spanish;
    private boolean SkillStatus;
    private long WnTempProfileSkillId;
    private int months;
    private int years;
    private String SkillDesc;
    /**
     * Package-private and starting at 0, so code in the same package can read or write it without
     * getId or setId.
     */
    int id = 0;

    /**
     * Integer rather than int, so a value that is absent from the JSON or never set stays null
     * instead of 0.
     */
    @Expose
    @SerializedName("JobOrderSkillId")
    private Integer jobOrderSkillId;

    @Expose
    @SerializedName("ReqType")
    private Integer reqType;

    /**
     * These flags are never set by the class itself and default to false until callers set them.
     */
    private boolean isSkillFromServer;
    private boolean isSkillSelected;
    /**
     * The explicit false initializers match the Java default; both display flags change only
     * through their setters.
     */
    private boolean isYearDisplay=false;
    private boolean isMonthDisplay=false;
    private boolean needTODisplayError;
    /**
     * Defaults to 0 and is never bounds-checked against any list.
     */
    private int selectedPosition;

    public long getAgencyId() {
        return AgencyId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public int getExperience() {
        return Experience;
    }

    public int getId() {
        return id;
    }

    public Integer getJobOrderSkillId() {
        return jobOrderSkillId;
    }

    public int getMonths() {
        return months;
    }

    public Integer getReqType() {
        return reqType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public String getSkillDesc() {
        return SkillDesc;
    }

    public long getSkillId() {
        return SkillId;
    }

    public String getSkillName() {
        return SkillName;
    }

    public String getSkillName_Spanish() {
        return SkillName_Spanish;
    }

    public long getWnTempProfileSkillId() {
        return WnTempProfileSkillId;
    }

    public int getYears() {
        return years;
    }

    /**
     * Returns IsDeleted, which setDeleted writes. isSkillStatus and setSkillStatus likewise drop
     * the field's capitalised name.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isMonthDisplay() {
        return isMonthDisplay;
    }

    public boolean isNeedTODisplayError() {
        return needTODisplayError;
    }

    public boolean isSkillFromServer() {
        return isSkillFromServer;
    }

    public boolean isSkillSelected() {
        return isSkillSelected;
    }

    public boolean isSkillStatus() {
        return SkillStatus;
    }

    public boolean isYearDisplay() {
        return isYearDisplay;
    }

    public void setAgencyId(long agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setExperience(int experience) {
        Experience = experience;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setJobOrderSkillId(Integer jobOrderSkillId) {
        this.jobOrderSkillId = jobOrderSkillId;
    }

    public void setMonthDisplay(boolean monthDisplay) {
        isMonthDisplay = monthDisplay;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public void setNeedTODisplayError(boolean needTODisplayError) {
        this.needTODisplayError = needTODisplayError;
    }

    public void setReqType(Integer reqType) {
        this.reqType = reqType;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setSkillDesc(String skillDesc) {
        SkillDesc = skillDesc;
    }

    public void setSkillFromServer(boolean skillFromServer) {
        isSkillFromServer = skillFromServer;
    }

    public void setSkillId(long skillId) {
        SkillId = skillId;
    }

    public void setSkillName(String skillName) {
        SkillName = skillName;
    }

    public void setSkillName_Spanish(String skillName_Spanish) {
        SkillName_Spanish = skillName_Spanish;
    }

    public void setSkillSelected(boolean skillSelected) {
        isSkillSelected = skillSelected;
    }

    public void setSkillStatus(boolean skillStatus) {
        SkillStatus = skillStatus;
    }

    public void setWnTempProfileSkillId(long wnTempProfileSkillId) {
        WnTempProfileSkillId = wnTempProfileSkillId;
    }

    public void setYearDisplay(boolean yearDisplay) {
        isYearDisplay = yearDisplay;
    }

    public void setYears(int years) {
        this.years = years;
    }
}
