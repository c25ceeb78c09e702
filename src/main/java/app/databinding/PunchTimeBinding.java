/*
 * Binds a row that shows four strings from a PunchViewModel in four text views, on a white or grey
 * background chosen by the model's odd-position flag. setViewModel registers the model in slot 0,
 * sets bit 0x1 and requests a rebind; a whole-object change of the model sets the same bit through
 * onFieldChange. executeBindings takes a snapshot of the bits and, when bit 0x1 or the
 * invalidation bit 0x2 is set, reads every value and applies all five view updates together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.PunchViewModel;
import com.dortato.utils.fonts.FontRegularText;

public class PunchTimeBinding
  extends LayoutTimeOfflinePunchesBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  private long mDirtyFlags;
  private final RelativeLayout mboundView0;
  
  static
  {
    sViewsWithIds.put(R.id.contentLayout, 5);
    sViewsWithIds.put(R.id.payTypeLayout, 6);
    sViewsWithIds.put(R.id.punchTypeLayout, 7);
    sViewsWithIds.put(R.id.punchTimeLayout, 8);
  }
  
  public PunchTimeBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private PunchTimeBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // One registration slot holds only the view model; views at indices 5 to 8 come from
    // sViewsWithIds and are passed up unbound.
    super(paramDataBindingComponent, paramView, 1, (LinearLayout)paramArrayOfObject[5], (FontRegularText)paramArrayOfObject[1], (RelativeLayout)paramArrayOfObject[6], (FontRegularText)paramArrayOfObject[4], (RelativeLayout)paramArrayOfObject[8], (FontRegularText)paramArrayOfObject[3], (FontRegularText)paramArrayOfObject[2], (RelativeLayout)paramArrayOfObject[7]);
    mDirtyFlags = -1L;
    mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    mboundView0.setTag(null);
    labelText.setTag(null);
    valueText.setTag(null);
    statusText.setTag(null);
    timeText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeViewModel(PunchViewModel paramPunchViewModel, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x1;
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
      // 2 is 0x2, inside the 0x3 mask, so the first pass binds every view even while the view
      // model is still null.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Only slot 0 exists, so a change reported for any other slot is ignored.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeViewModel((PunchViewModel)paramObject, paramInt2);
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
    PunchViewModel localPunchViewModel = viewModel;
    long l1 = l & 0x3;
    int i = 0;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    if (l1 != 0L)
    {
      boolean bool = false;
      // With a null view model the strings stay null and bool stays false, so the texts are set to
      // null and the background becomes colorF2Grey.
      if (localPunchViewModel != null)
      {
        bool = localPunchViewModel.isOddPosition();
        str2 = localPunchViewModel.getPunchTimeText();
        str3 = localPunchViewModel.getPunchTimeSuffix();
        str1 = localPunchViewModel.getPayCategoryLabel();
        str4 = localPunchViewModel.getPunchTypeLabel();
      }
      if (l1 != 0L) {
        l |= bool ? 8L : 4L;
      }
      // Example: isOddPosition() returning true gives colorBackgroundWhite, and false gives
      // colorF2Grey.
      i = bool ? R.color.colorBackgroundWhite : R.color.colorF2Grey;
    }
    // All five updates share one mask because every value comes from the same model; there are no
    // per-value bits.
    if ((l & 0x3) != 0L)
    {
      ImageBindingAdapter.setBackgroundColorRes(mboundView0, i);
      TextViewBindingAdapter.setText(labelText, str1);
      TextViewBindingAdapter.setText(valueText, str2);
      TextViewBindingAdapter.setText(statusText, str3);
      TextViewBindingAdapter.setText(timeText, str4);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (189 == variableId) {
          setViewModel((PunchViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(PunchViewModel paramPunchViewModel)
  {
    // Registering slot 0 makes later whole-object changes of the new model come back through
    // onFieldChange as bit 0x1.
    updateRegistration(0, paramPunchViewModel);
    viewModel = paramPunchViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x1;
    }
    notifyPropertyChanged(189);
    super.requestRebind();
  }
}
