/*
 * Holds the views of a time clock item, two regular-font texts and a container, plus a protected
 * PayCategoryBalanceViewModel slot. The constructor passes setup to ViewDataBinding and stores the
 * three views, and the abstract setViewModel leaves binding to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.PayCategoryBalanceViewModel;
import com.dortato.utils.fonts.FontRegularText;

public abstract class TimeClockItemBinding extends ViewDataBinding {
    public final FontRegularText titleText;
    public final LinearLayout container;
    public final FontRegularText messageText;
    /**
     * Defaults to null; this class neither assigns nor reads it.
     */
    protected PayCategoryBalanceViewModel viewModel;

    protected TimeClockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   FontRegularText titleText, LinearLayout container,
                                   FontRegularText messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.container = container;
        this.messageText = messageText;
    }

    public abstract void setViewModel(PayCategoryBalanceViewModel viewModel);
}
