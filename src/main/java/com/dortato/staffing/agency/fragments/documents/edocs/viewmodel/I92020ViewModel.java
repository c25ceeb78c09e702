/*
 * Backs an I-9 style form screen, holding personal details, citizenship status, alien work
 * document numbers and optional preparer details as observable fields. loadI9Data fetches saved
 * data keyed by tempPackageDocId, fills the fields, and tells the host through responseHandler
 * with code 1. submitI9Form collects the fields and an optional file into a multipart request,
 * deletes the file and reports code 2. A bottom sheet date picker writes either the birth date or
 * the authorization expiry date. The context must be an I92020Form, because the status and
 * document type updates cast it to that type.
 */
package com.dortato.staffing.agency.fragments.documents.edocs.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.I92020Form;
import com.dortato.utils.HelperFunction;

import app.forms.I9FormData;

import java.io.File;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class I92020ViewModel extends BaseObservable {

    private Context context;
    private ApiResponseHandler responseHandler;
    private Calendar calendar;
    /**
     * states is a sorted list of postal codes with a "state" label at index 0. The other two lists
     * come straight from string array resources.
     */
    public ArrayList states, alienAuthDocs, perjuryPenalties;
    public ObservableField dateOfBirth = new ObservableField();
    public ObservableField alienAuthExpireDate = new ObservableField("");
    /**
     * citizenshipStatus takes 0 for none, or 1 to 4 as chosen in setCitizenshipState.
     */
    public ObservableInt citizenshipOption = new ObservableInt(0),
            citizenshipStatus = new ObservableInt(0),
            alienAuthDocTypeIndex = new ObservableInt(0),
            usePrepOptIndex = new ObservableInt(0);
    /**
     * setCitizenshipState only clears these flags and never sets them true. submitI9Form sends
     * whatever values they hold.
     */
    public ObservableBoolean citizen = new ObservableBoolean(false),
            nonCitizen = new ObservableBoolean(false);
    public ObservableInt alienAuthDocType = new ObservableInt();
    public ObservableBoolean lawfulPermanent = new ObservableBoolean(false),
            alienAuthFlag = new ObservableBoolean(false),
            alienAuth = new ObservableBoolean(false),
            prepFlagD = new ObservableBoolean(false),
            prepFlagE = new ObservableBoolean(false);
    /**
     * A value of 2 makes submitI9Form include the preparer fields.
     */
    public ObservableInt usePrepOpt = new ObservableInt(0);
    // spinner positions of the state and preparer state (0 = none chosen), and which document number field the form shows
    public ObservableInt statePosition = new ObservableInt(0), prepStatePosition = new ObservableInt(0);
    public ObservableBoolean showUscisNumber = new ObservableBoolean(false), showI94Number = new ObservableBoolean(false),
            showPassportNumber = new ObservableBoolean(false);

    public ObservableField prepFirstName = new ObservableField();
    public ObservableField prepLastName = new ObservableField();
    public ObservableField prepAddress = new ObservableField();
    public ObservableField prepCity = new ObservableField();
    public ObservableField prepZipCode = new ObservableField();
    public ObservableField prepState = new ObservableField();
    public ObservableField firstName = new ObservableField(),
            lastName = new ObservableField(),
            middleName = new ObservableField(),
            address1 = new ObservableField(),
            address2 = new ObservableField(),
            city = new ObservableField(),
            zipCode = new ObservableField(),
            ssn = new ObservableField(),
            email = new ObservableField(""),
            telephone = new ObservableField(""),
            uscisNumber = new ObservableField(""), state = new ObservableField(),
            formI94AdmissionNo = new ObservableField(""),
            foreignPassportNo = new ObservableField(""),
            countryOfIssuance = new ObservableField(""),
            otherLastName = new ObservableField("");

    /**
     * tempPackageDocId must be set before loadI9Data, which uses it as the lookup key. agencyId is
     * only read on submit.
     */
    public ObservableInt tempPackageDocId = new ObservableInt(0),
            agencyId = new ObservableInt(0);

    public I92020ViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        this.responseHandler = responseHandler;
        citizenshipOption.set(0);
        citizenshipStatus.set(0);
        alienAuthDocTypeIndex.set(0);
        String[] statesArray = {"VA", "IA", "GA", "WY", "AR", "NH", "SD", "VT", "CT", "AZ", "LA", "NV", "SC", "TX", "KS",
                "NE", "NJ", "NY", "OK", "KY", "MS", "NM", "WV", "ME", "DC", "MI", "IN", "DE", "UT", "MO", "IL", "NC",
                "WI", "MD", "RI", "MA", "WA", "CA", "HI", "AL", "MT", "PA", "ID", "OR", "MN", "FL", "CO", "AK", "OH",
                "ND", "TN"};
        // The codes are copied into an ArrayList because the list from Arrays.asList has a fixed
        // size, so the add at index 0 would throw.
        states = new ArrayList(Arrays.asList(statesArray));
        // Sorting runs before the label is inserted, so the label stays first. The 51 codes then
        // fill indexes 1 to 51, with AK at index 1.
        Collections.sort(states);
        states.add(0, context.getString(R.string.state));
        perjuryPenalties = new ArrayList(
                Arrays.asList(context.getResources().getStringArray(R.array.perjuryPenalty)));
        alienAuthDocs = new ArrayList(
                Arrays.asList(context.getResources().getStringArray(R.array.authDocumentAlienWork)));
    }

    /**
     * The uploaded file is deleted only after a successful callback. The empty string with code 2
     * tells the host the submit finished.
     */
    private void onSubmitSuccess(File file, GenericResponse response) {
        HelperFunction.getInstance().showLongToast(context, context.getResources().getString(R.string.form_submitted_successfully));
        if (file != null && file.exists()) {
            file.delete();
        }
        responseHandler.responseManage("", 2);
    }

    /**
     * Cancel only closes the sheet and leaves both date fields unchanged.
     */
    private static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they transfer with no offset. The
     * result is formatted with two-digit month and day and a four-digit year.
     */
    private void onDatePicked(DatePicker datePicker, int type, BottomSheetDialog dialog, View view) {
        calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.set(Calendar.YEAR, datePicker.getYear());
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH);
        // Type 1 targets the date of birth. Any other type targets the alien authorization expiry
        // date.
        if (type == 1)
            dateOfBirth.set(dateFormat.format(calendar.getTime()));
        else
            alienAuthExpireDate.set(dateFormat.format(calendar.getTime()));
        dialog.dismiss();
    }


    /**
     * The first true flag wins in order, giving 1 for American, 2 for associate citizen, 3 for
     * alien without an expiry date, and 4 otherwise. For example (false, true, true, false) gives
     * 2. When every flag is false, the state is 0 and the four booleans are cleared. Otherwise
     * only citizenshipStatus changes. A null argument throws when it is unboxed in the first test.
     * The screen is told the result in both cases.
     */
    private void setCitizenshipState(Boolean isAmerican, Boolean isAssociateCitizen, Boolean isAlienWithoutExpireDate, Boolean isAlienWithExpireDate) {
        int citizenshipState = 0;
        if (!isAmerican && !isAssociateCitizen && !isAlienWithoutExpireDate && !isAlienWithExpireDate) {
            citizen.set(false);
            nonCitizen.set(false);
            lawfulPermanent.set(false);
            alienAuth.set(false);
            citizenshipStatus.set(citizenshipState);
        } else {
            if (isAmerican) {
                citizenshipState = 1;
            } else if (isAssociateCitizen) {
                citizenshipState = 2;
            } else if (isAlienWithoutExpireDate) {
                citizenshipState = 3;
            } else {
                citizenshipState = 4;
            }
            citizenshipStatus.set(citizenshipState);
        }
        ((I92020Form) context).updateStatusSelection(citizenshipState, true);
    }


    public void loadI9Data() {
        HelperFunction.getInstance().showProgressDialog(context);
        // The response is serialized and parsed again with a TypeToken so getData can be cast to
        // I9FormData.
        ApiCall.getInstance().i9DocData((GenericResponse response) -> {
            Gson gson = new Gson();
            Type type = new TypeToken<GenericResponse<I9FormData>>() {
            }.getType();
            String jsonResponse = gson.toJson(response);
            GenericResponse genericResponse = gson.fromJson(jsonResponse, type);
            // When the status is false, nothing is shown, no field changes, and only the dialog is
            // closed.
            if (genericResponse.getStatus()) {
                firstName.set(((I9FormData) genericResponse.getData()).getFirstName());
                lastName.set(((I9FormData) genericResponse.getData()).getLastName());
                middleName.set(((I9FormData) genericResponse.getData()).getMiddleName());
                otherLastName.set(((I9FormData) genericResponse.getData()).getOtherLastName());
                address1.set(((I9FormData) genericResponse.getData()).getAddress1());
                address2.set(((I9FormData) genericResponse.getData()).getAddress2());
                city.set(((I9FormData) genericResponse.getData()).getCity());
                zipCode.set(((I9FormData) genericResponse.getData()).getZipCode());
                dateOfBirth.set(((I9FormData) genericResponse.getData()).getDateOfBirth());
                ssn.set(((I9FormData) genericResponse.getData()).getSSN());
                email.set(((I9FormData) genericResponse.getData()).getEmail());
                telephone.set(((I9FormData) genericResponse.getData()).getTelephone());
                // The arguments follow the parameter order: citizen, nonCitizen, lawfulPermanent,
                // alienAuth.
                setCitizenshipState(((I9FormData) genericResponse.getData()).getCitizen(),
                        ((I9FormData) genericResponse.getData()).getNonCitizen(), ((I9FormData) genericResponse.getData()).getLawfulPermanent(),
                        ((I9FormData) genericResponse.getData()).getAlienAuth());
                uscisNumber.set(((I9FormData) genericResponse.getData()).getUSCISNumber());
                alienAuthExpireDate.set(((I9FormData) genericResponse.getData()).getAlienAuthExpireDate());
                foreignPassportNo.set(((I9FormData) genericResponse.getData()).getForeignPassportNo());
                formI94AdmissionNo.set(((I9FormData) genericResponse.getData()).getFormI94AdmissionNo());
                countryOfIssuance.set(((I9FormData) genericResponse.getData()).getCountryOfIssuance());
                usePrepOpt.set(((I9FormData) genericResponse.getData()).getUsePrepOpt());
                prepFirstName.set(((I9FormData) genericResponse.getData()).getPrepFirstName());
                prepLastName.set(((I9FormData) genericResponse.getData()).getPrepLastName());
                prepAddress.set(((I9FormData) genericResponse.getData()).getPrepAddress());
                prepCity.set(((I9FormData) genericResponse.getData()).getPrepCity());
                prepState.set(((I9FormData) genericResponse.getData()).getPrepState());
                prepZipCode.set(((I9FormData) genericResponse.getData()).getPrepZipCode());
                // The document type is applied before the host receives the data with code 1, so
                // the screen selection is already updated by then.
                setAlienAuthDocType(((I9FormData) genericResponse.getData()).getAlienAuthDocType());
                responseHandler.responseManage(genericResponse.getData(), 1);
            }
            HelperFunction.getInstance().dismissProgressDialog();
        }, tempPackageDocId.get());
    }

    /**
     * file may be null, in which case the request carries no image part.
     */
    public void submitI9Form(File file) {
        HelperFunction.getInstance().showProgressDialog(context);
        I9FormData i9FormData = new I9FormData();
        i9FormData.setAgencyId(agencyId.get());
        i9FormData.setTempPackageDocId(tempPackageDocId.get());
        i9FormData.setFirstName((String) firstName.get());
        i9FormData.setMiddleName((String) middleName.get());
        i9FormData.setLastName((String) lastName.get());
        i9FormData.setOtherLastName((String) otherLastName.get());
        i9FormData.setAddress1((String) address1.get());
        i9FormData.setAddress2((String) address2.get());
        i9FormData.setCity((String) city.get());
        // state is sent as held. loadI9Data does not fill it.
        i9FormData.setState((String) state.get());
        i9FormData.setZipCode((String) zipCode.get());
        i9FormData.setDateOfBirth((String) dateOfBirth.get());
        i9FormData.setSSN((String) ssn.get());
        i9FormData.setEmail((String) email.get());
        i9FormData.setTelephone((String) telephone.get());
        i9FormData.setCitizen(citizen.get());
        i9FormData.setNonCitizen(nonCitizen.get());
        i9FormData.setLawfulPermanent(lawfulPermanent.get());
        i9FormData.setAlienAuth(alienAuth.get());
        i9FormData.setUSCISNumber((String) uscisNumber.get());
        i9FormData.setAlienAuthExpireDate((String) alienAuthExpireDate.get());
        i9FormData.setAlienAuthDocType(alienAuthDocType.get());
        i9FormData.setFormI94AdmissionNo((String) formI94AdmissionNo.get());
        i9FormData.setForeignPassportNo((String) foreignPassportNo.get());
        i9FormData.setCountryOfIssuance((String) countryOfIssuance.get());
        i9FormData.setUsePrepOpt(usePrepOpt.get());
        // Preparer details are only sent when the preparer option is selected
        if (usePrepOpt.get() == 2) {
            i9FormData.setPrepFirstName((String) prepFirstName.get());
            i9FormData.setPrepLastName((String) prepLastName.get());
            i9FormData.setPrepAddress((String) prepAddress.get());
            i9FormData.setPrepCity((String) prepCity.get());
            i9FormData.setPrepState((String) prepState.get());
            i9FormData.setPrepZipCode((String) prepZipCode.get());
        }
        // This stays null when there is no file, and the null part is passed to submitI9Doc as is.
        MultipartBody.Part documentImg = null;
        if (file != null) {
            // The file goes out with a wildcard media type under the form field name "imageCode".
            RequestBody profile = RequestBody.Companion.create(file, MediaType.parse("*/*"));
            documentImg = MultipartBody.Part.Companion.createFormData("imageCode", file.getName(), profile);
        }

        // The callback does not read the response. Every response passed here runs the success
        // path, and the progress dialog closes.
        ApiCall.getInstance().submitI9Doc((GenericResponse response) -> {
            onSubmitSuccess(file, response);
            HelperFunction.getInstance().dismissProgressDialog();
        }, documentImg, i9FormData);
    }


    /**
     * type selects the target field as in onDatePicked. The month, year and day pickers are found
     * through Android system ids looked up by name so their dividers can be tinted.
     */
    public void showDatePicker(int type) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        bottomSheetDialog.setContentView(R.layout.layout_calendar);
        DatePicker dp = bottomSheetDialog.findViewById(R.id.datePicker);
        int monthId = Resources.getSystem().getIdentifier("month", "id", "android");
        int yearId = Resources.getSystem().getIdentifier("year", "id", "android");
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        NumberPicker monthPicker = dp.findViewById(monthId);
        NumberPicker yearPicker = dp.findViewById(yearId);
        NumberPicker dayPicker = dp.findViewById(dayId);
        HelperFunction.getInstance().tintPickerDivider(monthPicker);
        HelperFunction.getInstance().tintPickerDivider(yearPicker);
        HelperFunction.getInstance().tintPickerDivider(dayPicker);

        // The view passed to the listeners is handed on but not read by either handler.
        bottomSheetDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> dismissDialog(bottomSheetDialog, view));
        bottomSheetDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> {
            onDatePicked(dp, type, bottomSheetDialog, view);
        });
        // The sheet cannot be cancelled by tapping outside it, so only the two buttons close it.
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.show();
    }

    /**
     * This stores the preparer option that decides, with value 2, whether submitI9Form sends the
     * preparer fields.
     */
    public void setUsePrepOpt(int value) {
        usePrepOpt.set(value);
    }

    /**
     * Values 0 to 3 map to the same index, and any other value gives -1, which still reaches the
     * screen. Values 0 to 3 also write alienAuthDocType. A null
     * value throws on unboxing.
     */
    public void setAlienAuthDocType(Integer value) {
        int status = -1;
        if (value == 0) {
            alienAuthDocType.set(0);
            status = 0;
        } else if (value == 1) {
            alienAuthDocType.set(1);
            status = 1;
        } else if (value == 2) {
            alienAuthDocType.set(2);
            status = 2;
        } else if (value == 3) {
            alienAuthDocType.set(3);
            status = 3;
        }
        alienAuthDocTypeIndex.set(status);
        ((I92020Form) context).updateAuthSelection(status, true);
    }

}
