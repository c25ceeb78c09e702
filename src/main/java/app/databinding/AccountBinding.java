/*
 * Abstract binding for a layout rooted in a relative layout that holds an included toolbar binding
 * and a content frame; subclasses fill the ObservableString user view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.account.userviewmodel.ObservableString;

public abstract class AccountBinding extends ViewDataBinding {
    public final android.widget.RelativeLayout rootLayout;
    protected ObservableString mUserViewModel;
    public final UserToolbarBinding toolbar;
    public final android.widget.FrameLayout contentFrame;


    protected AccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout rootLayout
        , UserToolbarBinding toolbar
        , android.widget.FrameLayout contentFrame
    ) {
        // The field count passed up sets the size of the observer table ViewDataBinding keeps for
        // this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
    }

}
