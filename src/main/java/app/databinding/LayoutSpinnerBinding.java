/*
 * Abstract binding that exposes one view, label, which the subclass constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

/**
 * Exposes one view, label, and declares no bindable variable.
 */
public abstract class LayoutSpinnerBinding extends ViewDataBinding {
  public final FontMediumText label;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding to size its observable slots.
   */
  protected LayoutSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
