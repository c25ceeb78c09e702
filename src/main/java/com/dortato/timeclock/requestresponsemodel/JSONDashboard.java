/*
 * Dashboard settings for one worker and client, read from JSON by Gson and stored as a Room row in
 * ClockDashboardContent. Boolean flags switch the department, location, pay category, picture,
 * geofence and supervisor-signature options. Nested lists and objects (departments, pay
 * categories, pay periods, geofences, punch summary, work schedule) are each packed into one
 * column by their own type converter. Each row belongs to an AgenciesData row through AgencyID,
 * and deleting that agency deletes its dashboard rows. Getters and setters do no checks, so a flag
 * missing from the JSON reaches callers as null.
 */
package com.dortato.timeclock.requestresponsemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.dortato.utils.dbhandler.converter.DepartmentConverter;
import com.dortato.utils.dbhandler.converter.GeofenceLocationsConverter;
import com.dortato.utils.dbhandler.converter.JsonPunchesConverter;
import com.dortato.utils.dbhandler.converter.PayCategoryConverter;
import com.dortato.utils.dbhandler.converter.TimeCardConverter;
import com.dortato.utils.dbhandler.converter.WorkerScheduleConverter;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import app.model.MobilePunchSummary;
import app.model.WorkSchedule;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dortato.timeclock.model.JSONDepartment;

import java.util.List;

/**
 * The foreign key links AgencyID to AgenciesData.AgencyId with CASCADE, so removing the agency
 * removes these rows, and a row whose AgencyID matches no agency breaks the constraint. The index
 * on AgencyID lets parent updates and deletes find child rows without scanning the whole table.
 */
@Entity(tableName = "ClockDashboardContent", foreignKeys = @ForeignKey(entity = AgenciesData.class, parentColumns = "AgencyId",
        childColumns = "AgencyID", onDelete = ForeignKey.CASCADE), indices = @Index("AgencyID"))
public class JSONDashboard {

    private Integer WorkerId;
    private Integer WnEmpId;
    /**
     * The field name is the column name, and the foreign key and index refer to this exact
     * spelling, AgencyID, so renaming it breaks both.
     */
    private Integer AgencyID;
    /**
     * A primitive Id of 0 tells Room to generate the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private int Id;

    private Integer JobTempAsgmtId;

    @SerializedName("ClientId")
    @Expose
    @ColumnInfo(name = "ClientId")
    private Integer clientId;
    @SerializedName("IsDeptEnabled")
    @Expose
    @ColumnInfo(name = "IsDeptEnabled")
    private Boolean isDeptEnabled;
    @SerializedName("IsLocationEnabled")
    @Expose
    @ColumnInfo(name = "IsLocationEnabled")
    private Boolean isLocationEnabled;
    @SerializedName("IsPayCatEnabled")
    @Expose
    @ColumnInfo(name = "IsPayCatEnabled")
    private Boolean isPayCatEnabled;
    @SerializedName("IsPictureEnabled")
    @Expose
    @ColumnInfo(name = "IsPictureEnabled")
    private Boolean isPictureEnabled;
    @SerializedName("IsPunchGeoFenceEnabled")
    @Expose
    @ColumnInfo(name = "IsPunchGeoFenceEnabled")
    private Boolean isPunchGeoFenceEnabled;
    @SerializedName("MealWaiverPolicyId")
    @Expose
    @ColumnInfo(name = "MealWaiverPolicyId")
    private Integer mealWaiverPolicyId;
    /**
     * Departments and pay categories start as null, not empty lists, so a response without these
     * keys leaves them null and callers must check before iterating.
     */
    @SerializedName("Departments")
    @Expose
    @ColumnInfo(name = "Departments")
    @TypeConverters(DepartmentConverter.class)
    private List<JSONDepartment> departments = null;
    @SerializedName("PayCategories")
    @Expose
    @ColumnInfo(name = "PayCategories")
    @TypeConverters(PayCategoryConverter.class)
    private List<PayCategory> payCategories = null;
    /**
     * The JSON key is PayperiodList while the column is PayPeriodList; TimeCardConverter packs the
     * whole list into that one column.
     */
    @SerializedName("PayperiodList")
    @Expose
    @ColumnInfo(name = "PayPeriodList")
    @TypeConverters(TimeCardConverter.class)
    private List<PayPeriod> payPeriodList;
    /**
     * Read from the PunchModel key but stored in a column named Punches, with the same converter
     * AssignmentDetails uses for its punch summary.
     */
    @SerializedName("PunchModel")
    @Expose
    @ColumnInfo(name = "Punches")
    @TypeConverters(JsonPunchesConverter.class)
    private MobilePunchSummary punchModel;
    @SerializedName("GeoFenceLocations")
    @Expose
    @ColumnInfo(name = "GeoFenceLocations")
    @TypeConverters(GeofenceLocationsConverter.class)
    private List<GeoFenceLocation> geoFenceLocations = null;
    /**
     * Defaults to null, so a missing key gives null rather than false, and unboxing it into a
     * boolean throws NullPointerException.
     */
    @SerializedName("AllowPunchOutsideGeoLoc")
    @Expose
    @ColumnInfo(name = "AllowPunchOutsideGeoLoc")
    private Boolean allowPunchOutsideGeoLoc = null;
    @SerializedName("WorkScheduleModel")
    @Expose
    @ColumnInfo(name = "WorkSchedule")
    @TypeConverters(WorkerScheduleConverter.class)
    private WorkSchedule workScheduleModel;
    /**
     * The JSON key and column are IsAppSupSign while the field is supervisorSignature; it starts
     * as false, but an explicit JSON null overwrites it with null.
     */
    @SerializedName("IsAppSupSign")
    @Expose
    @ColumnInfo(name = "IsAppSupSign")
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
     * Returns the boxed flag as stored, which is null when neither the JSON nor a setter gave it a
     * value.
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

    /**
     * False unless the JSON or setSupervisorSignature changed it, though it can also be null.
     */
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

    /**
     * Room calls this with the stored key when loading a row.
     */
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
