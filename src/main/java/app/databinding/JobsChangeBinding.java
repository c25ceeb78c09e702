/*
 * Holds the views of a jobs-change screen and the JobsChangeViewModel kept for it. The views are a
 * header and content layout, two RecyclerViews, three FontMediumText views and a divider. View
 * references are fixed in the constructor, and a subclass implements setJobsChangeViewModel to
 * store the model.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.JobsChangeViewModel;
import com.dortato.utils.fonts.FontMediumText;

public abstract class JobsChangeBinding extends ViewDataBinding {
  public final FontMediumText titleText;

  /**
   * jobsList and footerList are separate RecyclerViews, so each needs its own adapter and layout
   * manager before it shows items.
   */
  public final RecyclerView jobsList;

  public final LinearLayout headerLayout;

  public final LinearLayout contentLayout;

  public final FontMediumText subtitleText;

  public final View divider;

  public final FontMediumText emptyText;

  public final RecyclerView footerList;

  protected JobsChangeViewModel jobsChangeViewModel;

  /**
   * titleText, subtitleText and emptyText all share the FontMediumText type, so their order here
   * must match the caller's; a swap compiles but binds the wrong text to each field.
   */
  protected JobsChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText titleText, RecyclerView jobsList, LinearLayout headerLayout,
      LinearLayout contentLayout, FontMediumText subtitleText, View divider,
      FontMediumText emptyText, RecyclerView footerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.jobsList = jobsList;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.emptyText = emptyText;
    this.footerList = footerList;
  }

  public abstract void setJobsChangeViewModel(JobsChangeViewModel jobsChangeViewModel);
}
