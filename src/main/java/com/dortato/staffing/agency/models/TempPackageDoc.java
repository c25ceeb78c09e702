/*
 * Models one document in a temporary package: its ids (agency package doc, temp package doc, temp
 * package, form, user), creator and creation time, name, filled data and fill time, form type,
 * version, and deleted and filled flags. Each field takes its value from the JSON key named in its
 * SerializedName. Every field has a getter, but only documentName, formType, userId and version
 * have setters, so the other fields change only through deserialization.
 */
package com.dortato.staffing.agency.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TempPackageDoc {


    @SerializedName("AgencyPackageDocId")
    @Expose
    private Integer agencyPackageDocId;
    @SerializedName("CreatedBy")
    @Expose
    private Integer createdBy;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    @SerializedName("DocumentName")
    @Expose
    private String documentName;
    /**
     * Stored as a String even though its getter declares Object.
     */
    @SerializedName("FilledData")
    @Expose
    private String filledData;
    @SerializedName("FilledOn")
    @Expose
    private String filledOn;
    @SerializedName("FormId")
    @Expose
    private Integer formId;
    @SerializedName("FormType")
    @Expose
    private Integer formType;
    /**
     * isDeleted and isFilled are boxed Booleans, so each is null when its key is missing and must
     * be checked before use in a condition.
     */
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("IsFilled")
    @Expose
    private Boolean isFilled;
    @SerializedName("TempPackageDocId")
    @Expose
    private Integer tempPackageDocId;
    @SerializedName("TempPackageId")
    @Expose
    private Integer tempPackageId;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    /**
     * Integer, so an absent Version reads as null rather than 0.
     */
    @SerializedName("Version")
    @Expose
    private Integer version;

    /**
     * @return
     * The agencyPackageDocId
     */
    public Integer getAgencyPackageDocId() {
        return agencyPackageDocId;
    }

    /**
     * @return
     * The createdBy
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * @return
     * The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * @return
     * The documentName
     */
    public String getDocumentName() {
        return documentName;
    }

    /**
     * @param documentName
     * The DocumentName
     */
    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    /**
     * @return
     * The filledData
     */
    public Object getFilledData() {
        // The declared return type is Object, so callers must cast the result to String to use it
        // as text; it is null when FilledData was absent.
        return filledData;
    }

    /**
     * @return
     * The filledOn
     */
    public Object getFilledOn() {
        // Returns the String fill time as Object, with the same cast and null rules as
        // getFilledData.
        return filledOn;
    }

    /**
     * @return
     * The formId
     */
    public Integer getFormId() {
        return formId;
    }

    /**
     * @return
     * The formType
     */
    public Integer getFormType() {
        return formType;
    }

    /**
     * @param formType
     * The FormType
     */
    public void setFormType(Integer formType) {
        this.formType = formType;
    }

    /**
     * @return
     * The isDeleted
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * @return
     * The isFilled
     */
    public Boolean getIsFilled() {
        // A null result means the filled state is unknown, which callers must treat apart from
        // false.
        return isFilled;
    }

    /**
     * @return
     * The tempPackageDocId
     */
    public Integer getTempPackageDocId() {
        return tempPackageDocId;
    }

    /**
     * @return
     * The tempPackageId
     */
    public Integer getTempPackageId() {
        return tempPackageId;
    }

    /**
     * @return
     * The userId
     */
    public Integer getUserId() {
        return userId;
    }

    /**
     * @param userId
     * The UserId
     */
    public void setUserId(Integer userId) {
        // One of the four setters; it lets callers assign the owning user after parsing.
        this.userId = userId;
    }

    /**
     * @return
     * The version
     */
    public Integer getVersion() {
        return version;
    }

    /**
     * @param version
     * The Version
     */
    public void setVersion(Integer version) {
        // Replaces the version outright; no checks on the value are made here.
        this.version = version;
    }

}
