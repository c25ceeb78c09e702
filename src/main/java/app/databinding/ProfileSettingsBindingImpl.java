/*
 * Binds a profile settings form with two-way text fields for first, middle and last name, a
 * profile image, shared click handling and an included toolbar. The view model's ObservableFields
 * are read into the text fields and the image, and three InverseBindingListeners write edited text
 * back into them. Setters and observer callbacks mark bits in dirtyFlags. executeBindings copies
 * and clears those bits, re-registers the per-field observers it reads, and then applies only the
 * views whose masks match. The bits are: 0x1 image URL field, 0x2 user view model, 0x4 toolbar
 * include, 0x8 middle name field, 0x10 view model, 0x20 first name field, 0x40 last name field,
 * 0x80 click handler and 0x100 full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.ImageBindingAdapter;
import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.ProfileSettingsViewModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import viewmodel.ViewClickListener;

public class ProfileSettingsBindingImpl extends ProfileSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * The listener is created on first need and then reused; each pass that touches the listeners
     * re-points it at the current handler.
     */
    @Nullable
    private ProfileClickListener profileClickListener;
    // listeners
    @NonNull
    private InverseBindingListener firstNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of firstField back into profileSettingsViewModel.firstName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstField);
            ProfileSettingsViewModel profileViewModel = ProfileSettingsBindingImpl.this.profileSettingsViewModel;
            if (profileViewModel != null) {
                ObservableField<String> firstNameField = profileViewModel.firstName;
                if (firstNameField != null) {
                    // Setting the field notifies its slot 5 observer, which marks 0x20, so the
                    // next pass writes the value back to firstField.
                    firstNameField.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener lastNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of secondField back into profileSettingsViewModel.lastName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondField);
            ProfileSettingsViewModel profileViewModel = ProfileSettingsBindingImpl.this.profileSettingsViewModel;
            if (profileViewModel != null) {
                ObservableField<String> lastNameField = profileViewModel.lastName;
                if (lastNameField != null) {
                    lastNameField.set(callbackArg_0);
                }
            }
        }
    };
    @NonNull
    private InverseBindingListener middleNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of thirdField back into profileSettingsViewModel.middleName
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdField);
            ProfileSettingsViewModel profileViewModel = ProfileSettingsBindingImpl.this.profileSettingsViewModel;
            if (profileViewModel != null) {
                ObservableField<String> middleNameField = profileViewModel.middleName;
                if (middleNameField != null) {
                    middleNameField.set(callbackArg_0);
                }
            }
        }
    };
    private long dirtyFlags;

    static {
        // There are 22 slots. The toolbar include sits at index 8 and is hosted by the root at
        // slot 0.
        INCLUDES = new ViewDataBinding.IncludedLayouts(22);
        INCLUDES.setIncludes(0, new String[]{"layout_custom_header_toolbar"}, new int[]{8}, new int[]{R.layout.layout_custom_header_toolbar});
        // Indexes 9 to 21 are id-only views, which are passed straight to the superclass.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.mainLayout, 9);
        VIEWS_WITH_IDS.put(R.id.shadowFirstName, 10);
        VIEWS_WITH_IDS.put(R.id.firstNameRL, 11);
        VIEWS_WITH_IDS.put(R.id.firstNameTV, 12);
        VIEWS_WITH_IDS.put(R.id.shadowMiddleName, 13);
        VIEWS_WITH_IDS.put(R.id.middleNameRL, 14);
        VIEWS_WITH_IDS.put(R.id.middleNameTV, 15);
        VIEWS_WITH_IDS.put(R.id.shadowLastName, 16);
        VIEWS_WITH_IDS.put(R.id.lastNameRL, 17);
        VIEWS_WITH_IDS.put(R.id.lastNameTV, 18);
        VIEWS_WITH_IDS.put(R.id.fingerFaceIdRL, 19);
        VIEWS_WITH_IDS.put(R.id.enableSecuritySC, 20);
        VIEWS_WITH_IDS.put(R.id.bottomLayout, 21);
    }

    public ProfileSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }

    private ProfileSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, 0 to 6, which onFieldChange dispatches.
        super(bindingComponent, root, 7
                , (RelativeLayout) bindings[21]
                , (SwitchCompat) bindings[20]
                , (RelativeLayout) bindings[19]
                , (FontMediumEditText) bindings[4]
                , (RelativeLayout) bindings[11]
                , (FontMediumText) bindings[12]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[1]
                , (FontMediumEditText) bindings[6]
                , (RelativeLayout) bindings[17]
                , (FontMediumText) bindings[18]
                , (RelativeLayout) bindings[9]
                , (FontMediumEditText) bindings[5]
                , (RelativeLayout) bindings[14]
                , (FontMediumText) bindings[15]
                , (ImageView) bindings[2]
                , (ShadowView) bindings[10]
                , (ShadowView) bindings[16]
                , (ShadowView) bindings[13]
                , (FontMediumButton) bindings[7]
                , (ToolbarBinding) bindings[8]
        );
        // All bits are set here until invalidateAll below narrows them to the full-refresh bit.
        dirtyFlags = -1;
        firstField.setTag(null);
        firstIcon.setTag(null);
        firstIconLayout.setTag(null);
        secondField.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        thirdField.setTag(null);
        secondIcon.setTag(null);
        saveButton.setTag(null);
        setContainedBinding(includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Slot 1 is the user view model registered in setUserViewModel. Its bit 0x2 feeds the 0x102
     * mask, which passes the model to the toolbar.
     */
    private boolean onChangeUserViewModel(ObservableString userViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is the view model itself. Bit 0x10 is in all four read masks, so replacing the model,
     * or a whole-object change to it, re-reads every field.
     */
    private boolean onChangeProfileModel(ProfileSettingsViewModel profileModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is registered to profileSettingsViewModel.firstName in executeBindings, so bit 0x20
     * re-reads the first name and updates firstField.
     */
    private boolean onChangeLastNameObservable(ObservableField<String> lastNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is registered to the lastName field in executeBindings, so bit 0x40 re-reads it and
     * updates secondField.
     */
    private boolean onChangeMiddleNameObservable(ObservableField<String> middleNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is registered to the middleName field in executeBindings, so bit 0x8 re-reads it and
     * updates thirdField.
     */
    private boolean onChangeFirstNameObservable(ObservableField<String> firstNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 is registered to the profileImageUrl field in executeBindings, so bit 0x1 reloads
     * secondIcon.
     */
    private boolean onChangeFirstNameField(ObservableField<String> firstNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 receives a ToolbarBinding. Its bit 0x4 is in no mask that executeBindings tests, so
     * it only causes a pass that runs the include.
     */
    private boolean onChangeEnableSecurity(ToolbarBinding enableSecurity, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work left in the include counts as pending too, since executeBindings runs it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask that executeBindings tests, so this bit alone re-applies
            // everything. That includes attaching the three text watchers, which no other bit
            // does.
            dirtyFlags = 0x100L;
        }
        // The include's flags are separate, so it is reset on its own.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFirstNameField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeUserViewModel((ObservableString) object, fieldId);
            case 2:
                return onChangeEnableSecurity((ToolbarBinding) object, fieldId);
            case 3:
                return onChangeFirstNameObservable((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeProfileModel((ProfileSettingsViewModel) object, fieldId);
            case 5:
                return onChangeLastNameObservable((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeMiddleNameObservable((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 51, 97 and 215 are accepted; any other id returns false.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (97 == variableId) {
            setClickHandler((ViewClickListener) variable);
        } else if (215 == variableId) {
            setProfileSettingsViewModel((ProfileSettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString userViewModel) {
        // Moves the slot 1 observer to the new value, so its whole-object changes set 0x2.
        updateRegistration(1, userViewModel);
        this.userViewModel = userViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable ViewClickListener clickHandler) {
        // The handler is not observed, so the 0x80 bit and the rebind request are what carry a new
        // value to the click listeners.
        this.clickHandler = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public void setProfileSettingsViewModel(@Nullable ProfileSettingsViewModel profileSettingsViewModel) {
        // Observing the model in slot 4 means that a whole-object change to it re-reads every
        // field.
        updateRegistration(4, profileSettingsViewModel);
        this.profileSettingsViewModel = profileSettingsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are copied and cleared under the lock, so bits set during this pass are
            // kept for the next one.
            this.dirtyFlags = 0;
        }
        ViewClickListener clickHandler = this.clickHandler;
        ObservableString userViewModel = this.userViewModel;
        ProfileSettingsViewModel profileSettingsViewModel = this.profileSettingsViewModel;

        ProfileClickListener profileClickerHandlerApp;
        String profileImageUrl = null;
        String middleName = null;
        String firstName = null;
        String lastName = null;
        // 0x180 is handler 0x80 or full refresh 0x100. With a null handler the views below get a
        // null listener, which removes their click handling.
        if ((dirtyFlags & 0x180) != 0) {
            if (clickHandler != null) {
                profileClickerHandlerApp = this.profileClickListener;
                if (profileClickerHandlerApp == null) {
                    profileClickerHandlerApp = new ProfileClickListener();
                    this.profileClickListener = profileClickerHandlerApp;
                }

                // Re-points the shared instance at the current non-null handler and returns that
                // same instance.
                profileClickerHandlerApp = profileClickerHandlerApp.setHandler(clickHandler);
            } else {
                profileClickerHandlerApp = null;
            }
        } else {
            profileClickerHandlerApp = null;
        }


        // 0x179 is the union of the four read masks below; each mask is full refresh 0x100, plus
        // model 0x10, plus one field bit. For example, an edit to the first name sets only 0x20.
        // Then only 0x130 matches, so only firstName is read and applied. The other three locals
        // stay null, but their setters are skipped under the same masks.
        if ((dirtyFlags & 0x179) != 0) {
            // read profileSettingsViewModel.profileImageUrl
            if ((dirtyFlags & 0x111) != 0) {
                ObservableField<String> profileImageUrlField = profileSettingsViewModel != null ? profileSettingsViewModel.profileImageUrl : null;
                // Re-registering on each pass moves slot 0 onto the current model's field; the
                // slot holds null when the model or field is null.
                updateRegistration(0, profileImageUrlField);

                profileImageUrl = profileImageUrlField != null ? profileImageUrlField.get() : null;
            }
            // read profileSettingsViewModel.middleName
            if ((dirtyFlags & 0x118) != 0) {
                ObservableField<String> middleNameField = profileSettingsViewModel != null ? profileSettingsViewModel.middleName : null;
                updateRegistration(3, middleNameField);

                middleName = middleNameField != null ? middleNameField.get() : null;
            }
            // read profileSettingsViewModel.firstName
            if ((dirtyFlags & 0x130) != 0) {
                ObservableField<String> firstNameField = profileSettingsViewModel != null ? profileSettingsViewModel.firstName : null;
                updateRegistration(5, firstNameField);

                firstName = firstNameField != null ? firstNameField.get() : null;
            }
            // read profileSettingsViewModel.lastName
            if ((dirtyFlags & 0x150) != 0) {
                ObservableField<String> lastNameField = profileSettingsViewModel != null ? profileSettingsViewModel.lastName : null;
                updateRegistration(6, lastNameField);

                lastName = lastNameField != null ? lastNameField.get() : null;
            }
        }

        if ((dirtyFlags & 0x130) != 0) {
            // The library adapter skips the set when the text is unchanged, so a value that the
            // watcher wrote back does not reset the field being edited.
            TextViewBindingAdapter.setText(this.firstField, firstName);
        }
        // The watchers are attached only on a full refresh. Only the after-change callback is
        // given, and it carries the inverse listener that writes edits back.
        if ((dirtyFlags & 0x100) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstField, null, null, null, firstNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondField, null, null, null, lastNameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdField, null, null, null, middleNameWatcher);
        }
        if ((dirtyFlags & 0x180) != 0) {
            // One listener serves the icon, its layout and the save button, and the
            // ViewClickListener receives whichever view was clicked.
            this.firstIcon.setOnClickListener(profileClickerHandlerApp);
            this.firstIconLayout.setOnClickListener(profileClickerHandlerApp);
            this.saveButton.setOnClickListener(profileClickerHandlerApp);
        }
        if ((dirtyFlags & 0x150) != 0) {
            TextViewBindingAdapter.setText(this.secondField, lastName);
        }
        if ((dirtyFlags & 0x118) != 0) {
            TextViewBindingAdapter.setText(this.thirdField, middleName);
        }
        if ((dirtyFlags & 0x111) != 0) {
            // secondIcon shows the profile image; a null URL is passed to the adapter unchanged.
            ImageBindingAdapter.loadImage(this.secondIcon, profileImageUrl);
        }
        // 0x102 is user view model 0x2 or full refresh 0x100.
        if ((dirtyFlags & 0x102) != 0) {
            this.includedBinding.setUserViewModel(userViewModel);
        }
        // Runs the include's pending bindings in the same pass, after its value was set above.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    public static class ProfileClickListener implements View.OnClickListener {

        @Override
        public void onClick(View callbackArg_0) {
            // Forwards the clicked view to the handler last given to setHandler.
            this.handler.onViewClick(callbackArg_0);
        }

        private ViewClickListener handler;

        /**
         * Returning null for a null handler lets the caller clear the views' click listeners,
         * rather than install one that forwards to nothing.
         */
        public ProfileClickListener setHandler(ViewClickListener value) {
            this.handler = value;
            return value == null ? null : this;
        }

    }

}
