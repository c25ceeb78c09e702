/*
 * Lists WorkSchedule days, giving each row a new ScheduleDayViewModel through its ShiftBinding.
 * Each holder binds once. The attach callback binds again only while binding is null, the detach
 * callback applies queued updates, and bindViewModel skips setting the model when no binding
 * exists.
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
import com.dortato.timeclock.viewmodels.ScheduleDayViewModel;

import app.databinding.ShiftBinding;
import app.model.WorkSchedule;

import java.util.List;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleHolder> {

    private Context context;
    /**
     * Each element is cast to WorkSchedule when bound.
     */
    private List items;

    public ScheduleAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ScheduleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_schedule_row, parent, false);
        return new ScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleHolder holder, int position) {
        WorkSchedule workSchedule = (WorkSchedule) items.get(position);
        // A new view model is built on every bind; none is kept between binds.
        holder.bindViewModel(new ScheduleDayViewModel(context, workSchedule));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ScheduleHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs pending binding updates at once as the row leaves the window.
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ScheduleHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class ScheduleHolder extends RecyclerView.ViewHolder {

        private ShiftBinding binding;

        ScheduleHolder(View view) {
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

        void bindViewModel(ScheduleDayViewModel viewModel) {
            // With a null binding the row gets no view model, and no exception is raised here.
            if (binding != null) {
                binding.setShiftViewModel(viewModel);
            }
        }

        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

    }
}
