/*
 * Declares the abstract binding for a home screen made of cards. It holds final references to a
 * header text, a card title, seven RelativeLayout cards, five icons and two footer texts.
 * ViewClickListener and AgencyItemViewModel slots are set only through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.main.viewmodel.AgencyItemViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.SFProText;
import viewmodel.ViewClickListener;

public abstract class MainHomeFragmentBinding extends ViewDataBinding {
    public final SFProText headerText;

    /**
     * There are seven cards but only five icon fields, firstIcon through fifthIcon. sixthCard and
     * seventhCard have no matching icon field, so code that pairs cards with icons by position
     * must stop at five.
     */
    public final RelativeLayout firstCard;

    public final RelativeLayout secondCard;

    public final FontRegularText cardTitle;

    public final ImageView firstIcon;

    public final ImageView secondIcon;

    public final ImageView thirdIcon;

    public final RelativeLayout thirdCard;

    public final ImageView fourthIcon;

    public final RelativeLayout fourthCard;

    public final ImageView fifthIcon;

    public final RelativeLayout fifthCard;

    public final RelativeLayout sixthCard;

    public final RelativeLayout seventhCard;

    public final FontRegularText footerText;

    public final FontRegularText footerSubtext;

    protected ViewClickListener sessionViewModel;

    /**
     * Typed as AgencyItemViewModel despite the field name; null until assigned.
     */
    protected AgencyItemViewModel mainViewModel;

    /**
     * Cards and icons are interleaved in the parameter list. secondCard is followed by cardTitle
     * and then three icons before thirdCard, so the nth ImageView argument is not always next to
     * the nth card.
     */
    protected MainHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      SFProText headerText, RelativeLayout firstCard, RelativeLayout secondCard,
                                      FontRegularText cardTitle, ImageView firstIcon, ImageView secondIcon,
                                      ImageView thirdIcon, RelativeLayout thirdCard, ImageView fourthIcon,
                                      RelativeLayout fourthCard, ImageView fifthIcon, RelativeLayout fifthCard,
                                      RelativeLayout sixthCard, RelativeLayout seventhCard, FontRegularText footerText,
                                      FontRegularText footerSubtext) {
        super(_bindingComponent, _root, _localFieldCount);

        this.headerText = headerText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.cardTitle = cardTitle;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.thirdCard = thirdCard;
        this.fourthIcon = fourthIcon;
        this.fourthCard = fourthCard;
        this.fifthIcon = fifthIcon;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
        this.footerText = footerText;
        this.footerSubtext = footerSubtext;
    }

    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

    public abstract void setMainViewModel(com.dortato.staffing.main.viewmodel.AgencyItemViewModel mainViewModel);

}
