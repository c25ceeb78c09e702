/*
 * Holds one referral record that Gson fills from, or writes to, JSON. Each annotated field is
 * bound to a capitalized JSON key through @SerializedName, and @Expose keeps it in play when Gson
 * is built to handle only exposed fields. The getters and setters only read and replace those
 * fields with no checks, so any value may be null when its key is absent or is JSON null.
 */
package com.dortato.common.profileresponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JSONReferralResponse {
    @SerializedName("AgencyId")
    @Expose
    private Integer agencyId;
    /**
     * Has a getter but no setter, so apart from Gson's reflective field access this value can only
     * be read.
     */
    @SerializedName("AgencyName")
    @Expose
    private String agencyName;
    @SerializedName("CreatedBy")
    @Expose
    private Integer createdBy;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    /**
     * Fields declared as Object keep whatever Gson's default mapping produces for the key: null
     * for JSON null, a String for a string, a Double for a number, and a map or list for an object
     * or array. Callers must check the type before casting.
     */
    @SerializedName("DeletedBy")
    @Expose
    private Object deletedBy;
    @SerializedName("DeletedOn")
    @Expose
    private Object deletedOn;
    @SerializedName("Email")
    @Expose
    private String email;
    @SerializedName("FirstName")
    @Expose
    private String firstName;
    @SerializedName("InvitationUserId")
    @Expose
    private Object invitationUserId;
    /**
     * A boxed Boolean, so an absent key leaves it null rather than false.
     */
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("LastName")
    @Expose
    private String lastName;
    @SerializedName("ModifiedBy")
    @Expose
    private Object modifiedBy;
    @SerializedName("ModifiedOn")
    @Expose
    private Object modifiedOn;
    @SerializedName("Phone")
    @Expose
    private String phone;
    @SerializedName("ReferralStatus")
    @Expose
    private Integer referralStatus;
    @SerializedName("ReferredByUserId")
    @Expose
    private Integer referredByUserId;
    @SerializedName("ReferrerImage")
    @Expose
    private Object referrerImage;
    @SerializedName("ReferrerName")
    @Expose
    private Object referrerName;
    @SerializedName("TempReferralId")
    @Expose
    private Integer tempReferralId;
    /**
     * Carries no annotations, so default Gson binds it to the JSON key NameSuffix, exactly as
     * spelled. A Gson that keeps only exposed fields neither reads nor writes it.
     */
    private  String NameSuffix;

    public Integer getAgencyId() {
        return agencyId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public Integer getCreatedBy() {
        return createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Returns the raw Object described at the field; under default Gson settings, a numeric JSON
     * value 7 comes back as the Double 7.0, not an Integer.
     */
    public Object getDeletedBy() {
        return deletedBy;
    }

    public Object getDeletedOn() {
        return deletedOn;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public Object getInvitationUserId() {
        return invitationUserId;
    }

    /**
     * May return null, so unboxing the result straight into a boolean throws NullPointerException
     * when IsDeleted was missing.
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    public String getLastName() {
        return lastName;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public Object getModifiedOn() {
        return modifiedOn;
    }

    public String getNameSuffix() {
        return NameSuffix;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getReferralStatus() {
        return referralStatus;
    }

    public Integer getReferredByUserId() {
        return referredByUserId;
    }

    public Object getReferrerImage() {
        return referrerImage;
    }

    public Object getReferrerName() {
        return referrerName;
    }

    public Integer getTempReferralId() {
        return tempReferralId;
    }



    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeletedBy(Object deletedBy) {
        this.deletedBy = deletedBy;
    }

    public void setDeletedOn(Object deletedOn) {
        this.deletedOn = deletedOn;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setInvitationUserId(Object invitationUserId) {
        this.invitationUserId = invitationUserId;
    }

    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setModifiedOn(Object modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setNameSuffix(String nameSuffix) {
        NameSuffix = nameSuffix;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setReferralStatus(Integer referralStatus) {
        this.referralStatus = referralStatus;
    }

    public void setReferredByUserId(Integer referredByUserId) {
        this.referredByUserId = referredByUserId;
    }

    public void setReferrerImage(Object referrerImage) {
        this.referrerImage = referrerImage;
    }

    public void setReferrerName(Object referrerName) {
        this.referrerName = referrerName;
    }

    public void setTempReferralId(Integer tempReferralId) {
        this.tempReferralId = tempReferralId;
    }
}
