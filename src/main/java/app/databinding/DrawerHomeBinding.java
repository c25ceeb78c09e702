/*
 * Gives typed access to a navigation drawer screen: the drawer layout, navigation view, a recycler
 * view, two containers, and the bindings of two included layouts. A subclass supplies all of these
 * once through the constructor. Three nullable setters hand over the home view model, a user
 * string observable and a click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public abstract class DrawerHomeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Included layouts appear as their own binding objects, so their inner views are reached
     * through contentInclude and toolbarInclude rather than directly here.
     */
    @NonNull
    public final HomeDrawerBinding contentInclude;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final com.google.android.material.navigation.NavigationView navigationView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final UserToolbarBinding toolbarInclude;
    // variables
    protected com.dortato.staffing.recruitment.viewmodels.HomeViewModel homeViewModel;
    protected com.dortato.account.userviewmodel.ObservableString userViewModel;
    protected ViewClickListener eventHandler;

    /**
     * Arguments come in a different order from the fields, so pass them by the parameter names
     * shown rather than by declaration position.
     */
    protected DrawerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, LinearLayout linearContainer, androidx.drawerlayout.widget.DrawerLayout drawerLayout, UserToolbarBinding toolbarInclude, HomeDrawerBinding contentInclude, com.google.android.material.navigation.NavigationView navigationView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.contentInclude = contentInclude;
        this.frameContainer = frameContainer;
        this.linearContainer = linearContainer;
        this.navigationView = navigationView;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }
    /**
     * Each of the three setters accepts null; the implementing subclass decides how the drawer
     * views react to a new or cleared value.
     */
    public abstract void setHomeViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.HomeViewModel HomeViewModel);
    public abstract void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel);
    public abstract void setEventHandler(@Nullable ViewClickListener EventHandler);
}
