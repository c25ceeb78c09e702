/*
 * Declares the abstract binding for a progress screen. It holds final references to a progress
 * layout with title, percent, status and due texts, start and end icons, a ProgressBar and a
 * footer. A PackageViewModel slot and an Integer progress value are both set through abstract
 * setters, not the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.PackageViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class AgencyProgressFragmentBinding extends ViewDataBinding {
    public final RelativeLayout progressLayout;

    public final FontRegularText percentText;

    public final FontRegularText titleText;

    public final ImageView startIcon;

    public final ImageView endIcon;

    public final FontRegularText statusText;

    /**
     * The platform ProgressBar; the binding stores only the view, so the progress it shows comes
     * from whatever sets it later.
     */
    public final ProgressBar progressBar;

    public final FontRegularText dueText;

    public final RelativeLayout footerLayout;

    public final FontRegularText footerText;

    protected PackageViewModel agencyProgressViewModel;

    /**
     * A boxed Integer, so it can hold null, and it is null until assigned. Unboxing it to int
     * before then throws a NullPointerException.
     */
    protected Integer progressValue;

    protected AgencyProgressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            RelativeLayout progressLayout, FontRegularText percentText,
                                            FontRegularText titleText, ImageView startIcon, ImageView endIcon,
                                            FontRegularText statusText, ProgressBar progressBar,
                                            FontRegularText dueText, RelativeLayout footerLayout,
                                            FontRegularText footerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.progressLayout = progressLayout;
        this.percentText = percentText;
        this.titleText = titleText;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.statusText = statusText;
        this.progressBar = progressBar;
        this.dueText = dueText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    public abstract void setAgencyProgressViewModel(com.dortato.staffing.agency.viewmodels.PackageViewModel agencyProgressViewModel);

    /**
     * Accepts null, because the parameter is Integer and not int.
     */
    public abstract void setProgressValue(Integer progressValue);

}
