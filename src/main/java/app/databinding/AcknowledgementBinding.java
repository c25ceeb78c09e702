/*
 * Keeps a message text and a radio group with accept and decline buttons for one layout, and takes
 * an AcknowledgementViewModel through an abstract setter that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.AcknowledgementViewModel;

public abstract class AcknowledgementBinding extends ViewDataBinding {
  public final TextView messageText;

  public final AppCompatRadioButton acceptRadio;

  public final RadioGroup optionsGroup;

  public final AppCompatRadioButton declineRadio;

  protected AcknowledgementViewModel acknowledgementViewModel;

  /**
   * acceptRadio and declineRadio share a type, so a call that swaps their arguments still compiles
   * and leaves each field holding the other button.
   */
  protected AcknowledgementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText, AppCompatRadioButton acceptRadio, RadioGroup optionsGroup,
      AppCompatRadioButton declineRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
    this.acceptRadio = acceptRadio;
    this.optionsGroup = optionsGroup;
    this.declineRadio = declineRadio;
  }

  public abstract void setAcknowledgementViewModel(
      AcknowledgementViewModel acknowledgementViewModel);
}
