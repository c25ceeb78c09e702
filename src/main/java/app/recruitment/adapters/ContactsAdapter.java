/*
 * Shows a list of emergency contacts as RecyclerView rows. Each row has a data binding that gets a
 * new ReferenceViewModel built from the contact at its position. The holder creates its binding
 * once, in its constructor, and the attach hook only retries if that bind returned null. The
 * detach hook flushes pending binding updates. The adapter keeps the caller's list, so item count
 * and binding always read its current contents.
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
import com.dortato.staffing.recruitment.models.EmergencyContactModel;
import com.dortato.staffing.recruitment.viewmodels.ReferenceViewModel;

import app.databinding.MaskedInputBinding;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter {

    private List<EmergencyContactModel> contacts;
    private Context context;
    private LayoutInflater inflater;

    public ContactsAdapter(Context context, List<EmergencyContactModel> contacts) {
        this.context = context;
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is made once, from the first parent's context, and reused for every later
        // row.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final View root = inflater.inflate(R.layout.layout_available_contacts_adapter, parent, false);
        return new ContactViewHolder(root);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so a recycled holder only
        // comes back for the same position number.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, e.g. row 3 has id 3.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindContact((ContactViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachContact((ContactViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachContact((ContactViewHolder) holder);
    }

    public void attachContact(@NonNull ContactViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void detachContact(@NonNull ContactViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Flushes queued binding changes so the row's views match its last view model when it
        // leaves the window.
        holder.executePendingBindings();
    }

    public void bindContact(@NonNull ContactViewHolder holder, final int position) {
        EmergencyContactModel contact = contacts.get(position);
        // A new view model is built on every bind, replacing the one this holder had before.
        holder.bindViewModel(new ReferenceViewModel(context, contact));
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        /**
         * Stays null when DataBindingUtil.bind finds no binding for the row view, so each holder
         * method checks for null first.
         */
        private MaskedInputBinding binding;

        ContactViewHolder(View v) {
            super(v);
            ensureBinding();
        }

        void executePendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        void bindViewModel(ReferenceViewModel viewModel) {
            if (binding != null) {
                binding.setViewModel(viewModel);
            }
        }

        private void ensureBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
