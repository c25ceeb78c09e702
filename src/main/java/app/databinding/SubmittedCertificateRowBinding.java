/*
 * Holds the six views of a submitted certificate row for the binding that inflates it; the
 * constructor only forwards the binding component, root and slot count to ViewDataBinding and
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class SubmittedCertificateRowBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontMediumText titleText;

    public final com.dortato.utils.fonts.FontMediumText subtitleText;

    public final RelativeLayout contentLayout;

    public final CardView card;

    public final com.dortato.utils.fonts.FontRegularText bodyText;

    public final ImageView iconView;

    /**
     * Parameters run in a different order from the fields, with card last, so a subclass must pass
     * the views in this parameter order.
     */
    protected SubmittedCertificateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FontMediumText titleText, FontMediumText subtitleText, RelativeLayout contentLayout,
                               FontRegularText bodyText, ImageView iconView, CardView card) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.bodyText = bodyText;
        this.iconView = iconView;
        this.card = card;
    }

}
