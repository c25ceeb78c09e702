/*
 * Holds one emergency contact: name, phone, relationship, ids and per-field error flags, plus
 * deletion and origin flags. WnTempProfileId and UpdateSysProfileImage are public, so they can be
 * written directly as well as through their setters. The error flags are set by callers, and no
 * validation is computed in this class.
 */
package com.dortato.staffing.recruitment.models;

public class EmergencyContactModel {

    /**
     * Kept separate from FirstName, and neither setter updates the other field.
     */
    private String ApiFirstName;
    private String FirstName;
    private String LastName;
    /**
     * Read and written through getPhoneNumber and setPhoneNumber, whose names differ from the
     * field.
     */
    private String Phone;
    private String Relationship;
    /**
     * An int, so a contact without an assigned id reads 0.
     */
    private int WnTempProfileEmergencyContactId;
    /**
     * Public, so direct writes skip setWnTempProfileId, and both routes change the same field.
     */
    public int WnTempProfileId;
    /**
     * Only a flag: setting it does not remove this object from any list that holds it.
     */
    private boolean IsDeleted;
    /**
     * Defaults to false and is changed only through setFromAPI.
     */
    private boolean isFromAPI;

    /**
     * All four error flags start false and change only when a caller sets them.
     */
    private boolean RelationshipError;
    private boolean FirstNameError;
    private boolean LastNameError;
    private boolean PhoneNumberError;
    public boolean UpdateSysProfileImage;

    public String getApiFirstName() {
        return ApiFirstName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getPhoneNumber() {
        return Phone;
    }

    public String getRelationship() {
        return Relationship;
    }

    public int getWnTempProfileEmergencyContactId() {
        return WnTempProfileEmergencyContactId;
    }

    public int getWnTempProfileId() {
        return WnTempProfileId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isFirstNameError() {
        return FirstNameError;
    }

    public boolean isFromAPI() {
        return isFromAPI;
    }

    public boolean isLastNameError() {
        return LastNameError;
    }

    public boolean isPhoneNumberError() {
        return PhoneNumberError;
    }

    public boolean isRelationshipError() {
        return RelationshipError;
    }

    public boolean isUpdateSysProfileImage() {
        return UpdateSysProfileImage;
    }

    public void setApiFirstName(String apiFirstName) {
        ApiFirstName = apiFirstName;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setFirstNameError(boolean firstNameError) {
        FirstNameError = firstNameError;
    }

    public void setFromAPI(boolean fromAPI) {
        isFromAPI = fromAPI;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setLastNameError(boolean lastNameError) {
        LastNameError = lastNameError;
    }

    public void setPhoneNumber(String phoneNumber) {
        Phone = phoneNumber;
    }

    public void setPhoneNumberError(boolean phoneNumberError) {
        PhoneNumberError = phoneNumberError;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public void setRelationshipError(boolean relationshipError) {
        RelationshipError = relationshipError;
    }

    public void setUpdateSysProfileImage(boolean updateSysProfileImage) {
        UpdateSysProfileImage = updateSysProfileImage;
    }

    public void setWnTempProfileEmergencyContactId(int wnTempProfileEmergencyContactId) {
        WnTempProfileEmergencyContactId = wnTempProfileEmergencyContactId;
    }

    public void setWnTempProfileId(int wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
