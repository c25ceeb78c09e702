/*
 * An empty abstract observable base for document preview view models.
 */
package com.dortato.staffing.agency.fragments.documents.viewmodel;

import androidx.databinding.BaseObservable;

public abstract class DocumentPreviewViewModel extends BaseObservable{
}
