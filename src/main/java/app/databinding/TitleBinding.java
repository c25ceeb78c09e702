/*
 * Wraps a layout that has a single regular-font title text, passing binding setup to
 * ViewDataBinding and keeping that view as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class TitleBinding extends ViewDataBinding {
    public final FontRegularText titleText;

    protected TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           FontRegularText titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
