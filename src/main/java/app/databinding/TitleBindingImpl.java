/*
 * Binds a layout whose only view is a FontRegularText title, with no variables or expressions. The
 * constructor maps that one view, marks the binding dirty and asks for a rebind. executeBindings
 * then only clears the dirty flag. setVariable accepts any id, and onFieldChange never reports a
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public class TitleBindingImpl extends TitleBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags;

    public TitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 1 view with no includes or id map, so the lone slot, index 0, is
        // the tagged root that the private constructor casts to FontRegularText.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private TitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FontRegularText) bindings[0]);
        this.dirtyFlags = -1L;
        // Clearing the tag that mapBindings used keeps the title from being mapped again as a
        // binding view.
        this.titleText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag and stands for a full pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // With no expressions, clearing the flag is all a pass does, so hasPendingBindings
            // stays false until the next invalidateAll.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
