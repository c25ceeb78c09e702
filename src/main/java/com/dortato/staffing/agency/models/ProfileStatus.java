/*
 * Reports a user's profile and enrollment progress: completion percentage, several stage numbers,
 * active and idle markers, flags for matching, address and review submission, the agency or
 * agencies involved and a form count. Getters and setters copy values in and out without checks.
 */
package com.dortato.staffing.agency.models;

public class ProfileStatus {
    /**
     * AgencyId and ProfileCompletePercent are Strings, not numbers, so callers must parse them
     * before comparing or doing arithmetic; AgencyList is a single String too.
     */
    private String AgencyId;
    private String ProfileCompletePercent;
    /**
     * Held as ints rather than booleans; this class does not restrict them to 0 and 1.
     */
    private int IsActive;
    private int IsIdle;
    /**
     * Both ids are longs, so they can hold values beyond the int range.
     */
    private long WnTempProfileId;
    private long UserId;
    private int ProfileStage;
    /**
     * AddressProfileStage, TotalFormCount and the three boolean flags have getters only, so no
     * method here changes them and the booleans default to false.
     */
    private int AddressProfileStage;
    private int EnrollStage;
    private int EnrollStatus;
    private boolean IsOpptyMatch;
    private boolean IsAddressFilled;
    private boolean IsReviewSubmit;
    private int MainProfileStage;
    private String AgencyList;
    private int TotalFormCount;

    public int getAddressProfileStage() {
        return AddressProfileStage;
    }

    public String getAgencyId() {
        return AgencyId;
    }

    public String getAgencyList() {
        return AgencyList;
    }

    public int getEnrollStage() {
        return EnrollStage;
    }

    public int getEnrollStatus() {
        return EnrollStatus;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getIsIdle() {
        return IsIdle;
    }

    public int getMainProfileStage() {
        return MainProfileStage;
    }

    public String getProfileCompletePercent() {
        return ProfileCompletePercent;
    }

    public int getProfileStage() {
        return ProfileStage;
    }

    public int getTotalFormCount() {
        return TotalFormCount;
    }

    public long getUserId() {
        return UserId;
    }

    public long getWnTempProfileId() {
        return WnTempProfileId;
    }

    public boolean isAddressFilled() {
        return IsAddressFilled;
    }

    public boolean isOpptyMatch() {
        return IsOpptyMatch;
    }

    public boolean isReviewSubmit() {
        return IsReviewSubmit;
    }

    public void setAgencyId(String agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyList(String agencyList) {
        AgencyList = agencyList;
    }

    public void setEnrollStage(int enrollStage) {
        EnrollStage = enrollStage;
    }

    public void setEnrollStatus(int enrollStatus) {
        EnrollStatus = enrollStatus;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setIsIdle(int isIdle) {
        IsIdle = isIdle;
    }

    public void setMainProfileStage(int mainProfileStage) {
        MainProfileStage = mainProfileStage;
    }

    public void setProfileCompletePercent(String profileCompletePercent) {
        ProfileCompletePercent = profileCompletePercent;
    }

    public void setProfileStage(int profileStage) {
        ProfileStage = profileStage;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public void setWnTempProfileId(long wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
