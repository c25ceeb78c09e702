/*
 * Lists WorkerLeave entries, wrapping each in a new LeaveItemViewModel that is set on the row's
 * TimeclockCardBinding. Each holder binds its view once. The attach callback binds again only
 * while the binding is missing, and the detach callback applies queued binding updates right away.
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
import com.dortato.timeclock.viewmodels.LeaveItemViewModel;

import app.databinding.TimeclockCardBinding;
import app.model.WorkerLeave;

import java.util.List;

public class MultipleLeavesAdapter extends RecyclerView.Adapter<MultipleLeavesAdapter.MultipleLeavesHolder> {

    private Context context;
    /**
     * Each element is cast to WorkerLeave when bound.
     */
    private List items;

    public MultipleLeavesAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public MultipleLeavesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_multiple_leaves, parent, false);
        return new MultipleLeavesHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleLeavesHolder holder, int position) {
        WorkerLeave leave = (WorkerLeave) items.get(position);
        // Every bind builds a new view model for the row's current item; none is cached between
        // binds.
        holder.bindViewModel(new LeaveItemViewModel(context, leave));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull MultipleLeavesHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Pending binding changes run immediately as the row leaves the window.
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MultipleLeavesHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class MultipleLeavesHolder extends RecyclerView.ViewHolder {

        TimeclockCardBinding binding;

        MultipleLeavesHolder(View view) {
            super(view);
            ensureBinding();
        }

        /**
         * Does nothing once the binding exists, so repeated attaches are cheap.
         */
        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void bindViewModel(LeaveItemViewModel viewModel) {
            // Replaces the view model the recycled row held before.
            binding.setTimeclockViewModel(viewModel);
        }

        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
