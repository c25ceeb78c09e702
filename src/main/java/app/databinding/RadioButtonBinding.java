/*
 * Abstract binding that only stores a radio button and its surrounding relative layout for a
 * subclass; it declares no view model and no setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RadioButtonBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatRadioButton radioButton;
    public final android.widget.RelativeLayout radioLayout;

    protected RadioButtonBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatRadioButton radioButton
        , android.widget.RelativeLayout radioLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
        this.radioLayout = radioLayout;
    }
}
