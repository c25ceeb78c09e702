/*
 * Declares a binding for a summary block: a container, a title, a bold value, two labels and two
 * detail texts. The constructor stores these views after handing the component, root and local
 * field count to ViewDataBinding. A PunchDetailViewModel variable is set through the abstract
 * setTimeClockViewModel. Subclasses decide which of the texts the model fills.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.PunchDetailViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class TimeSummaryBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final FontRegularText titleText;

  public final FontBoldText valueText;

  public final FontMediumText labelFirst;

  public final FontMediumText labelSecond;

  public final FontRegularText detailFirst;

  public final FontRegularText detailSecond;

  /**
   * Stays null until setTimeClockViewModel is called; the field is named after the setter, not
   * after its type.
   */
  protected PunchDetailViewModel timeClockViewModel;

  protected TimeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FontRegularText titleText, FontBoldText valueText,
      FontMediumText labelFirst, FontMediumText labelSecond, FontRegularText detailFirst,
      FontRegularText detailSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.detailFirst = detailFirst;
    this.detailSecond = detailSecond;
  }

  public abstract void setTimeClockViewModel(PunchDetailViewModel timeClockViewModel);
}
