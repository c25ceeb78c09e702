/*
 * Binds a password form. Four text fields show strings from a PasswordChangeViewModel, and text
 * typed into three of them flows back into the view model through InverseBindingListeners. A save
 * button and a close button share one click listener that forwards to a ViewClickListener, and an
 * included toolbar receives the user string. Setters and observer callbacks OR bits into
 * dirtyFlags under the lock. executeBindings takes and clears them, updates only the views whose
 * mask matches, and installs the text watchers only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.PasswordChangeViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;

import viewmodel.ViewClickListener;

public class PasswordSetupBindingImpl extends FormBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 28 slots. The toolbar layout included under the root in slot 0 gets its binding in slot
        // 7, and views found by id fill slots 8 to 27.
        includes = new IncludedLayouts(28);
        includes.setIncludes(0,
                new String[]{"layout_custom_header_toolbar"},
                new int[]{7},
                new int[]{R.layout.layout_custom_header_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.lbl_pwd_setup, 8);
        viewsWithIds.put(R.id.mainLayout, 9);
        viewsWithIds.put(R.id.shadow_view_email, 10);
        viewsWithIds.put(R.id.emailHeading, 11);
        viewsWithIds.put(R.id.shadow_view_old_pwd, 12);
        viewsWithIds.put(R.id.oldpasswordRL, 13);
        viewsWithIds.put(R.id.oldPasswordHeading, 14);
        viewsWithIds.put(R.id.shadow_view_create_pwd, 15);
        viewsWithIds.put(R.id.passwordRL, 16);
        viewsWithIds.put(R.id.passwordHeading, 17);
        viewsWithIds.put(R.id.shadow_view_repeat_pwd, 18);
        viewsWithIds.put(R.id.repeatPasswordRL, 19);
        viewsWithIds.put(R.id.repeatPasswordHeading, 20);
        viewsWithIds.put(R.id.passwordCheckRL, 21);
        viewsWithIds.put(R.id.pwdRequirementTV, 22);
        viewsWithIds.put(R.id.passwordLengthCB, 23);
        viewsWithIds.put(R.id.atLeastCapLetterCB, 24);
        viewsWithIds.put(R.id.atLeastNoCB, 25);
        viewsWithIds.put(R.id.atLeastSpCharCB, 26);
        viewsWithIds.put(R.id.bottomLayout, 27);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private ClickListener clickHandler;
    /**
     * Reads the current text of firstNameInput and stores it with setNewPassword; when no view
     * model is set, the typed text is kept only in the view.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataSet = TextViewBindingAdapter.getTextString(PasswordSetupBindingImpl.this.firstNameInput);
            PasswordChangeViewModel viewModel = PasswordSetupBindingImpl.this.appSettingsViewModel;
            if (viewModel != null) {
                viewModel.setNewPassword(dataSet);
            }
        }
    };
    /**
     * Same pattern for inputSecond, feeding setOldPassword.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataSet = TextViewBindingAdapter.getTextString(PasswordSetupBindingImpl.this.inputSecond);
            PasswordChangeViewModel viewModel = PasswordSetupBindingImpl.this.appSettingsViewModel;
            if (viewModel != null) {
                viewModel.setOldPassword(dataSet);
            }
        }
    };
    /**
     * Same pattern for inputThird, feeding setConfirmPassword.
     */
    private InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dataSet = TextViewBindingAdapter.getTextString(PasswordSetupBindingImpl.this.inputThird);
            PasswordChangeViewModel viewModel = PasswordSetupBindingImpl.this.appSettingsViewModel;
            if (viewModel != null) {
                viewModel.setConfirmPassword(dataSet);
            }
        }
    };
    // Bit flags of the bindings that still have to be re-evaluated.
    private long dirtyFlags;

    public PasswordSetupBindingImpl(@Nullable DataBindingComponent bindings,
                                    @NonNull View root) {
        // mapBindings returns the 28-element array that the private constructor casts slot by
        // slot.
        this(bindings, root,
                ViewDataBinding.mapBindings(bindings, root, 28, includes, viewsWithIds));
    }

    private PasswordSetupBindingImpl(DataBindingComponent bindingComponent,
                                     View root,
                                     Object[] bindings) {
        // 3 local observable fields, matching localFieldId 0 to 2. The casts follow the superclass
        // constructor's parameter order, so changing one means changing the other.
        super(bindingComponent, root, 3,
                (AppCompatCheckBox) bindings[24],
                (AppCompatCheckBox) bindings[25],
                (AppCompatCheckBox) bindings[26],
                (RelativeLayout) bindings[27],
                (FontMediumButton) bindings[6],
                (FontMediumEditText) bindings[3],
                (FontMediumEditText) bindings[1],
                (FontMediumText) bindings[11],
                (ImageButton) bindings[4],
                (FontMediumText) bindings[8],
                (RelativeLayout) bindings[9],
                (FontMediumText) bindings[14],
                (FontMediumEditText) bindings[2],
                (RelativeLayout) bindings[13],
                (RelativeLayout) bindings[21],
                (FontMediumText) bindings[17],
                (AppCompatCheckBox) bindings[23],
                (RelativeLayout) bindings[16],
                (FontMediumText) bindings[22],
                (FontMediumText) bindings[20],
                (RelativeLayout) bindings[19],
                (FontMediumEditText) bindings[5],
                (ShadowView) bindings[15],
                (ShadowView) bindings[10],
                (ShadowView) bindings[12],
                (ShadowView) bindings[18],
                (ToolbarBinding) bindings[7]);
        // All bits start set; invalidateAll below replaces them with 256.
        this.dirtyFlags = -1L;
        this.saveButton.setTag(null);
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputSecond.setTag(null);
        this.inputThird.setTag(null);
        // Registers the toolbar as a contained binding so its rebind requests run through this
        // one.
        this.setContainedBinding(this.toolbar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock and the toolbar outside it; either having work
        // counts as pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the full-rebind bit present in every mask in executeBindings. The first pass
            // therefore fills every field, attaches the buttons' listener and installs the text
            // watchers.
            this.dirtyFlags = 256L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result makes the framework
        // schedule a rebind.
        switch (localFieldId) {
            case 0:
                return this.onChangeSettingsViewModel((PasswordChangeViewModel) object, fieldId);
            case 1:
                return this.onChangeUserViewModel((ObservableString) object, fieldId);
            case 2:
                return this.onChangeSessionState((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so a generic caller can tell this binding does not use the
        // variable.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (54 == variableId) {
            setAppSettingsViewModel((PasswordChangeViewModel) variable);
        } else if (97 == variableId) {
            setProfileViewModel((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString userViewModel) {
        // Moves the observer from any previous object to the new one before storing it; bit 2
        // selects only the toolbar mask 258.
        this.updateRegistration(1, userViewModel);
        this.userViewModel = userViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setAppSettingsViewModel(@Nullable PasswordChangeViewModel appSettingsViewModel) {
        // Registered at local field 0, so its property changes arrive in
        // onChangeSettingsViewModel. Bit 1 sits in all four text masks, so a new view model
        // refreshes every field.
        this.updateRegistration(0, appSettingsViewModel);
        this.appSettingsViewModel = appSettingsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable ViewClickListener profileViewModel) {
        // Not observed, so only this setter triggers a rebind of the buttons; bit 8 appears only
        // in the button mask 264.
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Each property id sets its own bit, and each bit appears in exactly one of the four text
     * masks: 83 sets 16 for the email (mask 273), 164 sets 32 for oldPwd (289), 161 sets 64 for
     * newPwd (321), and 202 sets 128 for confirmPwd (385). For example, a change on 161 gives
     * dirty 64, so 64 & 321 is non-zero and only firstNameInput is rewritten.
     */
    private boolean onChangeSettingsViewModel(PasswordChangeViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 161) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 202) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserViewModel(ObservableString viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSessionState(ToolbarBinding viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Flags are taken and zeroed in one locked step so bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals so the pass works on one consistent set of values.
        ViewClickListener profileViewModel = this.profileViewModel;
        PasswordChangeViewModel appSettingsViewModel = this.appSettingsViewModel;
        ObservableString userViewModel = this.userViewModel;
        ClickListener listener = null;
        String oldPwd = null;
        String newPwd = null;
        String confirmPwd = null;
        String email = null;
        // 264 is 256|8 for the buttons and 258 is 256|2 for the toolbar's user string.
        long btnDiff = dirty & 264;
        long toolDiff = dirty & 258;
        if (btnDiff != 0 && profileViewModel != null) {
            // One ClickListener is created lazily and reused across passes; setListener returns
            // it.
            if (this.clickHandler == null) {
                this.clickHandler = new ClickListener();
            }
            listener = this.clickHandler.setListener(profileViewModel);
        }
        // 497 is the union of 256, bit 1 and the four property bits 16 to 128, so the view model
        // is read only when at least one text field needs it.
        if ((dirty & 497) != 0) {
            // A string stays null when its mask is zero; that does no harm because the matching
            // setText below is skipped under the same mask.
            if ((dirty & 289) != 0 && appSettingsViewModel != null) {
                oldPwd = appSettingsViewModel.getOldPassword();
            }
            if ((dirty & 385) != 0 && appSettingsViewModel != null) {
                confirmPwd = appSettingsViewModel.getConfirmPassword();
            }
            if ((dirty & 273) != 0 && appSettingsViewModel != null) {
                email = appSettingsViewModel.getEmail();
            }
            if ((dirty & 321) != 0 && appSettingsViewModel != null) {
                newPwd = appSettingsViewModel.getNewPassword();
            }
        }
        // When profileViewModel is null, listener stays null and both buttons lose their click
        // listener.
        if (btnDiff != 0) {
            this.saveButton.setOnClickListener(listener);
            this.closeButton.setOnClickListener(listener);
        }
        // TextViewBindingAdapter.setText returns without touching the field when the text is
        // unchanged, which stops a watcher's write into the view model from bouncing back and
        // resetting the field.
        if ((dirty & 321) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, newPwd);
        }
        // Watchers are added only on a full rebind. They read appSettingsViewModel at the moment
        // the text changes, so swapping the view model later needs no new watcher.
        if ((dirty & 256) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, this.firstTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, null, null, null, this.secondTextListener);
            TextViewBindingAdapter.setTextWatcher(this.inputThird, null, null, null, this.thirdTextListener);
        }
        if ((dirty & 273) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInput, email);
        }
        if ((dirty & 289) != 0) {
            TextViewBindingAdapter.setText(this.inputSecond, oldPwd);
        }
        if ((dirty & 385) != 0) {
            TextViewBindingAdapter.setText(this.inputThird, confirmPwd);
        }
        if (toolDiff != 0) {
            this.toolbar.setUserViewModel(userViewModel);
        }
        // The toolbar runs last so it applies the user string set just above in this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }

    public static class ClickListener implements View.OnClickListener {
        private ViewClickListener listener;

        /**
         * Returning null for a null target lets the caller pass the result straight to
         * setOnClickListener, which clears the click listener.
         */
        public ClickListener setListener(ViewClickListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view so the one target can tell the save and close buttons
            // apart.
            this.listener.onViewClick(view);
        }
    }
}
