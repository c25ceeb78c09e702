/*
 * Models one work-history entry and implements Parcelable, so it can be flattened into an Android
 * Parcel and rebuilt. Values such as title, company, raw and display dates, location parts,
 * amount, verification data and leaving reason sit beside a from-API marker and four error flags.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching types. CREATOR is the static entry point Android uses to rebuild instances. The leaving
 * reason is reachable through two accessor pairs that share one field.
 */
package com.dortato.staffing.recruitment.models;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkExperience implements Parcelable {
    private String jobProfileTitle;
    private String CompanyName;
    /**
     * Raw dates default to empty strings, not null. The Parcel constructor overwrites them with
     * whatever was written, which may be null.
     */
    private String WorkEndDate = "";
    private String WorkStartDate = "";
    /**
     * Display dates are separate strings with no default. Nothing here derives them from the raw
     * dates, so callers must keep the two pairs in step.
     */
    private String displayStartDate;
    private String displayEndDate;
    /**
     * This id is a long, so it is written with writeLong and read with readLong; changing its type
     * means changing both sides.
     */
    private long WnTempProfileWorkId;
    private boolean IsDeleted = false;
    /**
     * Marking a job as current does not clear WorkEndDate; the two fields are stored
     * independently.
     */
    private boolean IsCurrentJob = false;

    private boolean isFromAPI;
    private String SkillName;
    private String City;
    private String Country;
    private String JobDescription;
    private String Amount;
    private String Location;
    private String JobTitle;
    private String Remarks;
    private String VerifiedByName;
    private String VerifiedOn;
    /**
     * IsVerified, VerifiedByName and VerifiedOn are independent, so setting the flag does not fill
     * in the name or date.
     */
    private boolean IsVerified = false;
    private int StateId;
    /**
     * The four error flags are parcelled as one byte each, in this declaration order, right after
     * StateId.
     */
    private boolean isJobNameError, isCompanyNameError, isStartDateError, isEndDateError;
    private String LeavingReason;

    /**
     * Leaves the field defaults in place: empty raw dates, false flags, a 0 id and state, and null
     * for the other strings.
     */
    public WorkExperience() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so one missing or reordered read shifts every later value onto the wrong field.
     */
    protected WorkExperience(Parcel in) {
        jobProfileTitle = in.readString();
        CompanyName = in.readString();
        WorkEndDate = in.readString();
        WorkStartDate = in.readString();
        displayStartDate = in.readString();
        displayEndDate = in.readString();
        WnTempProfileWorkId = in.readLong();
        // Booleans travel as single bytes. Any nonzero byte reads as true, which matches the 1 or
        // 0 written on the other side.
        IsDeleted = in.readByte() != 0;
        IsCurrentJob = in.readByte() != 0;
        isFromAPI = in.readByte() != 0;
        SkillName = in.readString();
        City = in.readString();
        Country = in.readString();
        JobDescription = in.readString();
        Amount = in.readString();
        Location = in.readString();
        JobTitle = in.readString();
        Remarks = in.readString();
        VerifiedByName = in.readString();
        VerifiedOn = in.readString();
        IsVerified = in.readByte() != 0;
        // StateId is the only int in the stream, and the work id is the only long. Reading either
        // with a different method would put every remaining read out of step.
        StateId = in.readInt();
        isJobNameError = in.readByte() != 0;
        isCompanyNameError = in.readByte() != 0;
        isStartDateError = in.readByte() != 0;
        isEndDateError = in.readByte() != 0;
        // LeavingReason comes last in both methods, so new fields appended after it leave the
        // earlier positions intact.
        LeavingReason = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances from a Parcel, so it must
     * stay public, static and final.
     */
    public static final Creator<WorkExperience> CREATOR = new Creator<WorkExperience>() {
        @Override
        public WorkExperience createFromParcel(Parcel in) {
            return new WorkExperience(in);
        }

        @Override
        public WorkExperience[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new WorkExperience[size];
        }
    };

    public String getAmount() {
        return Amount;
    }

    public String getCity() {
        return City;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getCountry() {
        return Country;
    }

    public String getDisplayEndDate() {
        return displayEndDate;
    }

    public String getDisplayStartDate() {
        return displayStartDate;
    }

    public String getJobDescription() {
        return JobDescription;
    }

    public String getJobProfileTitle() {
        return jobProfileTitle;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public String getLeavingReason() {
        return LeavingReason;
    }

    public String getLocation() {
        return Location;
    }

    /**
     * Same value as getLeavingReason: both read LeavingReason, so a value set through either
     * setter shows up in both getters.
     */
    public String getReasonForLeaving() {
        return LeavingReason;
    }

    public String getRemarks() {
        return Remarks;
    }

    public String getSkillName() {
        return SkillName;
    }

    public int getStateId() {
        return StateId;
    }

    public String getVerifiedByName() {
        return VerifiedByName;
    }

    public String getVerifiedOn() {
        return VerifiedOn;
    }

    public long getWnTempProfileWorkId() {
        return WnTempProfileWorkId;
    }

    public String getWorkEndDate() {
        return WorkEndDate;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public boolean isCompanyNameError() {
        return isCompanyNameError;
    }

    public boolean isCurrentJob() {
        return IsCurrentJob;
    }

    public boolean isDeleted() {
        return IsDeleted;
    }

    public boolean isEndDateError() {
        return isEndDateError;
    }

    public boolean isFromAPI() {
        return isFromAPI;
    }

    public boolean isJobNameError() {
        return isJobNameError;
    }

    public boolean isStartDateError() {
        return isStartDateError;
    }

    public boolean isVerified() {
        return IsVerified;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setCompanyNameError(boolean companyNameError) {
        isCompanyNameError = companyNameError;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public void setCurrentJob(boolean currentJob) {
        IsCurrentJob = currentJob;
    }

    public void setDeleted(boolean deleted) {
        IsDeleted = deleted;
    }

    public void setDisplayEndDate(String displayEndDate) {
        this.displayEndDate = displayEndDate;
    }

    public void setDisplayStartDate(String displayStartDate) {
        this.displayStartDate = displayStartDate;
    }

    public void setEndDateError(boolean endDateError) {
        isEndDateError = endDateError;
    }

    public void setFromAPI(boolean fromAPI) {
        isFromAPI = fromAPI;
    }

    public void setJobDescription(String jobDescription) {
        JobDescription = jobDescription;
    }

    public void setJobNameError(boolean jobNameError) {
        isJobNameError = jobNameError;
    }

    public void setJobProfileTitle(String jobProfileTitle) {
        this.jobProfileTitle = jobProfileTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public void setLeavingReason(String leavingReason) {
        LeavingReason = leavingReason;
    }

    public void setLocation(String location) {
        Location = location;
    }

    /**
     * Writes the same LeavingReason field as setLeavingReason, so whichever setter is called last
     * wins.
     */
    public void setReasonForLeaving(String reasonForLeaving) {
        LeavingReason = reasonForLeaving;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setSkillName(String skillName) {
        SkillName = skillName;
    }

    public void setStartDateError(boolean startDateError) {
        isStartDateError = startDateError;
    }

    public void setStateId(int stateId) {
        StateId = stateId;
    }

    public void setVerified(boolean verified) {
        IsVerified = verified;
    }

    public void setVerifiedByName(String verifiedByName) {
        VerifiedByName = verifiedByName;
    }

    public void setVerifiedOn(String verifiedOn) {
        VerifiedOn = verifiedOn;
    }

    public void setWnTempProfileWorkId(long wnTempProfileWorkId) {
        WnTempProfileWorkId = wnTempProfileWorkId;
    }

    public void setWorkEndDate(String workEndDate) {
        WorkEndDate = workEndDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings, numbers and bytes, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format: 6 strings, a long, 3 flag bytes, 10 strings, a flag
        // byte, an int, 4 flag bytes and a final string. The Parcel constructor mirrors it
        // exactly.
        dest.writeString(jobProfileTitle);
        dest.writeString(CompanyName);
        dest.writeString(WorkEndDate);
        dest.writeString(WorkStartDate);
        dest.writeString(displayStartDate);
        dest.writeString(displayEndDate);
        dest.writeLong(WnTempProfileWorkId);
        // Each boolean becomes byte 1 or 0. For example, IsDeleted true writes 1, and the
        // constructor reads that back as true because 1 != 0.
        dest.writeByte((byte) (IsDeleted ? 1 : 0));
        dest.writeByte((byte) (IsCurrentJob ? 1 : 0));
        dest.writeByte((byte) (isFromAPI ? 1 : 0));
        dest.writeString(SkillName);
        dest.writeString(City);
        dest.writeString(Country);
        dest.writeString(JobDescription);
        dest.writeString(Amount);
        dest.writeString(Location);
        dest.writeString(JobTitle);
        dest.writeString(Remarks);
        dest.writeString(VerifiedByName);
        dest.writeString(VerifiedOn);
        dest.writeByte((byte) (IsVerified ? 1 : 0));
        dest.writeInt(StateId);
        dest.writeByte((byte) (isJobNameError ? 1 : 0));
        dest.writeByte((byte) (isCompanyNameError ? 1 : 0));
        dest.writeByte((byte) (isStartDateError ? 1 : 0));
        dest.writeByte((byte) (isEndDateError ? 1 : 0));
        dest.writeString(LeavingReason);
    }
}
