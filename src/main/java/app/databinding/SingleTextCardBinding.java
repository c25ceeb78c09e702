/*
 * Declares an abstract binding that holds just one FontMediumText title view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

/**
 * Declares no variables or setters, so the constructor alone fills it.
 */
public abstract class SingleTextCardBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontMediumText titleText;

    protected SingleTextCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FontMediumText titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
    }

}
