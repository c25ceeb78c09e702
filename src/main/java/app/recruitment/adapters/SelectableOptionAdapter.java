/*
 * Shows a list of FormOptionModel entries as labelled checkboxes. Binding copies each option's
 * title and selected state into the row. Checking or unchecking a box writes the new state
 * straight back into the option at the holder's current position, so the caller's list always
 * holds the selection. Holders get their binding and checkbox tint when constructed, and release
 * the binding's listeners on detach.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.FormOptionModel;
import com.dortato.utils.HelperFunction;

import app.databinding.RegularTextItemBinding;

import java.util.List;

public class SelectableOptionAdapter extends RecyclerView.Adapter {

    /**
     * May be null; getItemCount then reports 0. Elements must be FormOptionModel.
     */
    private List items;
    private Context context;

    public SelectableOptionAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void bindItem(SelectableOptionAdapter.OptionViewHolder holder, int pos) {
        // Uses the binding directly, without the null check the other holder methods make.
        holder.binding.labelText.setText(((FormOptionModel) items.get(pos)).getOptTitle());
        // When the state differs, this fires the change listener set in the constructor. The
        // listener writes the value just read back into the same option, so binding leaves
        // selections unchanged.
        holder.binding.checkBox.setChecked(((FormOptionModel) items.get(pos)).isSelected());
    }

    @Override
    public SelectableOptionAdapter.OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A new inflater is obtained for each created row; none is cached.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_check_box, parent, false);
        return new SelectableOptionAdapter.OptionViewHolder(view);
    }

    public void attachViewHolder(SelectableOptionAdapter.OptionViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    public void detachViewHolder(SelectableOptionAdapter.OptionViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give 0; otherwise the list size.
        return this.items != null && this.items.size() > 0 ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((SelectableOptionAdapter.OptionViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachViewHolder((OptionViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachViewHolder((OptionViewHolder) holder);
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        private RegularTextItemBinding binding;

        void initBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        private void unbind() {
            if (binding != null) {
                // binding.unbind() removes the binding's listeners, but the field stays non-null.
                // A later attach's initBinding therefore does not create a new binding.
                binding.unbind();
            }
        }

        private OptionViewHolder(View view) {
            super(view);
            initBinding();
            if (binding != null) {
                // Tints the checkbox once per holder through the HelperFunction singleton, using
                // the adapter's context.
                HelperFunction.getInstance().tintCheckBoxBlue(context, binding.checkBox);
                // The listener reads the holder's position at the moment of the change, so it
                // follows the holder to whatever position it is bound to.
                binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        ((FormOptionModel) items.get(getAdapterPosition())).setSelected(b);
                    }
                });
            }
        }
    }
}
