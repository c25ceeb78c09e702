/*
 * Declares the views of a toolbar: back, menu and search icons, two title texts, a divider, a
 * layout and the Toolbar itself. It also holds an ObservableString slot set through the abstract
 * setUserViewModel. Other bindings include it as a nested ToolbarBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final FontBoldText boldTitleText;
    public final View dividerView;
    public final ImageView menuIcon;
    public final ImageView searchIcon;
    public final RelativeLayout toolbarLayout;
    public final Toolbar toolbar;
    public final FontMediumText titleText;
    /**
     * Holds null until a subclass assigns it.
     */
    protected ObservableString userViewModel;

    /**
     * Three ImageView parameters share a type, and boldTitleText comes last although it is
     * declared second, so a swapped argument compiles and binds the wrong view.
     */
    protected ToolbarBinding(Object bindingComponent, View root, int index, ImageView backIcon, FontMediumText titleText, View dividerView,
                             ImageView menuIcon, ImageView searchIcon, RelativeLayout toolbarLayout, Toolbar toolbar, FontBoldText boldTitleText) {
        super(bindingComponent, root, index);
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.menuIcon = menuIcon;
        this.searchIcon = searchIcon;
        this.toolbarLayout = toolbarLayout;
        this.toolbar = toolbar;
        this.boldTitleText = boldTitleText;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is bound to the toolbar views.
     */
    public abstract void setUserViewModel(ObservableString userViewModel);
}
