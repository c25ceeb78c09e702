/*
 * Holds a profile's demographic answers, each stored as an int code whose meaning is not defined
 * here, together with the user id and an optional profile id.
 */
package com.dortato.staffing.recruitment.models;

public class DemographicModel {

    private int Disability;
    private int EEOCode;
    private int Gender;
    private int MilitaryVetern;
    private int UserId;
    /**
     * Integer rather than int, so it can stay null. It has a setter but no getter in this class.
     */
    private Integer WnTempProfileId;

    public int getDisability() {
        return Disability;
    }

    public int getEEOCode() {
        return EEOCode;
    }

    public int getGender() {
        return Gender;
    }

    public int getMilitaryVetern() {
        return MilitaryVetern;
    }

    public int getUserId() {
        return UserId;
    }

    public void setDisability(int disability) {
        Disability = disability;
    }

    public void setEEOCode(int EEOCode) {
        this.EEOCode = EEOCode;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setMilitaryVetern(int militaryVetern) {
        MilitaryVetern = militaryVetern;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
