/*
 * Sends a video's watch progress to the server and notifies the caller's handler with an empty
 * string and 0 when the response status is true.
 */
package com.dortato.staffing.agency.viewmodels;

import android.content.Context;
import android.util.Log;

import androidx.databinding.BaseObservable;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.VideoProgress;
import com.dortato.utils.HelperFunction;

public class VideoMinutesViewModel extends BaseObservable {
    private Context context;
    private ApiResponseHandler handler;

    public VideoMinutesViewModel(Context context, ApiResponseHandler handler) {
        this.context = context;
        this.handler = handler;
    }

    /**
     * initMethod runs before each request so the API singleton uses this context. A false status
     * produces no handler call, so the caller hears back only on success.
     */
    public void requestVideoMinutes(VideoProgress videoProgress) {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().setVideoMinutes(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse data) {
                if(data.getStatus()) {
                    Log.e("Data",data.getMessage());
                    handler.responseManage("", 0);
                }
            }
        }, videoProgress);

    }
}
