/*
 * Implements the binding for a setting row with a switch, keeping the switch, label text and
 * description text in step with a NotificationGroupViewModel. Setting the view model registers it
 * as observed slot 0 and marks it dirty, and later notifications from it set bits in mDirtyFlags
 * through onViewModelChanged. executeBindings snapshots the bits, reads only the values whose bits
 * are set, and pushes them into the views: checked state and text on the switch, and visibility on
 * both text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SwitchSettingBinding extends AppSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public SwitchSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are reserved: the root at index 0 and the three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the view model, which setViewModel registers in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (com.dortato.utils.fonts.FontRegularText) bindings[2]
            , (com.dortato.utils.fonts.FontMediumText) bindings[3]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each tag has served its purpose once mapBindings has located the view, so it is cleared.
        this.mRootLayout.setTag(null);
        this.toggleSwitch.setTag(null);
        this.labelText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Starting dirty means the first pending rebind reads every value even before any view
        // model is set; with none, the switch ends up unchecked with null text and both text views
        // gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh; every mask tested in executeBindings includes
                // it.
                mDirtyFlags = 0x8l;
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
        // Only variable id 54 is recognised; any other id leaves the binding unchanged and returns
        // false.
        if (54 == variableId) {
            setViewModel((com.dortato.appsettings.viewmodel.NotificationGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dortato.appsettings.viewmodel.NotificationGroupViewModel ViewModel) {
        // Slot 0 now observes the new object and stops observing the previous one, so its
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.dortato.appsettings.viewmodel.NotificationGroupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.dortato.appsettings.viewmodel.NotificationGroupViewModel ViewModel, int fieldId) {
        // Field id 0 reports a change to the whole object, so it marks the same bit as replacing
        // the view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == 213) {
            // Id 213 sets 0x2 and, below, id 163 sets 0x4; any other id returns false and causes
            // no rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == 163) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dortato.appsettings.viewmodel.NotificationGroupViewModel viewModel = mViewModel;
        boolean viewModelSelected = false;
        int viewModelSpecialGroupSelectedViewGONEViewVISIBLE = 0;
        boolean viewModelSpecialGroupSelected = false;
        java.lang.String viewModelGroupName = null;

        if ((dirtyFlags & 0xfl) != 0) {


                // Mask 0xb is 0x8 | 0x2 | 0x1, so selected is reread on a full refresh, a new view
                // model, or id 213; a notification for id 163 alone sets only 0x4 and skips this
                // read.
                if ((dirtyFlags & 0xbl) != 0) {
                        if (viewModel != null) {
                            // read viewModel.selected
                            viewModelSelected = viewModel.isSelected();
                        }
                }
                // Mask 0x9 covers only a full refresh and a new view model, so special-group
                // visibility is recomputed only then, never on a single-field notification.
                if ((dirtyFlags & 0x9l) != 0) {
                        if (viewModel != null) {
                            // read viewModel.specialGroupSelected
                            viewModelSpecialGroupSelected = viewModel.isSpecialGroupSelected();
                        }
                    if((dirtyFlags & 0x9l) != 0) {
                        if(viewModelSpecialGroupSelected) {
                                dirtyFlags |= 0x20l;
                        }
                        else {
                                dirtyFlags |= 0x10l;
                        }
                    }


                        // read specialGroupSelected ? View.VISIBLE : View.GONE
                        viewModelSpecialGroupSelectedViewGONEViewVISIBLE = ((viewModelSpecialGroupSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mask 0xd is 0x8 | 0x4 | 0x1, so the group name is reread for id 163 but not for
                // id 213.
                if ((dirtyFlags & 0xdl) != 0) {


                        if (viewModel != null) {
                            // read viewModel.groupName
                            viewModelGroupName = viewModel.getGroupName();
                        }
                }
        }
        if ((dirtyFlags & 0xbl) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelSelected);
        }
        if ((dirtyFlags & 0xdl) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleSwitch, viewModelGroupName);
        }
        if ((dirtyFlags & 0x9l) != 0) {

            // Label and description share one visibility value, so they always show or hide
            // together.
            this.labelText.setVisibility(viewModelSpecialGroupSelectedViewGONEViewVISIBLE);
            this.descriptionText.setVisibility(viewModelSpecialGroupSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
