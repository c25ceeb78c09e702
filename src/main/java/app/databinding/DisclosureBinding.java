/*
 * Describes the bound views of a screen with two radio groups, four radio option buttons, a submit
 * button and a toolbar, plus the three variables the layout binds: a disclosure view model, a
 * click listener and an observable string. The abstract class only stores view references and
 * declares setters. A subclass supplies the views through the constructor, implements the setters
 * and keeps the values in the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public  abstract class DisclosureBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup firstRadioGroup;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton firstOptionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton fourthOptionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton secondOptionButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton thirdOptionButton;
    @NonNull
    public final com.dortato.utils.fonts.FontMediumButton submitButton;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final android.widget.RadioGroup secondRadioGroup;
    protected com.dortato.account.userviewmodel.DisclosureViewModel disclosureViewModel;
    protected viewmodel.ViewClickListener clickHandler;
    protected com.dortato.account.userviewmodel.ObservableString userViewModel;

    /**
     * Views are matched by position, and this order differs from the field order above, since
     * secondRadioGroup comes second here. The four radio buttons share one type, so swapping two
     * of them still compiles but ties a field to the wrong button.
     */
    protected DisclosureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup firstRadioGroup
        , android.widget.RadioGroup secondRadioGroup
        , androidx.appcompat.widget.AppCompatRadioButton firstOptionButton
        , androidx.appcompat.widget.AppCompatRadioButton secondOptionButton
        , androidx.appcompat.widget.AppCompatRadioButton thirdOptionButton
        , androidx.appcompat.widget.AppCompatRadioButton fourthOptionButton
        , com.dortato.utils.fonts.FontMediumButton submitButton
        , ToolbarBinding toolbar
        ) {
        // The superclass receives the binding component, the root view and the number of
        // observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadioGroup = firstRadioGroup;
        this.secondRadioGroup = secondRadioGroup;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.thirdOptionButton = thirdOptionButton;
        this.fourthOptionButton = fourthOptionButton;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }
    public abstract void setClickHandler(@Nullable viewmodel.ViewClickListener clickHandler);
    public abstract void setDisclosureViewModel(@Nullable com.dortato.account.userviewmodel.DisclosureViewModel DisclosureViewModel);
    public abstract void setUserViewModel(@Nullable com.dortato.account.userviewmodel.ObservableString UserViewModel);
}
