/*
 * A view model for a pre-application form: it builds dropdown option lists for states (from the
 * local database), genders (fixed labels) and time zones (from the server), then loads the form's
 * controls and later submits the user's answers. The constructor fills states and genders right
 * away, while time zones come only from loadTimeZones. Only a successful time-zone response goes
 * on to request the form controls, so the time-zone list is filled before the controls arrive.
 * Both network results go to the shared ApiResponseHandler, tagged 0 for the loaded controls and 1
 * for the submit message. formId is set while loading and read back by submitForm, so submitting
 * before any load sends form id 0.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.recruitment.models.FormControlModel;
import com.dortato.staffing.recruitment.models.FormOptionModel;
import com.dortato.staffing.recruitment.models.FormSubmitRequest;
import com.dortato.staffing.recruitment.models.FormUpdateRequest;
import com.dortato.staffing.recruitment.models.TimeZoneModel;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;
import java.util.List;

import app.database.DatabaseManager;

public class PreApplicationFormVM extends BaseObservable {

    private Gson gson;
    /**
     * Raw lists whose entries are FormOptionModel objects built by the load methods below.
     */
    public List timeZoneOptions, stateOptions, genderOptions;
    /**
     * Holds the form id from the last fetchFormControls call; submitForm reads it when building
     * its request.
     */
    public ObservableInt formId = new ObservableInt();
    private ApiResponseHandler responseHandler;
    private Context context;

    public PreApplicationFormVM(Context mContext, ApiResponseHandler responseHandler) {
        this.context = mContext;
        this.formId.set(0);
        this.responseHandler = responseHandler;
        gson = new Gson();
        timeZoneOptions = new ArrayList();
        stateOptions = new ArrayList();
        genderOptions = new ArrayList();

        loadStates();
        loadGenders();

        // Prepares the ApiCall singleton with this context before loadTimeZones or submitForm
        // issue requests through it.
        ApiCall.getInstance().initMethod(mContext);

    }

    /**
     * Requests the controls of the given form for the one profile id kept in preferences. On
     * success the untyped response is written back to JSON and parsed again with a TypeToken to
     * get a typed List<FormControlModel>, which goes to the handler with code 0.
     */
    private void fetchFormControls(int formId) {
        FormSubmitRequest formSubmitRequest = new FormSubmitRequest();
        this.formId.set(formId);
        List profileIds = new ArrayList();
        // The same preference key supplies the profile id in submitForm.
        profileIds.add(HelperFunction.getInstance().getPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
        formSubmitRequest.setProfileIds(profileIds);
        formSubmitRequest.setAplFormId(formId);
        formSubmitRequest.setAFCtrls(null);
        ApiCall.getInstance().formsControls(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                String res = gson.toJson(genericResponse);
                GenericResponse<List<FormControlModel>> resultWrapper = gson.fromJson(res, new TypeToken<GenericResponse<List<FormControlModel>>>() {
                }.getType());
                responseHandler.responseManage(resultWrapper.getData(), 0);


            }
        }, formSubmitRequest);
    }

    /**
     * Each state becomes an option whose control id and value are both the state id and whose
     * title is the state code, with option id 0.
     */
    private void loadStates() {
        List<ProfileState> allStates = DatabaseManager.getInstance().getStates(context);
        for (int i = 0; i < allStates.size(); i++) {
            FormOptionModel formOptionModel = new FormOptionModel();
            formOptionModel.setChecked(false);
            formOptionModel.setDeleted(false);
            formOptionModel.setDefaultOpt(false);
            formOptionModel.setAFCtrlId(allStates.get(i).getStateID());
            formOptionModel.setAFCtrlOptionId(0);
            formOptionModel.setOptValue(allStates.get(i).getStateID());
            formOptionModel.setOptTitle(allStates.get(i).getStateCode());
            stateOptions.add(formOptionModel);
        }
    }

    private void loadGenders() {
        // Index 0 is the "Select Gender" placeholder, and each option's value is its array index,
        // so "Female" gets value 2.
        String[] arr = {"Select Gender", "Male", "Female", "Prefer not to say"};
        for (int i = 0; i < arr.length; i++) {
            FormOptionModel formOptionModel = new FormOptionModel();
            formOptionModel.setChecked(false);
            formOptionModel.setDeleted(false);
            formOptionModel.setDefaultOpt(false);
            formOptionModel.setAFCtrlId(i);
            formOptionModel.setAFCtrlOptionId(0);
            formOptionModel.setOptValue(i);
            formOptionModel.setOptTitle(arr[i]);
            genderOptions.add(formOptionModel);
        }
    }

    /**
     * showProgress opens a dialog only when no progress dialog is already showing.
     */
    public void loadTimeZones(int formId, boolean showProgress) {
        if (showProgress && !HelperFunction.getInstance().isProgressShowing())
            HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().allTimeZones(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                // When the status is false nothing happens: timeZoneOptions keeps its old entries
                // and no form controls are requested.
                if (genericResponse.getStatus()) {
                    String res = gson.toJson(genericResponse);
                    GenericResponse<List<TimeZoneModel>> resultWrapper = gson.fromJson(res, new TypeToken<GenericResponse<List<TimeZoneModel>>>() {
                    }.getType());
                    List<TimeZoneModel> data = resultWrapper.getData();
                    TimeZoneModel emptySelector = new TimeZoneModel();
                    emptySelector.setTimezoneId(-1);
                    emptySelector.setTimezoneName("Select Time Zone");
                    // The placeholder with id -1 goes first, so option 0 is "Select Time Zone"
                    // with value -1; the list is then cleared before refilling so repeated calls
                    // do not pile up entries.
                    data.add(0, emptySelector);
                    timeZoneOptions.clear();
                    for (int i = 0; i < data.size(); i++) {
                        FormOptionModel formOptionModel = new FormOptionModel();
                        formOptionModel.setChecked(false);
                        formOptionModel.setDeleted(false);
                        formOptionModel.setDefaultOpt(false);
                        formOptionModel.setAFCtrlId(data.get(i).getTimezoneId());
                        formOptionModel.setAFCtrlOptionId(0);
                        formOptionModel.setOptValue(data.get(i).getTimezoneId());
                        formOptionModel.setOptTitle(data.get(i).getTimezoneName());
                        timeZoneOptions.add(formOptionModel);
                    }
                    // Loading the controls from here makes it follow the time-zone list.
                    fetchFormControls(formId);

                }
            }
        }, 1);
    }


    /**
     * Fills in each control's value in place on the caller's models, then sends them with the
     * stored profile id and form id.
     */
    public void submitForm(List<FormControlModel> mModelList) {
        HelperFunction.getInstance().showProgressDialog(context);
        FormUpdateRequest formUpdateRequest = new FormUpdateRequest();
        formUpdateRequest.setWnTempProfileId(HelperFunction.getInstance().getPref(context, "SUBMITTED_WN_TEMP_PROFILE_ID"));
        formUpdateRequest.setAplFormId(this.formId.get());
        // Fill each control's value from its selected options, depending on the control type
        for (int i = 0; i < mModelList.size(); i++) {

            // Type 4 takes the value of the first selected option; with no selection the control
            // keeps whatever ctrlValue it had.
            if (mModelList.get(i).getCtrlType() == 4) {
                for (int j = 0; j < mModelList.get(i).getAFCtrlOptions().size(); j++) {
                    if (mModelList.get(i).getAFCtrlOptions().get(j).isSelected()) {
                        mModelList.get(i).setCtrlValue("" + mModelList.get(i).getAFCtrlOptions().get(j).getOptValue());
                        break;
                    }
                }
            } else if (mModelList.get(i).getCtrlType() == 2) {
                // For type 2 with list type 0 the first option entry is removed from the caller's
                // own list, so the same list shrinks again on a second submit.
                if (mModelList.get(i).getOptListType() == 0) {
                    mModelList.get(i).getAFCtrlOptions().remove(0);
                }

            } else if (mModelList.get(i).getCtrlType() == 5) {
                // Type 5 joins the values of all selected options, each followed by a comma:
                // selected values 3 and 7 give "3,7,", and no selection gives an empty string.
                String ctrlValue = "";
                mModelList.get(i).setCtrlValue(ctrlValue);
                for (int j = 0; j < mModelList.get(i).getAFCtrlOptions().size(); j++) {
                    if (mModelList.get(i).getAFCtrlOptions().get(j).isSelected()) {
                        ctrlValue = ctrlValue.concat(mModelList.get(i).getAFCtrlOptions().get(j).getOptValue() + ",");
                        mModelList.get(i).setCtrlValue(ctrlValue);
                    }
                }
            }

        }
        formUpdateRequest.setAFCtrls(mModelList);
        ApiCall.getInstance().updateFormsControls(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                Log.e("onSuccess", "onSuccess" + genericResponse.getMessage());
                // The handler receives the server's message with code 1, separate from code 0 used
                // for loaded controls.
                responseHandler.responseManage(genericResponse.getMessage(), 1);
            }
        }, formUpdateRequest);
    }
}
