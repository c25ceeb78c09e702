/*
 * Declares the views of a time clock navigation layout and two bindable values, a
 * TimeClockHomeViewModel and a ViewClickListener, for a concrete binding to fill in. The
 * constructor forwards the binding component, root and observable slot count to ViewDataBinding
 * and stores each view. Values are set only through the two abstract setters, and the protected
 * fields give the subclass a place to keep them for its bind pass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.TimeClockHomeViewModel;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.SFProText;
import viewmodel.ViewClickListener;

public abstract class TimeClockNavigationBinding extends ViewDataBinding {

    @NonNull
    public final SFProText titleText;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final View divider5;

    @NonNull
    public final FontRegularText hoursText;

    @NonNull
    public final FontRegularText hoursLabel;

    @NonNull
    public final FontRegularText dateText;

    @NonNull
    public final LinearLayout breakLayout;

    @NonNull
    public final FontRegularText breakText;

    @NonNull
    public final LinearLayout clockLayout;

    @NonNull
    public final FontRegularText clockText;

    @NonNull
    public final RelativeLayout actionLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final FontRegularText footerText;

    /**
     * Only the subclass writes these two fields; this class never reads them.
     */
    protected TimeClockHomeViewModel viewModel;

    protected ViewClickListener clockState;

    protected TimeClockNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount, SFProText titleText, View divider1, View divider2, View divider3, View divider4, View divider5, FontRegularText hoursText, FontRegularText hoursLabel, FontRegularText dateText, LinearLayout breakLayout, FontRegularText breakText, LinearLayout clockLayout, FontRegularText clockText, RelativeLayout actionLayout, RelativeLayout footerLayout, FontRegularText footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.hoursText = hoursText;
        this.hoursLabel = hoursLabel;
        this.dateText = dateText;
        this.breakLayout = breakLayout;
        this.breakText = breakText;
        this.clockLayout = clockLayout;
        this.clockText = clockText;
        this.actionLayout = actionLayout;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    /**
     * Abstract, so a caller holding this base type can set values while the concrete binding
     * decides which views a new value marks for rebinding.
     */
    public abstract void setViewModel(@Nullable TimeClockHomeViewModel viewModel);

    public abstract void setClockState(@Nullable ViewClickListener clockState);

}
