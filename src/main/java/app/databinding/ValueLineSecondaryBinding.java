/*
 * Binds a layout made of a root LinearLayout, a text view and a line view that have no binding
 * expressions. It finds the views and hands them to the superclass, and it never observes or
 * writes any data. Its dirty flag only records that the first pass is pending, and that pass just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class ValueLineSecondaryBinding extends IconTextAltBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;

    static {
        // Both child views are located by id into slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.valueText, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }

    public ValueLineSecondaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ValueLineSecondaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange always returning false. The line view
        // in slot 2 comes before the text view in slot 1 in the superclass's argument order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (com.dortato.utils.fonts.FontRegularText) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * After this call hasPendingBindings reports true until executeBindings resets the flag.
     */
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
    /**
     * Returns true for every id and stores nothing, since nothing in this class reads a variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    /**
     * No view is updated; the pass only resets the flag, so hasPendingBindings becomes false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll, because field initializers run
     * after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
