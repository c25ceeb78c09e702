/*
 * Holds final references to the views of a payroll item: a divider, an icon and eight regular-font
 * texts for label, value, date, time, status, amount, note and reference. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and then stores each view.
 * No variable or setter is declared, so this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularText;

public abstract class PayrollItemBinding extends ViewDataBinding {
    /**
     * Typed as a plain View, so only general View operations such as visibility are available
     * without a cast.
     */
    public final View divider;
    public final FontRegularText labelText;
    public final FontRegularText valueText;
    public final ImageView iconImage;
    public final FontRegularText dateText;
    public final FontRegularText timeText;
    public final FontRegularText statusText;
    public final FontRegularText amountText;
    public final FontRegularText noteText;
    public final FontRegularText referenceText;

    protected PayrollItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 View divider, FontRegularText labelText, FontRegularText valueText,
                                 ImageView iconImage, FontRegularText dateText, FontRegularText timeText,
                                 FontRegularText statusText, FontRegularText amountText,
                                 FontRegularText noteText, FontRegularText referenceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.noteText = noteText;
        this.referenceText = referenceText;
    }
}
