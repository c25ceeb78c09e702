/*
 * Models one reference entry: the referee's name, job title, company, phone, email, relationship
 * and website, plus a deleted flag and two integer ids. Alongside these it carries a from-API
 * marker and one error flag for each of six of the text fields; Website has none. Every member is
 * a plain getter or setter with no validation or derived values, so whatever code sets the error
 * flags decides what they mean.
 */
package com.dortato.staffing.recruitment.models;

public class ProfileReference {

    private String RefName;
    private String RefJobTitle;
    private String CompanyName;
    private String Phone;
    private String Email;
    private String Relationship;
    private String Website;
    /**
     * Unlike Certification's boxed flag, this one is a primitive, so it can never be null and
     * defaults to false.
     */
    private boolean IsDeleted = false;
    /**
     * Both ids are primitive ints, so an entry whose ids were never assigned reads 0 rather than
     * null.
     */
    private int WnTempProfileId;
    private int WnTempProfileReferenceId;

    /**
     * All of these flags default to false. Setting a value field does not touch its matching error
     * flag, so changing or clearing a field leaves that flag as it was until it is set explicitly.
     */
    private boolean isFromAPI;
    private boolean isRefNameError;
    private boolean isRefJobTitleError;
    private boolean isCompanyNameError;
    private boolean isPhoneError;
    private boolean isEmailError;
    private boolean isRelationshipError;

    public String getCompanyName() {
        return CompanyName;
    }

    public String getEmail() {
        return Email;
    }

    public String getPhone() {
        return Phone;
    }

    public String getRefJobTitle() {
        return RefJobTitle;
    }

    public String getRefName() {
        return RefName;
    }

    public String getRelationship() {
        return Relationship;
    }

    public String getWebsite() {
        return Website;
    }

    public int getWnTempProfileId() {
        return WnTempProfileId;
    }

    public int getWnTempProfileReferenceId() {
        return WnTempProfileReferenceId;
    }

    public boolean isCompanyNameError() {
        return isCompanyNameError;
    }

    /**
     * The getter is named isDeleted and the setter setDeleted, while the field itself is
     * IsDeleted; look for the method names, not the field name, when tracing deletion.
     */
    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isEmailError() {
        return isEmailError;
    }

    public boolean isFromAPI() {
        return isFromAPI;
    }

    public boolean isPhoneError() {
        return isPhoneError;
    }

    public boolean isRefJobTitleError() {
        return isRefJobTitleError;
    }

    public boolean isRefNameError() {
        return isRefNameError;
    }

    public boolean isRelationshipError() {
        return isRelationshipError;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyNameError(boolean companyNameError) {
        isCompanyNameError = companyNameError;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmailError(boolean emailError) {
        isEmailError = emailError;
    }

    public void setFromAPI(boolean fromAPI) {
        isFromAPI = fromAPI;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPhoneError(boolean phoneError) {
        isPhoneError = phoneError;
    }

    public void setRefJobTitle(String refJobTitle) {
        RefJobTitle = refJobTitle;
    }

    public void setRefJobTitleError(boolean refJobTitleError) {
        isRefJobTitleError = refJobTitleError;
    }

    public void setRefName(String refName) {
        RefName = refName;
    }

    public void setRefNameError(boolean refNameError) {
        isRefNameError = refNameError;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public void setRelationshipError(boolean relationshipError) {
        isRelationshipError = relationshipError;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public void setWnTempProfileId(int wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }

    public void setWnTempProfileReferenceId(int wnTempProfileReferenceId) {
        WnTempProfileReferenceId = wnTempProfileReferenceId;
    }

}
