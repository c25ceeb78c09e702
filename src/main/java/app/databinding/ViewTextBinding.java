/*
 * Holds final references to a plain View and a FontRegularText under one root view. The protected
 * constructor assigns each once, after initialising the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class ViewTextBinding extends ViewDataBinding {
    @NonNull
    public final View view;
    @NonNull
    public final FontRegularText fontRegularText;

    /**
     * The view argument comes before fontRegularText, and neither is checked for null.
     */
    protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View view, FontRegularText fontRegularText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.view = view;
        this.fontRegularText = fontRegularText;
    }
}
