/*
 * Wraps a layout whose one bound view, labelText, is cast from slot 0 of a one-slot array filled
 * by mapBindings. All state is one dirty-flag long, read and written under the instance lock. The
 * constructor calls invalidateAll, which marks the binding dirty and calls requestRebind.
 * executeBindings then zeroes the flags, so hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

/**
 * This binding has no variables and no observables. It only locates labelText, so executeBindings
 * has nothing to write and just clears the dirty bits.
 */
public class TextItemBindingImpl extends TextItemBinding {

    /**
     * Starts at -1, with all bits set, so hasPendingBindings already reports work before the
     * constructor reaches invalidateAll.
     */
    private long dirtyFlags = -1L;
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Both stay null because the layout includes no other layouts and no view is found by id.
        IncludedLayouts _sIncludes = null;
        SparseIntArray _sViewsWithIds = null;
        includes = _sIncludes;
        viewsWithIds = _sViewsWithIds;
    }

    public TextItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 1 gives mapBindings only slot 0, which the private constructor casts to
        // FontRegularText; a root of another type would throw ClassCastException there.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private TextItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local observable ids, onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (FontRegularText) bindings[0]
        );
        // Clears the view's tag before setRootTag stores this binding on the root.
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, since no bit carries its own meaning here.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but any non-zero value is enough because
                // executeBindings reads no bits.
                dirtyFlags = 0x1L;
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
        synchronized(this) {
            // Zeroing under the same lock as hasPendingBindings means a caller never sees a
            // half-finished pass as pending.
            this.dirtyFlags = 0;
        }
    }
}
