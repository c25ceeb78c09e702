/*
 * Declares the abstract binding for a referral form. It holds final references to first name, last
 * name, email, phone and company inputs, their hint texts and icons, a submit button, two row
 * layouts and a root layout. ReferralFriendViewModel and ViewClickListener slots are set through
 * abstract setters. Only the view references come through the constructor; the two variables stay
 * null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;
import viewmodel.ViewClickListener;

public abstract class ReferralFriendFragmentBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontRegularText nameLabel;

    /**
     * Four of the five inputs are FontRegularEditText; phoneInput alone is a MaskedEditText, so
     * code that treats all inputs as one type must cast or branch on that field.
     */
    public final com.dortato.utils.fonts.FontRegularEditText firstNameInput;

    public final com.dortato.utils.fonts.FontRegularEditText lastNameInput;

    public final com.dortato.utils.fonts.FontRegularEditText emailInput;

    public final com.dortato.utils.fonts.MaskedEditText phoneInput;

    public final com.dortato.utils.fonts.FontRegularEditText companyInput;

    /**
     * There are three icon fields: contactIcon, emailIcon and phoneIcon. No icon field exists for
     * companyInput.
     */
    public final ImageView contactIcon;

    public final ImageView emailIcon;

    public final ImageView phoneIcon;

    /**
     * There are four hint texts for five inputs: one nameHint, with no separate hint field for
     * each name input.
     */
    public final com.dortato.utils.fonts.FontRegularText nameHint;

    public final com.dortato.utils.fonts.FontRegularText emailHint;

    public final com.dortato.utils.fonts.FontRegularText phoneHint;

    public final com.dortato.utils.fonts.FontRegularText companyHint;

    public final com.dortato.utils.fonts.FontMediumButton submitButton;

    public final RelativeLayout rootLayout;

    protected ReferralFriendViewModel referralFriendViewModel;

    protected ViewClickListener sessionViewModel;

    public final LinearLayout firstRow;

    public final LinearLayout secondRow;

    /**
     * firstRow and secondRow come just before rootLayout here, while their fields are declared
     * after the variable slots. Several arguments share FontRegularEditText, so swapping
     * firstNameInput and lastNameInput would still compile but bind each field to the wrong view.
     */
    protected ReferralFriendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            FontRegularText nameLabel, FontRegularEditText firstNameInput,
                                            FontRegularEditText lastNameInput, FontRegularEditText emailInput,
                                            MaskedEditText phoneInput, FontRegularEditText companyInput,
                                            ImageView contactIcon, ImageView emailIcon, ImageView phoneIcon,
                                            FontRegularText nameHint, FontRegularText emailHint,
                                            FontRegularText phoneHint, FontRegularText companyHint,
                                            FontMediumButton submitButton, LinearLayout firstRow,
                                            LinearLayout secondRow, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.nameLabel = nameLabel;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.companyInput = companyInput;
        this.contactIcon = contactIcon;
        this.emailIcon = emailIcon;
        this.phoneIcon = phoneIcon;
        this.nameHint = nameHint;
        this.emailHint = emailHint;
        this.phoneHint = phoneHint;
        this.companyHint = companyHint;
        this.submitButton = submitButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.rootLayout = rootLayout;
    }

    public abstract void setReferralFriendViewModel(com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel);

    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

}
