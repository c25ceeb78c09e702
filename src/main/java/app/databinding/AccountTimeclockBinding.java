/*
 * Abstract view holder for a layout with a bold title, an included toolbar, five dividers and five
 * linear sections. The constructor only stores the views it is given. A concrete subclass supplies
 * the two view-model setters and whatever they bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AccountTimeclockBinding extends ViewDataBinding {

    public final com.dortato.utils.fonts.FontBoldText titleText;
    /**
     * This is a nested binding rather than a view, so the toolbar's own views are reached through
     * this object.
     */
    public final app.databinding.UserToolbarBinding headerBinding;
    public final android.view.View divider1;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.view.View divider4;
    public final android.view.View divider5;
    public final android.widget.LinearLayout section1;
    public final android.widget.LinearLayout section2;
    public final android.widget.LinearLayout section3;
    public final android.widget.LinearLayout section4;
    public final android.widget.LinearLayout section5;

    /**
     * Nothing in this class reads or writes these two fields; only a subclass's setters can fill
     * them.
     */
    protected com.dortato.account.userviewmodel.ObservableString mUserViewModel;
    protected com.dortato.timeclock.viewmodels.ScheduleShiftViewModel mTimeclockViewModel;

    protected AccountTimeclockBinding(Object bindingComponent, View root, int localFieldCount
        , com.dortato.utils.fonts.FontBoldText titleText
        , app.databinding.UserToolbarBinding headerBinding
        , android.view.View divider1
        , android.view.View divider2
        , android.view.View divider3
        , android.view.View divider4
        , android.view.View divider5
        , android.widget.LinearLayout section1
        , android.widget.LinearLayout section2
        , android.widget.LinearLayout section3
        , android.widget.LinearLayout section4
        , android.widget.LinearLayout section5
        ) {
        // localFieldCount tells ViewDataBinding how many observable slots to reserve for change
        // listeners. The references below are stored exactly as passed, with no null checks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.headerBinding = headerBinding;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.section1 = section1;
        this.section2 = section2;
        this.section3 = section3;
        this.section4 = section4;
        this.section5 = section5;
    }
    public abstract void setUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel);
    public abstract void setTimeclockViewModel(com.dortato.timeclock.viewmodels.ScheduleShiftViewModel TimeclockViewModel);

}
