/*
 * Holds the views of a screen built around an OtpView input: title, subtitle, hint, error and
 * resend texts, a verify button inside a button layout, a logo, a container and a nested toolbar
 * binding. It declares setters for two bound variables, an observable string and a click listener.
 * An implementing subclass backs these with the protected fields. The class itself runs no binding
 * logic.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class OtpVerificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout buttonLayout;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final com.dortato.utils.fonts.FontRegularText errorText;
    @NonNull
    public final android.widget.ImageView logoImage;
    @NonNull
    public final android.widget.LinearLayout otpLayout;
    @NonNull
    public final com.dortato.utils.fonts.FontRegularText otpHintText;
    @NonNull
    public final com.mukesh.OtpView otpView;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumText otpTitle;
    @NonNull
    public final com.dortato.utils.fonts.FontRegularText resendText;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumText subtitleText;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumButton verifyButton;
    @NonNull
    public final ToolbarBinding includedBinding;
    /**
     * Not assigned in this class. Only subclasses or same-package code can set it, and readers
     * must allow null because the matching setter accepts it.
     */
    protected com.dortato.account.userviewmodel.ObservableString userViewModel;
    protected viewmodel.ViewClickListener clickHandler;

    /**
     * Twelve views are taken by position in an order unlike the field order. errorText,
     * otpHintText and resendText are all FontRegularText, otpTitle and subtitleText are both
     * FontMediumText, and buttonLayout and containerLayout are both RelativeLayout. Swaps within
     * any of these groups compile and quietly bind the wrong view.
     */
    protected OtpVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout buttonLayout
        , com.dortato.utils.fonts.FontMediumText otpTitle
        , android.widget.ImageView logoImage
        , com.mukesh.OtpView otpView
        , android.widget.RelativeLayout containerLayout
        , com.dortato.utils.fonts.FontMediumText subtitleText
        , android.widget.LinearLayout otpLayout
        , com.dortato.utils.fonts.FontRegularText errorText
        , com.dortato.utils.fonts.FontRegularText otpHintText
        , com.dortato.utils.fonts.FontMediumButton verifyButton
        , ToolbarBinding includedBinding
        , com.dortato.utils.fonts.FontRegularText resendText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonLayout = buttonLayout;
        this.containerLayout = containerLayout;
        this.errorText = errorText;
        this.logoImage = logoImage;
        this.otpLayout = otpLayout;
        this.otpHintText = otpHintText;
        this.otpView = otpView;
        this.otpTitle = otpTitle;
        this.resendText = resendText;
        this.subtitleText = subtitleText;
        this.verifyButton = verifyButton;
        this.includedBinding = includedBinding;
    }
    public abstract void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel);
    public abstract void setClickHandler(@Nullable viewmodel.ViewClickListener clickHandler);
}
