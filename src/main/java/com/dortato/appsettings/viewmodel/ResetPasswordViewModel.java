/*
 * Resets a password using a reset GUID and the new password from the bound form. resetPassword
 * sets up ApiCall without a client but with the stored Firebase token. It builds a PasswordReset
 * from the password, the resetGuid field and the id saved under "USER_LOGIN_ID". On success it
 * shows a confirmation, closes the progress dialog and finishes the activity.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import app.databinding.ActivityMobileResetPasswordBinding;

import com.dortato.account.models.PasswordReset;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

public class ResetPasswordViewModel extends BaseObservable {

    private Context context;
    public ObservableField newPassword = new ObservableField<>("");
    public ObservableField resetGuid = new ObservableField<>("");
    /**
     * These plain fields call notifyPropertyChanged in their setters, while the ObservableField
     * members notify bound views on set by themselves.
     */
    private String password = "";
    private String confirmPassword = "";
    private ActivityMobileResetPasswordBinding binding;

    public ResetPasswordViewModel(Context context, ActivityMobileResetPasswordBinding binding) {
        this.context = context;
        this.binding = binding;
    }

    public String getPassword() {
        return this.password;
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
    }

    public void setPassword(String password) {
        this.password = password;
        notifyPropertyChanged(161);
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(202);
    }


    public void resetPassword() {
        PasswordReset passwordReset;
        String token = HelperFunction.getInstance().getFirebaseToken(context);
        ApiCall.getInstance().initMethodWithoutClient(context, token);
        HelperFunction.getInstance().showProgressDialog(context);
        passwordReset = new PasswordReset();
        passwordReset.setPassword(this.password);
        // resetGuid is a raw ObservableField, so its value is cast to String; it has to be set
        // before this call, or the request carries its initial "".
        passwordReset.setResetPwdGuid((String) this.resetGuid.get());
        passwordReset.setUserLoginId(HelperFunction.getInstance().getInt(context, "USER_LOGIN_ID"));

        // Only onSuccess is overridden, and it casts context to AppCompatActivity, so the view
        // model needs an activity context or finishing throws ClassCastException.
        ApiCall.getInstance().resetPassword(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                HelperFunction.getInstance().showLongToast(context, context.getString(R.string.passwordResetMsg));
                HelperFunction.getInstance().dismissProgressDialog();
                ((AppCompatActivity) context).finish();
            }
        }, passwordReset);
    }
}
