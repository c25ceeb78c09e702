/*
 * Holds the icon, label text and container of a single icon-and-label layout; it declares no
 * variables or setters, so callers fill these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RelativeLayout itemContainer;
    @NonNull
    public final com.dortato.utils.fonts.FontRegularText labelText;

    /**
     * Arguments arrive as icon, label, container, unlike the field order.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, com.dortato.utils.fonts.FontRegularText labelText, RelativeLayout itemContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.itemContainer = itemContainer;
    }
}
