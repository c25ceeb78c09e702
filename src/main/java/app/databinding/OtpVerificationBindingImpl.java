/*
 * Binds a verification screen layout to two variables: an ObservableString that is passed to the
 * included toolbar binding, and a ViewClickListener that is wired to the subtitle text and the
 * verify button. Setters and observer callbacks only record work as bits in mDirtyFlags and then
 * request a rebind. executeBindings later copies and clears those bits, then applies only the
 * parts whose bits are set. Bit 0x1 tracks the user view model, 0x2 the included header, 0x4 the
 * click handler and 0x8 a full refresh. The included binding is reset and executed from within
 * this binding's own passes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OtpVerificationBindingImpl extends app.databinding.OtpVerificationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots. The root at slot 0 hosts the toolbar include, which
        // lands at index 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_header_toolbar"},
            new int[] {3},
            new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        // These views have ids but no expressions. They map to array indexes 4 to 11, so the
        // constructor can cast them and hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dortato.sasr.R.id.otpLogo, 4);
        sViewsWithIds.put(com.dortato.sasr.R.id.otpHeading, 5);
        sViewsWithIds.put(com.dortato.sasr.R.id.verificationCodeHeading, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.otpView, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.resendOtpLayout, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.resendOtpNoHeading, 9);
        sViewsWithIds.put(com.dortato.sasr.R.id.secondsTimer, 10);
        sViewsWithIds.put(com.dortato.sasr.R.id.bottomLayout, 11);
    }
    // listeners
    private OtpClickListener mAppBeansClickListener;

    public OtpVerificationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 12-element array that the
        // private constructor unpacks, with indexes matching sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OtpVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 for the user view model and slot 1 for
        // the header include.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[11]
            , (com.dortato.utils.fonts.FontMediumText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.mukesh.OtpView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dortato.utils.fonts.FontMediumText) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dortato.utils.fonts.FontRegularText) bindings[9]
            , (com.dortato.utils.fonts.FontRegularText) bindings[10]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[2]
            , (app.databinding.ToolbarBinding) bindings[3]
            , (com.dortato.utils.fonts.FontRegularText) bindings[6]
            );
        this.buttonLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.verifyButton.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Every part starts marked dirty, so the first pass applies all bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks that executeBindings tests (0xc and 0x9) contain
                // it, so the next pass re-applies both the click listeners and the user view
                // model.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty bits, so it gets its own full refresh.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's pass executes
        // it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 51 and 97 are the only ones accepted; any other id changes nothing and returns
        // false.
        if (51 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else if (97 == variableId) {
            setClickHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        // Moves the slot 0 observer onto the new value, so its later whole-object changes arrive
        // through onFieldChange as bit 0x1.
        updateRegistration(0, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable viewmodel.ViewClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 map to bits 0x1 and 0x2; any other slot is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 1 :
                return onChangeHeader((app.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        // Field id 0 stands for a whole-object change; a change to a single property sets no bit
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding.ToolbarBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.account.userviewmodel.ObservableString userViewModel = this.userViewModel;
        viewmodel.ViewClickListener clickHandler = this.clickHandler;
        app.databinding.OtpVerificationBindingImpl.OtpClickListener appBeansClickListener = null;

        // 0xc is handler 0x4 plus full refresh 0x8. One listener instance is reused across passes.
        // With a null handler the local stays null, so both views below get a null click listener,
        // which clears their click handling.
        if ((dirtyFlags & 0xcL) != 0) {
                if (clickHandler != null) {
                    // read clickHandler::onViewClick
                    appBeansClickListener = (((mAppBeansClickListener == null) ? (mAppBeansClickListener = new app.databinding.OtpVerificationBindingImpl.OtpClickListener()) : mAppBeansClickListener).setListener(clickHandler));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.subtitleText.setOnClickListener(appBeansClickListener);
            this.verifyButton.setOnClickListener(appBeansClickListener);
        }
        // 0x9 is user view model 0x1 plus full refresh 0x8. A header change (0x2) alone does not
        // pass the value again.
        if ((dirtyFlags & 0x9L) != 0) {
                this.includedBinding.setUserViewModel(userViewModel);
        }
        // Runs the include's pending bindings in this same pass, after its new value was set
        // above.
        executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    public static class OtpClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the handler that onClick forwards to; setListener replaces it on each pass that
         * touches the listeners.
         */
        private viewmodel.ViewClickListener value;
        public OtpClickListener setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller install no listener at all, rather
            // than one holding a null handler.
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
