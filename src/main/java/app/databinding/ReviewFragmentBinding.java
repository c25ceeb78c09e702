/*
 * Declares the abstract binding for a review screen. It holds final references to a header (back
 * button, title, subtitle), a section with its title, a content layout, two plain View dividers,
 * and a footer title and text. A ReviewViewModel slot is set only through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ReviewFragmentBinding extends ViewDataBinding {
    protected ReviewViewModel reviewViewModel;

    public final RelativeLayout headerLayout;

    public final com.dortato.utils.fonts.FontMediumText sectionTitle;

    public final RelativeLayout sectionLayout;

    public final RelativeLayout contentLayout;

    public final com.dortato.utils.fonts.FontMediumText footerTitle;

    public final com.dortato.utils.fonts.FontRegularText footerText;

    /**
     * divider and sectionDivider are both plain Views, so only the field name tells them apart.
     */
    public final View divider;

    public final com.dortato.utils.fonts.FontRegularText headerSubtitle;

    public final com.dortato.utils.fonts.FontMediumText headerTitle;

    public final ImageButton backButton;

    public final View sectionDivider;

    /**
     * Parameter order differs from field order: backButton is the first argument but is declared
     * near the end. headerTitle and sectionTitle are both FontMediumText, so swapping them
     * compiles but binds the wrong views.
     */
    protected ReviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageButton backButton, RelativeLayout headerLayout, FontMediumText headerTitle,
                                    FontRegularText headerSubtitle, RelativeLayout sectionLayout,
                                    FontMediumText sectionTitle, RelativeLayout contentLayout, View divider,
                                    View sectionDivider, FontMediumText footerTitle, FontRegularText footerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.headerTitle = headerTitle;
        this.headerSubtitle = headerSubtitle;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.sectionDivider = sectionDivider;
        this.footerTitle = footerTitle;
        this.footerText = footerText;
    }

    public abstract void setReviewViewModel(com.dortato.staffing.recruitment.viewmodels.ReviewViewModel reviewViewModel);

}
