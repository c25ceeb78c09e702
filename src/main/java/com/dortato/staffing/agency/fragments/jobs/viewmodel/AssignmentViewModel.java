/*
 * Turns one Assignment into display strings for data binding: times, dates, location, pay and
 * labels. The time getters split a stored time string on a space and return one token chosen by p,
 * so a layout calls them once with 0 and once with 1. getFirstDayTimePart prefers the first-day
 * start time on the assignment's start date and otherwise defers to getStartTimePart. Location and
 * pay text look up extra data through DatabaseManager and a stored flag on every call rather than
 * caching it.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.Assignment;
import com.dortato.utils.AppHelper;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

import app.database.DatabaseManager;

public class AssignmentViewModel extends BaseObservable {

    /**
     * Returned by getLocation when the assignment has neither a mail city nor a mail state id.
     */
    private String defaultText = "";
    private final Assignment assignment;
    private final Context context;

    public AssignmentViewModel(final Context context, final Assignment assignment) {
        this.assignment = assignment;
        this.context = context;
    }

    /**
     * A p of 0 selects the first space-separated token and any other value selects the second;
     * with "8:00 AM", p=0 gives "8:00" and p=1 gives "AM". A single-token value is returned only
     * for p=0, and an empty start time gives "" for every p.
     */
    private String getStartTimePart(int p) {
        if(!assignment.getRegularStartTime().equals("")) {
            String[] regularStartTimeArr = assignment.getRegularStartTime().split(" ");
            if(regularStartTimeArr.length >= 2) {
                if(p == 0)
                    return regularStartTimeArr[0];
                else
                    return regularStartTimeArr[1];
            }
            else {
                if(p == 0) return regularStartTimeArr[0];
            }
        }
        return "";
    }

    /**
     * get the client name
     */
    public String getClientName() {
        return assignment.getClientName();
    }

    /**
     * Uses the same token rule as getStartTimePart, applied to the regular end time.
     */
    public String getEndTimePart(int p) {
        if(!assignment.getRegularEndTime().equals("")) {
            String[] regularEndTimeArr = assignment.getRegularEndTime().split(" ");
            if(regularEndTimeArr.length >= 2) {
                if(p == 0) return regularEndTimeArr[0];
                else return regularEndTimeArr[1];
            }
            else {
                if(p == 0)return regularEndTimeArr[0];
            }
        }
        return "";
    }

    public String getAssignmentLabel(){
        return "ID: " + assignment.getAssignmentId();
    }

    public String getJobTitle(){
        return assignment.getJobTitleName();
    }

    public boolean isLodgingEligible() {
        return assignment.isLodging() && assignment.isTempLodgingMilesQualify();
    }

    public String getShortDate() {
        return DateTimeFormatUtil.formatDateStyled(context, assignment.getAsgmtDate(), 1);
    }

    public String getLongDate() {
        return DateTimeFormatUtil.formatDateStyled(context, assignment.getAsgmtDate(), 3);
    }

    public String getLocation() {
        if(assignment.getMailCity() != null) {
            // Builds "City, StateName" only when a state id is set and its looked-up name is
            // non-null; otherwise the city stands alone. Without a city, the state name alone is
            // returned, or defaultText if there is no state id.
            if(assignment.getMailStateId() != null && DatabaseManager.getInstance().getStateById(context, assignment.getMailStateId()).getStateName() != null) {
                return assignment.getMailCity().concat(", ").concat(DatabaseManager.getInstance().getStateById(context, assignment.getMailStateId()).getStateName());
            } else {
                return assignment.getMailCity();
            }
        } else {
            if(assignment.getMailStateId() != null)
                return DatabaseManager.getInstance().getStateById(context, assignment.getMailStateId()).getStateName();
            else
                return this.defaultText;
        }
    }

    public String getPayRateText() {
        // The total project rate replaces the pay rate only when the stored EMP_PROJECTPAY flag is
        // on and that total is positive; a zero total falls back to getPayRate.
        if(HelperFunction.getInstance().getSasrBoolean(context, "EMP_PROJECTPAY") && assignment.getTotalProjectRate() > 0) {
            return AppHelper.getInstance().formatCurrency(assignment.getTotalProjectRate());
        }
        return AppHelper.getInstance().formatCurrency(assignment.getPayRate());
    }

    public String getFirstDayTimePart(int p) {
        // The first-day start time is used only when the assignment is active, its date equals its
        // start date and the first-day time is non-empty; every other case falls through to
        // getStartTimePart with the same p.
        if(assignment.isAssignmentActive()) {
            if(assignment.getAsgmtDate().equals(assignment.getAsgmtStartDate())) {
                if(!assignment.getFirstDayStartTime().equals("")) {
                    String[] firstDayStartTimeArr = assignment.getFirstDayStartTime().split(" ");
                    if(firstDayStartTimeArr.length >= 2) {
                        if(p == 0) return firstDayStartTimeArr[0];
                        else return firstDayStartTimeArr[1];
                    }
                    else {
                        if(p == 0) return firstDayStartTimeArr[0];
                        else return "";
                    }
                } else
                    return getStartTimePart(p);
            } else
                return getStartTimePart(p);
        } else
            return getStartTimePart(p);
    }

    public String getToText() {
        // Empty when no regular end time is stored, which matches the empty tokens getEndTimePart
        // returns in that case.
        if(assignment.getRegularEndTime().equals(""))
            return "";
        else
            return context.getString(R.string.to);
    }

    public String getMediumDate() {
        return DateTimeFormatUtil.formatDateStyled(context, assignment.getAsgmtDate(), 2);
    }
}
