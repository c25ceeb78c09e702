/*
 * Holds final references to the views of a layout built around a RelativeLayout container with a
 * left image, a right image, an arrow image and a title text. It declares no bound variables or
 * setters, so it exposes views only.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public  abstract class ImageLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowImage;
    @NonNull
    public final android.widget.ImageView leftImage;
    @NonNull
    public final android.widget.RelativeLayout imageLayout;
    @NonNull
    public final android.widget.ImageView rightImage;
    @NonNull
    public final com.dortato.utils.fonts.FontRegularText titleText;

    /**
     * Parameters arrive as left, right, container, arrow and title, which is not the field order.
     * Three of them are ImageView, so a swapped argument compiles without error.
     */
    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.RelativeLayout imageLayout
        , android.widget.ImageView arrowImage
        , com.dortato.utils.fonts.FontRegularText titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.leftImage = leftImage;
        this.imageLayout = imageLayout;
        this.rightImage = rightImage;
        this.titleText = titleText;
    }
}
