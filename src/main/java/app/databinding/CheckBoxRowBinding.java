/*
 * Binds a checkbox row: a root RelativeLayout with a checkbox and a title text view, all passed to
 * the RegularTextItemBinding superclass. It observes no fields and pushes no values to views. Its
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularText;

public class CheckBoxRowBinding extends RegularTextItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewIds;

    static {
        sIncludes = null;
        sViewIds = new SparseIntArray();
        // Bindings indices are 0 for the root container, 1 for the checkbox and 2 for the title,
        // matching the casts in the private constructor.
        sViewIds.put(R.id.checkBox, 1);
        sViewIds.put(R.id.cbTitle, 2);
    }

    private long mDirtyFlags = -1L;

    public CheckBoxRowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewIds));
    }

    private CheckBoxRowBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to dispatch and returns
        // false.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (FontRegularText) bindings[2]
                , (AppCompatCheckBox) bindings[1]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data here, so resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
