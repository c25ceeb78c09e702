/*
 * Shows incident urgency types as a single-choice radio list, using each IncidentType's active
 * flag as the shared selection state. A tap makes the tapped type the only active one and rebinds
 * the whole list, so every radio reads its checked state back from its item. setEnabledState
 * enables or disables the radio of the most recently bound row at once, and records the flag that
 * later binds apply to every row.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.IncidentType;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.issue.viewmodel.TextFieldViewModel;

import app.databinding.IssueBinding;

import java.util.ArrayList;

public class UrgencyTypeAdapter extends RecyclerView.Adapter {

    /**
     * Points at the radio button of the last row bound, which is not necessarily a selected one.
     */
    View selectedView;
    private Context context;
    private final ArrayList items;
    /**
     * Starts false and is first set true in onItemClick, when the first type was active at tap
     * time.
     */
    private boolean anySelected = false;
    private boolean selectable;
    private boolean enabled = true;

    public UrgencyTypeAdapter(Context context, ArrayList items, boolean selectable) {
        this.context = context;
        this.items = items;
        this.selectable = selectable;
    }

    public UrgencyTypeViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new UrgencyTypeViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_urgency_type, parent, false));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ((UrgencyTypeViewHolder) holder).ensureBinding();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ((UrgencyTypeViewHolder) holder).releaseBinding();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UrgencyTypeViewHolder viewHolder = (UrgencyTypeViewHolder) holder;
        bindViewHolder(viewHolder, position);
    }

    public void bindViewHolder(UrgencyTypeViewHolder holder, int position) {
        selectedView = holder.binding.radioButton;
        if (enabled) {
            selectedView.setEnabled(true);
        } else {
            selectedView.setEnabled(false);
        }
        for (int i = 0; i < items.size(); i++) {
            if (((IncidentType) items.get(i)).isActive() && anySelected) {
                anySelected = true;
                holder.binding.radioButton.setChecked(((IncidentType) items.get(i)).isActive());
            }
        }
        // Whatever the loop above did, the row ends checked exactly when its own item is active.
        holder.binding.radioButton.setChecked(((IncidentType) items.get(position)).isActive());
        holder.bindViewModel(new TextFieldViewModel(((IncidentType) this.items.get(position)).getIncidentTypeName()));
    }

    /**
     * Rows bound later pick up the flag in bindViewHolder; other rows already on screen keep their
     * state until they are rebound.
     */
    public void setEnabledState(boolean enabled){
        this.enabled = enabled;
        if(selectedView != null){
            if(enabled){
                selectedView.setEnabled(true);
            }else{
                selectedView.setEnabled(false);
            }
        }
    }


    class UrgencyTypeViewHolder extends RecyclerView.ViewHolder {

        IssueBinding binding;

        UrgencyTypeViewHolder(View itemView) {
            super(itemView);
            ensureBinding();
            if (binding != null) {
                binding.radioButton.setOnClickListener(view -> onItemClick(view));
            }
        }

        // Makes the clicked type the only active one
        private void onItemClick(View view) {
            // Trace for a tap on position 2 while item 0 is active: item 0 is cleared and
            // anySelected is set, item 2 becomes active, the loop clears all others, and
            // notifyDataSetChanged rebinds every radio. Tapping item 0 while it is active clears
            // it and then sets it active again.
            try {
            if (((IncidentType) items.get(0)).isActive()) {
                ((IncidentType) items.get(0)).setActive(false);
                binding.radioButton.setChecked(((IncidentType) items.get(0)).isActive());
                anySelected = true;
            }
            // Item 0 is inactive here in every case, since the block above clears it, so this
            // branch always activates the tapped item.
            if (!((IncidentType) items.get(0)).isActive()) {
                ((IncidentType) items.get(getAdapterPosition())).setActive(true);
            } else {
                ((IncidentType) items.get(getAdapterPosition())).setActive(false);
            }
            binding.radioButton.setChecked(((IncidentType) items.get(getAdapterPosition())).isActive());

                for (int i = 0; i < items.size(); i++) {
                    if (i != getAdapterPosition()) {
                        ((IncidentType) items.get(i)).setActive(false);
                    }
                }

                notifyDataSetChanged();
            }catch (Exception e){
                // Any exception, such as an index error from an empty list or a position of -1
                // after removal, is printed and the tap is dropped.
                e.printStackTrace();
            }
        }

        public void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        public void bindViewModel(TextFieldViewModel textFieldViewModel) {
            if (binding != null) {
                binding.setViewModel(textFieldViewModel);
            }
        }

        void releaseBinding() {
            if (binding != null) {
                binding.unbind();
            }
        }
    }
}
