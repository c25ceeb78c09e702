/*
 * Binds the maintenance screen layout. The constructor maps the inflated view tree into six slots,
 * passes slots 1 to 5 to ImageLayoutBinding, and keeps slot 0 as the root layout. No variables or
 * observable fields are bound, so the only state is dirtyFlags, guarded by the instance lock.
 * Construction and invalidateAll make it nonzero, and executeBindings clears it, which
 * hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularText;

public class MaintenanceBinding extends ImageLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long dirtyFlags;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each value is a slot index in the mapped bindings array; for example appLogo lands in
        // bindings[2] and is cast to ImageView for the superclass.
        VIEWS_WITH_IDS.put(R.id.imageLayout, 1);
        VIEWS_WITH_IDS.put(R.id.appLogo, 2);
        VIEWS_WITH_IDS.put(R.id.appLogoText, 3);
        VIEWS_WITH_IDS.put(R.id.img_maintenance, 4);
        VIEWS_WITH_IDS.put(R.id.maintenanceText, 5);
    }

    public MaintenanceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at index 0 plus the five id-mapped views; a null INCLUDES means
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private MaintenanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[4]
                , (FontRegularText) bindings[5]
        );
        // Starts with every bit set, then invalidateAll narrows it to the single flag 0x1.
        dirtyFlags = -1;
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Attaches this binding to the root view after its own tag is cleared.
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
            dirtyFlags = 0x1;
        }
        // Schedules executeBindings, which resets the flag to zero.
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
        // nothing is bound in this layout; only the pending state is cleared
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
