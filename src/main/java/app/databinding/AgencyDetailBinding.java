/*
 * Declares the view references and two variable slots for a layout made of a search field, name
 * and caption texts, icons, panels and two buttons. A concrete subclass passes every view to the
 * protected constructor, which stores each one in a public final field. The subclass also
 * implements the two abstract setters that take the view model and click listener. Callers reach
 * views directly through the fields and pass data in through setAgencyViewModel and setHelper; the
 * class does no binding work itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.JobsHomeViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumEditText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MyraidFontLightText;

import viewmodel.ViewClickListener;

public abstract class AgencyDetailBinding extends ViewDataBinding {
    public final ImageView avatarIcon;
    public final MyraidFontLightText captionFour;
    public final MyraidFontLightText captionOne;
    public final MyraidFontLightText captionThree;
    public final MyraidFontLightText captionTwo;
    public final View dividerView;
    public final LinearLayout leftColumn;
    public final ImageView leftIcon;
    public final RelativeLayout middlePanel;
    public final FontBoldText nameText;
    public final FontMediumEditText searchInput;
    public final LinearLayout rightColumn;
    public final ImageView rightIcon;
    public final FontMediumButton primaryButton;
    public final RelativeLayout topPanel;
    public final RelativeLayout bottomPanel;
    public final ConstraintLayout contentLayout;
    public final ImageView closeIcon;
    public final FontRegularText hintText;
    public final FontMediumButton secondaryButton;
    public final RelativeLayout footerPanel;
    public final FontRegularText titleText;
    /**
     * Both hold null until a subclass assigns them; the abstract setters below are the public way
     * to pass these values in.
     */
    protected JobsHomeViewModel agencyViewModel;
    protected ViewClickListener agencyHelper;

    /**
     * Arguments come in a different order from the field declarations, and many share a type: four
     * ImageView, four RelativeLayout, four MyraidFontLightText and two FontMediumButton. A swapped
     * pair therefore compiles and wires the wrong view, so match arguments by parameter name.
     * index goes to ViewDataBinding as its count of observable local slots.
     */
    protected AgencyDetailBinding(Object bindingComponent, View root, int index, FontMediumButton primaryButton, FontMediumButton secondaryButton,
                                  ConstraintLayout contentLayout, FontRegularText titleText, FontBoldText nameText, LinearLayout leftColumn,
                                  LinearLayout rightColumn, View dividerView, ImageView closeIcon, FontMediumEditText searchInput, FontRegularText hintText,
                                  RelativeLayout topPanel, RelativeLayout middlePanel, RelativeLayout bottomPanel, RelativeLayout footerPanel,
                                  ImageView avatarIcon, MyraidFontLightText captionOne, MyraidFontLightText captionTwo, MyraidFontLightText captionThree,
                                  MyraidFontLightText captionFour, ImageView leftIcon, ImageView rightIcon) {
        super(bindingComponent, root, index);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.nameText = nameText;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.dividerView = dividerView;
        this.closeIcon = closeIcon;
        this.searchInput = searchInput;
        this.hintText = hintText;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.avatarIcon = avatarIcon;
        this.captionOne = captionOne;
        this.captionTwo = captionTwo;
        this.captionThree = captionThree;
        this.captionFour = captionFour;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    /**
     * Abstract, so how the listener is stored and when views rebind is left to the concrete
     * subclass.
     */
    public abstract void setHelper(ViewClickListener agencyHelper);

    /**
     * Abstract setter for the JobsHomeViewModel slot; the concrete subclass decides how the value
     * reaches the views.
     */
    public abstract void setAgencyViewModel(JobsHomeViewModel agencyViewModel);
}
