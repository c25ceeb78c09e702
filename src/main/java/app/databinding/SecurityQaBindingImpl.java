/*
 * Binds a security-question form to a SecurityQAViewModel in both directions and forwards the
 * submit button's clicks to a ViewClickListener presenter. Model strings flow into the two answer
 * inputs through executeBindings, while two InverseBindingListener fields copy typed text back:
 * answerOneInput into answerText and answerTwoInput into password. Each variable setter and each
 * observed change sets a bit in mDirtyFlags and requests a rebind; executeBindings snapshots and
 * clears the bits under the lock and updates only the views they select. An included toolbar
 * binding is invalidated, checked and executed together with this one and receives userViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.SecurityQAViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.spinner.FVRSpinner;

import viewmodel.ViewClickListener;

public class SecurityQaBindingImpl extends SecurityQaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the toolbar layout, whose binding fills slot 4; the 18
        // matches the slot count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[] {"layout_custom_header_toolbar"},
            new int[] {4}, new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.lbl_pwd_setup, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.mainLayout, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_pwd, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.passwordRL, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.passwordHeading, 9);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_select_que, 10);
        sViewsWithIds.put(com.dortato.sasr.R.id.queRl, 11);
        sViewsWithIds.put(com.dortato.sasr.R.id.queHeading, 12);
        sViewsWithIds.put(com.dortato.sasr.R.id.questionSpinner, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_ans, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.ansRL, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.ansHeading, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.bottomLayout, 17);
    }

    private SecurityQaClickListener mPresenterSecurityQAFragmentOnViewClickAndroidViewViewOnClickListener;
    /**
     * Runs when answerOneInput's text changes, through the watcher attached on a full rebind;
     * nothing is written while the view model or its answerText is null.
     */
    private InverseBindingListener answerListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(answerOneInput);
            SecurityQAViewModel vm = securityQaViewModel;
            if(vm != null){
                ObservableField<String> vmanswerText = vm.answerText;
                if(vmanswerText != null){
                    vmanswerText.set(value);
                }
            }
        }
    };
    /**
     * Same as answerListener but reads answerTwoInput and writes the view model's password field.
     */
    private InverseBindingListener questionListener= new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(answerTwoInput);
            SecurityQAViewModel vm = securityQaViewModel;
            if(vm != null){
                ObservableField<String> vmpasswordTwo = vm.password;
                if(vmpasswordTwo != null){
                    vmpasswordTwo.set(value);
                }
            }
        }
    };
    /**
     * Bits: 0x1 view model, 0x2 password string, 0x4 userViewModel, 0x8 toolbar binding, 0x10
     * answerText string, 0x20 presenter, 0x40 full rebind; the starting -1 is replaced by 0x40
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    public SecurityQaBindingImpl(DataBindingComponent da, View root) {
        this(da, root, mapBindings(da, root, 18, sIncludes, sViewsWithIds));
    }
    private SecurityQaBindingImpl(DataBindingComponent da, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, slots 0 to 4 as dispatched in
        // onFieldChange.
        super(da, root, 5
            , (FontMediumText) bindings[16]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[17]
            , (FontMediumEditText) bindings[2]
            , (FontMediumEditText) bindings[1]
            , (FontMediumText) bindings[5]
            , (RelativeLayout) bindings[6]
            , (FontMediumText) bindings[9]
            , (RelativeLayout) bindings[8]
            , (FontMediumText) bindings[12]
            , (RelativeLayout) bindings[11]
            , (FVRSpinner) bindings[13]
            , (ShadowView) bindings[10]
            , (ShadowView) bindings[14]
            , (ShadowView) bindings[7]
            , (FontMediumButton) bindings[3]
            , (ToolbarBinding) bindings[4]
            );
        this.answerOneInput.setTag(null);
        this.answerTwoInput.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitButton.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.includedLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work in the toolbar binding, since its updates run inside this
        // binding's executeBindings.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x40, which every mask in executeBindings includes, so all
            // texts, watchers, the click listener and the toolbar's userViewModel are set again.
            mDirtyFlags = 0x40L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler marks its bit only
        // for field id 0 and otherwise returns false, so no rebind is requested.
        switch (localFieldId) {
        case 0 :
            return onChangeSecurityViewModel((SecurityQAViewModel) object, fieldId);
        case 1 :
            return onChangeQuestionObservable((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeUserViewModel((ObservableString) object, fieldId);
        case 3 :
            return onChangeHeader((ToolbarBinding) object, fieldId);
        case 4 :
            return onChangeAnswerObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSecurityViewModel(SecurityQAViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(ObservableString object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnswerObservable(ObservableField<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 51, 97 and 212 are the ids the matching setters send through notifyPropertyChanged;
        // other ids store nothing and return false.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setPresenter((ViewClickListener) variable);
        } else if (212 == variableId) {
            setSecurityQaViewModel((SecurityQAViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(ObservableString UserViewModel) {
        updateRegistration(2, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPresenter(ViewClickListener Presenter) {
        // The presenter is not registered for observation, so only a new setPresenter call
        // refreshes the click listener.
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setSecurityQaViewModel(SecurityQAViewModel securityQaViewModel) {
        // Switches slot 0 to the new view model, so only its changes reach
        // onChangeSecurityViewModel.
        updateRegistration(0, securityQaViewModel);
        this.securityQaViewModel = securityQaViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; changes arriving during the pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SecurityQAViewModel securityQaViewModel = SecurityQaBindingImpl.this.securityQaViewModel;
        ViewClickListener presenter = SecurityQaBindingImpl.this.presenter;
        ObservableString userViewModel = SecurityQaBindingImpl.this.userViewModel;
        String questionObservableStr = null;
        String answerObservableStr = null;
        SecurityQaClickListener presenterViewClickListenerOnViewClick = null;

        if ((dirtyFlags & 0x53L) != 0) {

            // Example: typing in answerOneInput sets answerText, its slot 4 registration reports a
            // change and dirtyFlags becomes 0x10; 0x10 & 0x43 is 0 so password is not reread,
            // while 0x10 & 0x51 is nonzero so answerText is read and written back to
            // answerOneInput.
            if ((dirtyFlags & 0x43L) != 0) {
                ObservableField<String> questionObservable = null;
                if(securityQaViewModel != null) {
                    questionObservable = securityQaViewModel.password;
                }
                // Re-registers slot 1 each time, so a replaced password observable stops being
                // watched and the current one is.
                updateRegistration(1, questionObservable);


                if (questionObservable != null) {
                    questionObservableStr = questionObservable.get();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                ObservableField<String> answerObservable = null;
                if(securityQaViewModel != null) {
                    answerObservable = securityQaViewModel.answerText;
                }
                updateRegistration(4, answerObservable);


                if (answerObservable != null) {
                    answerObservableStr = answerObservable.get();
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if(presenter != null) {
                    // The listener object is created once and reused; withHandler only swaps the
                    // presenter held inside it.
                    if (mPresenterSecurityQAFragmentOnViewClickAndroidViewViewOnClickListener == null) {
                        mPresenterSecurityQAFragmentOnViewClickAndroidViewViewOnClickListener = new SecurityQaClickListener();
                    }
                    presenterViewClickListenerOnViewClick = mPresenterSecurityQAFragmentOnViewClickAndroidViewViewOnClickListener.withHandler(presenter);
                }
        }

        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.answerOneInput, answerObservableStr);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only on a full rebind because they read securityQaViewModel
            // when text changes, so a new view model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.answerOneInput, null, null, null, answerListener);
            TextViewBindingAdapter.setTextWatcher(this.answerTwoInput, null, null, null, questionListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.answerTwoInput, questionObservableStr);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null presenter the listener stays null, so this clears any earlier click
            // handling on the submit button.
            this.submitButton.setOnClickListener(presenterViewClickListenerOnViewClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Bits 0x44 hand userViewModel to the toolbar before it executes below.
            this.includedLayout.setUserViewModel(userViewModel);
        }
        // Runs the toolbar's pending bindings in this same pass, after it received userViewModel.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    public static class SecurityQaClickListener implements android.view.View.OnClickListener{
        private ViewClickListener mHandler;
        // Returns null when no handler is set so the view gets no click listener.
        public SecurityQaClickListener withHandler(ViewClickListener mHandler) {
            this.mHandler = mHandler;
            return mHandler == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onViewClick on the stored handler with the clicked view.
            this.mHandler.onViewClick(view);
        }
    }
}
