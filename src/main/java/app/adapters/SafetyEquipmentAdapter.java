/*
 * Shows safety equipment items as rows with two buttons, each row bound to a
 * SafetyEquipmentViewModel made from the item at its position. Tapping the secondary button sets
 * the item's option to 1, and tapping the primary button sets it to 2. A tap on the option already
 * set does nothing; otherwise the row is rebound through notifyItemChanged so that a new view
 * model reflects the choice. Items come from the caller's list by reference and are cast to
 * SafetyEquipment. Holders unbind their binding when detached from the window and call initBinding
 * again on attach.
 */
package app.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutDialogEquipmentRowBinding;

import com.dortato.account.models.SafetyEquipment;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.viewmodels.SafetyEquipmentViewModel;

import java.util.ArrayList;

public class SafetyEquipmentAdapter extends RecyclerView.Adapter<SafetyEquipmentAdapter.EquipmentViewHolder> {

    private ArrayList items;
    private Context context;

    public SafetyEquipmentAdapter(Context context, ArrayList arrayList) {
        this.items = arrayList;
        this.context = context;
    }

    class EquipmentViewHolder extends RecyclerView.ViewHolder {
        /**
         * Null when the view has no data binding; setViewModel and executePending then skip it.
         */
        LayoutDialogEquipmentRowBinding binding;

        EquipmentViewHolder(View view) {
            super(view);
            initBinding();
        }

        private void initBinding() {
            // Binds only while the field is null, so the call made on attach leaves an existing
            // binding object in place.
            if (binding == null)
                binding = DataBindingUtil.bind(itemView);
        }

        void setViewModel(SafetyEquipmentViewModel viewModel) {
            if (binding != null) {
                binding.setAgencyViewModel(viewModel);
            }
        }

        void executePending() {
            if (binding != null) {
                // unbind releases the binding from its view model's listeners when the row leaves
                // the window.
                binding.unbind();
            }
        }
    }

    @Override
    public EquipmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dialog_equipment_row, parent, false);
        return new EquipmentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final EquipmentViewHolder holder, final int position) {
        holder.setViewModel(new SafetyEquipmentViewModel((SafetyEquipment) items.get(position)));
        // The position is stored on the logo image's tag, and both click handlers read it back
        // from there.
        holder.binding.logoImage.setTag(position);

        holder.binding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) holder.binding.logoImage.getTag();
                int selectedOption = ((SafetyEquipment) items.get(pos)).getIsOptionSelected();
                // Example: an item at option 2 tapped here becomes 1 and its row rebinds; tapped
                // again, selectedOption is already 1 and nothing happens.
                if (selectedOption != 1) {
                    ((SafetyEquipment) items.get(pos)).setIsOptionSelected(1);
                    holder.binding.primaryButton.setGravity(Gravity.CENTER);
                    holder.binding.secondaryButton.setGravity(Gravity.CENTER);
                    // Only this row is rebound, which rebuilds its view model from the updated
                    // item.
                    notifyItemChanged(pos);
                }
            }
        });

        holder.binding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = (int) holder.binding.logoImage.getTag();
                int selectedOption = ((SafetyEquipment) items.get(pos)).getIsOptionSelected();
                if (selectedOption != 2) {
                    ((SafetyEquipment) items.get(pos)).setIsOptionSelected(2);
                    holder.binding.primaryButton.setGravity(Gravity.CENTER);
                    holder.binding.secondaryButton.setGravity(Gravity.CENTER);
                    notifyItemChanged(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onViewAttachedToWindow(EquipmentViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Runs initBinding, which binds again only if the field is still null.
        holder.initBinding();
    }

    @Override
    public void onViewDetachedFromWindow(EquipmentViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePending();
    }

}
