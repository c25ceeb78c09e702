/*
 * Mutable set of job-search filters (agency, day range, state, user, dates, radius, city, state,
 * zip, pay rate, job code, level names, lodging and mileage options) that can be passed in a
 * Parcel. Every field is boxed or a reference, so null means "not set" and the parcel code keeps
 * null apart from 0, 0.0 or false. The Parcel constructor must read exactly what writeToParcel
 * writes, in the same order: five flagged ints, two date strings, a flagged radius, five strings,
 * the level list, then two tri-state bytes.
 */
package com.dortato.staffing.agency.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class JobSearchCriteria implements Parcelable {
    /**
     * Tri-state value: null when unset, otherwise true or false, sent as one byte.
     */
    private Boolean isLodging;
    private Boolean payForMileage;
    /**
     * Boxed Double so an unset radius is told apart from a radius of 0.0.
     */
    private Double radius;
    private Integer agencyId;
    private Integer maxDays;
    private Integer minDays;
    private Integer stateId;
    private Integer UserId;
    private String endDate;
    private String payRate;
    private String jobCode;
    private String startDate;
    private String city;
    private String state;
    private String zip;
    /**
     * Sent with writeStringList, so the list may be null or contain null entries.
     */
    private List<String> levelNameList;

    public JobSearchCriteria() {
    }

    /**
     * Mirror of writeToParcel; reading one field out of order or skipping a flag byte shifts every
     * later value and corrupts the rest of the object.
     */
    protected JobSearchCriteria(Parcel in) {
        // Flag byte 0 means agencyId was null and no int follows; the same pattern repeats for the
        // other four Integer fields and for radius.
        if (in.readByte() == 0) {
            agencyId = null;
        } else {
            agencyId = in.readInt();
        }
        if (in.readByte() == 0) {
            minDays = null;
        } else {
            minDays = in.readInt();
        }
        if (in.readByte() == 0) {
            maxDays = null;
        } else {
            maxDays = in.readInt();
        }
        if (in.readByte() == 0) {
            stateId = null;
        } else {
            stateId = in.readInt();
        }
        if (in.readByte() == 0) {
            UserId = null;
        } else {
            UserId = in.readInt();
        }
        // Strings need no flag byte because readString returns null for a null written by
        // writeString.
        startDate = in.readString();
        endDate = in.readString();
        // Same presence-byte scheme as the ints, but the payload is read as a double.
        if (in.readByte() == 0) {
            radius = null;
        } else {
            radius = in.readDouble();
        }
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        payRate = in.readString();
        jobCode = in.readString();
        // Returns null if a null list was written, otherwise a new ArrayList of the strings.
        levelNameList = in.createStringArrayList();
        // Nullable booleans are stored as 0 = null, 1 = true, 2 = false.
        byte tmpIsLodging = in.readByte();
        // Example: byte 2 gives false because 2 == 1 is false, and byte 1 gives true; any other
        // nonzero byte would also give false.
        isLodging = tmpIsLodging == 0 ? null : tmpIsLodging == 1;
        byte tmpPayForMileage = in.readByte();
        payForMileage = tmpPayForMileage == 0 ? null : tmpPayForMileage == 1;
    }

    /**
     * Parcelable needs this static field to rebuild instances from a Parcel and to create typed
     * arrays.
     */
    public static final Creator<JobSearchCriteria> CREATOR = new Creator<JobSearchCriteria>() {
        @Override
        public JobSearchCriteria createFromParcel(Parcel in) {
            return new JobSearchCriteria(in);
        }

        @Override
        public JobSearchCriteria[] newArray(int size) {
            return new JobSearchCriteria[size];
        }
    };

    public Integer getAgencyId() {
        return agencyId;
    }

    public String getCity() {
        return city;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getJobCode() {
        return jobCode;
    }

    public List<String> getLevelNameList() {
        return levelNameList;
    }

    /**
     * May return null when no lodging preference was set; unboxing the result straight into a
     * boolean would throw NullPointerException.
     */
    public Boolean getLodging() {
        return isLodging;
    }

    public Integer getMaxDays() {
        return maxDays;
    }

    public Integer getMinDays() {
        return minDays;
    }

    public Boolean getPayForMileage() {
        return payForMileage;
    }

    public String getPayRate() {
        return payRate;
    }

    public Double getRadius() {
        return radius;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getState() {
        return state;
    }

    public Integer getStateId() {
        return stateId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public String getZip() {
        return zip;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list change these
     * criteria.
     */
    public void setLevelNameList(List<String> levelNameList) {
        this.levelNameList = levelNameList;
    }

    public void setLodging(Boolean lodging) {
        isLodging = lodging;
    }

    public void setMaxDays(Integer maxDays) {
        this.maxDays = maxDays;
    }

    public void setMinDays(Integer minDays) {
        this.minDays = minDays;
    }

    public void setPayForMileage(Boolean payForMileage) {
        this.payForMileage = payForMileage;
    }

    public void setPayRate(String payRate) {
        this.payRate = payRate;
    }

    public void setRadius(Double radius) {
        this.radius = radius;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateId(Integer stateId) {
        this.stateId = stateId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order here must match the Parcel constructor exactly; a new field has to be added at
     * the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes byte 1 plus the int when set, or byte 0 alone when null, e.g. agencyId 7 gives
        // 1,7 and null gives 0.
        if (agencyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(agencyId);
        }
        if (minDays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(minDays);
        }
        if (maxDays == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(maxDays);
        }
        if (stateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(stateId);
        }
        if (UserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(UserId);
        }
        dest.writeString(startDate);
        dest.writeString(endDate);
        // Same presence-byte scheme, but the value is written as a double.
        if (radius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(radius);
        }
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(payRate);
        dest.writeString(jobCode);
        dest.writeStringList(levelNameList);
        // Encodes null as 0, true as 1 and false as 2, e.g. isLodging = false writes 2, which the
        // reader turns back into false.
        dest.writeByte((byte) (isLodging == null ? 0 : isLodging ? 1 : 2));
        dest.writeByte((byte) (payForMileage == null ? 0 : payForMileage ? 1 : 2));
    }
}
