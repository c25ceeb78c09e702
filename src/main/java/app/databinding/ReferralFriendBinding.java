/*
 * Binds a referral form: it shows first name, last name, suffix, email and agency text from a
 * referral view model, writes the user's edits back into it, enables the company field only when
 * the view model's multiple-agency flag is true, and routes clicks on eight views to one session
 * listener. Setters and change notices only set bits in mDirtyFlags and request a rebind;
 * executeBindings then clears the bits and touches only the views whose masks match. Bits: 0x1
 * agency text, 0x2 multiple-agency flag, 0x4 new view model, 0x8 new session listener, 0x10, 0x20,
 * 0x40 and 0x80 for view model notices 105, 147, 234 and 83, and 0x100 full refresh.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReferralFriendBinding extends app.databinding.ReferralFriendFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views go into slots 13 to 17 of the 18-slot array that mapBindings fills; the
        // edited and clicked views sit in slots 1 to 12 and the root in slot 0.
        sViewsWithIds.put(com.dortato.sasr.R.id.tabs, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.tabLayout, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.tabLayoutTLM, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.imageView_bg, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.editText_phone_number, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ReferralClickListener mAppBeansClickListener;

    public ReferralFriendBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ReferralFriendBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 for the agency text field, 1 for the multiple-agency flag and 2
        // for the view model itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dortato.utils.fonts.FontRegularText) bindings[11]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[9]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[5]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[6]
            , (com.dortato.utils.fonts.MaskedEditText) bindings[17]
            , (com.dortato.utils.fonts.FontRegularEditText) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            , (com.dortato.utils.fonts.FontRegularText) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[4]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            );
        this.companyInput.setTag(null);
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.nameLabel.setTag(null);
        this.contactIcon.setTag(null);
        this.emailIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameHint.setTag(null);
        this.emailHint.setTag(null);
        this.phoneHint.setTag(null);
        this.companyHint.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit 0x100, which every mask in executeBindings contains, so the
        // first pass fills all text, installs the click listener and attaches the five text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids change nothing and return false.
        if (54 == variableId) {
            setReferralFriendViewModel((com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel) variable);
        } else if (97 == variableId) {
            setSessionViewModel((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReferralFriendViewModel(@Nullable com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel ReferralFriendViewModel) {
        // Only the view model goes into slot 2 here; its agencyNames and hasMultipleAgencies
        // observables are registered into slots 0 and 1 during executeBindings, since they are
        // reached through whichever view model is current.
        updateRegistration(2, ReferralFriendViewModel);
        this.referralFriendViewModel = ReferralFriendViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSessionViewModel(@Nullable viewmodel.ViewClickListener SessionViewModel) {
        // The session listener is not observed, so only calling this setter again triggers a
        // rebind for it.
        this.sessionViewModel = SessionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferralViewModelAgencyNames((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeReferralViewModelHasMultipleAgencies((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeReferralFriendViewModel((com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferralViewModelAgencyNames(androidx.databinding.ObservableField<java.lang.String> ReferralViewModelAgencyNames, int fieldId) {
        // Field id 0 means the held value changed; setting 0x1 makes the next pass re-read the
        // agency text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferralViewModelHasMultipleAgencies(androidx.databinding.ObservableBoolean ReferralViewModelHasMultipleAgencies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReferralFriendViewModel(com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel ReferralFriendViewModel, int fieldId) {
        // Each recognised notice sets one bit that feeds a single text field: 105 the first name
        // (mask 0x114), 147 the last name (0x124), 234 the suffix (0x144) and 83 the email
        // (0x184); id 0 sets 0x4 and re-reads all of them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 234) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 83) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter or by a write-back
            // from a text watcher during this pass are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String referralViewModelAgencyNamesGet = null;
        viewmodel.ViewClickListener sessionViewModel = this.sessionViewModel;
        com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel = this.referralFriendViewModel;
        androidx.databinding.ObservableBoolean referralViewModelHasMultipleAgencies = null;
        boolean referralViewModelHasMultipleAgenciesGet = false;
        androidx.databinding.ObservableField<java.lang.String> referralViewModelAgencyNames = null;
        java.lang.String firstName = null;
        java.lang.String referralFriendViewModelGetLastName = null;
        java.lang.String referralFriendViewModelGetSuffix = null;
        java.lang.String referralFriendViewModelGetEmail = null;
        app.databinding.ReferralFriendBinding.ReferralClickListener appBeansClickListener = null;

        // 0x1f7 is every bit except the session bit 0x8, so a pass caused only by a new session
        // listener skips all view model reads.
        if ((dirtyFlags & 0x1f7L) != 0) {


            // Example: a new view model sets 0x4, which is in 0x105, 0x106, 0x124, 0x144, 0x184
            // and 0x114, so every value is re-read, while 0x108 and 0x100 miss and the click
            // listeners and text watchers stay as they are.
            if ((dirtyFlags & 0x105L) != 0) {
                    if (referralFriendViewModel != null) {
                        // read referralFriendViewModel.agencyNames
                        referralViewModelAgencyNames = referralFriendViewModel.agencyNames;
                    }
                    // Called even with null so that switching to another view model, or to none,
                    // moves slot 0 off the previous agencyNames field.
                    updateRegistration(0, referralViewModelAgencyNames);


                    if (referralViewModelAgencyNames != null) {
                        // read referralViewModel.agencyNames.get()
                        referralViewModelAgencyNamesGet = referralViewModelAgencyNames.get();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {
                    if (referralFriendViewModel != null) {
                        // read referralFriendViewModel.hasMultipleAgencies
                        referralViewModelHasMultipleAgencies = referralFriendViewModel.hasMultipleAgencies;
                    }
                    updateRegistration(1, referralViewModelHasMultipleAgencies);


                    // With no view model or no flag object the value stays false, which disables
                    // the company field below.
                    if (referralViewModelHasMultipleAgencies != null) {
                        // read referralViewModel.hasMultipleAgencies.get()
                        referralViewModelHasMultipleAgenciesGet = referralViewModelHasMultipleAgencies.get();
                    }
            }
            // Example: a notice with id 147 sets only 0x20; of these masks only 0x124 contains it,
            // so just the last name is read and written to lastNameInput.
            if ((dirtyFlags & 0x124L) != 0) {

                    if (referralFriendViewModel != null) {
                        // read referralFriendViewModel.getLastName()
                        referralFriendViewModelGetLastName = referralFriendViewModel.getLastName();
                    }
            }
            if ((dirtyFlags & 0x144L) != 0) {

                    if (referralFriendViewModel != null) {
                        // read referralFriendViewModel.getSuffix()
                        referralFriendViewModelGetSuffix = referralFriendViewModel.getSuffix();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (referralFriendViewModel != null) {
                        // read referralFriendViewModel.getEmail()
                        referralFriendViewModelGetEmail = referralFriendViewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (referralFriendViewModel != null) {
                        // read referralFriendViewModel.getFirstName()
                        firstName = referralFriendViewModel.getFirstName();
                    }
            }
        }
        // 0x108 is the session bit plus full refresh; all eight views share the one cached
        // listener object, and with a null session listener they all get null.
        if ((dirtyFlags & 0x108L) != 0) {
                if (sessionViewModel != null) {
                    // read sessionViewModel::onViewClick
                    appBeansClickListener = (((mAppBeansClickListener == null) ? (mAppBeansClickListener = new app.databinding.ReferralFriendBinding.ReferralClickListener()) : mAppBeansClickListener).setListener(sessionViewModel));
                }
        }
        if ((dirtyFlags & 0x106L) != 0) {
                // Kept under its own mask, so a change of the flag alone (bit 0x2) does not
                // rewrite the agency text.
                this.companyInput.setEnabled(referralViewModelHasMultipleAgenciesGet);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            this.companyInput.setOnClickListener(appBeansClickListener);
            this.contactIcon.setOnClickListener(appBeansClickListener);
            this.emailIcon.setOnClickListener(appBeansClickListener);
            this.nameHint.setOnClickListener(appBeansClickListener);
            this.emailHint.setOnClickListener(appBeansClickListener);
            this.phoneHint.setOnClickListener(appBeansClickListener);
            this.companyHint.setOnClickListener(appBeansClickListener);
            this.submitButton.setOnClickListener(appBeansClickListener);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyInput, referralViewModelAgencyNamesGet);
        }
        // Watchers are attached only on a full refresh, not on every pass; after the text in a
        // field changes, its watcher runs the matching inverse listener, which writes the edit
        // back into the view model.
        if ((dirtyFlags & 0x100L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyInput, null, null, null, this.mAgencyInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.mEmailInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.mFirstNameInputandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, this.mLastNameInputandroidTextAttrChanged);
                // nameLabel carries the suffix both ways: the pass below fills it from getSuffix
                // and its watcher calls setSuffix.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameLabel, null, null, null, this.mSuffixInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, referralFriendViewModelGetEmail);
        }
        if ((dirtyFlags & 0x114L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, firstName);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, referralFriendViewModelGetLastName);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameLabel, referralFriendViewModelGetSuffix);
        }
    }
    // Inverse binding listeners: write edited text back into the view model
    private androidx.databinding.InverseBindingListener mAgencyInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: referralViewModel.agencyNames
            java.lang.String agencyInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyInput);
            // The view model is read at edit time, not captured, so the edit goes to the instance
            // bound at that moment; with no view model or no agencyNames field the edit is
            // dropped. Setting agencyNames sends its own change notice, which sets 0x1 and shows
            // the same text again on the next pass.
            com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel = ReferralFriendBinding.this.referralFriendViewModel;
            if (referralFriendViewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> referralViewModelAgencyNames = referralFriendViewModel.agencyNames;
                if (referralViewModelAgencyNames != null) {
                    referralViewModelAgencyNames.set(agencyInputGetTextString);
                }
            }
        }
    };
    /**
     * Writes through setEmail rather than an observable field, so emailInput is refreshed only
     * when the view model sends notice 83 or 0.
     */
    private androidx.databinding.InverseBindingListener mEmailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: referralViewModel.email
            java.lang.String emailInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel = ReferralFriendBinding.this.referralFriendViewModel;
            if (referralFriendViewModel != null) {
                referralFriendViewModel.setEmail(emailInputGetTextString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mFirstNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: referralViewModel.firstName
            java.lang.String firstNameInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel = ReferralFriendBinding.this.referralFriendViewModel;
            if (referralFriendViewModel != null) {
                referralFriendViewModel.setFirstName(firstNameInputGetTextString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mLastNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: referralViewModel.lastName
            java.lang.String lastNameInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel = ReferralFriendBinding.this.referralFriendViewModel;
            if (referralFriendViewModel != null) {
                referralFriendViewModel.setLastName(lastNameInputGetTextString);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mSuffixInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: referralViewModel.suffix
            java.lang.String suffixInputGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameLabel);
            com.dortato.staffing.referrals.viewmodels.ReferralFriendViewModel referralFriendViewModel = ReferralFriendBinding.this.referralFriendViewModel;
            if (referralFriendViewModel != null) {
                referralFriendViewModel.setSuffix(suffixInputGetTextString);
            }
        }
    };
    // Listener Stub Implementations
    public static class ReferralClickListener implements android.view.View.OnClickListener{
        private viewmodel.ViewClickListener value;
        /**
         * A null target yields a null listener, so views are cleared rather than given a listener
         * with nothing to call; onClick passes the clicked view on, letting one session listener
         * serve all eight views.
         */
        public ReferralClickListener setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
