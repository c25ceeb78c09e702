/*
 * Adapts a profile shift for data binding, exposing its checked state and name as read-only
 * properties.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.common.profileresponse.ProfileShift;

public class ShiftViewModel extends BaseObservable {
    private Context context;
    private ProfileShift model;
    public ShiftViewModel(Context context, ProfileShift shiftModel) {
        this.context = context;
        this.model = shiftModel;
    }

    /**
     * Read from the model each time it is called; nothing here raises a change notification.
     */
    public boolean isChecked() {
        return model.getChecked();
    }

    public String getShiftName() {
        return model.getShiftName();
    }
}
