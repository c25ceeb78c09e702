/*
 * Backs a data-bound background-check authorization form whose public observable fields hold every
 * value the screen shows. loadAuthForm fills those fields from the server. submitAuthForm copies
 * them into a PersonalInfo carrying three AddressHistoryModel entries and posts it. The
 * date-of-birth and month/year picker dialogs write formatted text straight into the matching
 * field when OK is tapped. The stored context is used for dialogs, toasts and strings, and after a
 * successful submit it is cast to BackgroundAuthorizationDocumentActivity, so the view model must
 * be built with that activity.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.apartner.BackgroundAuthorizationDocumentActivity;
import com.dortato.staffing.recruitment.models.AddressHistoryModel;
import com.dortato.utils.HelperFunction;

import app.forms.PersonalInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class BackgroundAuthViewModel extends BaseObservable {
    /**
     * Most fields are raw ObservableField, so submitAuthForm casts their values to String or
     * Boolean when reading them. The former-address dates, email and the middle-name flag are
     * typed and need no cast.
     */
    public ObservableField firstName = new ObservableField<>("");
    public ObservableField middleName = new ObservableField<>("");
    public ObservableField lastName = new ObservableField<>("");
    public ObservableField otherNamesUsed = new ObservableField<>("");

    public ObservableField currentStreet = new ObservableField<>("");
    public ObservableField currentCityStateZip = new ObservableField<>("");
    public ObservableField currentFromDate = new ObservableField<>("");

    public ObservableField formerStreet1 = new ObservableField<>("");
    public ObservableField formerCityStateZip1 = new ObservableField<>("");
    public ObservableField<String> formerFromDate1 = new ObservableField<>("");
    public ObservableField<String> formerToDate1 = new ObservableField<>("");

    public ObservableField formerStreet2 = new ObservableField<>("");
    public ObservableField formerCityStateZip2 = new ObservableField<>("");
    public ObservableField<String> formerFromDate2 = new ObservableField<>("");
    public ObservableField<String> formerToDate2 = new ObservableField<>("");

    /**
     * Holds MM/dd/yyyy text when set by setDobFromPicker, or whatever text the server returned
     * when set by loadAuthForm.
     */
    public ObservableField dob = new ObservableField<>("");
    public ObservableField ssn = new ObservableField<>("");
    public ObservableField dlNumAndState = new ObservableField<>("");
    public ObservableField nameOnDl = new ObservableField<>("");
    public ObservableField<String> email = new ObservableField<>("");

    /**
     * Both flags start false and are toggled by onCheckboxClicked. Checking the no-middle-name box
     * also empties middleName.
     */
    public ObservableField<Boolean> noMiddleName = new ObservableField<>(false);
    public ObservableField reportCopy = new ObservableField<>(false);
    /**
     * Filled only by loadAuthForm and not included in the submitted PersonalInfo.
     */
    public ObservableField<String> apbgCheckInfoUrl = new ObservableField<>("");

    /**
     * Written only by setDobFromPicker; the month pickers build their own local calendars.
     */
    private Calendar calendar;
    private Context context;
    private Gson gson;

    public BackgroundAuthViewModel(Context context) {
        this.context = context;
        gson = new Gson();
    }

    /**
     * Writes a "from" month for an address: dateFor 1 is the current address, 2 is former address
     * 1 and 3 is former address 2. Any other value formats the date but stores nothing.
     */
    private void updateMonthField(DatePicker mDatePicker, int dateFor) {

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        // The day is copied too, so the calendar matches the picker exactly, but the output
        // pattern drops it.
        calendar.set(Calendar.DATE, mDatePicker.getDayOfMonth());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyy", Locale.US);
        String mFormattedDate = "";
        // Only "es" switches month abbreviations to Spanish; any other language falls back to US
        // English. The "yyy" pattern still prints the full year, so a March pick in English gives
        // "Mar/" followed by the four-digit year.
        String selectedLanguage = HelperFunction.getInstance().getSelectedLanguage(context);

        if (selectedLanguage.equals("es")) {
            Locale locale = new Locale("es", "ES");
            mFormattedDate = new SimpleDateFormat("MMM/yyy", locale).format(calendar.getTime());
        } else {
            mFormattedDate = new SimpleDateFormat("MMM/yyy", Locale.US).format(calendar.getTime());
        }

        if (dateFor == 1) {
            currentFromDate.set(mFormattedDate);
        }else if (dateFor == 2) {
            formerFromDate1.set(mFormattedDate);
        }else if (dateFor == 3) {
            formerFromDate2.set(mFormattedDate);
        }
    }

    /**
     * Writes a "to" month for a former address, using the same formatting as updateMonthField.
     * Only dateFor 2 and 3 are stored, because the current address has no end date.
     */
    private void updateFormerMonthField(DatePicker mDatePicker, int dateFor) {

        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DATE, mDatePicker.getDayOfMonth());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MMM/yyy", Locale.US);
        String mFormattedDate = "";
        String selectedLanguage = HelperFunction.getInstance().getSelectedLanguage(context);

        if (selectedLanguage.equals("es")) {
            Locale locale = new Locale("es", "ES");
            mFormattedDate = new SimpleDateFormat("MMM/yyy", locale).format(calendar.getTime());
        } else {
            mFormattedDate = new SimpleDateFormat("MMM/yyy", Locale.US).format(calendar.getTime());
        }

        if (dateFor == 2) {
            formerToDate1.set(mFormattedDate);
        }else if (dateFor == 3) {
            formerToDate2.set(mFormattedDate);
        }
    }

    /**
     * The view argument is unused; it only matches the click-listener lambda that calls this.
     */
    private static void dismissSheet(BottomSheetDialog bottomSheetDialog, View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Unlike the address pickers, this keeps the full day and always uses English digits in
     * MM/dd/yyyy, independent of the selected language. It closes the sheet only after dob is set.
     */
    private void setDobFromPicker(DatePicker mDatePicker, BottomSheetDialog bottomSheetDialog, View view) {

        calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DATE, mDatePicker.getDayOfMonth());

        DateFormat mFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        dob.set(mFormat.format(calendar.getTime()));
        bottomSheetDialog.dismiss();
    }

    /**
     * The view argument is unused; it only matches the click-listener signature.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * requestFor 1 routes to the "from" field and any other value to the "to" field. The dialog
     * closes after the write in both cases.
     */
    private void handleDatePickConfirm(int requestFor, DatePicker mDatePicker, int dateFor, Dialog dialog, View view) {
        if (requestFor == 1) {
            updateMonthField(mDatePicker, dateFor);
        } else {
            updateFormerMonthField(mDatePicker, dateFor);
        }
        dialog.dismiss();
    }

    /**
     * Reads each field as it stands, with no validation. Empty strings and an unset middle name
     * are sent as they are, and the progress dialog stays up until the response arrives.
     */
    public void submitAuthForm(Integer agencyId,Integer tempFormPkgDocId){
        HelperFunction.getInstance().showProgressDialog(context);
        PersonalInfo personalInfo = new PersonalInfo();
        personalInfo.setAgencyId(agencyId);
        personalInfo.setTempPackageDocId(tempFormPkgDocId);

        personalInfo.setFirstName((String) firstName.get());
        personalInfo.setMiddleName((String) middleName.get());
        personalInfo.setNoMiddleName(noMiddleName.get());
        personalInfo.setLastName((String) lastName.get());
        personalInfo.setOtherNamesUsed((String) otherNamesUsed.get());
        personalInfo.setDOB((String) dob.get());
        personalInfo.setSSN((String) ssn.get());
        personalInfo.setDLNumAndState((String) dlNumAndState.get());
        personalInfo.setNameOnDL((String) nameOnDl.get());
        personalInfo.setEmail(email.get());
        // reportCopy is a raw field holding a Boolean, so it is cast here, while noMiddleName is
        // typed and needs no cast.
        personalInfo.setReportCopy((Boolean) reportCopy.get());

        // All three addresses are always built and attached, even when blank. The current address
        // carries only a from date.
        AddressHistoryModel currentAddress = new AddressHistoryModel();
        currentAddress.setCityStateZip((String) currentCityStateZip.get());
        currentAddress.setStreet((String) currentStreet.get());
        currentAddress.setFromDate((String) currentFromDate.get());

        AddressHistoryModel formerAddress1 = new AddressHistoryModel();
        formerAddress1.setCityStateZip((String) formerCityStateZip1.get());
        formerAddress1.setStreet((String) formerStreet1.get());
        formerAddress1.setFromDate(formerFromDate1.get());
        formerAddress1.setToDate(formerToDate1.get());

        AddressHistoryModel formerAddress2 = new AddressHistoryModel();
        formerAddress2.setCityStateZip((String) formerCityStateZip2.get());
        formerAddress2.setStreet((String) formerStreet2.get());
        formerAddress2.setFromDate(formerFromDate2.get());
        formerAddress2.setToDate(formerToDate2.get());

        personalInfo.setCurrentAddress(currentAddress);
        personalInfo.setFormerAddress1(formerAddress1);
        personalInfo.setFormerAddress2(formerAddress2);
        // Same initialization loadAuthForm performs before its call.
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().saveAPBGCheckAuth(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // On success the toast is shown first and the hosting activity is then closed via
                // onBackPressed. Otherwise the server's message is shown and the form stays open;
                // the progress dialog is dismissed in both cases.
                if (response.getStatus()) {
                    HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.form_submitted_successfully));
                    ((BackgroundAuthorizationDocumentActivity) context).onBackPressed();
                } else {
                    HelperFunction.getInstance().showLongToast(context, response.getMessage());
                }
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, personalInfo);
    }



    /**
     * The sheet is not cancellable, so only its cancel and OK buttons close it. OK stores the
     * picked date into dob through setDobFromPicker.
     */
    public void showDobPicker() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.layout_calendar);
        DatePicker mDatePicker = bottomSheetDialog.findViewById(R.id.datePicker);
        // These are the platform's internal ids for the spinners inside DatePicker, looked up so
        // their dividers can be tinted.
        int month = Resources.getSystem().getIdentifier("month", "id", "android");
        int year = Resources.getSystem().getIdentifier("year", "id", "android");
        int day = Resources.getSystem().getIdentifier("day", "id", "android");
        HelperFunction.getInstance().tintPickerDivider(mDatePicker.findViewById(month));
        HelperFunction.getInstance().tintPickerDivider(mDatePicker.findViewById(year));
        HelperFunction.getInstance().tintPickerDivider(mDatePicker.findViewById(day));
        bottomSheetDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> dismissSheet(bottomSheetDialog, view));
        bottomSheetDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> {
            setDobFromPicker(mDatePicker, bottomSheetDialog, view);
        });
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * requestFor picks the title, the maximum date and which field family the OK button writes.
     * dateFor is passed through to choose the address.
     */
    public void showDatePickerDialog(int requestFor, int dateFor) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.layout_dialog_date_picker);
        final TextView dialogTitle = dialog.findViewById(R.id.headerDatePicker);
        Button clearButton = dialog.findViewById(R.id.clearButton);
        DatePicker mDatePicker = dialog.findViewById(R.id.datePicker);

        int month = Resources.getSystem().getIdentifier("month", "id", "android");
        int year = Resources.getSystem().getIdentifier("year", "id", "android");
        HelperFunction.getInstance().tintPickerDivider(mDatePicker.findViewById(month));
        HelperFunction.getInstance().tintPickerDivider(mDatePicker.findViewById(year));

        // Only month and year are picked here, so the day spinner is hidden
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        // getIdentifier returns 0 for an unknown name, and findViewById can return null when the
        // picker does not use spinners. Both cases are skipped, so the dialog still opens.
        if (dayId != 0) {
            View dayPicker = mDatePicker.findViewById(dayId);
            if (dayPicker != null)
                dayPicker.setVisibility(View.GONE);
        }

        dialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> dismissDialog(dialog, view));

        dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> handleDatePickConfirm(requestFor, mDatePicker, dateFor, dialog, view));

        // Start dates cannot be later than today, while end dates may reach up to three months
        // ahead. The clear button is hidden in both modes.
        if (requestFor == 1) {
            dialogTitle.setText(R.string.select_start_date);
            clearButton.setVisibility(View.INVISIBLE);
            mDatePicker.setMaxDate(new Date().getTime());
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls the year over, so a picker opened in November allows months up to
            // February of the next year.
            calendar.add(Calendar.MONTH, 3);
            dialogTitle.setText(R.string.select_end_date);
            clearButton.setVisibility(View.INVISIBLE);
            mDatePicker.setMaxDate(calendar.getTimeInMillis());
        }

        // Not cancellable, so back presses and outside taps do not close it; only cancel or OK do.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * On a true status every field is overwritten with the server values, including nulls. On a
     * false status the server message is toasted and the fields keep their current values.
     */
    public void loadAuthForm(Integer tempPackageDocId){
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().getAPBGCheckAuthForm(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The progress dialog is dismissed before parsing, so it closes on either status
                // branch.
                HelperFunction.getInstance().dismissProgressDialog();
                // The callback hands over an untyped GenericResponse. Re-serializing it and
                // parsing with a TypeToken turns its data into a typed PersonalInfo.
                String jsonString = gson.toJson(response);
                GenericResponse<PersonalInfo> genericResponse = gson.fromJson(jsonString, new TypeToken<GenericResponse<PersonalInfo>>(){}.getType());
                if (genericResponse.getStatus()) {

                    firstName.set(genericResponse.getData().getFirstName());
                    lastName.set(genericResponse.getData().getLastName());
                    middleName.set(genericResponse.getData().getMiddleName());
                    otherNamesUsed.set(genericResponse.getData().getOtherNamesUsed());

                    // The three address objects are read without null checks, so the response is
                    // expected to carry all of them.
                    AddressHistoryModel currentAddress = genericResponse.getData().getCurrentAddress();

                    currentStreet.set(currentAddress.getStreet());
                    currentCityStateZip.set(currentAddress.getCityStateZip());
                    currentFromDate.set(currentAddress.getFromDate());

                    AddressHistoryModel formerAddress1 = genericResponse.getData().getFormerAddress1();

                    formerStreet1.set(formerAddress1.getStreet());
                    formerCityStateZip1.set(formerAddress1.getCityStateZip());
                    formerFromDate1.set(formerAddress1.getFromDate());
                    formerToDate1.set(formerAddress1.getToDate());

                    AddressHistoryModel formerAddress2 = genericResponse.getData().getFormerAddress2();

                    formerStreet2.set(formerAddress2.getStreet());
                    formerCityStateZip2.set(formerAddress2.getCityStateZip());
                    formerFromDate2.set(formerAddress2.getFromDate());
                    formerToDate2.set(formerAddress2.getToDate());

                    dob.set(genericResponse.getData().getDOB());
                    ssn.set(genericResponse.getData().getSSN());
                    dlNumAndState.set(genericResponse.getData().getDLNumAndState());
                    nameOnDl.set(genericResponse.getData().getNameOnDL());
                    email.set(genericResponse.getData().getEmail());
                    reportCopy.set(genericResponse.getData().getReportCopy());
                    noMiddleName.set(genericResponse.getData().isNoMiddleName());
                    apbgCheckInfoUrl.set(genericResponse.getData().getAPBGCheckInfoUrl());

                } else {
                    HelperFunction.getInstance().showLongToast(context, response.getMessage());
                }
            }
        }, tempPackageDocId);
    }

    /**
     * A checked haveMiddleName box empties middleName and sets noMiddleName, while unchecking it
     * only clears the flag. Any other checkbox id is treated as the report-copy box, so it mirrors
     * its checked state into reportCopy.
     */
    public void onCheckboxClicked(View v){
        CheckBox checkBox = (CheckBox) v;
        if (checkBox.getId()== R.id.haveMiddleName) {
            if (checkBox.isChecked()) {
                middleName.set("");
                noMiddleName.set(true);
            }else{
                noMiddleName.set(false);
            }
        }else if (checkBox.isChecked()){
            reportCopy.set(true);
        }else{
            reportCopy.set(false);
        }

    }

}
