package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

/**
 * Same shape as LayoutSpinnerDropdownBinding, but a separate class, so neither can stand in for the other.
 */
public abstract class IconTextAltBinding extends ViewDataBinding {
    public final View iconView;
    public final FontRegularText labelText;

    protected IconTextAltBinding(Object bindingComponent, View root, int index, View iconView, FontRegularText labelText) {
        super(bindingComponent, root, index);
        this.iconView = iconView;
        this.labelText = labelText;
    }
}
