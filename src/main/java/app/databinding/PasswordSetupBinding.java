/*
 * Binds a password reset screen to a ResetPasswordViewModel, a click handler and a user view
 * model, and binds two password fields in both directions. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and refreshes only the views whose mask matches. Text typed into
 * field1Edit and field3Edit flows back to the view model through the two InverseBindingListener
 * fields. The included toolbar binding is invalidated, checked and executed together with this
 * one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.appsettings.viewmodel.ResetPasswordViewModel;

public class PasswordSetupBinding extends ActivityMobileResetPasswordBinding  {

    /**
     * Slot layout for mapBindings: the root view takes slot 0, tagged views slots 1 to 5, the
     * included toolbar slot 6, and views found only by id slots 7 to 23, which makes 24 slots in
     * all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include sits inside slot 0 and is bound into slot 6, which the constructor casts to
        // ToolbarBinding.
        sIncludes.setIncludes(0,
                new String[] {"layout_custom_header_toolbar"},
                new int[] {6},
                new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view without binding expressions to its slot, and these slot numbers must
        // agree with the indexes the constructor reads from bindings.
        sViewsWithIds.put(com.dortato.sasr.R.id.lbl_pwd_setup, 7);
        sViewsWithIds.put(com.dortato.sasr.R.id.mainLayout, 8);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_email, 9);
        sViewsWithIds.put(com.dortato.sasr.R.id.emailHeading, 10);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_create_pwd, 11);
        sViewsWithIds.put(com.dortato.sasr.R.id.passwordRL, 12);
        sViewsWithIds.put(com.dortato.sasr.R.id.passwordHeading, 13);
        sViewsWithIds.put(com.dortato.sasr.R.id.shadow_view_repeat_pwd, 14);
        sViewsWithIds.put(com.dortato.sasr.R.id.repeatPasswordRL, 15);
        sViewsWithIds.put(com.dortato.sasr.R.id.repeatPasswordHeading, 16);
        sViewsWithIds.put(com.dortato.sasr.R.id.passwordCheckRL, 17);
        sViewsWithIds.put(com.dortato.sasr.R.id.pwdRequirementTV, 18);
        sViewsWithIds.put(com.dortato.sasr.R.id.passwordLengthCB, 19);
        sViewsWithIds.put(com.dortato.sasr.R.id.atLeastCapLetterCB, 20);
        sViewsWithIds.put(com.dortato.sasr.R.id.atLeastNoCB, 21);
        sViewsWithIds.put(com.dortato.sasr.R.id.atLeastSpCharCB, 22);
        sViewsWithIds.put(com.dortato.sasr.R.id.bottomLayout, 23);
    }
    private final android.widget.RelativeLayout rootLayout;
    private PasswordClickListener clickListener;

    /**
     * Copies each edit of field1Edit into the view model's password; while no view model is set,
     * the typed text stays only in the view. It is attached only on a full invalidation (bit
     * 0x80).
     */
    private InverseBindingListener passwordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of appSettingsViewModel.getPassword()
            String newPassword = TextViewBindingAdapter.getTextString(field1Edit);
            ResetPasswordViewModel appSettingsViewModel = PasswordSetupBinding.this.appSettingsViewModel;
            if (appSettingsViewModel != null) {
                appSettingsViewModel.setPassword(newPassword);
            }


        }
    };
    /**
     * Works the same way for field3Edit and the confirmation value.
     */
    private InverseBindingListener confirmPasswordChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of appSettingsViewModel.getConfirmPassword()
            String confirmPassword = TextViewBindingAdapter.getTextString(field3Edit);
            ResetPasswordViewModel appSettingsViewModel = PasswordSetupBinding.this.appSettingsViewModel;
            if (appSettingsViewModel != null) {
                appSettingsViewModel.setConfirmPassword(confirmPassword);
            }
        }
    };
    /**
     * mapBindings walks the root view once and returns an array indexed by the slots above, so the
     * private constructor can pick views by position.
     */
    public PasswordSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PasswordSetupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots and matches cases 0 to 3 in onFieldChange; the casts
        // must follow the superclass constructor's parameter order, or that constructor receives
        // the wrong views.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[20]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[21]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[5]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (com.dortato.utils.fonts.FontMediumText) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.dortato.utils.fonts.FontMediumText) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[19]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dortato.utils.fonts.FontMediumText) bindings[18]
            , (com.dortato.utils.fonts.FontMediumText) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[4]
            , (com.loopeer.shadow.ShadowView) bindings[11]
            , (com.loopeer.shadow.ShadowView) bindings[9]
            , (com.loopeer.shadow.ShadowView) bindings[14]
            , (ToolbarBinding) bindings[6]
            );
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.saveButton.setTag(null);
        this.field1Edit.setTag(null);
        this.field2Edit.setTag(null);
        this.deleteButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.field3Edit.setTag(null);
        // Marks this binding as the container of the toolbar binding, then setRootTag ties the
        // root view to this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80, so the first pass attaches the text
        // watchers and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing is enough, because 0x80 is part of every mask in
        // executeBindings and so refreshes each view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards the read against setters on other threads; pending work in the toolbar
        // binding counts as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (54 == variableId) {
            setAppSettingsViewModel((ResetPasswordViewModel) variable);
        } else if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else if (51 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAppSettingsViewModel(ResetPasswordViewModel AppSettingsViewModel) {
        // Moves the slot-1 observer to the new view model, so its later changes reach
        // onFieldChange case 1. Bit 0x2 lies in masks 0x83, 0xa2 and 0xc2, so all three edit
        // fields are refilled on the next pass.
        updateRegistration(1, AppSettingsViewModel);
        this.appSettingsViewModel = AppSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHandler(viewmodel.ViewClickListener Handler) {
        // The handler is stored but not observed; bit 0x10, through mask 0x90, rebuilds the click
        // listener of saveButton and deleteButton.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        // Observed under slot 2; bit 0x4 feeds mask 0x84, which hands the value on to the toolbar
        // binding.
        updateRegistration(2, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // to schedule a rebind, and false leaves everything as it is.
        switch (localFieldId) {
            case 0 :
                return onChangeSignatureField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModel((ResetPasswordViewModel) object, fieldId);
            case 2 :
                return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 3 :
                return onChangeHeaderViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignatureField(androidx.databinding.ObservableField<java.lang.String> SignatureField, int fieldId) {
        // Field id 0 covers a change of the whole observable. It sets bit 0x1, which only mask
        // 0x83 contains, so only field2Edit is refilled from newPassword.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModel(ResetPasswordViewModel SettingsViewModel, int fieldId) {
        // A whole-object change sets bit 0x2 and so refreshes all three edit fields.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderViewModel(ToolbarBinding HeaderViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while views are being
        // updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start out null, so a matching view is given null text while the view model is
        // null.
        java.lang.String signatureFieldGet = null;
        java.lang.String appSettingsViewModelGetPassword = null;
        ResetPasswordViewModel appSettingsViewModel = PasswordSetupBinding.this.appSettingsViewModel;
        viewmodel.ViewClickListener handler = PasswordSetupBinding.this.handler;
        java.lang.String appSettingsViewModelGetConfirmPassword = null;
        android.view.View.OnClickListener passwordClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> signatureField = null;
        com.dortato.account.userviewmodel.ObservableString userViewModel = PasswordSetupBinding.this.userViewModel;

        // 0xe3 joins the three view-model masks below and skips all reads when only the handler or
        // user view model changed. Example: setAppSettingsViewModel leaves 0x2, which matches
        // 0x83, 0xa2 and 0xc2 but not 0x90 or 0x84, so only the three edit fields change.
        if ((dirtyFlags & 0xe3L) != 0) {


                if ((dirtyFlags & 0x83L) != 0) {

                        if (appSettingsViewModel != null) {
                            // read appSettingsViewModel.newPassword
                            signatureField = appSettingsViewModel.newPassword;
                        }
                        // Runs even when signatureField is null, which moves slot 0's observer to
                        // the current newPassword field or drops it, so later updates set bit 0x1.
                        updateRegistration(0, signatureField);


                        if (signatureField != null) {
                            // read appSettingsViewModel.newPassword.get()
                            signatureFieldGet = signatureField.get();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (appSettingsViewModel != null) {
                            // read appSettingsViewModel.getPassword()
                            appSettingsViewModelGetPassword = appSettingsViewModel.getPassword();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (appSettingsViewModel != null) {
                            // read appSettingsViewModel.getConfirmPassword()
                            appSettingsViewModelGetConfirmPassword = appSettingsViewModel.getConfirmPassword();
                        }
                }
        }
        // The listener object is created the first time it is needed and reused afterwards. With a
        // null handler, passwordClickListener stays null, and both buttons below lose their click
        // listener.
        if (((dirtyFlags & 0x90L) != 0) && (handler != null)) {
                // read handler::onViewClick
                passwordClickListener = (((clickListener == null) ? (clickListener = new PasswordClickListener()) : clickListener).setListener(handler));
        }

        if ((dirtyFlags & 0x90L) != 0) {
            this.saveButton.setOnClickListener(passwordClickListener);
            this.deleteButton.setOnClickListener(passwordClickListener);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            TextViewBindingAdapter.setText(this.field1Edit, appSettingsViewModelGetPassword);
        }
        // The watchers are attached only on a full invalidation, since the two listener objects
        // live as long as this binding.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.field1Edit, null, null, null, passwordChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.field3Edit, null, null, null, confirmPasswordChangedListener);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            TextViewBindingAdapter.setText(this.field2Edit, signatureFieldGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.field3Edit, appSettingsViewModelGetConfirmPassword);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.toolbar.setUserViewModel(userViewModel);
        }
        // The toolbar binding's own pending work runs after this binding's views are updated, on
        // every pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapts a ViewClickListener to View.OnClickListener, so that one instance can serve again
     * when the handler is replaced.
     */
    public static class PasswordClickListener implements android.view.View.OnClickListener{
        private viewmodel.ViewClickListener value;
        public PasswordClickListener setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            // Returning null for a null handler means callers install no listener, and never one
            // whose onClick would call through a null value.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClick(arg0);
        }
    }

}
