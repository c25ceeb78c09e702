/*
 * Fetches the user's agency profile submissions, stores the first submission's temp profile id and
 * user id in secure storage, then signals the response handler. The value held in the observable
 * request field is passed along with the call.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.common.profileresponse.ProfileSubmission;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;

public class ActivityDocumentViewModel extends BaseObservable {
    /**
     * Its current value is read when loadUserAgencyProfile starts, and it is 0 if never set.
     */
    public ObservableInt request = new ObservableInt();

    private ApiResponseHandler responseHandler;
    private Context context;

    public ActivityDocumentViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        this.responseHandler = responseHandler;
    }

    public void loadUserAgencyProfile() {
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().userAgencyProfileId(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                Gson gson = new Gson();
                String json = gson.toJson(response);
                // Serialising the response and parsing it back with a TypeToken turns the generic
                // data into a typed list of ProfileSubmission.
                GenericResponse parsedResponse = gson.fromJson(json,
                        new TypeToken<GenericResponse<ArrayList<ProfileSubmission>>>() {
                        }.getType());
                ArrayList submissions = (ArrayList) parsedResponse.getData();
                // Only the first entry is stored; a null or empty list leaves the saved ids
                // unchanged.
                if (submissions != null && !submissions.isEmpty()) {
                    ProfileSubmission submission = (ProfileSubmission) submissions.get(0);
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_WN_TEMP_PROFILE_ID", submission.getWnTempProfileId());
                    HelperFunction.getInstance().saveSecureInt(context, "SUBMITTED_USER_ID", submission.getUserId());
                }
                // Runs on every successful response, including an empty list, so the caller is
                // always told the call finished.
                responseHandler.responseManage("", -1);
            }
        }, request.get());
    }
}
