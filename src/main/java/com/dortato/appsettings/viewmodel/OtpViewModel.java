/*
 * Drives OTP entry and verification for email, phone and profile contact changes, plus the final
 * contact update. The bound otp field holds the typed code. Each verify method parses that code to
 * an int, sends it through the shared ApiCall and routes the reply to its own handler. The handler
 * either passes a result code to the injected ApiResponseHandler or shows the server's message as
 * a toast. ApiCall is set up once in the constructor, so the verify methods expect it to be ready.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.dortato.account.models.AccountRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.staffing.recruitment.models.AgencyLogin;
import com.dortato.utils.HelperFunction;

public class OtpViewModel extends BaseObservable {

    public ObservableField<String> otp;
    private final Context context;
    private ApiResponseHandler responseHandler;

    public OtpViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        // The field is created with "" and set to "" again, so its value starts empty, not null.
        otp = new ObservableField<>("");
        this.context = context;
        otp.set("");
        this.responseHandler = apiResponseHandler;
        ApiCall.getInstance().initMethod(context);
    }

    /**
     * On failure the progress dialog is closed before the message is shown; the success path only
     * calls the response handler.
     */
    private void handleEmailOtpResponse(GenericResponse response) {
        if (response.getStatus()) {
            responseHandler.responseManage("", 0);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    private void handlePhoneOtpResponse(GenericResponse response) {
        if (response.getStatus()) {
            responseHandler.responseManage("", 0);
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    private void handleProfileOtpResponse(GenericResponse response) {
        if (response.getStatus()) {
            responseHandler.responseManage(0, 0);
        } else {
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    /**
     * This handler closes the progress dialog after either branch.
     */
    private void handleContactUpdateResponse(GenericResponse response) {
        if (response.getStatus()) {
            responseHandler.responseManage(0, 1);
        } else {
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
        HelperFunction.getInstance().dismissProgressDialog();
    }

    public void verifyEmailOtp(String email, String password) {
        HelperFunction.getInstance().showProgressDialog(context);

        // parseInt throws NumberFormatException for an empty or non-numeric code, and leading
        // zeros are dropped: "0420" becomes 420.
        int otpValue = Integer.parseInt(otp.get());
        AccountRequest request = new AccountRequest(email, password, otpValue);

        ApiCall.getInstance().verifyEmailOTP(this::handleEmailOtpResponse, request);
    }

    public void verifyPhoneOtp() {
        HelperFunction.getInstance().showProgressDialog(context);

        // A null code sends no request.
        if (otp.get() != null) {
            int otpValue = Integer.parseInt(otp.get());
            ApiCall.getInstance().verifyPhoneOTP(this::handlePhoneOtpResponse, otpValue);
        }
    }

    public void verifyProfileOtp(String email) {
        HelperFunction.getInstance().showProgressDialog(context);

        if (otp.get() != null) {
            int otpValue = Integer.parseInt(otp.get());
            // The login object carries the email, the parsed code, the agency id stored under
            // "AGENCY_ID" and an empty fourth argument.
            AgencyLogin agencyLogin = new AgencyLogin(
                    email,
                    otpValue,
                    HelperFunction.getInstance().getInt(context, "AGENCY_ID").intValue(),
                    ""
            );
            ApiCall.getInstance().verifyProfileEmailPhoneOTP(this::handleProfileOtpResponse, agencyLogin);
        } else {
            // When the code is null, no request is sent and the otp_validation string is shown
            // instead.
            HelperFunction.getInstance().showLongToast(context, context.getString(R.string.otp_validation));
        }
    }

    /**
     * Reads no OTP: it sends the email and numeric phone with the stored agency id through the
     * three-argument AgencyLogin constructor.
     */
    public void updateContactEmailPhone(String email, int phone) {
        HelperFunction.getInstance().showProgressDialog(context);

        AgencyLogin agencyLogin = new AgencyLogin(
                email,
                phone,
                HelperFunction.getInstance().getInt(context, "AGENCY_ID").intValue()
        );

        ApiCall.getInstance().updateContactEmailPhone(this::handleContactUpdateResponse, agencyLogin);
    }
}
