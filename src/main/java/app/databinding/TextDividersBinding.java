/*
 * Holds final references to a FontMediumText and three plain View fields under one root view. The
 * protected constructor stores them after the ViewDataBinding base is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;

public abstract class TextDividersBinding extends ViewDataBinding {
    @NonNull
    public final FontMediumText fontMediumText;
    /**
     * view, view1 and view2 are typed as plain View, so only base View methods such as
     * setVisibility work on them without a cast.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;

    protected TextDividersBinding(Object _bindingComponent, View _root, int _localFieldCount, FontMediumText fontMediumText, View view, View view1, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fontMediumText = fontMediumText;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
    }
}
