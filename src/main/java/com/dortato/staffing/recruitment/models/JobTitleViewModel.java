/*
 * Wraps a SkillModel for data binding, and getJobTitle reads the skill name from it on each call.
 */
package com.dortato.staffing.recruitment.models;

import androidx.databinding.BaseObservable;

public class JobTitleViewModel extends BaseObservable {
    private SkillModel jobTitleModel;

    /**
     * The model is stored as given, and a null model makes getJobTitle throw.
     */
    public JobTitleViewModel(SkillModel jobTitleModel) {
        this.jobTitleModel = jobTitleModel;
    }


    public String getJobTitle() {
        return jobTitleModel.getSkillName();
    }



}
