/*
 * Groups a list of certifications with the user id and profile id they belong to, storing each as
 * set.
 */
package com.dortato.common.profileresponse;

import com.dortato.staffing.recruitment.models.Certification;

import java.util.List;

public class UserCertifications {

    private List<Certification> Certs;
    /**
     * Both ids are boxed Integers that stay null until set, so unboxing them without a check can
     * throw.
     */
    private Integer UserId;
    private Integer WnTempProfileId;

    public List<Certification> getCerts() {
        return Certs;
    }

    public Integer getUserId() {
        return UserId;
    }

    public Integer getWnTempProfileId() {
        return WnTempProfileId;
    }

    public void setCerts(List<Certification> certs) {
        Certs = certs;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public void setWnTempProfileId(Integer wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }

}
