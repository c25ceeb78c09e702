/*
 * Single-field wrapper that binds the JSON key IsAgencyRejected to a boxed Boolean.
 */
package com.dortato.staffing.agency.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JSONAgencyRejection {

    @SerializedName("IsAgencyRejected")
    @Expose
    private Boolean isAgencyRejected;

    /**
     * @return
     * The isAgencyRejected
     */
    public Boolean getIsAgencyRejected() {
        // Null when the key was absent, so callers must check for null before treating the value
        // as true or false.
        return isAgencyRejected;
    }

    /**
     * @param isAgencyRejected
     * The isAgencyRejected
     */
    public void setIsAgencyRejected(Boolean isAgencyRejected) {
        this.isAgencyRejected = isAgencyRejected;
    }

}
