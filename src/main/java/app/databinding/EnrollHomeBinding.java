/*
 * Holds the views of one screen's layout, a hero image, a header, two step rows, four nested step
 * cards, a footer and an action block, along with two variables, an EnrollHomeViewModel and a
 * ViewClickListener, each with an abstract setter. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then stores every view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.EnrollHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public abstract class EnrollHomeBinding extends ViewDataBinding {
  /**
   * The only ImageView; every other view here is text, a layout or a nested binding.
   */
  public final ImageView heroImage;

  public final FontMediumText headerTitle;

  public final FontRegularText headerSubtitle;

  public final FontMediumText stepOneTitle;

  public final RelativeLayout stepOneLayout;

  public final FontMediumText stepTwoTitle;

  public final FontRegularText stepTwoText;

  public final RelativeLayout stepTwoLayout;

  /**
   * step1Card to step4Card are separate TextDividersBinding objects, and their inner views are reached
   * through each one. All four share one type, so only argument order tells them apart.
   */
  public final TextDividersBinding step1Card;

  public final TextDividersBinding step2Card;

  public final TextDividersBinding step3Card;

  public final TextDividersBinding step4Card;

  public final FontMediumText footerTitle;

  public final FontRegularText footerText;

  public final RelativeLayout footerLayout;

  public final RelativeLayout actionLayout;

  public final FontMediumText actionTitle;

  public final FontRegularText actionText;

  public final RelativeLayout actionButtonLayout;

  /**
   * Starts null and is assigned nowhere in this class; subclass code is the only place that can
   * give it a value.
   */
  protected EnrollHomeViewModel enrollHomeViewModel;

  /**
   * Held beside the view model as its own variable; neither setter here needs the other to be
   * called first.
   */
  protected ViewClickListener clickHandler;

  /**
   * Nineteen views arrive by position. RelativeLayout, FontMediumText, FontRegularText and
   * TextDividersBinding each repeat, so a reordered call compiles and silently swaps views.
   */
  protected EnrollHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView heroImage, FontMediumText headerTitle, FontRegularText headerSubtitle,
      FontMediumText stepOneTitle, RelativeLayout stepOneLayout, FontMediumText stepTwoTitle,
      FontRegularText stepTwoText, RelativeLayout stepTwoLayout, TextDividersBinding step1Card,
      TextDividersBinding step2Card, TextDividersBinding step3Card, TextDividersBinding step4Card,
      FontMediumText footerTitle, FontRegularText footerText, RelativeLayout footerLayout,
      RelativeLayout actionLayout, FontMediumText actionTitle, FontRegularText actionText,
      RelativeLayout actionButtonLayout) {
    // Java requires this before the field stores; it gives ViewDataBinding the binding component,
    // root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.heroImage = heroImage;
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.stepOneTitle = stepOneTitle;
    this.stepOneLayout = stepOneLayout;
    this.stepTwoTitle = stepTwoTitle;
    this.stepTwoText = stepTwoText;
    this.stepTwoLayout = stepTwoLayout;
    this.step1Card = step1Card;
    this.step2Card = step2Card;
    this.step3Card = step3Card;
    this.step4Card = step4Card;
    this.footerTitle = footerTitle;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.actionLayout = actionLayout;
    this.actionTitle = actionTitle;
    this.actionText = actionText;
    this.actionButtonLayout = actionButtonLayout;
  }

  /**
   * Both setters are abstract, so the concrete subclass decides what a new value sets off.
   */
  public abstract void setEnrollHomeViewModel(EnrollHomeViewModel enrollHomeViewModel);

  public abstract void setClickHandler(ViewClickListener clickHandler);
}
