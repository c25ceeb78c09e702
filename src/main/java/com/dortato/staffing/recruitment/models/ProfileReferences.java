package com.dortato.staffing.recruitment.models;

import java.util.List;

/**
 * The reference list and the profile ids are submitted together. The id array can be set but has
 * no getter here.
 */
public class ProfileReferences extends com.dortato.common.profileresponse.ProfileSubmission {

    private List<Reference2> References;
    private Integer[] SrchWnTempProfileIds;


    public List<Reference2> getReferences() {
        return References;
    }

    public void setReferences(List<Reference2> references) {
        References = references;
    }

    public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }
}
