/*
 * Empty abstract observable base for staffing list view models, adding nothing to BaseObservable.
 */
package com.dortato.staffing.agency.viewmodels;

import androidx.databinding.BaseObservable;

public abstract class StaffingListViewModel extends BaseObservable {
}
