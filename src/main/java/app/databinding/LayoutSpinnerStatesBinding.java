/*
 * Base binding for a layout with one regular-font label, marked non-null; the subclass constructor
 * supplies the view and the base exposes it as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutSpinnerStatesBinding extends ViewDataBinding {

    @NonNull
    public final FontRegularText label;

    protected LayoutSpinnerStatesBinding(Object _bindingComponent, View _root, int _localFieldCount, FontRegularText label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

}
