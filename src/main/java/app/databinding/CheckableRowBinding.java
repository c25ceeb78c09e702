/*
 * Abstract data-binding base for a row with a checkbox, a label and a layout around them. It
 * declares no variables and no setters, only view references.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class CheckableRowBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final FontRegularText labelText;

  public final RelativeLayout rowLayout;

  /**
   * The three views are stored as given, with nothing checked for null here.
   */
  protected CheckableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, FontRegularText labelText, RelativeLayout rowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelText = labelText;
    this.rowLayout = rowLayout;
  }
}
