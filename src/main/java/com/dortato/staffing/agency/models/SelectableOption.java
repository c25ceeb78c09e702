/*
 * Parcelable option holding a value string, a name string and a selection flag. The only
 * constructor reads from a Parcel, so new instances come from CREATOR, and the setters then change
 * them. The Parcel constructor and writeToParcel share a fixed order: Value, Name, then the flag
 * byte.
 */
package com.dortato.staffing.agency.models;

import android.os.Parcel;
import android.os.Parcelable;

public class SelectableOption implements Parcelable {
    private String Value;
    private String Name;
    private boolean isSelected;

    /**
     * Protected, so outside this package and its subclasses instances are created only through
     * CREATOR.
     */
    protected SelectableOption(Parcel in) {
        Value = in.readString();
        Name = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        isSelected = in.readByte() != 0;
    }

    public static final Creator<SelectableOption> CREATOR = new Creator<SelectableOption>() {
        @Override
        public SelectableOption createFromParcel(Parcel in) {
            return new SelectableOption(in);
        }

        @Override
        public SelectableOption[] newArray(int size) {
            return new SelectableOption[size];
        }
    };

    public String getName() {
        return Name;
    }

    public String getValue() {
        return Value;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setValue(String value) {
        Value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(Value);
        parcel.writeString(Name);
        parcel.writeByte((byte) (isSelected ? 1 : 0));
    }
}
