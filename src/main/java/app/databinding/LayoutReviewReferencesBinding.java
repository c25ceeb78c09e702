/*
 * Holds nine view references from a review layout and the ReviewViewModel a subclass binds to
 * them. The subclass supplies the layout's views through the constructor and implements
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Review screen binding. The three dividers are separate references, so each can be changed on its
 * own. submitButton is a FontMediumText, not a button class.
 */
public abstract class LayoutReviewReferencesBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final ImageButton backButton;
    public final RelativeLayout headerLayout;
    public final RelativeLayout bodyLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final FontRegularText titleText;
    public final FontMediumText submitButton;
    /**
     * Null until a subclass's setViewModel stores a model, since the field has no initializer.
     */
    protected ReviewViewModel reviewViewModel;

    /**
     * Each argument goes unchanged to its same-named field. The three Views and three
     * RelativeLayouts share types, so swapping two in a call compiles but binds the wrong views.
     */
    protected LayoutReviewReferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout rootLayout, ImageButton backButton,
                             RelativeLayout headerLayout, RelativeLayout bodyLayout,
                             View divider1, View divider2, View divider3,
                             FontRegularText titleText, FontMediumText submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.titleText = titleText;
        this.submitButton = submitButton;
    }

    /**
     * Abstract. This class neither stores the model nor requests a rebind, so both are left to the
     * subclass.
     */
    public abstract void setViewModel(ReviewViewModel reviewViewModel);
}
