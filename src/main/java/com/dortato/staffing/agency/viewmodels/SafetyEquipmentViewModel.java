/*
 * Exposes one safety equipment item's name and selection value to data binding; getSelected passes
 * the model's int through unchanged.
 */
package com.dortato.staffing.agency.viewmodels;

import androidx.databinding.BaseObservable;

import com.dortato.account.models.SafetyEquipment;

public class SafetyEquipmentViewModel extends BaseObservable {

    private SafetyEquipment equipment;

    public SafetyEquipmentViewModel(SafetyEquipment equipment) {
        this.equipment = equipment;
    }

    public String getName() {
        return equipment.getEquipmentName();
    }

    public int getSelected() {
        return equipment.getIsOptionSelected();
    }

}
