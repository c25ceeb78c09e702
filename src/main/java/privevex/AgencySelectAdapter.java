/*
 * Shows a checkable list of TempAgencyList entries, each row showing the agency name and an active
 * or inactive check icon taken from the item's selected flag. Tapping the icon flips that flag on
 * the item in the caller's list, so the caller's list holds the selection afterwards, and then
 * every row is redrawn. The row position is stored as the icon's tag at bind time and read back
 * when the icon is clicked.
 */
package privevex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.TempAgencyList;
import com.dortato.sasr.R;

import app.databinding.ImageTextBinding;

import java.util.List;

public class AgencySelectAdapter extends RecyclerView.Adapter {

    private List items;
    private int selectedCount = 0;
    private Context context;

    public AgencySelectAdapter(Context context, List lst) {
        this.items = lst;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bind((AgencyViewHolder) holder, position);
    }

    public void bind(AgencyViewHolder holder, int position) {
        holder.binding.labelText.setText(((TempAgencyList) items.get(position)).getAgencyName());
        if (((TempAgencyList) items.get(position)).isSelected()) {
            holder.binding.iconImage.setImageResource(R.mipmap.active_check);
        } else {
            holder.binding.iconImage.setImageResource(R.mipmap.inactive_check);
        }
        // Storing the position on the view means a click reads the index this holder was most
        // recently bound to.
        holder.binding.iconImage.setTag(position);
        holder.binding.iconImage.setOnClickListener(v -> toggleSelection(holder, v));
    }

    /**
     * The icon is set directly, and notifyDataSetChanged then rebinds every row from the items'
     * flags. For example, tapping an unchecked row marks it selected and raises selectedCount from
     * 0 to 1.
     */
    private void toggleSelection(AgencyViewHolder holder, View view) {
        Integer pos = (Integer) holder.binding.iconImage.getTag();
        if (!((TempAgencyList) items.get(pos)).isSelected()) {
            holder.binding.iconImage.setImageResource(R.mipmap.active_check);
            ((TempAgencyList) items.get(pos)).setSelected(true);
            selectedCount = selectedCount + 1;
            this.notifyDataSetChanged();
        } else {
            holder.binding.iconImage.setImageResource(R.mipmap.inactive_check);
            ((TempAgencyList) items.get(pos)).setSelected(false);
            selectedCount = selectedCount - 1;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public AgencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_agency_row, parent, false);
        return new AgencyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class AgencyViewHolder extends RecyclerView.ViewHolder {
        ImageTextBinding binding;

        AgencyViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
        }

        /**
         * The binding is created once per holder and reused for every position it shows.
         */
        private void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
