/*
 * Declares the binding for a form layout of six rows with four checkboxes, three text inputs,
 * labels, a save button, a close button, four shadow views and an included toolbar binding. The
 * constructor hands the component, root and local field count to ViewDataBinding and then stores
 * each view in the field of the same name. Three bindable variables are held: a
 * PasswordChangeViewModel, an ObservableString and a click listener. Each variable has an abstract
 * setter, so the concrete subclass decides which of the many views each one drives and how it
 * rebinds them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.PasswordChangeViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import viewmodel.ViewClickListener;

public abstract class FormBinding extends ViewDataBinding {
  /**
   * The four checkboxes are independent final fields; nothing here groups them or makes their
   * choices exclusive.
   */
  public final AppCompatCheckBox checkBoxFirst;

  public final AppCompatCheckBox checkBoxSecond;

  public final AppCompatCheckBox checkBoxThird;

  public final RelativeLayout rowFirst;

  public final FontMediumButton saveButton;

  /**
   * The three text inputs share a type, FontMediumEditText, so only their field names tell them
   * apart.
   */
  public final FontMediumEditText firstNameInput;

  public final FontMediumEditText lastNameInput;

  public final FontMediumText headerText;

  public final ImageButton closeButton;

  public final FontMediumText labelFirst;

  public final RelativeLayout rowSecond;

  public final FontMediumText labelSecond;

  public final FontMediumEditText inputSecond;

  public final RelativeLayout rowThird;

  public final RelativeLayout rowFourth;

  public final FontMediumText labelThird;

  public final AppCompatCheckBox checkBoxFourth;

  public final RelativeLayout rowFifth;

  public final FontMediumText labelFourth;

  public final FontMediumText labelFifth;

  public final RelativeLayout rowSixth;

  public final FontMediumEditText inputThird;

  /**
   * The shadow views come from the ShadowView library class and are stored like any other view.
   */
  public final ShadowView shadowFirst;

  public final ShadowView shadowSecond;

  public final ShadowView shadowThird;

  public final ShadowView shadowFourth;

  /**
   * Binding of an included layout, so the toolbar's views are reached through it and not through
   * the root view.
   */
  public final ToolbarBinding toolbar;

  /**
   * The subclass reads these three variables when it binds; they stay null until their setters are
   * called.
   */
  protected PasswordChangeViewModel appSettingsViewModel;

  protected ObservableString userViewModel;

  protected ViewClickListener profileViewModel;

  /**
   * The constructor takes its arguments in a fixed order. A subclass must pass them in exactly
   * this order, because several neighbours share a type and a swap would still compile.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBoxFirst, AppCompatCheckBox checkBoxSecond,
      AppCompatCheckBox checkBoxThird, RelativeLayout rowFirst, FontMediumButton saveButton,
      FontMediumEditText firstNameInput, FontMediumEditText lastNameInput,
      FontMediumText headerText, ImageButton closeButton, FontMediumText labelFirst,
      RelativeLayout rowSecond, FontMediumText labelSecond, FontMediumEditText inputSecond,
      RelativeLayout rowThird, RelativeLayout rowFourth, FontMediumText labelThird,
      AppCompatCheckBox checkBoxFourth, RelativeLayout rowFifth, FontMediumText labelFourth,
      FontMediumText labelFifth, RelativeLayout rowSixth, FontMediumEditText inputThird,
      ShadowView shadowFirst, ShadowView shadowSecond, ShadowView shadowThird,
      ShadowView shadowFourth, ToolbarBinding toolbar) {
    // The views are stored only after the superclass has been set up with the root and the local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxThird = checkBoxThird;
    this.rowFirst = rowFirst;
    this.saveButton = saveButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.headerText = headerText;
    this.closeButton = closeButton;
    this.labelFirst = labelFirst;
    this.rowSecond = rowSecond;
    this.labelSecond = labelSecond;
    this.inputSecond = inputSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.labelThird = labelThird;
    this.checkBoxFourth = checkBoxFourth;
    this.rowFifth = rowFifth;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.rowSixth = rowSixth;
    this.inputThird = inputThird;
    this.shadowFirst = shadowFirst;
    this.shadowSecond = shadowSecond;
    this.shadowThird = shadowThird;
    this.shadowFourth = shadowFourth;
    this.toolbar = toolbar;
  }

  /**
   * Each setter is abstract; the concrete subclass registers the variable and schedules a rebind.
   */
  public abstract void setAppSettingsViewModel(PasswordChangeViewModel appSettingsViewModel);

  public abstract void setUserViewModel(ObservableString userViewModel);

  public abstract void setProfileViewModel(ViewClickListener profileViewModel);
}
