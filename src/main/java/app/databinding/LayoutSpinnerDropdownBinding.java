/*
 * Base binding for a dropdown row layout, keeping a plain view and a regular-font label, both
 * supplied by the subclass constructor from its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutSpinnerDropdownBinding extends ViewDataBinding {
    public final View iconView;
    public final FontRegularText labelText;

    protected LayoutSpinnerDropdownBinding(Object bindingComponent, View root, int index, View iconView, FontRegularText labelText) {
        super(bindingComponent, root, index);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
