/*
 * Holds the views of a progress screen for data binding: a frame container, an included card
 * binding and a progress bar. A subclass passes all three into the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public abstract class ProgressBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final CardActionBinding cardInclude;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * This class declares no setter for this listener, so any way of setting it comes from a
     * subclass.
     */
    @Bindable
    protected ViewClickListener handler;

    protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , CardActionBinding cardInclude
        , ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cardInclude = cardInclude;
        this.progressBar = progressBar;
    }

}
