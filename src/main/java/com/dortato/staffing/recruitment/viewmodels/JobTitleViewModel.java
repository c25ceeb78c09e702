/*
 * Exposes a job preference's title to data binding, showing the Spanish title when the saved
 * language is "es" and the job name otherwise.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.recruitment.models.JobPreferenceModel;
import com.dortato.utils.HelperFunction;

public class JobTitleViewModel extends BaseObservable {
    private Context context;
    private JobPreferenceModel model;

    public JobTitleViewModel(Context context, JobPreferenceModel model) {
        this.context = context;
        this.model = model;
    }

    public String getJobTitle() {
        String selectedLanguage = HelperFunction.getInstance().getSelectedLanguage(context);
        // The check is case sensitive, so any other code, even "ES", falls back to getJobName.
        return selectedLanguage.equals("es") ? model.getJobTitleName_Spanish() : model.getJobName();
    }
}
