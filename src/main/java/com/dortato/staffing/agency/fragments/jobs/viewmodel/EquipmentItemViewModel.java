/*
 * Wraps one SafetyEquipment record for data binding. It exposes the record's name, its raw
 * requirement type, and a localized label built from that type; the Context is kept only to
 * resolve the label.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.account.models.SafetyEquipment;
import com.dortato.sasr.R;

public class EquipmentItemViewModel extends BaseObservable {
    private SafetyEquipment equipment;
    private Context context;

    public EquipmentItemViewModel(Context c, SafetyEquipment equipment) {
        this.equipment = equipment;
        this.context = c;
    }

    public String getEquipmentName() {
        return equipment.getEquipmentName();
    }

    /**
     * Only requirement type 1 maps to the must-have text; every other value, including 0 or
     * unknown codes, gets the nice-to-have text.
     */
    public String getRequirementLabel() {
        if (equipment.getReqType() == 1)
            return context.getString(R.string.must_have);
        else
            return context.getString(R.string.nice_have);
    }

    public int getReqType() {
        return equipment.getReqType();
    }

}
