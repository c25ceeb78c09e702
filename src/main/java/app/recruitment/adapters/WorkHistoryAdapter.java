/*
 * Edits a list of WorkExperience entries in a RecyclerView, one form row per entry. Each row binds
 * a WorkExperienceViewModel and writes user input straight back into the entry at its adapter
 * position. Text fields go through FieldTextWatcher, the state spinner through a listener set in
 * bindItem, and start and end dates through a month-and-year picker dialog. Removing a row takes
 * the entry out of items and, when it came from the API, also marks it deleted and adds it to
 * deletedItems, which is shared with the caller. All rows share one StateSpinnerAdapter over the
 * states list.
 */
package app.recruitment.adapters;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecruitmentDetailBinding;

import com.dortato.common.profileresponse.ProfileState;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.WorkExperience;
import com.dortato.staffing.recruitment.viewmodels.WorkExperienceViewModel;
import com.dortato.utils.HelperFunction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WorkHistoryAdapter extends RecyclerView.Adapter {

    private final Context context;
    private final ArrayList items;
    /**
     * Receives entries removed from items that were loaded from the API; the list comes from the
     * caller and is only appended to here.
     */
    private final ArrayList deletedItems;
    /**
     * One spinner adapter instance serves every row and is built from the same states list that
     * bindItem and the spinner listener index into, so spinner positions and list indexes match.
     */
    private final StateSpinnerAdapter stateAdapter;
    /**
     * Created from the first parent's context and reused for later rows.
     */
    private LayoutInflater inflater;
    private final List states;

    public WorkHistoryAdapter(Context context, ArrayList items, ArrayList deletedItems, List states) {
        this.context = context;
        this.items = items;
        this.deletedItems = deletedItems;
        this.states=states;
        this.stateAdapter = new StateSpinnerAdapter(context, R.layout.layout_state_spinner, states, false);
    }

    public void bindItem(WorkHistoryViewHolder holder, int position) {
        // Reads the entry at the holder's current adapter position rather than the position
        // argument.
        final WorkExperience workExperience = (WorkExperience) items.get(holder.getAdapterPosition());
        holder.bindViewModel(new WorkExperienceViewModel(context, workExperience));

        // A state id of 0 selects the first spinner entry. A non-zero id selects the first state
        // with the same id, and if none matches, the spinner keeps its current selection.
        if (workExperience.getStateId() != 0) {
            for (int i = 0; i < states.size(); i++) {
                if(workExperience.getStateId() == ((ProfileState) states.get(i)).getStateID())
                {
                    holder.getBinding().countrySpinner.setSelection(i);
                    break;
                }
            }
        } else {
            holder.getBinding().countrySpinner.setSelection(0);
        }

        // Replaces any listener from an earlier bind so the callback writes into the entry now
        // shown; the chosen state's id is stored and the row is refreshed with the entry as
        // payload.
        holder.getBinding().countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                workExperience.setStateId(((ProfileState) states.get(position)).getStateID());
                notifyItemChanged(holder.getAdapterPosition(), workExperience);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @Override
    public WorkHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        View view = inflater.inflate(R.layout.layout_work_history_adapter, parent, false);
        return new WorkHistoryViewHolder(view);
    }

    /**
     * Runs when a row is attached to the window. The base call comes first, then setupListeners
     * runs again. That rebinds the shared spinner adapter, radio tints and click listeners, but
     * because the binding already exists it adds no second set of text watchers.
     */
    public void recycleViewHolder(WorkHistoryViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        holder.refreshBindings();
    }

    /**
     * Runs the row's pending bindings when it leaves the window; the binding stays live, so a row
     * attached again from the cache still follows its view model. Attaching again goes through
     * recycleViewHolder.
     */
    public void detachViewHolder(WorkHistoryViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.executeBindings();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an entry's id changes when an earlier row is removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView only reuses a pooled holder
        // for a position with the same type number.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((WorkHistoryViewHolder) holder, position);

    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        recycleViewHolder((WorkHistoryViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachViewHolder((WorkHistoryViewHolder) holder);
    }


    /**
     * Owns the data binding for one form row and all of its listeners. Every handler looks up its
     * entry through getAdapterPosition when the event fires, so a row shifted by a removal writes
     * into the entry currently at that position.
     */
    class WorkHistoryViewHolder extends RecyclerView.ViewHolder {

        private RecruitmentDetailBinding binding;
        public RecruitmentDetailBinding getBinding() {
            return binding;
        }

        private WorkHistoryViewHolder(View itemView) {
            super(itemView);
            // First call of setupListeners: binding is still null here, so it is created and the
            // text watchers are added once.
            setupListeners();

        }

        private void setupListeners() {
            // True only on the call from the constructor; later calls from refreshBindings reuse
            // the binding.
            boolean firstSetup = binding == null;
            if (binding == null) {
                binding = DataBindingUtil.bind(itemView);
            }

            if (binding != null) {
                binding.countrySpinner.setAdapter(stateAdapter);
                HelperFunction.getInstance().tintRadioButton(context, binding.femaleRadio);
                HelperFunction.getInstance().tintRadioButton(context, binding.maleRadio);


                // Watchers are added only once because addTextChangedListener stacks listeners,
                // and repeated calls would write each keystroke several times.
                if (firstSetup) {
                    binding.cityInput.addTextChangedListener(new FieldTextWatcher(binding.cityInput));
                    binding.lastNameInput.addTextChangedListener(new FieldTextWatcher(binding.lastNameInput));
                    binding.notesInput.addTextChangedListener(new FieldTextWatcher(binding.notesInput));
                    binding.firstNameInput.addTextChangedListener(new FieldTextWatcher(binding.firstNameInput));
                    binding.emailInput.addTextChangedListener(new FieldTextWatcher(binding.emailInput));
                    binding.zipInput.addTextChangedListener(new FieldTextWatcher(binding.zipInput));
                    binding.addressInput.addTextChangedListener(new FieldTextWatcher(binding.addressInput));
                }
                binding.icon.setOnClickListener(v -> removeEntry(v));
                binding.clearButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A holder not bound to a position reports a negative value, and the tap
                        // is then ignored.
                        if (getAdapterPosition() >= 0) {
                            ((WorkExperience) items.get(getAdapterPosition())).setWorkEndDate("");
                            ((WorkExperience) items.get(getAdapterPosition())).setDisplayEndDate("");
                            // Clears both the stored and the shown end date, then refreshes the
                            // row with the entry as payload.
                            notifyItemChanged(getAdapterPosition(), items.get(getAdapterPosition()));
                        }
                    }
                });

                binding.footerLayout.setOnClickListener(v -> showStartDatePicker(v));
                binding.addressLayout.setOnClickListener(v -> showEndDatePicker(v));

            }

        }

        private void removeEntry(View v) {
            if (items != null) {
                if (items.size() > 0 && getAdapterPosition() >= 0) {
                    // Entries from the API are flagged deleted and kept in deletedItems; entries
                    // added locally are just dropped.
                    if (((WorkExperience) items.get(getAdapterPosition())).isFromAPI()) {
                        ((WorkExperience) items.get(getAdapterPosition())).setDeleted(true);
                        deletedItems.add(items.get(getAdapterPosition()));
                    }
                    ((WorkExperience) items.get(getAdapterPosition())).setCompanyName("");
                    ((WorkExperience) items.get(getAdapterPosition())).setReasonForLeaving("");
                    ((WorkExperience) items.get(getAdapterPosition())).setJobTitle("");
                    // Company name, reason for leaving and job title are cleared before removal,
                    // so an object kept in deletedItems carries those fields empty.
                    // notifyDataSetChanged then rebinds every row, because positions after this
                    // one shift.
                    items.remove(items.get(getAdapterPosition()));
                    notifyDataSetChanged();
                }
            }
        }

        private void showEndDatePicker(final View v) {
            showDatePickerDialog(2);
        }

        private void showStartDatePicker(View v) {
            showDatePickerDialog(1);

        }

        /**
         * pickerType 1 picks a start date and any other value an end date. The choice sets the
         * header text, the latest allowed date and which apply method OK calls.
         */
        private void showDatePickerDialog(int pickerType) {
            final Dialog datePickerDialog = new Dialog(context);
            datePickerDialog.setContentView(R.layout.layout_dialog_date_picker);
            TextView textView = datePickerDialog.findViewById(R.id.headerDatePicker);
            Button buttonClear = datePickerDialog.findViewById(R.id.clearButton);
            final DatePicker datePicker = datePickerDialog.findViewById(R.id.datePicker);

            // Looks up the platform's own ids for the month and year number pickers inside
            // DatePicker so their dividers can be tinted.
            final int[] pickerIds = new int[]{
                    android.content.res.Resources.getSystem().getIdentifier("month", "id", "android"),
                    android.content.res.Resources.getSystem().getIdentifier("year", "id", "android")
            };

            for (int pickerId : pickerIds) {
                android.widget.NumberPicker picker = datePicker.findViewById(pickerId);
                HelperFunction.getInstance().tintPickerDivider(picker);
            }

            int daySpinnerId = android.content.res.Resources.getSystem().getIdentifier("day", "id", "android");
            // getIdentifier returns 0 when the id is not found, and findViewById can return null,
            // so the day column is hidden only when both lookups succeed. The picker then shows
            // just month and year, yet its day value is still read on OK.
            if (daySpinnerId != 0) {
                View daySpinner = datePicker.findViewById(daySpinnerId);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            }

            //set the listeners
            datePickerDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(v -> dismissDialog(datePickerDialog, v));

            datePickerDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(v -> onDatePickerOk(pickerType, datePicker, datePickerDialog, v));

            if (pickerType == 1) {
                textView.setText(R.string.select_start_date);
                buttonClear.setVisibility(View.INVISIBLE);
                // Start dates can be no later than the moment the dialog opens.
                datePicker.setMaxDate(new Date().getTime());
            } else {
                final Calendar c = Calendar.getInstance();
                c.add(Calendar.MONTH, 3);
                textView.setText(R.string.select_end_date);
                buttonClear.setVisibility(View.INVISIBLE);
                // End dates may run up to three months past the moment the dialog opens.
                datePicker.setMaxDate(c.getTimeInMillis());
            }

            //date picker dialog
            datePickerDialog.setCancelable(false);
            // Not cancelable, so back or an outside tap does not close it; only the cancel and OK
            // buttons dismiss it.
            datePickerDialog.show();

        }

        private static void dismissDialog(Dialog datePickerDialog, View v) {
            datePickerDialog.dismiss();
        }

        /**
         * OK applies the chosen date first and dismisses afterwards; cancel dismisses without
         * touching the entry.
         */
        private void onDatePickerOk(
                int pickerType, DatePicker datePicker, Dialog datePickerDialog, View v) {
            if (pickerType == 1) {
                applyStartDate(datePicker);
            } else {
                applyEndDate(datePicker);
            }
            datePickerDialog.dismiss();
        }

        /**
         * Builds the date from the picker's year, month and day on a default-time-zone calendar,
         * keeping the current time of day. The stored value uses dd/MMM/yyy in US English. The
         * shown value uses MMM, yyy, in Spanish when the selected language is es and US English
         * otherwise. For day 5 of March the stored text is 05/Mar/ followed by the full year,
         * since a three-letter year pattern still prints every digit.
         */
        private void applyStartDate(DatePicker datePicker) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.set(Calendar.YEAR, datePicker.getYear());
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyy", Locale.US);
            String readableDate = "";
            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                Locale spanish = new Locale("es", "ES");
                SimpleDateFormat displayFormat = new SimpleDateFormat("MMM, yyy", spanish);
                readableDate = displayFormat.format(calendar.getTime());
            } else {
                SimpleDateFormat displayFormat = new SimpleDateFormat("MMM, yyy", Locale.US);
                readableDate = displayFormat.format(calendar.getTime());
            }
            // Saves both forms of the date and clears the start-date error, then refreshes the row
            // with the entry as payload; a holder without a position drops the pick.
            if (getAdapterPosition() >= 0) {
                ((WorkExperience) items.get(getAdapterPosition())).setWorkStartDate(format.format(calendar.getTime()));
                ((WorkExperience) items.get(getAdapterPosition())).setDisplayStartDate(readableDate);
                ((WorkExperience) items.get(getAdapterPosition())).setStartDateError(false);
                notifyItemChanged(getAdapterPosition(), items.get(getAdapterPosition()));

            }
        }

        /**
         * Same steps as applyStartDate, writing the end-date fields and clearing the end-date
         * error instead.
         */
        private void applyEndDate(DatePicker datePicker) {
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.set(Calendar.YEAR, datePicker.getYear());
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());

            SimpleDateFormat format = new SimpleDateFormat("dd/MMM/yyy", Locale.US);
            String readableDate = "";

            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                Locale spanish = new Locale("es", "ES");
                SimpleDateFormat displayFormat = new SimpleDateFormat("MMM, yyy", spanish);
                readableDate = displayFormat.format(calendar.getTime());
            } else {
                SimpleDateFormat displayFormat = new SimpleDateFormat("MMM, yyy", Locale.US);
                readableDate = displayFormat.format(calendar.getTime());
            }
            if (getAdapterPosition() >= 0) {
                ((WorkExperience) items.get(getAdapterPosition())).setWorkEndDate(format.format(calendar.getTime()));
                ((WorkExperience) items.get(getAdapterPosition())).setDisplayEndDate(readableDate);
                ((WorkExperience) items.get(getAdapterPosition())).setEndDateError(false);
                notifyItemChanged(getAdapterPosition(), items.get(getAdapterPosition()));

            }
        }

        /**
         * Binding is null only if DataBindingUtil.bind found no binding for the row layout.
         */
        void bindViewModel(WorkExperienceViewModel viewModel) {
            if (binding != null) {
                binding.setViewModel(viewModel);
            }
        }


        void refreshBindings() {
            setupListeners();
        }

        void executeBindings() {
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        /**
         * Writes one text field into the entry at the holder's position. The watched view's id
         * decides which property it sets, and each branch reads its text, trimmed, from a fixed
         * binding field.
         */
        private class FieldTextWatcher implements TextWatcher {
            private final View view;

            private FieldTextWatcher(View view) {
                this.view = view;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignores edits while the holder has no adapter position.
                if (getAdapterPosition() >= 0) {
                    int id = view.getId();
                    if (id == R.id.jobTitleET) {
                        ((WorkExperience) items.get(getAdapterPosition())).setJobTitle(binding.cityInput.getText().toString().trim());
                        // The row is refreshed only when an existing job-name error is cleared, so
                        // ordinary typing does not rebind the row; the company branch below works
                        // the same way.
                        if (((WorkExperience) items.get(getAdapterPosition())).isJobNameError()) {
                            ((WorkExperience) items.get(getAdapterPosition())).setJobNameError(false);
                            notifyItemChanged(getAdapterPosition());
                        }
                    } else if (id == R.id.companyEditText) {
                        ((WorkExperience) items.get(getAdapterPosition())).setCompanyName(binding.lastNameInput.getText().toString().trim());
                        if (((WorkExperience) items.get(getAdapterPosition())).isCompanyNameError()) {
                            ((WorkExperience) items.get(getAdapterPosition())).setCompanyNameError(false);
                            notifyItemChanged(getAdapterPosition());
                        }
                    } else if (id == R.id.reasonForLeavingET) {
                        ((WorkExperience) items.get(getAdapterPosition())).setReasonForLeaving(binding.notesInput.getText().toString().trim());
                    } else if (id == R.id.cityEditText) {
                        ((WorkExperience) items.get(getAdapterPosition())).setCity(binding.firstNameInput.getText().toString().trim());
                    } else if (id == R.id.countryEditText) {
                        ((WorkExperience) items.get(getAdapterPosition())).setCountry(binding.emailInput.getText().toString().trim());
                    } else if (id == R.id.payEditText) {
                        ((WorkExperience) items.get(getAdapterPosition())).setAmount(binding.zipInput.getText().toString().trim());
                    } else if (id == R.id.jobDescriptionET) {
                        ((WorkExperience) items.get(getAdapterPosition())).setJobDescription(binding.addressInput.getText().toString().trim());
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        }
    }
}
