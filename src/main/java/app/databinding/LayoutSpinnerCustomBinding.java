/*
 * Base binding for a layout whose one kept view is a regular-font text view, which the subclass
 * constructor hands in and exposes as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutSpinnerCustomBinding extends ViewDataBinding {

    public final FontRegularText textView;

    protected LayoutSpinnerCustomBinding(Object _bindingComponent, View _root, int _localFieldCount, FontRegularText textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
