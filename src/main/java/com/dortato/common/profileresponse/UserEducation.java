/*
 * Holds one education entry, covering school, program, level, dates, location, verification and
 * graduation state. It also holds a list of further UserEducation entries, so one instance can act
 * as a container for others. Apart from getGraduationDate, every accessor reads or writes its
 * field directly. Several boolean fields hold form state such as an error or a needed level; they
 * are only stored here, and setting one has no effect on the others.
 */
package com.dortato.common.profileresponse;

import java.util.ArrayList;

public class UserEducation {

    private String Certification;
    private String City;
    private String Country;
    /**
     * A nested list of this same type that is null until setEducations is called. The setter keeps
     * the caller's list rather than copying it.
     */
    private ArrayList<UserEducation> Educations;
    /**
     * Kept as text. getGraduationDate turns a null value into an empty string, while getStartDate
     * returns null as it is.
     */
    private String GraduationDate;
    private Integer StateId;
    private String VerifiedByName;
    private String VerifiedOn;
    /**
     * A primitive int, so an entry with no level set reads as 0, whereas StateId and
     * graduationValue are boxed and read as null until set.
     */
    private int EducationLevelId;
    private String EducationLevelName;
    private String ProgramAttended;
    private String SchoolAttended;
    private String StartDate;
    /**
     * The format strings sit beside StartDate and the graduation date, but nothing here derives
     * one from the other; each must be set separately.
     */
    private String startDateFormat;
    private String endDateFormat;
    private Integer graduationValue;
    private boolean IsDeleted;
    private boolean IsGraduate;
    private boolean IsVerified;
    private int WnTempProfileEducationId;
    /**
     * These four flags start as false and change only through their setters, with no link between
     * them.
     */
    private boolean needEducationLevel;
    private boolean endDateError;
    private boolean needTODisplayError;
    private boolean isFromAPI;

    public String getCertification() {
        return Certification;
    }

    public String getCity() {
        return City;
    }

    public String getCountry() {
        return Country;
    }

    public int getEducationLevelId() {
        return EducationLevelId;
    }

    public String getEducationLevelName() {
        return EducationLevelName;
    }

    public ArrayList<UserEducation> getEducations() {
        return Educations;
    }

    public String getEndDateFormat() {
        return endDateFormat;
    }

    public String getGraduationDate() {
        // Both null and the empty string produce "", so the result is never null and callers can
        // test emptiness without a null check. For example, an entry never given a date returns
        // "", while any non-empty string comes back unchanged.
        if (GraduationDate != null && !GraduationDate.equals("")) {
            return GraduationDate;
        } else {
            return "";
        }
    }

    public Integer getGraduationValue() {
        return graduationValue;
    }

    public String getProgramAttended() {
        return ProgramAttended;
    }

    public String getSchoolAttended() {
        return SchoolAttended;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStartDateFormat() {
        return startDateFormat;
    }

    public Integer getStateId() {
        return StateId;
    }

    public String getVerifiedByName() {
        return VerifiedByName;
    }

    public String getVerifiedOn() {
        return VerifiedOn;
    }

    public int getWnTempProfileEducationId() {
        return WnTempProfileEducationId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isEndDateError() {
        return endDateError;
    }

    public boolean isFromAPI() {
        return isFromAPI;
    }

    public boolean isGraduate() {
        return IsGraduate;
    }

    public boolean isNeedEducationLevel() {
        return needEducationLevel;
    }

    public boolean isNeedTODisplayError() {
        return needTODisplayError;
    }

    public boolean isVerified() {
        return IsVerified;
    }

    public void setCertification(String certification) {
        Certification = certification;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEducationLevelId(int educationLevelId) {
        EducationLevelId = educationLevelId;
    }

    public void setEducationLevelName(String educationLevelName) {
        EducationLevelName = educationLevelName;
    }

    public void setEducations(ArrayList<UserEducation> educations) {
        Educations = educations;
    }

    public void setEndDateError(boolean endDateError) {
        this.endDateError = endDateError;
    }

    public void setEndDateFormat(String endDateFormat) {
        this.endDateFormat = endDateFormat;
    }

    public void setFromAPI(boolean fromAPI) {
        isFromAPI = fromAPI;
    }

    public void setGraduate(boolean graduate) {
        IsGraduate = graduate;
    }

    public void setGraduationDate(String graduationDate) {
        GraduationDate = graduationDate;
    }

    public void setGraduationValue(Integer graduationValue) {
        this.graduationValue = graduationValue;
    }

    public void setNeedEducationLevel(boolean needEducationLevel) {
        this.needEducationLevel = needEducationLevel;
    }

    public void setNeedTODisplayError(boolean needTODisplayError) {
        this.needTODisplayError = needTODisplayError;
    }

    public void setProgramAttended(String programAttended) {
        ProgramAttended = programAttended;
    }

    public void setSchoolAttended(String schoolAttended) {
        SchoolAttended = schoolAttended;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setStartDateFormat(String startDateFormat) {
        this.startDateFormat = startDateFormat;
    }

    public void setStateId(Integer stateId) {
        StateId = stateId;
    }

    public void setVerified(boolean verified) {
        IsVerified = verified;
    }

    public void setVerifiedByName(String verifiedByName) {
        VerifiedByName = verifiedByName;
    }

    public void setVerifiedOn(String verifiedOn) {
        VerifiedOn = verifiedOn;
    }

    public void setWnTempProfileEducationId(int wnTempProfileEducationId) {
        WnTempProfileEducationId = wnTempProfileEducationId;
    }
}
