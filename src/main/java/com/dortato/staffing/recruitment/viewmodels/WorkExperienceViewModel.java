/*
 * Presents one work experience record to data binding. Most getters pass model fields and
 * validation error flags through unchanged. One getter turns a missing reason into an empty
 * string, and another tests for an end date. A setter maps a selection index to the current-job
 * flag without raising a change notification, so views see that change only when they rebind.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.recruitment.models.WorkExperience;

public class WorkExperienceViewModel extends BaseObservable {
    private WorkExperience model;
    private Context context;

    public WorkExperienceViewModel(Context context, WorkExperience model) {
        this.model = model;
        this.context = context;
    }

    public String getJobTitle() {
        return model.getJobTitle();
    }

    public String getAmount() {
        return model.getAmount();
    }

    public String getCity() {
        return model.getCity();
    }

    public String getCompanyName() {
        return model.getCompanyName();
    }

    public boolean isCompanyNameError() {
        return model.isCompanyNameError();
    }

    public String getCountry() {
        return model.getCountry();
    }

    public boolean isCurrentJob() {
        return model.isCurrentJob();
    }

    public String getDisplayEndDate() {
        return model.getDisplayEndDate();
    }

    public boolean isEndDateError() {
        return model.isEndDateError();
    }

    public String getJobDescription() {
        return model.getJobDescription();
    }

    public boolean isJobNameError() {
        return model.isJobNameError();
    }

    public String getReasonForLeaving() {
        // A null or empty reason becomes "", so a bound text view never receives null.
        if (model.getReasonForLeaving() == null || model.getReasonForLeaving().equalsIgnoreCase("")) {
            return "";
        }
        return model.getReasonForLeaving();
    }

    public String getDisplayStartDate() {
        return model.getDisplayStartDate();
    }

    public boolean isStartDateError() {
        return model.isStartDateError();
    }

    public boolean hasEndDate() {
        // True for any non-empty display end date; a null end date would throw here, so the model
        // must supply a string.
        return !model.getDisplayEndDate().equals("");
    }

    public void setCurrentJobIndex(int index) {
        // Only index 1 marks the current job; for example, 0 and 2 both clear the flag.
        if (index == 1) {
            model.setCurrentJob(true);
        } else {
            model.setCurrentJob(false);
        }
    }
}
