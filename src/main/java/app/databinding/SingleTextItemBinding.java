/*
 * Declares an abstract binding holding a single FontMediumText title view, the same shape as
 * SingleTextCardBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

/**
 * No variables or setters; the constructor sets the only field.
 */
public abstract class SingleTextItemBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontMediumText titleText;

    protected SingleTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FontMediumText titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }

}
