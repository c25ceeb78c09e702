/*
 * Holds the views of a schedule screen for data binding: a header layout with a title text and a
 * date text, previous and next image views, a RecyclerView and a SwipeRefreshLayout. It also
 * declares setters for the schedule view model and the click listener. A subclass passes all seven
 * views to the constructor and implements both setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.timeclock.viewmodels.ScheduleViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class ScheduleBinding extends ViewDataBinding {
    @NonNull
    public final FontBoldText titleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final FontRegularText dateText;
    /**
     * prevButton and nextButton are ImageViews, not Button widgets, so any click handling is
     * attached to them as plain views.
     */
    @NonNull
    public final ImageView prevButton;
    @NonNull
    public final ImageView nextButton;
    @NonNull
    public final RecyclerView scheduleList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @Bindable
    protected ScheduleViewModel scheduleViewModel;
    @Bindable
    protected ViewClickListener handler;

    protected ScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FontBoldText titleText
        , RelativeLayout headerLayout
        , FontRegularText dateText
        , ImageView prevButton
        , ImageView nextButton
        , RecyclerView scheduleList
        , SwipeRefreshLayout refreshLayout
    ) {
        // Arguments are matched by position, so a subclass must pass the views in the declared
        // order. The two ImageViews have the same type, so swapping them would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.dateText = dateText;
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.scheduleList = scheduleList;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setScheduleViewModel(@Nullable ScheduleViewModel scheduleViewModel);

    public abstract void setHandler(@Nullable ViewClickListener handler);

}
