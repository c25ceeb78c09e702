/*
 * Carries the inputs of account operations as plain private fields: credentials, identifiers,
 * device details, an email change with its one-time code, and password changes. Each constructor
 * fills one combination of fields and hardcodes device and user type codes where it needs them,
 * and setters fill the rest one at a time. Only six fields have getters.
 */
package com.dortato.account.models;

public class AccountRequest {

    private String Email;
    private String Password;
    private String EmpAppGuid;
    private Integer UserLoginId;
    private String FacebookId;
    /**
     * Primitive, so it reads 0 until setAppType is called, while the Integer fields beside it stay
     * null instead.
     */
    private int AppType;
    private String InvitationCode;
    private Integer UserType;
    private Integer DeviceType;
    private String DeviceToken;
    private String  OldEmail;
    private String NewEmail;
    /**
     * Primitive int, so it is 0 unless the email-change constructor set it.
     */
    private int OTP;
    private String InvitationLinkGuid;
    private String OldPassword;
    private String NewPassword;
    private Integer Platform;
    private String GoogleId;
    private String OktaAccessToken;

    /**
     * Leaves every field null, 0 or false, and setters fill in what a request needs.
     */
    public AccountRequest() {
    }

    public String getEmail() {
        return Email;
    }

    public String getEmpAppGuid() {
        return EmpAppGuid;
    }

    public String getInvitationLinkGuid() {
        return InvitationLinkGuid;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public String getPassword() {
        return Password;
    }

    public Integer getUserLoginId() {
        return UserLoginId;
    }

    public void setAppType(int appType) {
        AppType = appType;
    }

    public void setDeviceToken(String deviceToken) {
        DeviceToken = deviceToken;
    }

    public void setDeviceType(Integer deviceType) {
        DeviceType = deviceType;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setEmpAppGuid(String empAppGuid) {
        EmpAppGuid = empAppGuid;
    }

    public void setFacebookId(String facebookId) {
        FacebookId = facebookId;
    }

    public void setGoogleId(String googleId) {
        GoogleId = googleId;
    }

    /**
     * Stores into InvitationCode, since no field named InvitationId exists.
     */
    public void setInvitationId(String invitationId) {
        InvitationCode = invitationId;
    }

    public void setInvitationLinkGuid(String invitationLinkGuid) {
        InvitationLinkGuid = invitationLinkGuid;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public void setOktaAccessToken(String oktaAccessToken) { OktaAccessToken = oktaAccessToken; }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setUserLoginId(Integer userLoginId) {
        UserLoginId = userLoginId;
    }

    public void setUserType(Integer userType) {
        UserType = userType;
    }

    public AccountRequest(String invitationCode, String empAppGuid) {
        this.InvitationCode = invitationCode;
        this.EmpAppGuid = empAppGuid;
    }

    /**
     * Sets DeviceType to 1 but leaves UserType null, unlike the four-argument constructor.
     */
    public AccountRequest(Integer userLoginId, String email, String password, String invitationCode, String deviceToken) {
        this.InvitationCode = invitationCode;
        this.Email = email;
        this.Password = password;
        this.UserLoginId = userLoginId;
        this.DeviceType = 1;
        this.DeviceToken = deviceToken;
    }

    /**
     * Fixes UserType at 4 and DeviceType at 1, and the userGuid argument lands in EmpAppGuid.
     */
    public AccountRequest(String email, String password, String deviceToken,String userGuid) {
        this.DeviceToken = deviceToken;
        this.Email = email;
        this.Password = password;
        this.UserType = 4;
        this.DeviceType = 1;
        this.EmpAppGuid= userGuid;
    }

    /**
     * Stores the old and new addresses with the code and sets DeviceType to 1, while the
     * credential fields stay null.
     */
    public AccountRequest(String oldEmail, String newEmail, int otp){
        this.OldEmail = oldEmail;
        this.NewEmail = newEmail;
        this.OTP = otp;
        this.DeviceType = 1;
    }

}
