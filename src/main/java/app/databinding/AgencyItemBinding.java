/*
 * Holds direct references to the views of one agency list row, together with the
 * NotificationViewModel kept for that row. The view fields are final and set once in the
 * constructor, and a subclass must implement setAgencyViewModel to store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.NotificationViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class AgencyItemBinding extends ViewDataBinding {
  public final FontRegularText nameText;

  public final View divider;

  public final ImageView iconImage;

  public final FontRegularText detailText;

  public final FontMediumText titleText;

  public final LinearLayout itemContainer;

  protected NotificationViewModel agencyViewModel;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then keeps each child view so callers reach it without searching the view tree.
   */
  protected AgencyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText nameText, View divider, ImageView iconImage, FontRegularText detailText,
      FontMediumText titleText, LinearLayout itemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.divider = divider;
    this.iconImage = iconImage;
    this.detailText = detailText;
    this.titleText = titleText;
    this.itemContainer = itemContainer;
  }

  public abstract void setAgencyViewModel(NotificationViewModel agencyViewModel);
}
