/*
 * Holds fixed references to four views of a card layout and declares one bindable variable, a
 * VideoItemViewModel. The constructor sets the views once; the view model is supplied later
 * through the abstract bind method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  /**
   * Protected slot for the VideoItemViewModel. Nothing in this class assigns it, so it reads null
   * until a subclass stores a value.
   */
  protected com.dortato.staffing.agency.viewmodels.VideoItemViewModel mAgencyViewModel;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final View divider;

  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ImageView iconImage, CardView cardView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.iconImage = iconImage;
    this.cardView = cardView;
    this.divider = divider;
  }

  public abstract void bindAgencyViewModel(
      @Nullable com.dortato.staffing.agency.viewmodels.VideoItemViewModel agencyViewModel);
}
