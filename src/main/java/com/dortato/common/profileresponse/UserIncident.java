/*
 * Holds one incident report, with its type, status, reporter and resolver, linked job order,
 * client, location and attachments, and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the fields into a Parcel in a fixed order, the Parcel constructor reads
 * them back in that same order, and CREATOR links the platform to that constructor. Four job
 * fields carry Gson names that differ from their field names, so JSON using those keys fills them.
 */
package com.dortato.common.profileresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.dortato.staffing.agency.models.ImageVideoFileModel;

import java.util.ArrayList;

public class UserIncident implements Parcelable {

    /**
     * Android looks for a public static CREATOR on every Parcelable. createFromParcel passes the
     * parcel to the Parcel constructor, and newArray returns an array whose slots are all null.
     */
    public static final Creator<UserIncident> CREATOR = new Creator<UserIncident>() {
        @Override
        public UserIncident createFromParcel(Parcel in) {
            return new UserIncident(in);
        }

        @Override
        public UserIncident[] newArray(int size) {
            return new UserIncident[size];
        }
    };
    private int AgencyId;
    private String ClientName;
    private String ClientProfileImage;
    private ArrayList<ImageVideoFileModel> IncidentAttachments;
    private String IncidentCode;
    private String IncidentDesc;
    private int IncidentId;
    private int IncidentStatus;
    private int IncidentTypeId;
    private String IncidentTypeName;
    private String JobOrderCode;
    /**
     * Gson reads and writes this field under the key JobStartDate instead of the field name. The
     * next three annotated fields follow the same pattern with JobEndDate, JobMailStateId and
     * JobType.
     */
    @Expose
    @SerializedName("JobStartDate")
    private String JobOrderStartDate;
    @Expose
    @SerializedName("JobEndDate")
    private String JobOrderEndDate;
    @Expose
    @SerializedName("JobMailStateId")
    private int JobOrderMailStateId;
    private int JobOrderId;
    @Expose
    @SerializedName("JobType")
    private int JobOrderType;
    private String JobTitleName;
    /**
     * The coordinates are strings here, not numbers, and pass through the parcel unchanged,
     * including null.
     */
    private String Latitude;
    private String Longitude;
    private String ReportedByName;
    private String ReportedByProfileImage;
    private int ReportedByUserId;
    private String ReportedOn;
    private String ResolvedByName;
    private String ResolvedByProfileImage;
    /**
     * Unlike ReportedByUserId, the resolver's id is a String, so it is written with writeString
     * and may be null.
     */
    private String ResolvedByUserId;
    private boolean IsDeleted;

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel carries no names,
     * so adding, removing or reordering a read without the matching write shifts every later value
     * into the wrong field.
     */
    public UserIncident(Parcel in) {
        IncidentId = in.readInt();
        AgencyId = in.readInt();
        ReportedByUserId = in.readInt();
        IncidentTypeId = in.readInt();
        IncidentDesc = in.readString();
        ReportedOn = in.readString();
        JobOrderId = in.readInt();
        IncidentCode = in.readString();
        Latitude = in.readString();
        Longitude = in.readString();
        IncidentStatus = in.readInt();
        ResolvedByUserId = in.readString();
        // The boolean travels as one byte, and any non-zero byte reads back as true, matching the
        // 1 or 0 that writeToParcel writes.
        IsDeleted = in.readByte() != 0;
        IncidentTypeName = in.readString();
        ReportedByName = in.readString();
        ReportedByProfileImage = in.readString();
        ResolvedByName = in.readString();
        ResolvedByProfileImage = in.readString();
        JobOrderCode = in.readString();
        ClientName = in.readString();
        ClientProfileImage = in.readString();
        JobTitleName = in.readString();
        JobOrderStartDate = in.readString();
        JobOrderEndDate = in.readString();
        JobOrderMailStateId = in.readInt();
        JobOrderType = in.readInt();
        // A null string means the sender had no attachment list, so the field stays null rather
        // than becoming an empty list.
        String attachmentsJson = in.readString();
        // The TypeToken keeps the generic type ArrayList<ImageVideoFileModel>, so Gson builds
        // elements of that model instead of generic maps. A new Gson instance is created on every
        // read.
        IncidentAttachments = attachmentsJson == null ? null
                : new Gson().fromJson(attachmentsJson, new TypeToken<ArrayList<ImageVideoFileModel>>() {}.getType());
    }

    /**
     * Leaves the ints at 0, the boolean false and every object field null, to be filled through
     * setters or by Gson.
     */
    public UserIncident() {

    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }


    public int getAgencyId() {
        return AgencyId;
    }

    public String getClientName() {
        return ClientName;
    }

    public String getClientProfileImage() {
        return ClientProfileImage;
    }

    public ArrayList<ImageVideoFileModel> getIncidentAttachments() {
        return IncidentAttachments;
    }

    public String getIncidentCode() {
        return IncidentCode;
    }

    public String getIncidentDesc() {
        return IncidentDesc;
    }

    public int getIncidentId() {
        return IncidentId;
    }

    public int getIncidentStatus() {
        return IncidentStatus;
    }

    public int getIncidentTypeId() {
        return IncidentTypeId;
    }

    public String getIncidentTypeName() {
        return IncidentTypeName;
    }

    public String getJobOrderCode() {
        return JobOrderCode;
    }

    public String getJobOrderEndDate() {
        return JobOrderEndDate;
    }

    public int getJobOrderId() {
        return JobOrderId;
    }

    public int getJobOrderMailStateId() {
        return JobOrderMailStateId;
    }

    public String getJobOrderStartDate() {
        return JobOrderStartDate;
    }

    public int getJobOrderType() {
        return JobOrderType;
    }

    public String getJobTitleName() {
        return JobTitleName;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getReportedByName() {
        return ReportedByName;
    }

    public String getReportedByProfileImage() {
        return ReportedByProfileImage;
    }

    public int getReportedByUserId() {
        return ReportedByUserId;
    }

    public String getReportedOn() {
        return ReportedOn;
    }

    public String getResolvedByName() {
        return ResolvedByName;
    }

    public String getResolvedByProfileImage() {
        return ResolvedByProfileImage;
    }

    public String getResolvedByUserId() {
        return ResolvedByUserId;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setClientName(String clientName) {
        ClientName = clientName;
    }

    public void setClientProfileImage(String clientProfileImage) {
        ClientProfileImage = clientProfileImage;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setIncidentAttachments(ArrayList<ImageVideoFileModel> incidentAttachments) {
        IncidentAttachments = incidentAttachments;
    }

    public void setIncidentCode(String incidentCode) {
        IncidentCode = incidentCode;
    }

    public void setIncidentDesc(String incidentDesc) {
        IncidentDesc = incidentDesc;
    }

    public void setIncidentId(int incidentId) {
        IncidentId = incidentId;
    }

    public void setIncidentStatus(int incidentStatus) {
        IncidentStatus = incidentStatus;
    }

    public void setIncidentTypeId(int incidentTypeId) {
        IncidentTypeId = incidentTypeId;
    }

    public void setIncidentTypeName(String incidentTypeName) {
        IncidentTypeName = incidentTypeName;
    }

    public void setJobOrderCode(String jobOrderCode) {
        JobOrderCode = jobOrderCode;
    }

    public void setJobOrderEndDate(String jobOrderEndDate) {
    }

    public void setJobOrderId(int jobOrderId) {
        JobOrderId = jobOrderId;
    }

    public void setJobOrderMailStateId(int jobOrderMailStateId) {
    }

    /**
     * Stores into JobTitleName, so getJobTitleName returns what is passed here; there is no
     * separate job order name field.
     */
    public void setJobOrderName(String jobOrderName) {
        JobTitleName = jobOrderName;
    }

    public void setJobOrderStartDate(String jobOrderStartDate) {
    }

    public void setJobOrderType(int jobOrderType) {
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setReportedByName(String reportedByName) {
        ReportedByName = reportedByName;
    }

    public void setReportedByProfileImage(String reportedByProfileImage) {
        ReportedByProfileImage = reportedByProfileImage;
    }

    public void setReportedByUserId(int reportedByUserId) {
        ReportedByUserId = reportedByUserId;
    }

    public void setReportedOn(String reportedOn) {
        ReportedOn = reportedOn;
    }

    public void setResolvedByName(String resolvedByName) {
        ResolvedByName = resolvedByName;
    }

    public void setResolvedByProfileImage(String resolvedByProfileImage) {
        ResolvedByProfileImage = resolvedByProfileImage;
    }

    public void setResolvedByUserId(String resolvedByUserId) {
        ResolvedByUserId = resolvedByUserId;
    }

    /**
     * This order is the contract with the Parcel constructor: ints go through writeInt, strings
     * through writeString (which accepts null), the deleted flag as one byte, and the attachments
     * last.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(IncidentId);
        dest.writeInt(AgencyId);
        dest.writeInt(ReportedByUserId);
        dest.writeInt(IncidentTypeId);
        dest.writeString(IncidentDesc);
        dest.writeString(ReportedOn);
        dest.writeInt(JobOrderId);
        dest.writeString(IncidentCode);
        dest.writeString(Latitude);
        dest.writeString(Longitude);
        dest.writeInt(IncidentStatus);
        dest.writeString(ResolvedByUserId);
        // Encodes true as 1 and false as 0, for the byte the constructor reads back.
        dest.writeByte((byte) (IsDeleted ? 1 : 0));
        dest.writeString(IncidentTypeName);
        dest.writeString(ReportedByName);
        dest.writeString(ReportedByProfileImage);
        dest.writeString(ResolvedByName);
        dest.writeString(ResolvedByProfileImage);
        dest.writeString(JobOrderCode);
        dest.writeString(ClientName);
        dest.writeString(ClientProfileImage);
        dest.writeString(JobTitleName);
        dest.writeString(JobOrderStartDate);
        dest.writeString(JobOrderEndDate);
        dest.writeInt(JobOrderMailStateId);
        dest.writeInt(JobOrderType);
        // ImageVideoFileModel is not Parcelable, so the attachments travel as their JSON form, or
        // null when there is no list.
        dest.writeString(IncidentAttachments == null ? null : new Gson().toJson(IncidentAttachments));
    }

}
