/*
 * Lists PunchRecord entries, each bound through a PunchViewModel built from the context, the row
 * position and the record. Each holder binds its view once, in the constructor. The attach
 * callback binds again only while binding is still null, and the detach callback runs any queued
 * binding updates.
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
import com.dortato.timeclock.viewmodels.PunchViewModel;

import app.databinding.LayoutTimeOfflinePunchesBinding;
import app.job.PunchRecord;

import java.util.List;

public class OfflinePunchesAdapter extends RecyclerView.Adapter<OfflinePunchesAdapter.OfflinePunchHolder> {

    private Context context;
    /**
     * Each element is cast to PunchRecord when bound.
     */
    private List items;

    public OfflinePunchesAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public OfflinePunchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_offline_punches, parent, false);
        return new OfflinePunchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OfflinePunchHolder holder, int position) {
        PunchRecord punchRecord = (PunchRecord) items.get(position);
        // The position given to the view model is fixed at bind time and changes only when the row
        // is bound again.
        holder.bindViewModel(new PunchViewModel(context,position,punchRecord));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull OfflinePunchHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs the row's pending binding updates at once as it leaves the window.
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull OfflinePunchHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class OfflinePunchHolder extends RecyclerView.ViewHolder {

        LayoutTimeOfflinePunchesBinding binding;

        OfflinePunchHolder(View view) {
            super(view);
            ensureBinding();
        }

        /**
         * Does nothing once a binding exists.
         */
        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        public void bindViewModel(PunchViewModel viewModel) {
            // Replaces the view model the recycled row held before.
            binding.setViewModel(viewModel);
        }


        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
