/*
 * Carries job search criteria (date range, address parts, state, zip, search radius and a list of
 * selectable level options) across Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must agree on field order and encoding, because a Parcel is read by position.
 */
package com.dortato.staffing.agency.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class JobSearchFilter implements Parcelable {

    /**
     * Lets the platform rebuild a filter from a Parcel through the public constructor and create
     * typed arrays.
     */
    public static final Parcelable.Creator<JobSearchFilter> CREATOR = new Parcelable.Creator<JobSearchFilter>() {
        @Override
        public JobSearchFilter createFromParcel(Parcel source) {
            return new JobSearchFilter(source);
        }

        @Override
        public JobSearchFilter[] newArray(int size) {
            return new JobSearchFilter[size];
        }
    };
    private String StartDate;
    private String EndDate;
    private String City, State;
    private Integer StateId, Zip,AddressPosition;
    private Double Radius;
    private ArrayList<SelectableOption> LevelNameList;
    private String Address1,Address2;

    public JobSearchFilter(Parcel p) {
        // Reads the option list first because writeToParcel writes it first; each element is
        // rebuilt with SelectableOption's own CREATOR, so that type must be Parcelable too.
        LevelNameList = p.createTypedArrayList(SelectableOption.CREATOR);
        StartDate = p.readString();
        EndDate = p.readString();
        Address1 = p.readString();
        Address2 = p.readString();
        City = p.readString();
        State = p.readString();
        // Each nullable number is preceded by a presence byte: 0 means null with no value
        // following, otherwise the int or double is read next.
        if (p.readByte() == 0) {
            StateId = null;
        } else {
            StateId = p.readInt();
        }
        if (p.readByte() == 0) {
            Zip = null;
        } else {
            Zip = p.readInt();
        }
        if (p.readByte() == 0) {
            Radius = null;
        } else {
            Radius = p.readDouble();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public String getCity() {
        return City;
    }

    public String getEndDate() {
        return EndDate;
    }

    public ArrayList<SelectableOption> getLevelNameList() {
        return LevelNameList;
    }

    public Double getRadius() {
        return Radius;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getState() {
        return State;
    }

    public Integer getStateId() {
        return StateId;
    }

    public Integer getZip() {
        return Zip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the list, six strings, then StateId, Zip and Radius with presence bytes;
        // changing one side without the other misaligns every later read.
        dest.writeTypedList(LevelNameList);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        dest.writeString(Address1);
        dest.writeString(Address2);
        dest.writeString(City);
        dest.writeString(State);
        if (StateId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(StateId);
        }
        // For example, a Zip of 60601 becomes byte 1 followed by int 60601, and a null Zip becomes
        // just byte 0.
        if (Zip == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(Zip);
        }
        if (Radius == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(Radius);
        }
    }
}
