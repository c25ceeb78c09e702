/*
 * Gives typed access to an onboarding detail screen: five texts, four buttons, an item list, a
 * logo image, a progress bar, a content layout and an included action bar binding. Three more
 * inputs arrive through abstract setters: the detail view model, an ObservableString named
 * accountViewModel, and a click handler. A subclass implements these setters and keeps the values
 * in the protected fields declared at the end. The constructor takes fourteen references and
 * copies each into a final field, so none of them changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.viewmodels.OnBoardingDetailViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class OnBoardingDetailBinding extends ViewDataBinding {
    public final FontMediumButton fourthButton;
    public final ConstraintLayout contentLayout;
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    public final FontMediumButton submitButton;
    /**
     * includeBar is a nested binding rather than a View; the bar's own views are reached through
     * it.
     */
    public final CardActionBinding includeBar;
    public final RecyclerView itemList;
    public final ImageView logoImage;
    public final FontMediumButton thirdButton;
    public final ProgressBar progressBar;
    public final FontRegularText footerText;
    public final FontRegularText statusText;
    public final FontMediumButton secondButton;
    public final FontRegularText detailText;

    /**
     * Arguments are positional and not in field order. Five FontRegularText and four
     * FontMediumButton views share types, so a misordered call still compiles. footerText is a
     * FontRegularText in thirteenth position, and subtitleText is eighth. By layout id: fourthButton
     * benefitLinkButton, submitButton fillEDocumentButton, secondButton submitEDocumentButton,
     * thirdButton wotcForm, subtitleText packageName, titleText dateTime, detailText submittedText,
     * footerText totalpackage.
     */
    protected OnBoardingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontMediumButton fourthButton
            , ConstraintLayout contentLayout
            , FontRegularText titleText
            , FontMediumButton submitButton
            , RecyclerView itemList
            , CardActionBinding includeBar
            , ImageView logoImage
            , FontRegularText subtitleText
            , ProgressBar progressBar
            , FontRegularText statusText
            , FontMediumButton secondButton
            , FontRegularText detailText
            , FontRegularText footerText
            , FontMediumButton thirdButton
    ) {
        // The assignments follow field declaration order, not parameter order, so when a parameter
        // is added it must be matched to its field by name.
        super(_bindingComponent, _root, _localFieldCount);
        this.fourthButton = fourthButton;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.submitButton = submitButton;
        this.includeBar = includeBar;
        this.itemList = itemList;
        this.logoImage = logoImage;
        this.thirdButton = thirdButton;
        this.progressBar = progressBar;
        this.footerText = footerText;
        this.statusText = statusText;
        this.secondButton = secondButton;
        this.detailText = detailText;
    }

    public abstract void setViewModel(@Nullable OnBoardingDetailViewModel viewModel);

    /**
     * accountViewModel is an ObservableString, not a view model class, and it is set separately
     * from viewModel.
     */
    public abstract void setAccountViewModel(@Nullable ObservableString accountViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

    /**
     * These fields are declared after the setters, but their position has no effect; each stays
     * null until it is set.
     */
    protected ViewClickListener handler;
    protected ObservableString accountViewModel;
    protected OnBoardingDetailViewModel viewModel;
}
