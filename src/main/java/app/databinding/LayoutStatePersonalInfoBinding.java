package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base of LayoutStatePersonalInfoBindingImpl: the views of its layout that the binding keeps, and its variables.
 */
public abstract class LayoutStatePersonalInfoBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontMediumText textView;

    protected LayoutStatePersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortato.utils.fonts.FontMediumText textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}

