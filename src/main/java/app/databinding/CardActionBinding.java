/*
 * Holds the views of a card row for data binding: a title text, a subtitle text, a layout, an icon
 * and an action button. A subclass passes these views into the constructor, which stores them as
 * final fields, and implements setHandler to supply the click listener variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class CardActionBinding extends ViewDataBinding {
    @NonNull
    public final FontRegularText titleText;
    @NonNull
    public final FontMediumText subtitleText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageButton actionButton;
    @Bindable
    protected ViewClickListener handler;

    protected CardActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontRegularText titleText
        , FontMediumText subtitleText
        , ConstraintLayout cardLayout
        , ImageView iconImage
        , ImageButton actionButton
    ) {
        // The base constructor takes the binding component, the root view and the number of
        // observable fields the subclass tracks. The view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }
    public abstract void setHandler(@Nullable ViewClickListener handler);

}
