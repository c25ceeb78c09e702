/*
 * Pairs an agency id with a WnEmpId; only setters are exposed, no getters.
 */
package com.dortato.timeclock.requestresponsemodel;

public class AgencyEmployee {

    private Integer AgencyId;
    private Integer WnEmpId;

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setWnEmpId(Integer wnEmpId) {
        WnEmpId = wnEmpId;
    }
}
