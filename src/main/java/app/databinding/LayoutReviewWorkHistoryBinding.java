/*
 * Declares the base for the work-history review section: each public final field keeps one view
 * supplied by the constructor. LayoutReviewWorkHistoryBindingImpl stores the model in
 * reviewViewModel through its setter and reads it back in executeBindings to fill subtitleText and
 * footerText.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutReviewWorkHistoryBinding extends ViewDataBinding {
  public final FontMediumText titleText;

  public final FontRegularText subtitleText;

  public final ImageButton closeButton;

  public final RelativeLayout leftPanel;

  public final RelativeLayout rightPanel;

  public final View topDivider;

  public final View bottomDivider;

  public final RelativeLayout footerLayout;

  public final FontRegularText footerText;

  public final FontMediumText headerText;

  protected ReviewViewModel reviewViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; LayoutReviewWorkHistoryBindingImpl passes
   * 3, for two observable strings and the model.
   */
  protected LayoutReviewWorkHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, FontRegularText subtitleText, ImageButton closeButton,
      RelativeLayout leftPanel, RelativeLayout rightPanel, View topDivider, View bottomDivider,
      RelativeLayout footerLayout, FontRegularText footerText, FontMediumText headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.headerText = headerText;
  }

  public abstract void setReviewViewModel(ReviewViewModel reviewViewModel);
}
