/*
 * Declares the views and model variables of an enrollment screen binding on top of
 * ViewDataBinding. A subclass passes every view, the four step icon bindings and the footer
 * binding through the single protected constructor, which stores each in a final field. The three
 * protected model fields change only through the abstract setters, so the subclass must mark the
 * binding dirty and rebind for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.recruitment.viewmodels.EnrollHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

/**
 * Abstract binding for the enrollment home screen. Its three model fields stay null until their
 * setters run.
 */
public abstract class ActivityCandidateOptBinding extends ViewDataBinding  {
    /**
     * footerHelper and the four step icons are nested binding objects, not plain views.
     */
    public final ToolbarBinding footerHelper;
    /**
     * Fields are declared in a different order from the constructor parameters. Each is assigned
     * by name, so the declaration order can change freely while the parameter order cannot.
     */
    public final ImageView logoImage;
    public final RelativeLayout stepThreeLayout;
    public final TextDividersBinding stepFourIcon;
    public final TextDividersBinding stepOneIcon;
    public final TextDividersBinding stepThreeIcon;
    public final TextDividersBinding stepTwoIcon;
    public final FontMediumText headingText;
    /**
     * Step five has only a layout, with no title, text or icon field. It is the last view argument
     * before footerHelper.
     */
    public final RelativeLayout stepFiveLayout;
    public final FontRegularText stepFourText;
    public final RelativeLayout stepFourLayout;
    public final FontMediumText stepOneTitle;
    public final FontMediumText stepThreeTitle;
    public final RelativeLayout stepTwoLayout;
    public final FontMediumText stepTwoTitle;
    public final FontRegularText subheadingText;
    public final FontMediumText stepFourTitle;
    public final RelativeLayout stepOneLayout;
    public final FontRegularText stepThreeText;
    public final FontRegularText stepTwoText;
    /**
     * The model fields are protected and non-final, with no getter here, so only this class, its
     * package and subclasses read or replace them.
     */
    protected EnrollHomeViewModel enrollViewModel;
    /**
     * The abstract setter for this field is named setHelper rather than after the field.
     */
    protected ViewClickListener enrollHelper;
    /**
     * Although named like a view model, this holds an ObservableString.
     */
    protected ObservableString userViewModel;

    /**
     * Each step passes title, text, then layout. Step one has no text, and step four passes its
     * layout first. The four icons come together after step two. Same-typed arguments swap without
     * a compile error.
     */
    protected ActivityCandidateOptBinding(Object bindingComponent, View root, int index, ImageView logoImage, FontMediumText headingText,
                                 FontRegularText subheadingText, FontMediumText stepOneTitle, RelativeLayout stepOneLayout,
                                 FontMediumText stepTwoTitle, FontRegularText stepTwoText, RelativeLayout stepTwoLayout,
                                 TextDividersBinding stepOneIcon, TextDividersBinding stepTwoIcon, TextDividersBinding stepThreeIcon,
                                 TextDividersBinding stepFourIcon, FontMediumText stepThreeTitle, FontRegularText stepThreeText,
                                 RelativeLayout stepThreeLayout, RelativeLayout stepFourLayout, FontMediumText stepFourTitle,
                                 FontRegularText stepFourText, RelativeLayout stepFiveLayout, ToolbarBinding footerHelper) {
        // index is handed unchanged to ViewDataBinding as its observer slot count.
        super(bindingComponent, root, index);
        // Assignments follow the parameter order, not the field order. Every view field is final,
        // so each must be assigned exactly once in this constructor.
        this.logoImage = logoImage;
        this.headingText = headingText;
        this.subheadingText = subheadingText;
        this.stepOneTitle = stepOneTitle;
        this.stepOneLayout = stepOneLayout;
        this.stepTwoTitle = stepTwoTitle;
        this.stepTwoText = stepTwoText;
        this.stepTwoLayout = stepTwoLayout;
        // The icons are stored as nested bindings, and this class only stores them.
        this.stepOneIcon = stepOneIcon;
        this.stepTwoIcon = stepTwoIcon;
        this.stepThreeIcon = stepThreeIcon;
        this.stepFourIcon = stepFourIcon;
        this.stepThreeTitle = stepThreeTitle;
        this.stepThreeText = stepThreeText;
        this.stepThreeLayout = stepThreeLayout;
        this.stepFourLayout = stepFourLayout;
        this.stepFourTitle = stepFourTitle;
        this.stepFourText = stepFourText;
        this.stepFiveLayout = stepFiveLayout;
        // footerHelper is the only ToolbarBinding parameter, so unlike the same-typed views it
        // cannot be passed in the wrong position without a compile error.
        this.footerHelper = footerHelper;
    }

    public abstract void setHelper(ViewClickListener enrollHelper);

    public abstract void setEnrollViewModel(EnrollHomeViewModel enrollViewModel);

    public abstract void setUserViewModel(ObservableString userViewModel);
}
