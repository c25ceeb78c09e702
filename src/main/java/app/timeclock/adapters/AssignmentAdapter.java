/*
 * Shows a list of AssignmentDetails rows, each data-bound to a new AssignmentItemViewModel, and
 * passes taps on a row's clock area to an AssignmentClickListener. The adapter keeps the list and
 * the two Integer ids given to its constructor. A tap on any row reports those same two ids
 * together with the tapped row's adapter position. Each holder binds its view once. On every
 * attach it makes the action area visible and sets itself as the layout's presenter, so the
 * layout's click hooks reach onViewClick.
 */
package app.timeclock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.AssignmentDetails;
import com.dortato.timeclock.viewmodels.AssignmentItemViewModel;

import app.databinding.LayoutAssignmentTlmBinding;

import viewmodel.AssignmentClickListener;
import viewmodel.ViewClickListener;

import java.util.List;

public class AssignmentAdapter extends RecyclerView.Adapter<AssignmentAdapter.AssignmentHolder> {

    private Context context;
    /**
     * Raw list; each element is cast to AssignmentDetails in onBindViewHolder, so an element of
     * any other type fails there.
     */
    private List items;

    /**
     * firstId and secondId are handed unchanged to the click listener on each tap; the adapter
     * never reads or changes them otherwise.
     */
    private Integer firstId;
    private Integer secondId;

    private AssignmentClickListener clickListener;

    public AssignmentAdapter(Context context, List items, Integer firstId, Integer secondId, AssignmentClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.firstId = firstId;
        this.secondId = secondId;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public AssignmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_assignment_tlm, parent, false);
        return new AssignmentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AssignmentHolder holder, int position) {
        AssignmentDetails assignmentDetails = (AssignmentDetails) items.get(position);
        holder.bindViewModel(new AssignmentItemViewModel(context, assignmentDetails));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull AssignmentHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Applies any binding updates still queued for this row at once, as it leaves the window.
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull AssignmentHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class AssignmentHolder extends RecyclerView.ViewHolder implements ViewClickListener {

        private LayoutAssignmentTlmBinding binding;

        AssignmentHolder(View view) {
            super(view);
            ensureBinding();
        }

        /**
         * Called from the constructor and again on each attach. The bind happens only the first
         * time, but the visibility and presenter steps repeat on every call.
         */
        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }

            if (binding != null) {
                binding.actionLayout.setVisibility(View.VISIBLE);
                binding.setPresenter(this);
            }
        }

        void bindViewModel(AssignmentItemViewModel viewModel) {
            binding.setTimeclockViewModel(viewModel);
        }

        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        @Override
        public void onViewClick(View view) {
            // Only a view with id clockLayout is handled; any other id falls through to the empty
            // default.
            switch (view.getId()) {
                case R.id.clockLayout:
                    // getAdapterPosition gives the row's position at click time, which can differ
                    // from the position it was bound at.
                    clickListener.onAssignmentClick(firstId, secondId, getAdapterPosition());
                    break;
                default:
                    break;
            }
        }
    }

}
