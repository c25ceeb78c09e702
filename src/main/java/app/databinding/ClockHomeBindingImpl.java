/*
 * Binds the clock home layout by putting a clock view model's list adapter into the recycler view
 * and handing a user view model down to the included toolbar binding. Setters and observed-field
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, then updates just the views whose
 * masks match. invalidateAll, hasPendingBindings and executeBindings each also pass through to the
 * included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ImageBindingAdapter;
import adapters.ClockStatus;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.sasr.R;
import com.dortato.timeclock.main.viewmodel.ClockHomeViewModel;

public class ClockHomeBindingImpl extends ClockHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The toolbar layout is included inside root index 0 and is mapped to bindings[2] of the
    // three-entry array.
    sIncludes.setIncludes(0, new String[] {"layout_custom_header_toolbar_without_switch"}, new int[] {2}, new int[] {R.layout.layout_custom_header_toolbar_without_switch
        });
    sViewsWithIds = null;
  }

  // views
  private final RelativeLayout mboundView0;

  public ClockHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ClockHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 3 observed local fields: slot 0 is the toolbar binding, 1 the user view model and 2
    // the clock view model, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (RecyclerView) bindings[1]
        , (UserToolbarBinding) bindings[2]
        );
    this.recyclerView.setTag(null);
    setContainedBinding(this.emptyState);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts from the full-rebind bit, so the first pass sets both the adapter and the toolbar's
    // user view model.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-rebind bit, and it is part of both masks in executeBindings (0x34 and
        // 0x22), so every bound view is refreshed.
        mDirtyFlags = 0x20L;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work inside the included toolbar also counts, because executeBindings flushes it.
    if (emptyState.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEmptyStateChanged((UserToolbarBinding) object, fieldId);
      case 1 :
        return onUserViewModel((ObservableString) object, fieldId);
      case 2 :
        return onClockHomeViewModel((ClockHomeViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onEmptyStateChanged(UserToolbarBinding EmptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onUserViewModel(ObservableString UserViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onClockHomeViewModel(ClockHomeViewModel ClockHomeViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
      // Property id 9 sets 0x10, which only the adapter mask 0x34 covers. Any property id other
      // than 0 or 9 returns false, and no rebind follows.
      case 9: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock. A change that arrives while the views are being
        // updated sets fresh bits for the next pass instead of being wiped.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ObservableString userViewModel = ClockHomeBindingImpl.this.userViewModel;
    ClockHomeViewModel clockHomeViewModel = ClockHomeBindingImpl.this.clockHomeViewModel;
    ClockStatus clockHomeViewModelAdapter = null;
    // 0x34 is the full rebind (0x20), property 9 (0x10) or a new view model (0x4). With a null
    // view model the adapter stays null and is still handed to setAdapter.
    if ((dirtyFlags & 0x34L) != 0) {
        if (clockHomeViewModel != null) {
            clockHomeViewModelAdapter = clockHomeViewModel.getAdapter();
        }
    }
    if ((dirtyFlags & 0x34L) != 0) {
        ImageBindingAdapter.setAdapter(this.recyclerView, clockHomeViewModelAdapter);
    }
    // 0x22 is the full rebind or a new user view model.
    if ((dirtyFlags & 0x22L) != 0) {
        this.emptyState.setUserViewModel(userViewModel);
    }
    // Runs the included binding's own pending work on every pass, whatever this binding's bits
    // are.
    ViewDataBinding.executeBindingsOn(this.emptyState);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (50 == variableId) {
          setUserViewModel((ObservableString) variable);
      } else if (36 == variableId) {
          setClockHomeViewModel((ClockHomeViewModel) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setUserViewModel(ObservableString UserViewModel) {
    // Registering in slot 1 makes later changes to the observable come back through
    // onUserViewModel.
    updateRegistration(1, UserViewModel);
    this.userViewModel = UserViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setClockHomeViewModel(ClockHomeViewModel ClockHomeViewModel) {
    // Registering in slot 2 routes the view model's own property notifications to
    // onClockHomeViewModel.
    updateRegistration(2, ClockHomeViewModel);
    this.clockHomeViewModel = ClockHomeViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
