/*
 * Base binding that exposes a layout's three text views, a circular text view, a container and
 * three image buttons as final fields. It also declares an abstract setter for a
 * ViewClickListener, and mHandler is the protected slot a subclass can keep it in. Subclasses pass
 * each view to the constructor once, and the fields never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.CircularTextView;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public abstract class CircularTextBinding extends ViewDataBinding {
    public final FontRegularText titleText;
    public final LinearLayout layout;
    public final FontRegularText subtitleText;
    public final ImageButton buttonOne;
    public final ImageButton buttonTwo;
    public final ImageButton buttonThree;
    public final FontRegularText countText;
    public final CircularTextView circleText;
    protected ViewClickListener mHandler;
    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its table of
     * observed fields from it; the view arguments are stored positionally, so the three
     * ImageButtons must arrive in this order.
     */
    protected CircularTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontRegularText titleText, LinearLayout layout, FontRegularText subtitleText,
        ImageButton buttonOne, ImageButton buttonTwo, ImageButton buttonThree,
        FontRegularText countText, CircularTextView circleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.layout = layout;
        this.subtitleText = subtitleText;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.countText = countText;
        this.circleText = circleText;
    }
    public abstract void setHandler(ViewClickListener handler);
}
