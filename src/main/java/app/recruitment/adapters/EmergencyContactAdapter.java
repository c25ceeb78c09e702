/*
 * Shows an editable list of EmergencyContactModel entries. Each row has four text fields, backed
 * by a ReferenceViewModel, and a delete icon. Every keystroke is written straight back into the
 * row's model, trimmed, and clears that field's error flag. Tapping delete removes the model from
 * items. Contacts marked as coming from the API are first flagged deleted and added to
 * deletedItems. Both lists are the caller's own objects, so the caller sees every edit and
 * deletion in place.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.EmergencyContactModel;
import com.dortato.staffing.recruitment.viewmodels.ReferenceViewModel;

import app.databinding.RecruitmentFormBinding;

import java.util.List;

public class EmergencyContactAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Mutated in place on every edit and delete. Elements must be EmergencyContactModel or the
     * casts below fail.
     */
    private final List items;

    /**
     * Collects the model instances of deleted API contacts, each with setDeleted(true), so the
     * caller can report them.
     */
    private final List deletedItems;

    private LayoutInflater inflater;

    public EmergencyContactAdapter(Context context, List items, List deletedItems) {
        this.context = context;
        this.items = items;
        this.deletedItems = deletedItems;
    }

    public void bindItem(EmergencyContactAdapter.ContactViewHolder holder, int pos) {
        EmergencyContactModel contactModel = (EmergencyContactModel) items.get(pos);
        // A new ReferenceViewModel is built per bind from the context and the current model.
        holder.bindViewModel(new ReferenceViewModel(context, contactModel));
    }

    @Override
    public EmergencyContactAdapter.ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.adapter_emergency_contact, parent, false);
        return new EmergencyContactAdapter.ContactViewHolder(view);
    }

    public void attachViewHolder(EmergencyContactAdapter.ContactViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.initBinding();
    }

    public void detachViewHolder(EmergencyContactAdapter.ContactViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so after a removal every row below the deleted one takes a new id.
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder and its listeners are reused only for
        // that position.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ContactViewHolder) holder, position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachViewHolder((ContactViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachViewHolder((ContactViewHolder) holder);
    }

    class ContactViewHolder extends RecyclerView.ViewHolder {

        private RecruitmentFormBinding binding;

        ContactViewHolder(View view) {
            super(view);
            // Listeners are wired once per holder, here, and only when a binding was obtained.
            initBinding();
            if (binding != null) {
                binding.imageView.setOnClickListener(this::onDeleteClicked);

                // Each watcher keeps the field it watches; onTextChanged picks the model property
                // by that field's view id.
                binding.firstInput.addTextChangedListener(new FieldTextWatcher(binding.firstInput));
                binding.secondInput.addTextChangedListener(new FieldTextWatcher(binding.secondInput));
                binding.maskedInput.addTextChangedListener(new FieldTextWatcher(binding.maskedInput));
                binding.thirdInput.addTextChangedListener(new FieldTextWatcher(binding.thirdInput));
            }
        }

        private void initBinding() {
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }
        }

        private void onDeleteClicked(View v) {
            // Needs a non-empty list and a holder still placed in the adapter; getAdapterPosition
            // returns NO_POSITION while the row is being removed or laid out.
            if (items != null && items.size() > 0 && getAdapterPosition() != RecyclerView.NO_POSITION) {

                // Contacts that came from the API are kept in the deleted list
                if (((EmergencyContactModel) items.get(getAdapterPosition())).isFromAPI()) {
                    ((EmergencyContactModel) items.get(getAdapterPosition())).setDeleted(true);
                    // The model instance itself is added, not a copy, so the deletedItems entry
                    // shares all later changes made to it.
                    deletedItems.add(items.get(getAdapterPosition()));
                }

                ((EmergencyContactModel) items.get(getAdapterPosition())).setPhoneNumber((""));
                ((EmergencyContactModel) items.get(getAdapterPosition())).setRelationship("");

                // The phone number and relationship are blanked before removal, so an instance
                // placed in deletedItems also holds them empty.
                items.remove(getAdapterPosition());
                // getAdapterPosition still returns the removed index here, because the adapter has
                // not yet been notified. For example, deleting row 2 of 4 notifies a removal at 2.
                notifyItemRemoved(getAdapterPosition());
            }
        }

        void bindViewModel(ReferenceViewModel referenceViewModel) {
            if (binding != null) {
                binding.setViewModel(referenceViewModel);
            }
        }

        void unbind() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        /**
         * Inner class of the holder, so it reads the holder's position and binding on each change.
         */
        private class FieldTextWatcher implements TextWatcher {

            private final View view;

            private FieldTextWatcher(View view) {
                this.view = view;
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                // The view id is compared with four resource ids; a field whose id matches none of
                // them is ignored.
                int id = view.getId();
                if (id == R.id.firstNameEditText) {
                    ((EmergencyContactModel) items.get(getAdapterPosition())).setFirstName(binding.firstInput.getText().toString().trim());
                    // The row is refreshed only when an error flag was actually set, which avoids
                    // a rebind on every keystroke.
                    if (((EmergencyContactModel) items.get(getAdapterPosition())).isFirstNameError()) {
                        ((EmergencyContactModel) items.get(getAdapterPosition())).setFirstNameError(false);
                        // The two-argument onBindViewHolder is not overridden, so this payload
                        // leads to a full rebind with a new ReferenceViewModel.
                        notifyItemChanged(getAdapterPosition(), items.get(getAdapterPosition()));
                    }
                } else if (id == R.id.lastNameEditText) {
                    ((EmergencyContactModel) items.get(getAdapterPosition())).setLastName(binding.secondInput.getText().toString().trim());
                    if (((EmergencyContactModel) items.get(getAdapterPosition())).isLastNameError()) {
                        ((EmergencyContactModel) items.get(getAdapterPosition())).setLastNameError(false);
                        notifyItemChanged(getAdapterPosition(), items.get(getAdapterPosition()));
                    }
                } else if (id == R.id.relationEditText) {
                    ((EmergencyContactModel) items.get(getAdapterPosition())).setRelationship(binding.thirdInput.getText().toString().trim());
                    if (((EmergencyContactModel) items.get(getAdapterPosition())).isRelationshipError()) {
                        ((EmergencyContactModel) items.get(getAdapterPosition())).setRelationshipError(false);
                        notifyItemChanged(getAdapterPosition(), items.get(getAdapterPosition()));
                    }
                } else if (id == R.id.phoneEditText) {
                    ((EmergencyContactModel) items.get(getAdapterPosition())).setPhoneNumber(binding.maskedInput.getText().toString().trim());
                    ((EmergencyContactModel) items.get(getAdapterPosition())).setPhoneNumberError(false);
                    // The phone error is cleared on every change without notifying the adapter.
                    // Resource 0 removes the error background straight from the layout.
                    binding.maskedLayout.setBackgroundResource(0);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        }

    }
}
