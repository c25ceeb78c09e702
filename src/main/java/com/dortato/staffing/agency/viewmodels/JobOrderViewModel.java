/*
 * Turns one JobAssignment into display-ready values for data binding: a short-formatted date
 * range, an ID label, the title, a city and state line, a pay rate and a work-hours string. Each
 * getter reads the wrapped assignment when it is called and caches nothing. The Context is passed
 * on to HelperFunction for date formatting and settings, and to DatabaseManager for looking up
 * state names.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.database.DatabaseManager;
import com.dortato.common.profileresponse.JobAssignment;
import com.dortato.utils.AppHelper;
import com.dortato.utils.HelperFunction;

public class JobOrderViewModel extends BaseObservable {
    private Context context;
    private JobAssignment jobOrder;
    private String defaultLocation = "";

    public JobOrderViewModel(Context ctx, JobAssignment jobOrder) {
        this.jobOrder = jobOrder;
        this.context = ctx;
    }

    public boolean hasStartDate() {
        // True only for a non-null, non-empty start date. A null value returns false at the first
        // test. For a non-null value the inner expression reduces to whether it equals the empty
        // string, so any filled-in value gives true.
        return !(jobOrder.getStartDate() == null || !(jobOrder.getStartDate() == null || !jobOrder.getStartDate().equalsIgnoreCase("")));
    }

    public String getDateRange() {
        // With no usable end date the range is only the formatted start date; otherwise both dates
        // are formatted and joined with " - ".
        if (jobOrder.getEndDate() == null || jobOrder.getEndDate().equalsIgnoreCase("")) {
            return HelperFunction.getInstance().formatMonthDayYearShort(context, jobOrder.getStartDate());
        }
        return HelperFunction.getInstance().formatMonthDayYearShort(context, jobOrder.getStartDate())
                .concat(" - ")
                .concat(HelperFunction.getInstance().formatMonthDayYearShort(context, jobOrder.getEndDate()));
    }

    public boolean isSeenByTemp() {
        return jobOrder.isSeenByTemp();
    }

    public String getJobIdLabel() {
        return "ID: " + jobOrder.getJobOrderCode();
    }

    public String getJobTitle() {
        return jobOrder.getJobTitleName();
    }

    public boolean isLodgingMilesQualified() {
        return jobOrder.isLodging() && jobOrder.isTempLodgingMilesQualify();
    }

    public String getLocation() {
        // City and state ID together give "city, state name", with the name looked up by ID
        // through DatabaseManager. Either one alone is used by itself, and with neither the
        // defaultLocation field is returned.
        if (jobOrder.getMailCity() != null) {
            if (jobOrder.getMailStateId() != null) {
                return jobOrder.getMailCity()
                        .concat(", ")
                        .concat(DatabaseManager.getInstance()
                                .getStateById(context, jobOrder.getMailStateId()).getStateName());
            }
            return jobOrder.getMailCity();
        } else if (jobOrder.getMailStateId() != null) {
            return DatabaseManager.getInstance()
                    .getStateById(context, jobOrder.getMailStateId()).getStateName();
        } else {
            return defaultLocation;
        }
    }

    public String getPayRate() {
        // The project rate wins only when the EMP_PROJECTPAY setting is on and the rate is above
        // zero. A project rate of 0 falls back to the regular pay rate even with the setting on.
        if (HelperFunction.getInstance().getSasrBoolean(context, "EMP_PROJECTPAY") && jobOrder.getTotalProjectRate() > 0) {
            return AppHelper.getInstance().formatCurrency(jobOrder.getTotalProjectRate());
        } else {
            return AppHelper.getInstance().formatCurrency(jobOrder.getBillTempRegPayRate());
        }
    }

    public String getWorkHours() {
        // "-" is shown only when both times are missing. A single missing side becomes blank, so a
        // start of "8:00" with no end gives "8:00 - ".
        if (jobOrder.getRegularStartTimeStr() == null && jobOrder.getRegularEndTimeStr() == null)
            return "-";
        return (jobOrder.getRegularStartTimeStr() == null ? "" : jobOrder.getRegularStartTimeStr())
                .concat(" - ")
                .concat(jobOrder.getRegularEndTimeStr() == null ? "" : jobOrder.getRegularEndTimeStr());
    }

}
