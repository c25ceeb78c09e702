/*
 * Lists DailyPunchReport days, binding each row to a DayReportViewModel and giving each row its
 * own nested RecyclerView of punches. The filtered flag is fixed at construction and decides three
 * things: which list binding and counting read, whether the view model gets its extra true
 * argument, and whether the row's header and footer weights are changed. refresh rebinds every row
 * after the caller changes the backing list in place.
 */
package app.timeclock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.viewmodels.DayReportViewModel;

import app.databinding.LayoutTimeClockPunchDetailsRowBinding;
import app.model.DailyPunchReport;

import java.util.List;

/**
 * Day rows of DailyPunchReport, each holding a nested punch list. The constructor decides which
 * list backs the adapter: the two-argument form sets items, and the three-argument form sets
 * filteredItems and items. In the two-argument form filteredItems stays null.
 */
public class PunchDetailsAdapter extends RecyclerView.Adapter<PunchDetailsAdapter.PunchDetailsHolder> {

    private Context context;
    private List items;
    private List filteredItems;
    /**
     * Set once by the constructor, and false in the two-argument form.
     */
    private boolean filtered;

    public PunchDetailsAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.filtered = false;
    }

    /**
     * filtered decides which list is read; both lists are set to filteredItems here.
     */
    public PunchDetailsAdapter(Context context, List filteredItems, boolean filtered) {
        this.context = context;
        this.filteredItems = filteredItems;
        this.items = filteredItems;
        this.filtered = filtered;
    }

    @NonNull
    @Override
    public PunchDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_punch_details_row, parent, false);
        return new PunchDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PunchDetailsHolder holder, int position) {
        // With filtered set, rows come from filteredItems and the view model gets the extra true
        // argument. Otherwise rows come from items and use the shorter constructor.
        if (filtered) {
            DailyPunchReport dailyPunchReport = (DailyPunchReport) filteredItems.get(position);
            holder.bindViewModel(new DayReportViewModel(context, dailyPunchReport, true));
        } else {
            DailyPunchReport dailyPunchReport = (DailyPunchReport) items.get(position);
            holder.bindViewModel(new DayReportViewModel(context, dailyPunchReport));
        }
    }


    /** Redraws the days after the list was refilled in place. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the same list that onBindViewHolder reads, so the count and the bound rows agree.
        return filtered ? filteredItems.size() : items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull PunchDetailsHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PunchDetailsHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class PunchDetailsHolder extends RecyclerView.ViewHolder {

        LayoutTimeClockPunchDetailsRowBinding binding;

        PunchDetailsHolder(View view) {
            super(view);
            ensureBinding();
        }

        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);

                // The nested punch list gets its layout manager once per holder, when the binding
                // is first made, and is then scrolled to its first row.
                binding.punchList.setLayoutManager(new LinearLayoutManager(context));
                binding.punchList.getLayoutManager().smoothScrollToPosition(binding.punchList, null, 0);

                // For filtered adapters the footer weight sum becomes 4.01 and the header weight
                // becomes 3. This sits inside the null check, so it runs once per holder.
                if (filtered) {
                    binding.footerLayout.setWeightSum(4.01f);

                    // The header's current params are cast to LinearLayout.LayoutParams, so its
                    // parent must be a LinearLayout. They are changed and set back so that the new
                    // weight takes effect.
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.headerLayout.getLayoutParams();
                    layoutParams.weight = 3f;
                    binding.headerLayout.setLayoutParams(layoutParams);
                }
            }
        }

        void bindViewModel(DayReportViewModel viewModel) {
            binding.setViewModel(viewModel);
        }

        void flushPendingBindings() {
            // Runs any queued binding updates for the row at once as it leaves the window.
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
