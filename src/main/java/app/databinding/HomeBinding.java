/*
 * Holds final references to nine widgets of a toolbar screen, plus three bindable variables: an
 * ObservableString, an AvailabilityViewModel and a HomeViewModel. A subclass passes the widgets to
 * the protected constructor, which stores them after setting up the ViewDataBinding base with the
 * root view. The variables arrive later, only through the three abstract setters, and a concrete
 * subclass supplies the bodies of those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.viewmodels.AvailabilityViewModel;
import com.dortato.staffing.recruitment.viewmodels.HomeViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;

public abstract class HomeBinding extends ViewDataBinding {
    @NonNull
    public final FontMediumText fontMediumText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final FontMediumButton switchJobButton;
    /**
     * secondaryButton is typed as ImageView, not as ImageButton like timeOffHistoryButton, so only
     * ImageView methods are available on it without a cast.
     */
    @NonNull
    public final ImageView secondaryButton;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final ImageButton timeOffHistoryButton;
    /**
     * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, which is the type
     * AppCompatActivity.setSupportActionBar accepts.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FontBoldText toolbarTitle;
    @Bindable
    protected ObservableString mUserViewModel;
    @Bindable
    protected AvailabilityViewModel mAgencyViewModel;
    @Bindable
    protected HomeViewModel mHomeViewModel;

    /**
     * Arguments are positional, and imageView and secondaryButton share a type, as do
     * relativeLayout and relativeLayout1. Swapping either pair still compiles but stores the wrong
     * view under each name.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumText fontMediumText, ImageView imageView, RelativeLayout relativeLayout, FontMediumButton switchJobButton, ImageView secondaryButton, RelativeLayout relativeLayout1, ImageButton timeOffHistoryButton, Toolbar toolbar, FontBoldText toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontMediumText = fontMediumText;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.switchJobButton = switchJobButton;
        this.secondaryButton = secondaryButton;
        this.relativeLayout1 = relativeLayout1;
        this.timeOffHistoryButton = timeOffHistoryButton;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public abstract void setUserViewModel(@Nullable ObservableString userViewModel);

    public abstract void setAgencyViewModel(@Nullable AvailabilityViewModel agencyViewModel);

    public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);
}
