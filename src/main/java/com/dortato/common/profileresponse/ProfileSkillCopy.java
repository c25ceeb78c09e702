/*
 * Carries user and profile ids, a status flag and a list of skills as plain fields behind getters
 * and setters, with no logic or validation between them.
 */
package com.dortato.common.profileresponse;

import com.dortato.common.profilerequest.Skills;

import java.util.ArrayList;

public class ProfileSkillCopy
{
    /**
     * The long ids default to 0 and the boolean to false, so an unset id reads as 0 rather than
     * null. Only the Skills list starts null.
     */
    private long UserId;
    private long SrchWnTempProfileIds;
    private long WnTempProfileId;
    private boolean SkillStatus;
    private long CopyFromWnTempProfileId;
    private long CopyToWnTempProfileId;
    private ArrayList<Skills> Skills;

    public long getCopyFromWnTempProfileId() { return CopyFromWnTempProfileId; }

    public long getCopyToWnTempProfileId() { return CopyToWnTempProfileId; }

    public ArrayList<com.dortato.common.profilerequest.Skills> getSkills() {
        return Skills;
    }

    public long getSrchWnTempProfileIds() { return SrchWnTempProfileIds; }

    public long getUserId() { return UserId; }

    public long getWnTempProfileId() { return WnTempProfileId; }

    public boolean isSkillStatus() { return SkillStatus; }

    public void setCopyFromWnTempProfileId(long value) {
        this.CopyFromWnTempProfileId = value;
    }

    public void setCopyToWnTempProfileId(long value) {
        this.CopyToWnTempProfileId = value;
    }

    public void setSkillStatus(boolean value) {
        this.SkillStatus = value;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getSkills.
     */
    public void setSkills(ArrayList<com.dortato.common.profilerequest.Skills> value) {
        this.Skills = value;
    }

    public void setSrchWnTempProfileIds(long value) {
        this.SrchWnTempProfileIds = value;
    }

    public void setUserId(long value) {
        this.UserId = value;
    }

    public void setWnTempProfileId(long value) {
        this.WnTempProfileId = value;
    }
}
