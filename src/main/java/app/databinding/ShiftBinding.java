/*
 * Holds references to the views of one schedule day layout: four dividers, labels for day, hours,
 * shift start, lunch, lunch end and comments, a status text and icon, and the container layouts.
 * It also declares one ScheduleDayViewModel variable. The class is abstract: a subclass supplies
 * the looked-up views through the constructor, after ViewDataBinding receives the root and
 * observed field count, and implements setShiftViewModel to store the day.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.ScheduleDayViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ShiftBinding extends ViewDataBinding {
  public final LinearLayout scheduleContainer;

  /**
   * The four divider fields are plain View rather than a widget type, so only generic View calls
   * apply to them.
   */
  public final View bottomDivider;

  public final ConstraintLayout shiftLayout;

  public final View leftDivider;

  public final View rightDivider;

  public final FontMediumText hoursLabel;

  public final FontMediumText commentsLabel;

  public final RelativeLayout startRow;

  public final View topDivider;

  public final RelativeLayout lunchRow;

  public final FontMediumText shiftStartLabel;

  public final FontMediumText dayLabel;

  public final FontRegularText statusText;

  /**
   * This is protected and mutable, unlike the final views, and stays null until a subclass setter
   * stores a day.
   */
  protected ScheduleDayViewModel mShiftViewModel;

  public final FontMediumText lunchLabel;

  public final RelativeLayout lunchEndRow;

  public final FontMediumText lunchEndLabel;

  public final ImageView statusIcon;

  /**
   * Views arrive in an order unrelated to the field declarations and are assigned by name. Callers
   * that pass views by position must match this list.
   */
  protected ShiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, View leftDivider, View rightDivider, View topDivider,
      LinearLayout scheduleContainer, ConstraintLayout shiftLayout, RelativeLayout lunchRow,
      FontMediumText lunchLabel, RelativeLayout lunchEndRow, FontMediumText lunchEndLabel,
      RelativeLayout startRow, FontMediumText shiftStartLabel, FontRegularText statusText,
      ImageView statusIcon, FontMediumText dayLabel, FontMediumText hoursLabel,
      FontMediumText commentsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.topDivider = topDivider;
    this.scheduleContainer = scheduleContainer;
    this.shiftLayout = shiftLayout;
    this.lunchRow = lunchRow;
    this.lunchLabel = lunchLabel;
    this.lunchEndRow = lunchEndRow;
    this.lunchEndLabel = lunchEndLabel;
    this.startRow = startRow;
    this.shiftStartLabel = shiftStartLabel;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.dayLabel = dayLabel;
    this.hoursLabel = hoursLabel;
    this.commentsLabel = commentsLabel;
  }

  public abstract void setShiftViewModel(ScheduleDayViewModel shiftViewModel);
}
