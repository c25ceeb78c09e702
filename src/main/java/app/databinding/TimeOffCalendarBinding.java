/*
 * Exposes the views of a time-off calendar screen: a close button, a medium-font title, a
 * RecyclerView list, a MaterialCalendarView and the root layout. Two protected slots, a
 * TimeOffViewModel and a ViewClickListener presenter, are set only through abstract setters, so
 * the concrete subclass decides how each reaches the views. The constructor forwards setup to
 * ViewDataBinding and then stores the five references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.dortato.timeclock.viewmodels.TimeOffViewModel;
import com.dortato.utils.fonts.FontMediumText;

import viewmodel.ViewClickListener;

public abstract class TimeOffCalendarBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final FontMediumText titleText;
    public final RecyclerView timeOffList;
    public final MaterialCalendarView calendarView;
    public final RelativeLayout rootLayout;
    protected TimeOffViewModel timeOffViewModel;

    protected TimeOffCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageButton closeButton, FontMediumText titleText,
                                     RecyclerView timeOffList, MaterialCalendarView calendarView,
                                     RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.timeOffList = timeOffList;
        this.calendarView = calendarView;
        this.rootLayout = rootLayout;
    }

    public abstract void setTimeOffViewModel(TimeOffViewModel timeOffViewModel);

    protected ViewClickListener presenter;

    /**
     * The parameter is named viewModel, but it fills the presenter slot, not timeOffViewModel.
     */
    public abstract void setPresenter(ViewClickListener viewModel);
}
