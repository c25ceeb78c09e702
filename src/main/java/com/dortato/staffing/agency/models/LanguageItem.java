package com.dortato.staffing.agency.models;

/**
 * Bound views refresh only through these setters. A new instance has a null language and is
 * unselected.
 */
public class LanguageItem extends androidx.databinding.BaseObservable {

    private String language;
    private boolean isSelected;

    public String getLanguage() {
        return language;
    }

    public boolean isSelected() {
        return isSelected;
    }

    // Argument is the generated data-binding property id for "language".
    public void setLanguage(String language) {
        this.language = language;
        notifyPropertyChanged(143);
    }

    // Argument is the generated data-binding property id for "selected".
    public void setSelected(boolean selected) {
        isSelected = selected;
        notifyPropertyChanged(213);
    }
}
