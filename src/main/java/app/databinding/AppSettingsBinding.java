/*
 * Abstract binding base for a settings row with a toggle switch and two text views. A subclass
 * passes those views to the constructor, which forwards the binding component, root and local
 * field count to ViewDataBinding and keeps each view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dortato.appsettings.viewmodel.NotificationGroupViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class AppSettingsBinding extends ViewDataBinding {
  public final SwitchCompat toggleSwitch;

  public final FontRegularText labelText;

  public final FontMediumText descriptionText;

  protected NotificationGroupViewModel mViewModel;

  protected AppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat toggleSwitch, FontRegularText labelText, FontMediumText descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleSwitch = toggleSwitch;
    this.labelText = labelText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(NotificationGroupViewModel viewModel);
}
