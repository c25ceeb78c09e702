/*
 * Models one certification entry: a title, start and end dates as strings, status and source
 * codes, two ids, a stored and a user-facing file name, comments and a duration in years plus
 * months. Alongside these it carries two error flags, a from-server marker, a scratch string and a
 * local File. Every member is a plain getter or setter, with no validation or derived values.
 */
package com.dortato.staffing.recruitment.models;

import java.io.File;

public class Certification {

    private String CertTitle;
    /**
     * Dates are plain strings that are never parsed here. StartDate is set to null explicitly and
     * EndDate is null by default, so both read null until set.
     */
    private String StartDate = null;
    private String EndDate;
    /**
     * This is a boxed Boolean that starts false. setDeleted(null) is accepted, and getDeleted then
     * returns null, so unboxing the result in a condition would throw.
     */
    private Boolean IsDeleted = false;
    /**
     * This boxed id starts at 0 rather than null, unlike WnTempProfileId, which has no initialiser
     * and stays null until set.
     */
    private Integer WnTempProfileCertId = 0;
    /**
     * Status and source start at 4 and 2 and keep those values unless their setters are called.
     */
    private int CertStatus = 4;
    private int CertSource = 2;
    private Integer WnTempProfileId;
    private String FileName;
    private String Comments;
    private String UserFileName;
    /**
     * Duration is split into whole years and months, both starting at 0. Nothing normalises them,
     * so setting 14 months stays 14 rather than becoming 1 year and 2 months.
     */
    private int DurationYears = 0;
    private int DurationMonths = 0;

    /**
     * These flags default to false. They are only stored and read here, never derived from the
     * title or date fields.
     */
    private boolean documentTitleError;
    private boolean dateTitleError;
    private boolean isFromServer;
    private String tempString;

    /**
     * A local file handle kept beside FileName and UserFileName. The class does not keep the three
     * in step.
     */
    private File file;

    public int getCertSource() {
        return CertSource;
    }

    public int getCertStatus() {
        return CertStatus;
    }

    public String getCertTitle() {
        return CertTitle;
    }

    public String getComments() {
        return Comments;
    }

    public Boolean getDeleted() {
        return IsDeleted;
    }

    public int getDurationMonths() {
        return DurationMonths;
    }

    public int getDurationYears() {
        return DurationYears;
    }

    public String getEndDate() {
        return EndDate;
    }

    public File getFile() {
        return file;
    }

    public String getFileName() {
        return FileName;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getTempString() {
        return tempString;
    }

    public String getUserFileName() {
        return UserFileName;
    }

    public Integer getWnTempProfileCertId() {
        return WnTempProfileCertId;
    }

    public Integer getWnTempProfileId() {
        return WnTempProfileId;
    }

    public boolean isDateTitleError() {
        return dateTitleError;
    }

    public boolean isDocumentTitleError() {
        return documentTitleError;
    }

    public boolean isFromServer() {
        return isFromServer;
    }

    public void setCertSource(int certSource) {
        CertSource = certSource;
    }

    public void setCertStatus(int certStatus) {
        CertStatus = certStatus;
    }

    public void setCertTitle(String certTitle) {
        CertTitle = certTitle;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public void setDateTitleError(boolean dateTitleError) {
        this.dateTitleError = dateTitleError;
    }

    public void setDeleted(Boolean deleted) {
        IsDeleted = deleted;
    }

    public void setDocumentTitleError(boolean documentTitleError) {
        this.documentTitleError = documentTitleError;
    }

    public void setDurationMonths(int durationMonths) {
        DurationMonths = durationMonths;
    }

    public void setDurationYears(int durationYears) {
        DurationYears = durationYears;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public void setFromServer(boolean fromServer) {
        isFromServer = fromServer;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public void setTempString(String tempString) {
        this.tempString = tempString;
    }

    public void setUserFileName(String userFileName) {
        UserFileName = userFileName;
    }

    public void setWnTempProfileCertId(Integer wnTempProfileCertId) {
        WnTempProfileCertId = wnTempProfileCertId;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
