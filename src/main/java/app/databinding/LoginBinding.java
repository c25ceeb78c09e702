/*
 * Abstract binding for a sign-in layout that exposes final references to its views. These include
 * the email and password inputs with their labels, clear buttons and indicator shadows; the login,
 * forgot-password and two further buttons; a remember-me checkbox; an included ToolbarBinding; and
 * the header, error, sign-up and footer containers. Subclasses decide, through the two abstract
 * setters, how a LoginViewModel and a ViewClickListener are stored and bound. mUserViewModel has
 * no setter declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.LoginViewModel;
import com.dortato.account.userviewmodel.ObservableString;

import viewmodel.ViewClickListener;

public abstract class LoginBinding extends ViewDataBinding {
    public final android.widget.ImageView logoImage;
    public final com.dortato.utils.fonts.FontRegularText subtitleText;
    public final android.widget.RelativeLayout emailLayout;
    public final android.widget.ImageButton emailClearButton;
    public final android.widget.ImageButton passwordClearButton;
    public final android.widget.RelativeLayout passwordLayout;
    /**
     * The divider is typed as a plain View, so only generic view operations are available on it
     * through this field.
     */
    public final android.view.View divider;
    public final com.dortato.utils.fonts.FontMediumEditText emailEditText;
    public final com.dortato.utils.fonts.FontMediumText emailLabelText;
    public final android.widget.RelativeLayout errorLayout;
    public final com.dortato.utils.fonts.FontMediumButton loginButton;
    public final android.widget.LinearLayout buttonLayout;
    public final com.dortato.utils.fonts.FontMediumButton forgotPasswordButton;
    public final com.dortato.utils.fonts.FontBoldText titleText;
    public final android.widget.RelativeLayout signUpLayout;
    public final com.dortato.utils.fonts.FontMediumText signUpText;
    public final com.dortato.utils.fonts.FontMediumEditText passwordEditText;
    public final com.dortato.utils.fonts.FontMediumText passwordLabelText;
    public final android.widget.RelativeLayout rememberMeLayout;
    public final com.dortato.utils.fonts.FontMediumCheckBox rememberMeCheckBox;
    public final com.loopeer.shadow.ShadowView topShadow;
    public final com.loopeer.shadow.ShadowView bottomShadow;
    /**
     * These are held at protected access, so only subclasses and classes in the same package can
     * reach them. Nothing in this class assigns them, so they stay null until something else does.
     */
    protected LoginViewModel mLoginViewModel;
    protected ViewClickListener mHandler;
    /**
     * This class declares no setter for mUserViewModel, unlike the login model and handler.
     */
    protected ObservableString mUserViewModel;
    /**
     * Nested binding for an included layout. Its own views are reached through it rather than
     * being listed among these fields.
     */
    public final ToolbarBinding toolbar;
    public final android.widget.RelativeLayout headerLayout;
    public final com.dortato.utils.fonts.FontMediumText emailLabel;
    public final com.loopeer.shadow.ShadowView emailIndicator;
    public final com.dortato.utils.fonts.FontMediumText passwordLabel;
    public final com.loopeer.shadow.ShadowView passwordIndicator;
    public final android.widget.ImageView loginWithBiometric;
    public final com.dortato.utils.fonts.FontMediumButton btnFacebook;
    public final com.dortato.utils.fonts.FontMediumButton btnGoogle;
    public final android.widget.RelativeLayout footerLayout;


    /**
     * The parameter order is the contract with subclasses, because each argument is stored in the
     * field of the same name. emailLayout and passwordLayout are both RelativeLayout, so a
     * subclass that swapped them would compile and silently store each under the other's name.
     */
    protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView logoImage
        , com.dortato.utils.fonts.FontRegularText subtitleText
        , android.widget.RelativeLayout emailLayout
        , android.widget.ImageButton emailClearButton
        , android.widget.ImageButton passwordClearButton
        , android.widget.RelativeLayout passwordLayout
        , android.view.View divider
        , com.dortato.utils.fonts.FontMediumEditText emailEditText
        , com.dortato.utils.fonts.FontMediumText emailLabelText
        , android.widget.RelativeLayout errorLayout
        , com.dortato.utils.fonts.FontMediumButton loginButton
        , android.widget.LinearLayout buttonLayout
        , com.dortato.utils.fonts.FontMediumButton forgotPasswordButton
        , com.dortato.utils.fonts.FontBoldText titleText
        , android.widget.RelativeLayout signUpLayout
        , com.dortato.utils.fonts.FontMediumText signUpText
        , com.dortato.utils.fonts.FontMediumEditText passwordEditText
        , com.dortato.utils.fonts.FontMediumText passwordLabelText
        , android.widget.RelativeLayout rememberMeLayout
        , com.dortato.utils.fonts.FontMediumCheckBox rememberMeCheckBox
        , com.loopeer.shadow.ShadowView topShadow
        , com.loopeer.shadow.ShadowView bottomShadow
        , ToolbarBinding toolbar
        , android.widget.RelativeLayout headerLayout
        , com.dortato.utils.fonts.FontMediumText emailLabel
        , com.loopeer.shadow.ShadowView emailIndicator
        , com.dortato.utils.fonts.FontMediumText passwordLabel
        , com.loopeer.shadow.ShadowView passwordIndicator
        , android.widget.ImageView loginWithBiometric
        , com.dortato.utils.fonts.FontMediumButton btnFacebook
        , com.dortato.utils.fonts.FontMediumButton btnGoogle
        , android.widget.RelativeLayout footerLayout
    ) {
        // ViewDataBinding keeps the root and sizes its observer table from _localFieldCount. The
        // fields below are final, so each is assigned exactly once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.emailLayout = emailLayout;
        this.emailClearButton = emailClearButton;
        this.passwordClearButton = passwordClearButton;
        this.passwordLayout = passwordLayout;
        this.divider = divider;
        this.emailEditText = emailEditText;
        this.emailLabelText = emailLabelText;
        this.errorLayout = errorLayout;
        this.loginButton = loginButton;
        this.buttonLayout = buttonLayout;
        this.forgotPasswordButton = forgotPasswordButton;
        this.titleText = titleText;
        this.signUpLayout = signUpLayout;
        this.signUpText = signUpText;
        this.passwordEditText = passwordEditText;
        this.passwordLabelText = passwordLabelText;
        this.rememberMeLayout = rememberMeLayout;
        this.rememberMeCheckBox = rememberMeCheckBox;
        this.topShadow = topShadow;
        this.bottomShadow = bottomShadow;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.emailLabel = emailLabel;
        this.emailIndicator = emailIndicator;
        this.passwordLabel = passwordLabel;
        this.passwordIndicator = passwordIndicator;
        this.loginWithBiometric = loginWithBiometric;
        this.btnFacebook = btnFacebook;
        this.btnGoogle = btnGoogle;
        this.footerLayout = footerLayout;
    }
    /**
     * Declared abstract, so each concrete binding for this layout supplies its own way of storing
     * the model and scheduling a rebind.
     */
    public abstract void setLoginViewModel(LoginViewModel LoginViewModel);
    public abstract void setHandler(ViewClickListener Handler);

}
