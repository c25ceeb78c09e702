/*
 * Feeds a Spinner from a list of FormOptionModel entries and shows each option's title both in the
 * closed view and in the drop-down. The base ArrayAdapter is given no list, so getCount and
 * getItem are overridden to read the options list instead. Both getView and getDropDownView
 * delegate to private builders that inflate a new row on every call rather than reuse convertView.
 */
package app.recruitment.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.FormOptionModel;

import app.databinding.LabelValueBinding;
import app.databinding.TextItemBinding;

import java.util.List;

public class OptionArrayAdapter extends ArrayAdapter {
    private final LayoutInflater inflater;
    private final int layoutResId;
    private final List options;
    private int selectedPosition = -1;



    public OptionArrayAdapter(@NonNull Context context, int resource,  List optionModels) {
        // No list is handed to the base class, so its own storage stays empty and only the
        // overrides below supply data.
        super(context, resource);
        this.inflater=LayoutInflater.from(context);
        this.layoutResId=resource;
        this.options=optionModels;
    }


    private View getItemView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The layout given to the constructor is expected to bind as TextItemBinding with a
        // labelText view.
        @SuppressLint("ViewHolder") View view = inflater.inflate(layoutResId, parent, false);
        TextItemBinding binding=DataBindingUtil.bind(view);
        FormOptionModel optionModel= (FormOptionModel) options.get(position);
        binding.labelText.setText(optionModel.getOptTitle());
        return view;

    }

    private View getDropDownItemView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        @SuppressLint("ViewHolder") View view = inflater.inflate(R.layout.layout_spinner_work_history_dropdown, parent, false);
        LabelValueBinding binding=DataBindingUtil.bind(view);
        FormOptionModel optionModel= (FormOptionModel) options.get(position);
        binding.valueText.setText(optionModel.getOptTitle());
        // Hides the divider under the last entry only; with three options, rows 0 and 1 show it
        // and row 2 does not.
        if (position == options.size() - 1) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Nullable
    @Override
    public Object getItem(int position) {
        return options.get(position);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getDropDownItemView(position,convertView,parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getItemView(position,convertView,parent);
    }
}
