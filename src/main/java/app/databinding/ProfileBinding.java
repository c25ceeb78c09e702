package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;

import viewmodel.ViewClickListener;

/**
 * Base for the profile screen binding. It holds the view references, and subclasses implement the
 * three variable setters.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.view.View separator;
    protected ProfileViewModel mProfileViewModel;
    protected ViewClickListener mHandler;
    protected ObservableString mUserViewModel;
    /**
     * profileTabs is the nested binding of an included tabs layout.
     */
    public final ProfileTabsBinding profileTabs;


    /**
     * Same-typed arguments must keep this order, because the compiler cannot catch a swap between
     * layouts.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.RelativeLayout contentLayout
        , android.view.View separator
        , ProfileTabsBinding profileTabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.separator = separator;
        this.profileTabs = profileTabs;
    }
    public abstract void setUserViewModel(ObservableString UserViewModel);
    public abstract void setHandler(ViewClickListener Handler);
    public abstract void setProfileViewModel(ProfileViewModel ProfileViewModel);

}
