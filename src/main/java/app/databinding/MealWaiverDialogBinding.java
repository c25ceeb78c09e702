/*
 * Declares the binding for the dialog_meal_waiver layout, exposing its root layout, close button,
 * divider, message and detail texts and accept and decline buttons. A ClockViewModel variable is
 * set through an abstract setter left to the concrete subclass. The two static inflate methods
 * create the binding: the one-argument form takes the default component from DataBindingUtil and
 * delegates to the two-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal. Inflation uses no parent, so the caller must attach the
 * returned root, for example as dialog content.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.ClockViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class MealWaiverDialogBinding extends ViewDataBinding {
  /**
   * This field is a LinearLayout inside the layout, distinct from the View returned by getRoot.
   */
  public final LinearLayout root;

  public final ImageButton closeButton;

  public final View divider;

  public final FontMediumText messageText;

  public final FontMediumButton acceptButton;

  public final FontRegularText detailText;

  public final FontMediumButton declineButton;

  protected ClockViewModel clockViewModel;

  protected MealWaiverDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, ImageButton closeButton, View divider, FontMediumText messageText,
      FontMediumButton acceptButton, FontRegularText detailText, FontMediumButton declineButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.closeButton = closeButton;
    this.divider = divider;
    this.messageText = messageText;
    this.acceptButton = acceptButton;
    this.detailText = detailText;
    this.declineButton = declineButton;
  }

  public abstract void setClockViewModel(ClockViewModel clockViewModel);

  /**
   * Uses whatever default component was last set on DataBindingUtil, which may be null.
   */
  public static MealWaiverDialogBinding inflate(LayoutInflater inflater) {
    // Delegates with the default component configured through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the root gets no layout params from a
   * container. The cast relies on the binding built for this layout being of this class.
   */
  public static MealWaiverDialogBinding inflate(LayoutInflater inflater, Object component) {
    return (MealWaiverDialogBinding) ViewDataBinding.inflateInternal(inflater,
        com.dortato.sasr.R.layout.dialog_meal_waiver, null, false, component);
  }
}
