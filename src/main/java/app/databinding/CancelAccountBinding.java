/*
 * Binds the cancel-account layout: mapBindings collects the root, two buttons, two id-only text
 * views and an included toolbar binding, and the constructor hands them to AccountActionsBinding.
 * Setters store a variable, set a dirty bit and request a rebind, while observed objects report
 * changes through onFieldChange, which sets the bit for their registration slot. executeBindings
 * then takes and clears the bits under the lock. It wires one shared ClickListener onto both
 * buttons and passes the user view model to the toolbar before running the toolbar's own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.CancelAccountConfirmationModel;
import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontMediumButton;

import viewmodel.ViewClickListener;

public class CancelAccountBinding extends AccountActionsBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private CancelAccountBinding.ClickListener mViewProfileViewOnClickListener;
  /**
   * Bit 0x2 marks the user view model (slot 1), 0x8 the profile listener and 0x10 full
   * invalidation; outside the constructor it is read and written only under synchronized(this).
   */
  private long mDirtyFlags;
  private final ConstraintLayout mboundView0;
  
  static
  {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_custom_header_toolbar"}, new int[] {3}, new int[] {R.layout.layout_custom_header_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleTV, 4);
    sViewsWithIds.put(R.id.filterNameTV, 5);
  }
  
  public CancelAccountBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Six views are mapped: indices 0 to 3 come from the layout's binding tags and the include,
    // and 4 and 5 come from sViewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, sIncludes, sViewsWithIds));
  }
  
  private CancelAccountBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // The 3 is the number of observable registration slots, matching cases 0 to 2 in
    // onFieldChange; the array indices put each mapped view in the parent's field order.
    super(paramDataBindingComponent, paramView, 3, (FontMediumButton)paramArrayOfObject[2], (Button)paramArrayOfObject[1], (TextView)paramArrayOfObject[5], (AppCompatTextView)paramArrayOfObject[4], (ToolbarBinding)paramArrayOfObject[3]);
    mDirtyFlags = -1L;
    primaryButton.setTag(null);
    secondaryButton.setTag(null);
    mboundView0 = ((ConstraintLayout)paramArrayOfObject[0]);
    mboundView0.setTag(null);
    setContainedBinding(toolbar);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeModel(CancelAccountConfirmationModel paramCancelAccountConfirmationModel, int paramInt)
  {
    // Field id 0 means the observed object changed as a whole; any other property id returns
    // false, so no rebind is scheduled.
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
  
  private boolean onChangeSettings(ToolbarBinding paramToolbarBinding, int paramInt)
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
  
  private boolean onChangeViewModel(ObservableString paramObservableString, int paramInt)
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
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return toolbar.hasPendingBindings();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is 0x10, which both masks in executeBindings include, so the next pass rebinds both the
      // button listeners and the toolbar's user view model.
      mDirtyFlags = 16L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    switch (paramInt1)
    {
    case 0: 
      return onChangeModel((CancelAccountConfirmationModel)paramObject, paramInt2);
    case 1: 
      return onChangeViewModel((ObservableString)paramObject, paramInt2);
    case 2: 
      return onChangeSettings((ToolbarBinding)paramObject, paramInt2);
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
      // Copying and clearing the flags inside the lock means a change that arrives during binding
      // sets fresh bits and gets its own later pass.
      l1 = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ObservableString localObservableString = userViewModel;
    ViewClickListener localViewClickListener = profileViewModel;
    // Example: after invalidateAll l1 is 0x10, so 0x12 & 0x10 and 0x18 & 0x10 are both non-zero
    // and both blocks run; after only setUserViewModel l1 is 0x2, so l3 is 0 and the buttons keep
    // their current listener.
    long l2 = 0x12 & l1;
    long l3 = l1 & 0x18;
    CancelAccountBinding.ClickListener localClickListener;
    // A null profile listener leaves localClickListener null, which clears click handling on the
    // buttons instead of wrapping a null target.
    if ((l3 != 0L) && (localViewClickListener != null))
    {
      localClickListener = mViewProfileViewOnClickListener;
      if (localClickListener == null)
      {
        localClickListener = new CancelAccountBinding.ClickListener();
        mViewProfileViewOnClickListener = localClickListener;
      }
      localClickListener = localClickListener.setListener(localViewClickListener);
    }
    else
    {
      localClickListener = null;
    }
    if (l3 != 0L)
    {
      primaryButton.setOnClickListener(localClickListener);
      secondaryButton.setOnClickListener(localClickListener);
    }
    if (l2 != 0L) {
      toolbar.setUserViewModel(localObservableString);
    }
    // Runs after the toolbar's variable is set, so the toolbar applies the new value in this same
    // pass.
    executeBindingsOn(toolbar);
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (97 == variableId) {
          setProfileViewModel((ViewClickListener) variable);
      } else if (51 == variableId) {
          setUserViewModel((ObservableString) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setProfileViewModel(ViewClickListener paramViewClickListener)
  {
    // This variable has no registration slot, so only calling this setter triggers a rebind;
    // changes inside the listener object do not.
    profileViewModel = paramViewClickListener;
    synchronized (this)
    {
      mDirtyFlags |= 0x8;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }
  
  @Override
  public void setUserViewModel(ObservableString paramObservableString)
  {
    updateRegistration(1, paramObservableString);
    userViewModel = paramObservableString;
    synchronized (this)
    {
      mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  
  public static class ClickListener
    implements View.OnClickListener
  {
    private ViewClickListener listener;
    
    /**
     * Returns null for a null target, so the caller passes null to setOnClickListener rather than
     * a wrapper with nothing to call.
     */
    public CancelAccountBinding.ClickListener setListener(ViewClickListener paramViewClickListener)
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
