/*
 * Abstract data-binding base for a toolbar layout with four icons, a divider, a container, a
 * Toolbar and a bold title. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding and then stores every view. A subclass must implement the setter for
 * the ObservableString variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.utils.fonts.FontBoldText;

public abstract class UserToolbarBinding extends ViewDataBinding {
  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final View divider;

  public final ImageView thirdIcon;

  public final ImageView fourthIcon;

  public final RelativeLayout container;

  public final Toolbar toolbar;

  public final FontBoldText toolbarTitle;

  /**
   * Protected, so the subclass can read it when it executes its bindings.
   */
  protected ObservableString userViewModel;

  /**
   * The four ImageView parameters are positional, so their order alone decides which icon field
   * gets which view.
   */
  protected UserToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, View divider, ImageView thirdIcon,
      ImageView fourthIcon, RelativeLayout container, Toolbar toolbar, FontBoldText toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.divider = divider;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.container = container;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setUserViewModel(ObservableString userViewModel);
}
