/*
 * Concrete data binding for a page with an included back header and a WebView. It passes the
 * presenter to the header's handler and runs the header's bindings in the same pass. Dirty bits
 * are 0x4 for a full rebind, 0x2 for a new presenter and 0x1 for a header change, and they are
 * read and cleared under a lock in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.sasr.R;
import viewmodel.ViewClickListener;

public class WebPageBinding extends ActivityEdocumentsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 is the included header layout and 2 is the WebView, which is
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"layout_custom_header_back"}, new int[] {1}, new int[] {R.layout.layout_custom_header_back
        });
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.webView, 2);
  }

  // views
  private final RelativeLayout mboundView0;

  public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves field 0 for the header binding, which onFieldChange watches.
    super(bindingComponent, root, 1
        , (CardActionBinding) bindings[1]
        , (WebView) bindings[2]
        );
    // Registers the header as a child binding, so its changes arrive through onFieldChange with
    // local id 0.
    setContainedBinding(this.header);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so a full rebind also refreshes the included layout.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the header counts too, so this binding reports pending until both are clean.
    if (header.hasPendingBindings()) {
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
            // Setting 0x1 here makes the return true, but on its own it does not reset the
            // handler, because of the 0x6 mask below.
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
    ViewClickListener presenter = WebPageBinding.this.presenter;
    // Example: a presenter change gives 0x2, and 0x2 & 0x6 is non-zero, so the handler is set. A
    // header-only change gives 0x1, and 0x1 & 0x6 is 0, so the handler is skipped. A null
    // presenter is passed straight through to the header.
    if ((dirtyFlags & 0x6L) != 0) {
        this.header.setHandler(presenter);
    }
    // Runs on every pass, after the handler is set, so the header binds with the current
    // presenter.
    ViewDataBinding.executeBindingsOn(this.header);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Only variable id 167 is accepted; any other id returns false.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
