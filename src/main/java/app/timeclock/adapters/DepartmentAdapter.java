/*
 * Feeds JSONDepartment names to a spinner. The closed spinner shows a view inflated from the
 * layout passed to the constructor, and the open list shows rows from the fixed spinner dropdown
 * layout. The list is kept in its own field and is not handed to ArrayAdapter, so getCount and
 * getItem are overridden to read it. Each call inflates and binds a new view, and convertView is
 * not reused.
 */
package app.timeclock.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dortato.sasr.R;
import com.dortato.timeclock.model.JSONDepartment;

import app.databinding.LayoutSpinnerDropdownBinding;
import app.databinding.LayoutSpinnerCustomBinding;

import java.util.List;

public class DepartmentAdapter extends ArrayAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final int layoutResource;
    private final List items;

    public DepartmentAdapter(Context context, int layoutResource, List items) {
        // Only the layout id reaches ArrayAdapter, so its own item store stays empty; counting and
        // lookup go through items instead.
        super(context, layoutResource);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.layoutResource = layoutResource;
        this.items = items;
    }

    @NonNull
    private View createItemView(int position, View convertView, @NonNull ViewGroup parent) {
        View view = inflater.inflate(layoutResource, parent, false);

        LayoutSpinnerCustomBinding binding = DataBindingUtil.bind(view);

        JSONDepartment jsonDepartment = (JSONDepartment) items.get(position);

        binding.textView.setText(jsonDepartment.getDeptName());

        return view;
    }

    /**
     * The dropdown layout is fixed, whatever layoutResource was passed in.
     */
    private View createDropDownView(int position, View convertView, ViewGroup parent) {
        View view = inflater.inflate(R.layout.layout_spinner_dropdown, parent, false);

        LayoutSpinnerDropdownBinding binding = DataBindingUtil.bind(view);

        JSONDepartment jsonDepartment = (JSONDepartment) items.get(position);

        binding.labelText.setText(jsonDepartment.getDeptName());

        // The icon is hidden only on the last row. With three departments, rows 0 and 1 show it
        // and row 2 does not.
        if (position == items.size() - 1) {
            binding.iconView.setVisibility(View.GONE);
        } else {
            binding.iconView.setVisibility(View.VISIBLE);
        }

        return view;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createDropDownView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return createItemView(position, convertView, parent);
    }

}
