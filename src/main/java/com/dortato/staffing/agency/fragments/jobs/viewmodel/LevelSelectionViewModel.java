/*
 * Wraps one SelectableOption for a list row and reads its name and selection state from the option
 * on each call, so later changes to the option show up on the next read.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.agency.models.SelectableOption;

public class LevelSelectionViewModel extends BaseObservable {

    private SelectableOption level;

    public LevelSelectionViewModel(final SelectableOption level) {
        this.level = level;
    }

    public String getName() {
        return this.level.getName();
    }

    public boolean isSelected() {
        return this.level.isSelected();
    }
}
