/*
 * Loads a cancellation message for the current agency and employee, and sends the account
 * cancellation e-mail, publishing each result through LiveData that the screen observes. Both
 * requests build the same CancelMessageRequest from the stored "AGENCY_ID" and "WnEmpId" integer
 * preferences and show a progress dialog first. The static callbacks re-map the generic response
 * into CancelAccountResponse through a Gson round trip and act only when the response status is
 * true. The constructor initializes ApiCall and then starts the message load, so the request is in
 * flight as soon as the model exists.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.CancelAccountResponse;
import com.dortato.account.models.CancelMessageRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

import app.databinding.AccountActionsBinding;

public final class CancelAccountConfirmationModel extends BaseObservable {
    /**
     * Holds the message text from the cancel-message response; written only by onAgencyNameLoaded
     * and exposed through getAgencyNameData.
     */
    private MutableLiveData agencyName;
    private final Context context;
    /**
     * Holds true or false once an e-mail response with a true status arrives; stays unset before
     * that.
     */
    private MutableLiveData emailSent;
    private ObservableBoolean isLoading;
    private final AccountActionsBinding binding;

    public CancelAccountConfirmationModel(Context context, AccountActionsBinding binding) {
        this.context = context;
        this.binding = binding;
        this.isLoading = new ObservableBoolean(false);
        this.agencyName = new MutableLiveData();
        this.emailSent = new MutableLiveData();
        // ApiCall is initialized with this context before getAgencyName issues its first request
        // on the next line.
        ApiCall.getInstance().initMethod(this.context);
        getAgencyName();
    }

    public final void getAgencyName() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        Integer agencyId = HelperFunction.getInstance().getIntegerPref(this.context, "AGENCY_ID");
        Integer wnEmpId = HelperFunction.getInstance().getIntegerPref(this.context, "WnEmpId");
        int intValue = agencyId.intValue();
        // The lambda passes this model into the static handler, which writes into this model's
        // LiveData.
        ApiCall.getInstance().getAccountCancelMessage(response -> onAgencyNameLoaded(this, response), new CancelMessageRequest(intValue, wnEmpId.intValue()));
    }

    private static final void onAgencyNameLoaded(CancelAccountConfirmationModel cancelAccountConfirmationModel, GenericResponse genericResponse) {
        Gson gson = new Gson();
        // Serializing the generic response back to JSON and parsing it as CancelAccountResponse
        // gives a typed getData() without a cast.
        CancelAccountResponse cancelAccountResponse = gson.fromJson(gson.toJson(genericResponse), new TypeToken<CancelAccountResponse>() {
        }.getType());
        Boolean status = genericResponse.getStatus();
        // Only a true status publishes the data; any other status leaves agencyName as it was.
        if (status.booleanValue()) {
            HelperFunction.getInstance().dismissProgressDialog();
            cancelAccountConfirmationModel.agencyName.setValue(cancelAccountResponse.getData());
        }
    }

    /**
     * Sends the same agency and employee identifiers as getAgencyName; the result is handled in
     * onCancelEmailSent.
     */
    public final void sendAccountCancelEmail() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        Integer agencyId = HelperFunction.getInstance().getIntegerPref(this.context, "AGENCY_ID");
        Integer wnEmpId = HelperFunction.getInstance().getIntegerPref(this.context, "WnEmpId");
        int intValue = agencyId.intValue();
        ApiCall.getInstance().sendAccountCancelEmail(response -> onCancelEmailSent(this, response), new CancelMessageRequest(intValue, wnEmpId.intValue()));
    }

    private static final void onCancelEmailSent(CancelAccountConfirmationModel cancelAccountConfirmationModel, GenericResponse genericResponse) {
        Gson gson = new Gson();
        // Same JSON round trip as in onAgencyNameLoaded, so getData() returns the text that
        // parseBoolean checks below.
        CancelAccountResponse cancelAccountResponse = gson.fromJson(gson.toJson(genericResponse), new TypeToken<CancelAccountResponse>() {
        }.getType());
        Boolean status = genericResponse.getStatus();
        if (status.booleanValue()) {
            // The response data carries "true" when the cancellation e-mail was sent
            if (Boolean.parseBoolean(cancelAccountResponse.getData())) {
                HelperFunction.getInstance().dismissProgressDialog();
                cancelAccountConfirmationModel.emailSent.setValue(Boolean.valueOf(true));
                return;
            }
            // parseBoolean ignores case and returns false for null or any other text. So a missing
            // or unexpected data value publishes false, after the dialog is dismissed so the user
            // can try again.
            HelperFunction.getInstance().dismissProgressDialog();
            cancelAccountConfirmationModel.emailSent.setValue(Boolean.valueOf(false));
        }
    }

    /**
     * Returns the live object itself, so observers see every later setValue.
     */
    public final MutableLiveData getAgencyNameData() {
        return agencyName;
    }

    public final MutableLiveData getEmailSent() {
        return emailSent;
    }
}
