/*
 * Lists TimecardEntry punches with a PunchDetailViewModel for each row, then sets the row's third
 * label directly from the entry's pay category. For an entry whose source is above 1, the name
 * gets a leading asterisk in the confirmation dialogue colour. For any other non-null source the
 * plain name is shown.
 */
package app.timeclock.adapters;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.TimecardEntry;
import com.dortato.timeclock.viewmodels.PunchDetailViewModel;

import app.databinding.TimeClockEntryBinding;

import java.util.List;

public class PunchesAdapter extends RecyclerView.Adapter<PunchesAdapter.PunchHolder> {

    private Context context;
    /**
     * Each element is cast to TimecardEntry when bound.
     */
    private List items;

    public PunchesAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public PunchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_punches, parent, false);
        return new PunchHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PunchHolder holder, int position) {
        TimecardEntry timecardEntry = (TimecardEntry) items.get(position);
        holder.bindViewModel(new PunchDetailViewModel(context,position, timecardEntry));

        // No direct label change is made when the entry or its entry source is null.
        if (timecardEntry != null && timecardEntry.getEntrySource() != null) {
            // Example: source 2 with name "Overtime" shows "*Overtime" with only the asterisk
            // coloured, while source 1 shows "Overtime" without styling.
            if (timecardEntry.getEntrySource() > 1) {
                // For sources above 1, a null name leaves the label untouched. For other sources
                // the name is set even when null.
                if (timecardEntry.getPayCategoryName() != null) {
                    SpannableString section = new SpannableString("*" + timecardEntry.getPayCategoryName());
                    // The span from 0 to 1 covers only the asterisk, and being exclusive at both
                    // ends it does not spread to text inserted beside it.
                    section.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorConfirmationDialogue)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    holder.binding.labelThree.setText(section);
                }
            } else {
                holder.binding.labelThree.setText(timecardEntry.getPayCategoryName());
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull PunchHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs the row's queued binding updates immediately as it leaves the window.
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull PunchHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class PunchHolder extends RecyclerView.ViewHolder {

        TimeClockEntryBinding binding;

        PunchHolder(View view) {
            super(view);
            ensureBinding();
        }

        /**
         * Does nothing after the first bind, so attach calls on reused holders cost nothing.
         */
        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        public void bindViewModel(PunchDetailViewModel viewModel) {
            binding.setViewModel(viewModel);
        }

        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
