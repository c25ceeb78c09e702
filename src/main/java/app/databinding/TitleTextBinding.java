/*
 * Binds a layout whose single view, the root label, has no expressions. The binding observes
 * nothing and stores no variable, and a binding pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

public class TitleTextBinding extends LayoutSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIdsMap = null;

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to the single bit
     * 0x1.
     */
    private long dirtyFlags = -1;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, the root itself, which becomes label; viewIdsMap is
        // null because no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdsMap));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // 0 observable slots are passed, since no field is ever registered for change tracking.
        super(bindingComponent, root, 0
                , (FontMediumText) objects[0]

        );
        this.label.setTag(null);
        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no change notification ever schedules a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // Only clears the pending flag; nothing is written to label.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
