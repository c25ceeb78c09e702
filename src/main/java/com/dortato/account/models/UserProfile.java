/*
 * Plain data holder for account details that the view models send to and read back from the
 * backend. ForgotPasswordViewModel builds request instances holding only a login id plus an OTP or
 * an answer, and gets typed instances back by having Gson re-parse a response into this class.
 * With Gson's default naming, as used in that re-parse, each JSON key must match a capitalised
 * field name exactly, so renaming a field silently leaves it unfilled. There is no validation:
 * every setter stores its argument as given.
 */
package com.dortato.account.models;

import java.util.ArrayList;

public class UserProfile {
    private int AgencyId;
    private String AnswerText;
    private String Email;
    private String FirstName;
    private String InvitationLinkGuid;
    private String LastName;
    private double Latitude;
    private double Longitude;
    /**
     * The four mailing-address strings start as empty strings, while the other reference fields
     * start as null and numeric ones as 0. Code that reads an address part therefore gets ""
     * rather than null until a null is explicitly set or parsed in.
     */
    private String MailAddress1 = "";
    private String MailAddress2 = "";
    private String MailCity = "";
    private int MailStateId;
    private String MailZip = "";
    private String OTP;
    private String Phone;
    private String QuestionText;
    /**
     * ResetPwdGuid has no setter, so only reflective filling such as Gson parsing gives it a
     * value; verifyOtp reads it from a parsed response to pass on to the reset screen.
     */
    private String ResetPwdGuid;
    private int SecurityQuestionId;
    private ArrayList<SecurityQuestion> SecurityQuestions;
    private String UserId;
    /**
     * UserLoginId is the key sent with OTP and answer checks; ForgotPasswordViewModel keeps it in
     * secure storage between steps rather than on one instance.
     */
    private int UserLoginId;

    public int getAgencyId() {
        return this.AgencyId;
    }

    public String getAnswerText() {
        return this.AnswerText;
    }

    public String getEmail() {
        return this.Email;
    }

    public String getFirstName() {
        return this.FirstName;
    }

    public String getInvitationLinkGuid() {
        return this.InvitationLinkGuid;
    }

    public String getLastName() {
        return this.LastName;
    }

    public double getLatitude() {
        return this.Latitude;
    }

    public double getLongitude() {
        return this.Longitude;
    }

    public String getMailAddress1() {
        return this.MailAddress1;
    }

    public String getMailAddress2() {
        return this.MailAddress2;
    }

    public String getMailCity() {
        return this.MailCity;
    }

    public int getMailStateId() {
        return this.MailStateId;
    }

    public String getMailZip() {
        return this.MailZip;
    }

    public String getOTP() {
        return this.OTP;
    }

    public String getPhone() {
        return this.Phone;
    }

    public String getQuestionText() {
        return this.QuestionText;
    }

    public String getResetPwdGuid() {
        return this.ResetPwdGuid;
    }

    public int getSecurityQuestionId() {
        return this.SecurityQuestionId;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show up in this profile.
     */
    public ArrayList<SecurityQuestion> getSecurityQuestions() {
        return this.SecurityQuestions;
    }

    public String getUserId() {
        return this.UserId;
    }

    public int getUserLoginId() {
        return this.UserLoginId;
    }

    public void setAgencyId(int agencyId) {
        this.AgencyId = agencyId;
    }

    public void setAnswerText(String answerText) {
        this.AnswerText = answerText;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public void setFirstName(String firstName) {
        this.FirstName = firstName;
    }

    public void setInvitationLinkGuid(String invitationLinkGuid) {
        this.InvitationLinkGuid = invitationLinkGuid;
    }

    public void setLastName(String lastName) {
        this.LastName = lastName;
    }

    public void setLatitude(double latitude) {
        this.Latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.Longitude = longitude;
    }

    public void setMailAddress1(String mailAddress1) {
        this.MailAddress1 = mailAddress1;
    }

    public void setMailAddress2(String mailAddress2) {
        this.MailAddress2 = mailAddress2;
    }

    public void setMailCity(String mailCity) {
        this.MailCity = mailCity;
    }

    public void setMailStateId(int mailStateId) {
        this.MailStateId = mailStateId;
    }

    public void setMailZip(String mailZip) {
        this.MailZip = mailZip;
    }

    public void setOTP(String otp) {
        this.OTP = otp;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public void setQuestionText(String questionText) {
        this.QuestionText = questionText;
    }

    public void setSecurityQuestionId(int securityQuestionId) {
        this.SecurityQuestionId = securityQuestionId;
    }

    /**
     * Keeps the given list reference as is; later changes to that list by the caller are seen
     * here.
     */
    public void setSecurityQuestions(ArrayList<SecurityQuestion> securityQuestions) {
        this.SecurityQuestions = securityQuestions;
    }

    public void setUserId(String userId) {
        this.UserId = userId;
    }

    public void setUserLoginId(int userLoginId) {
        this.UserLoginId = userLoginId;
    }
}
