/*
 * Exposes one EmergencyContactModel's name, phone and relationship values, with their error flags,
 * as bindable getters that read the model afresh on each call.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.recruitment.models.EmergencyContactModel;

public class ReferenceViewModel extends BaseObservable {
    private EmergencyContactModel reference;
    private Context context;

    public ReferenceViewModel(Context context, EmergencyContactModel reference) {
        this.context = context;
        this.reference = reference;
    }

    public String getFirstName() {
        return reference.getFirstName();
    }

    public boolean isFirstNameError() {
        return reference.isFirstNameError();
    }

    public String getLastName() {
        return reference.getLastName();
    }

    public boolean isLastNameError() {
        return reference.isLastNameError();
    }

    public String getFullDescription() {
        // Two-line summary: first and last name joined by a space, then the relationship after a
        // newline.
        return reference.getFirstName() + " " + reference.getLastName() + "\n" + reference.getRelationship();
    }

    public String getPhoneNumber() {
        return reference.getPhoneNumber();
    }

    public boolean isPhoneNumberError() {
        return reference.isPhoneNumberError();
    }

    public String getRelationship() {
        return reference.getRelationship();
    }

    public boolean isRelationshipError() {
        return reference.isRelationshipError();
    }
}
