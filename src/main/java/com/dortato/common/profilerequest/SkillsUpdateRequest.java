/*
 * Pairs a list of Skills with a long profile id that is 0 until set. The list is stored by
 * reference, so changes made to it after setSkills appear in the request.
 */
package com.dortato.common.profilerequest;

import java.util.ArrayList;

public class SkillsUpdateRequest {
    private ArrayList<Skills> skills;
    private long WnTempProfileId;

    public ArrayList<Skills> getSkills() {
        return skills;
    }

    public long getWnTempProfileId() {
        return WnTempProfileId;
    }

    public void setSkills(ArrayList<Skills> skills) {
        this.skills = skills;
    }

    public void setWnTempProfileId(long wnTempProfileId) {
        WnTempProfileId = wnTempProfileId;
    }
}
