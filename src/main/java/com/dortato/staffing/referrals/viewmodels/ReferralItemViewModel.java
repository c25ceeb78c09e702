/*
 * Formats one referral for display in the history list: full name, agency, email, phone and
 * creation time.
 */
package com.dortato.staffing.referrals.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.common.profileresponse.JSONReferralResponse;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

public class ReferralItemViewModel extends BaseObservable {
    private Context context;
    private JSONReferralResponse referral;

    public ReferralItemViewModel(Context context, JSONReferralResponse response) {
        this.context = context;
        this.referral = response;
    }

    public String getAgencyName() {
        return referral.getAgencyName();
    }

    public String getEmail() {
        return referral.getEmail();
    }

    public String getFormattedPhone() {
        // Phones shorter than 10 characters are shown raw; for example, "5551234" stays as it is.
        // Phones with 10 or more go through formatPhoneNumber.
        if (this.referral.getPhone().length() < 10) {
            return this.referral.getPhone();
        } else {
            return HelperFunction.getInstance().formatPhoneNumber(this.referral.getPhone());
        }
    }

    public String getFullName() {
        // The parts are joined with single spaces, so an empty suffix leaves a trailing space and
        // a null part prints as "null".
        return this.referral.getFirstName() + " " + this.referral.getLastName() + " " + this.referral.getNameSuffix();
    }

    public String getCreatedDate() {
        return DateTimeFormatUtil.formatDateTimeLong(context,this.referral.getCreatedOn(),true);
    }
}
