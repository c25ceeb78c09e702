/*
 * Declares the base for a preferences review layout: a close button, three row containers, two
 * dividers and eight title lines, seven of them paired with a subtitle (sixthTitle has none).
 * Every view arrives through the constructor and is kept in a public final field, so callers reach
 * views directly without lookups. The review view model sits in a protected field behind an
 * abstract setter, leaving registration and view refresh to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutReviewPreferencesBinding extends ViewDataBinding {
  public final FontMediumText firstTitle;

  public final FontRegularText firstSubtitle;

  public final ImageButton closeButton;

  public final RelativeLayout firstRow;

  public final FontMediumText secondTitle;

  public final FontRegularText secondSubtitle;

  public final FontMediumText thirdTitle;

  public final FontRegularText thirdSubtitle;

  public final FontMediumText fourthTitle;

  public final FontRegularText fourthSubtitle;

  public final RelativeLayout secondRow;

  public final View firstDivider;

  public final View secondDivider;

  public final RelativeLayout thirdRow;

  public final FontMediumText fifthTitle;

  public final FontRegularText fifthSubtitle;

  public final FontMediumText sixthTitle;

  public final FontMediumText seventhTitle;

  public final FontRegularText seventhSubtitle;

  public final FontMediumText eighthTitle;

  public final FontRegularText eighthSubtitle;

  protected ReviewViewModel mReviewViewModel;

  /**
   * Arguments are assigned in declaration order, so a subclass must pass views in exactly this
   * sequence. Many neighbours share a type, so a swap would compile yet fill the wrong field.
   */
  protected LayoutReviewPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText firstTitle, FontRegularText firstSubtitle, ImageButton closeButton,
      RelativeLayout firstRow, FontMediumText secondTitle, FontRegularText secondSubtitle,
      FontMediumText thirdTitle, FontRegularText thirdSubtitle, FontMediumText fourthTitle,
      FontRegularText fourthSubtitle, RelativeLayout secondRow, View firstDivider,
      View secondDivider, RelativeLayout thirdRow, FontMediumText fifthTitle,
      FontRegularText fifthSubtitle, FontMediumText sixthTitle, FontMediumText seventhTitle,
      FontRegularText seventhSubtitle, FontMediumText eighthTitle,
      FontRegularText eighthSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstTitle = firstTitle;
    this.firstSubtitle = firstSubtitle;
    this.closeButton = closeButton;
    this.firstRow = firstRow;
    this.secondTitle = secondTitle;
    this.secondSubtitle = secondSubtitle;
    this.thirdTitle = thirdTitle;
    this.thirdSubtitle = thirdSubtitle;
    this.fourthTitle = fourthTitle;
    this.fourthSubtitle = fourthSubtitle;
    this.secondRow = secondRow;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdRow = thirdRow;
    this.fifthTitle = fifthTitle;
    this.fifthSubtitle = fifthSubtitle;
    this.sixthTitle = sixthTitle;
    this.seventhTitle = seventhTitle;
    this.seventhSubtitle = seventhSubtitle;
    this.eighthTitle = eighthTitle;
    this.eighthSubtitle = eighthSubtitle;
  }

  /**
   * This is abstract, so each concrete binding decides how the model reaches mReviewViewModel and
   * which views it refreshes.
   */
  public abstract void setReviewViewModel(ReviewViewModel reviewViewModel);
}
