/*
 * Declares the view references and three variables for a layout with a spinner, a button and
 * several text views, for a concrete subclass to fill. The constructor stores the eight views in
 * public final fields, and the subclass implements the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ArrayAdapter;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.LanguageViewModel;
import viewmodel.ViewClickListener;

public abstract class FormSpinnerBinding extends ViewDataBinding {

  /**
   * The raw ArrayAdapter type has no element type, so nothing checks at compile time what the
   * adapter holds; nothing in this class reads it.
   */
  protected ArrayAdapter mSpinnerAdapter;
  protected ViewClickListener mEventHandler;
  protected LanguageViewModel mPreferencesViewModel;

  /**
   * Parameters are positional, and this order decides which view each field receives.
   * MyraidFontRegularText and MyraidFontLightText are distinct types, so those two cannot be
   * swapped without a compile error.
   */
  protected FormSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView icon,
      android.widget.RelativeLayout container, com.dortato.utils.fonts.FontRegularText label,
      android.widget.Spinner spinner, com.dortato.utils.fonts.FontRegularButton button, com.dortato.utils.fonts.MyraidFontRegularText regularText,
      android.widget.LinearLayout layout, com.dortato.utils.fonts.MyraidFontLightText lightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.label = label;
    this.spinner = spinner;
    this.button = button;
    this.regularText = regularText;
    this.layout = layout;
    this.lightText = lightText;
  }
  public abstract void setEventHandler(ViewClickListener EventHandler);

  public abstract void setSpinnerAdapter(ArrayAdapter SpinnerAdapter);

  public abstract void setPreferencesViewModel(LanguageViewModel PreferencesViewModel);

  // views
  public final android.widget.ImageView icon;
  public final android.widget.RelativeLayout container;
  public final com.dortato.utils.fonts.FontRegularText label;
  public final android.widget.Spinner spinner;
  public final com.dortato.utils.fonts.FontRegularButton button;
  public final com.dortato.utils.fonts.MyraidFontRegularText regularText;
  public final android.widget.LinearLayout layout;
  public final com.dortato.utils.fonts.MyraidFontLightText lightText;
}
