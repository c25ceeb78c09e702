package com.dortato.timeclock.requestresponsemodel;

import app.model.MobilePunchSummary;
import app.model.WorkSchedule;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dortato.timeclock.model.JSONDepartment;

import java.util.List;

public class JSONDashboard {

    private Integer WorkerId;
    private Integer WnEmpId;
    private Integer AgencyID;
    /**
     * Primitive, so an absent key leaves 0 rather than null.
     */
    private int Id;

    private Integer JobTempAsgmtId;

    @SerializedName("ClientId")
    @Expose
    private Integer clientId;
    /**
     * These flags are boxed and can be null when the key is absent. Using a getter's result
     * directly in a condition unboxes it and throws NullPointerException on null.
     */
    @SerializedName("IsDeptEnabled")
    @Expose
    private Boolean isDeptEnabled;
    @SerializedName("IsLocationEnabled")
    @Expose
    private Boolean isLocationEnabled;
    @SerializedName("IsPayCatEnabled")
    @Expose
    private Boolean isPayCatEnabled;
    @SerializedName("IsPictureEnabled")
    @Expose
    private Boolean isPictureEnabled;
    @SerializedName("IsPunchGeoFenceEnabled")
    @Expose
    private Boolean isPunchGeoFenceEnabled;
    @SerializedName("MealWaiverPolicyId")
    @Expose
    private Integer mealWaiverPolicyId;
    /**
     * The lists stay null when their key is missing, so callers must null-check before iterating.
     */
    @SerializedName("Departments")
    @Expose
    private List<JSONDepartment> departments = null;
    @SerializedName("PayCategories")
    @Expose
    private List<PayCategory> payCategories = null;
    @SerializedName("PayperiodList")
    @Expose
    private List<PayPeriod> payPeriodList;
    @SerializedName("PunchModel")
    @Expose
    private MobilePunchSummary punchModel;
    @SerializedName("GeoFenceLocations")
    @Expose
    private List<GeoFenceLocation> geoFenceLocations = null;
    /**
     * Three states: true, false, or null when the server sends no value. Null is not the same as
     * false here.
     */
    @SerializedName("AllowPunchOutsideGeoLoc")
    @Expose
    private Boolean allowPunchOutsideGeoLoc = null;
    @SerializedName("WorkScheduleModel")
    @Expose
    private WorkSchedule workScheduleModel;
    /**
     * JSON key is IsAppSupSign. The false initializer survives only when the key is absent. An
     * explicit JSON null replaces it with null.
     */
    @SerializedName("IsAppSupSign")
    @Expose
    private Boolean supervisorSignature=false;

    public Integer getAgencyID() {
        return AgencyID;
    }

    public Boolean getAllowPunchOutsideGeoLoc() {
        return allowPunchOutsideGeoLoc;
    }

    public Integer getClientId() {
        return clientId;
    }

    public List<JSONDepartment> getDepartments() {
        return departments;
    }

    /**
     * Getter and setter names drop the "is" prefix, but the JSON key keeps it.
     */
    public Boolean getDeptEnabled() {
        return isDeptEnabled;
    }

    public List<GeoFenceLocation> getGeoFenceLocations() {
        return geoFenceLocations;
    }

    public int getId() {
        return Id;
    }

    public Integer getJobTempAsgmtId() {
        return JobTempAsgmtId;
    }

    public Boolean getLocationEnabled() {
        return isLocationEnabled;
    }

    public Integer getMealWaiverPolicyId() {
        return mealWaiverPolicyId;
    }

    public Boolean getPayCatEnabled() {
        return isPayCatEnabled;
    }

    public List<PayCategory> getPayCategories() {
        return payCategories;
    }

    public List<PayPeriod> getPayPeriodList() {
        return payPeriodList;
    }

    public Boolean getPictureEnabled() {
        return isPictureEnabled;
    }

    public Boolean getPunchGeoFenceEnabled() {
        return isPunchGeoFenceEnabled;
    }

    public MobilePunchSummary getPunchModel() {
        return punchModel;
    }

    public Boolean getSupervisorSignature() {
        return supervisorSignature;
    }

    public Integer getWnEmpId() {
        return WnEmpId;
    }

    public WorkSchedule getWorkScheduleModel() {
        return workScheduleModel;
    }

    public Integer getWorkerId() {
        return WorkerId;
    }

    public void setAgencyID(Integer agencyID) {
        AgencyID = agencyID;
    }

    public void setAllowPunchOutsideGeoLoc(Boolean allowPunchOutsideGeoLoc) {
        this.allowPunchOutsideGeoLoc = allowPunchOutsideGeoLoc;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setDepartments(List<JSONDepartment> departments) {
        this.departments = departments;
    }

    public void setDeptEnabled(Boolean deptEnabled) {
        isDeptEnabled = deptEnabled;
    }

    public void setGeoFenceLocations(List<GeoFenceLocation> geoFenceLocations) {
        this.geoFenceLocations = geoFenceLocations;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }

    public void setLocationEnabled(Boolean locationEnabled) {
        isLocationEnabled = locationEnabled;
    }

    public void setMealWaiverPolicyId(Integer mealWaiverPolicyId) {
        this.mealWaiverPolicyId = mealWaiverPolicyId;
    }

    public void setPayCatEnabled(Boolean payCatEnabled) {
        isPayCatEnabled = payCatEnabled;
    }

    public void setPayCategories(List<PayCategory> payCategories) {
        this.payCategories = payCategories;
    }

    public void setPayPeriodList(List<PayPeriod> payPeriodList) {
        this.payPeriodList = payPeriodList;
    }

    public void setPictureEnabled(Boolean pictureEnabled) {
        isPictureEnabled = pictureEnabled;
    }

    public void setPunchGeoFenceEnabled(Boolean punchGeoFenceEnabled) {
        isPunchGeoFenceEnabled = punchGeoFenceEnabled;
    }

    public void setPunchModel(MobilePunchSummary punchModel) {
        this.punchModel = punchModel;
    }

    public void setSupervisorSignature(Boolean supervisorSignature) {
        this.supervisorSignature = supervisorSignature;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public void setWorkScheduleModel(WorkSchedule workScheduleModel) {
        this.workScheduleModel = workScheduleModel;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }
}
