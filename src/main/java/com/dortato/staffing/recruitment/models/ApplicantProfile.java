/*
 * Bundles the parts of one applicant profile into a single read-only container: personal details,
 * contact, address, education, certifications, skills, preferences, references, emergency
 * contacts, an acknowledgment, demographic data, job and work-history lists, and custom controls
 * and forms. The class declares only getters and never assigns a field itself. Every accessor
 * therefore returns null unless the object was filled from outside.
 */
package com.dortato.staffing.recruitment.models;

import com.dortato.common.profilerequest.WorkHistoryRequest;
import com.dortato.common.profileresponse.ProfileDetail;
import com.dortato.common.profileresponse.ProfileSearchRequest;
import com.dortato.common.profileresponse.ProfileSkillCopy;
import com.dortato.common.profileresponse.UserAddress;
import com.dortato.common.profileresponse.UserCertifications;
import com.dortato.common.profileresponse.UserEducation;
import com.dortato.common.profileresponse.UserPersonalDetails;
import com.dortato.common.profileresponse.UserProfile;

import java.util.List;

public class ApplicantProfile {

    private DemographicModel TempEEOInfo;
    private AcknowledgmentModel WnTempAcknowledgment;
    private EmergencyContactsResponse WnTempProfileEmergencyContact;
    private ProfileReferences WnTempProfileReference;
    private UserAddress WnTempProfileAddress;
    private UserCertifications WnTempProfileCert;
    private UserProfile WnTempProfileContact;
    private UserEducation WnTempProfileEducation;
    private UserPersonalDetails WnTempProfileBasic;
    /**
     * Job entries reuse the shared ProfileSearchRequest type rather than a dedicated job type, so
     * their shape is whatever that request class defines.
     */
    private List<ProfileSearchRequest> WnTempProfileJobList;
    private ProfileDetail WnTempProfilePreference;
    private ProfileSkillCopy WnTempProfileSkill;
    /**
     * Work history is held as WorkHistoryRequest objects, not as this package's WorkExperience
     * model, so the two types cannot be swapped for one another.
     */
    private List<WorkHistoryRequest> WnTempProfileWorkList;
    /**
     * Custom controls and application forms are separate lists. Either may be null rather than
     * empty, because nothing here initialises them.
     */
    private List<FormControlModel> CustomCtrls;
    private List<ApplicationFormModel> AplForms;

    public List<ApplicationFormModel> getAplForms() {
        return AplForms;
    }

    public List<FormControlModel> getCustomCtrls() {
        return CustomCtrls;
    }

    /**
     * The getter's name differs from the field it returns: it reads WnTempProfileEmergencyContact,
     * so search for this method name when tracing emergency-contact data.
     */
    public EmergencyContactsResponse getEmergencyContactsMain() {
        return WnTempProfileEmergencyContact;
    }

    public DemographicModel getTempEEOInfo() {
        return TempEEOInfo;
    }

    public AcknowledgmentModel getWnTempAcknowledgment() {
        return WnTempAcknowledgment;
    }

    public UserAddress getWnTempProfileAddress() {
        return WnTempProfileAddress;
    }

    public UserPersonalDetails getWnTempProfileBasic() {
        return WnTempProfileBasic;
    }

    public UserCertifications getWnTempProfileCert() {
        return WnTempProfileCert;
    }

    public UserProfile getWnTempProfileContact() {
        return WnTempProfileContact;
    }


    public UserEducation getWnTempProfileEducation() {
        return WnTempProfileEducation;
    }

    public List<ProfileSearchRequest> getWnTempProfileJobList() {
        return WnTempProfileJobList;
    }

    public ProfileDetail getWnTempProfilePreference() {
        return WnTempProfilePreference;
    }

    public ProfileReferences getWnTempProfileReference() {
        return WnTempProfileReference;
    }

    public ProfileSkillCopy getWnTempProfileSkill() {
        return WnTempProfileSkill;
    }

    public List<WorkHistoryRequest> getWnTempProfileWorkList() {
        return WnTempProfileWorkList;
    }
}
