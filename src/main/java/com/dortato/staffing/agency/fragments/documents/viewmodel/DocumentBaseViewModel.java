/*
 * An empty abstract observable base for document view models.
 */
package com.dortato.staffing.agency.fragments.documents.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class DocumentBaseViewModel extends BaseObservable{
}
