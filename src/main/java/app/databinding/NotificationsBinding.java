/*
 * Holds final references to a layout's two icons, title, subtitle, footer text and three
 * containers, and declares an abstract setter for the model. A subclass supplies the views through
 * the constructor and implements how the model reaches them, with mViewModel as the protected slot
 * for that model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.allnotifications.viewmodel.AllNotificationGroupModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

/**
 * Base for an agency group header of the all-notifications list, bound to an AllNotificationGroupModel.
 */
public abstract class NotificationsBinding extends ViewDataBinding {
    protected AllNotificationGroupModel mViewModel;
    public final ImageView iconLeft;
    public final FontMediumText titleText;
    public final ImageView iconRight;
    public final FontRegularText subtitleText;
    public final RelativeLayout rootLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final FontRegularText footerText;
    /**
     * Arguments are stored positionally. Both icons are ImageViews, rootLayout and footerLayout
     * are both RelativeLayouts, and subtitleText and footerText are both FontRegularText, so a
     * swapped argument compiles and still points a field at the wrong view.
     */
    protected NotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconLeft, FontMediumText titleText, ImageView iconRight
        , FontRegularText subtitleText, RelativeLayout rootLayout, LinearLayout contentLayout
        , RelativeLayout footerLayout, FontRegularText footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.iconRight = iconRight;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }
    public abstract void setViewModel(AllNotificationGroupModel viewModel);
}
