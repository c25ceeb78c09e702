/*
 * Declares the typed view fields and the two bound variables for the basic-info layout. A subclass
 * finds the views, passes them to the constructor in a fixed order and reads the variables while
 * binding. The view fields are final and set once, so callers reach views through this object
 * without lookups.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.BasicInfoModel;
import viewmodel.ViewClickListener;

public abstract class FragmentBasicInfoRightBinding extends ViewDataBinding {

  /**
   * Read by the subclass at bind time and on every click or switch callback; while it is null
   * those callbacks do nothing.
   */
  protected BasicInfoModel mBasicInfoModel;
  /**
   * Receives the saveButton click through the subclass's listener wrapper; while it is null that
   * button gets no listener.
   */
  protected ViewClickListener mEventHandler;

  /**
   * Parameters come in the same order as the fields below. The subclass's casts of its bindings
   * array must follow this order, because views of the same type, such as the several
   * FontRegularButton ones, would be swapped silently if two were passed in the wrong place.
   */
  protected FragmentBasicInfoRightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dortato.utils.fonts.FontRegularText firstLabel,
      com.dortato.utils.fonts.FontRegularText secondLabel,
      android.widget.RelativeLayout container, android.widget.LinearLayout buttonRow,
      com.dortato.utils.fonts.FontRegularButton firstButton, com.dortato.utils.fonts.FontRegularButton secondButton, com.dortato.utils.fonts.FontRegularButton thirdButton,
      com.dortato.utils.fonts.FontMediumText title, android.widget.RelativeLayout firstContainer,
      android.widget.RelativeLayout secondContainer,
      com.dortato.utils.fonts.FontRegularButton fourthButton, android.widget.RadioButton firstRadio, android.widget.RadioGroup radioGroup,
      android.widget.RadioButton secondRadio, android.widget.RadioButton thirdRadio,
      androidx.recyclerview.widget.RecyclerView list, android.widget.RelativeLayout thirdContainer,
      android.widget.RelativeLayout fourthContainer, com.dortato.utils.fonts.FontRegularText hint,
      View divider, androidx.appcompat.widget.SwitchCompat firstSwitch,
      androidx.appcompat.widget.SwitchCompat secondSwitch,
      androidx.appcompat.widget.SwitchCompat thirdSwitch,
      android.widget.LinearLayout switchRow, com.dortato.utils.fonts.FontRegularText note,
      com.dortato.utils.fonts.FontMediumButton saveButton, com.dortato.utils.fonts.FontRegularButton fifthButton,
      com.dortato.utils.fonts.FontRegularText footer) {
    // _localFieldCount tells the base class how many observables may be registered; the subclass
    // numbers them from 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.container = container;
    this.buttonRow = buttonRow;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.title = title;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.fourthButton = fourthButton;
    this.firstRadio = firstRadio;
    this.radioGroup = radioGroup;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.list = list;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.hint = hint;
    this.divider = divider;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.thirdSwitch = thirdSwitch;
    this.switchRow = switchRow;
    this.note = note;
    this.saveButton = saveButton;
    this.fifthButton = fifthButton;
    this.footer = footer;
  }

  // views
  public final com.dortato.utils.fonts.FontRegularText firstLabel;
  public final com.dortato.utils.fonts.FontRegularText secondLabel;
  public final android.widget.RelativeLayout container;
  public final android.widget.LinearLayout buttonRow;
  public final com.dortato.utils.fonts.FontRegularButton firstButton;
  public final com.dortato.utils.fonts.FontRegularButton secondButton;
  public final com.dortato.utils.fonts.FontRegularButton thirdButton;
  public final com.dortato.utils.fonts.FontMediumText title;
  public final android.widget.RelativeLayout firstContainer;
  public final android.widget.RelativeLayout secondContainer;
  public final com.dortato.utils.fonts.FontRegularButton fourthButton;
  public final android.widget.RadioButton firstRadio;
  public final android.widget.RadioGroup radioGroup;
  public final android.widget.RadioButton secondRadio;
  public final android.widget.RadioButton thirdRadio;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final android.widget.RelativeLayout thirdContainer;
  public final android.widget.RelativeLayout fourthContainer;
  public final com.dortato.utils.fonts.FontRegularText hint;
  public final View divider;
  public final androidx.appcompat.widget.SwitchCompat firstSwitch;
  public final androidx.appcompat.widget.SwitchCompat secondSwitch;
  public final androidx.appcompat.widget.SwitchCompat thirdSwitch;
  public final android.widget.LinearLayout switchRow;
  public final com.dortato.utils.fonts.FontRegularText note;
  /**
   * saveButton is the one view wired to mEventHandler rather than to the model.
   */
  public final com.dortato.utils.fonts.FontMediumButton saveButton;
  public final com.dortato.utils.fonts.FontRegularButton fifthButton;
  public final com.dortato.utils.fonts.FontRegularText footer;
}
