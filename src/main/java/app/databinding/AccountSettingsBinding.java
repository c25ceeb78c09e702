/*
 * Holds the views of an account settings layout, a list and a nested toolbar binding, and declares
 * abstract setters for an ObservableString and an AgencyListViewModel that a concrete subclass
 * implements.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.AgencyListViewModel;

public abstract class AccountSettingsBinding extends ViewDataBinding {
  public final RecyclerView itemsRecyclerView;

  /**
   * Holds a ToolbarBinding object rather than a view, so anything inside the header is reached
   * through this object and not stored here.
   */
  public final ToolbarBinding headerBinding;

  protected ObservableString userViewModel;

  protected AgencyListViewModel appSettingsViewModel;

  protected AccountSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecyclerView, ToolbarBinding headerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
    this.headerBinding = headerBinding;
  }

  public abstract void setUserViewModel(ObservableString userViewModel);

  public abstract void setAppSettingsViewModel(AgencyListViewModel appSettingsViewModel);
}
