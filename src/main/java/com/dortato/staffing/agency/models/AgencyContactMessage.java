/*
 * Holds one message sent to an agency as plain String and Integer fields with getters and setters.
 * CreatedOn is kept as a String, so no date parsing or checking happens here.
 */
package com.dortato.staffing.agency.models;

public class AgencyContactMessage {
    private String AgencyEmail;
    private String AgencyName;
    private String ContactName;
    private String CreatedOn;
    private String Message;
    /**
     * Boxed Integer, so an id that was never set stays null rather than 0; AgencyId and UserId
     * have setters but no getters in this class.
     */
    private Integer AgencyId;
    private Integer UserId;

    public String getAgencyEmail() {
        return AgencyEmail;
    }

    public String getAgencyName() {
        return AgencyName;
    }

    public String getContactName() {
        return ContactName;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public String getMessage() {
        return Message;
    }

    public void setAgencyEmail(String agencyEmail) {
        AgencyEmail = agencyEmail;
    }

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setAgencyName(String agencyName) {
        AgencyName = agencyName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }
}
