package app.timeclock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableRowBinding;
import app.model.HourSelection;

import com.dortato.sasr.R;

import java.util.List;

/**
 * Same single-choice behaviour as a check list over HourSelection items, using the
 * layout_time_clock_hour row and CheckableRowBinding.
 */
public class HourListAdapter  extends RecyclerView.Adapter {

    private Context context;
    private List<HourSelection> items;
    /**
     * Starts at -1 for no choice. The first click stores the clicked position, and later clicks
     * move it.
     */
    public Integer selectedPosition = -1; //initialize its value to -1 signifying that nothing is clicked on

    public HourListAdapter(final Context context, final List<HourSelection> items) {
        this.context = context;
        this.items = items;
    }

    // This method inflates the view from xml
    // and returns the viewhloder
    @Override
    @NonNull
    public HourListAdapter.HourListViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_hour, parent, false);
        return new HourListAdapter.HourListViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindItem(((HourListAdapter.HourListViewHolder) holder), position);
    }


    public void bindItem(final HourListAdapter.HourListViewHolder holder, final int position) {
        holder.binding.labelText.setText(items.get(position).getHourValue());
        // Both visibility states are written because rows are recycled. Skipping the else branch
        // would show stale check marks.
        if(items.get(position).getHourSelected()) {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);

        }
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        recycleHolder((HourListAdapter.HourListViewHolder) holder);
    }

    /**
     * This method is invoked when the ViewHolder is recycled and binds its views again.
     *
     * @param holder that was recycled.
     */
    public void recycleHolder(@NonNull final HourListAdapter.HourListViewHolder holder) {
        super.onViewRecycled(holder);
        holder.bindView();
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull final RecyclerView.ViewHolder holder) {
        detachHolder((HourListAdapter.HourListViewHolder) holder);
    }


    /**
     * This method is invoked just before the ViewHolder gets detached (removed) from the RecyclerView.
     *
     * @param holder that is detaching from the RecyclerView.
     */
    public void detachHolder(@NonNull final HourListAdapter.HourListViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbindView();
    }


    class HourListViewHolder extends RecyclerView.ViewHolder {

        private CheckableRowBinding binding;



        HourListViewHolder(@NonNull final View itemView) {
            super(itemView);
            bindView();
        }


        @MainThread
        void bindView() {
            if(binding == null) //if binding hasn't taken place yet
                this.binding = DataBindingUtil.bind(this.itemView); //take the row we inflated, get a binding instance
            // Every bind attaches a fresh listener. Since it replaces the previous one, a recycled
            // holder still fires exactly one handler per click.
            this.binding.rowLayout.setOnClickListener(this::onItemClicked);



        }

        // Selects the clicked row and clears the previously selected one
        private void onItemClicked(View view) {

            // First selection: only the clicked row needs a flag and a redraw, since no other row
            // is marked.
            if (selectedPosition == -1) { //nothing was clicked
                selectedPosition = getAdapterPosition();
                items.get(selectedPosition).setHourSelected(true);



                notifyItemChanged(selectedPosition);
            } else {
                // Clicking the current row leaves everything unchanged. Clicking another row flags
                // it, unflags the old one and redraws both.
                if (selectedPosition != getAdapterPosition()) { //a different row was clicked
                    items.get(getAdapterPosition()).setHourSelected(true);
                    items.get(selectedPosition).setHourSelected(false);

                    notifyItemChanged(getAdapterPosition());
                    notifyItemChanged(selectedPosition);

                    // Updated last, because notifyItemChanged on the line above must still refer
                    // to the previous row.
                    selectedPosition = getAdapterPosition();
                }
            }
        }



        /**
         * Executes any pending bindings before the holder is detached.
         */
        @MainThread
        void unbindView() {
            if (this.binding != null) { //if our binding instance isn't null
                this.binding.executePendingBindings();
            }
        }
    }

}
