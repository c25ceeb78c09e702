/*
 * Adapts a list of education levels to a spinner, showing each level's name in both the closed
 * view and the drop-down. The base ArrayAdapter is given no items, so getCount and getItem read
 * the held list, which is the caller's list. Every call inflates a new view, and convertView is
 * never reused. The last drop-down row hides its divider.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortato.common.profileresponse.UserEducation;
import com.dortato.sasr.R;

import app.databinding.LabelValueBinding;
import app.databinding.TextItemBinding;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class EducationLevelSpinnerAdapter extends ArrayAdapter<UserEducation> {

    private final int layoutResId;
    private final List<UserEducation> items;
    private final LayoutInflater inflater;

    public EducationLevelSpinnerAdapter(@NonNull Context context,
                                   int resource,
                                   @NonNull List<UserEducation> objects) {
        // No objects are passed to super; the overrides below read items instead.
        super(context, resource);
        inflater = LayoutInflater.from(context);
        layoutResId = resource;
        items = objects;
    }

    @NonNull
    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createDropDownItemView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Nullable
    @Override
    public UserEducation getItem(int position) {
        return items.get(position);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = inflater.inflate(layoutResId, parent, false);
        // The layout passed to the constructor must bind to TextItemBinding, whose labelText shows
        // the level name.
        final TextItemBinding binding = DataBindingUtil.bind(view);
        final UserEducation level = items.get(position);
        binding.labelText.setText(level.getEducationLevelName());
        return view;
    }

    private View createDropDownItemView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows always use this fixed layout, whatever resource the constructor got.
        final View view = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);
        final LabelValueBinding binding = DataBindingUtil.bind(view);
        final UserEducation level = items.get(position);
        binding.valueText.setText(level.getEducationLevelName());
        // The last row hides its divider; e.g. with 4 levels only position 3 has none.
        if (position == items.size() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
