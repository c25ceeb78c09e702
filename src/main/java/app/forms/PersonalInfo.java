/*
 * Holds an applicant's identity details for one form, with a getter and a setter per field and no
 * checks. The current address and two former addresses are separate AddressHistoryModel slots,
 * each null until it is set. Getters return the stored objects themselves, so editing a returned
 * address changes this record.
 */
package app.forms;

import com.dortato.staffing.recruitment.models.AddressHistoryModel;

public class PersonalInfo {

    /**
     * IsNoMiddleName is a primitive boolean that is false when unset. MiddleName is set on its
     * own, and nothing here clears one when the other changes.
     */
    private boolean IsNoMiddleName;
    /**
     * IsReportCopy is a boxed Boolean, so getReportCopy returns null when it was never set, while
     * isNoMiddleName returns false in the same case. Unboxing that null into a boolean throws
     * NullPointerException.
     */
    private Boolean IsReportCopy;
    /**
     * AgencyId and TempPackageDocId are Integer, so an unset id reads back as null rather than 0.
     */
    private Integer AgencyId;
    private Integer TempPackageDocId;
    private String FirstName;
    private String LastName;
    private String MiddleName;
    private AddressHistoryModel CurrentAddress;
    private AddressHistoryModel FormerAddress1;
    private AddressHistoryModel FormerAddress2;
    /**
     * DOB is text with no date parsing, so whatever format is set comes back unchanged.
     */
    private String DOB;
    private String SSN;
    /**
     * DLNumAndState holds the licence number and the state in one string. Nothing here splits or
     * checks them.
     */
    private String DLNumAndState;
    private String NameOnDL;
    private String OtherNamesUsed;
    private String Email;
    /**
     * Any string is stored here, and no URL form is checked.
     */
    private String APBGCheckInfoUrl;

    public String getAPBGCheckInfoUrl() {
        return APBGCheckInfoUrl;
    }

    public Integer getAgencyId() {
        return AgencyId;
    }

    /**
     * Returns the stored AddressHistoryModel itself, not a copy, so changes made through the
     * result change this object's current address.
     */
    public com.dortato.staffing.recruitment.models.AddressHistoryModel getCurrentAddress() {
        return CurrentAddress;
    }

    public String getDLNumAndState() {
        return DLNumAndState;
    }

    public String getDOB() {
        return DOB;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public com.dortato.staffing.recruitment.models.AddressHistoryModel getFormerAddress1() {
        return FormerAddress1;
    }

    public com.dortato.staffing.recruitment.models.AddressHistoryModel getFormerAddress2() {
        return FormerAddress2;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public String getNameOnDL() {
        return NameOnDL;
    }

    public String getOtherNamesUsed() {
        return OtherNamesUsed;
    }

    /**
     * This getter is named getReportCopy for the field IsReportCopy, and it can return null.
     */
    public Boolean getReportCopy() {
        return IsReportCopy;
    }

    public String getSSN() {
        return SSN;
    }

    public Integer getTempPackageDocId() {
        return TempPackageDocId;
    }

    public boolean isNoMiddleName() {
        return IsNoMiddleName;
    }

    public void setAPBGCheckInfoUrl(String APBGCheckInfoUrl) {
        this.APBGCheckInfoUrl = APBGCheckInfoUrl;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setCurrentAddress(com.dortato.staffing.recruitment.models.AddressHistoryModel currentAddress) {
        CurrentAddress = currentAddress;
    }

    public void setDLNumAndState(String DLNumAndState) {
        this.DLNumAndState = DLNumAndState;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFormerAddress1(com.dortato.staffing.recruitment.models.AddressHistoryModel formerAddress1) {
        FormerAddress1 = formerAddress1;
    }

    public void setFormerAddress2(com.dortato.staffing.recruitment.models.AddressHistoryModel formerAddress2) {
        FormerAddress2 = formerAddress2;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public void setNameOnDL(String nameOnDL) {
        NameOnDL = nameOnDL;
    }

    public void setNoMiddleName(boolean noMiddleName) {
        IsNoMiddleName = noMiddleName;
    }

    public void setOtherNamesUsed(String otherNamesUsed) {
        OtherNamesUsed = otherNamesUsed;
    }

    public void setReportCopy(Boolean reportCopy) {
        IsReportCopy = reportCopy;
    }

    public void setSSN(String SSN) {
        this.SSN = SSN;
    }

    public void setTempPackageDocId(Integer tempPackageDocId) {
        TempPackageDocId = tempPackageDocId;
    }
}
