/*
 * Holds the check-in and equipment answers for one assignment date as observable fields, loads
 * that date's details and submits the answers. Callers set jobTempAsgmtDateId before calling
 * loadAttendanceData, and also agencyId and notificationId before calling submitAttendance.
 * Results go to the ApiResponseHandler: code 0 carries the AssignmentDetail, and after a
 * submission code 2 or 1 reflects the answers given.
 */
package com.dortato.staffing.agency.fragments.jobs.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.AssignmentCheckIn;
import com.dortato.staffing.agency.models.AssignmentDetail;
import com.dortato.utils.HelperFunction;

public class AssignmentAttendanceVM extends BaseObservable {
    public ObservableBoolean checkIn = new ObservableBoolean();
    public ObservableBoolean equipmentChoice = new ObservableBoolean();
    public ObservableInt agencyId = new ObservableInt();
    public ObservableInt jobTempAsgmtDateId = new ObservableInt();
    public ObservableInt assignmentId = new ObservableInt();
    public ObservableInt notificationId = new ObservableInt();
    public ObservableBoolean equipmentEnabled = new ObservableBoolean();

    private ApiResponseHandler responseHandler;
    private Context context;
    private Gson gson;

    public AssignmentAttendanceVM(Context context, ApiResponseHandler responseHandler){
        this.context = context;
        this.responseHandler = responseHandler;
        // Defaults are checked in, equipment answer yes and equipment question disabled.
        // Submitting without changes therefore sends check-in 1 and equipment -1.
        this.checkIn.set(true);
        this.equipmentChoice.set(true);
        this.equipmentEnabled.set(false);
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
    }

    private void onAttendanceDataResponse(GenericResponse response) {
        // The raw response is reparsed through JSON with a TypeToken so the handler receives an
        // AssignmentDetail. No status check is made on this path.
        String json = gson.toJson(response);
        GenericResponse genericResponse = gson.fromJson(json,
                new TypeToken<GenericResponse<AssignmentDetail>>() {}.getType());
        responseHandler.responseManage(genericResponse.getData(), 0);
    }

    private void onSubmitResponse(GenericResponse response) {
        // Code 2, with a toast of the server message, is sent only when both flags are true.
        // Because equipmentChoice defaults to true, a check-in with the equipment question
        // disabled also takes this path. Any no answer gives code 1 and no toast.
        if (this.checkIn.get() && this.equipmentChoice.get()){
            HelperFunction.getInstance().showLongToast(context,
                    response.getMessage());
            responseHandler.responseManage("", 2);
        } else {
            responseHandler.responseManage("", 1);
        }

    }

    public void loadAttendanceData(){
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().assignmentsAttendanceData(response ->
        {
            onAttendanceDataResponse(response);
        }, this.jobTempAsgmtDateId.get());
    }

    public void submitAttendance (){
        HelperFunction.getInstance().showProgressDialog(context);
        AssignmentCheckIn assignmentCheckIn = new AssignmentCheckIn();
        // Answers are encoded as 1 for yes and 2 for no.
        if(this.checkIn.get()){
            assignmentCheckIn.setCheckIn(1);
        } else {
            assignmentCheckIn.setCheckIn(2);
        }
        // When the equipment question is disabled, -1 is sent instead of the choice. For example,
        // checkIn true, equipmentEnabled true and equipmentChoice false send check-in 1 and
        // equipment 2.
        if(this.equipmentEnabled.get()){
            if(this.equipmentChoice.get()){
                assignmentCheckIn.setEquipment(1);
            } else {
                assignmentCheckIn.setEquipment(2);
            }
        } else {
            assignmentCheckIn.setEquipment(-1);
        }
        // assignmentId is not put into the request; only agencyId, the date id and notificationId
        // are.
        assignmentCheckIn.setAgencyId(this.agencyId.get());
        assignmentCheckIn.setJobTempAsgmtDateId(this.jobTempAsgmtDateId.get());
        assignmentCheckIn.setNotificationId(this.notificationId.get());

        ApiCall.getInstance().assignmentsAttendanceSubmit(response ->
        {
            onSubmitResponse(response);
        }, assignmentCheckIn);
    }

}
