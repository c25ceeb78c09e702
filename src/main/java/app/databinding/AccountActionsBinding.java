/*
 * Declares a data-binding class for a layout that exposes two buttons, a status text, a caption
 * text and the binding of an included toolbar as final fields. It also holds two bindable
 * variables. The constructor only hands the binding component, root view and local field count to
 * ViewDataBinding and then stores the views. Subclasses supply the two setters and decide how the
 * variables reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

public abstract class AccountActionsBinding extends ViewDataBinding {
  public final FontMediumButton primaryButton;

  public final Button secondaryButton;

  public final TextView statusText;

  public final AppCompatTextView captionText;

  /**
   * Binding of an included layout, so the toolbar's own views are reached through this object
   * rather than through the root view.
   */
  public final ToolbarBinding toolbar;

  protected ObservableString userViewModel;

  protected ViewClickListener profileViewModel;

  protected AccountActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumButton primaryButton, Button secondaryButton, TextView statusText,
      AppCompatTextView captionText, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.statusText = statusText;
    this.captionText = captionText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so that the concrete subclass decides which views depend on this variable and when
   * they are refreshed.
   */
  public abstract void setUserViewModel(ObservableString userViewModel);

  public abstract void setProfileViewModel(ViewClickListener profileViewModel);
}
