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
 * Single-choice list of HourSelection items. The selected row shows its check box, and the choice
 * is kept on each item through setHourSelected.
 */
public class HourAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<HourSelection> items;
    /**
     * -1 means nothing has been picked yet. Only onItemClicked in this class assigns it after
     * construction.
     */
    public Integer selectedPosition = -1; //initialize its value to -1 signifying that nothing is clicked on

    public HourAdapter(final Context context, final List<HourSelection> items) {
        this.context = context;
        this.items = items;
    }

    // This method inflates the view from xml
    // and returns the viewhloder
    @Override
    @NonNull
    public HourViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_hour, parent, false);
        return new HourViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindItem(((HourViewHolder) holder), position);
    }


    public void bindItem(final HourViewHolder holder, final int position) {
        holder.binding.labelText.setText(items.get(position).getHourValue());
        // Visibility is set in both branches so that a reused holder never carries over the
        // previous item's check box.
        if(items.get(position).getHourSelected()) {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);

        }
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        recycleHolder((HourViewHolder) holder);
    }

    /**
     * This method is invoked when the ViewHolder is recycled and binds its views again.
     *
     * @param holder that was recycled.
     */
    public void recycleHolder(@NonNull final HourViewHolder holder) {
        super.onViewRecycled(holder);
        holder.bindView();
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull final RecyclerView.ViewHolder holder) {
        detachHolder((HourViewHolder) holder);
    }


    /**
     * This method is invoked just before the ViewHolder gets detached (removed) from the RecyclerView.
     *
     * @param holder that is detaching from the RecyclerView.
     */
    public void detachHolder(@NonNull final HourViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbindView();
    }


    class HourViewHolder extends RecyclerView.ViewHolder {

        private CheckableRowBinding binding;



        HourViewHolder(@NonNull final View itemView) {
            super(itemView);
            bindView();
        }


        @MainThread
        void bindView() {
            if(binding == null) //if binding hasn't taken place yet
                this.binding = DataBindingUtil.bind(this.itemView); //take the row we inflated, get a binding instance
            // Called from the constructor and again on recycle. Each call replaces the click
            // listener instead of adding another one.
            this.binding.rowLayout.setOnClickListener(this::onItemClicked);



        }

        // Selects the clicked row and clears the previously selected one
        private void onItemClicked(View view) {

            if (selectedPosition == -1) { //nothing was clicked
                selectedPosition = getAdapterPosition();
                items.get(selectedPosition).setHourSelected(true);



                notifyItemChanged(selectedPosition);
            } else {
                // A repeat tap on the selected row is ignored, so at most one item is ever flagged
                // by this handler.
                if (selectedPosition != getAdapterPosition()) { //a different row was clicked
                    items.get(getAdapterPosition()).setHourSelected(true);
                    // The old index is cleared here while selectedPosition still points to it. It
                    // is reassigned only after both rows are notified to redraw.
                    items.get(selectedPosition).setHourSelected(false);

                    notifyItemChanged(getAdapterPosition());
                    notifyItemChanged(selectedPosition);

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
