/*
 * Abstract data binding for the review certificates section. It holds the section's text views,
 * back button, layouts and three dividers, plus the ReviewViewModel that
 * LayoutReviewCertificatesBindingImpl binds through setViewModel. Views are fixed by the
 * constructor; only the model changes later.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutReviewCertificatesBinding extends ViewDataBinding {

    /**
     * Read by the Impl during executeBindings and replaced only by setViewModel.
     */
    protected ReviewViewModel viewModel;

    public final RelativeLayout rootLayout;
    public final FontRegularText titleText;
    public final FontMediumText headingText;
    public final ImageButton backButton;
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final View dividerOne;
    public final View dividerTwo;
    public final View dividerThree;

    /**
     * The Impl passes footerLayout from slot 0, the root view, and dividerOne and dividerTwo from
     * tagged slots 1 and 2.
     */
    protected LayoutReviewCertificatesBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, FontRegularText titleText, FontMediumText headingText, ImageButton backButton, RelativeLayout contentLayout, RelativeLayout footerLayout, View dividerOne, View dividerTwo, View dividerThree) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.headingText = headingText;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
    }

    public abstract void setViewModel(@Nullable ReviewViewModel viewModel);

}
