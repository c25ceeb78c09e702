/*
 * Holds one bindable text value, seeded from the constructor argument, that layouts can observe
 * through data binding.
 */
package com.dortato.staffing.agency.fragments.issue.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public class TextFieldViewModel extends BaseObservable {
    public ObservableField text;

    public TextFieldViewModel(String text) {
        this.text = new ObservableField();
        this.text.set(text);
    }
}
