/*
 * Gives typed, final access to the ten views of an info card: root, header and content linear
 * layouts, a relative footer, an icon, four regular-font texts and a bold amount text. The
 * constructor forwards the binding component, root view and local field count to ViewDataBinding,
 * then stores each view. No variable or setter is declared, so this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class InfoCardBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final ImageView iconImage;
    public final LinearLayout headerLayout;
    public final LinearLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final FontRegularText titleText;
    public final FontRegularText subtitleText;
    public final FontRegularText captionText;
    /**
     * The only field typed as the bold font class; the other text fields are regular.
     */
    public final FontBoldText amountText;
    public final FontRegularText dateText;

    protected InfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout rootLayout, ImageView iconImage, LinearLayout headerLayout,
                              LinearLayout contentLayout, RelativeLayout footerLayout,
                              FontRegularText titleText, FontRegularText subtitleText,
                              FontRegularText captionText, FontBoldText amountText,
                              FontRegularText dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.amountText = amountText;
        this.dateText = dateText;
    }
}
