/*
 * Holds one profile record as a mutable bean of twenty-one nullable fields, each reached only
 * through its own plain getter and setter, with no checks, defaults or derived values. Job-type
 * flags, weekday flags and the shift list sit side by side, and nothing here keeps them consistent
 * with one another. Any agreement between them must come from whoever fills the object. Because
 * every field is a wrapper type, it starts as null until set, and readers must treat null as a
 * third state distinct from false or zero.
 */
package com.dortato.common.profileresponse;

import java.util.List;

public class ProfileDetail{

    /**
     * Kept as text, unlike DesiredPayRate, so no parsing or range check happens here and any
     * formatting arrives as given.
     */
    private String AnnualSalary;
    private String ClientName;
    private String ClientProfileImage;
    /**
     * These Double and Integer wrappers stay null when never set, so unboxing one into a primitive
     * throws NullPointerException.
     */
    private Double DesiredDistance;
    private Double DesiredPayRate;
    /**
     * The three job-type flags are independent, and nothing prevents two or all three from being
     * true at once.
     */
    private Boolean IsJobDirectHire;
    private Boolean IsJobTemp;
    private Boolean IsJobTempToHire;
    private Boolean IsOpenShift;
    /**
     * Seven weekday flags, one per day, are kept apart from the Shifts list, and the class never
     * derives one from the other.
     */
    private Boolean IsShiftFriday;
    private Boolean IsShiftMonday;
    private Boolean IsShiftSaturday;
    private Boolean IsShiftSunday;
    private Boolean IsShiftThursday;
    private Boolean IsShiftTuesday;
    private Boolean IsShiftWednesday;
    private Integer JobOrderStatus;
    /**
     * The start date is held as a raw string, and no format is parsed or checked.
     */
    private String PrefStartDate;
    private List<ProfileShift> Shifts;
    private Integer UserId;
    private Integer WnTempProfileId;
    public String getAnnualSalary() {
        return AnnualSalary;
    }
    public String getClientName() {
        return ClientName;
    }
    public String getClientProfileImage() {
        return ClientProfileImage;
    }
    public Double getDesiredDistance() {
        return DesiredDistance;
    }
    public Double getDesiredPayRate() {
        return DesiredPayRate;
    }
    /**
     * Boolean getters and setters drop the Is prefix of their field, so getJobDirectHire reads
     * IsJobDirectHire; they return the wrapper, which may be null.
     */
    public Boolean getJobDirectHire() {
        return IsJobDirectHire;
    }
    public Integer getJobOrderStatus() {
        return JobOrderStatus;
    }
    public Boolean getJobTemp() {
        return IsJobTemp;
    }
    public Boolean getJobTempToHire() {
        return IsJobTempToHire;
    }
    public Boolean getOpenShift() {
        return IsOpenShift;
    }
    public String getPrefStartDate() {
        return PrefStartDate;
    }
    public Boolean getShiftFriday() {
        return IsShiftFriday;
    }
    public Boolean getShiftMonday() {
        return IsShiftMonday;
    }
    public Boolean getShiftSaturday() {
        return IsShiftSaturday;
    }
    public Boolean getShiftSunday() {
        return IsShiftSunday;
    }
    public Boolean getShiftThursday() {
        return IsShiftThursday;
    }
    public Boolean getShiftTuesday() {
        return IsShiftTuesday;
    }
    public Boolean getShiftWednesday() {
        return IsShiftWednesday;
    }
    public List<ProfileShift> getShifts() {
        return Shifts;
    }
    public Integer getUserId() {
        return UserId;
    }
    public Integer getWnTempProfileId() {
        return WnTempProfileId;
    }
    public void setAnnualSalary(String AnnualSalary) {
        this.AnnualSalary = AnnualSalary;
    }
    public void setClientName(String ClientName) {
        this.ClientName = ClientName;
    }
    public void setClientProfileImage(String ClientProfileImage) {
        this.ClientProfileImage = ClientProfileImage;
    }
    public void setDesiredDistance(Double DesiredDistance) {
        this.DesiredDistance = DesiredDistance;
    }
    public void setDesiredPayRate(Double DesiredPayRate) {
        this.DesiredPayRate = DesiredPayRate;
    }
    public void setJobDirectHire(Boolean IsJobDirectHire) {
        this.IsJobDirectHire = IsJobDirectHire;
    }
    public void setJobOrderStatus(Integer JobOrderStatus) {
        this.JobOrderStatus = JobOrderStatus;
    }
    public void setJobTemp(Boolean IsJobTemp) {
        this.IsJobTemp = IsJobTemp;
    }
    public void setJobTempToHire(Boolean IsJobTempToHire) {
        this.IsJobTempToHire = IsJobTempToHire;
    }
    public void setOpenShift(Boolean IsOpenShift) {
        this.IsOpenShift = IsOpenShift;
    }
    public void setPrefStartDate(String PrefStartDate) {
        this.PrefStartDate = PrefStartDate;
    }
    public void setShiftFriday(Boolean IsShiftFriday) {
        this.IsShiftFriday = IsShiftFriday;
    }
    public void setShiftMonday(Boolean IsShiftMonday) {
        this.IsShiftMonday = IsShiftMonday;
    }
    public void setShiftSaturday(Boolean IsShiftSaturday) {
        this.IsShiftSaturday = IsShiftSaturday;
    }
    public void setShiftSunday(Boolean IsShiftSunday) {
        this.IsShiftSunday = IsShiftSunday;
    }
    public void setShiftThursday(Boolean IsShiftThursday) {
        this.IsShiftThursday = IsShiftThursday;
    }
    public void setShiftTuesday(Boolean IsShiftTuesday) {
        this.IsShiftTuesday = IsShiftTuesday;
    }
    public void setShiftWednesday(Boolean IsShiftWednesday) {
        this.IsShiftWednesday = IsShiftWednesday;
    }
    /**
     * The list is stored by reference, so later changes to the caller's list show through
     * getShifts, which hands out that same list.
     */
    public void setShifts(List<ProfileShift> Shifts) {
        this.Shifts = Shifts;
    }
    public void setUserId(Integer UserId) {
        this.UserId = UserId;
    }
    public void setWnTempProfileId(Integer WnTempProfileId) {
        this.WnTempProfileId = WnTempProfileId;
    }
}
