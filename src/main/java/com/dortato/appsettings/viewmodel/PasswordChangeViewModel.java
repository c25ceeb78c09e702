/*
 * Holds the password-change form for data binding and sends the change request. changePassword
 * sends the email and the old and new passwords. On success, handleChangePasswordResponse stores
 * the new password in secure storage, shows the server's message and clears the three password
 * fields. On failure it only closes the dialog and shows the message.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.dortato.account.models.AccountRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.utils.HelperFunction;

public class PasswordChangeViewModel extends BaseObservable {

    private String email;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private final Context context;

    /**
     * Every field starts as an empty string, so the getters return "" until the view writes to
     * them.
     */
    public PasswordChangeViewModel(Context context) {
        this.email = "";
        this.oldPassword = "";
        this.newPassword = "";
        this.confirmPassword = "";
        this.context = context;
    }

    private void handleChangePasswordResponse(GenericResponse response) {
        if (response.getStatus()) {
            // The new password is saved before the fields are cleared, because setNewPassword("")
            // below overwrites this.newPassword and the empty value would be stored instead.
            HelperFunction.getInstance().saveSecureString(context, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE", this.newPassword);
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
            HelperFunction.getInstance().dismissProgressDialog();
            // Email is not cleared, so a further change can reuse it.
            setOldPassword("");
            setNewPassword("");
            setConfirmPassword("");
        } else {
            HelperFunction.getInstance().dismissProgressDialog();
            HelperFunction.getInstance().showLongToast(context, response.getMessage());
        }
    }

    public void changePassword() {
        // ApiCall is set up on each call here rather than once in the constructor.
        ApiCall.getInstance().initMethod(context);
        HelperFunction.getInstance().showProgressDialog(context);
        // The no-argument AccountRequest is filled field by field through setters.
        AccountRequest request = new AccountRequest();
        request.setEmail(this.email);
        request.setOldPassword(this.oldPassword);
        request.setNewPassword(this.newPassword);
        ApiCall.getInstance().changePassword(this::handleChangePasswordResponse, request);
    }

    public String getEmail() {
        return this.email;
    }

    public String getNewPassword() {
        return this.newPassword;
    }

    public String getOldPassword() {
        return this.oldPassword;
    }

    public String getConfirmPassword() {
        return this.confirmPassword;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(83);
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        notifyPropertyChanged(161);
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
        notifyPropertyChanged(164);
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
        notifyPropertyChanged(202);
    }

}
