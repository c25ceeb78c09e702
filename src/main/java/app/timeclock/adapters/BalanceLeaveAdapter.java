/*
 * Lists PayCategoryBalance items, setting a new PayCategoryBalanceViewModel on each row's
 * TimeClockItemBinding. Holders bind their view once, in the constructor. The attach callback
 * repeats that only while no binding exists, and the detach callback runs any queued binding
 * updates.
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
import com.dortato.timeclock.requestresponsemodel.PayCategoryBalance;
import com.dortato.timeclock.viewmodels.PayCategoryBalanceViewModel;

import app.databinding.TimeClockItemBinding;

import java.util.List;

public class BalanceLeaveAdapter extends RecyclerView.Adapter<BalanceLeaveAdapter.BalanceLeaveHolder> {

    private Context context;
    /**
     * Each element is cast to PayCategoryBalance when bound.
     */
    private List items;

    public BalanceLeaveAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public BalanceLeaveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_balance_leave, parent, false);
        return new BalanceLeaveHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BalanceLeaveHolder holder, int position) {
        PayCategoryBalance item = (PayCategoryBalance) items.get(position);
        // The view model is built from the item alone; the stored context is not passed to it.
        holder.bindViewModel(new PayCategoryBalanceViewModel(item));
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BalanceLeaveHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Forces the row's pending binding changes to run immediately as the view leaves the
        // window.
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BalanceLeaveHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class BalanceLeaveHolder extends RecyclerView.ViewHolder {
        TimeClockItemBinding binding;

        BalanceLeaveHolder(View view) {
            super(view);
            ensureBinding();
        }

        /**
         * After the first successful bind the null check makes this do nothing, so the attach
         * callback adds no work for reused holders.
         */
        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void bindViewModel(PayCategoryBalanceViewModel viewModel) {
            // Setting the view model replaces whatever model the recycled row held before.
            binding.setViewModel(viewModel);
        }

        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
