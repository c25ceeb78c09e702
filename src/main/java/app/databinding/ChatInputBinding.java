/*
 * Holds typed, final references to the views of a chat input layout: a medium-font title, a
 * container, a send button, an avatar image and the root layout. The constructor hands the binding
 * component, root and local field count to ViewDataBinding, then stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.chat.viewmodel.ChatViewModel;
import com.dortato.utils.fonts.FontMediumText;

public abstract class ChatInputBinding extends ViewDataBinding {
    public final FontMediumText titleText;
    public final FrameLayout container;
    public final ImageButton sendButton;
    public final ImageView avatarImage;
    public final RelativeLayout rootLayout;

    /**
     * Protected and never assigned or read in this class; no setter is declared here, so any
     * assignment comes from a subclass.
     */
    protected ChatViewModel chatViewModel;

    protected ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FontMediumText titleText, FrameLayout container,
                               ImageButton sendButton, ImageView avatarImage,
                               RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.sendButton = sendButton;
        this.avatarImage = avatarImage;
        this.rootLayout = rootLayout;
    }
}
