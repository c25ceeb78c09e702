/*
 * Abstract data binding for a home screen built around a drawer layout, a navigation drawer, a
 * recycler view and a bottom navigation bar. The constructor passes the binding component, root
 * view and observed-field count to ViewDataBinding and keeps each view reference it is given in a
 * final public field. Four protected variables hold what the layout binds to. Each is written only
 * through an abstract setter, so registration and rebinding happen in the subclass that implements
 * those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.viewmodels.AvailabilityViewModel;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import viewmodel.ViewClickListener;

public abstract class ActivityEnrolledHomeBinding extends ViewDataBinding {
  public final FrameLayout drawerContainer;

  public final RelativeLayout rootLayout;

  public final DrawerLayout drawerLayout;

  /**
   * toolbar and navigationInclude are nested bindings for included layouts rather than plain
   * views, so their own variables and pending bindings are handled through those objects.
   */
  public final ToolbarBinding toolbar;

  public final HomeDrawerBinding navigationInclude;

  public final RelativeLayout bottomContainer;

  public final NavigationView navigationView;

  public final RecyclerView recyclerView;

  public final BottomNavigationView bottomNavigation;

  public final View overlay;

  protected HomeViewModel homeViewModel;

  protected AvailabilityViewModel agencyViewModel;

  protected ObservableString userViewModel;

  /**
   * Holds a ViewClickListener rather than a view model class; the subclass decides which views it
   * is wired to.
   */
  protected ViewClickListener profileViewModel;

  protected ActivityEnrolledHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout drawerContainer, RelativeLayout rootLayout, DrawerLayout drawerLayout,
      ToolbarBinding toolbar, HomeDrawerBinding navigationInclude,
      RelativeLayout bottomContainer, NavigationView navigationView, RecyclerView recyclerView,
      BottomNavigationView bottomNavigation, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerContainer = drawerContainer;
    this.rootLayout = rootLayout;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.navigationInclude = navigationInclude;
    this.bottomContainer = bottomContainer;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.bottomNavigation = bottomNavigation;
    this.overlay = overlay;
  }

  public abstract void setHomeViewModel(HomeViewModel homeViewModel);

  public abstract void setAgencyViewModel(AvailabilityViewModel agencyViewModel);

  public abstract void setUserViewModel(ObservableString userViewModel);

  public abstract void setProfileViewModel(ViewClickListener profileViewModel);
}
