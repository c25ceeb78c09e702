/*
 * Feeds a Spinner from a list of OptionItem entries, showing each one's getValue text. The closed
 * spinner uses the caller's layout. The drop-down uses a fixed label/value layout whose divider is
 * hidden on the last entry. Count and items come from the items list, which ArrayAdapter itself
 * never holds.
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
import com.dortato.staffing.recruitment.models.OptionItem;

import app.databinding.LabelValueBinding;
import app.databinding.TextItemBinding;

import java.util.List;

public class ValueSpinnerAdapter extends ArrayAdapter {

    private final int layoutResId;
    private final List items;
    private final LayoutInflater inflater;

    public ValueSpinnerAdapter(
            @NonNull Context context,
            int layoutResId,
            List items) {
        // No objects are handed to ArrayAdapter; getCount and getItem are overridden to read
        // items.
        super(context, layoutResId);
        inflater = LayoutInflater.from(context);
        this.layoutResId = layoutResId;
        this.items = items;
    }

    private View buildView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated per call; convertView is not reused.
        convertView = inflater.inflate(layoutResId, parent, false);
        // The caller's layout must generate TextItemBinding, or this assignment throws
        // ClassCastException.
        TextItemBinding binding = DataBindingUtil.bind(convertView);

        OptionItem item = (OptionItem) items.get(position);
        binding.labelText.setText(item.getValue());

        return convertView;
    }

    private View buildDropDownView(int position, View convertView, ViewGroup parent) {
        // The drop-down layout is fixed regardless of layoutResId.
        convertView = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);

        LabelValueBinding binding = DataBindingUtil.bind(convertView);
        OptionItem item = (OptionItem) items.get(position);
        binding.valueText.setText(item.getValue());

        // Hides the divider on the last entry only. With 4 items, position 3 hides it.
        if (position == items.size() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    @Override
    public int getCount() {
        // Reads the list size on each call; a null list throws here.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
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
