/*
 * Builds one data-bound row per equipment item. onCreateViewHolder inflates the row layout into a
 * binding kept on the holder, and onBindViewHolder wraps the item at that position in a fresh view
 * model, sets it on the binding and flushes it at once.
 */
package app.opportunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.account.models.SafetyEquipment;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.EquipmentItemViewModel;

import java.util.List;

/**
 * The safety equipment of a job order or assignment (offer and assignment details): one
 * layout_adapter_equipment row per SafetyEquipment. The list is the view model's, kept by
 * reference.
 */
public class EquipmentAdapter extends RecyclerView.Adapter<EquipmentAdapter.EquipmentHolder> {

    /** Binding variable id of the row's EquipmentItemViewModel (jobsListViewModel). */
    private static final int VARIABLE_EQUIPMENT = 94;

    private final Context context;
    /**
     * Raw List cast per element at bind time, so an element that is not a SafetyEquipment throws
     * ClassCastException there. Changes to the list show only after its owner notifies this
     * adapter.
     */
    private final List equipments;

    public EquipmentAdapter(Context context, List equipments) {
        this.context = context;
        this.equipments = equipments;
    }

    @NonNull
    @Override
    public EquipmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_adapter_equipment, parent, false);
        return new EquipmentHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EquipmentHolder holder, int position) {
        // A new view model is made on every bind, including rebinds of a recycled holder, so the
        // variable always points at the item now at this position.
        holder.binding.setVariable(VARIABLE_EQUIPMENT,
                new EquipmentItemViewModel(context, (SafetyEquipment) equipments.get(position)));
        // Applies the new variable immediately rather than on the next frame, so a recycled row is
        // not laid out with the previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return equipments.size();
    }

    static class EquipmentHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        EquipmentHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
