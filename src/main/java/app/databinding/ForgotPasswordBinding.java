/*
 * Base binding for a form with email, password and confirm inputs, their labels, a submit button,
 * shadow views, a scroll view and two included layouts. Its state comes from four separately
 * settable values: a click listener, a ForgotPasswordViewModel, an ObservableString and
 * ObservableFlags. Subclasses implement the four setters and can hold the values in the matching
 * protected fields, while the views stay fixed once the constructor has run.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ForgotPasswordViewModel;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.utils.ObservableFlags;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularEditText;

import viewmodel.ViewClickListener;

public abstract class ForgotPasswordBinding extends ViewDataBinding {
    protected ViewClickListener mHandler;
    protected ForgotPasswordViewModel mForgotPasswordViewModel;
    protected ObservableString mUserViewModel;
    protected ObservableFlags mUserState;
    public final FontMediumButton submitButton;
    public final FontMediumText messageText;
    public final RelativeLayout emailLayout;
    public final LinearLayout formLayout;
    public final FontRegularEditText emailInput;
    public final FontMediumText emailLabel;
    /**
     * A nested binding of an included layout rather than a plain view, so its own views are
     * reached through this object.
     */
    public final SimpleHeaderBinding toolbar;
    public final RelativeLayout inputLayout;
    public final ScrollView scrollView;
    public final FontRegularEditText passwordInput;
    public final RelativeLayout passwordLayout;
    public final FontMediumText passwordLabel;
    public final RelativeLayout buttonLayout;
    public final FontMediumText hintText;
    public final FontRegularEditText confirmInput;
    public final FontMediumText confirmLabel;
    public final ShadowView shadowCard;
    public final ShadowView shadowButton;
    /**
     * Also a nested binding of an included layout, typed as ToolbarBinding.
     */
    public final ToolbarBinding progressIndicator;
    public final ShadowView shadowFooter;
    /**
     * Constructor parameters run in a different order from the field declarations: toolbar comes
     * after passwordLabel, and shadowFooter precedes progressIndicator. Subclasses must follow
     * this parameter order. Several arguments share a type (three ShadowViews, three edit texts,
     * four RelativeLayouts), so a misordered call still compiles.
     */
    protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontMediumButton submitButton, FontMediumText messageText, RelativeLayout emailLayout
        , LinearLayout formLayout, FontRegularEditText emailInput, FontMediumText emailLabel
        , RelativeLayout inputLayout, ScrollView scrollView
        , FontRegularEditText passwordInput, RelativeLayout passwordLayout, FontMediumText passwordLabel
        , SimpleHeaderBinding toolbar
        , RelativeLayout buttonLayout, FontMediumText hintText, FontRegularEditText confirmInput
        , FontMediumText confirmLabel, ShadowView shadowCard, ShadowView shadowButton
        , ShadowView shadowFooter, ToolbarBinding progressIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.emailLayout = emailLayout;
        this.formLayout = formLayout;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.toolbar = toolbar;
        this.inputLayout = inputLayout;
        this.scrollView = scrollView;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.passwordLabel = passwordLabel;
        this.buttonLayout = buttonLayout;
        this.hintText = hintText;
        this.confirmInput = confirmInput;
        this.confirmLabel = confirmLabel;
        this.shadowCard = shadowCard;
        this.shadowButton = shadowButton;
        this.progressIndicator = progressIndicator;
        this.shadowFooter = shadowFooter;
    }
    /**
     * The four setters are independent of each other, and the abstract type imposes no order in
     * which they must be called.
     */
    public abstract void setHandler(ViewClickListener handler);
    public abstract void setForgotPasswordViewModel(ForgotPasswordViewModel forgotPasswordViewModel);
    public abstract void setUserViewModel(ObservableString userViewModel);
    public abstract void setUserState(ObservableFlags userState);
}
