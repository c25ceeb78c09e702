/*
 * Abstract data binding for a month/year spinner layout that exposes only its label text, set once
 * by a subclass constructor, with no view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

public abstract class LayoutMonthYearSpinnerBinding extends ViewDataBinding {
  public final FontMediumText labelText;

  protected LayoutMonthYearSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
