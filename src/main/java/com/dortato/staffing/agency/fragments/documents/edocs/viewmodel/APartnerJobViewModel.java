/*
 * Backs a data-bound job application form. Observable fields hold the applicant's details, three
 * employment-history entries and the chosen state, and an ApiResponseHandler is told of changes
 * through integer codes. loadPartnerJobForm fetches the form for tempPackageDocId and copies it
 * into the fields. The UI then edits those fields through bindings, onCheckChanged and the two
 * picker dialogs, and submitPartnerJobForm writes them back onto the loaded Applicant and saves
 * it. A load must succeed before a submit, because the submit reuses the Applicant kept in
 * formData.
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

import app.forms.Applicant;
import app.forms.EmploymentHistory;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class APartnerJobViewModel extends BaseObservable {

  private final Context context;
  private final ApiResponseHandler responseHandler;
  /**
   * The load never fills this; the caller sets it, and submit copies it into the saved form.
   */
  public ObservableInt agencyId = new ObservableInt(0);
  /**
   * Identifies the form to fetch. Set it before calling loadPartnerJobForm, which reads it when
   * the request is made.
   */
  public ObservableInt tempPackageDocId = new ObservableInt(0);
  /**
   * Untyped fields like this one are cast to String on submit, so anything bound here must be a
   * String or null.
   */
  public ObservableField phoneNumber = new ObservableField();
  public ObservableField altPhoneNumber = new ObservableField();
  /**
   * May-contact values for each employment entry, copied from the matching entry on load and back
   * onto it on submit.
   */
  public ObservableInt mayContact1 = new ObservableInt(0);
  public ObservableInt mayContact2 = new ObservableInt(0);
  public ObservableInt mayContact3 = new ObservableInt(0);
  public ObservableBoolean resumeSubmitted = new ObservableBoolean(false);
  public ObservableBoolean haveTransportation = new ObservableBoolean(false);
  public ObservableBoolean above18 = new ObservableBoolean(false);
  public ObservableBoolean identityProof = new ObservableBoolean(false);
  public ObservableBoolean fullTime = new ObservableBoolean(false);
  public ObservableBoolean partTime = new ObservableBoolean(false);
  /**
   * Held as text for two-way binding. Submit parses it with Double.parseDouble, which throws
   * NumberFormatException for text that is not a number.
   */
  public ObservableField<String> hourlyRate = new ObservableField<>("0.0");
  public ObservableField availableFromDate = new ObservableField();
  /**
   * Holds the Applicant from the last successful load; submit mutates and sends this same object.
   */
  public ObservableField formData = new ObservableField();
  /**
   * Position in states. 0 is the select-state prompt, which means no state has been matched.
   */
  public ObservableInt stateIndex = new ObservableInt(0);
  public ObservableField state = new ObservableField();
  public ObservableField phoneNumber1 = new ObservableField();
  public ObservableField phoneNumber2 = new ObservableField();
  public ObservableField phoneNumber3 = new ObservableField();
  public ObservableField<String> startDate1 = new ObservableField<>("");
  public ObservableField<String> endDate1 = new ObservableField<>("");
  public ObservableField<String> startDate2 = new ObservableField<>("");
  public ObservableField<String> endDate2 = new ObservableField<>("");
  public ObservableField<String> startDate3 = new ObservableField<>("");
  public ObservableField<String> endDate3 = new ObservableField<>("");
  /**
   * True once entry 2 or 3 has a start or end date, either from a non-empty loaded value or from a
   * picker. Entry 1 has no such flags.
   */
  public ObservableBoolean hasStartDate2 = new ObservableBoolean(false);
  public ObservableBoolean hasEndDate2 = new ObservableBoolean(false);
  public ObservableBoolean hasStartDate3 = new ObservableBoolean(false);
  public ObservableBoolean hasEndDate3 = new ObservableBoolean(false);
  public ArrayList states;

  public APartnerJobViewModel(Context context, ApiResponseHandler responseHandler) {
    this.context = context;
    this.responseHandler = responseHandler;

    String [] states_ = {"VA", "IA", "GA", "WY", "AR", "NH", "SD", "VT", "CT", "AZ", "LA", "NV", "SC", "TX", "KS", "NE", "NJ", "NY", "OK", "KY", "MS", "NM", "WV", "ME", "DC", "MI", "IN", "DE", "UT", "MO", "IL", "NC", "WI", "MD", "RI", "MA", "WA", "CA", "HI", "AL", "MT", "PA", "ID", "OR", "MN", "FL", "CO", "AK", "OH", "ND", "TN"};
    states = new ArrayList<String>(Arrays.asList(states_));
    Collections.sort(states);
    // The prompt is inserted after sorting so it stays first and the real states begin at index 1.
    states.add(0, context.getString(R.string.select_state));
    stateIndex.set(0);

    mayContact1.set(0);
    mayContact2.set(0);
    mayContact3.set(0);


    ApiCall.getInstance().initMethod(context);


  }


  /**
   * Shows a progress dialog and requests the form for the current tempPackageDocId; the callback
   * fills every bound field.
   */
  public void loadPartnerJobForm() {
    HelperFunction.getInstance().showProgressDialog(context);
    ApiCall.getInstance().getAPartnerJobForm(new ApiResult() {
      @Override
      public void onSuccess(GenericResponse response) {

        // Gson serialises the raw response back to JSON and parses it again so that the data comes
        // out typed as Applicant.
        Gson gson = new Gson();
        String element = gson.toJson(response);

        GenericResponse<Applicant> applicantGenericResponse = gson.fromJson(element, new TypeToken<GenericResponse<Applicant>>() {
        }.getType());
        // On a false status no field changes, but the progress dialog is still dismissed below.
        if(applicantGenericResponse.getStatus()) {
          formData.set(applicantGenericResponse.getData());
          haveTransportation.set(applicantGenericResponse.getData().isHaveTransportation());
          above18.set(applicantGenericResponse.getData().isAbove18());
          identityProof.set(applicantGenericResponse.getData().isIdentityProof());
          fullTime.set(applicantGenericResponse.getData().isFullTime());
          partTime.set(applicantGenericResponse.getData().isPartTime());
          resumeSubmitted.set(applicantGenericResponse.getData().isResumeSubmitted());
          hourlyRate.set(String.valueOf(applicantGenericResponse.getData().getHourlyRate()));
          availableFromDate.set(applicantGenericResponse.getData().getAvailableFromDate());
          // All three employment-history entries must be present in the data, since their getters
          // are dereferenced directly.
          mayContact1.set(applicantGenericResponse.getData().getEmpExperienceDetail1().getMayContact());
          mayContact2.set(applicantGenericResponse.getData().getEmpExperienceDetail2().getMayContact());
          mayContact3.set(applicantGenericResponse.getData().getEmpExperienceDetail3().getMayContact());
          startDate1.set(applicantGenericResponse.getData().getEmpExperienceDetail1().getStartDate());
          startDate2.set(applicantGenericResponse.getData().getEmpExperienceDetail2().getStartDate());
          // Each has-flag is derived from the value just set; for example, an empty loaded start
          // date for entry 2 leaves hasStartDate2 false.
          hasStartDate2.set(!startDate2.get().equals(""));
          startDate3.set(applicantGenericResponse.getData().getEmpExperienceDetail3().getStartDate());
          hasStartDate3.set(!startDate3.get().equals(""));
          endDate1.set(applicantGenericResponse.getData().getEmpExperienceDetail1().getEndDate());
          endDate2.set(applicantGenericResponse.getData().getEmpExperienceDetail2().getEndDate());
          hasEndDate2.set(!endDate2.get().equals(""));
          endDate3.set(applicantGenericResponse.getData().getEmpExperienceDetail3().getEndDate());
          hasEndDate3.set(!endDate3.get().equals(""));
          // Replays the loaded checkbox states through the same codes onCheckChanged uses: 1 for
          // resume, 2 for both full-time and part-time.
          responseHandler.responseManage(resumeSubmitted.get(),1);
          responseHandler.responseManage(fullTime.get(),2);
          responseHandler.responseManage(partTime.get(),2);

          // Linear search of the list. If nothing matches, index stays 0 (the prompt) and state
          // keeps its previous value. Example: with the prompt first, then AK and AL, a loaded
          // "AL" gives index 2.
          int index = 0;
          for(int i=0;i<states.size();i++){
            if(applicantGenericResponse.getData().getState().equals(states.get(i))){
              index=i;
              state.set(applicantGenericResponse.getData().getState());
              break;
            }
          }
          stateIndex.set(index);

          // Code 4 signals that every field has been filled from the load.
          responseHandler.responseManage("",4);



        }

        HelperFunction.getInstance().dismissProgressDialog();
      }
    }, tempPackageDocId.get());
  }

  /**
   * Copies every bound field onto the Applicant kept by the last load and sends it. If formData is
   * unset, the cast yields null and the first setter throws.
   */
  public void submitPartnerJobForm(){
    HelperFunction.getInstance().showProgressDialog(context);
    Applicant data = (Applicant) formData.get();
    data.setPhoneNumber((String) phoneNumber.get());
    data.setAltPhoneNumber((String) altPhoneNumber.get());
    data.setAgencyId(agencyId.get());
    data.setTempPackageDocId(tempPackageDocId.get());
    data.setResumeSubmitted(resumeSubmitted.get());
    data.setState((String) state.get());
    data.setHaveTransportation(haveTransportation.get());
    data.setAbove18(above18.get());
    data.setIdentityProof(identityProof.get());
    data.setFullTime(fullTime.get());
    data.setPartTime(partTime.get());
    data.setHourlyRate(Double.parseDouble(hourlyRate.get()));
    data.setAvailableFromDate((String) availableFromDate.get());


    // Each entry is fetched, updated in place and then set back on the Applicant.
    EmploymentHistory emp1 = data.getEmpExperienceDetail1();
    emp1.setMayContact(mayContact1.get());
    emp1.setPhoneNumber((String) phoneNumber1.get());
    emp1.setStartDate(startDate1.get());
    emp1.setEndDate(endDate1.get());
    data.setEmpExperienceDetail1(emp1);

    EmploymentHistory emp2 = data.getEmpExperienceDetail2();
    emp2.setMayContact(mayContact2.get());
    emp2.setPhoneNumber((String) phoneNumber2.get());
    emp2.setStartDate(startDate2.get());
    emp2.setEndDate(endDate2.get());
    data.setEmpExperienceDetail2(emp2);

    EmploymentHistory emp3 = data.getEmpExperienceDetail3();
    emp3.setMayContact(mayContact3.get());
    emp3.setPhoneNumber((String) phoneNumber3.get());
    emp3.setStartDate(startDate3.get());
    emp3.setEndDate(endDate3.get());
    data.setEmpExperienceDetail3(emp3);

    ApiCall.getInstance().saveAPartnerJobForm(new ApiResult() {
      @Override
      public void onSuccess(GenericResponse response) {
        Gson gson = new Gson();
        String element = gson.toJson(response);
        GenericResponse<Applicant> applicantGenericResponse = gson.fromJson(element, new TypeToken<GenericResponse<Applicant>>() {
        }.getType());
        // On a true status it shows a toast and signals code 3; the dialog is dismissed afterwards
        // whatever the status.
        if(applicantGenericResponse.getStatus()){
          HelperFunction.getInstance().dismissProgressDialog();
          HelperFunction.getInstance().showLongToast(context,context.getResources().getString(R.string.form_submitted_successfully));
          responseHandler.responseManage("",3);
        }
        HelperFunction.getInstance().dismissProgressDialog();
      }
    }, data);

  }

  /**
   * Opens a non-cancelable bottom sheet with the day spinner hidden. On OK it formats the picked
   * month and year as a three-letter English month, a slash and the full year, then writes that
   * text to the field chosen by state.
   */
  public void showMonthYearPicker(final int state) {
    final BottomSheetDialog monthYearPickerDialog = new BottomSheetDialog(context);
    monthYearPickerDialog.setContentView(R.layout.layout_calendar);
    final DatePicker picker = monthYearPickerDialog.findViewById(R.id.datePicker);
    // Looks up the framework's own spinner ids by name; getIdentifier returns 0 when the platform
    // has no such id.
    int monthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
    int yearSpinnerId = Resources.getSystem().getIdentifier("year", "id", "android");
    HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(monthSpinnerId));
    HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(yearSpinnerId));
    // Hide the day spinner so only month and year can be picked.
    int resourceId = Resources.getSystem().getIdentifier("day", "id", "android");
    if (resourceId != 0) {
      View dayPickerView = picker.findViewById(resourceId);
      if (dayPickerView != null) {
        dayPickerView.setVisibility(View.GONE);
      }
    }
    monthYearPickerDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> {
      monthYearPickerDialog.dismiss();
    });
    monthYearPickerDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> {
      // Only year and month are picked; the day is set to the 1st so that a day past the picked
      // month's end (today's 29th-31st) can't roll the calendar into the next month.
      Calendar cal = Calendar.getInstance(TimeZone.getDefault());
      cal.set(Calendar.DAY_OF_MONTH, 1);
      cal.set(Calendar.YEAR, picker.getYear());
      cal.set(Calendar.MONTH, picker.getMonth());
      SimpleDateFormat sdf = new SimpleDateFormat("MMM/yyy", Locale.US);
      String date = sdf.format(cal.getTime());
      // Code 4 is the available-from date. For job entries the tens digit is the entry (1 to 3)
      // and the units digit picks start (1) or end (2), so 22 is entry 2's end date. Setting the
      // end date of entry 2 or 3 also signals code 5 or 6, and any other code discards the pick.
      switch (state){
        case 4:
          availableFromDate.set(date);
          break;
        case 11:
          startDate1.set(date);
          break;
        case 12:
          endDate1.set(date);
          break;
        case 21:
          startDate2.set(date);
          hasStartDate2.set(true);
          break;
        case 22:
          endDate2.set(date);
          hasEndDate2.set(true);
          responseHandler.responseManage("",5);
          break;
        case 31:
          startDate3.set(date);
          hasStartDate3.set(true);
          break;
        case 32:
          endDate3.set(date);
          hasEndDate3.set(true);
          responseHandler.responseManage("",6);
          break;
        default:
          break;
      }


      monthYearPickerDialog.dismiss();
    });

    if (monthYearPickerDialog.isShowing()) {
      monthYearPickerDialog.dismiss();
    }
    // Only the two buttons can close the sheet.
    monthYearPickerDialog.setCancelable(false);
    monthYearPickerDialog.show();
  }

  /**
   * Uses the same flow and state codes as showMonthYearPicker, but keeps and tints the day spinner
   * and formats a full date: weekday, two-digit day, a comma, month, then year.
   */
  public void showDatePicker(final int state) {
    final BottomSheetDialog datePickerDialog = new BottomSheetDialog(context);
    datePickerDialog.setContentView(R.layout.layout_calendar);
    final DatePicker picker = datePickerDialog.findViewById(R.id.datePicker);
    int monthSpinnerId = Resources.getSystem().getIdentifier("month", "id", "android");
    int yearSpinnerId = Resources.getSystem().getIdentifier("year", "id", "android");
    int dateSpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
    HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(monthSpinnerId));
    HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(yearSpinnerId));
    HelperFunction.getInstance().tintPickerDivider((NumberPicker) picker.findViewById(dateSpinnerId));
    datePickerDialog.findViewById(R.id.btn_dialog_cancel).setOnClickListener(view -> {
      datePickerDialog.dismiss();
    });
    datePickerDialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(view -> {
      Calendar cal = Calendar.getInstance(TimeZone.getDefault());
      cal.set(Calendar.YEAR, picker.getYear());
      cal.set(Calendar.MONTH, picker.getMonth());
      // The day comes straight from the picker, so it is always valid for the picked month and
      // needs no clamping.
      cal.set(Calendar.DAY_OF_MONTH, picker.getDayOfMonth());
      SimpleDateFormat sdf = new SimpleDateFormat("EEE dd, MMM yyy", Locale.ENGLISH);
      String date = sdf.format(cal.getTime());
      switch (state){
        case 4:
          availableFromDate.set(date);
          break;
        case 11:
          startDate1.set(date);
          break;
        case 12:
          endDate1.set(date);
          break;
        case 21:
          startDate2.set(date);
          hasStartDate2.set(true);
          break;
        case 22:
          endDate2.set(date);
          hasEndDate2.set(true);
          responseHandler.responseManage("",5);
          break;
        case 31:
          startDate3.set(date);
          hasStartDate3.set(true);
          break;
        case 32:
          endDate3.set(date);
          hasEndDate3.set(true);
          responseHandler.responseManage("",6);
          break;
        default:
          break;
      }
      datePickerDialog.dismiss();
    });

    datePickerDialog.setCancelable(false);
    // Days before the current moment cannot be picked.
    picker.setMinDate(new Date().getTime());
    datePickerDialog.show();
  }

  /**
   * Maps the checkbox id to its field and forwards the new value. Full-time and part-time share
   * code 2, and any other id is ignored.
   */
  public void onCheckChanged(View view, boolean isCheck) {
    final int id = view.getId();
    if (id == R.id.resumeCheckBox) {
      resumeSubmitted.set(isCheck);
      responseHandler.responseManage(isCheck, 1);

    } else if(id == R.id.fullTimeCB) {
      fullTime.set(isCheck);
      responseHandler.responseManage(isCheck, 2);

    } else if(id == R.id.partTimeCB) {
      partTime.set(isCheck);
      responseHandler.responseManage(isCheck, 2);

    }

  }

}
