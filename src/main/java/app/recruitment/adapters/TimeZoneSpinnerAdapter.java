/*
 * Adapts a list of time zones to a spinner, showing each zone's name in both the closed view and
 * the drop-down. The base ArrayAdapter is given no items, so getCount and getItem read the held
 * list, which is the caller's list. Every call inflates a new view, and convertView is never
 * reused. The last drop-down row hides its divider.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.TimeZoneModel;

import app.databinding.LabelValueBinding;
import app.databinding.LayoutSpinnerBinding;

import androidx.databinding.DataBindingUtil;

import java.util.List;

public class TimeZoneSpinnerAdapter extends ArrayAdapter<TimeZoneModel> {

    private final int layoutResId;
    private final List<TimeZoneModel> items;
    private final LayoutInflater inflater;

    public TimeZoneSpinnerAdapter(@NonNull Context context,
                                  int resource,
                                  @NonNull List<TimeZoneModel> objects) {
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
    public TimeZoneModel getItem(int position) {
        return items.get(position);
    }

    private View createItemView(int position, View convertView, ViewGroup parent) {
        final View view = inflater.inflate(layoutResId, parent, false);
        // The layout passed to the constructor must bind to LayoutSpinnerBinding, whose label
        // shows the zone name.
        final LayoutSpinnerBinding binding = DataBindingUtil.bind(view);
        final TimeZoneModel model = items.get(position);
        binding.label.setText(model.getTimezoneName());
        return view;
    }

    private View createDropDownItemView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows always use this fixed layout, whatever resource the constructor got.
        final View view = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);
        final LabelValueBinding binding = DataBindingUtil.bind(view);
        final TimeZoneModel model = items.get(position);
        binding.valueText.setText(model.getTimezoneName());
        // The last row hides its divider; e.g. with 5 zones only position 4 has none.
        if (position == items.size() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        return view;
    }
}
