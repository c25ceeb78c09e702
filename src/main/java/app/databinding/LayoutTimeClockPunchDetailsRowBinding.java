/*
 * Base binding for a day-report row: it holds ten views, four texts for date, time, total and
 * status, two recycler lists and four container layouts, plus a DayReportViewModel. The views are
 * fixed at construction and exposed as final fields. The view model sits in a protected field that
 * nothing in this class writes, so only a subclass's setViewModel can store it and decide how it
 * reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.timeclock.viewmodels.DayReportViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutTimeClockPunchDetailsRowBinding extends ViewDataBinding {
  public final FontRegularText dateText;

  public final FontRegularText timeText;

  public final RelativeLayout headerLayout;

  public final RecyclerView entriesList;

  public final LinearLayout footerLayout;

  public final RecyclerView punchList;

  public final RelativeLayout summaryLayout;

  public final FontMediumText totalText;

  public final FontMediumText statusText;

  public final RelativeLayout bottomLayout;

  /**
   * Stays null until a subclass stores a value; protected so the implementing subclass can read it
   * when binding.
   */
  protected DayReportViewModel viewModel;

  protected LayoutTimeClockPunchDetailsRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText dateText, FontRegularText timeText, RelativeLayout headerLayout,
      RecyclerView entriesList, LinearLayout footerLayout, RecyclerView punchList,
      RelativeLayout summaryLayout, FontMediumText totalText, FontMediumText statusText,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.timeText = timeText;
    this.headerLayout = headerLayout;
    this.entriesList = entriesList;
    this.footerLayout = footerLayout;
    this.punchList = punchList;
    this.summaryLayout = summaryLayout;
    this.totalText = totalText;
    this.statusText = statusText;
    this.bottomLayout = bottomLayout;
  }

  /**
   * Accepts null; the base declares the contract only and stores nothing itself.
   */
  public abstract void setViewModel(@Nullable DayReportViewModel viewModel);
}
