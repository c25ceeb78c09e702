/*
 * Holds one offline punch as a Room entity, with each private field stored as a column named
 * exactly as the field. Room reaches the fields through the matching getter and setter pairs
 * below, so renaming a field or one of its accessors changes or breaks the column mapping.
 */
package app.job;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A punch made while offline: one row of the PunchesData table (PunchDaoImpl reads and writes every
 * column). ApiCall sends the stored rows to Timecard/ProcessOfflineMobilePunchData as they are, so the
 * field names are the JSON keys; Id 0 means "not stored yet" (the table numbers it).
 */
@Entity(tableName = "PunchesData")
public class PunchRecord {

    /**
     * With autoGenerate, inserting a row whose Id is 0 lets the table assign the next key, while a
     * nonzero Id is written as given.
     */
    @PrimaryKey(autoGenerate = true)
    private int Id;
    /**
     * Every column except Id is a boxed Integer or a String, so any of them may be null in a
     * stored row. Unboxing a getter's null result into an int throws.
     */
    private Integer PunchType;
    /**
     * PunchTime, PunchDate and PunchDateTime are kept as text exactly as set, and nothing here
     * parses them or checks that they agree.
     */
    private String PunchTime;
    private String PunchDate;
    /**
     * PayCategory and PayCategoryId are set independently, and nothing here keeps the text and the
     * id consistent.
     */
    private String PayCategory;
    private String PunchDateTime;
    private Integer AgencyId;
    private Integer ClientId;
    private Integer JobTempAsgmtId;
    private Integer CardNo;
    private Integer WorkerId;
    private Integer WnEmpId;
    private Integer MealWaiverOpt;
    private Integer DepartmentId;
    private Integer PayCategoryId;
    private Integer TimeZoneId;
    private Integer UserId;

    public int getId() {
        return Id;
    }

    /**
     * Room calls this with the generated key when it reads rows back; setting a nonzero value
     * before an insert stops a new key from being generated.
     */
    public void setId(int id) {
        Id = id;
    }

    public Integer getPunchType() {
        return PunchType;
    }

    public void setPunchType(Integer punchType) {
        PunchType = punchType;
    }

    public String getPunchTime() {
        return PunchTime;
    }

    public void setPunchTime(String punchTime) {
        PunchTime = punchTime;
    }

    public String getPunchDate() {
        return PunchDate;
    }

    public void setPunchDate(String punchDate) {
        PunchDate = punchDate;
    }

    public String getPayCategory() {
        return PayCategory;
    }

    public void setPayCategory(String payCategory) {
        PayCategory = payCategory;
    }

    public String getPunchDateTime() {
        return PunchDateTime;
    }

    public void setPunchDateTime(String punchDateTime) {
        PunchDateTime = punchDateTime;
    }

    public Integer getAgencyId() {
        return AgencyId;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public Integer getClientId() {
        return ClientId;
    }

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }

    public Integer getJobTempAsgmtId() {
        return JobTempAsgmtId;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }

    public Integer getCardNo() {
        return CardNo;
    }

    public void setCardNo(Integer cardNo) {
        CardNo = cardNo;
    }

    public Integer getWorkerId() {
        return WorkerId;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public Integer getWnEmpId() {
        return WnEmpId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public Integer getMealWaiverOpt() {
        return MealWaiverOpt;
    }

    public void setMealWaiverOpt(Integer mealWaiverOpt) {
        MealWaiverOpt = mealWaiverOpt;
    }

    public Integer getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    public Integer getPayCategoryId() {
        return PayCategoryId;
    }

    public void setPayCategoryId(Integer payCategoryId) {
        PayCategoryId = payCategoryId;
    }

    public Integer getTimeZoneId() {
        return TimeZoneId;
    }

    public void setTimeZoneId(Integer timeZoneId) {
        TimeZoneId = timeZoneId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }
}
