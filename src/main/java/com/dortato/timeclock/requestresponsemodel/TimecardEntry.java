/*
 * One timecard line pairing an in punch and an out punch, each with an id, a time string and a
 * type, plus its pay category, RepHrs, reporting date, and timepair and timecard ids. Three
 * primitive flags mark the entry as deleted, editable or loaded from the API. As primitives they
 * default to false and cannot be null, while every boxed field starts null. Every member is a
 * plain accessor with no checks.
 */
package com.dortato.timeclock.requestresponsemodel;

public class TimecardEntry {

    private Integer EntrySource;
    private Integer InPunchId;
    private String InPunchTime;
    private Integer InPunchType;
    /**
     * IsDeleted and IsEditable are primitives, so a new object reads as not deleted and not
     * editable until the setters change them.
     */
    private boolean IsDeleted;
    private boolean IsEditable;
    /**
     * Out punch fields are independent of the in punch fields; nothing here requires both to be
     * set or the out time to come after the in time.
     */
    private Integer OutPunchId;
    private String OutPunchTime;
    private Integer OutPunchType;
    private Integer PayCategoryId;
    private String PayCategoryName;
    /**
     * RepHrs is an Integer, so fractional values cannot be stored.
     */
    private Integer RepHrs;
    private String ReportingDate;
    private Integer TimepairId;
    private Integer WorkTimecardId;
    private Integer WorkerId;
    /**
     * isFromAPI keeps a lowercase is prefix, yet its accessors follow the same isX and setX
     * pattern as the other two flags.
     */
    private boolean isFromAPI;

    public Integer getEntrySource() {
        return EntrySource;
    }

    public Integer getInPunchId() {
        return InPunchId;
    }

    public String getInPunchTime() {
        return InPunchTime;
    }

    public Integer getInPunchType() {
        return InPunchType;
    }

    public Integer getOutPunchId() {
        return OutPunchId;
    }

    public String getOutPunchTime() {
        return OutPunchTime;
    }

    public Integer getOutPunchType() {
        return OutPunchType;
    }

    public Integer getPayCategoryId() {
        return PayCategoryId;
    }

    public String getPayCategoryName() {
        return PayCategoryName;
    }

    public Integer getRepHrs() {
        return RepHrs;
    }

    public String getReportingDate() {
        return ReportingDate;
    }

    public Integer getTimepairId() {
        return TimepairId;
    }

    public Integer getWorkTimecardId() {
        return WorkTimecardId;
    }

    public Integer getWorkerId() {
        return WorkerId;
    }

    /**
     * Returns IsDeleted under a name without the Is prefix, following the boolean getter
     * convention.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isEditable() {
        return IsEditable;
    }

    public boolean isFromAPI() {
        return isFromAPI;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEditable(boolean editable) {
        IsEditable = editable;
    }

    public void setEntrySource(Integer entrySource) {
        EntrySource = entrySource;
    }

    public void setFromAPI(boolean fromAPI) {
        isFromAPI = fromAPI;
    }

    public void setInPunchId(Integer inPunchId) {
        InPunchId = inPunchId;
    }

    public void setInPunchTime(String inPunchTime) {
        InPunchTime = inPunchTime;
    }

    public void setInPunchType(Integer inPunchType) {
        InPunchType = inPunchType;
    }

    public void setOutPunchId(Integer outPunchId) {
        OutPunchId = outPunchId;
    }

    public void setOutPunchTime(String outPunchTime) {
        OutPunchTime = outPunchTime;
    }

    public void setOutPunchType(Integer outPunchType) {
        OutPunchType = outPunchType;
    }

    public void setPayCategoryId(Integer payCategoryId) {
        PayCategoryId = payCategoryId;
    }

    public void setPayCategoryName(String payCategoryName) {
        PayCategoryName = payCategoryName;
    }

    public void setRepHrs(Integer repHrs) {
        RepHrs = repHrs;
    }

    public void setReportingDate(String reportingDate) {
        ReportingDate = reportingDate;
    }

    public void setTimepairId(Integer timepairId) {
        TimepairId = timepairId;
    }

    public void setWorkTimecardId(Integer workTimecardId) {
        WorkTimecardId = workTimecardId;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }
}
