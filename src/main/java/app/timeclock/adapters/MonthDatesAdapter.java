/*
 * Shows LeaveDateItem dates as circles and lets the user pick one at a time. Selection is kept in
 * two places. Each item's isSelected flag is what onBindViewHolder reads to style the circle, and
 * selectedPosition remembers the current pick so that a new tap can clear it. A tap updates both,
 * asks the adapter to rebind the affected rows and tells the ScrollListener to scroll to the
 * tapped row.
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

import viewmodel.ScrollListener;

import app.databinding.TimeClockCircleBinding;
import app.model.LeaveDateItem;
import com.dortato.timeclock.viewmodels.LeaveDateViewModel;

import java.util.List;

public class MonthDatesAdapter extends RecyclerView.Adapter<MonthDatesAdapter.MonthDateHolder> {

    private Context context;

    private List items;

    /**
     * Receives scrollToPosition with the tapped row's position after each change of selection.
     */
    private ScrollListener selectionListener;

    /**
     * -1 means no date has been picked yet; otherwise it holds the index of the item flagged as
     * selected. It is public, so callers can read or reset it.
     */
    public int selectedPosition = -1;

    public MonthDatesAdapter(Context context, List items,ScrollListener selectionListener) {
        this.context = context;
        this.items = items;
        this.selectionListener = selectionListener;
    }

    @NonNull
    @Override
    public MonthDateHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_months_dates, parent, false);
        return new MonthDateHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthDateHolder holder, int position) {
        LeaveDateItem leaveDateItem = (LeaveDateItem) items.get(position);
        holder.bindViewModel(new LeaveDateViewModel(context, leaveDateItem));

        // Overrides the circle's colours after the view model is set. Selected rows get iris-blue
        // text on the white circle drawable, and all others get white text on a transparent
        // background.
        if (((LeaveDateItem) items.get(position)).isSelected()) {
            holder.binding.circleText.setTextColor(context.getResources().getColor(R.color.colorIrisBlue));
            holder.binding.circleText.setBackgroundResource(R.drawable.drawable_side_circle_white_shape);

        } else {
            holder.binding.circleText.setTextColor(context.getResources().getColor(R.color.colorWhite));
            holder.binding.circleText.setBackgroundResource(R.drawable.drawable_transparent_background);
        }

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull MonthDateHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.flushPendingBindings();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull MonthDateHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    class MonthDateHolder extends RecyclerView.ViewHolder {

        TimeClockCircleBinding binding;

        MonthDateHolder(View view) {
            super(view);
            ensureBinding();
        }

        void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
                try {
                    // The listener is attached only when the binding is first created, so each
                    // holder gets one click handler however often it is reattached.
                    binding.rootLayout.setOnClickListener((view) -> onItemClicked(view));

                } catch (Exception e) {
                    // An exception while attaching the listener is printed and swallowed, and the
                    // row then has no click handler.
                    e.printStackTrace();
                }
            }
        }

        private void onItemClicked(View view) {

            // First pick: flag the tapped item, scroll to it and rebind only that row.
            if (selectedPosition == -1) {
                selectedPosition = getAdapterPosition();
                ((LeaveDateItem) items.get(selectedPosition)).setSelected(true);
                selectionListener.scrollToPosition(getAdapterPosition());
                notifyItemChanged(selectedPosition);
            } else {
                // Tapping the row that is already selected does nothing. Example: with row 3
                // selected, tapping row 5 flags item 5, clears item 3, rebinds rows 5 and 3, then
                // stores 5 and scrolls there.
                if (selectedPosition != getAdapterPosition()) {
                    ((LeaveDateItem) items.get(getAdapterPosition())).setSelected(true);
                    ((LeaveDateItem) items.get(selectedPosition)).setSelected(false);
                    notifyItemChanged(getAdapterPosition());
                    notifyItemChanged(selectedPosition);
                    // The new index is stored only after both rows are notified, because the
                    // notify call above still needs the old index.
                    selectedPosition = getAdapterPosition();
                    selectionListener.scrollToPosition(getAdapterPosition());
                }
            }

        }

        void bindViewModel(LeaveDateViewModel viewModel) {
            binding.setViewModel(viewModel);
        }

        void flushPendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }

}
