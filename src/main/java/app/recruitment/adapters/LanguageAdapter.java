/*
 * Shows LanguageItem entries in a RecyclerView as buttons and, when built as selectable, lets a
 * tap flip each item's selected flag. bindItem styles a row from the item's flag on every bind,
 * and toggleSelection restyles the tapped row directly, so the item list is the only state the two
 * paths share. Both paths use the same selected and unselected styles in selectable mode. Rows
 * that are not selectable show unselected items with white text on a flat background and ignore
 * taps.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AgencyModelButtonBinding;

import com.dortato.sasr.R;
import com.dortato.staffing.agency.models.LanguageItem;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Held by reference as passed in; it may be null, which getItemCount reports as zero rows.
     */
    private ArrayList items;
    /**
     * Set only in the constructor; it decides both whether taps change selection and which
     * unselected style bindItem uses.
     */
    private boolean selectable;

    public LanguageAdapter(Context context, ArrayList data, boolean isSelectable) {
        this.context = context;
        items = data;
        selectable = isSelectable;
    }

    class LanguageViewHolder extends RecyclerView.ViewHolder {
        AgencyModelButtonBinding binding;

        public AgencyModelButtonBinding getBinding() {
            return binding;
        }
        private LanguageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }


    }

    /**
     * Flips the flag on the model and restyles the holder at once without notifying the adapter;
     * the row stays consistent because the next bind reads the same flag.
     */
    private void toggleSelection(LanguageItem item,LanguageViewHolder holder, View v) {
        if(selectable){
            item.setSelected(!item.isSelected());
            if(item.isSelected()){
                highlightSelected(holder);
            }else{
                highlightUnselected(holder);
            }
        }
    }

    private void highlightSelected(LanguageViewHolder holder) {
        holder.getBinding().button.setTextColor(Color.WHITE);
        holder.getBinding().button.setBackgroundResource(R.drawable.drawable_blue_gradient);
    }

    private void highlightUnselected(LanguageViewHolder holder) {
        holder.getBinding().button.setTextColor(context.getResources().getColor(R.color.colorAccent));
        holder.getBinding().button.setBackgroundResource(R.drawable.drawable_button_light);
    }


    public void bindItem(LanguageViewHolder holder, int adapterPosition) {
        LanguageItem item = (LanguageItem) items.get(adapterPosition);
        holder.getBinding().setModel(item);
        // Runs the model bindings now, so they are applied before the button colors are set by
        // hand below.
        holder.getBinding().executePendingBindings();
        // A selected item is highlighted even when the adapter is not selectable.
        if(((LanguageItem) items.get(adapterPosition)).isSelected()){
            holder.getBinding().button.setTextColor(Color.WHITE);
            holder.getBinding().button.setBackgroundResource(R.drawable.drawable_blue_gradient);
        }else{
            if(selectable){
                holder.getBinding().button.setTextColor(context.getResources().getColor(R.color.colorAccent));
                holder.getBinding().button.setBackgroundResource(R.drawable.drawable_button_light);
            }else{
                holder.getBinding().button.setTextColor(context.getResources().getColor(R.color.colorWhite));
                holder.getBinding().button.setBackgroundColor(context.getResources().getColor(R.color.color_submittedprofileView));
            }
        }
        // Set on every bind so the listener captures the item now shown in this holder; in
        // non-selectable mode the tap does nothing.
        holder.getBinding().button.setOnClickListener(v -> toggleSelection(item, holder, v));
    }

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.language_layout, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {

        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((LanguageViewHolder) holder, position);
    }

}
