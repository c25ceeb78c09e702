/*
 * Base binding for a layout holding a swipe-to-refresh container, a RecyclerView and an included
 * header layout. It has abstract setters through which a subclass receives a ViewClickListener and
 * a StaffingHomeViewModel. The constructor stores the three views once, and mHandler and
 * mViewModel are protected slots for the two values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortato.staffing.main.viewmodel.StaffingHomeViewModel;

import viewmodel.ViewClickListener;

public abstract class StaffingHomeBinding extends ViewDataBinding {
    protected ViewClickListener mHandler;
    protected StaffingHomeViewModel mViewModel;
    public final CardActionBinding headerInclude;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected StaffingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardActionBinding headerInclude, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerInclude = headerInclude;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setHandler(ViewClickListener handler);
    public abstract void setViewModel(StaffingHomeViewModel viewModel);
}
