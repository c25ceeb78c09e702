/*
 * Formats one Skills entry for display. The name gets a leading asterisk when the skill status is
 * false. The requirement label is the must_have string for reqType 1 and the nice_have string for
 * any other value, including 0.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.common.profilerequest.Skills;
import com.dortato.sasr.R;

public class SkillViewModel extends BaseObservable {

    private Context context;
    private Skills skill;

    public SkillViewModel(final Context context, final Skills skill) {
        this.skill = skill;
        this.context = context;
    }

    /**
     * get skill name
     */
    public String getSkillName() {
        if(!skill.isSkillStatus())
            return "*".concat(skill.getSkillName());
        else
            return skill.getSkillName();
    }

    public String getRequirementLabel() {
        if(this.skill.getReqType() == 1) return context.getString(R.string.must_have); else return context.getString(R.string.nice_have);
    }

    public int getReqType() {
        return this.skill.getReqType();
    }
}
