package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

/**
 * Binding with a single text view and no variables to set.
 */
public abstract class SingleTextBinding6 extends ViewDataBinding {

    public final FontRegularText textView;

    protected SingleTextBinding6(Object _bindingComponent, View _root, int _localFieldCount, FontRegularText textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

}
