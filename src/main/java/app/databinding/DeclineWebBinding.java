package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import com.dortato.utils.fonts.FontRegularButton;
import viewmodel.ViewClickListener;

/**
 * Binds two buttons, an included back-cardAction and a WebView. The presenter is the click target of
 * both buttons and the cardAction's handler.
 */
public class DeclineWebBinding extends WebButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 and 2 are the buttons found by tag, 3 is the included cardAction,
    // and 4 (the WebView) and 5 (declineLayout) are found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"layout_custom_header_back"}, new int[] {3}, new int[] {R.layout.layout_custom_header_back
        });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.declineLayout, 5);
  }
  // views
  private final RelativeLayout mboundView0;
  // variables
  private OnClickListenerImpl mPresenterViewClick;

  public DeclineWebBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DeclineWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base class's parameter order, not the slot order, so each cast must
    // stay paired with its index.
    super(bindingComponent, root, 1
        , (FontRegularButton) bindings[1]
        , (LinearLayout) bindings[5]
        , (CardActionBinding) bindings[3]
        , (FontRegularButton) bindings[2]
        , (WebView) bindings[4]
        );
    this.firstButton.setTag(null);
    setContainedBinding(this.cardAction);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.secondButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 rebinds everything. Bit 0x1 marks a cardAction change and 0x2 a new presenter.
        mDirtyFlags = 0x4L;
    }
    cardAction.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (cardAction.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onHeaderChanged((CardActionBinding) object, fieldId);
    }
    return false;
  }
  private boolean onHeaderChanged(CardActionBinding Header, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    ViewClickListener presenter = DeclineWebBinding.this.presenter;
    // Mask 0x6: a cardAction change alone (0x1) leaves the listeners and the handler untouched.
    long presenterFlags = dirtyFlags & 0x6L;
    OnClickListenerImpl presenterOnClickListener;
    if (presenterFlags != 0 && presenter != null) {
        // reuse the click listener once created
        OnClickListenerImpl listener = mPresenterViewClick;
        if (listener == null) {
            listener = new OnClickListenerImpl();
            mPresenterViewClick = listener;
        }
        // One shared listener serves both buttons. With a null presenter, setValue yields null and
        // both buttons lose their click listener.
        presenterOnClickListener = listener.setValue(presenter);
    } else {
        presenterOnClickListener = null;
    }
    if (presenterFlags != 0) {
        this.firstButton.setOnClickListener(presenterOnClickListener);
        // The cardAction receives the presenter itself, including null, rather than the wrapped
        // listener.
        this.cardAction.setHandler(presenter);
        this.secondButton.setOnClickListener(presenterOnClickListener);
    }
    // The cardAction's bindings run after its handler is set, in the same pass.
    ViewDataBinding.executeBindingsOn(this.cardAction);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (167 == variableId) {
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
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ViewClickListener value;
    public OnClickListenerImpl setValue(ViewClickListener value) {
        this.value = value;
        // Returns null for a null target, so an attached listener always has a value to call in
        // onClick.
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
  this.value.onViewClick(arg0) ; 
    }
  }
}
