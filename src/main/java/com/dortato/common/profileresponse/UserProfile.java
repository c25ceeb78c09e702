/*
 * Holds a user's identity, contact, login, timezone, image and address data behind plain
 * accessors, with no validation or derived values. Initializers give most fields a non-null
 * starting value, so callers usually see an empty string or 0 rather than null. One token field is
 * shared by two accessor pairs.
 */
package com.dortato.common.profileresponse;

public class UserProfile {

    /**
     * AgencyId and IsDisclosureAccepted have no initializer, so they read null until set. Unboxing
     * either into a primitive before then throws NullPointerException.
     */
    private Integer AgencyId;
    /**
     * These Integer ids start at 0, so through the getters an unset id cannot be told apart from a
     * real 0.
     */
    private Integer TimezoneId = 0;
    private Boolean IsDisclosureAccepted;
    private Integer UserId = 0;
    private Integer UserLoginId = 0;
    /**
     * A primitive int defaulting to 0; it can never be null.
     */
    private int UserType;
    private Integer NameSuffix = 0;
    /**
     * The strings start empty, but a setter can still store null, which the getters then return
     * unchanged.
     */
    private String FirstName = "";
    private String LastName = "";
    private String MiddleName = "";
    private String Email = "";
    private String InvitationCode = "";
    private String LoginEmail = "";
    private String LoginPhone = "";
    private String NickName = "";
    private String Phone = "";
    private String TimezoneName = "";
    private String SecondPhone = "";
    private String AuthToken = "";
    private String ProfileImage = "";
    private String SysProfileImage = "";
    private String DortaToId = "";
    private String UserLoginGuid = "";
    /**
     * Sent by the profile settings screen only; stays null, and so out of the JSON, everywhere else.
     */
    private Boolean IsFaceOrTouchId;
    /**
     * Starts null and stays null until setWnTempAddress is called.
     */
    private UserAddress WnTempAddress;

    public Integer getAgencyId() {
        return AgencyId;
    }

    public String getAuthToken() {
        return AuthToken;
    }

    /**
     * Alias of getAuthToken; both read the same AuthToken field.
     */
    public String getAuthorization() {
        return AuthToken;
    }

    public Boolean getDisclosureAccepted() {
        return IsDisclosureAccepted;
    }

    public String getEmail() {
        return Email;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getInvitationCode() {
        return InvitationCode;
    }

    public String getLastName() {
        return LastName;
    }

    public String getLoginEmail() {
        return LoginEmail;
    }

    public String getLoginPhone() {
        return LoginPhone;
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

    public String getSecondPhone() {
        return SecondPhone;
    }

    public String getSysProfileImage() {
        return SysProfileImage;
    }

    public Integer getTimezoneId() {
        return TimezoneId;
    }

    public String getTimezoneName() {
        return TimezoneName;
    }

    public Integer getUserId() {
        return UserId;
    }

    public String getUserLoginGuid() {
        return UserLoginGuid;
    }

    public Integer getUserLoginId() {
        return UserLoginId;
    }

    public int getUserType() {
        return UserType;
    }

    public UserAddress getWnTempAddress() {
        return WnTempAddress;
    }

    public String getDortaToId() {
        return DortaToId;
    }

    public void setAgencyId(Integer value) {
        this.AgencyId = value;
    }

    public void setAuthToken(String value) {
        this.AuthToken = value;
    }

    /**
     * Writes the same AuthToken field as setAuthToken, so whichever of the two runs last wins.
     */
    public void setAuthorization(String value) {
        this.AuthToken = value;
    }

    public void setDisclosureAccepted(Boolean value) {
        this.IsDisclosureAccepted = value;
    }

    public void setEmail(String value) {
        this.Email = value;
    }

    public void setFirstName(String value) {
        this.FirstName = value;
    }

    public void setInvitationCode(String value) {
        this.InvitationCode = value;
    }

    public void setLastName(String value) {
        this.LastName = value;
    }

    public void setLoginEmail(String value) {
        this.LoginEmail = value;
    }

    public void setLoginPhone(String value) {
        this.LoginPhone = value;
    }

    public void setMiddleName(String value) {
        this.MiddleName = value;
    }

    public void setNameSuffix(Integer value) {
        this.NameSuffix = value;
    }

    public void setNickName(String value) {
        this.NickName = value;
    }

    public void setPhone(String value) {
        this.Phone = value;
    }

    public void setProfileImage(String value) {
        this.ProfileImage = value;
    }

    public void setSecondPhone(String value) {
        this.SecondPhone = value;
    }

    public void setSysProfileImage(String value) {
        this.SysProfileImage = value;
    }

    public void setUserId(Integer value) {
        this.UserId = value;
    }

    public void setUserLoginGuid(String value) {
        this.UserLoginGuid = value;
    }

    public void setUserLoginId(Integer value) {
        this.UserLoginId = value;
    }

    public void setUserType(int value) {
        this.UserType = value;
    }

    public void setWnTempAddress(UserAddress address) {
        this.WnTempAddress = address;
    }

    public void setDortaToId(String value) {
        this.DortaToId = value;
    }

    /**
     * Takes a primitive boolean and boxes it, so once this is called the field can no longer be
     * null. No getter exists for it.
     */
    public void setFaceOrTouchId(boolean value) {
        this.IsFaceOrTouchId = value;
    }
}
