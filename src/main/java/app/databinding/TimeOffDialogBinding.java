/*
 * Holds the views of the time-off dialog and a LeaveFormViewModel: a container, two buttons, a
 * button row, three RecyclerViews, a divider and a footer. Two static inflate methods create it.
 * The one-argument form fetches the default binding component and hands it to the two-argument
 * form. That form inflates R.layout.fragment_time_off_dialog without a parent and casts the
 * result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.LeaveFormViewModel;
import com.dortato.utils.fonts.FontMediumButton;

public abstract class TimeOffDialogBinding extends ViewDataBinding {
  public final RelativeLayout dialogContainer;

  public final FontMediumButton confirmButton;

  public final FontMediumButton cancelButton;

  public final LinearLayout buttonRow;

  public final View divider;

  /**
   * The three RecyclerViews are independent, so each needs its own adapter and layout manager
   * before it shows rows.
   */
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final LinearLayout footerLayout;

  /**
   * Neither the constructor nor the inflate methods set timeClockViewModel, so it stays null until
   * setTimeClockViewModel is called.
   */
  protected LeaveFormViewModel timeClockViewModel;

  protected TimeOffDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dialogContainer, FontMediumButton confirmButton, FontMediumButton cancelButton,
      LinearLayout buttonRow, View divider, RecyclerView firstList, RecyclerView secondList,
      RecyclerView thirdList, LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContainer = dialogContainer;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.buttonRow = buttonRow;
    this.divider = divider;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.footerLayout = footerLayout;
  }

  public static TimeOffDialogBinding inflate(LayoutInflater inflater) {
    // The default component is looked up and passed on.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TimeOffDialogBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToParent false leaves the root view unattached, so the caller must
    // place it, for example as a dialog's content. The cast throws ClassCastException if the
    // binding made for that layout is not a TimeOffDialogBinding.
    return (TimeOffDialogBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_time_off_dialog, null, false, component);
  }

  public abstract void setTimeClockViewModel(LeaveFormViewModel timeClockViewModel);
}
