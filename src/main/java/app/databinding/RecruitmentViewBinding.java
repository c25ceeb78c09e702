/*
 * Abstract data binding base for a navigation item layout: it holds final references to thirteen
 * views and the NavigationItemViewModel being bound. A subclass looks the views up, passes them to
 * the constructor, and implements setViewModel. The view fields are public, so code holding the
 * binding can reach each view directly, and this class applies no bindings of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.recruitment.viewmodels.NavigationItemViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.SFProText;

public abstract class RecruitmentViewBinding extends ViewDataBinding {
    public final SFProText headerText;
    public final ImageView avatarView;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final ImageView menuIcon;
    public final View divider;
    public final RelativeLayout actionLayout;
    public final FontRegularText labelText;
    public final RelativeLayout footerLayout;
    public final ImageView arrowIcon;
    public final RelativeLayout cardLayout;
    public final RelativeLayout rootLayout;
    public final ImageView closeIcon;
    /**
     * Kept for subclasses to read when binding; nothing in this class assigns it.
     */
    protected NavigationItemViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register; the views are stored exactly as given, with no null check.
     */
    protected RecruitmentViewBinding(final Object bindingComponent, final View root, final int localFieldCount, final SFProText headerText, final ImageView avatarView, final RelativeLayout headerLayout, final LinearLayout contentLayout, final ImageView menuIcon, final View divider, final RelativeLayout actionLayout, final FontRegularText labelText, final RelativeLayout footerLayout, final ImageView arrowIcon, final RelativeLayout cardLayout, final RelativeLayout rootLayout, final ImageView closeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.avatarView = avatarView;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.menuIcon = menuIcon;
        this.divider = divider;
        this.actionLayout = actionLayout;
        this.labelText = labelText;
        this.footerLayout = footerLayout;
        this.arrowIcon = arrowIcon;
        this.cardLayout = cardLayout;
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
    }

    /**
     * Each subclass decides how the model is stored and bound; no default exists here.
     */
    public abstract void setViewModel(final NavigationItemViewModel viewModel);
}
