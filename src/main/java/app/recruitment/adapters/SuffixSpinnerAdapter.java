/*
 * Feeds a Spinner from a list of NameSuffix entries, showing each one's suffix name. The closed
 * spinner uses the caller's layout. The drop-down uses a fixed label/value layout with the divider
 * hidden on the last entry. Count and items are read from the suffixes list, not from
 * ArrayAdapter's own storage.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.NameSuffix;

import app.databinding.LabelValueBinding;
import app.databinding.LayoutSpinnerBinding;

import java.util.List;

public class SuffixSpinnerAdapter extends ArrayAdapter {

    private final int layoutResId;
    private final List suffixes;
    private final LayoutInflater inflater;

    public SuffixSpinnerAdapter(
            @NonNull Context context,
            int layoutResId,
            List suffixes) {
        // No objects go to ArrayAdapter; getCount and getItem are overridden to read suffixes.
        super(context, layoutResId);
        inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.suffixes = suffixes;
    }

    private View buildView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call; convertView is not reused.
        convertView = inflater.inflate(layoutResId, parent, false);
        // The caller's layout must generate LayoutSpinnerBinding, or this assignment throws
        // ClassCastException.
        LayoutSpinnerBinding binding = DataBindingUtil.bind(convertView);
        binding.label.setText(((NameSuffix) suffixes.get(position)).getSuffixName());

        return convertView;
    }

    private View buildDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down row layout is fixed, independent of layoutResId.
        convertView = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);

        LabelValueBinding binding = DataBindingUtil.bind(convertView);
        binding.valueText.setText(
                ((NameSuffix) suffixes.get(position)).getSuffixName()
        );

        // Only the last entry drops its divider. With 3 suffixes, position 2 hides it.
        if (position == suffixes.size() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // The list size is read on each call; a null list throws here.
        return suffixes.size();
    }

    @Override
    public Object getItem(int position) {
        return suffixes.get(position);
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
