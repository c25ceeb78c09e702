/*
 * Adds a list of UserEducation entries to ProfileSubmission; the field is named Educations but is
 * reached through getEducation and setEducation.
 */
package com.dortato.common.profilerequest;

import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.common.profileresponse.UserEducation;

import java.util.List;

public class EducationRequest extends ProfileSubmission {
    private List<UserEducation> Educations;

    public List<UserEducation> getEducation() {
        return Educations;
    }

    public void setEducation(List<UserEducation> educations) {
        Educations = educations;
    }
}
