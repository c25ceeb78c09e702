/*
 * Concrete data binding for a splash layout. It maps six views into slots, hands them to
 * ButtonCardBinding, and wires one button to a ViewClickListener presenter. Setting the presenter
 * raises a dirty bit and requests a rebind. executeBindings then reads and clears the bits under a
 * lock, wraps the presenter in a reusable click listener, and installs it on the action button.
 * Bit 0x2 means rebind everything and bit 0x1 means a new presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontLightText;
import com.dortato.utils.fonts.FontRegularButton;
import viewmodel.ViewClickListener;

public class SplashLogoBinding extends ButtonCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // This layout has no included layouts.
    sIncludes = null;
    // Slots 2 to 5 are found by id. Slots 0 (the root ConstraintLayout) and 1 (the action button)
    // are found by their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.dortato.sasr.R.id.imageLayout, 2);
    sViewsWithIds.put(com.dortato.sasr.R.id.appLogo, 3);
    sViewsWithIds.put(com.dortato.sasr.R.id.appLogoText, 4);
    sViewsWithIds.put(com.dortato.sasr.R.id.text, 5);
  }
  // variables
  private OnClickListenerImpl mPresenterViewClick;

  public SplashLogoBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // mapBindings fills a six-slot array that the private constructor unpacks by index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private SplashLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because no observable fields are watched, which is why
    // onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (FontRegularButton) bindings[1]
        , (LinearLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (FontLightText) bindings[5]
        );
    // Clears the tags that mapBindings used to locate these views.
    this.actionButton.setTag(null);
    this.cardLayout.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first binding pass installs the listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 97 is accepted; any other id returns false so the caller knows it was not
      // set.
      if (97 == variableId) {
          setPresenter((ViewClickListener) variable);
      } else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setPresenter(ViewClickListener Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        // Example: a presenter set after construction makes flags 0x1, so 0x1 & 0x3 is non-zero
        // and the next pass reinstalls the listener.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    ViewClickListener presenter = SplashLogoBinding.this.presenter;
    // Mask 0x3 covers both the presenter bit and the full-rebind bit.
    long presenterFlags = dirtyFlags & 0x3L;
    OnClickListenerImpl presenterOnClickListener;
    // A null presenter leaves the listener null, so the button's click listener is cleared.
    if (presenterFlags != 0 && presenter != null) {
        // reuse the click listener once created
        OnClickListenerImpl listener = mPresenterViewClick;
        if (listener == null) {
            listener = new OnClickListenerImpl();
            mPresenterViewClick = listener;
        }
        // setValue returns null for a null value and the same instance otherwise, so one listener
        // object is reused across presenters.
        presenterOnClickListener = listener.setValue(presenter);
    } else {
        presenterOnClickListener = null;
    }
    // When neither bit is set the button is left alone, which avoids needless listener swaps.
    if (presenterFlags != 0) {
        this.actionButton.setOnClickListener(presenterOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ViewClickListener value;
    public OnClickListenerImpl setValue(ViewClickListener value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
  // value is non-null here because the listener is attached only when setValue returned this.
  this.value.onViewClick(arg0) ; 
    }
  }
}
