/*
 * Declares the view references and a click-listener variable for a calendar card layout, for a
 * concrete subclass to fill. The constructor stores the five views in public final fields, and the
 * subclass implements setEventHandler.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public abstract class CalendarBinding extends ViewDataBinding {

  /**
   * Written through the subclass's setEventHandler; nothing in this class reads it.
   */
  protected ViewClickListener mEventHandler;

  /**
   * The four typed views come after _localFieldCount; divider is a plain View, so only View
   * methods are available on it.
   */
  protected CalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.RelativeLayout container,
      com.prolificinteractive.materialcalendarview.MaterialCalendarView calendar, androidx.cardview.widget.CardView card,
      com.dortato.utils.fonts.FontMediumText title, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.calendar = calendar;
    this.card = card;
    this.title = title;
    this.divider = divider;
  }
  public abstract void setEventHandler(ViewClickListener EventHandler);

  // views
  public final android.widget.RelativeLayout container;
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView calendar;
  public final androidx.cardview.widget.CardView card;
  public final com.dortato.utils.fonts.FontMediumText title;
  public final View divider;
}
