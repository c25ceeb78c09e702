/*
 * Declares the views of a review form: a title with a close button, label and value texts in two
 * rows, two masked inputs, dividers and a footer text. A concrete subclass hands every view to the
 * protected constructor, which keeps it in a public final field. That subclass also implements
 * setReviewViewModel to receive the data. The class holds references only.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public abstract class ReviewFormBinding extends ViewDataBinding {
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rootLayout;
    public final View dividerOne;
    public final View dividerTwo;
    public final FontMediumText footerText;
    public final ImageButton closeButton;
    public final FontMediumText labelText;
    public final FontMediumText sectionTitle;
    public final FontRegularText hintText;
    public final FontRegularText valueText;
    public final FontMediumText titleText;
    public final FontMediumText rowTitle;
    public final FontMediumText rowLabel;
    public final FontRegularText rowValue;
    public final MaskedEditText maskedInput;
    public final MaskedEditText maskedInputTwo;
    /**
     * Holds null until a subclass assigns it.
     */
    protected ReviewViewModel reviewViewModel;

    /**
     * Six FontMediumText, three FontRegularText, three RelativeLayout, two MaskedEditText and two
     * plain View parameters share types. Their order differs from the field order, so swapping two
     * same-typed arguments compiles and binds the wrong view.
     */
    protected ReviewFormBinding(Object bindingComponent, View root, int index, RelativeLayout rootLayout, FontMediumText titleText, ImageButton closeButton,
                                FontMediumText sectionTitle, FontRegularText hintText, FontRegularText valueText, FontMediumText labelText,
                                RelativeLayout rowOne, FontMediumText rowTitle, FontRegularText rowValue, RelativeLayout rowTwo,
                                FontMediumText rowLabel, MaskedEditText maskedInput, View dividerOne, View dividerTwo, FontMediumText footerText,
                                MaskedEditText maskedInputTwo) {
        super(bindingComponent, root, index);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.sectionTitle = sectionTitle;
        this.hintText = hintText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.rowOne = rowOne;
        this.rowTitle = rowTitle;
        this.rowValue = rowValue;
        this.rowTwo = rowTwo;
        this.rowLabel = rowLabel;
        this.maskedInput = maskedInput;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.footerText = footerText;
        this.maskedInputTwo = maskedInputTwo;
    }

    /**
     * Abstract, so the concrete subclass decides how the review model reaches the views.
     */
    public abstract void setReviewViewModel(ReviewViewModel reviewViewModel);
}
