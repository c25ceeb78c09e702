/*
 * Declares the views and three bindable variables of a settings form binding built on
 * ViewDataBinding. A subclass hands in twenty-two views and one included toolbar binding through
 * the protected constructor, which stores each in a final field in parameter order. The view
 * model, user string and click handler reach this class only through the abstract setters, so the
 * subclass decides how a change marks the binding dirty and rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.loopeer.shadow.ShadowView;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.appsettings.viewmodel.ResetPasswordViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontMediumText;
import viewmodel.ViewClickListener;

/**
 * Holds the views of a settings layout bound to a ResetPasswordViewModel, a user string and a
 * click handler.
 */
public abstract class ActivityMobileResetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox option1Check;
    @NonNull
    public final AppCompatCheckBox option2Check;
    @NonNull
    public final AppCompatCheckBox option3Check;
    @NonNull
    public final RelativeLayout section1Layout;
    /**
     * saveButton is the only FontMediumButton argument, so its position cannot be confused with
     * another by type.
     */
    @NonNull
    public final FontMediumButton saveButton;
    @NonNull
    public final FontMediumEditText field1Edit;
    @NonNull
    public final FontMediumEditText field2Edit;
    @NonNull
    public final FontMediumText label1Text;
    /**
     * deleteButton is the only ImageButton argument, so, as with saveButton, passing another view
     * there fails to compile.
     */
    @NonNull
    public final ImageButton deleteButton;
    @NonNull
    public final FontMediumText label2Text;
    @NonNull
    public final RelativeLayout section2Layout;
    @NonNull
    public final RelativeLayout section3Layout;
    @NonNull
    public final FontMediumText label3Text;
    /**
     * option4Check sits between label3Text and section4Layout in both field and parameter order,
     * so option numbers do not track argument positions.
     */
    @NonNull
    public final AppCompatCheckBox option4Check;
    @NonNull
    public final RelativeLayout section4Layout;
    @NonNull
    public final FontMediumText label4Text;
    @NonNull
    public final FontMediumText label5Text;
    @NonNull
    public final RelativeLayout section5Layout;
    @NonNull
    public final FontMediumEditText field3Edit;
    /**
     * The three shadow views come from the com.loopeer.shadow library.
     */
    @NonNull
    public final ShadowView shadow1;
    @NonNull
    public final ShadowView shadow2;
    @NonNull
    public final ShadowView shadow3;
    /**
     * This field is the binding of an included layout, not a plain view.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    protected ResetPasswordViewModel appSettingsViewModel;
    /**
     * userViewModel holds an ObservableString, not a view model class.
     */
    @Bindable
    protected ObservableString userViewModel;
    @Bindable
    protected ViewClickListener handler;

    /**
     * Views are passed by position, and many share a type: four checkboxes, three edit fields,
     * five labels and five sections. Swapping two of the same type still compiles but binds the
     * wrong view.
     */
    protected ActivityMobileResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox option1Check
        , AppCompatCheckBox option2Check
        , AppCompatCheckBox option3Check
        , RelativeLayout section1Layout
        , FontMediumButton saveButton
        , FontMediumEditText field1Edit
        , FontMediumEditText field2Edit
        , FontMediumText label1Text
        , ImageButton deleteButton
        , FontMediumText label2Text
        , RelativeLayout section2Layout
        , RelativeLayout section3Layout
        , FontMediumText label3Text
        , AppCompatCheckBox option4Check
        , RelativeLayout section4Layout
        , FontMediumText label4Text
        , FontMediumText label5Text
        , RelativeLayout section5Layout
        , FontMediumEditText field3Edit
        , ShadowView shadow1
        , ShadowView shadow2
        , ShadowView shadow3
        , ToolbarBinding toolbar
    ) {
        // Every field is final, so each is assigned once here and then held for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignments mirror the parameter list one to one, which makes a misplaced pair easy to
        // spot when a view is added or removed.
        this.option1Check = option1Check;
        this.option2Check = option2Check;
        this.option3Check = option3Check;
        this.section1Layout = section1Layout;
        this.saveButton = saveButton;
        this.field1Edit = field1Edit;
        this.field2Edit = field2Edit;
        this.label1Text = label1Text;
        this.deleteButton = deleteButton;
        this.label2Text = label2Text;
        this.section2Layout = section2Layout;
        this.section3Layout = section3Layout;
        this.label3Text = label3Text;
        this.option4Check = option4Check;
        this.section4Layout = section4Layout;
        this.label4Text = label4Text;
        this.label5Text = label5Text;
        this.section5Layout = section5Layout;
        this.field3Edit = field3Edit;
        this.shadow1 = shadow1;
        this.shadow2 = shadow2;
        this.shadow3 = shadow3;
        // toolbar is the final argument and the only ToolbarBinding, so it is set last.
        this.toolbar = toolbar;
    }
    public abstract void setAppSettingsViewModel(@Nullable ResetPasswordViewModel appSettingsViewModel);

    public abstract void setUserViewModel(@Nullable ObservableString userViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

}
