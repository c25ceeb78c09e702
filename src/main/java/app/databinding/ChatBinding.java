/*
 * Abstract binding that keeps final references to a frame layout, a constraint layout and an
 * included CardActionBinding header. Storing a ChatViewModel and a ViewClickListener is left to
 * subclasses through two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.chat.viewmodel.ChatViewModel;

import viewmodel.ViewClickListener;

public abstract class ChatBinding extends ViewDataBinding {
    public final FrameLayout chatContainer;
    public final ConstraintLayout chatLayout;
    /**
     * These two fields are protected and have no getter here, so only subclasses and classes in
     * the same package can read them.
     */
    protected ChatViewModel mChatViewModel;
    protected ViewClickListener mHandler;
    public final CardActionBinding chatHeader;


    protected ChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout chatContainer
        , ConstraintLayout chatLayout
        , CardActionBinding chatHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatContainer = chatContainer;
        this.chatLayout = chatLayout;
        this.chatHeader = chatHeader;
    }
    public abstract void setChatViewModel(ChatViewModel ChatViewModel);
    public abstract void setHandler(ViewClickListener Handler);

}
