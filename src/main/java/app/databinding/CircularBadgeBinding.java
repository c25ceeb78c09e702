/*
 * Declares a binding that exposes an icon, a circular text badge, its container and a label as
 * final fields. It has no bindable variables, and the constructor only passes the binding
 * arguments to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.CircularTextView;
import com.dortato.utils.fonts.FontMediumText;

public abstract class CircularBadgeBinding extends ViewDataBinding {
  public final ImageView icon;

  /**
   * CircularTextView is an app view type, not a framework widget.
   */
  public final CircularTextView badge;

  public final RelativeLayout container;

  public final FontMediumText labelText;

  protected CircularBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CircularTextView badge, RelativeLayout container, FontMediumText labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.badge = badge;
    this.container = container;
    this.labelText = labelText;
  }
}
