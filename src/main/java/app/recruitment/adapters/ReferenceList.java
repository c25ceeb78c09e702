/*
 * Keeps reference rows editable in place. Each holder attaches seven text watchers once, when
 * created, and looks up its model by adapter position on every change, so edits land in the items
 * list with no separate save step here. Binding sets a fresh ProfileReferenceViewModel while a
 * flag mutes the watchers, so text put in by the binding is not written back. Both lists belong to
 * the caller and are changed in place.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.ProfileReference;
import com.dortato.staffing.recruitment.viewmodels.ProfileReferenceViewModel;

import app.databinding.ApplicantFormBinding;

import java.util.List;

/**
 * Editable rows of the references step (adapter_basic_info_references), one per ProfileReference of
 * items. Typing writes the trimmed text straight into the row's model and clears that field's
 * error flag; the delete icon removes the row, and a row that came from the server is marked
 * deleted and kept in deletedItems so the next save tells the server to drop it.
 */
public class ReferenceList extends RecyclerView.Adapter {

    private final Context context;
    private final List items;
    private final List deletedItems;
    /**
     * Created from the first parent seen and reused for every later row.
     */
    private LayoutInflater inflater;

    public ReferenceList(Context context, List items, List deletedItems) {
        this.context = context;
        this.items = items;
        this.deletedItems = deletedItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ReferenceViewHolder(inflater.inflate(R.layout.adapter_basic_info_references, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ReferenceViewHolder) holder).bind((ProfileReference) items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Each position is its own view type, as in EmergencyContactAdapter, so a holder whose inputs
     * carry text watchers is never reused for another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ReferenceViewHolder extends RecyclerView.ViewHolder {

        private final ApplicantFormBinding binding;
        /**
         * True only during bind; afterTextChanged returns early while it is set, so text filled in
         * by data binding neither rewrites the model nor clears its error flags.
         */
        private boolean filling;

        ReferenceViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
            binding.photo.setOnClickListener(v -> removeRow());
            // The second argument picks the model field in afterTextChanged's switch: maskedInput
            // is field 4, the phone, and any value above 5 falls to the website.
            watch(binding.firstInput, 0);
            watch(binding.secondInput, 1);
            watch(binding.thirdInput, 2);
            watch(binding.fourthInput, 3);
            watch(binding.maskedInput, 4);
            watch(binding.fifthInput, 5);
            watch(binding.sixthInput, 6);
        }

        void bind(ProfileReference reference) {
            filling = true;
            // Setting the view model changes the bound text, and that fires the watchers.
            // executePendingBindings makes this happen now, while filling is still true, rather
            // than on a later frame when the flag would already be false.
            binding.setApplicantViewModel(new ProfileReferenceViewModel(context, reference));
            binding.executePendingBindings();
            filling = false;
        }

        private void removeRow() {
            int position = getAdapterPosition();
            // A tap during a removal animation gives NO_POSITION, and the size check guards
            // against a position past the end of the list.
            if (position == RecyclerView.NO_POSITION || position >= items.size()) return;
            ProfileReference reference = (ProfileReference) items.get(position);
            // Rows never saved to the server are simply dropped; only rows from the server get the
            // deleted flag and go to deletedItems.
            if (reference.isFromAPI()) {
                reference.setDeleted(true);
                deletedItems.add(reference);
            }
            items.remove(position);
            // The watchers read getAdapterPosition on every change instead of a stored index, so
            // rows after the removed one still write to their own item once they shift up.
            notifyItemRemoved(position);
        }

        private void watch(TextView input, int field) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int position = getAdapterPosition();
                    if (filling || position == RecyclerView.NO_POSITION || position >= items.size()) return;
                    ProfileReference reference = (ProfileReference) items.get(position);
                    // Every field is stored trimmed, so spaces typed at either end reach the input
                    // but never the model.
                    String text = s.toString().trim();
                    switch (field) {
                        case 0:
                            reference.setCompanyName(text);
                            break;
                        case 1:
                            reference.setEmail(text);
                            // Only email, reference name and phone carry error flags; typing in
                            // one of them clears its flag straight away.
                            reference.setEmailError(false);
                            break;
                        case 2:
                            reference.setRefName(text);
                            reference.setRefNameError(false);
                            break;
                        case 3:
                            reference.setRefJobTitle(text);
                            break;
                        case 4:
                            reference.setPhone(text);
                            reference.setPhoneError(false);
                            break;
                        case 5:
                            reference.setRelationship(text);
                            break;
                        default:
                            reference.setWebsite(text);
                            break;
                    }
                }
            });
        }
    }
}
