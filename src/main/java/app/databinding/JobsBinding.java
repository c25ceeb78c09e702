/*
 * Holds five views, two dividers, a bold title, a status text and a content layout, plus a
 * SkillViewModel variable that an abstract setter receives.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.SkillViewModel;
import com.dortato.utils.fonts.FontBoldText;

public abstract class JobsBinding extends ViewDataBinding {
  public final View divider;

  public final FontBoldText titleText;

  public final View footerDivider;

  public final TextView statusText;

  public final RelativeLayout contentLayout;

  protected SkillViewModel jobsViewModel;

  /**
   * divider and footerDivider are both plain View arguments, first and third, so swapping them
   * compiles and swaps the fields.
   */
  protected JobsBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      FontBoldText titleText, View footerDivider, TextView statusText,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.titleText = titleText;
    this.footerDivider = footerDivider;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
  }

  public abstract void setJobsViewModel(SkillViewModel jobsViewModel);
}
