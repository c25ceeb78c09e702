/*
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * stores forty views in final fields in the order they arrive. Two variables, a ViewClickListener
 * and a PreferencesViewModel, sit in protected fields and change only through abstract setters
 * that a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.loopeer.shadow.ShadowView;
import com.dortato.staffing.recruitment.viewmodels.PreferencesViewModel;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.spinner.CustomSpinner;

import viewmodel.ViewClickListener;

/**
 * Gives typed access to the preferences form: name and notes inputs, two text inputs,
 * chips and toggles, a searchable list, and rate, hours, minutes and amount fields.
 */
public abstract class PreferencesBinding extends ViewDataBinding {
  public final FontRegularText labelText;

  public final FontMediumEditText nameEditText;

  public final FontMediumText titleText;

  public final RelativeLayout spinnerContainer;

  /**
   * shadowCard and searchShadow are both ShadowView, so their arguments must stay in order.
   */
  public final ShadowView shadowCard;

  /**
   * Typed FontRegularEditText, the same as notesEditText and typeSpinner, so these three can trade
   * places in the call without a compile error.
   */
  public final FontRegularEditText regionSpinner;

  public final FontMediumText regionLabel;

  public final LinearLayout spinnerLayout;

  public final FontRegularEditText notesEditText;

  /**
   * Comes straight after notesEditText in the constructor and shares its type, the closest pair of
   * interchangeable inputs.
   */
  public final FontRegularEditText typeSpinner;

  public final FontMediumText typeLabel;

  /**
   * divider1 to divider6 are plain Views, told apart only by argument order.
   */
  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final View divider4;

  public final View divider5;

  public final View divider6;

  public final FontRegularText helperText;

  public final LinearLayout chipsLayout;

  public final FontMediumText chipsTitle;

  public final LinearLayout toggleLayout;

  public final RelativeLayout saveLayout;

  /**
   * saveText, cancelText and resetText are three adjacent FontRegularText arguments; swapping any
   * two wires the wrong text to each name.
   */
  public final FontRegularText saveText;

  public final FontRegularText cancelText;

  public final FontRegularText resetText;

  /**
   * A FontMediumEditText like nameEditText, not the FontRegularEditText type used for notes, so it
   * cannot be confused with those inputs in the call.
   */
  public final FontMediumEditText searchEditText;

  public final RelativeLayout searchLayout;

  public final ShadowView searchShadow;

  public final FontRegularText emptyText;

  public final FontMediumText listTitle;

  public final RecyclerView recyclerView;

  public final FontRegularText footnoteText;

  public final FontMediumText startLabel;

  public final FontMediumText endLabel;

  public final FontMediumText rateLabel;

  /**
   * rateText, hoursText, minutesText and amountText run as four FontRegularText arguments in a
   * row, so their order in the call is the only thing that matches each field to its view.
   */
  public final FontRegularText rateText;

  public final FontRegularText hoursText;

  public final FontRegularText minutesText;

  public final FontRegularText amountText;

  public final LinearLayout bottomLayout;

  /**
   * Declared before the view model, and its setter also comes first, but neither setter here
   * depends on the order in which the two are called.
   */
  protected ViewClickListener clickHandler;

  /**
   * Starts null; no code in this class assigns it.
   */
  protected PreferencesViewModel preferencesViewModel;

  /**
   * Forty views arrive by position after the three base-class arguments; nothing is null-checked,
   * so a null view is stored as given.
   */
  protected PreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText labelText, FontMediumEditText nameEditText, FontMediumText titleText,
      RelativeLayout spinnerContainer, ShadowView shadowCard, FontRegularEditText regionSpinner,
      FontMediumText regionLabel, LinearLayout spinnerLayout, FontRegularEditText notesEditText,
      FontRegularEditText typeSpinner, FontMediumText typeLabel, View divider1, View divider2,
      View divider3, View divider4, View divider5, View divider6, FontRegularText helperText,
      LinearLayout chipsLayout, FontMediumText chipsTitle, LinearLayout toggleLayout,
      RelativeLayout saveLayout, FontRegularText saveText, FontRegularText cancelText,
      FontRegularText resetText, FontMediumEditText searchEditText, RelativeLayout searchLayout,
      ShadowView searchShadow, FontRegularText emptyText, FontMediumText listTitle,
      RecyclerView recyclerView, FontRegularText footnoteText, FontMediumText startLabel,
      FontMediumText endLabel, FontMediumText rateLabel, FontRegularText rateText,
      FontRegularText hoursText, FontRegularText minutesText, FontRegularText amountText,
      LinearLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.nameEditText = nameEditText;
    this.titleText = titleText;
    this.spinnerContainer = spinnerContainer;
    this.shadowCard = shadowCard;
    this.regionSpinner = regionSpinner;
    this.regionLabel = regionLabel;
    this.spinnerLayout = spinnerLayout;
    this.notesEditText = notesEditText;
    this.typeSpinner = typeSpinner;
    this.typeLabel = typeLabel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.divider6 = divider6;
    this.helperText = helperText;
    this.chipsLayout = chipsLayout;
    this.chipsTitle = chipsTitle;
    this.toggleLayout = toggleLayout;
    this.saveLayout = saveLayout;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.resetText = resetText;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.searchShadow = searchShadow;
    this.emptyText = emptyText;
    this.listTitle = listTitle;
    this.recyclerView = recyclerView;
    this.footnoteText = footnoteText;
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.rateLabel = rateLabel;
    this.rateText = rateText;
    this.hoursText = hoursText;
    this.minutesText = minutesText;
    this.amountText = amountText;
    this.bottomLayout = bottomLayout;
  }

  public abstract void setClickHandler(ViewClickListener clickHandler);

  public abstract void setPreferencesViewModel(PreferencesViewModel preferencesViewModel);
}
