/*
 * Wraps a list of ProfileReference entries in the shared ProfileSubmission base type, together
 * with an Integer array of profile ids assigned through its setter.
 */
package com.dortato.staffing.recruitment.models;

import java.util.List;

public class ProfileReferences extends com.dortato.common.profileresponse.ProfileSubmission {

    private List<ProfileReference> References;
    private Integer[] SrchWnTempProfileIds;


    public List<ProfileReference> getReferences() {
        return References;
    }

    public void setReferences(List<ProfileReference> references) {
        References = references;
    }

    public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }
}
