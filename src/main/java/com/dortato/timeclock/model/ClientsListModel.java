/*
 * Models one client of an agency, both as a Room row in table ClientListContent and as a Gson
 * object. The three fields with @SerializedName map to those JSON keys; every other field uses its
 * own name as both the JSON key and the column name. The assignment list and clock data come only
 * from JSON and are never stored.
 */
package com.dortato.timeclock.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import com.dortato.utils.dbhandler.entity.AgenciesData;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.timeclock.requestresponsemodel.JSONDashboard;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * Each row must point at an existing AgenciesData row through AgencyID, otherwise the insert fails
 * on the foreign key. Deleting an agency also deletes its client rows, and the AgencyID index
 * keeps lookups by agency quick.
 */
@Entity(tableName = "ClientListContent", foreignKeys = @ForeignKey(entity = AgenciesData.class, parentColumns = "AgencyId",
        childColumns = "AgencyID", onDelete = ForeignKey.CASCADE), indices = @Index("AgencyID"))
public class ClientsListModel {

    @SerializedName("IsUseAsgmt")
    @ColumnInfo(name = "IsUseAsgmt")
    private Boolean isUseAsgmt;
    @SerializedName("IsVmsAccess")
    @ColumnInfo(name = "IsVmsAccess")
    private Boolean isVmsAccess;
    @SerializedName("AllowOfflinePunch")
    @ColumnInfo(name = "AllowOfflinePunch")
    private Boolean allowOfflinePunch;
    /**
     * A row inserted with Id 0 is given a new generated id.
     */
    @PrimaryKey(autoGenerate = true)
    private int Id;
    private String ClientName;
    private String MailCity;
    private String ProfileImage;
    private Integer ClientId;
    private Integer MailStateId;
    private Integer CardNo;
    private Integer WorkerId;
    private Integer OvrdLunchLockLimit;
    /**
     * A primitive int that defaults to 0, so it must be set to a real agency id before insertion.
     */
    private int AgencyID;
    /**
     * Stored under the column name isSelected and read from the JSON key of the same name.
     */
    private Boolean isSelected;
    @Ignore
    private List<AssignmentDetails> AsgmtList;
    @Ignore
    private JSONDashboard ClockData;

    public int getAgencyID() {
        return AgencyID;
    }

    public Boolean getAllowOfflinePunch() {
        return allowOfflinePunch;
    }

    public void setAllowOfflinePunch(Boolean allowOfflinePunch) {
        this.allowOfflinePunch = allowOfflinePunch;
    }

    public List<AssignmentDetails> getAsgmtList() {
        return AsgmtList;
    }

    public void setAsgmtList(List<AssignmentDetails> asgmtList) {
        AsgmtList = asgmtList;
    }

    public Integer getCardNo() {
        return CardNo;
    }

    public void setCardNo(Integer cardNo) {
        CardNo = cardNo;
    }

    public Integer getClientId() {
        return ClientId;
    }

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }

    public String getClientName() {
        return ClientName;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public JSONDashboard getClockData() {
        return ClockData;
    }

    public void setClockData(JSONDashboard clockData) {
        ClockData = clockData;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getMailCity() {
        return MailCity;
    }

    public void setMailCity(String mailCity) {
        MailCity = mailCity;
    }

    public Integer getMailStateId() {
        return MailStateId;
    }

    public void setMailStateId(Integer mailStateId) {
        MailStateId = mailStateId;
    }

    public Integer getOvrdLunchLockLimit() {
        return OvrdLunchLockLimit;
    }

    public void setOvrdLunchLockLimit(Integer ovrdLunchLockLimit) {
        OvrdLunchLockLimit = ovrdLunchLockLimit;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    /**
     * Boxed type, so it returns null when the value was never set; check for null before unboxing.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public Boolean getUseAsgmt() {
        return isUseAsgmt;
    }

    public void setUseAsgmt(Boolean useAsgmt) {
        isUseAsgmt = useAsgmt;
    }

    public Boolean getVmsAccess() {
        return isVmsAccess;
    }

    public void setVmsAccess(Boolean vmsAccess) {
        isVmsAccess = vmsAccess;
    }

    public Integer getWorkerId() {
        return WorkerId;
    }

    public void setWorkerId(Integer workerId) {
        WorkerId = workerId;
    }

    public void setAgencyID(int agencyID) {
        AgencyID = agencyID;
    }
}
