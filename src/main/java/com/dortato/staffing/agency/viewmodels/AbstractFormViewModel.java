/*
 * An empty data-binding observable base type with no members of its own.
 */
package com.dortato.staffing.agency.viewmodels;

import androidx.databinding.BaseObservable;

public abstract class AbstractFormViewModel extends BaseObservable {
}
