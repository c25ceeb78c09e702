/*
 * Abstract binding for a header with a divider, an icon and left and right areas, each kept in a
 * public final field after the base class is set up. The flags view model arrives only through the
 * abstract setViewModel, so a subclass decides what it drives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.ObservableFlags;

public abstract class SimpleHeaderBinding extends ViewDataBinding {
  public final View divider;

  public final ImageView iconView;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  protected ObservableFlags viewModel;

  protected SimpleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView iconView, RelativeLayout leftLayout, RelativeLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.iconView = iconView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setViewModel(@Nullable ObservableFlags viewModel);
}
