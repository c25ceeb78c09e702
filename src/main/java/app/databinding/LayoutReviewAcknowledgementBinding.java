/*
 * Abstract data binding for a review acknowledgement section. It keeps final references to its
 * title, comment, close button, rating, content and footer layouts and three dividers. It declares
 * a nullable ReviewViewModel that a subclass binds through setViewModel. The views are fixed by
 * the constructor, so only the view model changes after creation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutReviewAcknowledgementBinding extends ViewDataBinding {
  public final FontMediumText titleText;

  public final RelativeLayout ratingLayout;

  public final FontRegularText commentText;

  public final ImageButton closeButton;

  public final RelativeLayout contentLayout;

  public final RelativeLayout footerLayout;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  /**
   * Same ReviewViewModel type as the other review section bindings, so one model instance can be
   * set on each of them.
   */
  protected ReviewViewModel viewModel;

  /**
   * A subclass must pass views in this order; each is stored into the field of the same name.
   */
  protected LayoutReviewAcknowledgementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, RelativeLayout ratingLayout, FontRegularText commentText,
      ImageButton closeButton, RelativeLayout contentLayout, RelativeLayout footerLayout,
      View dividerOne, View dividerTwo, View dividerThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.ratingLayout = ratingLayout;
    this.commentText = commentText;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
  }

  public abstract void setViewModel(@Nullable ReviewViewModel viewModel);
}
