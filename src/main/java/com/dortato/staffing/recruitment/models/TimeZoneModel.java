/*
 * A Room entity with one row per time zone in the TimeZoneContent table, keyed by TimezoneId. It
 * stores abbreviations, names, a system id, short names, an int base offset, an int minutes value
 * and a DST flag, and every private field has a getter and a setter. Only isApplyDST carries
 * explicit JSON and column names. The other fields use their own field names.
 */
package com.dortato.staffing.recruitment.models;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/**
 * Names the table TimeZoneContent instead of the default, which would be the class name.
 */
@Entity(tableName = "TimeZoneContent")
public class TimeZoneModel {


    private String TimezoneAbbr;
    private String TimezoneDSTAbbr;
    @PrimaryKey
    private int TimezoneId;
    private String TimezoneName;
    private String TimezoneSysId;
    private String TzDSTShortName;
    private String TzShortName;
    /**
     * Kept as a raw int, and no conversion uses it in this class.
     */
    private int BaseUtcOffset;


    /**
     * Both annotations pin the JSON key and column name to "IsApplyDST", matching the capitalised
     * names of the other fields, while the Java field keeps the lower-case form.
     */
    @SerializedName(value = "IsApplyDST")
    @ColumnInfo(name = "IsApplyDST")
    private boolean isApplyDST;

    /**
     * A separate int from BaseUtcOffset, and nothing here combines the two.
     */
    private int MinutesToAdd;

    public int getBaseUtcOffset() {
        return BaseUtcOffset;
    }

    public int getMinutesToAdd() {
        return MinutesToAdd;
    }

    public String getTimezoneAbbr() {
        return TimezoneAbbr;
    }

    public String getTimezoneDSTAbbr() {
        return TimezoneDSTAbbr;
    }

    public int getTimezoneId() {
        return TimezoneId;
    }

    public String getTimezoneName() {
        return TimezoneName;
    }

    public String getTimezoneSysId() {
        return TimezoneSysId;
    }

    public String getTzDSTShortName() {
        return TzDSTShortName;
    }

    public String getTzShortName() {
        return TzShortName;
    }


    public boolean isApplyDST() {
        return isApplyDST;
    }

    public void setApplyDST(boolean applyDST) {
        isApplyDST = applyDST;
    }

    public void setBaseUtcOffset(int baseUtcOffset) {
        BaseUtcOffset = baseUtcOffset;
    }

    public void setMinutesToAdd(int minutesToAdd) {
        MinutesToAdd = minutesToAdd;
    }

    public void setTimezoneAbbr(String timezoneAbbr) {
        TimezoneAbbr = timezoneAbbr;
    }

    public void setTimezoneDSTAbbr(String timezoneDSTAbbr) {
        TimezoneDSTAbbr = timezoneDSTAbbr;
    }

    public void setTimezoneId(int timezoneId) {
        TimezoneId = timezoneId;
    }

    public void setTimezoneName(String timezoneName) {
        TimezoneName = timezoneName;
    }

    public void setTimezoneSysId(String timezoneSysId) {
        TimezoneSysId = timezoneSysId;
    }

    public void setTzDSTShortName(String tzDSTShortName) {
        TzDSTShortName = tzDSTShortName;
    }

    public void setTzShortName(String tzShortName) {
        TzShortName = tzShortName;
    }


}
