/*
 * Holds one agency record that is read as JSON and stored as a row of the Room table
 * AgencyContent, keyed by AgencyId. Under Gson's default naming, unannotated fields use their own
 * names as JSON keys and as column names. The five Is* flags pin capitalised external names onto
 * lowercase fields instead. Two fields are marked Ignore, so they exist only on the in-memory
 * object and are never written to or restored from the table.
 */
package com.dortato.utils.dbhandler.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.dortato.timeclock.model.ClientsListModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "AgencyContent")
public class AgenciesData {


    private String AgencyGuid;
    /**
     * As the primary key, no two rows share an AgencyId; what happens when a duplicate is inserted
     * depends on the inserting DAO's conflict strategy.
     */
    @PrimaryKey
    private Integer AgencyId;
    private String AgencyName;
    /**
     * Numeric fields are boxed Integer, so a value missing from the JSON stays null rather than
     * zero; callers must check before unboxing.
     */
    private Integer EnrollStage;
    private Integer EnrollStatus;
    /**
     * Phone backs two accessor pairs, getAgencyPhone/setAgencyPhone and getPhone/setPhone, so a
     * write through either pair is seen by both.
     */
    private String Phone;
    private String BranchPhone;
    private String FirstName;
    private String LastName;
    private Integer NewJobOrderCount;
    private Integer NotificationCount;
    private String ProfileImage;
    private Integer TimezoneId;
    private Integer UserId;
    /**
     * Not marked Ignore, so this primitive flag is stored as a column and comes back with the row;
     * a new object starts with it false.
     */
    private boolean isSelected;
    /**
     * Ignored by Room: an object loaded from the table always has this flag false until it is set
     * again.
     */
    @Ignore
    private boolean EnableEmpJobSearch;
    private Integer userMainLoginId;
    private Integer WnEmpId;
    /**
     * Also ignored, so an AgenciesData read back from the table has Clients null until it is set
     * again.
     */
    @Ignore
    private List<ClientsListModel> Clients;

    /**
     * SerializedName and ColumnInfo both pin the name IsDisclosureAccepted, keeping the JSON key
     * and column name capitalised while the field is not. Boxed Boolean lets an absent key stay
     * null, distinct from false; the next four flags follow the same pattern.
     */
    @SerializedName("IsDisclosureAccepted")
    @ColumnInfo(name = "IsDisclosureAccepted")
    private Boolean isDisclosureAccepted;
    @SerializedName("IsDisclosureRequired")
    @ColumnInfo(name = "IsDisclosureRequired")
    private Boolean isDisclosureRequired;
    @SerializedName("IsStaffingAccess")
    @ColumnInfo(name = "IsStaffingAccess")
    private Boolean isStaffingAccess;
    @SerializedName("IsTLMAccess")
    @ColumnInfo(name = "IsTLMAccess")
    private Boolean isTLMAccess;
    @SerializedName("IsUseAsgmt")
    @ColumnInfo(name = "IsUseAsgmt")
    private Boolean isUseAsgmt;

    public String getAgencyGuid() {
        return AgencyGuid;
    }

    public void setAgencyGuid(String agencyGuid) {
        AgencyGuid = agencyGuid;
    }

    public Integer getAgencyId() {
        return AgencyId;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public String getAgencyPhone() {
        return Phone;
    }

    public void setAgencyPhone(String phone) {
        Phone = phone;
    }

    public String getBranchPhone() {
        return BranchPhone;
    }

    public void setBranchPhone(String branchPhone) {
        BranchPhone = branchPhone;
    }

    public List<ClientsListModel> getClients() {
        return Clients;
    }

    public void setClients(List<ClientsListModel> clients) {
        Clients = clients;
    }

    /**
     * Can return null, so assigning it straight to a boolean throws NullPointerException when the
     * key was absent.
     */
    public Boolean getDisclosureAccepted() {
        return isDisclosureAccepted;
    }

    public void setDisclosureAccepted(Boolean disclosureAccepted) {
        isDisclosureAccepted = disclosureAccepted;
    }

    public Boolean getDisclosureRequired() {
        return isDisclosureRequired;
    }

    public void setDisclosureRequired(Boolean disclosureRequired) {
        isDisclosureRequired = disclosureRequired;
    }

    public Integer getEnrollStage() {
        return EnrollStage;
    }

    public void setEnrollStage(Integer enrollStage) {
        EnrollStage = enrollStage;
    }

    public Integer getEnrollStatus() {
        return EnrollStatus;
    }

    public void setEnrollStatus(Integer enrollStatus) {
        EnrollStatus = enrollStatus;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public Integer getNewJobOrderCount() {
        return NewJobOrderCount;
    }

    public void setNewJobOrderCount(Integer newJobOrderCount) {
        NewJobOrderCount = newJobOrderCount;
    }

    public Integer getNotificationCount() {
        return NotificationCount;
    }

    public void setNotificationCount(Integer notificationCount) {
        NotificationCount = notificationCount;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public Boolean getStaffingAccess() {
        return isStaffingAccess;
    }

    public void setStaffingAccess(Boolean staffingAccess) {
        isStaffingAccess = staffingAccess;
    }

    public Boolean getTLMAccess() {
        return isTLMAccess;
    }

    public void setTLMAccess(Boolean TLMAccess) {
        isTLMAccess = TLMAccess;
    }

    public Integer getTimezoneId() {
        return TimezoneId;
    }

    public void setTimezoneId(Integer timezoneId) {
        TimezoneId = timezoneId;
    }

    public Boolean getUseAsgmt() {
        return isUseAsgmt;
    }

    public void setUseAsgmt(Boolean useAsgmt) {
        isUseAsgmt = useAsgmt;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public boolean isEnableEmpJobSearch() {
        return EnableEmpJobSearch;
    }

    public void setEnableEmpJobSearch(boolean enableEmpJobSearch) {
        EnableEmpJobSearch = enableEmpJobSearch;
    }

    /**
     * Unlike its neighbours, this field starts lowercase, so its JSON key and column name are
     * userMainLoginId.
     */
    public Integer getUserMainLoginId() {
        return userMainLoginId;
    }

    public void setUserMainLoginId(Integer userMainLoginId) {
        this.userMainLoginId = userMainLoginId;
    }

    public Integer getWnEmpId() {
        return WnEmpId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }
}
