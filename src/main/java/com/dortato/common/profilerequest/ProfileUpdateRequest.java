/*
 * Mutable holder for a profile update: name parts, email, two phone numbers, a time zone, an
 * address, a profile image given as a string and as base64, and two image-update flags. Boxed
 * types are used throughout, so any field that is never set stays null, except NameSuffix, which
 * starts at 0. TimezoneId and TimezoneName have setters in this class but no getters, so code
 * outside the class can write them but not read them back.
 */
package com.dortato.common.profilerequest;

import com.dortato.common.profileresponse.UserAddress;

public class ProfileUpdateRequest {

    private String Email;
    private String FirstName;
    private String LastName;
    private String MiddleName;
    private String NickName;
    private String Phone;
    private String ProfileImage;
    /**
     * Boolean wrapper that stays null until set; it is reached through getProfileimageUpdated and
     * setProfileimageUpdated, which drop the "Is" prefix.
     */
    private Boolean IsProfileimageUpdated;
    private String SecondPhone;
    private Integer TimezoneId;
    private String TimezoneName;

    /**
     * Starts at 0 rather than null, so a request with no suffix set still carries 0. Calling
     * setNameSuffix(null) can still clear it.
     */
    private Integer NameSuffix = 0;
    /**
     * The setter keeps the caller's UserAddress instance, so edits made to that object after the
     * call show up in this request.
     */
    private UserAddress WnTempAddress;
    /**
     * This flag, IsProfileimageUpdated, ProfileImage and ProfileImageBase64 are stored
     * independently of each other, and nothing here checks that they agree.
     */
    private Boolean UpdateSysProfileImage;
    private String ProfileImageBase64;
    /**
     * Integer wrapper, null until setWnTempProfileId is called.
     */
    private Integer WnTempProfileId;

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public Integer getNameSuffix() {
        return NameSuffix;
    }

    public String getNickName() {
        return NickName;
    }

    public String getPhone() {
        return Phone;
    }

    public String getProfileImage() {
        return ProfileImage;
    }

    public String getProfileImageBase64() {
        return ProfileImageBase64;
    }

    public Boolean getProfileimageUpdated() {
        return IsProfileimageUpdated;
    }

    public String getSecondPhone() {
        return SecondPhone;
    }

    public Boolean getUpdateSysProfileImage() {
        return UpdateSysProfileImage;
    }

    public UserAddress getWnTempAddress() {
        return WnTempAddress;
    }

    public Integer getWnTempProfileId() {
        return WnTempProfileId;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public void setNameSuffix(Integer nameSuffix) {
        NameSuffix = nameSuffix;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setProfileImage(String profileImage) {
        ProfileImage = profileImage;
    }

    public void setProfileImageBase64(String profileImageBase64) {
        ProfileImageBase64 = profileImageBase64;
    }

    public void setProfileimageUpdated(Boolean profileimageUpdated) {
        IsProfileimageUpdated = profileimageUpdated;
    }

    public void setSecondPhone(String secondPhone) {
        SecondPhone = secondPhone;
    }

    public void setTimezoneId(Integer timezoneId) {
        TimezoneId = timezoneId;
    }

    public void setTimezoneName(String timezoneName) {
        TimezoneName = timezoneName;
    }

    public void setUpdateSysProfileImage(Boolean updateSysProfileImage) {
        UpdateSysProfileImage = updateSysProfileImage;
    }

    public void setWnTempAddress(UserAddress wnTempAddress) {
        WnTempAddress = wnTempAddress;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
