/*
 * Abstract binding base holding a CircularTextView and a RelativeLayout. The constructor forwards
 * the binding component, root and field count to ViewDataBinding and stores both views.
 * setViewModel, declared for a LeaveDateViewModel, is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.LeaveDateViewModel;
import com.dortato.utils.CircularTextView;

public abstract class TimeClockCircleBinding extends ViewDataBinding {
  public final CircularTextView circleText;

  public final RelativeLayout rootLayout;

  protected LeaveDateViewModel mViewModel;

  protected TimeClockCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularTextView circleText, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleText = circleText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(LeaveDateViewModel viewModel);
}
