/*
 * Binds the account settings layout: a RecyclerView of agencies and an included toolbar header.
 * Setting the agency-list view model marks bit 0x4, setting the ObservableString marks 0x2, and
 * invalidateAll marks 0x8. executeBindings takes and clears these bits under the lock. When 0x4 or
 * 0x8 is set it gives the view model's agencyAdapter to the list, and when 0x2 or 0x8 is set it
 * hands the string on to the header. It then runs the header's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import app.recruitment.adapters.AgencyListAdapter;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.AgencyListViewModel;
import com.dortato.sasr.R;

public class AccountSettingsBindingImpl extends AccountSettingsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has three slots: the root at 0, the RecyclerView at 1 and the included
        // header at 2, which setIncludes places inside the root layout.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"layout_custom_header_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_custom_header_toolbar});
        sViewsWithIds = null;
    }
    // One bit per binding that still has to be refreshed
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public AccountSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the three-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[1]
            , (ToolbarBinding) bindings[2]
            );
        this.itemsRecyclerView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the header a child of this binding, so the header's bindings are run from this
        // binding's executeBindings through executeBindingsOn.
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        // Starts with the full-invalidate bit set, so the first pass sets both the list adapter
        // and the header's string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone falls inside both masks tested in
                // executeBindings, so every binding runs again.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, since this binding is what runs it.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves this binding unchanged.
        if (51 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else if (255 == variableId) {
            setAppSettingsViewModel((AgencyListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString UserViewModel) {
        // Observes the new value under local field 1, so a later change to it reaches
        // onChangeAccountViewModel and marks 0x2 again.
        updateRegistration(1, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setAppSettingsViewModel(@Nullable AgencyListViewModel AppSettingsViewModel) {
        updateRegistration(2, AppSettingsViewModel);
        this.appSettingsViewModel = AppSettingsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbarViewModel((ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeAccountViewModel((ObservableString) object, fieldId);
            case 2 :
                return onChangeAppSettingsViewModel((AgencyListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbarViewModel(ToolbarBinding HeaderToolbarViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountViewModel(ObservableString AccountViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingsViewModel(AgencyListViewModel AppSettingsViewModel, int fieldId) {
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
        ObservableString userViewModel = this.userViewModel;
        AgencyListAdapter appSettingsViewModelAgencyAdapter = null;
        AgencyListViewModel appSettingsViewModel = this.appSettingsViewModel;

        // 0xc is 0x4 or 0x8. For example, after only setAppSettingsViewModel the flags are 0x4:
        // this test passes, while 0x4 & 0xa is 0 and the header is left alone. A null view model
        // hands a null adapter to the list.
        if ((dirtyFlags & 0xcL) != 0) {
                if (appSettingsViewModel != null) {
                    appSettingsViewModelAgencyAdapter = appSettingsViewModel.agencyAdapter;
                }

            ImageBindingAdapter.setAdapter(this.itemsRecyclerView, appSettingsViewModelAgencyAdapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBinding.setUserViewModel(userViewModel);
        }
        // Runs after the header's variable is set, so the header binds the new string in the same
        // pass.
        executeBindingsOn(headerBinding);
    }
}
