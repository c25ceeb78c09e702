/*
 * Drives a forgot-password flow across several steps. verifyContact picks a backend URL from the
 * contact's last character, sets up ApiCall and checks the contact. The login id returned is saved
 * to secure storage and the stripped contact is kept, before the ApiResponseHandler is signalled.
 * showOtpStep switches the bound flags from the contact step to the OTP step. verifyOtp and
 * verifyAnswer read the saved login id, so they depend on a prior successful verifyContact. A
 * verified OTP opens the reset-password screen with the contact and the returned reset GUID, then
 * finishes the current activity, which must therefore be an AppCompatActivity.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.activity.ActivityMobileResetPassword;
import com.dortato.account.models.UserProfile;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;
import com.dortato.utils.ObservableFlags;

public class ForgotPasswordViewModel extends androidx.databinding.BaseObservable {
    public Context context;
    private final Gson gson;
    private final ApiResponseHandler responseHandler;
    private final String deviceToken;
    /**
     * Holds the contact after suffix stripping, set only once the server verifies it; verifyOtp
     * passes it on as the "phoneNumber" extra.
     */
    private String verifiedContact;
    public ObservableField contactField = new ObservableField("");
    public ObservableField passwordField = new ObservableField("");
    public ObservableField answerField = new ObservableField("");
    public ObservableField otpField = new ObservableField("");
    public ObservableField titleText = new ObservableField("");
    public ObservableField buttonLabel = new ObservableField("");
    public ObservableBoolean isLoading = new ObservableBoolean(false);
    public ObservableBoolean showOtpStep = new ObservableBoolean(false);
    public ObservableBoolean showContactStep = new ObservableBoolean(true);
    public ObservableFlags loadingState = new ObservableFlags();
    /**
     * This plain string, not contactField, is what verifyContact reads and rewrites, so the UI
     * must copy the input here before calling it.
     */
    public String contact = "";

    public ForgotPasswordViewModel(Context context, ApiResponseHandler apiResponseHandler) {
        this.context = context;
        this.responseHandler = apiResponseHandler;
        this.gson = new Gson();
        // The device token is read once, at construction, and reused for every ApiCall set-up.
        this.deviceToken = HelperFunction.getInstance().getFirebaseToken(context);
        this.buttonLabel.set(context.getResources().getString(R.string.next));
    }

    private void onContactVerified(GenericResponse genericResponse) {
        // The round trip through JSON with a TypeToken makes getData() a UserProfile, since a
        // plain GenericResponse holds untyped data. The status is not checked before getData() is
        // used.
        GenericResponse parsedResponse = this.gson.fromJson(this.gson.toJson(genericResponse), new TypeToken<GenericResponse<UserProfile>>() {
        }.getType());
        // Saved under "USER_LOGIN_ID" so verifyOtp and verifyAnswer, which build fresh UserProfile
        // objects, can send the same id.
        HelperFunction.getInstance().saveSecureInt(this.context, "USER_LOGIN_ID", ((UserProfile) parsedResponse.getData()).getUserLoginId());
        HelperFunction.getInstance().dismissProgressDialog();
        this.verifiedContact = this.contact;
        this.responseHandler.responseManage("", 0);
    }

    public void verifyContact() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        // A trailing marker character selects the backend environment
        if (this.contact.endsWith("@")) {
            // Each branch stores the chosen URL under mainUrlName and reads it back into the
            // static AppConstants.baseUrl, so the stored copy and the static field always agree. A
            // contact with no marker, or one ending in "*" or "!", goes to the production URL.
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.testingUrl, this.context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this.context);
        } else if (this.contact.endsWith("#")) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.stagingUrl, this.context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this.context);
        } else if (this.contact.endsWith("&")) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.csUrl, this.context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this.context);
        } else if (this.contact.endsWith("$")) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.integrationUrl, this.context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this.context);
        } else {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.sasrProductionUrl, this.context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this.context);
        }
        // ApiCall is set up only after baseUrl has been reassigned above, and before the verify
        // request is issued.
        ApiCall.getInstance().initMethodWithoutClient(this.context, this.deviceToken);
        // Remove the environment suffix before verifying the contact
        if (this.contact.endsWith("@") || this.contact.endsWith("#") || this.contact.endsWith("$") || this.contact.endsWith("&")
                || this.contact.endsWith("*") || this.contact.endsWith("!")) {
            // Endings "*" and "!" are stripped here as well, even though they chose no special URL
            // above.
            this.contact = this.contact.substring(0, this.contact.length() - 3);
        }
        ApiCall.getInstance().verifyEmailPhone(genericResponse -> onContactVerified(genericResponse), this.contact);
    }

    public void verifyOtp() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        // The id saved by onContactVerified; nothing here checks that it was ever saved.
        int userLoginId = HelperFunction.getInstance().getSecureInt(this.context, "USER_LOGIN_ID");
        UserProfile userProfile = new UserProfile();
        userProfile.setUserLoginId(userLoginId);
        userProfile.setOTP((String) this.otpField.get());
        ApiCall.getInstance().verifyOTP(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                GenericResponse parsedResponse = ForgotPasswordViewModel.this.gson.fromJson(ForgotPasswordViewModel.this.gson.toJson(genericResponse), new TypeToken<GenericResponse<UserProfile>>() {
                }.getType());
                HelperFunction.getInstance().dismissProgressDialog();
                Intent intent = new Intent(ForgotPasswordViewModel.this.context, ActivityMobileResetPassword.class);
                intent.putExtra("phoneNumber", ForgotPasswordViewModel.this.verifiedContact);
                // The reset GUID comes from the parsed response data, the only place this view
                // model reads ResetPwdGuid.
                intent.putExtra("guid", ((UserProfile) parsedResponse.getData()).getResetPwdGuid());
                ForgotPasswordViewModel.this.context.startActivity(intent);
                ((AppCompatActivity) ForgotPasswordViewModel.this.context).finish();
            }
        }, userProfile);
    }

    public void verifyAnswer() {
        HelperFunction.getInstance().showProgressDialog(this.context);
        int userLoginId = HelperFunction.getInstance().getSecureInt(this.context, "USER_LOGIN_ID");
        UserProfile userProfile = new UserProfile();
        userProfile.setUserLoginId(userLoginId);
        // The answer is trimmed before sending, so leading or trailing spaces in the input do not
        // affect the check. A null answerField would throw here.
        userProfile.setAnswerText(((String) this.answerField.get()).trim());
        ApiCall.getInstance().verifyAns(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse genericResponse) {
                // On success only the progress dialog is dismissed; no navigation or state change
                // follows from this call.
                HelperFunction.getInstance().dismissProgressDialog();
            }
        }, userProfile);
    }

    public void showOtpStep() {
        this.showOtpStep.set(true);
        this.titleText.set(this.context.getResources().getString(R.string.verify_otp));
        // Turns the contact step off and the OTP step on in one call. It sets the title and button
        // label, enables loadingState, and clears isLoading so the bound view shows the OTP input
        // ready for use.
        this.loadingState.enabled.set(Boolean.TRUE);
        this.buttonLabel.set(this.context.getResources().getString(R.string.next));
        this.showContactStep.set(false);
        this.isLoading.set(false);
    }
}
