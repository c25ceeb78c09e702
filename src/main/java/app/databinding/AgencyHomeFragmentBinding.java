/*
 * Declares the abstract binding for an agency home screen. It holds final references to a header
 * with a profile image and welcome text, a RecyclerView list, an empty-state layout and text, and
 * a nested toolbar binding. Two variable slots are filled through abstract setters rather than the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;

public abstract class AgencyHomeFragmentBinding extends ViewDataBinding {
    public final ImageView profileImage;

    public final com.dortato.utils.fonts.FontMediumText welcomeText;

    public final View divider;

    public final RelativeLayout headerLayout;

    public final RelativeLayout emptyLayout;

    public final TextView emptyText;

    /**
     * Typed as ObservableString despite its name; the constructor does not set it, so it is null
     * until assigned.
     */
    protected ObservableString userViewModel;

    protected AgencyHomeViewModel agencyHomeViewModel;

    /**
     * Holds another binding object, UserToolbarBinding, rather than a view, so the toolbar's own
     * fields are reached through it.
     */
    public final UserToolbarBinding toolbar;

    public final RecyclerView itemsList;

    /**
     * In the parameter list, toolbar and itemsList sit between headerLayout and emptyLayout, which
     * is not field order, so arguments must follow this parameter order.
     */
    protected AgencyHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView profileImage, FontMediumText welcomeText, View divider,
                                        RelativeLayout headerLayout, UserToolbarBinding toolbar,
                                        RecyclerView itemsList, RelativeLayout emptyLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.profileImage = profileImage;
        this.welcomeText = welcomeText;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.toolbar = toolbar;
        this.itemsList = itemsList;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }

    public abstract void setUserViewModel(com.dortato.account.userviewmodel.ObservableString userViewModel);

    public abstract void setAgencyHomeViewModel(com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel agencyHomeViewModel);

}
