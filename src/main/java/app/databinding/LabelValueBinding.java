/*
 * Holds one divider view and one value text with no bindable variable, so only its constructor
 * fills it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class LabelValueBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final FontRegularText valueText;

  /**
   * dividerView comes before valueText, and both must be non-null views.
   */
  protected LabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, FontRegularText valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.valueText = valueText;
  }
}
