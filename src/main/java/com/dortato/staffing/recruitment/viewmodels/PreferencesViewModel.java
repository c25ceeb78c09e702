/*
 * Backs the job-preferences screen. It loads a profile's saved preferences and the list of shifts
 * from the API, and mirrors them into observable fields bound to the view. On save, it validates
 * those fields, writes them back into profilePreferences and sends that object for update.
 * fetchPreferences starts the load chain. onPreferencesLoaded then either fills the shift list
 * from the profile or, for request types 1 and 3, fetches every shift and merges the saved shift
 * state in onShiftsLoaded. The shifts list is shared with the ShiftAdapter, which receives this
 * object as its OpenShiftListener; userId and wnTempProfileId must hold Integers before any fetch
 * or save.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profilerequest.ProfileSearchRequest;
import com.dortato.common.profileresponse.ProfileDetail;
import com.dortato.common.profileresponse.ProfileShift;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.activity.ProfileActivity;
import com.dortato.utils.HelperFunction;
import app.recruitment.adapters.ShiftAdapter;
import viewmodel.OpenShiftListener;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class PreferencesViewModel extends BaseObservable implements OpenShiftListener {

    /**
     * Integer user id read by fetchPreferences, submitProfile5 and savePreferences; the caller
     * must set it before any of them runs, since each casts it straight to Integer.
     */
    public ObservableField userId= new ObservableField();


    /**
     * Integer profile id, sent as the single element of the search request and copied into the
     * profile and the submission on save.
     */
    public ObservableField wnTempProfileId=new ObservableField();

    /**
     * The day toggles hold Boolean values and are cast on read, so they must never be set to null;
     * updateShiftDays turns an all-false set into all days wanted.
     */
    public ObservableField sunday = new ObservableField(false);
    public ObservableField monday = new ObservableField(false);
    public ObservableField tuesday = new ObservableField(false);
    public ObservableField wednesday = new ObservableField(false);
    public ObservableField thursday = new ObservableField(false);
    public ObservableField friday = new ObservableField(false);
    public ObservableField saturday = new ObservableField(false);

    /**
     * Pay rate as text; validatePayRate and savePreferences parse it, and loadProfile fills it
     * with a dot as the decimal separator.
     */
    public ObservableField desiredPayRate = new ObservableField();
    /**
     * Distance as whole-number text, e.g. 25.0 from the profile shows as "25"; empty text is saved
     * as 0.0.
     */
    public ObservableField desiredDistance = new ObservableField();
    /**
     * Display-only start date in the selected language; the value sent to the API lives in
     * profilePreferences.
     */
    public ObservableField prefStartDate = new ObservableField();
    public ObservableField annualSalary = new ObservableField();
    /**
     * Set to true by validatePayRate on empty text, or on more than six characters with no dot.
     */
    public ObservableField payRateError = new ObservableField(false);

    /**
     * Mirrors profilePreferences' open-shift flag for the view; notifyShiftsChanged,
     * toggleOpenShift and onOpenShiftChanged keep the two in step.
     */
    public ObservableBoolean openShift = new ObservableBoolean(false);
    private ShiftAdapter shiftAdapter;
    public ObservableField jobTemp = new ObservableField(false);
    public ObservableField jobTempToHire = new ObservableField(false);
    public ObservableField jobDirectHire = new ObservableField(false);

    /**
     * Filled once in the constructor with 50 labels, from "1 mile" to "50 miles", using the
     * localized words.
     */
    public List milesOptions;

    private Context context;

    /**
     * shifts is handed to the adapter at construction and is only ever cleared and refilled in
     * place. selectedShifts is rebuilt on each save and becomes the profile's shift list.
     */
    private ArrayList<ProfileShift> shifts, selectedShifts;

    /**
     * Working copy of the preferences: replaced whenever preferences load, and sent as the update
     * body on save.
     */
    public ProfileDetail profilePreferences;

    private Gson gson;

    /**
     * Builds the adapter over the empty shift list, resets the pay-rate fields and initializes
     * ApiCall with the context; no data loads until fetchPreferences is called.
     */
    public PreferencesViewModel(Context context, boolean savedSession) {
        this.context = context;
        this.shifts = new ArrayList<>();
        this.selectedShifts = new ArrayList<>();
        profilePreferences = new ProfileDetail();
        shiftAdapter = new ShiftAdapter(context, shifts, this);
        desiredPayRate.set("");
        milesOptions = new ArrayList<>();
        payRateError.set(false);
        gson = new Gson();

        ApiCall.getInstance().initMethod(context);
        buildMileOptions();
    }

    // With no job type selected, all job types are sent as wanted
    private void updateJobTypes() {
        if ((Boolean) jobTemp.get() || (Boolean) jobTempToHire.get() || (Boolean) jobDirectHire.get()) {
            profilePreferences.setJobTemp((Boolean) jobTemp.get());
            profilePreferences.setJobTempToHire((Boolean) jobTempToHire.get());
            profilePreferences.setJobDirectHire((Boolean) jobDirectHire.get());
        } else {
            profilePreferences.setJobTemp(true);
            profilePreferences.setJobTempToHire(true);
            profilePreferences.setJobDirectHire(true);
        }
    }

    /**
     * Handles the all-shifts response. Each fetched shift whose ShiftID matches a saved profile
     * shift is flagged as already active and takes that saved shift's id, checked, active and
     * deleted state. Request type 3 also shows the updated-successfully toast, and a false status
     * changes nothing.
     */
    private void onShiftsLoaded(int requestType, GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            shifts.clear();

            Type listingType = new TypeToken<GenericResponse<ArrayList<ProfileShift>>>() {
            }.getType();
            // Gson round-trips the untyped response to read its data as a typed list of shifts.
            GenericResponse<ArrayList<ProfileShift>> genericResponse = gson.fromJson(gson.toJson(response), listingType);

            if (genericResponse.getData() != null && genericResponse.getData().size() > 0) {
                shifts.addAll(genericResponse.getData());

                // Carry the state of the profile's saved shifts over to the full shift list
                if (profilePreferences.getShifts() != null) {
                    for (ProfileShift savedShift : profilePreferences.getShifts()) {
                        for (ProfileShift shift : shifts) {
                            if (savedShift.getShiftID().equals(shift.getShiftID())) {
                                shift.setAlreadyActive(true);
                                shift.setWnTempProfileShiftId(savedShift.getWnTempProfileShiftId());
                                shift.setChecked(savedShift.getChecked());
                                shift.setActive(savedShift.getActive());
                                shift.setDeleted(savedShift.getDeleted());
                            }
                        }
                    }
                }
            }
            // Runs even when the response held no shifts, so the cleared list is shown empty and
            // the open-shift flag is still synced.
            notifyShiftsChanged();
            if (requestType == 3)
                HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.updated_successfully));
        }
    }

    /**
     * Handles the preferences response: the first returned profile is loaded into the fields, or
     * an empty list resets them to defaults. Request types 1 and 3 then fetch all shifts so the
     * saved ones can be merged in; any other type shows only the profile's own shifts. Example:
     * fetchPreferences(3) after a save reaches fetchAllShifts(3) and ends with the success toast.
     */
    private void onPreferencesLoaded(int requestType, GenericResponse response) {
        Type listingType = new TypeToken<GenericResponse<ArrayList<ProfileDetail>>>() {
        }.getType();
        GenericResponse<ArrayList<ProfileDetail>> genericResponse = gson.fromJson(gson.toJson(response), listingType);

        if (genericResponse.getStatus()) {
            ArrayList<ProfileDetail> preferences = genericResponse.getData();
            // Only the first profile in the response is used.
            if (preferences.size() > 0) {
                profilePreferences = preferences.get(0);
                loadProfile();
            } else {
                profilePreferences = new ProfileDetail();
                resetFields();
            }
            if(requestType != 1 && requestType != 3){
                shifts.clear();
                shifts.addAll(profilePreferences.getShifts());
                notifyShiftsChanged();
                HelperFunction.getInstance().dismissProgressDialog();
            }else {
                fetchAllShifts(requestType);
            }
        }
    }

    /**
     * On success, and only when hosted by ProfileActivity, records the profile stage in secure
     * storage and moves to the next tab; a false status does nothing.
     */
    private void onProfileSubmitted(GenericResponse response) {
        if (response.getStatus()) {
            HelperFunction.getInstance().dismissProgressDialog();
            if (context instanceof ProfileActivity) {
                notifyPropertyChanged(220);
                HelperFunction.getInstance().saveSecureInt(context, "profileStage", 6);
                ((ProfileActivity) context).goToNextTab();
            }
        }
    }

    private static void dismissDialog(BottomSheetDialog sheetDialog, View view) {
        sheetDialog.dismiss();
    }

    /**
     * Copies year, month and day from the picker onto a calendar that keeps the current time of
     * day. The date is displayed in the US pattern with a comma when the language is "en", and in
     * the es-ES pattern otherwise; then the sheet closes.
     */
    private void onDateSelected(DatePicker picker, BottomSheetDialog sheetDialog, View view) {
        DateFormat dateFormat;
        Calendar cal = Calendar.getInstance(TimeZone.getDefault());
        cal.set(Calendar.YEAR, picker.getYear());
        cal.set(Calendar.MONTH, picker.getMonth());
        cal.set(Calendar.DAY_OF_MONTH, picker.getDayOfMonth());
        dateFormat = new SimpleDateFormat("EEE dd, MMM yyy", Locale.US);
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("en")) {
            dateFormat = new SimpleDateFormat("EEE dd, MMM yyy", Locale.US);
            prefStartDate.set(dateFormat.format(cal.getTime()));
        } else {
            Locale spanishLocale = new Locale("es", "ES");
            DateFormat spanishDateFormat = new SimpleDateFormat("EEE dd MMM yyy", spanishLocale);
            prefStartDate.set(spanishDateFormat.format(cal.getTime()));
        }
        // The stored date always uses the US format, whatever is displayed
        profilePreferences.setPrefStartDate(dateFormat.format(cal.getTime()));
        sheetDialog.dismiss();
    }

    // With no day selected, all days are sent as wanted
    private void updateShiftDays() {
        if ((Boolean) sunday.get() || (Boolean) monday.get() || (Boolean) tuesday.get()
                || (Boolean) wednesday.get() || (Boolean) thursday.get() || (Boolean) friday.get()
                || (Boolean) saturday.get()) {
            profilePreferences.setShiftSunday((Boolean) sunday.get());
            profilePreferences.setShiftMonday((Boolean) monday.get());
            profilePreferences.setShiftTuesday((Boolean) tuesday.get());
            profilePreferences.setShiftWednesday((Boolean) wednesday.get());
            profilePreferences.setShiftThursday((Boolean) thursday.get());
            profilePreferences.setShiftFriday((Boolean) friday.get());
            profilePreferences.setShiftSaturday((Boolean) saturday.get());
        } else {
            profilePreferences.setShiftSunday(true);
            profilePreferences.setShiftMonday(true);
            profilePreferences.setShiftTuesday(true);
            profilePreferences.setShiftWednesday(true);
            profilePreferences.setShiftThursday(true);
            profilePreferences.setShiftFriday(true);
            profilePreferences.setShiftSaturday(true);
        }
    }

    /**
     * Shows today's date in the selected language without touching profilePreferences; resetFields
     * uses it when no start date is stored.
     */
    private void setDefaultStartDate() {
        DateFormat dateFormat;
        Date date = Calendar.getInstance().getTime();
        dateFormat = new SimpleDateFormat("EEE dd, MMM yyy", Locale.US);
        String defaultStartDate = dateFormat.format(date);
        prefStartDate.set(defaultStartDate);

        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            Locale spanishLocale = new Locale("es", "ES");
            DateFormat spanishDateFormat = new SimpleDateFormat("EEE dd MMM yyy", spanishLocale);
            String defaultSpanishStartDate = spanishDateFormat.format(date);
            prefStartDate.set(defaultSpanishStartDate);
        }
    }

    /**
     * Like setDefaultStartDate, but it also stores the English-formatted date in the profile;
     * savePreferences calls it when no start date was chosen, so one is always sent.
     */
    private void setDefaultStartDateWithText() {
        DateFormat dateFormat;
        Date date = Calendar.getInstance().getTime();
        dateFormat = new SimpleDateFormat("EEE dd, MMM yyy", Locale.ENGLISH);
        String defaultStartDate = dateFormat.format(date);
        prefStartDate.set(defaultStartDate);
        profilePreferences.setPrefStartDate(defaultStartDate);
        if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
            Locale spanishLocale = new Locale("es", "ES");
            DateFormat spanishDateFormat = new SimpleDateFormat("EEE dd MMM yyy", spanishLocale);
            String defaultSpanishStartDate = spanishDateFormat.format(date);
            prefStartDate.set(defaultSpanishStartDate);

        }
    }

    /**
     * Copies profilePreferences into the observable fields; getDesiredPayRate must be non-null,
     * since toString is called on it directly.
     */
    private void loadProfile() {
        desiredPayRate.set(profilePreferences.getDesiredPayRate().toString());

        // A comma decimal separator becomes a dot, e.g. "12,5" becomes "12.5", so later
        // Double.parseDouble calls accept the text.
        if (((String) desiredPayRate.get()).contains(",")) {
            desiredPayRate.set(((String) desiredPayRate.get()).replace(",", "."));
        }

        // Rounds to whole miles for display, e.g. 25.0 becomes "25".
        desiredDistance.set(String.format(Locale.getDefault(), "%.0f", profilePreferences.getDesiredDistance()));

        if (profilePreferences.getPrefStartDate() != null) {
            prefStartDate.set(HelperFunction.getInstance().formatWeekdayDayMonth(profilePreferences.getPrefStartDate(), context));
        } else {
            // With no stored date, today is shown and is also written back into the profile
            // through formatWeekdayDayMonth, so the next save sends it.
            Date date = Calendar.getInstance().getTime();
            DateFormat defaultFormat = new SimpleDateFormat("EEE dd, MMM yyy", Locale.getDefault());
            String defaultStartDate = defaultFormat.format(date);
            prefStartDate.set(HelperFunction.getInstance().formatWeekdayDayMonth(defaultStartDate, context));
            if (HelperFunction.getInstance().getSelectedLanguage(context).equals("es")) {
                Locale spanishLocale = new Locale("es", "ES");
                DateFormat spanishDateFormat = new SimpleDateFormat("EEE dd MMM yyy", spanishLocale);
                String defaultSpanishStartDate = spanishDateFormat.format(date);
                prefStartDate.set(HelperFunction.getInstance().formatWeekdayDayMonth(defaultSpanishStartDate, context));
            }
            profilePreferences.setPrefStartDate(HelperFunction.getInstance().formatWeekdayDayMonth(defaultStartDate, context));
        }

        sunday.set(profilePreferences.getShiftSunday());
        monday.set(profilePreferences.getShiftMonday());
        tuesday.set(profilePreferences.getShiftTuesday());
        wednesday.set(profilePreferences.getShiftWednesday());
        thursday.set(profilePreferences.getShiftThursday());
        friday.set(profilePreferences.getShiftFriday());
        saturday.set(profilePreferences.getShiftSaturday());


        jobTemp.set(profilePreferences.getJobTemp());
        jobTempToHire.set(profilePreferences.getJobTempToHire());
        jobDirectHire.set(profilePreferences.getJobDirectHire());

        annualSalary.set(profilePreferences.getAnnualSalary());
    }

    /**
     * Resets the day toggles and text fields for a profile with no saved preferences; the job-type
     * toggles keep their current values.
     */
    private void resetFields() {
        sunday.set(false);
        monday.set(false);
        tuesday.set(false);
        wednesday.set(false);
        thursday.set(false);
        friday.set(false);
        saturday.set(false);

        desiredDistance.set("0");
        annualSalary.set("");
        desiredPayRate.set("");

        if (profilePreferences != null && profilePreferences.getPrefStartDate() != null)
            prefStartDate.set(HelperFunction.getInstance().formatWeekdayDayMonth(profilePreferences.getPrefStartDate(), context));
        else
            setDefaultStartDate();
    }

    /**
     * Collects every shift that is already active or checked into selectedShifts, and takes every
     * shift when none qualifies. Because of that fallback, the result is true whenever shifts is
     * non-empty and false only when there are no shifts.
     */
    private boolean collectSelectedShifts() {
        selectedShifts.clear();
        boolean result = false;
        for (int i = 0; i < shifts.size(); i++) {
            if (shifts.get(i).getAlreadyActive()) {
                selectedShifts.add(shifts.get(i));
            } else if (shifts.get(i).getChecked()) {
                selectedShifts.add(shifts.get(i));
            }

        }

        // Nothing selected means every shift is sent
        if (selectedShifts.size() <= 0) {
            selectedShifts.addAll(shifts);
        }

        if (shifts.size() > 0) {
            if (shifts.get(0).getChecked()) {
                result = true;
            } else if (selectedShifts != null && selectedShifts.size() > 0)
                result = true;
            else
                result = false;
        }

        return result;
    }

    /**
     * Syncs openShift with the profile, treating a null flag as false and writing false back, then
     * refreshes the adapter and dismisses the progress dialog.
     */
    private void notifyShiftsChanged() {
        ProfileShift allShifts = new ProfileShift();
        allShifts.setShiftName(context.getString(R.string.all_shifts));
        if (profilePreferences.getOpenShift() != null) {
            openShift.set(profilePreferences.getOpenShift());
        } else {
            profilePreferences.setOpenShift(false);
            openShift.set(false);
        }
        if (shiftAdapter != null) {
            shiftAdapter.notifyDataSetChanged();
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    /**
     * Flips the open-shift state, with a null flag counting as off, and passes the new state to
     * the adapter's setAllChecked before refreshing it. Example: a null flag takes the else
     * branch, so open shift turns on.
     */
    public void toggleOpenShift() {
        if (profilePreferences.getOpenShift() != null && profilePreferences.getOpenShift()) {
            profilePreferences.setOpenShift(false);
            openShift.set(false);
            shiftAdapter.setAllChecked(false);
        } else {
            shiftAdapter.setAllChecked(true);
            profilePreferences.setOpenShift(true);
            openShift.set(true);

        }
        shiftAdapter.notifyDataSetChanged();
    }

    /**
     * requestType is carried into onShiftsLoaded, where type 3 adds the success toast.
     */
    private void fetchAllShifts(int requestType) {
        ApiCall.getInstance().allShifts(response -> onShiftsLoaded(requestType, response));
    }

    /**
     * Opens a bottom sheet holding the calendar layout; it is not cancelable, so only its cancel
     * or OK button closes it.
     */
    public void showDatePicker() {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(context);
        sheetDialog.setContentView(R.layout.layout_calendar);

        DatePicker picker = sheetDialog.findViewById(R.id.datePicker);
        // Looks up the platform's ids for the DatePicker's month, year and day spinners, so their
        // dividers can be tinted.
        int monthID = Resources.getSystem().getIdentifier("month", "id", "android");
        int yearID = Resources.getSystem().getIdentifier("year", "id", "android");
        int dayID = Resources.getSystem().getIdentifier("day", "id", "android");
        HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(monthID));
        HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(yearID));
        HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(dayID));

        sheetDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> dismissDialog(sheetDialog, view));
        sheetDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> onDateSelected(picker, sheetDialog, view));
        sheetDialog.setCancelable(false);
        // Dates before now cannot be picked.
        picker.setMinDate(new Date().getTime());
        sheetDialog.show();
    }

    /**
     * Entry i holds the label for i+1 miles; only 1 takes the singular word.
     */
    private void buildMileOptions() {
        for (int i = 1; i <= 50; i++) {
            if (i == 1) {
                milesOptions.add(i + " " + context.getString(R.string.mile));
            } else {
                milesOptions.add(i + " " + context.getString(R.string.miles));
            }
        }
    }

    /**
     * Null or empty text is normalized to "", flagged as an error and returns false. Text longer
     * than six characters is rejected unless it has a dot; with a dot, it is rounded to two
     * decimals and stored, e.g. "1234.567" gives 1234.57 while "1234567" is rejected. Shorter text
     * passes as is, and savePreferences stores it later.
     */
    private boolean validatePayRate() {
        if (desiredPayRate.get() != null && !desiredPayRate.get().equals("")) {
            if (((String) desiredPayRate.get()).length() > 6) {
                if (!((String) desiredPayRate.get()).contains(".")) {
                    payRateError.set(true);
                    HelperFunction.getInstance().showLongToast(context, "Invalid Value");
                    return false;
                } else {
                    profilePreferences.setDesiredPayRate(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(desiredPayRate.get().toString()))));
                    return true;
                }
            } else {
                return true;
            }

        } else {
            desiredPayRate.set("");
            payRateError.set(true);
            return false;
        }
    }

    // With no shift checked, every shift gets checked and the profile is marked as open shift
    private void selectAllShiftsIfNoneChecked() {
        // With an empty list the count is skipped, so only the open-shift flag ends up set, since
        // the loop below has nothing to check.
        if (shifts.size() > 0) {
            int checkedItems = 0;
            for (int i = 0; i < shifts.size(); i++) {
                if (shifts.get(i).getChecked()) {
                    checkedItems++;
                }
            }
            if (checkedItems != 0) {
                return;
            }
        }
        for (int i = 0; i < shifts.size(); i++) {
            shifts.get(i).setChecked(true);
        }
        profilePreferences.setOpenShift(true);
    }

    /**
     * Listener callback for the adapter built in the constructor; writes the flag into both the
     * profile and the bound field.
     */
    @Override
    public void onOpenShiftChanged(boolean openShiftFlag) {
        profilePreferences.setOpenShift(openShiftFlag);
        openShift.set(openShiftFlag);
    }

    /**
     * Shows the progress dialog unless one is already showing, then requests the preferences for
     * the single wnTempProfileId of userId. requestType picks the follow-up in
     * onPreferencesLoaded: types 1 and 3 also fetch all shifts, and type 3 ends with a success
     * toast.
     */
    public void fetchPreferences(int requestType) {
        if(!HelperFunction.getInstance().isProgressShowing()) {
            HelperFunction.getInstance().showProgressDialog(context);
        }
        ProfileSearchRequest profileRequest = new ProfileSearchRequest(new Integer[]{(Integer) wnTempProfileId.get()}, (Integer) userId.get());
        ApiCall.getInstance().userPreferences(response -> onPreferencesLoaded(requestType, response), profileRequest);
    }

    /**
     * Submits the current user's profile to the one agency whose id is kept in secure storage;
     * onProfileSubmitted handles the result.
     */
    public void submitProfile5() {
        ProfileSubmission profileSubmission = new ProfileSubmission();
        profileSubmission.setUserId((Integer) userId.get());
        profileSubmission.setWnTempProfileId((Integer) wnTempProfileId.get());
        Integer[] agencyList = {HelperFunction.getInstance().getSecureInt(context, "AGENCY_ID")};
        profileSubmission.setAgencyList(agencyList);
        ApiCall.getInstance().submitProfile(response -> onProfileSubmitted(response), profileSubmission);
    }

    /**
     * Order matters here: selectAllShiftsIfNoneChecked runs first so that collectSelectedShifts
     * sees at least one check, and validatePayRate guards everything else, so an invalid pay rate
     * sends nothing. With submitProfile true, a successful update chains to submitProfile5.
     * Otherwise the dialog is dismissed and ProfileActivity moves to its next tab, while any other
     * host reloads with request type 3.
     */
    public void savePreferences(boolean submitProfile) {

        selectAllShiftsIfNoneChecked();
        if(validatePayRate()){
            if(collectSelectedShifts()){
                HelperFunction.getInstance().showProgressDialog(context);

                // A profile with no start date gets today's date, so one is always sent.
                if (profilePreferences.getPrefStartDate() == null) {
                    setDefaultStartDateWithText();
                }

                // Empty distance text is sent as 0.0; otherwise the text must parse as a number.
                if (desiredDistance.get() != null && ((String) desiredDistance.get()).length() > 0) {
                    profilePreferences.setDesiredDistance(Double.parseDouble((String) desiredDistance.get()));
                } else {
                    profilePreferences.setDesiredDistance(0.0);
                }

                // Rounded to two decimals with an English locale, so the dot separator parses
                // back, e.g. "7.129" becomes 7.13.
                if (desiredPayRate.get() != null && !desiredPayRate.get().equals("")) {
                    profilePreferences.setDesiredPayRate(Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(desiredPayRate.get().toString()))));
                } else {
                    profilePreferences.setDesiredPayRate(0.0);
                }

                profilePreferences.setShifts(selectedShifts);
                profilePreferences.setAnnualSalary((String) annualSalary.get());

                // These helpers turn an all-false day or job-type selection into all-true before
                // sending.
                updateShiftDays();
                updateJobTypes();

                profilePreferences.setUserId((Integer) userId.get());
                profilePreferences.setWnTempProfileId((Integer) wnTempProfileId.get());

                ApiResult updateCallback = new ApiResult() {
                    @Override
                    public void onSuccess(GenericResponse response) {
                        if (submitProfile) {
                            submitProfile5();
                        } else {
                            HelperFunction.getInstance().dismissProgressDialog();
                            if (context instanceof ProfileActivity) {
                                ((ProfileActivity) context).goToNextTab();
                            } else {
                                fetchPreferences(3);
                            }
                        }
                    }
                };
                ApiCall.getInstance().updatePreferences(updateCallback, profilePreferences);
            }else{
                // Reached only when shifts is empty, since collectSelectedShifts returns true for
                // any non-empty list.
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.desired_shift_message));
            }
        }
    }

    /**
     * Returns the adapter built in the constructor, for binding the shift list.
     */
    public ShiftAdapter getShiftAdapter() {
        return shiftAdapter;
    }
}
