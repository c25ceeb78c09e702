/*
 * Binds a notification settings screen: a switch showing whether all notifications are on, a list
 * fed by the settings view model's adapter, and an included toolbar binding that is given a user
 * string. The settings model, the user string and the toolbar are observed in slots 0, 1 and 2.
 * Setters and change events set bits in mDirtyFlags, and executeBindings consumes those bits, then
 * runs the toolbar's own pending bindings. The switch's click listener is a ClickHandler built
 * with this binding as its callback, and onClick forwards the click to the settings model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NotificationSettingsAdapter;
import adapters.ImageBindingAdapter;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.NotificationSettingViewModel;

public class NotificationSettingBinding extends NotificationSettingsBinding implements clicks.ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The includes table has the same size as the bindings array. The root at index 0 includes
        // the toolbar layout, which lands in bindings slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_custom_header_toolbar"},
            new int[] {3},
            new int[] {com.dortato.sasr.R.layout.layout_custom_header_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundLayout;
    // listeners
    private final View.OnClickListener mCallback1;

    public NotificationSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: the root, the switch, the list and the included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotificationSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the count of observed slots: settings model, user string and toolbar.
        super(bindingComponent, root, 3
            , (SwitchCompat) bindings[1]
            , (RecyclerView) bindings[2]
            , (ToolbarBinding) bindings[3]
            );
        this.notificationSwitch.setTag(null);
        this.mboundLayout = (LinearLayout) bindings[0];
        this.mboundLayout.setTag(null);
        this.settingsList.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new clicks.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The toolbar is invalidated too, because hasPendingBindings and executeBindings
                // both take it into account.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts, so this returns true even when this binding's own
        // flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (54 == variableId) {
            setNotificationViewModel((NotificationSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString UserViewModel) {
        // The user string is observed in slot 1, so its changes set 0x2 through
        // onChangeUserViewModel.
        updateRegistration(1, UserViewModel);
        this.mUserViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setNotificationViewModel(@Nullable NotificationSettingViewModel SettingViewModel) {
        updateRegistration(0, SettingViewModel);
        this.mNotificationViewModel = SettingViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSettingViewModel((NotificationSettingViewModel) object, fieldId);
            case 1 :
                return onChangeUserViewModel((ObservableString) object, fieldId);
            case 2 :
                // A change in slot 2 sets 0x4, which no mask in executeBindings tests. Its only
                // effect is a rebind pass that reaches executeBindingsOn(toolbar).
                return onChangeStatusViewModel((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model. Id 15 maps to the isAllEnabled bit 0x8, and id 162 maps to
     * the adapter bit 0x10.
     */
    private boolean onChangeSettingViewModel(NotificationSettingViewModel SettingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusViewModel(ToolbarBinding StatusViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationSettingViewModel settingViewModel = this.mNotificationViewModel;
        ObservableString mUserViewModel = NotificationSettingBinding.this.mUserViewModel;
        boolean settingViewModelIsAllEnabled = false;
        NotificationSettingsAdapter settingViewModelAdapter = null;

        // Example: field id 15 sets 0x8. That bit matches 0x39 and 0x29, so isAllEnabled is read
        // and the switch updated, but it misses 0x31, so the list keeps its adapter.
        if ((dirtyFlags & 0x39L) != 0) {
            // With no model set, the switch falls back to unchecked and the list to a null
            // adapter.
            if ((dirtyFlags & 0x29L) != 0 && settingViewModel != null) {
                // read settingViewModel.isAllEnabled
                settingViewModelIsAllEnabled = settingViewModel.isAllEnabled();
            }
            if ((dirtyFlags & 0x31L) != 0 && settingViewModel != null) {
                // read settingViewModel.adapter
                settingViewModelAdapter = settingViewModel.getAdapter();
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, settingViewModelIsAllEnabled);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is set only on a full invalidate. onClick reads the current model when
            // the click happens, so swapping the model needs no new listener.
            this.notificationSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageBindingAdapter.setRecyclerAdapter(this.settingsList, settingViewModelAdapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The toolbar gets the user string only when that string changed or on a full
            // invalidate.
            this.toolbar.setUserViewModel(mUserViewModel);
        }
        // Runs on every pass, after this binding's own views are updated.
        executeBindingsOn(toolbar);
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        NotificationSettingViewModel mNotificationViewModel = NotificationSettingBinding.this.mNotificationViewModel;

        // mNotificationViewModel != null
        boolean notificationViewModelJavaLangObjectNull = false;

        notificationViewModelJavaLangObjectNull = (mNotificationViewModel) != (null);
        // A click with no model set does nothing.
        if (notificationViewModelJavaLangObjectNull) {
            mNotificationViewModel.onSelectAllClicked(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingViewModel._all
        flag 1 (0x2L): mUserViewModel._all
        flag 2 (0x4L): toolbar._all
        flag 3 (0x8L): settingViewModel.isAllEnabled
        flag 4 (0x10L): settingViewModel.adapter
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
