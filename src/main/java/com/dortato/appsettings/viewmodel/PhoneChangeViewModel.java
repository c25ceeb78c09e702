/*
 * Holds the current and new phone numbers for a phone-change form and submits them. The current
 * number is read from secure storage when the view model is built. changePhone sends both values,
 * and handleChangePhoneResponse passes result code 2 to the injected ApiResponseHandler on success
 * or shows the server's message on failure.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

public class PhoneChangeViewModel extends BaseObservable {


    public ObservableField currentPhone = new ObservableField<>("");
    public ObservableField newPhone = new ObservableField<>("");

    private Context context;
    private ApiResponseHandler responseHandler;

    public PhoneChangeViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        this.context = context;
        this.responseHandler = apiResponseHandler;
        ApiCall.getInstance().initMethod(context);
        // getSecureStringSafe reads the value saved under "mLoginPhone", so the form opens with
        // the stored number already filled in.
        currentPhone.set(HelperFunction.getInstance().getSecureStringSafe(context, "mLoginPhone"));
    }

    private void handleChangePhoneResponse(GenericResponse response) {
        if (response.getStatus()) {
            responseHandler.responseManage("", 2);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    public void changePhone() {
        HelperFunction.getInstance().showProgressDialog(context);
        // Both fields are raw ObservableFields, so get returns Object values that are passed on
        // without conversion.
        ApiCall.getInstance().changePhone( this::handleChangePhoneResponse,  currentPhone.get(),newPhone.get());
    }


}
