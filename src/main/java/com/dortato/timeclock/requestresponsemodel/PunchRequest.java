/*
 * Outgoing punch record filled only through setters: the worker, WnEmpId, card number and agency;
 * the client, department, assignment and coordinates; a date-time string with a timezone id; the
 * punch type, pay category and meal waiver option; and an optional supervisor sign-off in
 * SupSignObj. Nothing is read back or validated here, so any field left unset stays null.
 */
package com.dortato.timeclock.requestresponsemodel;

public class PunchRequest {

    private Integer AgencyId;
    private Integer CardNo;
    private Integer ClientId;
    private Integer DepartmentId;
    private Integer JobTempAsgmtId;
    /**
     * Coordinates are boxed Doubles, so unset ones stay null rather than 0.0.
     */
    private Double Latitude;
    private Double Longitude;
    private Integer MealWaiverOpt;
    private Integer PayCategoryId;
    /**
     * The punch time is a plain String in whatever format the caller builds.
     */
    private String PunchDateTime;
    private Integer PunchType;
    private Integer TimezoneId;
    private Integer WnEmpId;
    private Integer WorkerId;
    private SupervisorInfo SupSignObj;

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setCardNo(Integer cardNo) {
        CardNo = cardNo;
    }

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }

    public void setDepartmentId(Integer departmentId) {
        DepartmentId = departmentId;
    }

    public void setJobTempAsgmtId(Integer jobTempAsgmtId) {
        JobTempAsgmtId = jobTempAsgmtId;
    }

    public void setLatitude(Double latitude) {
        Latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        Longitude = longitude;
    }

    public void setMealWaiverOpt(Integer mealWaiverOpt) {
        MealWaiverOpt = mealWaiverOpt;
    }

    public void setPayCategoryId(Integer payCategoryId) {
        PayCategoryId = payCategoryId;
    }

    public void setPunchDateTime(String punchDateTime) {
        PunchDateTime = punchDateTime;
    }

    public void setPunchType(Integer punchType) {
        PunchType = punchType;
    }

    public void setSupSignObj(SupervisorInfo supSignObj) {
        SupSignObj = supSignObj;
    }

    public void setTimezoneId(Integer timezoneId) {
        TimezoneId = timezoneId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }
}
