/*
 * Exposes one assignment's fields as display strings for data binding: the client name, the date
 * in three styles, the start and end values split into date and time parts, and a location built
 * from the city and a state looked up through DatabaseManager. The client name, city and state id
 * are read from the assignment, and ClientAssignmentsViewModel copies them in from the owning
 * client before it builds the adapter.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.database.DatabaseManager;

import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.utils.DateTimeFormatUtil;

public class AssignmentItemViewModel extends BaseObservable {

    private AssignmentDetails assignment;
    private Context context;
    /**
     * Returned when there is no end value, or when there is neither a city nor a state; it is an
     * empty string and is never changed.
     */
    private String emptyText = "";
    public AssignmentItemViewModel(final Context context, final AssignmentDetails assignment) {
        this.assignment = assignment;
        this.context = context;
    }

    public String getClientName() {
        return assignment.getClientName();
    }

    /**
     * Splits the end value on spaces; value 0 returns the first piece and any other value returns
     * the second. For "A B", 0 gives "A" and 1 gives "B". For a single piece "A", 1 falls through
     * to the empty string, as does an empty end value.
     */
    public String getEndDateOrTime(int value) {
        if (!assignment.getAsgmtEndTime().equals("")) {
            String[] dateTime = assignment.getAsgmtEndTime().split(" ");
            if (dateTime.length >= 2) {
                if (value == 0) {
                    return dateTime[0];
                } else return dateTime[1];
            } else {
                if (value == 0) {
                    return dateTime[0];
                }
            }
        }
        return emptyText;
    }

    public String getShortDate() {
        // The third argument picks the format style: 1 here, 2 in getMediumDate and 3 in
        // getLongDate.
        return DateTimeFormatUtil.formatDateStyled(context, assignment.getAsgmtDate(), 1);
    }

    public String getLongDate() {
        return DateTimeFormatUtil.formatDateStyled(context, assignment.getAsgmtDate(), 3);
    }

    public String getLocation() {
        // A city with a state code gives "City, CODE", a city alone gives the city, no city but a
        // state id gives the full state name, and neither gives an empty string. The code check
        // and the returned code each do their own state lookup.
        if (assignment.getMailCity() != null) {
            if (assignment.getMailStateId() != null && DatabaseManager.getInstance().
                    getStateById(context, assignment.getMailStateId()).getStateCode() != null) {
                return assignment.getMailCity().concat(", ").concat(DatabaseManager.getInstance().
                        getStateById(context, assignment.getMailStateId()).getStateCode());
            } else {
                return assignment.getMailCity();
            }
        } else if (assignment.getMailStateId() != null) {
            return DatabaseManager.getInstance().getStateById(context,
                    assignment.getMailStateId()).getStateName();
        } else return emptyText;
    }

    /**
     * Uses the same split and the same choice by value as getEndDateOrTime, applied to the start
     * value.
     */
    public String getStartDateOrTime(int value) {
        if (!assignment.getAsgmtStartTime().equals("")) {
            String[] dateTime = assignment.getAsgmtStartTime().split(" ");
            if (dateTime.length >= 2) {
                if (value == 0) {
                    return dateTime[0];
                } else return dateTime[1];
            } else {
                if (value == 0) {
                    return dateTime[0];
                }
            }
        }
        return "";
    }

    public String getToLabel() {
        // Empty when there is no end value, so the "to" separator shows only when getEndDateOrTime
        // has something to show.
        if (assignment.getAsgmtEndTime().equals("")) {
            return "";
        } else return context.getString(R.string.to);
    }

    public String getMediumDate() {
        return DateTimeFormatUtil.formatDateStyled(context, assignment.getAsgmtDate(), 2);
    }

}
