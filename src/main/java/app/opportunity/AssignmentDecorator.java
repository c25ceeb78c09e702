package app.opportunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.AssignmentViewModel;
import com.dortato.staffing.agency.models.Assignment;

import java.util.List;

/**
 * Lists a worker's assignments, one layout_assignment_cell card per Assignment, for the active or
 * the closed tab of AssignmentsFragment. The list is kept by reference: AssignmentJobsViewModel
 * refills it in place and notifies this adapter. Taps are handled by the fragment's
 * RecyclerItemClickListener.
 */
public class AssignmentDecorator extends RecyclerView.Adapter<AssignmentDecorator.AssignmentHolder> {

    /** Binding variable id of the cell's AssignmentViewModel (jobItemViewModel). */
    private static final int VARIABLE_JOB_ITEM = 54;

    private final Context context;
    private final boolean active;
    private final List assignments;

    public AssignmentDecorator(Context context, boolean active, List assignments) {
        this.context = context;
        this.active = active;
        this.assignments = assignments;
    }

    @NonNull
    @Override
    public AssignmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_assignment_cell, parent, false);
        return new AssignmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AssignmentHolder holder, int position) {
        holder.binding.setVariable(VARIABLE_JOB_ITEM,
                new AssignmentViewModel(context, (Assignment) assignments.get(position)));
        // Closed assignments are drawn in the not-activated state of the card's selectors.
        holder.itemView.setActivated(active);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    static class AssignmentHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        AssignmentHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
