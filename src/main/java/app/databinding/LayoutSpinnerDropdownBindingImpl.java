/*
 * Binds a dropdown row layout that has no variables. The constructor maps three slots, the root
 * LinearLayout at slot 0 and two views found by id, hands the two to the base and schedules a
 * rebind. executeBindings writes nothing to the views and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class LayoutSpinnerDropdownBindingImpl extends LayoutSpinnerDropdownBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;

    static {
        // These views are found by id rather than by binding tag: valueText lands in slot 1 and
        // becomes labelText, and lineView lands in slot 2 and becomes iconView, as the
        // constructor's casts show.
        sViewsWithIds.put(R.id.valueText, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }

    public LayoutSpinnerDropdownBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSpinnerDropdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the constructor but initialised before its body runs, so invalidateAll
     * overwrites this all-ones start value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
