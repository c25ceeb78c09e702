/*
 * Pairs a content LinearLayout with an included toolbar binding and takes an ObservableString
 * through an abstract setter that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;

/**
 * Holds the content layout and a nested ToolbarBinding. userViewModel stays null until
 * setUserViewModel runs.
 */
public abstract class UserHeaderBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    /**
     * The included toolbar's binding, which has its own userViewModel slot apart from this class's
     * field.
     */
    public final ToolbarBinding helperBinding;
    protected ObservableString userViewModel;

    /**
     * The toolbar binding is passed before the content layout.
     */
    protected UserHeaderBinding(Object bindingComponent, View root, int index, ToolbarBinding helperBinding, LinearLayout contentLayout) {
        super(bindingComponent, root, index);
        this.helperBinding = helperBinding;
        this.contentLayout = contentLayout;
    }

    public abstract void setUserViewModel(ObservableString userViewModel);
}
