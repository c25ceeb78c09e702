/*
 * Shows a list of ProfileShift rows, each bound through a new ShiftViewModel. Tapping a row's text
 * view toggles that shift's checked flag. It then tells the OpenShiftListener whether every shift
 * is now checked and redraws the whole list. setAllChecked lets the caller set every flag at once,
 * for example for a select-all control; it changes only the models, so the caller must refresh the
 * views itself.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.ProfileShift;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.ShiftViewModel;

import app.databinding.ButtonBindingBase;

import viewmodel.OpenShiftListener;

import java.util.ArrayList;

public class ShiftAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Shared with the caller and mutated in place by toggles and setAllChecked; elements must be
     * ProfileShift.
     */
    private ArrayList items;

    /**
     * Called after each toggle: false if any shift is unchecked, true if all are checked.
     */
    private OpenShiftListener listener;

    public ShiftAdapter(Context context, ArrayList items, OpenShiftListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void bindItem(ShiftAdapter.ShiftViewHolder holder, int pos) {
        ProfileShift shift = (ProfileShift) items.get(pos);
        holder.bindViewModel(new ShiftViewModel(context, shift));
    }

    @Override
    public ShiftAdapter.ShiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from row_shifts each time, with no cached inflater.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shifts, parent, false);
        return new ShiftViewHolder(view);
    }

    public void attachViewHolder(ShiftAdapter.ShiftViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    public void detachViewHolder(ShiftAdapter.ShiftViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((ShiftViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachViewHolder((ShiftViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachViewHolder((ShiftViewHolder) holder);
    }

    class ShiftViewHolder extends RecyclerView.ViewHolder {

        private ButtonBindingBase binding;

        private ShiftViewHolder(View view) {
            super(view);
            initBinding();
            if (binding != null) {
                // Only taps on the row's text view toggle the shift; the rest of the row ignores
                // taps.
                binding.textView.setOnClickListener(this::onRowClicked);
            }
        }

        void initBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        private void onRowClicked(View v) {
            // -1 is RecyclerView.NO_POSITION, so taps on a row being removed or laid out are
            // ignored.
            if (getAdapterPosition() > -1) {
                if (((ProfileShift) items.get(getAdapterPosition())).getChecked()) {
                    ((ProfileShift) items.get(getAdapterPosition())).setChecked(false);
                    updateSelectAll();
                } else {
                    ((ProfileShift) items.get(getAdapterPosition())).setChecked(true);
                    updateSelectAll();
                }
                // Rebinds every row, so each ShiftViewModel is rebuilt from the updated flags,
                // including rows whose flags did not change.
                notifyDataSetChanged();
            }
        }

        // Tells the listener whether every shift is now checked
        private void updateSelectAll() {
            // Stays true only if no unchecked shift is found. With flags [true, false, true] the
            // loop stops at index 1 and sends false once. With an empty list it stays true and the
            // listener gets true.
            boolean check = true;
            for (int i = 0; i < items.size(); i++) {
                if (!((ProfileShift) items.get(i)).getChecked()) {
                    check = false;
                    // The break ensures the listener hears false at most once per toggle.
                    listener.onOpenShiftChanged(false);
                    break;
                }
            }
            if (check) {
                // Reached only when every flag is already true, so this call changes no flag
                // before true is reported.
                setAllChecked(true);
                listener.onOpenShiftChanged(true);
            }
        }

        private void unbind() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        void bindViewModel(ShiftViewModel viewModel) {
            if (binding != null) {
                binding.setViewModel(viewModel);
            }
        }
    }

    /**
     * Sets every model's flag without notifying the adapter, so the rows show the new state only
     * after the caller refreshes them.
     */
    public void setAllChecked(boolean flag) {
        for (int i = 0; i < items.size(); i++) {
            ((ProfileShift) items.get(i)).setChecked(flag);
        }
    }
}
