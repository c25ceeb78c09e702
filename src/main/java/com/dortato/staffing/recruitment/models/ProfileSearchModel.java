/*
 * Holds a user id, an agency id and an array of profile ids, all set once in the constructor. The
 * class has no getters or setters.
 */
package com.dortato.staffing.recruitment.models;

public class ProfileSearchModel {
    private Integer UserId;
    private Integer AgencyId;
    private Integer[] SrchWnTempProfileIds;


    public ProfileSearchModel(Integer userId, Integer agencyId, Integer[] srchWnTempProfileIds) {
        UserId = userId;
        AgencyId = agencyId;
        // Stores the caller's array reference, so later changes to that array also show here.
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }
}
