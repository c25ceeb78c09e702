/*
 * Abstract binding for a label layout. The constructor passes the component, root and
 * observed-field count to the base class and keeps the text view and its container in public final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class RegularLabelBinding extends ViewDataBinding {
  public final FontRegularText labelText;

  public final LinearLayout container;

  protected RegularLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText labelText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.container = container;
  }
}
