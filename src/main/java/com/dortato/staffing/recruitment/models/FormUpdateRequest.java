/*
 * Request body for updating a form for one profile: a form id, its controls, and a single
 * WnTempProfileId.
 */
package com.dortato.staffing.recruitment.models;

import java.util.List;

public class FormUpdateRequest {
    /**
     * Package-private with only a setter, so outside code can set it but not read it back.
     */
    List<FormControlModel> AFCtrls;
    public Integer AplFormId;
    public Integer WnTempProfileId;

    public void setAFCtrls(List<FormControlModel> AFCtrls) {
        this.AFCtrls = AFCtrls;
    }

    public void setAplFormId(Integer aplFormId) {
        AplFormId = aplFormId;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
