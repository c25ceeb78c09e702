/*
 * Holds one shift entry of a profile (its ids, name, creation text and Boolean state flags) behind
 * plain getters and setters, with no logic between them.
 */
package com.dortato.common.profileresponse;

public class ProfileShift {

    private Boolean IsActive;
    /**
     * IsAlreadyActive starts false, while the other Booleans start null. So getAlreadyActive
     * returns false until set, whereas getActive, getChecked and getDeleted can return null and
     * throw NullPointerException if unboxed into a boolean. setAlreadyActive(null) can still make
     * this field null.
     */
    private Boolean IsAlreadyActive = false;
    private Boolean IsChecked;
    private Boolean IsDeleted;
    private Integer ShiftID;
    private Integer WnTempProfileShiftId;
    private String CreatedOn;
    private String ShiftName;

    public Boolean getActive() {
        return IsActive;
    }

    public Boolean getAlreadyActive() {
        return IsAlreadyActive;
    }

    public Boolean getChecked() {
        return IsChecked;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public Boolean getDeleted() {
        return IsDeleted;
    }

    public Integer getShiftID() {
        return ShiftID;
    }

    public String getShiftName() {
        return ShiftName;
    }

    public Integer getWnTempProfileShiftId() {
        return WnTempProfileShiftId;
    }

    public void setActive(Boolean value) {
        this.IsActive = value;
    }

    public void setAlreadyActive(Boolean value) {
        this.IsAlreadyActive = value;
    }

    public void setChecked(Boolean value) {
        this.IsChecked = value;
    }

    public void setCreatedOn(String value) {
        this.CreatedOn = value;
    }

    public void setDeleted(Boolean value) {
        this.IsDeleted = value;
    }

    public void setShiftID(Integer value) {
        this.ShiftID = value;
    }

    public void setShiftName(String value) {
        this.ShiftName = value;
    }

    public void setWnTempProfileShiftId(Integer value) {
        this.WnTempProfileShiftId = value;
    }
}
