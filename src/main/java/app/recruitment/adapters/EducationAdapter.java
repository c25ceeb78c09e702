/*
 * Edits a list of education entries in RecyclerView rows. Each row shows a data-bound view model,
 * an education-level spinner and a state spinner. Spinner choices, text edits, date clears and
 * removals are written straight back into the shared list. The two spinner adapters are built once
 * in the constructor and shared by every row. Row handlers find their entry through the holder's
 * current adapter position and then call notifyItemChanged with the entry as payload, or
 * notifyDataSetChanged after a removal.
 */
package app.recruitment.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.common.profileresponse.ProfileState;
import com.dortato.common.profileresponse.UserEducation;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.viewmodels.EducationItemViewModel;
import com.dortato.utils.HelperFunction;

import app.databinding.LayoutEducationAdapterBinding;

import java.util.List;

public class EducationAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * The caller's list, edited in place; rows read their entry from it by adapter position.
     */
    private final List<UserEducation> educations;
    /**
     * Options for each row's status spinner; index i here is spinner position i.
     */
    private final List<UserEducation> levels;
    /**
     * Options for each row's state spinner, indexed the same way as the spinner.
     */
    private final List<ProfileState> states;
    /**
     * The caller's list that receives entries flagged deleted when a row that came from the API is
     * removed.
     */
    private final List<UserEducation> removed;
    private LayoutInflater inflater;
    /**
     * One instance is shared by the status spinner of every row.
     */
    private final EducationLevelSpinnerAdapter levelAdapter;
    private final StateSpinnerAdapter stateAdapter;

    public EducationAdapter(Context context,
                            List<UserEducation> educations,
                            List<UserEducation> levels,
                            List<UserEducation> removed,
                            List<ProfileState> states) {
        this.context = context;
        this.educations = educations;
        this.levels = levels;
        this.states = states;
        this.removed = removed;
        levelAdapter = new EducationLevelSpinnerAdapter(context, R.layout.layout_add_new_spinner, levels);
        stateAdapter = new StateSpinnerAdapter(context, R.layout.layout_state_spinner, states, false);
    }

    @NonNull
    @Override
    public EducationAdapter.EducationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        final View view = inflater.inflate(R.layout.layout_education_adapter, parent, false);
        return new EducationViewHolder(view);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Attaching only re-runs ensureBinding, which does nothing once the holder has its
        // binding.
        bindHolder((EducationViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        unbindHolder((EducationViewHolder) holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((EducationViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return educations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder only comes back for the same
        // position number, with the spinners it already set up.
        return position;
    }

    public void bindHolder(@NonNull EducationViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.ensureBinding();
    }

    public void unbindHolder(@NonNull EducationViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executePendingBindings();
    }

    public void bindViewHolder(@NonNull final EducationViewHolder holder, final int position) {
        // The row is looked up through holder.getAdapterPosition(), not through the position argument.
        final UserEducation education = educations.get(holder.getAdapterPosition());
        holder.bindViewModel(new EducationItemViewModel(context, education, true));
        // Selects the level whose id matches the entry's. For example, entry level id 5 matching
        // levels[2] selects index 2. With no match the spinner keeps its current selection.
        // Passing false turns off the animation.
        for (int i = 0; i < levels.size(); i++) {
            if (education.getEducationLevelId() == levels.get(i).getEducationLevelId()) {
                holder.getBinding().statusSpinner.setSelection(i, false);
                break;
            }
        }
        // Same for the state spinner, comparing the entry's state id with each state's id by
        // equals.
        for (int i = 0; i < states.size(); i++) {
            if (education.getStateId().equals(states.get(i).getStateID())) {
                holder.getBinding().countrySpinner.setSelection(i, false);
                break;
            }
        }
        // Listeners are replaced on every bind so they close over the entry and holder of this
        // bind.
        holder.getBinding().statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The two branches differ only in clearing the need-level flag first. Both copy
                // the chosen level's id and name into the entry.
                if (education.isNeedEducationLevel()) {
                    education.setNeedEducationLevel(false);
                    education.setEducationLevelId(levels.get(position).getEducationLevelId());
                    education.setEducationLevelName(levels.get(position).getEducationLevelName());
                    // A chosen level id of 0 switches the error display off.
                    if (education.getEducationLevelId() == 0) {
                        education.setNeedTODisplayError(false);
                    }
                    // Rebinds only this row, passing the entry as payload, so the view model shows
                    // the new level.
                    EducationAdapter.this.notifyItemChanged(holder.getAdapterPosition(), education);
                } else {
                    education.setEducationLevelId(levels.get(position).getEducationLevelId());
                    education.setEducationLevelName(levels.get(position).getEducationLevelName());
                    if (education.getEducationLevelId() == 0) {
                        education.setNeedTODisplayError(false);
                    }
                    EducationAdapter.this.notifyItemChanged(holder.getAdapterPosition(), education);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
        holder.getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen state's id in the entry and rebinds this row.
                education.setStateId(states.get(position).getStateID());
                EducationAdapter.this.notifyItemChanged(holder.getAdapterPosition(), education);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    class EducationViewHolder extends RecyclerView.ViewHolder {
        private LayoutEducationAdapterBinding binding;

        /**
         * Runs once per holder: it builds the binding, tints both radio buttons and wires the
         * remove and two date-clear buttons.
         */
        EducationViewHolder(View v) {
            super(v);
            ensureBinding();
            if (binding != null) {
                binding.countrySpinner.setAdapter(stateAdapter);
            }
            HelperFunction.getInstance().tintRadioButton(context, binding.noRadio);
            HelperFunction.getInstance().tintRadioButton(context, binding.yesRadio);
            // The icon removes the row, searchButton clears the start date, and clearButton clears
            // the graduation date.
            binding.icon.setOnClickListener(this::onRemoveClick);
            binding.searchButton.setOnClickListener(this::onClearStartDate);
            binding.clearButton.setOnClickListener(this::onClearGraduationDate);
        }

        LayoutEducationAdapterBinding getBinding() {
            return binding;
        }

        void executePendingBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        void bindViewModel(EducationItemViewModel model) {
            if (binding != null) {
                binding.setViewModel(model);
            }
        }

        private void ensureBinding() {
            if (binding != null) {
                return; // a row attached again keeps its level (a new adapter would reset it to "Select Level")
            }
            binding = DataBindingUtil.bind(itemView);
            if (binding != null) {
                binding.statusSpinner.setAdapter(levelAdapter);
                binding.countrySpinner.setAdapter(stateAdapter);
                // Each text input gets its own watcher, which remembers the view it watches.
                binding.dateInput.addTextChangedListener(new FieldTextWatcher(binding.dateInput));
                binding.notesInput.addTextChangedListener(new FieldTextWatcher(binding.notesInput));
                binding.nameInput.addTextChangedListener(new FieldTextWatcher(binding.nameInput));
                binding.emailInput.addTextChangedListener(new FieldTextWatcher(binding.emailInput));
                binding.phoneInput.addTextChangedListener(new FieldTextWatcher(binding.phoneInput));
            }
        }

        /**
         * Rows that came from the API are flagged deleted and kept in `removed`. Rows added
         * locally are simply dropped. Does nothing on an empty list, or when the row has no adapter
         * position (a second tap just after a removal).
         */
        private void onRemoveClick(View view) {
            if (educations == null || educations.size() <= 0 || getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (educations.get(getAdapterPosition()).isFromAPI()) {
                educations.get(getAdapterPosition()).setDeleted(true);
                removed.add(educations.get(getAdapterPosition()));
            }
            // The entry is blanked before it leaves the list, so an API entry kept in removed
            // carries an empty school and program.
            educations.get(getAdapterPosition()).setSchoolAttended("");
            educations.get(getAdapterPosition()).setProgramAttended("");
            educations.remove(getAdapterPosition());
            // A full refresh is used because every row after the removed one moves up one
            // position.
            notifyDataSetChanged();
        }

        private void onClearStartDate(View view) {
            // NO_POSITION means the row is not currently laid out at a position, so the tap does
            // nothing.
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            educations.get(getAdapterPosition()).setStartDate("");
            EducationAdapter.this.notifyItemChanged(getAdapterPosition(), educations.get(getAdapterPosition()));
        }

        private void onClearGraduationDate(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION)
                return;
            educations.get(getAdapterPosition()).setGraduationDate("");
            // Clearing the graduation date also clears its end-date error flag.
            educations.get(getAdapterPosition()).setEndDateError(false);
            EducationAdapter.this.notifyItemChanged(getAdapterPosition(),educations.get(getAdapterPosition()));
        }

        private class FieldTextWatcher implements TextWatcher{

            /**
             * The view this watcher is attached to; its id chooses which field of the entry is
             * updated.
             */
            private final View view;

            private FieldTextWatcher(View view){
                this.view = view;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the five listed ids update the entry, each with trimmed text written into
                // the entry at the holder's current position; text changes on any other view are
                // ignored.
                final int viewId = view.getId();
                if (viewId == R.id.schoolNameET) {
                    educations.get(getAdapterPosition()).setSchoolAttended(binding.notesInput.getText().toString().trim());
                } else if (viewId == R.id.fieldStudyET) {
                    educations.get(getAdapterPosition()).setProgramAttended(binding.dateInput.getText().toString().trim());
                } else if (viewId == R.id.cityEditText) {
                    educations.get(getAdapterPosition()).setCity(binding.emailInput.getText().toString().trim());
                } else if (viewId == R.id.countryET) {
                    educations.get(getAdapterPosition()).setCountry(binding.phoneInput.getText().toString().trim());
                } else if (viewId == R.id.certificationET) {
                    educations.get(getAdapterPosition()).setCertification(binding.nameInput.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }
    }
}
