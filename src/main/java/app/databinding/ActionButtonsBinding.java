/*
 * Holds typed references to one message text and two buttons, so callers reach these views without
 * looking them up by id. The constructor stores each view once in a final field, and the protected
 * handler is left for a subclass to assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class ActionButtonsBinding extends ViewDataBinding {
    public final FontRegularButton firstButton;
    public final FontRegularText messageText;
    public final FontRegularButton secondButton;
    protected ViewClickListener handler;

    protected ActionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FontRegularButton firstButton
            , FontRegularText messageText
            , FontRegularButton secondButton
    ) {
        // ViewDataBinding must receive the root view and the count of observed local fields before
        // the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.messageText = messageText;
        this.secondButton = secondButton;
    }

}
