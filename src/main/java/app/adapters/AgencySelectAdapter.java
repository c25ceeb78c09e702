/*
 * Lists temp agencies as checkable rows and keeps a shared select-all icon in step with how many
 * are checked. Each row's check icon comes from its agency's selected flag. Tapping the icon flips
 * that flag, moves selectedCount by one and redraws every row. Each bind then compares
 * selectedCount with the list size to show the select-all icon as active or inactive. selectAll
 * sets the counter directly and leaves each agency's flag as it is.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding;

import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.sasr.R;

import java.util.List;

public class AgencySelectAdapter extends RecyclerView.Adapter<AgencySelectAdapter.AgencyViewHolder> {
    private final List<TempAgencyList> agencies;
    private final ImageView selectAllIcon;
    /**
     * Starts at 0 whatever flags the agencies already carry; only row taps and selectAll change
     * it.
     */
    private int selectedCount = 0;

    public AgencySelectAdapter(List<TempAgencyList> agencies, ImageView selectAllIcon) {
        this.agencies = agencies;
        this.selectAllIcon = selectAllIcon;
    }

    class AgencyViewHolder extends RecyclerView.ViewHolder {
        ImageTextBinding binding;

        AgencyViewHolder(View itemView) {
            super(itemView);
            initBinding();
        }

        /**
         * Init binding - initializes the binding of each individual ViewHolder
         */
        private void initBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }

    @NonNull
    @Override
    public AgencyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_agency_row, parent, false);
        return new AgencyViewHolder(v);
    }

    /**
     * true sets the count to the list size and false sets it to zero; notifyDataSetChanged then
     * rebinds every row, so the select-all icon is redrawn from the new count.
     */
    public void selectAll(boolean flag) {
        if (flag)
            selectedCount = getItemCount();
        else
            selectedCount = 0;

        notifyDataSetChanged();
    }

    /**
     * Binds the agency row at the given position
     *
     * @param holder   Holder reference for the linked view
     * @param position Position of the item in the list
     */
    @Override
    public void onBindViewHolder(@NonNull final AgencyViewHolder holder, final int position) {
        holder.binding.labelText.setText(agencies.get(position).getAgencyName());

        if (agencies.get(position).isSelected())
            holder.binding.iconImage.setImageResource(R.mipmap.active_check);
        else
            holder.binding.iconImage.setImageResource(R.mipmap.inactive_check);

        /**
         * Toggles the selection of the agency in this row
         */
        holder.binding.iconImage.setTag(position);
        // The listener reads its position back from the icon's tag, which the latest bind of this
        // holder has just set.
        holder.binding.iconImage.setOnClickListener(view -> {
            int pos = (int) holder.binding.iconImage.getTag();
            boolean flag = true;
            if (!agencies.get(pos).isSelected()) {
                flag = true;
                holder.binding.iconImage.setImageResource(R.mipmap.active_check);
                agencies.get(pos).setSelected(flag);
                // notifyDataSetChanged after each change rebinds all rows, so the select-all check
                // at the end of onBindViewHolder runs again with the new count.
                selectedCount++;
                notifyDataSetChanged();
            } else {
                flag = false;
                holder.binding.iconImage.setImageResource(R.mipmap.inactive_check);
                agencies.get(pos).setSelected(flag);
                selectedCount--;
                notifyDataSetChanged();
            }
        });

        // Example: with three agencies and two checked, tapping the third raises the count to 3,
        // equal to the size, so the select-all icon turns active; unchecking any row drops it to 2
        // and back to inactive.
        if (selectedCount == agencies.size())
            selectAllIcon.setImageResource(R.mipmap.active_check);
        else
            selectAllIcon.setImageResource(R.mipmap.inactive_check);

    }

    @Override
    public int getItemCount() {
        return agencies.size();
    }
}
