/*
 * Binding for a dialog layout with a title, two buttons with labels, dividers and a separator,
 * driven by a ClockViewModel through an abstract setter. Callers obtain an instance with the
 * static inflate methods, which inflate the dialog_time_clock_punches layout and return the
 * binding cast to this type. The object returned is a concrete subclass that wires the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.ClockViewModel;
import com.dortato.utils.fonts.FontMediumButton;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class TimeClockPunchesDialogBinding extends ViewDataBinding {
    protected ClockViewModel mViewModel;
    public final View topDivider;
    public final View bottomDivider;
    public final FontMediumButton positiveButton;
    public final FontRegularText positiveLabel;
    public final FontMediumButton negativeButton;
    public final FontRegularText negativeLabel;
    public final View separator;
    public final FontRegularText dividerLabel;
    public final FontMediumText titleText;
    /**
     * The three View fields share a type, as do the two buttons and the three FontRegularText
     * labels, so subclasses must keep this argument order exactly.
     */
    protected TimeClockPunchesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider, View bottomDivider, FontMediumButton positiveButton
        , FontRegularText positiveLabel, FontMediumButton negativeButton
        , FontRegularText negativeLabel, View separator, FontRegularText dividerLabel
        , FontMediumText titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.positiveButton = positiveButton;
        this.positiveLabel = positiveLabel;
        this.negativeButton = negativeButton;
        this.negativeLabel = negativeLabel;
        this.separator = separator;
        this.dividerLabel = dividerLabel;
        this.titleText = titleText;
    }
    /**
     * Inflates with the default component configured through DataBindingUtil.
     */
    public static TimeClockPunchesDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToParent false, so the returned root is not attached
     * anywhere yet. component selects the DataBindingComponent the binding uses, and the cast
     * assumes the layout's binding is of this class.
     */
    public static TimeClockPunchesDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (TimeClockPunchesDialogBinding) ViewDataBinding.inflateInternal(inflater, com.dortato.sasr.R.layout.dialog_time_clock_punches, null, false, component);
    }
    public abstract void setViewModel(ClockViewModel viewModel);
}
