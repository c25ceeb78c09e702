/*
 * Holds a skill id and name set by the constructor, plus a selection flag that starts false.
 * JobTitleViewModel reads the name through getSkillName.
 */
package com.dortato.staffing.recruitment.models;

public class SkillModel {
    private long SkillID;
    private String SkillName;
    /**
     * Not set by the constructor and changed only through setJobSelected.
     */
    private boolean isJobSelected;

    public SkillModel(long skillID, String skillName) {
        this.SkillID = skillID;
        this.SkillName = skillName;
    }
    public long getSkillID() {
        return SkillID;
    }

    public String getSkillName() {
        return SkillName;
    }

    public boolean isJobSelected() {
        return isJobSelected;
    }

    public void setJobSelected(boolean jobSelected) {
        isJobSelected = jobSelected;
    }

    public void setSkillID(long skillID) {
        SkillID = skillID;
    }

    public void setSkillName(String skillName) {
        SkillName = skillName;
    }
}
