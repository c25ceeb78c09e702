/*
 * Abstract data binding for the review address section. It keeps final references to the section's
 * text views, header and footer layouts, close button and two dividers, plus the ReviewViewModel
 * they are bound to. LayoutReviewAddressInfoBindingImpl supplies the views from its mapped array
 * and implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutReviewAddressInfoBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final FontMediumText titleText;

  public final ImageButton closeButton;

  public final FontMediumText nameText;

  public final FontRegularText detailText;

  public final RelativeLayout headerLayout;

  public final FontMediumText subtitleText;

  public final FontRegularText noteText;

  public final RelativeLayout footerLayout;

  public final View topDivider;

  public final View bottomDivider;

  /**
   * Named mViewModel here, unlike viewModel in the sibling review bindings.
   * LayoutReviewAddressInfoBindingImpl writes it in setViewModel and reads it in executeBindings.
   */
  protected ReviewViewModel mViewModel;

  /**
   * The Impl fills these parameters from its bindings array in this order. For example, rootLayout
   * comes from slot 0 (the root view), detailText from slot 1 and noteText from slot 2.
   */
  protected LayoutReviewAddressInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, FontMediumText titleText, ImageButton closeButton,
      FontMediumText nameText, FontRegularText detailText, RelativeLayout headerLayout,
      FontMediumText subtitleText, FontRegularText noteText, RelativeLayout footerLayout,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.nameText = nameText;
    this.detailText = detailText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.noteText = noteText;
    this.footerLayout = footerLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(ReviewViewModel viewModel);
}
