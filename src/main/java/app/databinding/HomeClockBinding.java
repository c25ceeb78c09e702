/*
 * Binds a layout containing a TextClock, logo and avatar images, an info row and several text
 * views. A HomeViewModel supplies six ObservableField<String> values for the texts and the avatar
 * image. setViewModel and setListener store their variable, set a dirty bit and request a rebind;
 * each observable field and the view model hold a registration slot, and a change there sets bit 1
 * << slot through onFieldChange. executeBindings takes a snapshot of the bits, re-registers and
 * reads only the fields whose bits (or the view-model or full-invalidation bits) are set, and
 * pushes their values into the matching views. It also wires one shared click wrapper onto the
 * logo and the info row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ImageBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public class HomeClockBinding
  extends HomeDrawerBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Created on the first bind that has a non-null listener and reused afterwards, so the logo and
   * the info row keep the same wrapper across rebinds.
   */
  private HomeClockBinding.ClickListener mViewHandlerLOgoViewClassAndroidViewViewOnClickListener;
  /**
   * Bits 0x1 to 0x20 mark a change in observable slots 0 to 5, 0x40 the view model, 0x80 the click
   * listener and 0x100 full invalidation.
   */
  private long mDirtyFlags;
  private final RelativeLayout mboundView0;
  
  static
  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemImageLayout, 9);
    sViewsWithIds.put(R.id.clockLayout, 10);
    sViewsWithIds.put(R.id.timeTextView, 11);
  }
  
  public HomeClockBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 12, sIncludes, sViewsWithIds));
  }
  
  private HomeClockBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 7 is the number of registration slots: six string fields plus the view model, the cases 0 to
    // 6 of onFieldChange. Views at indices 9 to 11 come from sViewsWithIds and are only passed up,
    // not bound.
    super(paramDataBindingComponent, paramView, 7, (FontMediumText)paramArrayOfObject[8], (RelativeLayout)paramArrayOfObject[10], (ImageView)paramArrayOfObject[2], (FontMediumText)paramArrayOfObject[7], (FrameLayout)paramArrayOfObject[9], (FontRegularText)paramArrayOfObject[4], (ImageView)paramArrayOfObject[1], (LinearLayout)paramArrayOfObject[3], (TextClock)paramArrayOfObject[11], (FontRegularText)paramArrayOfObject[6], (FontRegularText)paramArrayOfObject[5]);
    mDirtyFlags = -1L;
    titleText.setTag(null);
    logoImage.setTag(null);
    subtitleText.setTag(null);
    descriptionText.setTag(null);
    mboundView0 = ((RelativeLayout)paramArrayOfObject[0]);
    mboundView0.setTag(null);
    avatarImage.setTag(null);
    infoLayout.setTag(null);
    nameText.setTag(null);
    roleText.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Slot 5 handler: a whole-object change (field id 0) sets bit 0x20, so executeBindings re-reads
   * phoneField and updates subtitleText.
   */
  private boolean onChangeDateText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x20;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeNameText(ObservableField<String> paramObservableField, int paramInt)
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
  
  private boolean onChangeStatusText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x10;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeSubtitleText(ObservableField<String> paramObservableField, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x8;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeTimeText(ObservableField<String> paramObservableField, int paramInt)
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
  
  private boolean onChangeTitleText(ObservableField<String> paramObservableField, int paramInt)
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
  
  private boolean onChangeViewModel(HomeViewModel paramHomeViewModel, int paramInt)
  {
    if (paramInt == 0)
    {
      synchronized (this)
      {
        mDirtyFlags |= 0x40;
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
      // There are no included bindings here (sIncludes is null), so only this binding's own bits
      // count.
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
      // 256 is 0x100, which is in every mask executeBindings tests (0x180, 0x17F and each
      // per-field mask), so everything is rebound.
      mDirtyFlags = 256L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeNameText((ObservableField)paramObject, paramInt2);
    case 1: 
      return onChangeTitleText((ObservableField)paramObject, paramInt2);
    case 2: 
      return onChangeTimeText((ObservableField)paramObject, paramInt2);
    case 3: 
      return onChangeSubtitleText((ObservableField)paramObject, paramInt2);
    case 4: 
      return onChangeStatusText((ObservableField)paramObject, paramInt2);
    case 5: 
      return onChangeDateText((ObservableField)paramObject, paramInt2);
    case 6: 
      return onChangeViewModel((HomeViewModel)paramObject, paramInt2);
    default: 
      return false;
    }
  }
  
  @Override
  protected void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Copying and clearing the flags under the lock lets changes that arrive during this pass
      // set new bits for the next one.
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ViewClickListener localViewClickListener = listener;
    HomeViewModel localHomeViewModel = viewModel;
    // The listener block runs only on a new listener (0x80) or full invalidation (0x100); a field
    // or view-model change leaves the click wiring alone.
    long l2 = 0x180 & l1;
    HomeClockBinding.ClickListener localClickListener;
    if ((l2 != 0L) && (localViewClickListener != null))
    {
      localClickListener = mViewHandlerLOgoViewClassAndroidViewViewOnClickListener;
      if (localClickListener == null)
      {
        localClickListener = new HomeClockBinding.ClickListener();
        mViewHandlerLOgoViewClassAndroidViewViewOnClickListener = localClickListener;
      }
      localClickListener = localClickListener.setListener(localViewClickListener);
    }
    else
    {
      localClickListener = null;
    }
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    String str6 = null;
    // 0x17F covers slots 0 to 5, the view model and full invalidation, which is everything except
    // a listener-only change; in that case the strings stay null, but none of the guarded setters
    // below run either.
    if ((l1 & 0x17F) != 0L)
    {
      // Example: a change in slot 0 gives l1 = 0x1; 0x1 & 0x141 is non-zero, so statusField is
      // re-read, while 0x1 masked with 0x142 through 0x160 is zero, so the other five fields and
      // their views are not touched.
      if ((l1 & 0x141) != 0L)
      {
        ObservableField localObservableField = null;
        if (localHomeViewModel != null) {
          localObservableField = localHomeViewModel.statusField;
        }
        // Re-registering on each read moves observation to the field of the current view model, or
        // to none when the model or field is null, so a replaced model stops reporting through its
        // old fields.
        updateRegistration(0, localObservableField);
        if (localObservableField != null) {
          str1 = (String)localObservableField.get();
        }
      }
      if ((l1 & 0x142) != 0L)
      {
        ObservableField localObservableField = null;
        if (localHomeViewModel != null) {
          localObservableField = localHomeViewModel.versionField;
        }
        updateRegistration(1, localObservableField);
        if (localObservableField != null) {
          str2 = (String)localObservableField.get();
        }
      }
      if ((l1 & 0x144) != 0L)
      {
        ObservableField localObservableField = null;
        if (localHomeViewModel != null) {
          localObservableField = localHomeViewModel.subtitleField;
        }
        updateRegistration(2, localObservableField);
        if (localObservableField != null) {
          str3 = (String)localObservableField.get();
        }
      }
      if ((l1 & 0x148) != 0L)
      {
        ObservableField localObservableField = null;
        if (localHomeViewModel != null) {
          localObservableField = localHomeViewModel.nameField;
        }
        updateRegistration(3, localObservableField);
        if (localObservableField != null) {
          str4 = (String)localObservableField.get();
        }
      }
      if ((l1 & 0x150) != 0L)
      {
        ObservableField localObservableField = null;
        if (localHomeViewModel != null) {
          localObservableField = localHomeViewModel.emailField;
        }
        updateRegistration(4, localObservableField);
        if (localObservableField != null) {
          str5 = (String)localObservableField.get();
        }
      }
      if ((l1 & 0x160) != 0L)
      {
        ObservableField localObservableField = null;
        if (localHomeViewModel != null) {
          localObservableField = localHomeViewModel.phoneField;
        }
        updateRegistration(5, localObservableField);
        if (localObservableField != null) {
          str6 = (String)localObservableField.get();
        }
      }
    }
    // When the view model or a field is null, the matching string stays null and null is passed to
    // the view.
    if ((l1 & 0x144) != 0L) {
      TextViewBindingAdapter.setText(titleText, str3);
    }
    if (l2 != 0L)
    {
      logoImage.setOnClickListener(localClickListener);
      infoLayout.setOnClickListener(localClickListener);
    }
    if ((l1 & 0x160) != 0L) {
      TextViewBindingAdapter.setText(subtitleText, str6);
    }
    if ((l1 & 0x150) != 0L) {
      TextViewBindingAdapter.setText(descriptionText, str5);
    }
    if ((l1 & 0x141) != 0L) {
      // Slot 0's string is passed to ImageBindingAdapter.loadImage for avatarImage instead of
      // being set as text.
      ImageBindingAdapter.loadImage(avatarImage, str1);
    }
    if ((l1 & 0x142) != 0L) {
      TextViewBindingAdapter.setText(nameText, str2);
    }
    if ((l1 & 0x148) != 0L) {
      TextViewBindingAdapter.setText(roleText, str4);
    }
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (97 == variableId) {
          setListener((ViewClickListener) variable);
      } else if (116 == variableId) {
          setViewModel((HomeViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setListener(ViewClickListener paramViewClickListener)
  {
    listener = paramViewClickListener;
    synchronized (this)
    {
      mDirtyFlags |= 0x80;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  
  @Override
  public void setViewModel(HomeViewModel paramHomeViewModel)
  {
    // Slot 6 makes a whole-object change of the view model arrive as bit 0x40, which is in every
    // per-field mask, so all six fields are re-read and re-registered.
    updateRegistration(6, paramHomeViewModel);
    viewModel = paramHomeViewModel;
    synchronized (this)
    {
      mDirtyFlags |= 0x40;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }
  
  public static class ClickListener
    implements View.OnClickListener
  {
    private ViewClickListener listener;
    
    /**
     * Returns null for a null target, so the caller passes null to setOnClickListener instead of a
     * wrapper with nothing to call.
     */
    public HomeClockBinding.ClickListener setListener(ViewClickListener paramViewClickListener)
    {
      listener = paramViewClickListener;
      if (paramViewClickListener == null) {
        return null;
      }
      return this;
    }
    
    @Override
    public void onClick(View paramView)
    {
      listener.onViewClick(paramView);
    }
  }
}
