/*
 * Abstract base that keeps three views of its layout, a title text, an icon and a recycler list,
 * along with a view model and a click listener variable. The constructor passes the observable
 * slot count to ViewDataBinding and stores the views in parameter order. Subclasses implement
 * setViewModel and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import adapters.ImageBindingAdapter;
import adapter.TimeClockStatus;
import com.dortato.timeclock.main.viewmodel.AgencyItemViewModel;
import viewmodel.ViewClickListener;

/**
 * Abstract base of TimeclockMainBindingImpl: the views of its layout that the binding keeps, and its variables.
 */
public abstract class TimeclockMainBinding extends ViewDataBinding {
    public final com.dortato.utils.fonts.FontBoldText titleText;
    public final android.widget.ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected com.dortato.timeclock.main.viewmodel.AgencyItemViewModel viewModel;
    /**
     * No setter is declared for listener here; TimeclockMainBindingImpl reads it when building the
     * icon click handler.
     */
    protected ViewClickListener listener;

    /**
     * _localFieldCount sets how many observable registration slots ViewDataBinding keeps;
     * TimeclockMainBindingImpl passes 4.
     */
    protected TimeclockMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.dortato.utils.fonts.FontBoldText titleText, android.widget.ImageView iconView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(com.dortato.timeclock.main.viewmodel.AgencyItemViewModel value);
}

