/*
 * Holds the lodging form fields as bindable observables. Text fields start empty, the option and
 * gender start at 0, and the display-only roommateName starts at "-". OpportunityDetailsViewModel
 * fills these fields from saved lodging data and reads them to build the save request.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class LodgingFormViewModel extends BaseObservable {

    public ObservableInt lodgingOption;
    public ObservableField lodgingNotes;

    public ObservableField roommateFirstName;
    public ObservableField roommateLastName;
    public ObservableField roommateName;
    public ObservableField notes;
    public ObservableInt gender;

    public LodgingFormViewModel() {
        this.lodgingOption = new ObservableInt();
        this.lodgingNotes = new ObservableField();

        this.notes = new ObservableField();
        this.notes.set("");
        this.roommateFirstName = new ObservableField();
        this.roommateLastName = new ObservableField();
        this.roommateName = new ObservableField();
        this.lodgingNotes.set("");
        this.roommateFirstName.set("");
        this.roommateLastName.set("");

        this.lodgingOption.set(0);
        this.gender = new ObservableInt();
        this.gender.set(0);
        // "-" is the roommate text shown before any saved names are loaded; the details view model
        // later replaces it with the joined names, "-" or "".
        this.roommateName.set("-");
    }
}
