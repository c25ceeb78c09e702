/*
 * Declares the binding base for a tabbed documents layout, keeping final references to its
 * TabLayout and ViewPager and a protected OnboardingPagerViewModel that the concrete binding
 * receives through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTempDocumentsBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    // variables
    protected com.dortato.staffing.agency.viewmodels.OnboardingPagerViewModel tabsViewModel;

    /**
     * The views are stored as given; _localFieldCount tells the superclass how many observables a
     * subclass may register.
     */
    protected FragmentTempDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(@Nullable com.dortato.staffing.agency.viewmodels.OnboardingPagerViewModel ViewModel);
}
