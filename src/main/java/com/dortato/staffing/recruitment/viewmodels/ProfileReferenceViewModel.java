/*
 * Wraps one ProfileReference for data binding, with each getter passing straight through to the
 * model. Values reflect the model whenever the binding reads them, but nothing here writes to the
 * model or raises change notifications.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.staffing.recruitment.models.ProfileReference;

/**
 * Read-only binding over one reference. Each error flag comes from the model, so validation has to
 * be set there before the view rebinds.
 */
public class ProfileReferenceViewModel extends BaseObservable {
    private Context context;
    private ProfileReference model;

    public ProfileReferenceViewModel(Context context, ProfileReference model) {
        this.context = context;
        this.model = model;
    }

    public String getCompanyName() {
        return model.getCompanyName();
    }

    public String getEmail() {
        return model.getEmail();
    }

    /**
     * Only the email, phone and reference-name error flags are exposed. The model's job title,
     * company name and relationship flags have no getter here, so a layout bound to this class
     * cannot show those errors.
     */
    public boolean isEmailError() {
        return model.isEmailError();
    }

    public String getPhone() {
        return model.getPhone();
    }

    public boolean isPhoneError() {
        return model.isPhoneError();
    }

    public String getRefJobTitle() {
        return model.getRefJobTitle();
    }

    public String getRefName() {
        return model.getRefName();
    }

    public boolean isRefNameError() {
        return model.isRefNameError();
    }

    public String getRelationship() {
        return model.getRelationship();
    }

    public String getWebsite() {
        return model.getWebsite();
    }
}
