/*
 * Declares a binding with a container holding a label, a value text and edit and save buttons. The
 * constructor stores these views after passing the component, root and local field count to
 * ViewDataBinding. A click-listener variable, set through the abstract setter, is left for the
 * subclass to wire to the buttons.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class EditableFieldBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final FontRegularText valueText;

  public final ImageButton editButton;

  public final ImageButton saveButton;

  public final FontRegularText labelText;

  protected ViewClickListener profileViewModel;

  protected EditableFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FontRegularText valueText, ImageButton editButton,
      ImageButton saveButton, FontRegularText labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueText = valueText;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.labelText = labelText;
  }

  public abstract void setProfileViewModel(ViewClickListener profileViewModel);
}
