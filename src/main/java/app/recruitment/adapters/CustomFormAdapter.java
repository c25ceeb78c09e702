/*
 * Shows a list of FormControlModel items in a RecyclerView, one data-bound row each. When a row is
 * bound, its model is wrapped in a new FormControlViewModel and handed to the row's holder. The
 * holder creates its binding when it is constructed, and again on attach only if none exists yet.
 * On detach it flushes pending bindings. getItemViewType returns the position, so each position
 * gets its own view type and holder pool.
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
import com.dortato.staffing.recruitment.models.FormControlModel;
import com.dortato.staffing.recruitment.viewmodels.FormControlViewModel;

import app.databinding.RecruitmentMaskedFragmentBinding;

import java.util.List;

public class CustomFormAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Raw list. Each element is cast to FormControlModel at bind time, so an element of any other
     * type throws ClassCastException there.
     */
    private List items;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;

    public CustomFormAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void bindItem(CustomFormAdapter.FormViewHolder holder, int pos) {
        // A fresh view model is built on every bind, so no view model instance is shared between
        // binds.
        FormControlModel model = (FormControlModel) items.get(pos);
        holder.bindViewModel(new FormControlViewModel(model));
    }

    @Override
    public CustomFormAdapter.FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_custom_form_adapter, parent, false);
        return new CustomFormAdapter.FormViewHolder(view);
    }

    public void attachViewHolder(CustomFormAdapter.FormViewHolder holder) {
        // initBinding does nothing once a binding exists, so repeated attaches reuse the holder's
        // first binding.
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    public void detachViewHolder(CustomFormAdapter.FormViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Detach only runs executePendingBindings; the view model set on the binding stays
        // attached.
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so RecyclerView reuses a holder only for the same
        // position. The cost is one inflated row per distinct position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from onCreateViewHolder.
        bindItem((FormViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachViewHolder((FormViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachViewHolder((FormViewHolder) holder);
    }

    static class FormViewHolder extends RecyclerView.ViewHolder {

        /**
         * Every method that uses this field checks it for null first.
         */
        private RecruitmentMaskedFragmentBinding binding;

        private FormViewHolder(View view) {
            super(view);
            initBinding();
        }

        private void initBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        void bindViewModel(FormControlViewModel viewModel) {
            // With no binding, the view model is dropped and the row shows nothing new.
            if (binding != null) {
                binding.setRecruitmentViewModel(viewModel);
            }
        }

        void unbind() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
