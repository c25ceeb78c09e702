/*
 * Pairs an agency id with a client id; only setters are exposed, no getters.
 */
package com.dortato.timeclock.requestresponsemodel;

public class AgencyClient {

    private Integer AgencyId;
    private Integer ClientId;

    public void setAgencyId(Integer agencyId) {
        AgencyId = agencyId;
    }

    public void setClientId(Integer clientId) {
        ClientId = clientId;
    }
}
