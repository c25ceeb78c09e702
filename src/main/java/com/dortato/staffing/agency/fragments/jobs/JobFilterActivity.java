package com.dortato.staffing.agency.fragments.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.jobs.viewmodel.JobSearchViewModel;
import com.dortato.staffing.agency.models.JobSearchCriteria;
import com.dortato.staffing.agency.models.JobSearchFilter;
import com.dortato.staffing.recruitment.models.FilterModel;
import com.dortato.utils.DateTimeFormatUtil;
import com.dortato.utils.HelperFunction;

import app.databinding.JobEditFormBinding;
import viewmodel.ViewClickListener;
import recruitment.JobResponseListener;

import app.job.JobFilter;
import opportunity.ClientAssignmentsDao;
import app.recruitment.adapters.StateSpinnerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Activity for filtering jobs based on various criteria.
 */
public class JobFilterActivity extends AppCompatActivity implements ApiResponseHandler, ViewClickListener, JobResponseListener {

    private JobEditFormBinding binding;
    private JobSearchViewModel viewModel;
    private JobSearchFilter filter;
    private ClientAssignmentsDao savedFilterAdapter;
    private Dialog savedFilterDialog;
    /**
     * Set by Clear and cleared by a search response; it decides whether isClear is returned on
     * exit.
     */
    private Boolean clearRequested = false;
    private String defaultFilterName="Default Search";
    /**
     * Refreshes the list of saved filters.
     */
    private void refreshSavedFilters() {
        List<FilterModel> savedFilters = HelperFunction.getInstance().getFilterList();
        for (FilterModel filter : savedFilters) {
            savedFilterAdapter.addFilter(filter);
        }
    }

    /**
     * Resets fields to default values.
     */
    private void resetFields() {
        // Restore start and end date from the pre-filled filter
        viewModel.startDate.set(DateTimeFormatUtil.formatDateStyled(this, filter.getStartDate(), 8));
        viewModel.endDate.set(DateTimeFormatUtil.formatDateStyled(this, filter.getEndDate(), 8));
        // The radius is read as a number, e.g. 10.0 becomes "10.0" and is then normalized to "10".
        viewModel.radius.set(filter.getRadius().toString());
        normalizeRadiusText();

        viewModel.city.set(filter.getCity());
        viewModel.state.set(filter.getState());
        // If no option matches the stored state id, the spinner keeps its current selection.
        if (filter.getStateId() != null && filter.getStateId()>0) {
            for (int i = 0; i < viewModel.levelOptions.size(); i++) {
                if (filter.getStateId().equals(viewModel.levelOptions.get(i).getStateID())) {
                    binding.categorySpinner.setSelection(i);
                    break;
                }
            }
        } else {
            binding.categorySpinner.setSelection(0);
        }
        // Clearing leaves the form named as the default search, so a later delete or save compares
        // against that name.
        viewModel.keyword.set(defaultFilterName);
        viewModel.payRate.set("");
        viewModel.minDays.set("");
        viewModel.maxDays.set("");
        viewModel.jobCode.set("");
        viewModel.payForMileage.set(Boolean.FALSE);
        viewModel.lodging.set(Boolean.FALSE);

        // A null zip becomes an empty field instead of the text "null".
        if (filter.getZip() == null) {
            viewModel.zip.set("");
        } else
            viewModel.zip.set(filter.getZip().toString());

        // Reset selected values of options
        for (int i = 0; i < viewModel.levels.size(); i++) {
            viewModel.levels.get(i).setSelected(false);
        }
        viewModel.levelAdapter.refresh();
    }

    /**
     * Updates the saved filter with the current search parameters.
     */
    private void updateSavedFilter() {
        // Saves under the loaded filter's name without the five-filter limit check that
        // saveFilter applies.
        saveFilterLocally(viewModel.keyword.get());
    }

    /**
     * Shows a dialog to allow the user to enter a name for the filter.
     */
    private void showSaveFilterDialog() {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_input_filter_name, null);

        // Create the AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);

        // Get the EditText from the inflated layout
        final EditText inputField = dialogView.findViewById(R.id.filterNameInputTv);

        // Set up the dialog buttons
        builder.setPositiveButton(getResources().getString(R.string.save), (dialog, id) -> {
            // An AlertDialog button closes the dialog, so on an empty or duplicate name the dialog
            // is rebuilt and shown again.
            onFilterNameConfirmed(inputField, dialog, id);
        });
        builder.setNegativeButton(getResources().getString(R.string.cancel_text), (dialog, id) -> {
            onDialogCancel(dialog, id);
        });

        // Create and show the AlertDialog
        builder.show();
    }


    /**
     * Sets up the views and initializes data.
     */
    private void setupViews() {
        // Set default keyword
        viewModel.keyword.set(defaultFilterName);
        // The adapter must be attached before any setSelection call below, or the selection has no
        // items to point at.
        StateSpinnerAdapter adapter = new StateSpinnerAdapter(this, R.layout.layout_state_spinner, viewModel.levelOptions, true);
        binding.categorySpinner.setAdapter(adapter);
        // The intent must carry preFilledData; filter is dereferenced below with no null check.
        filter = getIntent().getParcelableExtra("preFilledData");
        viewModel.setFromSearchParams(filter);
        normalizeRadiusText();
        if (filter.getStateId() != null && filter.getStateId()!=0) {
            for (int i = 0; i < viewModel.levelOptions.size(); i++) {
                if (Objects.equals(filter.getStateId(), viewModel.levelOptions.get(i).getStateID())) {
                    binding.categorySpinner.setSelection(i);
                    viewModel.state.set(filter.getState());
                    viewModel.stateId.set(filter.getStateId());
                    break;
                }
            }
        } else {
            binding.categorySpinner.setSelection(0);
        }
        JobSearchCriteria jobSearchCriteria=new JobSearchCriteria();
        // filterData is applied after preFilledData, so any field it sets overrides the pre-filled
        // value.
        if(getIntent().hasExtra("filterData")){
            jobSearchCriteria =getIntent().getParcelableExtra("filterData");
            viewModel.setFromRequest(jobSearchCriteria);
            normalizeRadiusText();

            if (jobSearchCriteria.getStateId() != null && jobSearchCriteria.getStateId()!=0) {
                for (int i = 0; i < viewModel.levelOptions.size(); i++) {
                    if (Objects.equals(jobSearchCriteria.getStateId(), viewModel.levelOptions.get(i).getStateID())) {
                        binding.categorySpinner.setSelection(i);
                        viewModel.state.set(viewModel.levelOptions.get(i).getStateName());
                        viewModel.stateId.set(jobSearchCriteria.getStateId());
                        break;
                    }
                }
            } else {
                binding.categorySpinner.setSelection(0);
            }
        }
        HelperFunction.getInstance().tintSwitchStaffing(this, binding.enableSwitch);
        HelperFunction.getInstance().tintSwitchStaffing(this, binding.activeSwitch);
        binding.categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.categorySpinner.setSelection(position);
                // Position 0 means no state: the state name is cleared, but stateId is still taken
                // from option 0.
                if(position==0){
                    viewModel.state.set("");
                }else {
                    viewModel.state.set(viewModel.levelOptions.get(position).getStateName());
                }
                viewModel.stateId.set(viewModel.levelOptions.get(position).getStateID());

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing
            }

        });


    }

    /**
     * Checks if the date range is valid.
     *
     * @return true if the date range is valid, false otherwise.
     */
    private boolean isDateRangeValid() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
            Date startDate = sdf.parse(viewModel.startDate.get());
            Date endDate = sdf.parse(viewModel.endDate.get());

            // The check is strict, so a start date equal to the end date is accepted.
            if (startDate.after(endDate)) {
                HelperFunction.getInstance().showLongToast(this, getString(R.string.date_compare_message));
                return false;
            } else
                return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Checks if the location input is valid.
     *
     * @return true if the location is valid, false otherwise.
     */
    private boolean isLocationValid() {
        // Radius is required. After that, at least one of city, state or zip must be given, and a
        // city needs either a state or a zip. For example, city "Austin" with no state and no zip
        // shows select_state_message, while a zip alone passes.
        if (viewModel.radius.get() != null && !viewModel.radius.get().equals("")) {

            if ((viewModel.city.get() == null || viewModel.city.get().trim().length() == 0) &&
                    (viewModel.state.get() == null || viewModel.state.get().trim().length() == 0) && (viewModel.zip.get() == null || viewModel.zip.get().trim().length() == 0)) {
                HelperFunction.getInstance().showShortToast(this, getString(R.string.address_error_msg));
                return false;
            }
            if ((viewModel.city.get() == null || viewModel.city.get().trim().length() == 0))//missing city address
                return true;
            else if (viewModel.state.get() != null && !viewModel.state.get().equals(""))//state selected
                return true;
            else if (viewModel.zip.get() != null && viewModel.zip.get().trim().length() != 0) // zipcode added
                return true;
            else {
                HelperFunction.getInstance().showShortToast(this, getString(R.string.select_state_message));
                return false;
            }

        } else {
            HelperFunction.getInstance().showShortToast(this, getString(R.string.empty_radius_message));
            return false;
        }

    }

    /**
     * Handles confirmation of the filter name input.
     *
     * @param inputField The input field containing the filter name.
     * @param dialog     The dialog interface.
     * @param id         The ID of the dialog button.
     */
    private void onFilterNameConfirmed(EditText inputField, android.content.DialogInterface dialog, int id) {
        String filterName = inputField.getText().toString();
        if (filterName.length() > 0 && !HelperFunction.getInstance().hasFilter(filterName)) {

            saveFilter(filterName);
        } else {
            if (HelperFunction.getInstance().hasFilter(filterName)) {
                HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.duplicate_filter));
            } else
                HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.please_enter_filter_name));
            showSaveFilterDialog();
        }
    }

    /**
     * Handles cancellation of the dialog.
     *
     * @param dialog The dialog interface.
     * @param id     The ID of the dialog button.
     */
    private static void onDialogCancel(DialogInterface dialog, int id) {
        dialog.cancel();
    }

    /**
     * Dismisses the given bottom sheet dialog when the "Cancel" button is clicked.
     *
     * @param mBottomSheetDialog The bottom sheet dialog to dismiss.
     * @param view               The view that triggered the dialog dismissal.
     */
    private static void dismissSheet(BottomSheetDialog mBottomSheetDialog, View view) {
        mBottomSheetDialog.dismiss();
    }

    /**
     * Handles the selection of a date from the DatePicker and updates the corresponding date fields.
     *
     * @param datePicker         The DatePicker view from which the date was selected.
     * @param btnTypeTag         A tag indicating which button triggered the date selection.
     * @param mBottomSheetDialog The bottom sheet dialog containing the DatePicker.
     * @param view               The view that triggered the date selection.
     */
    private void onDatePicked(DatePicker datePicker, int btnTypeTag, BottomSheetDialog mBottomSheetDialog, View view) {


        int year = datePicker.getYear();
        // DatePicker months start at 0, as Calendar.MONTH does, so the value is passed through
        // unchanged.
        int month = datePicker.getMonth();
        int day = datePicker.getDayOfMonth();

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat webFormat = new SimpleDateFormat("MM/dd/yyyy",
                Locale.getDefault());

        // Tag 1 writes the start date; any other tag writes the end date.
        if (btnTypeTag == 1) {
            viewModel.startDate.set(webFormat.format(calendar.getTime()));
        } else {
            viewModel.endDate.set(webFormat.format(calendar.getTime()));
        }
        mBottomSheetDialog.dismiss();
    }


    /**
     * Shows a DatePicker dialog for selecting a date.
     *
     * @param btnTypeTag A tag indicating which button triggered the date picker.
     */
    private void showDatePicker(int btnTypeTag) {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this);

        mBottomSheetDialog.setContentView(R.layout.layout_calendar);

        DatePicker datePicker = mBottomSheetDialog.findViewById(R.id.datePicker);

        // Find and style the dividers
        int monthId = Resources.getSystem().getIdentifier("month", "id", "android");
        int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");

        NumberPicker monthPicker = datePicker.findViewById(monthId);
        NumberPicker yearPicker = datePicker.findViewById(yearId);
        NumberPicker dayPicker = datePicker.findViewById(dayId);


        HelperFunction.getInstance().tintPickerDivider(monthPicker);
        HelperFunction.getInstance().tintPickerDivider(yearPicker);
        HelperFunction.getInstance().tintPickerDivider(dayPicker);

        if (btnTypeTag == 1) {
            if (viewModel.startDate.get() == null) {
                // With no stored date, the picker keeps its own current values.
                datePicker.updateDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            } else {
                Date date = DateTimeFormatUtil.parseDate(viewModel.startDate.get(), 2);
                // extractDatePart part 2 is passed as the month and reduced by one, because
                // DatePicker months start at 0. Parts 3 and 1 are the year and day.
                datePicker.updateDate(DateTimeFormatUtil.extractDatePart(date.getTime(), 3), DateTimeFormatUtil.extractDatePart(date.getTime(), 2) - 1, DateTimeFormatUtil.extractDatePart(date.getTime(), 1));
            }
        } else {
            if (viewModel.endDate.get() == null) {
                datePicker.updateDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            } else {
                Date date = DateTimeFormatUtil.parseDate(viewModel.endDate.get(), 2);
                datePicker.updateDate(DateTimeFormatUtil.extractDatePart(date.getTime(), 3), DateTimeFormatUtil.extractDatePart(date.getTime(), 2) - 1, DateTimeFormatUtil.extractDatePart(date.getTime(), 1));
            }
        }


        mBottomSheetDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener((view) -> {
            dismissSheet(mBottomSheetDialog, view);
        });
        mBottomSheetDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener((view) -> {
            onDatePicked(datePicker, btnTypeTag, mBottomSheetDialog, view);
        });

        // The sheet cannot be dismissed by tapping outside it; it closes only through the cancel
        // or OK buttons.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();


    }

    /**
     * Normalizes the radius text by removing any unnecessary decimal points.
     */
    private void normalizeRadiusText() {

        if (viewModel.radius.get() == null) {
            viewModel.radius.set("");
        } else if (viewModel.radius.get() != null && viewModel.radius.get().endsWith(".0")) {
            viewModel.radius.set(viewModel.radius.get().replace(".0", ""));
        } else if (viewModel.radius.get() != null && viewModel.radius.get().endsWith(".")) {
            viewModel.radius.set(viewModel.radius.get().replace(".", ""));
        }

    }

    /**
     * Saves the current filter settings with the given name.
     *
     * @param filterName The name of the filter to be saved.
     */
    private void saveFilter(String filterName) {
        // Initialize a JobFilter object with the currently selected values from the UI components
        JobFilter jobFilter = new JobFilter(
                1,
                binding.extraInput.getText().toString(),
                binding.extraButton.getText().toString(),
                binding.tagInput.getText().toString(),
                binding.titleInput.getText().toString(),
                binding.categorySpinner.getSelectedItemPosition(),

                binding.summaryInput.getText().toString(),
                viewModel.levels.get(0).isSelected(),
                viewModel.levels.get(1).isSelected(),
                viewModel.payForMileage.get(),
                viewModel.lodging.get(),
                binding.quantityInput.getText().toString(),
                binding.priceInput.getText().toString(),
                binding.descriptionInput.getText().toString(),
                binding.noteInput.getText().toString()
        );


        // Check if the maximum number of saved filters is not exceeded
        if (HelperFunction.getInstance().getFilterCount() < 5) {
            // Save the filter with the provided name
            HelperFunction.getInstance().saveNamedFilter(this, filterName, jobFilter);
            HelperFunction.getInstance().showShortToast(this, getResources().getString(R.string.filter_saved));
            viewModel.keyword.set(filterName);
        } else {
            // If the maximum number of filters has been exceeded, check if it's a default search

            if (filterName.contains("Default")) {
                FilterModel filterModel = new FilterModel(filterName, jobFilter);
                HelperFunction.getInstance().saveFilterModel(this, filterModel);
            } else
                HelperFunction.getInstance().showInfoDialog(this, getResources().getString(R.string.saved_filter_limit_exceeded));
        }
    }

    /**
     * Fills the form fields with data from a saved filter.
     *
     * @param filter The FilterModel containing the saved filter data.
     */
    private void fillFormFromSavedFilter(FilterModel filter) {
        // Retrieve the JobFilter object from the FilterModel
        JobFilter jobFilter = filter.getJobFilter();

        // Set keyword to filter name
        viewModel.keyword.set(filter.getFilterName());

        // Populate other form fields based on jobFilter data

        viewModel.startDate.set(jobFilter.getStartDate());
        viewModel.endDate.set(jobFilter.getEndDate());
        viewModel.radius.set(jobFilter.getRadius());
        viewModel.city.set(jobFilter.getAddressCity());
        viewModel.zip.set(jobFilter.getAddressZipCode());
        viewModel.minDays.set(jobFilter.getJobLengthMin());

        viewModel.maxDays.set(jobFilter.getJobLengthMax());
        viewModel.jobCode.set(jobFilter.getJobUniqueId());
        viewModel.payRate.set(jobFilter.getPayRate());
        // The spinner position is stored in the saved filter instead of a state id, so this
        // restore picks the right state only while levelOptions keeps the same order as when the
        // filter was saved.
        binding.categorySpinner.setSelection(jobFilter.getAddressStatePosition());
        // Index 0 and 1 of levels map to the two work-interest flags; the list must hold at least
        // two entries.
        viewModel.levels.get(0).setSelected(jobFilter.getWorkInterestSettingEnabled());
        viewModel.levels.get(1).setSelected(jobFilter.getWorkInterestFixtureEnabled());
        viewModel.payForMileage.set(jobFilter.getIncentivePayRate());
        viewModel.lodging.set(jobFilter.getIncentiveHotelsOffered());
        if (HelperFunction.getInstance().isFirstLaunch) {
            binding.footerText.setText(getString(R.string.update_saved_search));
        } else
            binding.footerText.setText(getString(R.string.add_to_saved_filters));
        // The stored radius may carry a decimal part, so it is normalized after loading.
        normalizeRadiusText();

    }

    /**
     * Saves the filter locally with the specified filter name.
     *
     * @param filterName The name of the filter to be saved.
     */
    private void saveFilterLocally(String filterName) {
        // Create a JobFilter object with the current filter settings
        JobFilter jobFilter = new JobFilter(
                1,
                binding.extraInput.getText().toString(),
                binding.extraButton.getText().toString(),
                binding.tagInput.getText().toString(),
                binding.titleInput.getText().toString(),
                binding.categorySpinner.getSelectedItemPosition(),

                binding.summaryInput.getText().toString(),
                viewModel.levels.get(0).isSelected(),
                viewModel.levels.get(1).isSelected(),
                viewModel.payForMileage.get(),
                viewModel.lodging.get(),
                binding.quantityInput.getText().toString(),
                binding.priceInput.getText().toString(),
                binding.descriptionInput.getText().toString(),
                binding.noteInput.getText().toString()
        );

        // Save the filter locally using the HelperFunction class
        HelperFunction.getInstance().persistFilter(this, filterName, jobFilter);
        HelperFunction.getInstance().showShortToast(this, getResources().getString(R.string.filter_saved));
        viewModel.keyword.set(filterName);
    }


    @Override
    public void onAccepted(FilterModel filter) {
        // A true flag makes the footer read "update saved search", and the save button then
        // overwrites via updateSavedFilter instead of asking for a new name.
        HelperFunction.getInstance().isFirstLaunch = true;
        reloadWithFilter(filter);
    }

    @Override
    public void onRejected(FilterModel filter) {

        // The list dialog is closed before the filter is removed and the adapter is refilled.
        savedFilterDialog.cancel();
        HelperFunction.getInstance().removeFilter(filter.getFilterName());
        refreshSavedFilters();
        // Fields are reset only when the deleted filter is the one currently loaded, judged by its
        // name matching the keyword.
        if (Objects.equals(viewModel.keyword.get(), filter.getFilterName())) {
            resetFields();
            HelperFunction.getInstance().clearSelectedFilter(this);
            HelperFunction.getInstance().showLongToast(this, getResources().getString(R.string.filter_deleted));

        }
    }

    /**
     * Reloads the activity with the specified filter.
     *
     * @param filter The filter to reload with.
     */
    public void reloadWithFilter(FilterModel filter) {
        // Cancel the saved filter dialog
        savedFilterDialog.cancel();

        // Set the keyword based on the filter name
        viewModel.keyword.set(filter.getFilterName());

        // Save the filter model
        HelperFunction.getInstance().saveFilterModel(this, filter);

        // Get the intent associated with this activity
        Intent intent = getIntent();
        // Restarts this activity with its own intent, without animation, so setupViews reads
        // preFilledData and filterData again and onResume refills the form from the selected
        // filter.
        overridePendingTransition(0, 0);

        // Add flags to the intent
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_FORWARD_RESULT);

        // Start the activity
        startActivity(intent);

        // Finish the current activity
        finish();

        // Override the pending transitions

        overridePendingTransition(0, 0);

    }

    @Override
    public void onWithdrawn(FilterModel filter) {
        // A false flag makes the save button open the name dialog again, and the footer offers to
        // add a new saved filter.
        HelperFunction.getInstance().isFirstLaunch = false;
        reloadWithFilter(filter);
    }
    @Override
    public void onBackPressed() {
        // isClear is returned only when Clear was pressed and no search response has reset the
        // flag since.
        if(clearRequested) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("isClear", true); // Pass the data to return
            setResult(Activity.RESULT_OK, returnIntent);
        }
        super.onBackPressed();
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.jobs_filter);
        // The view model must exist before setupViews, which reads and writes its fields.
        viewModel = new JobSearchViewModel(this, this);
        binding.setHelper(this);
        binding.setJobViewModel(viewModel);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // Saving data to local storage
        HelperFunction.getInstance().saveFilterList(this);
        HelperFunction.getInstance().saveFilterObject(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to this screen reloads the selected saved filter
        // over any unsaved edits.
        if (HelperFunction.getInstance().getSelectedFilter() != null) {
            fillFormFromSavedFilter(HelperFunction.getInstance().getSelectedFilter());

        }
    }

    @Override
    public void onViewClick(View view) {
        int id=view.getId();
        if (id == R.id.cancelButton) {
            if(clearRequested) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("isClear", true); // Pass the data to return
                setResult(Activity.RESULT_OK, returnIntent);
            }
            finish();
        } else if (id == R.id.clearButton) {
            clearRequested=true;
            resetFields();
        } else if (id == R.id.applyFilterButton) {
            // Dates are checked first, so only one error toast appears per tap.
            if (isDateRangeValid() && isLocationValid()) {
                viewModel.search();
                // This runs right after search() is started and before responseManage finishes the
                // activity. Each applied search is therefore stored under the default name.
                saveFilter(defaultFilterName);
            }
        } else if (id == R.id.startDate) {
            showDatePicker(1);
        } else if (id == R.id.endDate) {
            showDatePicker(2);
        } else if (id == R.id.save_filter) {
            if (HelperFunction.getInstance().isFirstLaunch)
                updateSavedFilter();
            else
                showSaveFilterDialog();
        } else if (id == R.id.savedFilterValueTv) {


            // Retrieve the number of saved filters
            int filterCount = HelperFunction.getInstance().getFilterCount();

            // If there are saved filters, display them
            if (filterCount > 0) {
                // Show a dialog with the list of saved filters

                savedFilterDialog = new Dialog(this);
                savedFilterDialog.setContentView(R.layout.saved_filter_dialog);

                savedFilterAdapter = new ClientAssignmentsDao(this);

                RecyclerView recyclerView = savedFilterDialog.findViewById(R.id.dialog_recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                recyclerView.setAdapter(savedFilterAdapter);

                // Add saved filters to the adapter
                refreshSavedFilters();
                savedFilterDialog.show();
            } else {
                // If there are no saved filters, display a message
                HelperFunction.getInstance().showInfoDialog(this, getResources().getString(R.string.no_filter_saved));
            }
        }
    }
    @Override
    public void responseManage(Object response, int type) {
        // A successful search clears the Clear flag, so the caller receives the new criteria
        // instead of isClear.
        clearRequested=false;
        // Assumes every response delivered here is a JobSearchCriteria.
        JobSearchCriteria request=(JobSearchCriteria) response;
        Intent returnIntent = new Intent();
        // Uses the same key that setupViews reads, so reopening with this intent restores the
        // search.
        returnIntent.putExtra("filterData", request);
        setResult(RESULT_OK, returnIntent);
        finish();

    }
}
