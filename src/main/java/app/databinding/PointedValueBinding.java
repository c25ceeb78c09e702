/*
 * Binds a layout that has no variables and no observables: it only locates its views once, and
 * each rebind just clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

public class PointedValueBinding extends TextDividersBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the root RelativeLayout, found by its tag.
        sViewsWithIds.put(com.dortato.sasr.R.id.pointed, 1);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointedGrey, 2);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointValue, 3);
        sViewsWithIds.put(com.dortato.sasr.R.id.pointedLine, 4);
    }
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;
    public PointedValueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PointedValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, so nothing is ever registered for change callbacks.
        super(bindingComponent, root, 0
            , (FontMediumText) bindings[3]
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        // The root layout is stored in this class, since the superclass constructor is not passed
        // it.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // There are no values to apply; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
