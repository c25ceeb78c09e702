/*
 * Requests an agency summary for the agency id stored in preferences. It turns the response into a
 * typed ProfileStatus and passes it to a handler supplied by the caller.
 */
package com.dortato.staffing.recruitment.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.ProfileStatus;
import com.dortato.utils.HelperFunction;

public class EnrollHomeViewModel extends BaseObservable {

    private Context context;
    private ApiResponseHandler responseHandler;

    public ObservableField message = new ObservableField();
    public ObservableInt errorVisibility = new ObservableInt();
    public ObservableInt progressVisibility = new ObservableInt();
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableBoolean items = new ObservableBoolean();
    public ObservableInt counter = new ObservableInt();
    public ObservableInt statusVisibility = new ObservableInt();


    public EnrollHomeViewModel(Context context, ApiResponseHandler responseHandler) {

        this.context = context;
        this.responseHandler = responseHandler;
        // Prepares the shared ApiCall singleton with this context before loadAgencySummary uses
        // it.
        ApiCall.getInstance().initMethod(context);
    }




    /**
     * Shows a progress dialog and requests the summary for the AGENCY_ID int preference. The
     * callback parses the raw response again through a Gson round trip and hands the data to
     * responseHandler with code 0. This callback does not dismiss the dialog.
     */
    public void loadAgencySummary() {


        HelperFunction.getInstance().showProgressDialog(context);

        ApiCall.getInstance().userAgencySummary(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse Response) {

                Gson gson = new Gson();

                GenericResponse<ProfileStatus> response = gson.fromJson(gson.toJson(Response), new TypeToken<GenericResponse<ProfileStatus>>() {
                }.getType());

                responseHandler.responseManage(response.getData(), 0);


            }
        }, HelperFunction.getInstance().getIntPref(context, "AGENCY_ID"));
    }
}
