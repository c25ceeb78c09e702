/*
 * Exposes the views of the assignment jobs screen as final fields: two RecyclerViews, a
 * MaterialCalendarView, three CardViews, a NestedScrollView and assorted text and layout views.
 * Two layout variables go with them, a ViewClickListener presenter and an AssignmentJobsViewModel.
 * The constructor fixes every view reference once. The two abstract setters, which a subclass
 * implements, store each variable for the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentJobsViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

import viewmodel.ViewClickListener;

public abstract class AssignmentJobsBinding extends ViewDataBinding {
  /**
   * jobsList and upcomingList are separate RecyclerViews, so each needs its own adapter and layout
   * manager before it shows any rows.
   */
  public final RecyclerView jobsList;

  public final FontBoldText dateHeaderText;

  public final LinearLayout summaryLayout;

  public final LinearLayout filterLayout;

  /**
   * The calendar widget comes from the material-calendarview library and is held here like any
   * other child view; its listeners and decorators are set by whoever uses this binding.
   */
  public final MaterialCalendarView calendarView;

  public final FontBoldText monthText;

  public final RecyclerView upcomingList;

  public final LinearLayout upcomingLayout;

  public final LinearLayout contentLayout;

  public final FontMediumText countText;

  public final CardView summaryCard;

  public final NestedScrollView scrollContainer;

  public final FontMediumText titleText;

  public final RelativeLayout headerLayout;

  public final FontMediumText subtitleText;

  public final CardView detailCard;

  public final FontBoldText footerText;

  public final FontMediumText hintText;

  public final CardView footerCard;

  /**
   * Layout variables are protected, so only subclasses read them directly; other code supplies
   * them through the setters below, and they stay null until then because the constructor leaves
   * them unset.
   */
  protected ViewClickListener presenter;

  protected AssignmentJobsViewModel assignmentJobsViewModel;

  /**
   * View arguments arrive in the same order the fields are declared, and each is stored unchanged.
   * Several share a type, such as FontMediumText, FontBoldText and CardView, so swapping two of
   * them would still compile but bind the wrong view to a field.
   */
  protected AssignmentJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jobsList, FontBoldText dateHeaderText, LinearLayout summaryLayout,
      LinearLayout filterLayout, MaterialCalendarView calendarView, FontBoldText monthText,
      RecyclerView upcomingList, LinearLayout upcomingLayout, LinearLayout contentLayout,
      FontMediumText countText, CardView summaryCard, NestedScrollView scrollContainer,
      FontMediumText titleText, RelativeLayout headerLayout, FontMediumText subtitleText,
      CardView detailCard, FontBoldText footerText, FontMediumText hintText, CardView footerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobsList = jobsList;
    this.dateHeaderText = dateHeaderText;
    this.summaryLayout = summaryLayout;
    this.filterLayout = filterLayout;
    this.calendarView = calendarView;
    this.monthText = monthText;
    this.upcomingList = upcomingList;
    this.upcomingLayout = upcomingLayout;
    this.contentLayout = contentLayout;
    this.countText = countText;
    this.summaryCard = summaryCard;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.detailCard = detailCard;
    this.footerText = footerText;
    this.hintText = hintText;
    this.footerCard = footerCard;
  }

  public abstract void setPresenter(ViewClickListener presenter);

  public abstract void setAssignmentJobsViewModel(
      AssignmentJobsViewModel assignmentJobsViewModel);
}
