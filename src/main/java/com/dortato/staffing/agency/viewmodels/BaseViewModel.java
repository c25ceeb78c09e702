/*
 * Abstract base for data-binding view models; holds no state of its own.
 */
package com.dortato.staffing.agency.viewmodels;

import androidx.databinding.BaseObservable;

public abstract class BaseViewModel extends BaseObservable {


    public BaseViewModel() {
    }
}
