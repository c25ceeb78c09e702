/*
 * Binds a LinearLayout row that holds a FontRegularText value and a divider view, with no
 * variables or expressions. sViewsWithIds gives the two children binding slots 1 and 2. The
 * constructor hands those to the superclass, keeps the root from slot 0, and invalidates so that
 * one rebind is scheduled. executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularText;

public class ViewTextBindingImpl extends ViewTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the constructor's casts: slot 1 is cast to FontRegularText
        // (valueText) and slot 2 to View (lineView), or the casts fail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.valueText, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }
    private final LinearLayout mRootLayout;

    /**
     * -1L sets every bit, and the constructor's invalidateAll then narrows the flags to the single
     * full-pass bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public ViewTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the total slot count: the root in slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (FontRegularText) bindings[1]
            );
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clearing the root's binding tag keeps it from being mapped again.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flag that invalidateAll set.
            mDirtyFlags = 0;
        }
    }
}
