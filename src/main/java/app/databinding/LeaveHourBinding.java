/*
 * Binds a checkable row layout: it finds the row layout, a text view and a check box, passes them
 * to CheckableRowBinding, and binds no data. It observes nothing, so onFieldChange always returns
 * false, and executeBindings only clears the dirty flags that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;

public class LeaveHourBinding extends CheckableRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The text goes to index 1 and the check box to index 2, and the root row layout is index 0,
    // so mapBindings is asked for 3 slots.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.leaveHourText, 1);
    sViewsWithIds.put(R.id.checkedLeaveHour, 2);
  }

  private long mDirtyFlags = -1L;

  public LeaveHourBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LeaveHourBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means the binding keeps no observable slots, which is why onFieldChange never has a
    // field to handle.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (com.dortato.utils.fonts.FontRegularText) bindings[1]
        , (android.widget.RelativeLayout) bindings[0]
    );
    // Only the root's tag is cleared, because the other two views were found by id.
    this.rowLayout.setTag(null);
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
    // There is nothing to write to the views; clearing the flags makes hasPendingBindings return
    // false after the first pass.
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }
}
