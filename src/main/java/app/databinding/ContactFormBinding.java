/*
 * Keeps the views of a contact reference form in step with a ProfileReferenceViewModel. Company
 * name, email, reference name, job title, phone, relationship and website go into text inputs, and
 * three error flags choose backgrounds for three containers. The public constructor locates the
 * views from the inflated root, and the private one hands them to the superclass, clears the tags
 * on the views it writes to and marks everything dirty. setApplicantViewModel and property
 * callbacks routed through onFieldChange set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose mask overlaps
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import adapters.ImageBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ProfileReferenceViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.MaskedEditText;

/**
 * Binds a ProfileReferenceViewModel to the contact form. Each observable property has its own dirty bit,
 * so a change rewrites only the views that read that property.
 */
public class ContactFormBinding extends ApplicantFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have ids but receive no bound values; each id gets a slot from 11 to
        // 29 in the bindings array, leaving slots 0 to 10 for the root card and the views this
        // class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shadow_view_fn, 11);
        sViewsWithIds.put(R.id.closeButton, 12);
        sViewsWithIds.put(R.id.firstNameLabel, 13);
        sViewsWithIds.put(R.id.jobTitleSV, 14);
        sViewsWithIds.put(R.id.jobTitleRL, 15);
        sViewsWithIds.put(R.id.jobTitleTV, 16);
        sViewsWithIds.put(R.id.shadow_view_company, 17);
        sViewsWithIds.put(R.id.companyNameLayout, 18);
        sViewsWithIds.put(R.id.companyNameLabel, 19);
        sViewsWithIds.put(R.id.shadow_view_relation, 20);
        sViewsWithIds.put(R.id.relationLayout, 21);
        sViewsWithIds.put(R.id.relationLabel, 22);
        sViewsWithIds.put(R.id.shadow_view_website, 23);
        sViewsWithIds.put(R.id.websiteLayout, 24);
        sViewsWithIds.put(R.id.websiteLabel, 25);
        sViewsWithIds.put(R.id.shadow_view_phone, 26);
        sViewsWithIds.put(R.id.phoneLabel, 27);
        sViewsWithIds.put(R.id.shadow_view_email, 28);
        sViewsWithIds.put(R.id.emailNameLabel, 29);
    }
    @NonNull
    private final CardView mboundView0;

    /**
     * mapBindings walks the view tree from root and fills a 30-slot array, one slot per index 0 to
     * 29; the private constructor then reads the views out of it by index.
     */
    public ContactFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ContactFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional: each slot is cast to the type the superclass expects at
        // that position, so changing slot numbers without updating these casts puts a view in the
        // wrong field or throws ClassCastException. The 1 is the count of observable fields,
        // matching the single registration slot 0 that setApplicantViewModel uses.
        super(bindingComponent, root, 1
            , (ImageView) bindings[12]
            , (FontMediumEditText) bindings[4]
            , (FontMediumText) bindings[19]
            , (RelativeLayout) bindings[18]
            , (FontMediumEditText) bindings[10]
            , (FontMediumText) bindings[29]
            , (RelativeLayout) bindings[9]
            , (FontMediumEditText) bindings[2]
            , (FontMediumText) bindings[13]
            , (RelativeLayout) bindings[1]
            , (FontMediumEditText) bindings[3]
            , (RelativeLayout) bindings[15]
            , (ShadowView) bindings[14]
            , (FontMediumText) bindings[16]
            , (MaskedEditText) bindings[8]
            , (FontMediumText) bindings[27]
            , (RelativeLayout) bindings[7]
            , (FontMediumEditText) bindings[5]
            , (FontMediumText) bindings[22]
            , (RelativeLayout) bindings[21]
            , (ShadowView) bindings[17]
            , (ShadowView) bindings[28]
            , (ShadowView) bindings[11]
            , (ShadowView) bindings[26]
            , (ShadowView) bindings[20]
            , (ShadowView) bindings[23]
            , (FontMediumEditText) bindings[6]
            , (FontMediumText) bindings[25]
            , (RelativeLayout) bindings[24]
            );
        // These tags were needed only while locating views, so they are cleared before any value
        // is bound.
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.secondContainer.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdContainer.setTag(null);
        this.fourthInput.setTag(null);
        // The root card sits in slot 0 and is kept here only so that its tag can be cleared as
        // well.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.maskedInput.setTag(null);
        this.fifthContainer.setTag(null);
        this.fifthInput.setTag(null);
        this.sixthInput.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass so every view gets its initial value.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x800 rather than OR-ing it in is enough, because every view mask in
        // executeBindings includes 0x800, so the next pass rereads all properties and writes all
        // views.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work, whether or not a view model has been
        // set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 255 is the id of the applicantViewModel variable; any other id leaves state
            // unchanged and returns false. For id 255, a value of the wrong type fails in the cast
            // with ClassCastException.
            if (255 == variableId) {
                setApplicantViewModel((ProfileReferenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplicantViewModel(@Nullable ProfileReferenceViewModel ApplicantViewModel) {
        // Registering in local slot 0 moves the property listener from any previous model to this
        // one, so only the current model's callbacks reach onFieldChange; passing null just drops
        // the old listener.
        updateRegistration(0, ApplicantViewModel);
        this.mApplicantViewModel = ApplicantViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every view mask, so swapping the model refreshes every view on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Announces the variable change to observers of this binding before scheduling
        // executeBindings.
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this class makes, so changes from any other slot are
        // ignored; a true result tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileReferenceViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated ids of the view model's observable properties
    private boolean onChangeViewModel(ProfileReferenceViewModel ApplicantViewModel, int fieldId) {
        // Each recognised property gets its own bit: 0, the id for all properties, sets 0x1; 194
        // (reference-name error) sets 0x2; 193 (reference name) 0x4; 192 (job title) 0x8; 38
        // (company name) 0x10; 199 (relationship) 0x20; 260 (website) 0x40; 176 (phone error)
        // 0x80; 175 (phone) 0x100; 85 (email error) 0x200; and 83 (email) 0x400. Unknown ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means bits set by callbacks during this pass survive
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are also the values bound when the model is null: texts become null and
        // backgrounds 0.
        java.lang.String viewModelErrorMsg = null;
        java.lang.String viewModelCompanyName = null;
        int viewModelPhoneErrorBackground = 0;
        java.lang.String viewModelRelation = null;
        java.lang.String viewModelEmail = null;
        int viewModelEmailErrorBackground = 0;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelFourthText = null;
        ProfileReferenceViewModel applicantViewModel = mApplicantViewModel;
        int viewModelRefNameErrorBackground = 0;
        java.lang.String viewModelWebsite = null;
        boolean viewModelEmailError = false;
        boolean viewModelRefNameError = false;
        boolean viewModelPhoneError = false;

        // 0xfff covers the bits from 0x1 to 0x800; when none of them is set, no getter is called,
        // and every view below is skipped too, since every mask lies within it.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Each mask is 0x800 | 0x1 | one property bit. For example, a change to property 193
            // sets only 0x4; 0x4 & 0x805 is nonzero, so only getRefName is read here and only
            // thirdInput is written below, while every other mask gives 0.
            if ((dirtyFlags & 0x805L) != 0) {
                if (applicantViewModel != null) {
                    viewModelErrorMsg = applicantViewModel.getRefName();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (applicantViewModel != null) {
                    viewModelEmailError = applicantViewModel.isEmailError();
                }
                if ((dirtyFlags & 0xa01L) != 0) {
                    if (viewModelEmailError) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // An email error selects the shared error drawable; otherwise 0 is passed to
                // setErrorBackground for secondContainer.
                viewModelEmailErrorBackground = viewModelEmailError ? R.drawable.drawable_edit_text_error_background : 0;
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (applicantViewModel != null) {
                    viewModelEmail = applicantViewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (applicantViewModel != null) {
                    // The value held in viewModelFullName comes from getPhone, is guarded by the
                    // phone bit 0x100 and is written to maskedInput.
                    viewModelFullName = applicantViewModel.getPhone();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (applicantViewModel != null) {
                    viewModelFourthText = applicantViewModel.getRefJobTitle();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (applicantViewModel != null) {
                    viewModelRelation = applicantViewModel.getRelationship();
                }
            }
            if ((dirtyFlags & 0x811L) != 0) {
                if (applicantViewModel != null) {
                    viewModelCompanyName = applicantViewModel.getCompanyName();
                }
            }
            // Mask 0x803 ties the reference-name error (0x2) to thirdContainer, separately from
            // 0x805 for the name text, so toggling the error does not rewrite the typed name.
            if ((dirtyFlags & 0x803L) != 0) {
                if (applicantViewModel != null) {
                    viewModelRefNameError = applicantViewModel.isRefNameError();
                }
                if ((dirtyFlags & 0x803L) != 0) {
                    if (viewModelRefNameError) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                viewModelRefNameErrorBackground = viewModelRefNameError ? R.drawable.drawable_edit_text_error_background : 0;
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (applicantViewModel != null) {
                    viewModelPhoneError = applicantViewModel.isPhoneError();
                }
                if ((dirtyFlags & 0x881L) != 0) {
                    if (viewModelPhoneError) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Without an error, the background keeps its default of 0, the same result the
                // ternaries above give for email and reference name.
                if (viewModelPhoneError) {
                    viewModelPhoneErrorBackground = R.drawable.drawable_edit_text_error_background;
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (applicantViewModel != null) {
                    viewModelWebsite = applicantViewModel.getWebsite();
                }
            }
        }
        // All values are read before any view is written, and each view is guarded by the same
        // mask as its getter, so a view is written only in a pass that also read its value.
        if ((dirtyFlags & 0x811L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelCompanyName);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelEmail);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // Error containers go through ImageBindingAdapter.setErrorBackground with either a
            // drawable id or 0.
            ImageBindingAdapter.setErrorBackground(this.secondContainer, viewModelEmailErrorBackground);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelErrorMsg);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            ImageBindingAdapter.setErrorBackground(this.thirdContainer, viewModelRefNameErrorBackground);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            TextViewBindingAdapter.setText(this.fourthInput, viewModelFourthText);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // maskedInput is a MaskedEditText but is set through the same
            // TextViewBindingAdapter.setText as the plain inputs.
            TextViewBindingAdapter.setText(this.maskedInput, viewModelFullName);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            ImageBindingAdapter.setErrorBackground(this.fifthContainer, viewModelPhoneErrorBackground);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            TextViewBindingAdapter.setText(this.fifthInput, viewModelRelation);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            // The website text is the last write; since the snapshot was cleared at the start,
            // hasPendingBindings reports false afterwards unless a callback set bits during the
            // pass.
            TextViewBindingAdapter.setText(this.sixthInput, viewModelWebsite);
        }
    }
    // one bit per bound property; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
