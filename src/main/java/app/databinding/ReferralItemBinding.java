/*
 * Fills a referral card's labels, icon visibility and title from a ReferralItemViewModel. The
 * constructor maps seven views with no id table, passes them to the superclass and calls
 * invalidateAll. The view model is registered as observable field 0, so each property change goes
 * through onChangeReferralViewModel, which sets a single dirty bit. executeBindings then uses
 * masks over those bits to fetch and write only the affected values, and it works out the icon's
 * visibility from both the email and the phone.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dortato.staffing.referrals.viewmodels.ReferralItemViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

@SuppressWarnings("unchecked")
public class ReferralItemBinding extends ReferralCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, every one of the seven slots is found by mapBindings itself; slot 0 is the
     * card root.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x1 through 0x20 record changes; bit 0x40 is set only by invalidateAll. Bits 0x80 to
     * 0x400 are set only on the local copy inside executeBindings and are never stored here.
     */
    private long mDirtyFlags = -1L;

    public ReferralItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }
    private ReferralItemBinding(DataBindingComponent component, View view, Object objects[]) {
        // The 1 is the number of observable local fields, and slot 0 is used for the view model.
        super(component, view, 1, (ImageView) objects[4], (CardView) objects[0], (FontRegularText) objects[5], (FontRegularText) objects[3], (FontRegularText) objects[2], (FontRegularText) objects[1], (FontBoldText) objects[6]);

        this.fourthLabel.setTag(null);

        this.icon.setTag(null);

        this.secondLabel.setTag(null);

        this.thirdLabel.setTag(null);

        this.card.setTag(null);

        this.firstLabel.setTag(null);

        this.titleText.setTag(null);


        setRootTag(view);
        invalidateAll();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeReferralViewModel((com.dortato.staffing.referrals.viewmodels.ReferralItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised field id maps to its own bit: 240 to 0x2, 156 to 0x4, 154 to 0x8, 83 to 0x10
     * and 12 to 0x20. Field 0, a change to everything, maps to 0x1.
     */
    private boolean onChangeReferralViewModel(com.dortato.staffing.referrals.viewmodels.ReferralItemViewModel ReferralViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 240) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 54 is the only one this layout accepts; any other id returns false.
        if (54 == variableId) {
            setReferralViewModel((ReferralItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralViewModel(ReferralItemViewModel ReferralViewModel) {
        // Moves the observer to the new view model; a null value leaves nothing registered, and
        // every getter below is then skipped, which leaves null text.
        updateRegistration(0, ReferralViewModel);
        this.referralViewModel = ReferralViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override

    protected void executeBindings() {
        long dirtyFlags = 0;
        String referralViewModelPhone;
        String referralViewModelEmailPhone;
        String referralViewModelDateTime;
        String referralViewModelAgency;
        String referralViewModelName;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralItemViewModel referralViewModel = this.referralViewModel;
        boolean referralViewModelPhoneIsEmpty = false;
        boolean referralViewModelEmailPhoneIsEmpty = false;
        int refererralViewEmailPhoneVisibility = 0;
        referralViewModelPhone = null;
        referralViewModelEmailPhone = null;
        referralViewModelDateTime = null;
        referralViewModelAgency = null;
        referralViewModelName = null;

        // 0x7f is the union of every stored bit, so an empty flag set skips all getters.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is 0x40 (invalidateAll), plus 0x1 (new model), plus the bit of the
            // property read. For example, 0x61 adds 0x20 (field 12) for the agency name, and 0x49
            // adds 0x8 (field 154) for the phone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (referralViewModel != null) {
                        referralViewModelAgency = referralViewModel.getAgencyName();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (referralViewModel != null) {
                        referralViewModelDateTime = referralViewModel.getCreatedDate();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (referralViewModel != null) {
                        referralViewModelPhone = referralViewModel.getFormattedPhone();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (referralViewModel != null) {
                        referralViewModelName = referralViewModel.getFullName();
                    }
            }
            // 0x59 adds both 0x10 (email) and 0x8 (phone), because the icon depends on both
            // fields.
            if ((dirtyFlags & 0x59L) != 0) {

                    if (referralViewModel != null) {
                        referralViewModelEmailPhone = referralViewModel.getEmail();
                    }

                // referralViewModelPhoneIsEmpty holds whether the email text is empty. The 0x200
                // branch below runs only when the email is non-empty.
                referralViewModelPhoneIsEmpty = TextUtils.isEmpty(referralViewModelEmailPhone);
                if((dirtyFlags & 0x59L) != 0) {
                    if(referralViewModelPhoneIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }


        // the phone is only checked when the email/phone text is not empty
        if ((dirtyFlags & 0x200L) != 0) {

                if (referralViewModel != null) {
                    referralViewModelPhone = referralViewModel.getFormattedPhone();
                }

            // Here referralViewModelEmailPhoneIsEmpty holds whether the phone is empty.
            referralViewModelEmailPhoneIsEmpty = TextUtils.isEmpty(referralViewModelPhone);
        }
        if ((dirtyFlags & 0x59L) != 0) {

                if(referralViewModelPhoneIsEmpty) {
                    referralViewModelEmailPhoneIsEmpty = true;
                }

            if((dirtyFlags & 0x59L) != 0) {
                if(referralViewModelEmailPhoneIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    refererralViewEmailPhoneVisibility = referralViewModelEmailPhoneIsEmpty
               ? View.GONE
               : View.VISIBLE;
        }
        if ((dirtyFlags & 0x59L) != 0) {

            this.icon.setVisibility(refererralViewEmailPhoneVisibility);
        }
        // fourthLabel shows the email, so it uses 0x51 and skips the phone bit 0x8.
        if ((dirtyFlags & 0x51L) != 0) {

            TextViewBindingAdapter.setText(this.fourthLabel, referralViewModelEmailPhone);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.secondLabel, referralViewModelPhone);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            TextViewBindingAdapter.setText(this.thirdLabel, referralViewModelName);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            TextViewBindingAdapter.setText(this.firstLabel, referralViewModelDateTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, referralViewModelAgency);
        }
    }

}
