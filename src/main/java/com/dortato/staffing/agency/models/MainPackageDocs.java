/*
 * Models one agency onboarding package: its ids and name, status, benefit and WOTC data, external
 * form ids and dates, completion count and percent, submission flags, temporary contact details,
 * two lists of TempPackageDoc and one list of PackageVideo. Each field is bound to the JSON key
 * given in its SerializedName, so the Java field name can differ from the key. The boxed Integer,
 * Boolean and Float fields read as null when their key is missing, while the primitive booleans
 * read as false. Callers therefore null-check the boxed getters before unboxing.
 */
package com.dortato.staffing.agency.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MainPackageDocs {

    /**
     * The annotation value, not the field name, decides the JSON key and must match the server's
     * spelling and case exactly; renaming the Java field keeps binding intact as long as the
     * annotation stays.
     */
    @SerializedName("AgencyId")
    @Expose
    private Integer agencyId;
    @SerializedName("AgencyPackageId")
    @Expose
    private Integer agencyPackageId;
    @SerializedName("AgencyPackageName")
    @Expose
    private String agencyPackageName;
    /**
     * Boxed, so a missing status (null) stays distinct from an explicit false.
     */
    @SerializedName("AgencyPackageStatus")
    @Expose
    private Boolean agencyPackageStatus;
    @SerializedName("BenefitLinkGuid")
    @Expose
    private String benefitLinkGuid;
    @SerializedName("BenefitUrl")
    @Expose
    private String benefitUrl;
    /**
     * Stays null rather than an empty list when the key is absent, so any loop over it needs a
     * null check first.
     */
    @SerializedName("TempPackageDocs")
    @Expose
    private List<TempPackageDoc> tempPackageDocs = null;

    /**
     * The JSON key is TempPackageVids, not TempPackageVideos. The field has only a getter, so
     * outside code can read the list but not replace it.
     */
    @SerializedName("TempPackageVids")
    @Expose
    private List<PackageVideo> tempPackageVideos = null;
    /**
     * Unlike its neighbours, this field name starts with a capital letter. Its key still comes
     * from the annotation, and its accessors are getCompletedFormsCount and
     * setCompletedFormsCount.
     */
    @SerializedName("CompletedFormsCount")
    @Expose
    private Integer CompletedFormsCount;
    @SerializedName("CreatedBy")
    @Expose
    private Integer createdBy;
    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    /**
     * The three Ext id fields are kept as Strings even though the other ids are Integers, so they
     * are compared as text.
     */
    @SerializedName("ExtFillableFormId")
    @Expose
    private String extFillableFormId;
    @SerializedName("ExtFilledFormId")
    @Expose
    private String extFilledFormId;
    @SerializedName("ExtFilledOn")
    @Expose
    private String extFilledOn;
    @SerializedName("ExtPackageDocumentId")
    @Expose
    private String extPackageDocumentId;
    @SerializedName("ExtUrl")
    @Expose
    private String extUrl;
    @SerializedName("IsDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("PackageType")
    @Expose
    private Integer packageType;
    /**
     * The JSON key PackageCompletionPercent fills percentageCompleted; as a Float it may be null
     * and needs a check before arithmetic.
     */
    @SerializedName("PackageCompletionPercent")
    @Expose
    private Float percentageCompleted;
    @SerializedName("Selected")
    @Expose
    private Boolean selected;
    /**
     * Its accessors are getSubmitted and setSubmitted, not getIsSubmitted.
     */
    @SerializedName("IsSubmitted")
    @Expose
    private Boolean isSubmitted;
    /**
     * Primitive, so a missing key and an explicit false both read as false; the same holds for
     * IsDocumentsFilled, IsEssentialStaffcareEnabled and IsWOTCEnabled below.
     */
    @SerializedName("IsBenefitSubmitted")
    @Expose
    private boolean isBenefitSubmitted;
    @SerializedName("TempEmail")
    @Expose
    private String tempEmail;
    @SerializedName("TempName")
    @Expose
    private String tempName;
    /**
     * A second TempPackageDoc list, filled from the key TempPackageDocDTO and separate from
     * tempPackageDocs; either may be null while the other has items.
     */
    @SerializedName("TempPackageDocDTO")
    @Expose
    private List<TempPackageDoc> tempPackageDocDetailList = null;
    @SerializedName("TempPackageId")
    @Expose
    private Integer tempPackageId;
    @SerializedName("TempPhone")
    @Expose
    private String tempPhone;
    @SerializedName("UserId")
    @Expose
    private Integer userId;
    /**
     * The field name starts with a capital letter; it is reached through isDocumentsFilled and
     * setDocumentsFilled.
     */
    @SerializedName("IsDocumentsFilled")
    @Expose
    private boolean IsDocumentsFilled;

    @SerializedName("IsEssentialStaffcareEnabled")
    @Expose
    private boolean isEssentialStaffcareEnabled;
    @SerializedName("IsWOTCEnabled")
    @Expose
    private boolean isWOTCEnabled;


    /**
     * The key is WOTCScreeningUrl. This field and wotcConfirmCode have getters but no setters, so
     * only deserialization fills them.
     */
    @SerializedName("WOTCScreeningUrl")
    @Expose
    private String wotcScreenURL;
    @SerializedName("WOTCConfirmCode")
    @Expose
    private String wotcConfirmCode;
    /**
     * Boxed, so an unknown opened state reads as null; its accessors use a lowercase w, as in
     * getwOTCPackageOpened.
     */
    @SerializedName("WOTCPackageOpened")
    @Expose
    private Boolean wOTCPackageOpened;

    /**
     * @return The agencyId
     */
    public Integer getAgencyId() {
        // May be null when the key was absent; the other Integer getters behave the same way.
        return agencyId;
    }

    /**
     * @param agencyId The AgencyId
     */
    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    /**
     * @return The agencyPackageId
     */
    public Integer getAgencyPackageId() {
        return agencyPackageId;
    }

    /**
     * @param agencyPackageId The AgencyPackageId
     */
    public void setAgencyPackageId(Integer agencyPackageId) {
        this.agencyPackageId = agencyPackageId;
    }

    /**
     * @return The agencyPackageName
     */
    public String getAgencyPackageName() {
        return agencyPackageName;
    }

    /**
     * @param agencyPackageName The AgencyPackageName
     */
    public void setAgencyPackageName(String agencyPackageName) {
        this.agencyPackageName = agencyPackageName;
    }

    /**
     * @return The agencyPackageStatus
     */
    public Boolean getAgencyPackageStatus() {
        return agencyPackageStatus;
    }

    /**
     * @param agencyPackageStatus The AgencyPackageStatus
     */
    public void setAgencyPackageStatus(Boolean agencyPackageStatus) {
        this.agencyPackageStatus = agencyPackageStatus;
    }

    /**
     * @return
     * The tempPackageDocs
     */
    public List<TempPackageDoc> getTempPackageDocs() {
        // Returns the stored list itself, so a caller that adds or removes items changes this
        // object's list.
        return tempPackageDocs;
    }

    public String getBenefitLinkGuid() {
        return benefitLinkGuid;
    }

    public String getBenefitUrl() {
        return benefitUrl;
    }

    public Integer getCompletedFormsCount() {
        // Null when the key is absent, never defaulted to 0.
        return CompletedFormsCount;
    }

    /**
     * @param tempPackageDocs
     * The TempPackageDocs
     */
    public void setTempPackageDocs(List<TempPackageDoc> tempPackageDocs) {
        this.tempPackageDocs = tempPackageDocs;
    }

    public void setBenefitLinkGuid(String benefitLinkGuid) {
        this.benefitLinkGuid = benefitLinkGuid;
    }

    public void setBenefitUrl(String benefitUrl) {
        this.benefitUrl = benefitUrl;
    }

    public void setCompletedFormsCount(Integer completedFormsCount) {
        CompletedFormsCount = completedFormsCount;
    }
    /**
     * @return
     * The createdBy
     */
    public Integer getCreatedBy() {
        return createdBy;
    }

    /**
     * @param createdBy
     * The CreatedBy
     */
    public void setCreatedBy(Integer createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * @return
     * The createdOn
     */
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * @param createdOn
     * The CreatedOn
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    /**
     * @return
     * The extFillableFormId
     */
    public String getExtFillableFormId() {
        return extFillableFormId;
    }

    /**
     * @param extFillableFormId
     * The ExtFillableFormId
     */
    public void setExtFillableFormId(String extFillableFormId) {
        this.extFillableFormId = extFillableFormId;
    }

    /**
     * @return
     * The extFilledFormId
     */
    public String getExtFilledFormId() {
        return extFilledFormId;
    }

    /**
     * @param extFilledFormId
     * The ExtFilledFormId
     */
    public void setExtFilledFormId(String extFilledFormId) {
        this.extFilledFormId = extFilledFormId;
    }

    /**
     * @return
     * The extFilledOn
     */
    public String getExtFilledOn() {
        return extFilledOn;
    }

    /**
     * @param extFilledOn
     * The ExtFilledOn
     */
    public void setExtFilledOn(String extFilledOn) {
        this.extFilledOn = extFilledOn;
    }

    /**
     * @return
     * The extPackageDocumentId
     */
    public String getExtPackageDocumentId() {
        return extPackageDocumentId;
    }

    /**
     * @param extPackageDocumentId
     * The ExtPackageDocumentId
     */
    public void setExtPackageDocumentId(String extPackageDocumentId) {
        this.extPackageDocumentId = extPackageDocumentId;
    }

    /**
     * @return
     * The extUrl
     */
    public String getExtUrl() {
        return extUrl;
    }

    /**
     * @param extUrl
     * The ExtUrl
     */
    public void setExtUrl(String extUrl) {
        this.extUrl = extUrl;
    }

    /**
     * @return
     * The isDeleted
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * @param isDeleted
     * The IsDeleted
     */
    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }



    /**
     * @return
     * The packageType
     */
    public Integer getPackageType() {
        return packageType;
    }

    /**
     * @param packageType
     * The PackageType
     */
    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    /**
     * @return
     * The percentageCompleted
     */
    public Float getPercentageCompleted() {
        // A null result means no percent was sent; it is not converted to 0 here.
        return percentageCompleted;
    }

    /**
     * @param percentageCompleted
     * The PackageCompletionPercent
     */
    public void setPercentageCompleted(Float percentageCompleted) {
        this.percentageCompleted = percentageCompleted;
    }

    /**
     * @return
     * The selected
     */
    public Boolean getSelected() {
        // Boxed, so null means selection was never set by JSON or by setSelected.
        return selected;
    }

    /**
     * @param selected
     * The Selected
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    /**
     * @return
     * The isSubmitted
     */
    public Boolean getSubmitted() {
        return isSubmitted;
    }

    /**
     * @param isSubmitted
     * The IsSubmitted
     */
    public void setSubmitted(Boolean isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    /**
     * @return
     * The tempEmail
     */
    public String getTempEmail() {
        return tempEmail;
    }

    /**
     * @param tempEmail
     * The TempEmail
     */
    public void setTempEmail(String tempEmail) {
        this.tempEmail = tempEmail;
    }

    public List<PackageVideo> getTempPackageVideos() {
        // Returns the stored list reference, which may be null when TempPackageVids was absent.
        return tempPackageVideos;
    }

    /**
     * @return
     * The tempName
     */
    public String getTempName() {
        return tempName;
    }

    /**
     * @param tempName
     * The TempName
     */
    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    /**
     * @return
     * The tempPackageDocDetailList
     */
    public List<TempPackageDoc> getTempPackageDocDetailList() {
        // Returns the stored list itself, which is separate from getTempPackageDocs, so changes to
        // one never show in the other.
        return tempPackageDocDetailList;
    }

    public boolean isBenefitSubmitted() {
        return isBenefitSubmitted;
    }

    public void setBenefitSubmitted(boolean benefitSubmitted) {
        isBenefitSubmitted = benefitSubmitted;
    }

    /**
     * @param tempPackageDocDetailList
     * The TempPackageDocDTO
     */
    public void setTempPackageDocDetailList(List<TempPackageDoc> tempPackageDocDetailList) {
        this.tempPackageDocDetailList = tempPackageDocDetailList;
    }

    /**
     * @return
     * The tempPackageId
     */
    public Integer getTempPackageId() {
        return tempPackageId;
    }

    /**
     * @param tempPackageId
     * The TempPackageId
     */
    public void setTempPackageId(Integer tempPackageId) {
        this.tempPackageId = tempPackageId;
    }

    /**
     * @return
     * The tempPhone
     */
    public String getTempPhone() {
        return tempPhone;
    }

    /**
     * @param tempPhone
     * The TempPhone
     */
    public void setTempPhone(String tempPhone) {
        this.tempPhone = tempPhone;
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
        this.userId = userId;
    }

    public boolean isDocumentsFilled() {
        // False both when the server sent false and when the key was missing.
        return IsDocumentsFilled;
    }

    public void setDocumentsFilled(boolean documentsFilled) {
        IsDocumentsFilled = documentsFilled;
    }

    public boolean isEssentialStaffcareEnabled() {
        return isEssentialStaffcareEnabled;
    }

    public void setEssentialStaffcareEnabled(boolean essentialStaffcareEnabled) {
        isEssentialStaffcareEnabled = essentialStaffcareEnabled;
    }

    public boolean isWOTCEnabled() {
        return isWOTCEnabled;
    }

    public void setWOTCEnabled(boolean WOTCEnabled) {
        isWOTCEnabled = WOTCEnabled;
    }

    public String getWotcScreenURL() {
        // Null whenever the server omitted WOTCScreeningUrl, since nothing else assigns it.
        return wotcScreenURL;
    }

    public String getWotcConfirmCode() {
        return wotcConfirmCode;
    }

    public Boolean getwOTCPackageOpened() {
        // Null means no value was received, which is different from false.
        return wOTCPackageOpened;
    }

    public void setwOTCPackageOpened(Boolean wOTCPackageOpened) {
        this.wOTCPackageOpened = wOTCPackageOpened;
    }
}
