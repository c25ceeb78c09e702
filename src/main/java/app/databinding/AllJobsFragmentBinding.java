/*
 * Declares the abstract binding for a jobs list screen. It holds final references to a
 * RecyclerView of jobs, a retry button, empty text, a content layout and a NestedScrollView.
 * AllJobsVM and ViewClickListener slots are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM;
import com.dortato.utils.fonts.FontRegularButton;
import com.dortato.utils.fonts.FontRegularText;
import viewmodel.ViewClickListener;

public abstract class AllJobsFragmentBinding extends ViewDataBinding {
    protected ViewClickListener sessionViewModel;

    protected AllJobsVM allJobsViewModel;

    public final RecyclerView jobsList;

    public final FontRegularButton retryButton;

    /**
     * A NestedScrollView from androidx, not the platform ScrollView.
     */
    public final NestedScrollView scrollView;

    public final RelativeLayout contentLayout;

    public final FontRegularText emptyText;

    /**
     * emptyText comes before contentLayout in the parameters, though the fields are declared the
     * other way round.
     */
    protected AllJobsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RecyclerView jobsList, FontRegularButton retryButton, NestedScrollView scrollView,
                                     FontRegularText emptyText, RelativeLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.jobsList = jobsList;
        this.retryButton = retryButton;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
    }

    public abstract void setAllJobsViewModel(com.dortato.staffing.agency.fragments.jobs.viewmodel.AllJobsVM allJobsViewModel);

    public abstract void setSessionViewModel(viewmodel.ViewClickListener sessionViewModel);

}
