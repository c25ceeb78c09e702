/*
 * Keeps each switch and its SelectableOption in step. A bind detaches the switch's listener, lets
 * data binding set the checked state from a new view model, then reattaches a listener that writes
 * user toggles back to that same option. The switch is found by a depth-first search of the row,
 * because the binding is untyped.
 */
package app.opportunity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.LevelSelectionViewModel;
import com.dortato.staffing.agency.models.SelectableOption;

import java.util.List;

/**
 * The level switches of the job search form: one layout_switch_adapter row per SelectableOption.
 * Turning a switch marks its option selected; JobSearchViewModel sends the selected names.
 */
public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.LevelHolder> {

    /** Binding variable id of the row's LevelSelectionViewModel (jobsViewModel). */
    private static final int VARIABLE_LEVEL = 54;

    /**
     * The switch listeners write each option's selected flag straight into this list, so its owner
     * reads the user's choices from the same objects.
     */
    private final List<SelectableOption> levels;

    public LevelAdapter(List<SelectableOption> levels) {
        this.levels = levels;
    }

    @NonNull
    @Override
    public LevelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_switch_adapter, parent, false);
        return new LevelHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull LevelHolder holder, int position) {
        SelectableOption level = levels.get(position);
        CompoundButton toggle = holder.toggle();
        if (toggle != null) {
            // Cleared before binding, because otherwise the checked state that data binding
            // applies to a recycled row would fire the previous row's listener and flip that other
            // option.
            toggle.setOnCheckedChangeListener(null);
        }
        holder.binding.setVariable(VARIABLE_LEVEL, new LevelSelectionViewModel(level));
        holder.binding.executePendingBindings();
        if (toggle != null) {
            // Attached only after executePendingBindings, so that user toggles reach level but the
            // binding's own update does not. The lambda captures this bind's option and replaces
            // the previous listener.
            toggle.setOnCheckedChangeListener((button, checked) -> level.setSelected(checked));
        }
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    /** Shows the levels list again after JobFilterActivity filled it from a saved search. */
    public void refresh() {
        notifyDataSetChanged();
    }

    static class LevelHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        LevelHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The row's switch: the one compound button of the layout. */
        CompoundButton toggle() {
            return findToggle(itemView);
        }

        /**
         * Searches depth-first in child order and returns the first CompoundButton it meets. It
         * returns null when the row has none, and then binds skip listener setup, so toggling
         * changes no option.
         */
        private static CompoundButton findToggle(android.view.View view) {
            if (view instanceof CompoundButton) {
                return (CompoundButton) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    CompoundButton found = findToggle(group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
