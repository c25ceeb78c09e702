/*
 * Binds a tabbed profile screen layout made of a pager, back and next image buttons, a next button
 * and an included toolbar layout. Three variables arrive through setVariable or the typed setters.
 * A user observable string is passed on to the toolbar binding, a profile view model supplies the
 * pager's tabs adapter, and a click handler is wrapped in one reusable OnClickListener shared by
 * the three buttons. Each setter or observed change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock, updates only the views
 * whose bits are set, and finishes by running the toolbar binding's own pending work.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.recruitment.adapters.TabPagerAdapter;

public class ProfileTabsBindingImpl extends app.databinding.ProfileTabsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight view slots in total: slot 0, the root, includes the toolbar layout, whose binding
        // is stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_custom_header_toolbar"},
            new int[] {5},
            new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no expressions get the fixed slots 6 and 7, which the
        // constructor casts to the tab layout and the bottom parent.
        sViewsWithIds.put(com.dortato.sasr.R.id.customToolbar, 6);
        sViewsWithIds.put(com.dortato.sasr.R.id.bottom_parent, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private ProfileTabClickListener mAppBeansClickListener;

    /**
     * Maps the inflated hierarchy into an 8-element array once and hands it to the private
     * constructor, which casts each slot to its field type.
     */
    public ProfileTabsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used with updateRegistration: 0 for the header,
        // 1 for the user string and 2 for the profile view model.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.dortato.utils.fonts.FontMediumButton) bindings[3]
            , (app.databinding.ToolbarBinding) bindings[5]
            , (com.dortato.helperclasses.CustomViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backImage.setTag(null);
        this.nextImage.setTag(null);
        this.nextButton.setTag(null);
        // Makes this binding the parent of the included toolbar binding, which executeBindings
        // later drives through executeBindingsOn.
        setContainedBinding(this.includedBinding);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Starts with everything pending, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 replaces the flags rather than ORing into them, and it appears in each mask
                // executeBindings tests (0x14, 0x18, 0x12), so one full invalidate refreshes the
                // adapter, the listeners and the toolbar.
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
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
        // Pending work in the toolbar binding counts too, because executeBindings forwards to it.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that this layout does not use the
        // variable.
        if (43 == variableId) {
            setUserViewModel((com.dortato.account.userviewmodel.ObservableString) variable);
        } else if (44 == variableId) {
            setProfileViewModel((com.dortato.staffing.recruitment.viewmodels.ProfileViewModel) variable);
        } else if (97 == variableId) {
            setClickHandler((viewmodel.ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel) {
        // Observation in slot 1 moves to the new string, so its later changes reach onFieldChange
        // with localFieldId 1.
        updateRegistration(1, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x12, which pushes the value into the toolbar binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setProfileViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.ProfileViewModel ProfileViewModel) {
        // Bit 0x4 feeds mask 0x14, so the pager adapter is read again from the new view model.
        updateRegistration(2, ProfileViewModel);
        this.profileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable viewmodel.ViewClickListener ClickHandler) {
        // The handler is not registered for observation, so only another setter call rewires the
        // click listeners, via bit 0x8.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; a true result means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeUserViewModel((com.dortato.account.userviewmodel.ObservableString) object, fieldId);
            case 2 :
                return onChangeProfileViewModel((com.dortato.staffing.recruitment.viewmodels.ProfileViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding.ToolbarBinding Header, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks the slot dirty; notifications for
        // any other property id return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModel(com.dortato.staffing.recruitment.viewmodels.ProfileViewModel ProfileViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.account.userviewmodel.ObservableString userViewModel = this.userViewModel;
        com.dortato.staffing.recruitment.viewmodels.ProfileViewModel profileViewModel = this.profileViewModel;
        viewmodel.ViewClickListener clickHandler = this.clickHandler;
        TabPagerAdapter profileViewModelGetTabsAdapter = null;
        app.databinding.ProfileTabsBindingImpl.ProfileTabClickListener appBeansClickListener = null;

        // Mask 0x14 is the profile view model bit (0x4) or the full invalidate (0x10). With a null
        // view model the adapter stays null and the pager's adapter is cleared below.
        if ((dirtyFlags & 0x14L) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.getTabsAdapter()
                    profileViewModelGetTabsAdapter = profileViewModel.getTabsAdapter();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // One ProfileTabClickListener is created lazily and reused, and setListener swaps
                // in the current handler. A null handler skips this branch, leaves
                // appBeansClickListener null and so removes the click listeners below.
                if (clickHandler != null) {
                    // read clickHandler::onViewClick
                    appBeansClickListener = (((mAppBeansClickListener == null) ? (mAppBeansClickListener = new app.databinding.ProfileTabsBindingImpl.ProfileTabClickListener()) : mAppBeansClickListener).setListener(clickHandler));
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All three buttons share the one listener, so a tap on any of them calls
            // clickHandler.onViewClick with the tapped view.
            this.backImage.setOnClickListener(appBeansClickListener);
            this.nextImage.setOnClickListener(appBeansClickListener);
            this.nextButton.setOnClickListener(appBeansClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Runs for bit 0x2 or 0x10, and a null string is passed through unchanged.
                this.includedBinding.setUserViewModel(userViewModel);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                this.viewPager.setAdapter(profileViewModelGetTabsAdapter);
        }
        // Runs the toolbar binding's pending updates after its variable was set above.
        executeBindingsOn(includedBinding);
    }
    // Listener Stub Implementations
    public static class ProfileTabClickListener implements android.view.View.OnClickListener{
        private viewmodel.ViewClickListener value;
        public ProfileTabClickListener setListener(viewmodel.ViewClickListener value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener rather than one
            // whose onClick would call through a null value.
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
