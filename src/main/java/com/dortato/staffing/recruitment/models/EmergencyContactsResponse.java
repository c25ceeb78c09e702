/*
 * Carries a list of EmergencyContactModel entries and an array of profile ids as a
 * ProfileSubmission subtype. The getters return the stored list and array themselves.
 */
package com.dortato.staffing.recruitment.models;

import com.dortato.common.profileresponse.ProfileSubmission;

import java.util.List;

public class EmergencyContactsResponse extends ProfileSubmission {

    /**
     * Read through getContactList, whose name differs from the field. It stays null until
     * setEmergencyContacts is called.
     */
    private List<EmergencyContactModel> EmergencyContacts;
    private Integer[] SrchWnTempProfileIds;

    public List<EmergencyContactModel> getContactList() {
        return EmergencyContacts;
    }

    public Integer[] getSrchWnTempProfileIds() {
        return SrchWnTempProfileIds;
    }

    public void setEmergencyContacts(List<EmergencyContactModel> emergencyContacts) {
        EmergencyContacts = emergencyContacts;
    }

    public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }

}
