/*
 * Feeds a Spinner from a list of ProfileState entries. Each entry shows either its state name or
 * its state code, chosen once by the constructor flag. The closed spinner uses the caller's
 * layout. The drop-down uses a fixed label/value layout whose divider is hidden on the last entry.
 * Count and items come from the states list, not from ArrayAdapter's own storage.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortato.common.profileresponse.ProfileState;
import com.dortato.sasr.R;

import app.databinding.LabelValueBinding;
import app.databinding.SingleTextCardBinding;

import java.util.List;

public class StateSpinnerAdapter extends ArrayAdapter {

    private final int layoutResId;
    private final List states;
    /**
     * True shows getStateName, false shows getStateCode; it is fixed for the adapter's lifetime.
     */
    private final boolean useStateName;
    private final LayoutInflater inflater;

    public StateSpinnerAdapter(
            @NonNull Context context,
            int layoutResId,
            List states,
            boolean forStateName) {
        // No objects are passed to ArrayAdapter; getCount and getItem are overridden to read the
        // states list instead.
        super(context, layoutResId);
        inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.states = states;
        this.useStateName = forStateName;
    }

    private View buildView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored and a new view is inflated on every call.
        convertView = inflater.inflate(layoutResId, parent, false);
        // The caller's layout must be one whose generated binding is SingleTextCardBinding, or
        // this assignment throws ClassCastException.
        SingleTextCardBinding binding = DataBindingUtil.bind(convertView);

        ProfileState state = (ProfileState) states.get(position);
        if (useStateName) {
            binding.titleText.setText(state.getStateName());
        } else {
            binding.titleText.setText(state.getStateCode());
        }

        return convertView;
    }

    private View buildDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down always uses this layout, whatever layoutResId was given.
        convertView = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);

        LabelValueBinding binding = DataBindingUtil.bind(convertView);
        ProfileState state = (ProfileState) states.get(position);
        if (useStateName) {
            binding.valueText.setText(state.getStateName());
        } else {
            binding.valueText.setText(state.getStateCode());
        }
        // Hides the divider below the last entry only. With 5 states, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == states.size() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Read directly from the list, so changes to it show at the next layout pass.
        return states.size();
    }

    @Override
    public Object getItem(int position) {
        return states.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return buildDropDownView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return buildView(position, convertView, parent);
    }
}
