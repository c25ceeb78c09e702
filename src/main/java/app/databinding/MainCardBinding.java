/*
 * Wraps a single CardView and declares one variable, a JobItemViewModel, bound through
 * bindMainTabViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MainCardBinding extends ViewDataBinding {
  /**
   * Never assigned here, so it holds null until a subclass stores the bound model.
   */
  protected com.dortato.staffing.main.viewmodel.JobItemViewModel mMainTabViewModel;

  @NonNull
  public final CardView cardView;

  protected MainCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Null is accepted by the signature.
   */
  public abstract void bindMainTabViewModel(
      @Nullable com.dortato.staffing.main.viewmodel.JobItemViewModel mainTabViewModel);
}
