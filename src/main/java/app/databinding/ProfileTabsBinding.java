/*
 * Holds the views of a tabbed screen: a TabLayout, a CustomViewPager, back and next images, a next
 * button, a root layout and a nested toolbar binding. Three bound variables get abstract setters:
 * a profile view model, an observable string and a click listener. A subclass implements the
 * setters and keeps the values in the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class ProfileTabsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView nextImage;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final ToolbarBinding includedBinding;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumButton nextButton;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.dortato.helperclasses.CustomViewPager viewPager;
    protected com.dortato.staffing.recruitment.viewmodels.ProfileViewModel profileViewModel;
    protected com.dortato.account.userviewmodel.ObservableString userViewModel;
    protected viewmodel.ViewClickListener clickHandler;

    /**
     * Seven views arrive by position in an order unlike the field order. backImage and nextImage
     * are both ImageView, so swapping them still compiles and flips which image each field refers
     * to.
     */
    protected ProfileTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.ImageView backImage
        , android.widget.ImageView nextImage
        , com.dortato.utils.fonts.FontMediumButton nextButton
        , ToolbarBinding includedBinding
        , com.dortato.helperclasses.CustomViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.nextImage = nextImage;
        this.rootLayout = rootLayout;
        this.includedBinding = includedBinding;
        this.nextButton = nextButton;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public abstract void setProfileViewModel(@Nullable com.dortato.staffing.recruitment.viewmodels.ProfileViewModel ProfileViewModel);
    public abstract void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel);
    public abstract void setClickHandler(@Nullable viewmodel.ViewClickListener clickHandler);
}
