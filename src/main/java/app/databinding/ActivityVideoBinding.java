/*
 * Declares the view fields and bindable click handler for a screen with a YouTube player under a
 * toolbar; the concrete subclass implements setHandler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.youtube.player.YouTubePlayerView;
import viewmodel.ViewClickListener;

/**
 * Holds a YouTubePlayerView and a toolbar that is itself a CardActionBinding, plus a bindable
 * handler.
 */
public abstract class ActivityVideoBinding extends ViewDataBinding {
    @NonNull
    public final CardActionBinding toolbar;
    @NonNull
    public final YouTubePlayerView youtubePlayer;
    @Bindable
    protected ViewClickListener handler;

    protected ActivityVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardActionBinding toolbar
        , YouTubePlayerView youtubePlayer
    ) {
        // _localFieldCount sizes the slots for watched objects that onFieldChange dispatches on.
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.youtubePlayer = youtubePlayer;
    }
    public abstract void setHandler(@Nullable ViewClickListener handler);

}
