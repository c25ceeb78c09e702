/*
 * Abstract binding for a clock item: a text clock, two icons and their container, plus a
 * click-listener view model whose setter a subclass provides.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ClockItemBinding extends ViewDataBinding {

    public final android.widget.ImageView firstIcon;
    public final android.widget.ImageView secondIcon;
    public final android.widget.LinearLayout container;
    public final android.widget.TextClock clock;

    protected viewmodel.ViewClickListener mActivityViewModel;

    protected ClockItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView firstIcon
        , android.widget.ImageView secondIcon
        , android.widget.LinearLayout container
        , android.widget.TextClock clock
        ) {
        // The four views are stored as passed. The view-model field is left for the subclass's
        // setter to assign.
        super(bindingComponent, root, localFieldCount);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.container = container;
        this.clock = clock;
    }
    public abstract void setActivityViewModel(viewmodel.ViewClickListener ActivityViewModel);

}
