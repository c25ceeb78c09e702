/*
 * Concrete binding that shows the view model's certsText in titleText and uses certsVisible to
 * switch dividerOne and dividerTwo. Observable changes and setViewModel set bits in mDirtyFlags
 * and request a rebind; executeBindings consumes the bits and updates only the affected views. The
 * bits are 0x1 for certsVisible, 0x2 for the view model, 0x4 for certsText and 0x8 for a full
 * invalidation. The view model uses local slot 1 but bit 0x2, and certsText uses slot 2 but bit
 * 0x4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public class LayoutReviewCertificatesBindingImpl
  extends LayoutReviewCertificatesBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  
  static
  {
    sViewsWithIds = new SparseIntArray();
    // Id-mapped views take slots 4 to 8. Slots 0 to 3 are tagged views bound by expressions, with
    // slot 0 being the root.
    sViewsWithIds.put(R.id.imageLayout, 4);
    sViewsWithIds.put(R.id.pointedLine, 5);
    sViewsWithIds.put(R.id.certificatesRL, 6);
    sViewsWithIds.put(R.id.documentsText, 7);
    sViewsWithIds.put(R.id.editDetails, 8);
  }
  
  public LayoutReviewCertificatesBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 9 slots in total: four tagged views and five id-mapped ones.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 9, sIncludes, sViewsWithIds));
  }
  
  private LayoutReviewCertificatesBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 3 observable slots: 0 is certsVisible, 1 is the view model and 2 is certsText.
    super(paramDataBindingComponent, paramView, 3, (RelativeLayout)paramArrayOfObject[6], (FontRegularText)paramArrayOfObject[3], (FontMediumText)paramArrayOfObject[7], (ImageButton)paramArrayOfObject[8], (RelativeLayout)paramArrayOfObject[4], (RelativeLayout)paramArrayOfObject[0], (View)paramArrayOfObject[1], (View)paramArrayOfObject[2], (View)paramArrayOfObject[5]);
    // Set after super so every bit reads as pending until invalidateAll replaces it with 0x8.
    mDirtyFlags = -1L;
    titleText.setTag(null);
    footerLayout.setTag(null);
    dividerOne.setTag(null);
    dividerTwo.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeFlag(ObservableBoolean paramObservableBoolean, int paramInt)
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
  
  private boolean onChangeText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x4;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeViewModel(ReviewViewModel paramReviewViewModel, int paramInt)
  {
    if (paramInt == 0)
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
      mDirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeFlag((ObservableBoolean)paramObject, paramInt2);
    case 1: 
      return onChangeViewModel((ReviewViewModel)paramObject, paramInt2);
    case 2: 
      return onChangeText((ObservableField)paramObject, paramInt2);
    default: 
      return false;
    }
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
    // Read once so both blocks below work from the same model.
    ReviewViewModel localReviewViewModel = viewModel;
    String str = null;
    // visibility of dividerOne: visible when the flag is set, otherwise invisible
    int i = 0;
    // visibility of dividerTwo: gone when the flag is set, otherwise visible
    int j = 0;
    if ((l & 0xF) != 0L)
    {
      // 0xB is 0x1|0x2|0x8, so visibility is recomputed when certsVisible, the model or everything
      // changed.
      if ((l & 0xB) != 0L)
      {
        // A missing view model or flag reads as false: dividerOne becomes invisible and dividerTwo
        // visible.
        ObservableBoolean localObservableBoolean = null;
        if (localReviewViewModel != null) {
          localObservableBoolean = localReviewViewModel.certsVisible;
        }
        // Registering null unregisters the old boolean, so a removed model stops driving the
        // dividers.
        updateRegistration(0, localObservableBoolean);
        boolean bool = false;
        if (localObservableBoolean != null) {
          bool = localObservableBoolean.get();
        }
        if ((l & 0xB) != 0L) {
          l |= bool ? 160L : 80L;
        }
        // The two views always switch together, so exactly one of them is shown. dividerOne uses
        // invisible rather than gone, so it keeps its space.
        j = bool ? 8 : 0;
        i = bool ? 0 : 4;
      }
      // 0xE is 0x2|0x4|0x8. A change to certsVisible alone (0x1) skips the text read and leaves
      // titleText untouched.
      if ((l & 0xE) != 0L)
      {
        ObservableField localObservableField = null;
        if (localReviewViewModel != null) {
          localObservableField = localReviewViewModel.certsText;
        }
        updateRegistration(2, localObservableField);
        if (localObservableField != null) {
          str = (String)localObservableField.get();
        }
      }
    }
    if ((l & 0xE) != 0L) {
      TextViewBindingAdapter.setText(titleText, str);
    }
    if ((l & 0xB) != 0L)
    {
      dividerOne.setVisibility(i);
      dividerTwo.setVisibility(j);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (205 == variableId) {
          setViewModel((ReviewViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setViewModel(ReviewViewModel paramReviewViewModel)
  {
    // Re-registering slot 1 drops the previous model's listener before the new model is stored.
    updateRegistration(1, paramReviewViewModel);
    viewModel = paramReviewViewModel;
    synchronized (this)
    {
      // Only 0x2 is set. Both 0xB and 0xE include it, so a new model refreshes the text and both
      // dividers in one pass.
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(205);
    super.requestRebind();
  }
}
