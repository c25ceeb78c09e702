/*
 * Abstract data binding for a row that shows two icons, a label, a value and a root layout, bound
 * to a PackageDocItemViewModel. A subclass passes in the inflated views once through the
 * constructor and implements setViewModel to push model data into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.PackageDocItemViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutCustomRowDataBinding extends ViewDataBinding {
  public final ImageView iconLeft;

  public final ImageView iconRight;

  public final FontRegularText labelText;

  public final FontRegularText valueText;

  public final RelativeLayout rootLayout;

  /**
   * Read by the subclass's binding code and replaced only through setViewModel.
   */
  protected PackageDocItemViewModel mViewModel;

  protected LayoutCustomRowDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLeft, ImageView iconRight, FontRegularText labelText, FontRegularText valueText,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.labelText = labelText;
    this.valueText = valueText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(PackageDocItemViewModel viewModel);
}
