/*
 * Holds an Integer array of profile ids and a user id for a search. The fields can be filled
 * either through the two-argument constructor or through the setters.
 */
package com.dortato.common.profilerequest;

public class ProfileSearchRequest {

    private Integer[] SrchWnTempProfileIds;
    private Integer UserId;

    /**
     * Leaves both fields null, so the setters must fill in whatever the request needs.
     */
    public ProfileSearchRequest() {
    }

    public ProfileSearchRequest(Integer[] srchWnTempProfileIds, Integer userId) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
        UserId = userId;
    }

    public Integer[] getSrchWnTempProfileIds() {
        return SrchWnTempProfileIds;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setSrchWnTempProfileIds(Integer[] srchWnTempProfileIds) {
        SrchWnTempProfileIds = srchWnTempProfileIds;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }
}
