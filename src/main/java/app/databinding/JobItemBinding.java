/*
 * Holds the views of one job row and the AssignmentViewModel kept for it. The views are text
 * fields for a title, status, date, location and pay, a row layout, and tag, action and footer
 * blocks with an icon. The constructor stores every view reference once. A subclass implements
 * setJobItemViewModel to keep the model for the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class JobItemBinding extends ViewDataBinding {
  public final FontRegularText titleText;

  /**
   * statusText is a plain TextView, unlike the FontRegularText, FontMediumText and FontBoldText
   * fields, so it cannot be passed where one of those font types is expected.
   */
  public final TextView statusText;

  public final FontMediumText dateText;

  public final FontMediumText locationText;

  public final FontMediumText payText;

  public final FontBoldText headingText;

  public final RelativeLayout rowLayout;

  public final FontRegularText detailOne;

  public final FontRegularText detailTwo;

  public final LinearLayout tagLayout;

  public final FontBoldText tagTitle;

  public final FontRegularText tagText;

  public final ImageView iconImage;

  public final LinearLayout actionLayout;

  public final FontRegularText actionText;

  public final LinearLayout footerLayout;

  public final FontBoldText footerTitle;

  public final FontRegularText footerText;

  /**
   * The constructor leaves jobItemViewModel unset, so it holds null until a model is supplied
   * through the setter.
   */
  protected AssignmentViewModel jobItemViewModel;

  /**
   * Each argument goes into the field of the same name. The parameters are positional and six of
   * them are FontRegularText, so a swapped pair would compile and bind the wrong views; change the
   * parameter list, fields and assignments together.
   */
  protected JobItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText titleText, TextView statusText, FontMediumText dateText,
      FontMediumText locationText, FontMediumText payText, FontBoldText headingText,
      RelativeLayout rowLayout, FontRegularText detailOne, FontRegularText detailTwo,
      LinearLayout tagLayout, FontBoldText tagTitle, FontRegularText tagText, ImageView iconImage,
      LinearLayout actionLayout, FontRegularText actionText, LinearLayout footerLayout,
      FontBoldText footerTitle, FontRegularText footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.locationText = locationText;
    this.payText = payText;
    this.headingText = headingText;
    this.rowLayout = rowLayout;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.tagLayout = tagLayout;
    this.tagTitle = tagTitle;
    this.tagText = tagText;
    this.iconImage = iconImage;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.footerTitle = footerTitle;
    this.footerText = footerText;
  }

  public abstract void setJobItemViewModel(AssignmentViewModel jobItemViewModel);
}
