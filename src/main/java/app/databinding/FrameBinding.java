/*
 * Wraps a FrameLayout and an embedded card binding, with one ViewClickListener variable supplied
 * through bindMainViewModel after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public abstract class FrameBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; nothing here writes it.
   */
  protected ViewClickListener mMainViewModel;

  @NonNull
  public final FrameLayout container;

  /**
   * Nested binding: the card's views are reached through its fields, not through container.
   */
  @NonNull
  public final CardActionBinding itemBinding;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CardActionBinding itemBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemBinding = itemBinding;
  }

  public abstract void bindMainViewModel(@Nullable ViewClickListener mainViewModel);
}
