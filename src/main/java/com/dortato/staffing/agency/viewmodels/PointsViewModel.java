/*
 * Fetches points for the stored agency user and forwards the parsed result to an
 * ApiResponseHandler supplied by the caller. The constructor initialises ApiCall with the context
 * once. loadPoints builds a PointsRequest from stored ids, and the static onPointsResponse
 * callback converts the reply.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.google.gson.Gson;
import com.dortato.account.models.PointsRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

public final class PointsViewModel extends BaseObservable {

    private Gson gson;

    private final Context context;
    private final ApiResponseHandler responseHandler;

    /**
     * Re-serialises the response and parses it with PointsDataTypeToken so data becomes a
     * PointsDataResponseModel. That data goes to the handler with code 0 whatever the response
     * status.
     */
    private static final void onPointsResponse(PointsViewModel viewModel, GenericResponse genericResponse) {
        Gson gson = viewModel.gson;
        String json = gson.toJson(genericResponse);
        GenericResponse responseData = gson.fromJson(json, new PointsDataTypeToken().getType());
        viewModel.responseHandler.responseManage(responseData.getData(), 0);
    }

    public PointsViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        super();
        this.context = context;
        this.responseHandler = apiResponseHandler;
        this.gson = new Gson();
        ApiCall.getInstance().initMethod(this.context);
    }


    public final void loadPoints() {
        Integer agencyId = HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_ID");
        Integer agencyUserId = HelperFunction.getInstance().getIntegerFromUserDefaults(this.context, "AGENCY_USER_ID");

        int userId = agencyUserId;
        // PointsRequest takes the user id first and the agency id second.
        PointsRequest pointsRequest = new PointsRequest(userId, agencyId.intValue());
        ApiCall.getInstance().getPoints(response -> onPointsResponse(this, response), pointsRequest);
    }
}
