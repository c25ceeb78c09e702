/*
 * Room row in the ClientAssignments table for one client assignment: agency, client, department,
 * mailing city and state id, start and end dates and times, and a punch summary. Every member is a
 * plain getter or setter with no checks, so callers own validation. Dates and times are kept as
 * strings exactly as set; nothing here parses them or fixes a format. Boxed Integer ids stay null
 * when unset, unlike the primitive Id, which starts at 0.
 */
package com.dortato.timeclock.requestresponsemodel;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;
import com.dortato.utils.dbhandler.converter.JsonPunchesConverter;
import app.model.MobilePunchSummary;

/**
 * Room maps this class to the ClientAssignments table and reads and writes each private field
 * through the getter and setter pairs below.
 */
@Entity(tableName = "ClientAssignments")
public class AssignmentDetails {

    private Integer AgencyId;
    private String AsgmtDate;
    private String AsgmtEndDate;
    private String AsgmtEndTime;
    private String AsgmtStartDate;
    private String AsgmtStartTime;
    /**
     * AssignmentId is a String while the other ids are Integers, so comparing it with a number
     * needs an explicit parse.
     */
    private String AssignmentId;
    private Integer ClientId;
    private String ClientName;
    private String Department;
    private Integer DepartmentId;
    /**
     * With autoGenerate on a primitive int, Room treats 0 as unset and assigns a new row id on
     * insert, so a new object must keep Id at 0 to get a fresh row.
     */
    @PrimaryKey(autoGenerate = true)
    private int Id;
    private Integer JobTempAsgmtId;
    private String MailCity;
    private Integer MailStateId;
    /**
     * Room has no column type for a punch summary, so JsonPunchesConverter turns it to and from
     * the single Punches column; changing that name changes the table schema.
     */
    @ColumnInfo(name = "Punches")
    @TypeConverters(JsonPunchesConverter.class)
    private MobilePunchSummary PunchModel;

    public Integer getAgencyId() {
        return AgencyId;
    }

    public String getAsgmtDate() {
        return AsgmtDate;
    }

    public String getAsgmtEndDate() {
        return AsgmtEndDate;
    }

    public String getAsgmtEndTime() {
        return AsgmtEndTime;
    }

    public String getAsgmtStartDate() {
        return AsgmtStartDate;
    }

    public String getAsgmtStartTime() {
        return AsgmtStartTime;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public Integer getClientId() {
        return ClientId;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getDepartment() {
        return Department;
    }

    public Integer getDepartmentId() {
        return DepartmentId;
    }

    public int getId() {
        return Id;
    }

    public Integer getJobTempAsgmtId() {
        return JobTempAsgmtId;
    }

    public String getMailCity() {
        return MailCity;
    }

    public Integer getMailStateId() {
        return MailStateId;
    }

    public MobilePunchSummary getPunchModel() {
        return PunchModel;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setAsgmtDate(String asgmtDate) {
        AsgmtDate = asgmtDate;
    }

    public void setAsgmtEndDate(String asgmtEndDate) {
        AsgmtEndDate = asgmtEndDate;
    }

    public void setAsgmtEndTime(String asgmtEndTime) {
        AsgmtEndTime = asgmtEndTime;
    }

    public void setAsgmtStartDate(String asgmtStartDate) {
        AsgmtStartDate = asgmtStartDate;
    }

    public void setAsgmtStartTime(String asgmtStartTime) {
        AsgmtStartTime = asgmtStartTime;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    /**
     * Room calls this when loading rows; a nonzero Id set before an insert targets that row id
     * instead of getting a generated one.
     */
    public void setId(int id) {
        Id = id;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }

    public void setMailCity(String mailCity) {
        MailCity = mailCity;
    }

    public void setMailStateId(Integer mailStateId) {
        MailStateId = mailStateId;
    }

    public void setPunchModel(MobilePunchSummary punchModel) {
        PunchModel = punchModel;
    }
}
