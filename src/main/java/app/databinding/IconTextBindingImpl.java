/*
 * Binds a small icon-and-label row. mapBindings collects four views, the constructor creates a
 * ClickHandler with this binding as its callback, and the dirty bits decide what executeBindings
 * writes. Bit 0x1 marks a model change (field id 0), 0x2 property 67 and 0x4 a full invalidate.
 * Any of these bits resets labelText to null, while only 0x4 installs the click listener on the
 * container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import clicks.ClickHandler;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.viewmodel.DocumentBaseViewModel;
import com.dortato.utils.fonts.FontRegularText;

public class IconTextBindingImpl
  extends IconTextBinding
  implements ClickHandler.ClickCallback
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final View.OnClickListener mCallback1;
  private long mDirtyFlags;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activeImage, 2);
    sViewsWithIds.put(R.id.viewPDF, 3);
  }
  
  public IconTextBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 4, sIncludes, sViewsWithIds));
  }
  
  private IconTextBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramDataBindingComponent, paramView, 1, (ImageView)paramArrayOfObject[2], (FontRegularText)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[0], (ImageView)paramArrayOfObject[3]);
    // Every bit is set first; invalidateAll at the end replaces this with 0x4.
    mDirtyFlags = -1L;
    labelText.setTag(null);
    container.setTag(null);
    setRootTag(paramView);
    // Built before invalidateAll so the listener exists when a pass attaches it.
    mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  private boolean onChangeViewModel(DocumentBaseViewModel paramDocumentBaseViewModel, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
        return true;
      }
    }
    if (paramInt == 67)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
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
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    if (paramInt1 != 0) {
      return false;
    }
    // Only slot 0 is handled; the object is not passed on, and onChangeViewModel uses only the
    // field id.
    return onChangeViewModel(null, paramInt2);
  }
  
  /**
   * The body is empty, so a call here changes nothing.
   */
  @Override
  public final void onClick(int paramInt, View paramView) {}
  @Override
  public boolean setVariable(int variableId, Object variable) {
      // Reports success for every id without storing the value.
      boolean variableSet = true;
      return variableSet;
  }

  
  @Override
  protected void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    if ((l & 0x7) != 0L) {
      TextViewBindingAdapter.setText(labelText, null);
    }
    // The listener is set only on a full invalidate, since it does not change after construction.
    if ((l & 0x4) != 0L) {
      container.setOnClickListener(mCallback1);
    }
  }
}
