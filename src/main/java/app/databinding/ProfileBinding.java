/*
 * Abstract binding for a layout rooted in a coordinator layout. It keeps final references to a
 * content container, a shadow view and an included ProfileTabsBinding, and declares three abstract
 * setters through which subclasses take a user ObservableString, a click handler and a
 * ProfileViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.recruitment.viewmodels.ProfileViewModel;

import viewmodel.ViewClickListener;

public abstract class ProfileBinding extends ViewDataBinding {
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.view.View shadowView;
    protected ProfileViewModel mProfileViewModel;
    protected ViewClickListener mHandler;
    protected ObservableString mUserViewModel;
    /**
     * tabsBinding is the nested binding of an included tabs layout.
     */
    public final ProfileTabsBinding tabsBinding;


    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout
        , android.widget.RelativeLayout contentLayout
        , android.view.View shadowView
        , ProfileTabsBinding tabsBinding
    ) {
        // The constructor only stores references. No variable is set and no rebind is requested
        // here, so the three protected model and handler fields stay null until they are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.shadowView = shadowView;
        this.tabsBinding = tabsBinding;
    }
    public abstract void setUserViewModel(ObservableString UserViewModel);
    public abstract void setHandler(ViewClickListener Handler);
    public abstract void setProfileViewModel(ProfileViewModel ProfileViewModel);

}
