/*
 * Declares a switch, a RecyclerView and a nested toolbar binding for a settings layout, plus two
 * variables, for a concrete subclass to fill. The constructor stores the three in public final
 * fields, and the subclass implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.NotificationSettingViewModel;

public abstract class NotificationSettingsBinding extends ViewDataBinding {

  /**
   * Both variables are written through the abstract setters below; nothing in this class reads
   * them.
   */
  protected ObservableString mUserViewModel;
  protected NotificationSettingViewModel mNotificationViewModel;

  protected NotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.appcompat.widget.SwitchCompat notificationSwitch,
      androidx.recyclerview.widget.RecyclerView settingsList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationSwitch = notificationSwitch;
    this.settingsList = settingsList;
    this.toolbar = toolbar;
  }
  public abstract void setUserViewModel(ObservableString UserViewModel);

  public abstract void setNotificationViewModel(NotificationSettingViewModel NotificationViewModel);

  // views
  public final androidx.appcompat.widget.SwitchCompat notificationSwitch;
  public final androidx.recyclerview.widget.RecyclerView settingsList;
  /**
   * Holds a ToolbarBinding, not a View; the toolbar's views are reached through that binding's own
   * fields.
   */
  public final ToolbarBinding toolbar;
}
