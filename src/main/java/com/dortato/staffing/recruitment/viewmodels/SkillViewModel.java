/*
 * Formats a Skills entry's experience and name for binding, choosing singular or plural labels and
 * the Spanish name when the app language is "es".
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.common.profilerequest.Skills;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

public class SkillViewModel extends BaseObservable {
    private Context context;
    private Skills skill;

    public SkillViewModel(Context context, Skills skill) {
        this.skill = skill;
        this.context = context;
    }

    /**
     * Above 1 shows the count, a newline and the plural label; at 1 or below the count appears
     * with the singular label only if the skill came from the server or is selected, otherwise
     * only the singular label is shown, so an untouched 0-month skill has no number. getYearsText
     * follows the same rules.
     */
    public String getMonthsText() {
        if (skill.getMonths() > 1) {
            return skill.getMonths() + "\n" + context.getString(R.string.months);
        } else {
            if (skill.isSkillFromServer() || skill.isSkillSelected()) {
                return skill.getMonths() + "\n" + context.getString(R.string.month);
            } else {
                return context.getString(R.string.month);
            }
        }
    }

    public String getYearsText() {
        if (skill.getYears() > 1) {
            return skill.getYears() + "\n" + context.getString(R.string.years);
        } else {
            if (skill.isSkillFromServer() || skill.isSkillSelected()) {
                return skill.getYears() + "\n" + context.getString(R.string.year);
            } else {
                return context.getString(R.string.year);
            }
        }
    }

    public String getSkillNameLocalized() {
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            return skill.getSkillName_Spanish();
        } else {
            return skill.getSkillName();
        }
    }
}
