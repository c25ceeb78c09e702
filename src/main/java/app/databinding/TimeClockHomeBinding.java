/*
 * Holds the views of a home screen. They include a DrawerLayout, a NavigationView, a
 * BottomNavigationView, a RecyclerView with an empty-state layout, header and footer layouts, an
 * avatar image and two frame containers. The constructor hands the root and local field count to
 * ViewDataBinding, then fills every final field once. An ObservableString, a
 * TimeClockHomeViewModel and a ViewClickListener are bound later, each through its own abstract
 * method with no required order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;

import viewmodel.ViewClickListener;

/**
 * Exposes thirteen final view references and three bindable variables. toolbarLayout, sideMenu
 * and drawerFooter are nested bindings rather than Views, so their views are reached through them.
 */
public abstract class TimeClockHomeBinding extends ViewDataBinding {
  /**
   * All three variable slots are declared but never assigned in this class, so they read null
   * until a subclass stores values.
   */
  protected com.dortato.account.userviewmodel.ObservableString mUserViewModel;

  protected TimeClockHomeViewModel mTimeClockViewModel;

  protected ViewClickListener mMainViewModel;

  /**
   * frameContainer and contentFrame are both FrameLayout parameters; keep their order so each
   * field gets its intended view.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final HomeBinding toolbarLayout;

  @NonNull
  public final LayoutNavigationHeaderTimeClockNewBinding sideMenu;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final TimeClockNavigationBinding drawerFooter;

  /**
   * Parameters are positional and several share a type, such as the three RelativeLayouts. A
   * reordered call compiles but mixes up fields.
   */
  protected TimeClockHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, RelativeLayout headerLayout, RelativeLayout footerLayout,
      RecyclerView recyclerView, RelativeLayout emptyLayout, DrawerLayout drawerLayout,
      HomeBinding toolbarLayout, LayoutNavigationHeaderTimeClockNewBinding sideMenu, ImageView avatarImage,
      FrameLayout contentFrame, NavigationView navigationView,
      BottomNavigationView bottomNavigation, TimeClockNavigationBinding drawerFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.drawerLayout = drawerLayout;
    this.toolbarLayout = toolbarLayout;
    this.sideMenu = sideMenu;
    this.avatarImage = avatarImage;
    this.contentFrame = contentFrame;
    this.navigationView = navigationView;
    this.bottomNavigation = bottomNavigation;
    this.drawerFooter = drawerFooter;
  }

  /**
   * Null is accepted by each of the three bind signatures; this class leaves their effect to the
   * subclass.
   */
  public abstract void bindUserViewModel(
      @Nullable com.dortato.account.userviewmodel.ObservableString userViewModel);

  public abstract void bindMainViewModel(@Nullable ViewClickListener mainViewModel);

  public abstract void bindTimeClockViewModel(@Nullable TimeClockHomeViewModel timeClockViewModel);
}
