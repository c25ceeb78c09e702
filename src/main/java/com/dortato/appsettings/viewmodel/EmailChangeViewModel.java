/*
 * Holds the email-change form for data binding and sends the change to the server. Each setter
 * stores its field and calls notifyPropertyChanged so bound views refresh. changeEmail builds a
 * request from the current email and password and passes the reply to handleChangeEmailResponse.
 * That handler reports success to the injected ApiResponseHandler or shows the server's message as
 * a toast.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.account.models.AccountRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

public class EmailChangeViewModel extends BaseObservable {


    private String email;
    private String confirmEmail;
    private String password;

    private Context context;
    private ApiResponseHandler responseHandler;

    /**
     * All three text fields start as empty strings, so the getters return "" rather than null
     * until the view writes to them.
     */
    public EmailChangeViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        this.email = "";
        this.confirmEmail = "";
        this.password = "";
        this.context = context;
        this.responseHandler = apiResponseHandler;
    }

    private void handleChangeEmailResponse(GenericResponse response) {
        if (response.getStatus()) {
            // The two integer arguments are passed to the handler as they stand; on failure only a
            // long toast with the server's message appears.
            responseHandler.responseManage(0, 1);
        } else {
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    /**
     * initMethod is called on the shared ApiCall before every request here, and the third
     * AccountRequest argument is always 0 on this path.
     */
    public void changeEmail() {
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        AccountRequest request = new AccountRequest(email, password, 0);
        ApiCall.getInstance().changeEmail( this::handleChangeEmailResponse, request);
    }

    public String getEmail() {
        return email;
    }

    public String getConfirmEmail() {
        return confirmEmail;
    }

    public String getPassword() {
        return password;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(84);
    }

    public void setConfirmEmail(String confirmEmail) {
        this.confirmEmail = confirmEmail;
        notifyPropertyChanged(160);
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(201);
    }
}
