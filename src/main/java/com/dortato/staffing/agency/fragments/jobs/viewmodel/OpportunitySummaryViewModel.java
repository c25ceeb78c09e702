/*
 * Wraps one JobOrderSummary with the Context to produce display strings for a job list item:
 * radius and location, start and end dates, filled rate, total days and hours, positions and pay.
 * Each getter reads the summary afresh on every call, and nothing is cached.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.JobOrderSummary;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.AppHelper;

import app.database.DatabaseManager;

public class OpportunitySummaryViewModel {
    private final JobOrderSummary job;
    private final Context context;

    public OpportunitySummaryViewModel(Context context, JobOrderSummary job) {
        this.context = context;
        this.job = job;
    }

    public String getRadiusLabel() {
        // A whole-mile radius loses its trailing ".0": 25.0 gives "25", then "25 miles from City,
        // ST" using lowercased localized words and the state code from the local database.
        String radiusStr = String.valueOf(job.getRadius());
        if (radiusStr.endsWith(".0")) {
            radiusStr = radiusStr.replace(".0", "");
        }
        return radiusStr
                .concat(" " + context.getString(R.string.miles).toLowerCase() + " " + context.getString(R.string.from).toLowerCase() + " ")
                .concat(job.getCity()).concat(", ").concat(DatabaseManager.getInstance().getStateById(context, job.getStateId()).getStateCode());
    }

    public String  getTotalDaysText(){
        return String.valueOf(job.getTotalDays());
    }

    public String getEndDateText() {
        if (job.getEndDate() != null && !job.getEndDate().equals("")) {
            // Date style 8 is used for list dates, and a missing or empty end date gives an empty
            // string; hasEndDate applies the same test.
            return DateTimeFormatUtil.formatDateStyled(context, job.getEndDate(), 8);
        } else {
            return "";
        }
    }

    public String getFilledRateText() {
        // Same trimming as the radius: 75.0 gives "75%", while 62.5 keeps its decimal and gives
        // "62.5%".
        String pos = String.valueOf(job.getFilledRate());
        if (pos.endsWith(".0")) {
            pos = pos.replace(".0", "%");
        } else {
            pos = pos.concat("%");
        }
        return pos;
    }

    public String getTotalHoursText() {
        return DateTimeFormatUtil.formatHoursDecimal(job.getTotalHours());
    }

    public String getJobTitle() {
        return job.getJobTitle();
    }

    public String getLevel2Name() {
        return job.getLevel2Name();
    }

    public String getPayRateText() {
        // Same rule as the details screen: the project rate only when EMP_PROJECTPAY is on and
        // that rate is positive, otherwise the regular pay rate.
        if (HelperFunction.getInstance().getSasrBoolean(context, "EMP_PROJECTPAY") && job.getTotalProjectRate() > 0)
            return AppHelper.getInstance().formatCurrency(job.getTotalProjectRate());
        else
            return AppHelper.getInstance().formatCurrency(job.getPayRate());
    }

    public boolean hasLodging() {
        return job.getLodging();
    }

    public String getPositionsText() {
        return String.valueOf(job.getPositions());
    }

    public String getStartDateText() {
        // A missing or empty start date gives an empty string instead of a formatted date.
        if (job.getStartDate() != null && !job.getStartDate().equals("")) {
            return DateTimeFormatUtil.formatDateStyled(context, job.getStartDate(), 8);
        } else {
            return "";
        }
    }

    public boolean hasEndDate() {
        if (job.getEndDate() != null && !job.getEndDate().equals("")) {
            return true;
        } else {
            return false;
        }
    }
}
