/*
 * Declares the binding base for an offline punch details layout. The constructor stores eight
 * views from the layout, and concrete bindings receive the two variables, a
 * TimeclockHistoryViewModel and a ViewClickListener, through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.TimeclockHistoryViewModel;
import viewmodel.ViewClickListener;

public abstract class FragmentTimeOfflinePunchDetailsBinding extends ViewDataBinding {

  /**
   * Protected so the concrete binding can store and read the variables it binds.
   */
  protected TimeclockHistoryViewModel mTimeClockViewModel;
  protected ViewClickListener mEventHandler;

  protected FragmentTimeOfflinePunchDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dortato.utils.fonts.FontRegularText label,
      com.dortato.utils.fonts.FontBoldText boldLabel, android.widget.RelativeLayout container,
      android.widget.LinearLayout layout, View divider, android.widget.ImageView firstIcon,
      android.widget.ImageView secondIcon, androidx.recyclerview.widget.RecyclerView recyclerView) {
    // The view fields are final and declared below, so each must be assigned here exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.boldLabel = boldLabel;
    this.container = container;
    this.layout = layout;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.recyclerView = recyclerView;
  }
  /**
   * Abstract; the concrete binding decides how the listener reaches the views.
   */
  public abstract void setEventHandler(ViewClickListener EventHandler);

  public abstract void setTimeClockViewModel(TimeclockHistoryViewModel TimeClockViewModel);

  // views
  public final com.dortato.utils.fonts.FontRegularText label;
  public final com.dortato.utils.fonts.FontBoldText boldLabel;
  public final android.widget.RelativeLayout container;
  public final android.widget.LinearLayout layout;
  public final View divider;
  public final android.widget.ImageView firstIcon;
  public final android.widget.ImageView secondIcon;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
}
