/*
 * Exposes one SwitchCompat of a layout and holds a LevelSelectionViewModel that a concrete
 * subclass sets through setJobsViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel;

public abstract class JobFilterBinding extends ViewDataBinding {
  public final SwitchCompat filterSwitch;

  protected LevelSelectionViewModel mJobsViewModel;

  protected JobFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat filterSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSwitch = filterSwitch;
  }

  public abstract void setJobsViewModel(LevelSelectionViewModel jobsViewModel);
}
