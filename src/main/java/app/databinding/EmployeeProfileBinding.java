/*
 * Declares the typed views of an employee profile screen: a container, an included action bar
 * binding, tabs with a pager, a secondary layout and a footer with an action button. It also has
 * slots for a view model and a click handler. The constructor takes its arguments in an order that
 * differs from field order and copies each one into a final field. Callers supply the model and
 * the handler through the two abstract setters, which a subclass implements by filling the
 * protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortato.staffing.agency.viewmodels.EmployeeProfileViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import viewmodel.ViewClickListener;

public abstract class EmployeeProfileBinding extends ViewDataBinding {
    public final FontMediumButton actionButton;
    /**
     * includeBar is itself a binding, not a View, so the bar's own views are reached through it.
     */
    public final CardActionBinding includeBar;
    public final LinearLayout layoutContainer;
    public final RelativeLayout layoutFooter;
    public final RelativeLayout layoutSecondary;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    protected ViewClickListener handler;
    protected EmployeeProfileViewModel viewModel;

    /**
     * layoutSecondary and layoutFooter are both RelativeLayout, so swapping the third and fifth
     * arguments still compiles and binds each field to the other view.
     */
    protected EmployeeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout layoutContainer
            , CardActionBinding includeBar
            , RelativeLayout layoutSecondary
            , TabLayout tabLayout
            , RelativeLayout layoutFooter
            , FontMediumButton actionButton
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.includeBar = includeBar;
        this.layoutSecondary = layoutSecondary;
        this.tabLayout = tabLayout;
        this.layoutFooter = layoutFooter;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }

    /**
     * Null is allowed here, so a caller may clear the model; what the views then show depends on
     * the implementing subclass.
     */
    public abstract void setViewModel(@Nullable EmployeeProfileViewModel viewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);
}
