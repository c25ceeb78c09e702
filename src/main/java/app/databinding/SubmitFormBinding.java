/*
 * Binds a scrollable form layout that takes no variables and observes nothing. The constructor
 * locates the root RelativeLayout through its tag and the scroll view, parent layout and submit
 * button by id, and executeBindings only clears the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularButton;

public class SubmitFormBinding extends ScrollableFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.parentLayout, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
    }
    // views
    private final RelativeLayout mRootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports work until the constructor's invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public SubmitFormBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root sits in 0 and the three id-mapped views in 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubmitFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, since no observable is bound.
        super(bindingComponent, root, 0
                , (bindings[1] == null) ? null :(NestedScrollView) bindings[1]
                , (bindings[2] == null) ? null :(LinearLayout) bindings[2]
                , (bindings[3] == null) ? null :(FontRegularButton) bindings[3]
        );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever stored here, and executeBindings clears it without touching
            // any view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables the switch has no cases, so every change callback returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, although the value is not stored.
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // nothing is bound here, only the dirty flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
