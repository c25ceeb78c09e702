/*
 * Holds the state of the leave request form: the reason text, the hour and minute choices read
 * from string array resources, and the pay categories, each kept in a list that has its own
 * adapter. TimeOffViewModel owns the instance, binds it to the dialog, reads the selections from
 * the lists and fills the categories through setLeaves.
 */
package com.dortato.timeclock.viewmodels;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.timeclock.adapters.HourAdapter;
import app.timeclock.adapters.HourListAdapter;
import app.timeclock.adapters.LeavePayCategoryAdapter;
import app.model.HourSelection;

import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.PayCategory;
import com.dortato.utils.HelperFunction;

import androidx.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

public class LeaveFormViewModel extends BaseObservable {

    public ObservableField reason = new ObservableField();
    private HourAdapter hoursAdapter;
    private LeavePayCategoryAdapter leaveAdapter;
    private HourListAdapter minutesAdapter;
    private List leaves;
    private List hours;
    private List minutes;
    private Context context;

    /**
     * Package-private, so the form is only built from this package. The hour and minute options
     * are filled right away, while the pay categories stay empty until setLeaves is called.
     */
    LeaveFormViewModel(Context context){
        this.context = context;
        hours = new ArrayList<HourSelection>();
        minutes = new ArrayList<HourSelection>();
        leaves = new ArrayList<PayCategory>();
        leaveAdapter = new LeavePayCategoryAdapter(context,leaves);
        hoursAdapter = new HourAdapter(context, hours);
        minutesAdapter = new HourListAdapter(context, minutes);
        reason.set("");
        populateHoursAndMinutes();
    }

    /**
     * Each string from an array becomes an unselected HourSelection in array order, so a list
     * position matches the index that TimeOffViewModel later reads as the selected hour or minute.
     */
    private void populateHoursAndMinutes() {
        String[] hoursArray = context.getResources().getStringArray(R.array.hoursArray);
        for (String hourValue : hoursArray) {
            HourSelection hourSelection = new HourSelection();
            hourSelection.setHourSelected(false);
            hourSelection.setHourValue(hourValue);
            hours.add(hourSelection);
        }
        // The lists are filled after their adapters are built, so each adapter is notified once
        // its list is complete.
        hoursAdapter.notifyDataSetChanged();
        String[] minuteArray = context.getResources().getStringArray(R.array.minutesArray);
        for (String hourValue : minuteArray) {
            HourSelection hourSelection = new HourSelection();
            hourSelection.setHourSelected(false);
            hourSelection.setHourValue(hourValue);
            minutes.add(hourSelection);
        }
        minutesAdapter.notifyDataSetChanged();
    }

    public List getHours() {
        return hours;
    }

    List getLeaves() {
        return leaves;
    }

    public List getMinutes() {
        return minutes;
    }

    public LeavePayCategoryAdapter getLeaveAdapter() {
        return leaveAdapter;
    }

    public HourAdapter getHoursAdapter() {
        return hoursAdapter;
    }

    public HourListAdapter getMinutesAdapter() {
        return minutesAdapter;
    }

    /**
     * Clears and refills the list in place rather than replacing it, then notifies the adapter; a
     * null list leaves it empty. It also dismisses the progress dialog, because this is the last
     * step of the load that TimeOffViewModel.loadBalance starts.
     */
    void setLeaves(List list) {
        leaves.clear();
        if (list != null) {
            leaves.addAll(list);
        }
        leaveAdapter.notifyDataSetChanged();
        HelperFunction.getInstance().dismissProgressDialog();
    }

}
