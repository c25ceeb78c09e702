/*
 * Adapts one JobAssignment for a bound job row. It formats the start date with HelperFunction and
 * the regular pay rate as currency with AppHelper, and builds the location from the mailing city
 * and a state name read from the local database.
 */
package com.dortato.staffing.main.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

import app.database.DatabaseManager;

public class JobItemViewModel extends BaseObservable {

    private Context context;
    private JobAssignment model;

    public JobItemViewModel(Context context, JobAssignment job) {
        this.model = job;
        this.context = context;
    }

    public String getStartDateText() {
        // Date formatting needs a Context, which is why the constructor keeps the one it is given.
        return HelperFunction.getInstance().formatMonthDayYearShort(this.context, this.model.getStartDate());
    }

    public String getJobTitle() {
        return this.model.getJobTitleName();
    }

    /**
     * With a state id, this shows "city, state name". Without one, it shows the city alone, or ""
     * when the city is empty or null.
     */
    public String getLocationText() {
        String locationText = "";
        if (model.getMailStateId() != null) {
            // This branch does not check the city, so a null city prints as "null" before the
            // comma. The state name comes from the local state table, looked up by id.
            locationText = model.getMailCity() + ", " + DatabaseManager.getInstance().getStateById(context, model.getMailStateId()).getStateName();
        } else if (model.getMailCity() != null && !model.getMailCity().equals("")) {
            locationText = model.getMailCity();
        }

        return locationText;
    }

    public String getPayRateText() {
        // The regular temp pay rate is the value shown; other rate fields on the job are not used
        // here.
        return AppHelper.getInstance().formatCurrency(this.model.getBillTempRegPayRate());
    }

}
