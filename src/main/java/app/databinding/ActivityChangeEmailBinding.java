/*
 * Declares the base binding for the change-email screen. It holds public final references to the
 * screen's views and to an included toolbar binding, plus three protected variable fields that
 * subclasses fill through the abstract setters. The constructor only stores the references it is
 * given and passes the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.EmailChangeViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;

import viewmodel.ViewClickListener;

public abstract class ActivityChangeEmailBinding extends ViewDataBinding {
    /**
     * The layout's variables, kept for subclasses and written through the abstract setters below.
     */
    protected EmailChangeViewModel mSettingsViewModel;
    protected ObservableString mUserViewModel;
    protected ViewClickListener mHandler;
    public final RelativeLayout rootLayout;
    public final FontMediumButton saveButton;
    public final FontMediumEditText nameInput;
    public final FontMediumText nameLabel;
    public final RelativeLayout emailLayout;
    public final FontMediumEditText emailInput;
    public final FontMediumText emailLabel;
    public final RelativeLayout phoneLayout;
    public final FontMediumEditText phoneInput;
    public final RelativeLayout addressLayout;
    public final FontMediumText addressLabel;
    public final ShadowView shadowOne;
    public final ShadowView shadowTwo;
    public final ShadowView shadowThree;
    /**
     * This is the binding of an included layout rather than a view; the views inside that layout
     * are reached through it.
     */
    public final ToolbarBinding shadowFooter;
    protected ActivityChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, FontMediumButton saveButton, FontMediumEditText nameInput,
        FontMediumText nameLabel, RelativeLayout emailLayout, FontMediumEditText emailInput,
        FontMediumText emailLabel, RelativeLayout phoneLayout, FontMediumEditText phoneInput,
        RelativeLayout addressLayout, FontMediumText addressLabel, ShadowView shadowOne,
        ShadowView shadowTwo, ShadowView shadowThree, ToolbarBinding shadowFooter) {
        // The local field count tells ViewDataBinding how many observables a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.nameLabel = nameLabel;
        this.emailLayout = emailLayout;
        this.emailInput = emailInput;
        this.emailLabel = emailLabel;
        this.phoneLayout = phoneLayout;
        this.phoneInput = phoneInput;
        this.addressLayout = addressLayout;
        this.addressLabel = addressLabel;
        this.shadowOne = shadowOne;
        this.shadowTwo = shadowTwo;
        this.shadowThree = shadowThree;
        this.shadowFooter = shadowFooter;
    }
    public abstract void setUserViewModel(ObservableString userViewModel);
    public abstract void setSettingsViewModel(EmailChangeViewModel settingsViewModel);
    public abstract void setHandler(ViewClickListener handler);
}
