/*
 * Holds typed references to the notifications screen's views and one view model variable for a
 * data-binding class. Every view field is final and set once in the constructor, and only
 * setHomeViewModel is left for a subclass to define.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentAgencyNotificationsBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final com.dortato.utils.fonts.FontMediumText titleText;
    public final android.view.View divider;
    public final android.widget.RelativeLayout headerLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout emptyLayout;
    public final android.widget.TextView emptyText;

    /**
     * Stays null until a subclass stores a value in it; protected so subclasses can read it while
     * binding.
     */
    protected com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel mHomeViewModel;

    protected FragmentAgencyNotificationsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView iconView
        , com.dortato.utils.fonts.FontMediumText titleText
        , android.view.View divider
        , android.widget.RelativeLayout headerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout emptyLayout
        , android.widget.TextView emptyText
        ) {
        // localFieldCount tells the base class how many observable slots to allocate for this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
    }
    public abstract void setHomeViewModel(com.dortato.staffing.agency.viewmodels.AgencyHomeViewModel HomeViewModel);

}
