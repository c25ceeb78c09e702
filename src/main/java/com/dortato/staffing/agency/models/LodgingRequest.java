/*
 * Carries a lodging request for a job order: agency and job order ids, gender, a lodging option,
 * free-text notes and a roommate's first and last name. Each field has a plain getter and setter.
 */
package com.dortato.staffing.agency.models;

public class LodgingRequest {
    /**
     * The int fields default to 0, so an unset Gender or LodgingOption reads as 0 and cannot be
     * told apart from an explicit 0.
     */
    private int AgencyId  ;
    private int Gender ;
    private int JobOrderId   ;
    private int LodgingOption ;
    /**
     * The String fields stay null until set, unlike the ints.
     */
    private String Notes ;
    private String RoommateFirstName ;
    private String RoommateLastName ;

    public int getAgencyId() {
        return AgencyId;
    }

    public int getGender() {
        return Gender;
    }

    public int getJobOrderId() {
        return JobOrderId;
    }

    public int getLodgingOption() {
        return LodgingOption;
    }

    public String getNotes() {
        return Notes;
    }

    public String getRoommateFirstName() {
        return RoommateFirstName;
    }

    public String getRoommateLastName() {
        return RoommateLastName;
    }

    public void setAgencyId(int agencyId) {
        AgencyId = agencyId;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setJobOrderId(int jobOrderId) {
        JobOrderId = jobOrderId;
    }

    public void setLodgingOption(int lodgingOption) {
        LodgingOption = lodgingOption;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }

    public void setRoommateFirstName(String roommateFirstName) {
        RoommateFirstName = roommateFirstName;
    }

    public void setRoommateLastName(String roommateLastName) {
        RoommateLastName = roommateLastName;
    }
}
