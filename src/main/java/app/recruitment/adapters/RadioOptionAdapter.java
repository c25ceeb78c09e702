/*
 * Shows single-choice options as radio rows and keeps at most one FormOptionModel flagged as
 * selected. A tap on the button or its row calls select with the holder's adapter position, which
 * flags only that item, records its value and redraws every row. A row binds as checked if its
 * item is flagged. While no item is flagged, a row is also checked if its value matches the
 * selectedValue given to the constructor, so an earlier answer shows until the user picks again.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.FormOptionModel;

import app.databinding.RadioButtonBinding;

import java.util.List;

/**
 * Radio-button list over FormOptionModel items for a custom form's single-choice control. At most
 * one option is selected: checking one clears the selected flag of the others, and the form reads
 * the value of the selected option when it is sent.
 */
public class RadioOptionAdapter extends RecyclerView.Adapter {

    private final List items;
    private final Context context;
    /**
     * Held as the string form of the option value ("" + value), so the match in onBindViewHolder
     * compares text whatever type getOptValue returns.
     */
    private String selectedValue;

    public RadioOptionAdapter(Context context, List items, String selectedValue) {
        this.context = context;
        this.items = items;
        this.selectedValue = selectedValue;
    }

    private void select(int position) {
        // getAdapterPosition gives NO_POSITION (-1) for a holder being removed or not yet laid
        // out, so such taps are ignored.
        if (position < 0 || position >= items.size()) return;
        for (int i = 0; i < items.size(); i++) {
            ((FormOptionModel) items.get(i)).setSelected(i == position);
        }
        selectedValue = "" + ((FormOptionModel) items.get(position)).getOptValue();
        // Full refresh, because every row's checked state can depend on the flags just changed,
        // not only the old and new rows.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_radio_button, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OptionViewHolder optionHolder = (OptionViewHolder) holder;
        FormOptionModel option = (FormOptionModel) items.get(position);
        optionHolder.binding.radioButton.setText(option.getOptTitle());
        optionHolder.binding.radioButton.setChecked(option.isSelected()
                || (selectedValue != null && selectedValue.equals("" + option.getOptValue()) && noneSelected()));
    }

    private boolean noneSelected() {
        for (Object item : items) {
            if (((FormOptionModel) item).isSelected()) return false;
        }
        return true;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        private final RadioButtonBinding binding;

        private OptionViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.radioButton.setOnClickListener(v -> select(getAdapterPosition()));
            binding.radioLayout.setOnClickListener(v -> select(getAdapterPosition()));
        }
    }
}
