package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

/**
 * Holds a single text view and no bindable input.
 */
public abstract class TextItemBinding extends ViewDataBinding {
    @NonNull
    public final FontRegularText labelText;

    protected TextItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontRegularText labelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
