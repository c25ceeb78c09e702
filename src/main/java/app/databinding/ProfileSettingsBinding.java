/*
 * Holds the views of a settings form: three edit fields, three titles, two icons (one inside a
 * FrameLayout), three ShadowViews, a switch, a save button, five numbered row layouts plus a name
 * layout, and a nested toolbar binding. Three bound variables are declared: an observable string,
 * a click listener and a settings view model. Each has an abstract setter that an implementing
 * subclass provides and backs with the protected fields. The class only holds references and runs
 * no binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class ProfileSettingsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout fifthLayout;
    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumEditText firstField;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.FrameLayout firstIconLayout;
    @NonNull
    public final com.loopeer.shadow.ShadowView firstShadow;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumText fourthTitle;
    @NonNull
    public final android.widget.RelativeLayout fourthLayout;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumEditText thirdField;
    @NonNull
    public final android.widget.RelativeLayout nameLayout;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumEditText secondField;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final com.loopeer.shadow.ShadowView secondShadow;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumText secondTitle;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumButton saveButton;
    /**
     * This is the only SwitchCompat here. It arrives second in the constructor, right after
     * fifthLayout.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat toggleSwitch;
    @NonNull
    public final ToolbarBinding includedBinding;
    @NonNull
    public final android.widget.RelativeLayout thirdLayout;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumText thirdTitle;
    @NonNull
    public final com.loopeer.shadow.ShadowView thirdShadow;
    /**
     * These three fields are not assigned in this class. Setter implementations are where they get
     * set, and code reading them must allow null because the setters accept it.
     */
    protected com.dortato.account.userviewmodel.ObservableString userViewModel;
    protected viewmodel.ViewClickListener clickHandler;
    protected com.dortato.appsettings.viewmodel.ProfileSettingsViewModel profileSettingsViewModel;

    /**
     * Twenty-one views come in by position, ordered differently from the fields. The six
     * RelativeLayouts, three FontMediumEditTexts, three FontMediumTexts, two ImageViews and three
     * ShadowViews share types within each group, so a swapped pair compiles and binds the wrong
     * view. Numbers in names also do not follow parameter order: thirdField arrives right after
     * fourthLayout, and secondTitle right after secondLayout. Match by name, not position.
     */
    protected ProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout fifthLayout
        , androidx.appcompat.widget.SwitchCompat toggleSwitch
        , android.widget.RelativeLayout firstLayout
        , com.dortato.utils.fonts.FontMediumEditText firstField
        , android.widget.RelativeLayout secondLayout
        , com.dortato.utils.fonts.FontMediumText secondTitle
        , android.widget.ImageView firstIcon
        , android.widget.FrameLayout firstIconLayout
        , com.dortato.utils.fonts.FontMediumEditText secondField
        , android.widget.RelativeLayout thirdLayout
        , com.dortato.utils.fonts.FontMediumText thirdTitle
        , android.widget.RelativeLayout fourthLayout
        , com.dortato.utils.fonts.FontMediumEditText thirdField
        , android.widget.RelativeLayout nameLayout
        , com.dortato.utils.fonts.FontMediumText fourthTitle
        , android.widget.ImageView secondIcon
        , com.loopeer.shadow.ShadowView firstShadow
        , com.loopeer.shadow.ShadowView secondShadow
        , com.loopeer.shadow.ShadowView thirdShadow
        , com.dortato.utils.fonts.FontMediumButton saveButton
        , ToolbarBinding includedBinding
        ) {
        // Assignments run in field order, not parameter order. Each parameter name matches its
        // field, so reordering these lines is harmless as long as the names stay paired.
        super(_bindingComponent, _root, _localFieldCount);
        this.fifthLayout = fifthLayout;
        this.firstLayout = firstLayout;
        this.firstField = firstField;
        this.firstIcon = firstIcon;
        this.firstIconLayout = firstIconLayout;
        this.firstShadow = firstShadow;
        this.fourthTitle = fourthTitle;
        this.fourthLayout = fourthLayout;
        this.thirdField = thirdField;
        this.nameLayout = nameLayout;
        this.secondField = secondField;
        this.secondLayout = secondLayout;
        this.secondIcon = secondIcon;
        this.secondShadow = secondShadow;
        this.secondTitle = secondTitle;
        this.saveButton = saveButton;
        this.toggleSwitch = toggleSwitch;
        this.includedBinding = includedBinding;
        this.thirdLayout = thirdLayout;
        this.thirdTitle = thirdTitle;
        this.thirdShadow = thirdShadow;
    }
    public abstract void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel);
    public abstract void setClickHandler(@Nullable viewmodel.ViewClickListener clickHandler);
    public abstract void setProfileSettingsViewModel(@Nullable com.dortato.appsettings.viewmodel.ProfileSettingsViewModel ProfileSettingsViewModel);
}
