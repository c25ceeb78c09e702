/*
 * Request body for a form: the form id, its controls, and a list of profile ids, so one request
 * can target several profiles.
 */
package com.dortato.staffing.recruitment.models;

import java.util.List;

public class FormSubmitRequest {
    /**
     * Package-private with only a setter, so outside code can set it but not read it back.
     */
    List<FormControlModel> AFCtrls;
    public Integer AplFormId;
    public List<Integer> ProfileIds;

    public void setAFCtrls(List<FormControlModel> AFCtrls) {
        this.AFCtrls = AFCtrls;
    }

    public void setAplFormId(Integer aplFormId) {
        AplFormId = aplFormId;
    }

    public void setProfileIds(List<Integer> profileIds) {
        ProfileIds = profileIds;
    }
}
