/*
 * Base binding for an offline-punch row: eight views, the root LinearLayout, three RelativeLayout
 * containers and four regular-font texts, plus a PunchViewModel. The views are fixed at
 * construction and exposed as final fields. The view model is held in a protected field and is set
 * only through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.PunchViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutTimeOfflinePunchesBinding extends ViewDataBinding {

    /**
     * Nothing in the base writes this; it stays null until a subclass stores a value.
     */
    protected PunchViewModel viewModel;

    public final LinearLayout rootLayout;
    public final FontRegularText labelText;
    public final RelativeLayout rowLayout;
    public final FontRegularText valueText;
    public final RelativeLayout buttonLayout;
    public final FontRegularText statusText;
    public final FontRegularText timeText;
    public final RelativeLayout actionLayout;

    protected LayoutTimeOfflinePunchesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, FontRegularText labelText, RelativeLayout rowLayout, FontRegularText valueText, RelativeLayout buttonLayout, FontRegularText statusText, FontRegularText timeText, RelativeLayout actionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.rowLayout = rowLayout;
        this.valueText = valueText;
        this.buttonLayout = buttonLayout;
        this.statusText = statusText;
        this.timeText = timeText;
        this.actionLayout = actionLayout;
    }

    /**
     * Null is allowed by the annotation; the subclass decides what a null view model shows.
     */
    public abstract void setViewModel(@Nullable PunchViewModel viewModel);

}
