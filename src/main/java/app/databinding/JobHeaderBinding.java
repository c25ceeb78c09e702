/*
 * Holds a header made of a title, a subtitle, two divider views and a RelativeLayout, and takes an
 * EquipmentItemViewModel later through bindJobsListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontBoldText;

public abstract class JobHeaderBinding extends ViewDataBinding {
  /**
   * EquipmentItemViewModel slot; null until a subclass assigns it.
   */
  protected com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel mJobsListViewModel;

  @NonNull
  public final View topDivider;

  @NonNull
  public final FontBoldText titleText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * topDivider and bottomDivider are both plain View parameters. Passing them in the opposite
   * order would compile and swap the two fields.
   */
  protected JobHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, FontBoldText titleText, View bottomDivider, TextView subtitleText,
      RelativeLayout headerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
  }

  public abstract void bindJobsListViewModel(
      @Nullable com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel jobsListViewModel);
}
