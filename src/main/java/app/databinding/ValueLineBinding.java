/*
 * Binds a layout made of a root linear layout, a value text and a line view, passing the latter
 * two to LabelValueBinding and keeping the root here. No variables are bound and no fields are
 * observed, so each binding pass only resets the dirty flag. The views keep the content the layout
 * gave them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class ValueLineBinding extends LabelValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The value text and the line view are found by id and placed in slots 1 and 2. Slot 0 is the
     * tagged root, which fills the three slots sized in the public constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.valueText, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }
    private final android.widget.LinearLayout rootLayout;

    public ValueLineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ValueLineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the line view first and the value text second, the reverse of their
        // slot order.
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
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Clearing the flag ends the pass; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
