package app.timeclock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxTextBinding;

import com.dortato.sasr.R;
import com.dortato.timeclock.requestresponsemodel.PayCategory;

import java.util.List;

/**
 * Single-choice list of pay categories. The choice is stored on the PayCategory items through
 * setSelected, and each row shows its check box only while its item is selected.
 */
public class LeavePayCategoryAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<PayCategory> items;
    /**
     * -1 means no row has been chosen yet. After a click, onItemClicked keeps this equal to the
     * index of the item whose selected flag it last set to true.
     */
    public Integer selectedPosition = -1; //initialize its value to -1 signifying that nothing is clicked on

    public LeavePayCategoryAdapter(final Context context, final List<PayCategory> items) {
        this.context = context;
        this.items = items;
    }

    // This method inflates the view from xml
    // and returns the viewhloder
    @Override
    @NonNull
    public PayCategoryViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_time_clock_category, parent, false);
        return new PayCategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        bindItem(((LeavePayCategoryAdapter.PayCategoryViewHolder) holder), position);
    }


    public void bindItem(final LeavePayCategoryAdapter.PayCategoryViewHolder holder, final int position) {
        holder.binding.labelText.setText(items.get(position).getPayCategoryName());
        // Both branches must set visibility because holders are reused. Otherwise a recycled row
        // would keep the check box state of the item it showed before.
        if(items.get(position).getSelected()) {
        holder.binding.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.binding.checkBox.setVisibility(View.GONE);

        }
    }

    @Override
    public void onViewRecycled(@NonNull final RecyclerView.ViewHolder holder) {
        recycleHolder((LeavePayCategoryAdapter.PayCategoryViewHolder) holder);
    }

    /**
     * This method is invoked when the ViewHolder is recycled and binds its views again.
     *
     * @param holder that was recycled.
     */
    public void recycleHolder(@NonNull final LeavePayCategoryAdapter.PayCategoryViewHolder holder) {
        super.onViewRecycled(holder);
        holder.bindView();
    }


    @Override
    public void onViewDetachedFromWindow(@NonNull final RecyclerView.ViewHolder holder) {
        detachHolder((LeavePayCategoryAdapter.PayCategoryViewHolder) holder);
    }


    /**
     * This method is invoked just before the ViewHolder gets detached (removed) from the RecyclerView.
     *
     * @param holder that is detaching from the RecyclerView.
     */
    public void detachHolder(@NonNull final LeavePayCategoryAdapter.PayCategoryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbindView();
    }


    class PayCategoryViewHolder extends RecyclerView.ViewHolder {

        private CheckBoxTextBinding binding;



        PayCategoryViewHolder(@NonNull final View itemView) {
            super(itemView);
            bindView();
        }


        @MainThread
        void bindView() {
            if(binding == null) //if binding hasn't taken place yet
                this.binding = DataBindingUtil.bind(this.itemView); //take the row we inflated, get a binding instance
            // The listener is set again on every bindView call. setOnClickListener replaces the
            // earlier listener, so repeated calls do not stack.
            this.binding.rowLayout.setOnClickListener(this::onItemClicked);



        }

          // Selects the clicked row and clears the previously selected one
          private void onItemClicked(View view) {

            if (selectedPosition == -1) { //nothing was clicked
                selectedPosition = getAdapterPosition();
                items.get(selectedPosition).setSelected(true);

                notifyItemChanged(selectedPosition);
            } else {
                // Tapping the row that is already selected does nothing, so the selection can be
                // moved but never cleared from the list.
                if (selectedPosition != getAdapterPosition()) { //a different row was clicked
                    // The new row is flagged before the old one is cleared, and both rows are
                    // notified so that both rebind.
                    items.get(getAdapterPosition()).setSelected(true);
                    items.get(selectedPosition).setSelected(false);
                    notifyItemChanged(getAdapterPosition());
                    notifyItemChanged(selectedPosition);
                    // This must come after both notifyItemChanged calls, because the second call
                    // still needs the old index.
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
