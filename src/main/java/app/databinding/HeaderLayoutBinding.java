/*
 * Binds a header layout whose root LinearLayout includes a toolbar layout, and passes the user
 * view model down to that toolbar's binding. A bit mask records what changed: 0x1 for a change on
 * local field 0, 0x2 for the user model and 0x4 from invalidateAll. Setters and change callbacks
 * set bits and ask for a rebind, and executeBindings takes and clears the mask under the object
 * lock before pushing the model to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.BR;
import com.dortato.sasr.R;

public class HeaderLayoutBinding extends UserHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root, includes one layout, the toolbar, whose binding lands at bindings
        // index 1; the size 2 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_custom_header_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_custom_header_toolbar});
        sViewsWithIds = null;
    }

    /**
     * All bits start set, so a check made before the constructor ends sees pending work;
     * invalidateAll then narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public HeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (ToolbarBinding) bindings[1]
                , (LinearLayout) bindings[0]
        );
        setContainedBinding(this.helperBinding);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so both layouts rebind fully on the next pass.
        helperBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending work for this header.
        if (helperBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderViewModel((ToolbarBinding) object, fieldId);
            case 1:
                return onChangeUserViewModel((ObservableString) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderViewModel(ToolbarBinding HeaderViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserViewModel(ObservableString UserViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setUserViewModel((ObservableString) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserViewModel(@Nullable ObservableString UserViewModel) {
        // Registers the model under local field id 1, so its later changes reach onFieldChange
        // case 1 and set bit 0x2.
        updateRegistration(1, UserViewModel);
        this.userViewModel = UserViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableString userViewModel = this.userViewModel;
        // Mask 0x6 is the user model bit plus the invalidate bit. A mask of 0x1 alone skips the
        // call, while 0x2 or 0x4 pushes the model to the toolbar, even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.helperBinding.setUserViewModel(userViewModel);
        }
        // Runs the toolbar's pending bindings now, in this same pass.
        executeBindingsOn(helperBinding);
    }
}
