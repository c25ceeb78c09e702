/*
 * Binds a change-email screen layout to an email view model, a user view model and a click
 * handler, and syncs three text inputs both ways. Setters and observable callbacks record what
 * changed by OR-ing bits into one dirty mask, then ask for a rebind. executeBindings later takes
 * and clears that mask and updates only the views whose bits are set. Two inverse listeners copy
 * edited text back into the email view model. A shared click adapter forwards save-button clicks
 * to the handler. The included toolbar binding is invalidated and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.appsettings.viewmodel.EmailChangeViewModel;
import com.dortato.sasr.R;

public class EmailSettingsBinding extends ActivityChangeEmailBinding{

    /**
     * Describes the one included layout: the root view at binding index 0 holds the toolbar
     * include, which lands at binding index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps the IDs of views that have no binding expressions to fixed slots 6 to 15 of the
     * bindings array, so mapBindings can find them by ID instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The count of 16 must match the bindings array size passed to mapBindings: slots 0 to 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_header_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 6);
        sViewsWithIds.put(R.id.shadow_view_email, 7);
        sViewsWithIds.put(R.id.emailHeading, 8);
        sViewsWithIds.put(R.id.shadow_view_newEmail, 9);
        sViewsWithIds.put(R.id.newEmailRL, 10);
        sViewsWithIds.put(R.id.newEmailHeading, 11);
        sViewsWithIds.put(R.id.shadow_view_repeatnewEmail, 12);
        sViewsWithIds.put(R.id.repeatnewEmail, 13);
        sViewsWithIds.put(R.id.repeatnewEmailHeading, 14);
        sViewsWithIds.put(R.id.bottomLayout, 15);
    }


    /**
     * Created once and reused, so a new handler only replaces its target listener and no new
     * OnClickListener object is made.
     */
    private EmailSettingsBinding.ClickHandler cachedClickHandler;

    /**
     * One bit per source, as listed in the flag mapping at the end; bit 0x80 means "rebind
     * everything". The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root RelativeLayout from slot 0, held here because the superclass takes no parameter for
     * it.
     */
    private final RelativeLayout rootLayout6;

    public EmailSettingsBinding(DataBindingComponent bindingComponent, View root) 
    {
        // Collects the root view, the tagged views, the ID-mapped views and the include into a
        // 16-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));

    }

    private EmailSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) 
    {
        // The 3 is the number of observable local fields, matching field ids 0, 1 and 2 handled in
        // onFieldChange; the casts must agree with the slot layout set up above.
        super(bindingComponent, root, 3  , (RelativeLayout) bindings[15]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[4]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[1]
            , (com.dortato.utils.fonts.FontMediumText) bindings[8]
            , (RelativeLayout) bindings[6]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[11]
            , (RelativeLayout) bindings[10]
            , (com.dortato.utils.fonts.FontMediumEditText) bindings[3]
            , (RelativeLayout) bindings[13]
            , (com.dortato.utils.fonts.FontMediumText) bindings[14]
            , (com.loopeer.shadow.ShadowView) bindings[7]
            , (com.loopeer.shadow.ShadowView) bindings[9]
            , (com.loopeer.shadow.ShadowView) bindings[12]
            , (ToolbarBinding) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views, so they are not
        // treated as unbound views later.
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.rootLayout6 = (RelativeLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);

        // Links the included binding to this one so its lifecycle and rebinds follow this binding.
        setContainedBinding(this.shadowFooter);
        setRootTag(root);
        // Schedules the first full binding pass, so that views get their values and text watchers
        // before first display.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone covers every mask tested in executeBindings,
                // so all other bits would be redundant.
                mDirtyFlags = 0x80L;
        }
        // The toolbar include has its own dirty state, so it must be invalidated separately.
        shadowFooter.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists either here or in the included binding; either one is enough to
            // report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shadowFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration calls: 0 is the email view model, 1 the
        // user string and 2 the toolbar. Ids without a case report no change.
        switch (localFieldId) {
            case 0 :
                return onSettingsChanged((com.dortato.appsettings.viewmodel.EmailChangeViewModel) object, fieldId);
            case 1 :
                return onAccountChanged((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 2 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets bit 0x1, which every email mask includes.
     * A single property id only marks its own view. For example, 84 sets 0x10, and in
     * executeBindings 0x10 matches 0x91 but not 0xa1 or 0xc1, so only nameInput is updated.
     */
    private boolean onSettingsChanged(com.dortato.appsettings.viewmodel.EmailChangeViewModel Settings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Per the flag mapping, 84, 160 and 201 are the email, confirmEmail and password
            // property ids.
            case 84: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 160: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 201: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) is tracked for the user string; it sets 0x2, which
     * executeBindings forwards to the toolbar.
     */
    private boolean onAccountChanged(com.dortato.account.userviewmodel.ObservableString Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x4, but executeBindings checks no mask containing 0x4.
     */
    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so the caller can tell that this layout has no such
        // variable.
        if (54 == variableId) {
            setSettingsViewModel((com.dortato.appsettings.viewmodel.EmailChangeViewModel) variable);
        } else if (51 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else if (97 == variableId) {
            setHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSettingsViewModel(com.dortato.appsettings.viewmodel.EmailChangeViewModel SettingsViewModel) {
        // Re-registers observation on local field 0, dropping the previous view model's listener,
        // before the field is replaced.
        updateRegistration(0, SettingsViewModel);
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the variable change, then queues a rebind that reads
        // the new dirty bit.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        updateRegistration(1, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setHandler(viewmodel.ViewClickListener Handler) {
        // The handler is not an observable, so it gets no updateRegistration; its bit 0x8 is set
        // only through this setter or invalidateAll.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the same lock used by the setters, so a change that
            // arrives during the pass sets a new bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        viewmodel.ViewClickListener mHandler = EmailSettingsBinding.this.mHandler;
        String settingsViewModelEmail = null;
        com.dortato.appsettings.viewmodel.EmailChangeViewModel mSettingsViewModel = EmailSettingsBinding.this.mSettingsViewModel;
        com.dortato.account.userviewmodel.ObservableString mUserViewModel = EmailSettingsBinding.this.mUserViewModel;
        String settingsViewModelConfirmEmail = null;
        EmailSettingsBinding.ClickHandler HandlerOnClickAndroidViewViewOnClickListener = null;
        String settingsViewModelPassword = null;

        // 0x88 means the handler changed or a full rebind is due. If the handler is null, the
        // listener stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x88L) != 0) {



            if (mHandler != null) {
                // read Handler::onViewClick
                if (cachedClickHandler == null) {
                    cachedClickHandler = new EmailSettingsBinding.ClickHandler();
                }
                HandlerOnClickAndroidViewViewOnClickListener = cachedClickHandler.withHandler(mHandler);
            }
        }
        // 0xf1 is the union of the three property masks below, so the view model is read only when
        // at least one input needs it.
        if ((dirtyFlags & 0xf1L) != 0) {


            // Each mask combines the whole-model bit 0x1, the full-rebind bit 0x80 and one
            // property bit. For example, confirmEmail changing gives 0x20, which matches only
            // 0xa1.
            if ((dirtyFlags & 0x91L) != 0) {

                        if (mSettingsViewModel != null) {
                            // read mSettingsViewModel.email
                            settingsViewModelEmail = mSettingsViewModel.getEmail();
                        }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                        if (mSettingsViewModel != null) {
                            // read mSettingsViewModel.password
                            settingsViewModelPassword = mSettingsViewModel.getPassword();
                        }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                        if (mSettingsViewModel != null) {
                            // read mSettingsViewModel.confirmEmail
                            settingsViewModelConfirmEmail = mSettingsViewModel.getConfirmEmail();
                        }
            }
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.saveButton.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.nameInput, settingsViewModelEmail);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, settingsViewModelConfirmEmail);
        }
        // Text watchers are attached only on a full rebind, because they depend on no variable and
        // need to be set only once.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newEmailWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, repeatEmailWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, settingsViewModelPassword);
        }
        // 0x82 sends the user string into the toolbar whenever it is set or on a full rebind.
        if ((dirtyFlags & 0x82L) != 0) {
            this.shadowFooter.setUserViewModel(mUserViewModel);
        }
        // Runs the toolbar's own pending bindings after this binding's values were pushed into it.
        ViewDataBinding.executeBindingsOn(shadowFooter);
    }
    // Listener Stub Implementations
    private InverseBindingListener newEmailWatcher = new InverseBindingListener() {
        // Runs when emailInput's text changes and copies that text into confirmEmail. Nothing is
        // written while no view model is set.
        @Override
        public void onChange() {
            // Inverse of mSettingsViewModel.confirmEmail
            String settingsViewModelConfirmEmail = TextViewBindingAdapter.getTextString(emailInput);
            // leads to property set
            EmailChangeViewModel mSettingsViewModel = EmailSettingsBinding.this.mSettingsViewModel;
            if (mSettingsViewModel != null) {
                // write
                mSettingsViewModel.setConfirmEmail(settingsViewModelConfirmEmail);

            }
        }
    };
    /**
     * Same pattern for phoneInput: its text is written to the view model's password, and the write
     * is skipped while the view model is null.
     */
    private InverseBindingListener repeatEmailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mSettingsViewModel.password
            String settingsViewModelPassword = TextViewBindingAdapter.getTextString(phoneInput);
            // leads to property set
            com.dortato.appsettings.viewmodel.EmailChangeViewModel mSettingsViewModel = EmailSettingsBinding.this.mSettingsViewModel;
            if (mSettingsViewModel != null) {
                // write
                mSettingsViewModel.setPassword(settingsViewModelPassword);

            }
        }
    };
    /**
     * Adapts the handler's onViewClick to the standard click-listener interface. The instance is
     * shared and retargeted through withHandler.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private viewmodel.ViewClickListener listener;
        public EmailSettingsBinding.ClickHandler withHandler(viewmodel.ViewClickListener listener) {
            this.listener = listener;
            // Returning null for a null listener lets the caller clear the view's click listener
            // instead of installing one that would call a missing target.
            return listener == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view){
            this.listener.onViewClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mSettingsViewModel
        flag 1 (0x2L): mUserViewModel
        flag 2 (0x4L): shadowFooter
        flag 3 (0x8L): mHandler
        flag 4 (0x10L): mSettingsViewModel.email
        flag 5 (0x20L): mSettingsViewModel.confirmEmail
        flag 6 (0x40L): mSettingsViewModel.password
        flag 7 (0x80L): null
    flag mapping end*/
}
