/*
 * Holds the views of a review panel: a close button, title and comment texts, header, rating and
 * body layouts, and three dividers. The constructor stores each once, and the single variable, a
 * ReviewViewModel, is supplied through setReviewViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ReviewBinding extends ViewDataBinding {
  /**
   * Null until a subclass stores a value; nothing here writes it.
   */
  protected ReviewViewModel mReviewViewModel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final FontRegularText commentText;

  @NonNull
  public final FontMediumText titleText;

  @NonNull
  public final RelativeLayout ratingLayout;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * divider1 to divider3 share the View type and are passed in numeric order.
   */
  protected ReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, RelativeLayout headerLayout, FontRegularText commentText,
      FontMediumText titleText, RelativeLayout ratingLayout, RelativeLayout bodyLayout,
      View divider1, View divider2, View divider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.headerLayout = headerLayout;
    this.commentText = commentText;
    this.titleText = titleText;
    this.ratingLayout = ratingLayout;
    this.bodyLayout = bodyLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }

  /**
   * Unlike the bind-prefixed methods in the sibling bindings, this setter uses the set prefix, so
   * callers must use this exact name.
   */
  public abstract void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel);
}
