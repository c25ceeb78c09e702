/*
 * Abstract data binding for a review-skills layout that keeps eight view references and one
 * bindable ReviewViewModel slot. A subclass constructor resolves the views and passes them in, and
 * this constructor stores each one in a final field right after the base setup. The subclass also
 * implements setReviewViewModel, which is how callers attach the model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Binds three RelativeLayouts and two plain Views. Their suffixes (none, 1, 2) follow constructor
 * order, and swapping arguments of the same type compiles and misbinds them.
 */
public abstract class LayoutReviewSkillsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imageButton;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final FontRegularText fontRegularText;
    @NonNull
    public final FontMediumText fontMediumText;
    @Bindable
    protected ReviewViewModel mReviewViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the slots for registering
     * observables.
     */
    protected LayoutReviewSkillsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton imageButton, RelativeLayout relativeLayout, RelativeLayout relativeLayout1, View view, View view1, RelativeLayout relativeLayout2, FontRegularText fontRegularText, FontMediumText fontMediumText) {
        // Java requires the base constructor to run first, so the base binding is set up before
        // any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.relativeLayout = relativeLayout;
        this.relativeLayout1 = relativeLayout1;
        this.view = view;
        this.view1 = view1;
        this.relativeLayout2 = relativeLayout2;
        this.fontRegularText = fontRegularText;
        this.fontMediumText = fontMediumText;
    }

    /**
     * Null is accepted. The implementing subclass decides what happens when the model is cleared.
     */
    public abstract void setReviewViewModel(@Nullable ReviewViewModel reviewViewModel);
}
