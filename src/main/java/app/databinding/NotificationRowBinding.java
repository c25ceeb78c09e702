/*
 * Holds the views of one notification row: a title, a time, an icon, an action container, a
 * divider and the row layout. The constructor stores them once, and an
 * AllNotificationListLayoutRowModel is attached afterwards through bindRowModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.allnotifications.viewmodel.AllNotificationListLayoutRowModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class NotificationRowBinding extends ViewDataBinding {
  /**
   * Null until a subclass assigns it; this class only declares it.
   */
  protected AllNotificationListLayoutRowModel mRowModel;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RelativeLayout rowLayout;

  @NonNull
  public final FontRegularText titleText;

  @NonNull
  public final FontRegularText timeText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout actionContainer;

  /**
   * titleText and timeText are both FontRegularText and adjacent, so a swapped call compiles and
   * shows each in the other's place.
   */
  protected NotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, RelativeLayout rowLayout, FontRegularText titleText,
      FontRegularText timeText, ImageView iconImage, LinearLayout actionContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.rowLayout = rowLayout;
    this.titleText = titleText;
    this.timeText = timeText;
    this.iconImage = iconImage;
    this.actionContainer = actionContainer;
  }

  public abstract void bindRowModel(
      @Nullable AllNotificationListLayoutRowModel rowModel);
}
