/*
 * Abstract binding base holding a root LinearLayout, four RelativeLayout rows and six text views.
 * The constructor forwards the binding component, root and field count to ViewDataBinding, then
 * stores each of the eleven views in a final field. setViewModel, declared for a
 * PunchDetailViewModel, is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.PunchDetailViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class TimeClockEntryBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final FontRegularText titleOne;

  public final FontRegularText valueOne;

  public final RelativeLayout rowOne;

  public final FontRegularText labelOne;

  public final RelativeLayout rowTwo;

  public final FontRegularText labelTwo;

  public final RelativeLayout rowThree;

  public final FontRegularText labelThree;

  public final RelativeLayout rowFour;

  public final FontRegularText labelFour;

  protected PunchDetailViewModel mViewModel;

  /**
   * Views arrive in a fixed order that the subclass must match. Rows and labels alternate, so
   * swapping a RelativeLayout with a FontRegularText would not compile, but swapping two labels
   * would.
   */
  protected TimeClockEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, FontRegularText titleOne, FontRegularText valueOne,
      RelativeLayout rowOne, FontRegularText labelOne, RelativeLayout rowTwo,
      FontRegularText labelTwo, RelativeLayout rowThree, FontRegularText labelThree,
      RelativeLayout rowFour, FontRegularText labelFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleOne = titleOne;
    this.valueOne = valueOne;
    this.rowOne = rowOne;
    this.labelOne = labelOne;
    this.rowTwo = rowTwo;
    this.labelTwo = labelTwo;
    this.rowThree = rowThree;
    this.labelThree = labelThree;
    this.rowFour = rowFour;
    this.labelFour = labelFour;
  }

  public abstract void setViewModel(PunchDetailViewModel viewModel);
}
