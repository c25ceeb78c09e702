/*
 * Declares a binding that exposes a leading icon, a label, their container and a trailing icon as
 * final fields. It has no bindable variables, and the constructor only stores the views after the
 * superclass call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class IconTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final FontRegularText labelText;

  public final RelativeLayout container;

  public final ImageView trailingIcon;

  protected IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, FontRegularText labelText, RelativeLayout container,
      ImageView trailingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.container = container;
    this.trailingIcon = trailingIcon;
  }
}
