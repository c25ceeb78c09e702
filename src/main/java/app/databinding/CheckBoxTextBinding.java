/*
 * Holds final references to a CheckBox, a FontRegularText and a RelativeLayout under one root
 * view. The protected constructor sets them once, after the ViewDataBinding base class has
 * received the root.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class CheckBoxTextBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final FontRegularText labelText;
    @NonNull
    public final RelativeLayout rowLayout;

    /**
     * There are no bindable variables here, so a subclass only supplies these three views, and
     * none of them is checked for null.
     */
    protected CheckBoxTextBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, FontRegularText labelText, RelativeLayout rowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
    }
}
