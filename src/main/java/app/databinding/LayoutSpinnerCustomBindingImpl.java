/*
 * Binds a layout whose root is itself the text view, with no variables and no observed fields. The
 * constructor collects that view through mapBindings, attaches the binding to the root and
 * requests a rebind. executeBindings only clears the dirty flag, so hasPendingBindings is true
 * from construction until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public class LayoutSpinnerCustomBindingImpl
  extends LayoutSpinnerCustomBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private long mDirtyFlags;
  
  public LayoutSpinnerCustomBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Only the root is scanned: one slot, no includes and no id-mapped views, so slot 0 is the
    // root text view itself.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 1, sIncludes, sViewsWithIds));
  }
  
  private LayoutSpinnerCustomBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 0, (FontRegularText)paramArrayOfObject[0]);
    // Starts fully dirty; invalidateAll below then narrows it to the single bit 1, which still
    // counts as pending.
    mDirtyFlags = -1L;
    textView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  
  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      mDirtyFlags = 0L;
    }
  }
}
