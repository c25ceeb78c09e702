/*
 * Wraps a PayCategoryBalance for binding and shows its name and its balance as a signed duration.
 */
package com.dortato.timeclock.viewmodels;

import androidx.databinding.BaseObservable;

import com.dortato.timeclock.requestresponsemodel.PayCategoryBalance;
import com.dortato.utils.DateTimeFormatUtil;

public class PayCategoryBalanceViewModel extends BaseObservable {
    private PayCategoryBalance payCategory;

    public PayCategoryBalanceViewModel(final PayCategoryBalance payCategory) {
        this.payCategory = payCategory;
    }

    public String getBalanceText() {
        // The " hours" suffix is a literal, not a string resource like the other labels.
        return DateTimeFormatUtil.formatSignedDuration(payCategory.getBalanceHrs())
                .concat(" hours");
    }

    public String getPayCategoryName() {
        return payCategory.getPayCategoryName();
    }
}
