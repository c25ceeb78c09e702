/*
 * Binds job search results to data-bound cards. onCreateViewHolder inflates one layout_filter_jobs
 * binding per holder; onBindViewHolder gives that binding a new OpportunitySummaryViewModel for
 * the row's JobOrderSummary and sets the click that reports the row to the listener. The list is
 * held by reference, so getItemCount reads its size live, and the owner must notify this adapter
 * after changing it.
 */
package opportunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunitySummaryViewModel;
import com.dortato.staffing.agency.models.JobOrderSummary;

import java.util.List;

import viewmodel.OpportunityListener;

/**
 * Job search results (AllJobsVM): one layout_filter_jobs card per JobOrderSummary. A tap tells the
 * listener which job order to open. The list is AllJobsVM's, kept by reference.
 */
public class JobsAdapter extends RecyclerView.Adapter<JobsAdapter.JobHolder> {

    /** Binding variable id of the card's OpportunitySummaryViewModel (jobViewModel). */
    private static final int VARIABLE_JOB = 255;

    /**
     * Passed to each card's view model; inflation uses the parent's context instead.
     */
    private final Context context;
    private final List jobs;
    private final OpportunityListener listener;

    public JobsAdapter(Context context, List jobs, OpportunityListener listener) {
        this.context = context;
        this.jobs = jobs;
        this.listener = listener;
    }

    @NonNull
    @Override
    public JobHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_filter_jobs, parent, false);
        return new JobHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull JobHolder holder, int position) {
        // Every element must be a JobOrderSummary, or this cast throws when the row is bound.
        JobOrderSummary job = (JobOrderSummary) jobs.get(position);
        holder.binding.setVariable(VARIABLE_JOB, new OpportunitySummaryViewModel(context, job));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not taken from the bind, so after inserts or
            // removals the id sent belongs to the row now shown; NO_POSITION during a removal, or
            // a null listener, makes the tap do nothing.
            int at = holder.getAdapterPosition();
            if (at != RecyclerView.NO_POSITION && listener != null) {
                listener.openOpportunityDetails(at, ((JobOrderSummary) jobs.get(at)).getJobOrderId());
            }
        });
        // Applies the new view model at once, so a recycled card does not show the previous job's
        // values for a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    static class JobHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        JobHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
