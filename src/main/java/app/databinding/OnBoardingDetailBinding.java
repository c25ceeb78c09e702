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

/**
 * Base binding for the onboarding detail layout, with three settable variables: view model,
 * account view model and handler.
 */
public abstract class OnBoardingDetailBinding extends ViewDataBinding {
    public final FontMediumButton actionButton;
    public final ConstraintLayout contentLayout;
    public final FontRegularText detailText;
    public final FontRegularText footerText;
    public final FontMediumButton footerButton;
    public final CardActionBinding includeBar;
    public final RecyclerView itemList;
    public final ImageView logoImage;
    public final FontMediumButton nextButton;
    public final ProgressBar progressBar;
    public final FontRegularText refreshButton;
    public final FontRegularText statusText;
    public final FontMediumButton submitButton;
    public final FontRegularText titleText;

    /**
     * Arguments are positional and not in field order. Five FontRegularText and four
     * FontMediumButton views share types, so a misordered call still compiles. refreshButton is a
     * FontRegularText in thirteenth position, and footerText is eighth.
     */
    protected OnBoardingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontMediumButton actionButton
            , ConstraintLayout contentLayout
            , FontRegularText detailText
            , FontMediumButton footerButton
            , RecyclerView itemList
            , CardActionBinding includeBar
            , ImageView logoImage
            , FontRegularText footerText
            , ProgressBar progressBar
            , FontRegularText statusText
            , FontMediumButton submitButton
            , FontRegularText titleText
            , FontRegularText refreshButton
            , FontMediumButton nextButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.detailText = detailText;
        this.footerText = footerText;
        this.footerButton = footerButton;
        this.includeBar = includeBar;
        this.itemList = itemList;
        this.logoImage = logoImage;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.refreshButton = refreshButton;
        this.statusText = statusText;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable OnBoardingDetailViewModel viewModel);

    public abstract void setAccountViewModel(@Nullable ObservableString accountViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

    protected ViewClickListener handler;
    protected ObservableString accountViewModel;
    protected OnBoardingDetailViewModel viewModel;
}
