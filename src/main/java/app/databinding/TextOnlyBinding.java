/*
 * Wraps a single FontRegularText in a final field set by the constructor, with no bindable
 * variable, so any text change goes through labelText directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class TextOnlyBinding extends ViewDataBinding {
  @NonNull
  public final FontRegularText labelText;

  protected TextOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
  }
}
