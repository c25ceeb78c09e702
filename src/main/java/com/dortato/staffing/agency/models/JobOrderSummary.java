/*
 * Summarizes a job order (dates, pay, fill level, hours, location, distance, title, lodging and
 * mileage flags) so it can travel between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle fields in exactly the same order with the same encodings,
 * because a Parcel is read by position and carries no field names. Nullable doubles are written as
 * a presence byte followed by the value, and nullable Booleans as one three-state byte.
 */
package com.dortato.staffing.agency.models;

import android.os.Parcel;
import android.os.Parcelable;

public class JobOrderSummary implements Parcelable {

    /**
     * Lets the platform rebuild objects from a Parcel through the protected constructor and
     * allocate arrays of the right type.
     */
    public static final Creator<JobOrderSummary> CREATOR = new Creator<JobOrderSummary>() {
        @Override
        public JobOrderSummary createFromParcel(Parcel source) {
            return new JobOrderSummary(source);
        }

        @Override
        public JobOrderSummary[] newArray(int size) {
            return new JobOrderSummary[size];
        }
    };
    private int JobOrderId;
    private String StartDate;
    private String EndDate;
    private Double PayRate;
    private int FilledPositions;
    private int TotalDays;
    private Double TotalHours;
    private Double TotalProjectRate;
    private String Address1;
    private String Zip;
    private String City;
    private int StateId;
    private Double FilledPercent;
    private Double CalculatedDistance;
    private String JobTitle;
    private String Level2Name;
    private Boolean IsLodging;
    private Boolean PayForMileage;

    /**
     * Reads fields in the order writeToParcel writes them, which is not their declaration order:
     * three address strings, four ints, two date strings, five nullable doubles, two strings, then
     * two three-state bytes. Adding a field means inserting the same read and write at the same
     * position in both.
     */
    protected JobOrderSummary(Parcel in) {
        Address1 = in.readString();
        Zip = in.readString();
        City = in.readString();
        StateId = in.readInt();
        FilledPositions = in.readInt();
        TotalDays = in.readInt();
        JobOrderId = in.readInt();
        StartDate = in.readString();
        EndDate = in.readString();
        // Presence byte 0 means the value was null and no double follows; any other value means a
        // double is read next.
        if (in.readByte() == 0) {
            TotalHours = null;
        } else {
            TotalHours = in.readDouble();
        }
        if (in.readByte() == 0) {
            PayRate = null;
        } else {
            PayRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            TotalProjectRate = null;
        } else {
            TotalProjectRate = in.readDouble();
        }
        if (in.readByte() == 0) {
            FilledPercent = null;
        } else {
            FilledPercent = in.readDouble();
        }
        if (in.readByte() == 0) {
            CalculatedDistance = null;
        } else {
            CalculatedDistance = in.readDouble();
        }
        JobTitle = in.readString();
        Level2Name = in.readString();
        // Decodes the three-state byte: 0 gives null, 1 gives true, any other value gives false,
        // matching the 2 that writeToParcel uses for false.
        byte tmp;
        tmp = in.readByte();
        IsLodging = tmp == 0 ? null : tmp == 1;
        byte tmpPayForMileage = in.readByte();
        PayForMileage = tmpPayForMileage == 0 ? null : tmpPayForMileage == 1;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getAddress1() {
        return Address1;
    }

    public String getCity() {
        return City;
    }

    public String getEndDate() {
        return EndDate;
    }

    public int getFilledPositions() {
        return FilledPositions;
    }

    /**
     * Returns FilledPercent under a different name.
     */
    public Double getFilledRate() {
        return FilledPercent;
    }

    public int getJobOrderId() {
        return JobOrderId;
    }

    public String getJobTitle() {
        return JobTitle;
    }
    public String getLevel2Name() {
        return Level2Name;
    }

    public Boolean getLodging() {
        return IsLodging;
    }

    public Boolean getPayForMileage() {
        return PayForMileage;
    }

    public Double getPayRate() {
        return PayRate;
    }

    /**
     * Returns FilledPositions, the same value as getFilledPositions.
     */
    public int getPositions() {
        return FilledPositions;
    }

    /**
     * Returns CalculatedDistance under a different name.
     */
    public Double getRadius() {
        return CalculatedDistance;
    }

    public String getStartDate() {
        return StartDate;
    }

    public int getStateId() {
        return StateId;
    }

    public int getTotalDays() {
        return TotalDays;
    }

    public Double getTotalHours() {
        return TotalHours;
    }

    public Double getTotalProjectRate() {
        return TotalProjectRate;
    }

    public String getZip() {
        return Zip;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Address1);
        dest.writeString(Zip);
        dest.writeString(City);
        dest.writeInt(StateId);
        dest.writeInt(FilledPositions);
        dest.writeInt(TotalDays);
        dest.writeInt(JobOrderId);
        dest.writeString(StartDate);
        dest.writeString(EndDate);
        // For example, TotalHours of 7.5 is written as byte 1 then the double 7.5, while null
        // writes only byte 0, so the reader knows whether to read a double.
        if (TotalHours == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(TotalHours);
        }
        if (PayRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(PayRate);
        }
        if (TotalProjectRate == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(TotalProjectRate);
        }
        if (FilledPercent == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(FilledPercent);
        }
        if (CalculatedDistance == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(CalculatedDistance);
        }
        dest.writeString(JobTitle);
        dest.writeString(Level2Name);
        // Maps null to 0, true to 1 and false to 2 so a single byte carries all three states of
        // the Boolean.
        dest.writeByte((byte) (IsLodging == null ? 0 : IsLodging ? 1 : 2));
        dest.writeByte((byte) (PayForMileage == null ? 0 : PayForMileage ? 1 : 2));
    }
}
