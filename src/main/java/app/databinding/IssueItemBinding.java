/*
 * Exposes the views of an issue list item as final fields: a swipe-reveal layout, a card, avatar
 * and photo images with a photo container, a delete icon, four regular-font texts, and action,
 * footer and root layouts. It also holds a protected IncidentItemViewModel slot. The constructor
 * passes the binding component, root and local field count to ViewDataBinding before storing the
 * thirteen views. setViewModel is abstract, so a concrete subclass decides how assigning the model
 * updates these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.dortato.staffing.agency.fragments.issue.viewmodel.IncidentItemViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class IssueItemBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView avatarImage;
    public final LinearLayout actionsLayout;
    public final ImageView deleteIcon;
    public final CardView cardView;
    public final FrameLayout photoContainer;
    public final ImageView photoImage;
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    /**
     * Typed as the library's SwipeRevealLayout, so its swipe-specific methods are reachable
     * without a cast.
     */
    public final SwipeRevealLayout swipeLayout;
    public final FontRegularText dateText;
    public final FontRegularText statusText;
    public final LinearLayout footerLayout;
    /**
     * Defaults to null; this class neither assigns nor reads it and leaves both to subclasses.
     */
    protected IncidentItemViewModel issueViewModel;

    protected IssueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout rootLayout, ImageView avatarImage, LinearLayout actionsLayout,
                               ImageView deleteIcon, CardView cardView, FrameLayout photoContainer,
                               ImageView photoImage, FontRegularText titleText,
                               FontRegularText subtitleText, SwipeRevealLayout swipeLayout,
                               FontRegularText dateText, FontRegularText statusText,
                               LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.actionsLayout = actionsLayout;
        this.deleteIcon = deleteIcon;
        this.cardView = cardView;
        this.photoContainer = photoContainer;
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.swipeLayout = swipeLayout;
        this.dateText = dateText;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
    }

    /**
     * Declared abstract because this class holds no binding logic; the concrete subclass stores
     * the model and drives the views from it.
     */
    public abstract void setViewModel(IncidentItemViewModel issueViewModel);
}
