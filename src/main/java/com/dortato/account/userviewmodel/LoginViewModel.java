/*
 * Drives the login screen through three sign-in paths: email or mobile number with a password,
 * Facebook, and Google. Each path builds an AccountRequest, sends it through the shared ApiCall
 * singleton, and passes the result to the ApiResponseHandler with an integer code that tells the
 * caller which outcome arrived. The password path first reads a trailing marker character on the
 * user name to choose the server base URL, stores it, and re-initialises ApiCall before sending.
 * fetchApiStates is a separate follow-up call: it saves the state list and routes the user with
 * the access flags and counts held in preferences.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.models.AccountRequest;
import com.dortato.account.models.LoginDataModel;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.database.DatabaseManager;

import com.google.android.gms.tasks.Task;

public class LoginViewModel extends BaseObservable {

    public final ObservableField<String> email = new ObservableField<String>("");
    public final ObservableField<String> password = new ObservableField<String>("");
    /**
     * Two-way bound to the remember-me checkbox; onRememberMeChanged is its only writer here.
     */
    public ObservableBoolean rememberMe = new ObservableBoolean();
    private final Context context;
    /**
     * Read once in the constructor and used to set up the client without a client id. The request
     * bodies fetch the token again instead.
     */
    private String deviceToken;
    private final Gson gson;
    private final ApiResponseHandler responseHandler;
    private boolean emailFilled;
    private boolean passwordFilled;
    /**
     * Kept in a field so the instance created for the single-agency routes stays referenced after
     * handleAccessResponse returns.
     */
    private AgencyViewModel agencyViewModel;

    public LoginViewModel(Context context, ApiResponseHandler responseHandler) {
        this.context = context;
        this.responseHandler = responseHandler;
        gson = new Gson();
        deviceToken = HelperFunction.getInstance().getFirebaseToken(context);

        ApiCall.getInstance().initMethod(context);
    }

    /**
     * Type 1 sends a Facebook login and type 2 a Google login. Any other value still initialises
     * ApiCall and may show the progress dialog, but sends no request.
     */
    private void loginWithSocial(String SocialId, int type) {

        ApiCall.getInstance().initMethodWithoutClient(context, deviceToken);
        // The check avoids opening a second progress dialog over one that is already showing.
        if (!HelperFunction.getInstance().isProgressShowing())
            HelperFunction.getInstance().showProgressDialog(context);

        AccountRequest accountReq = new AccountRequest();
        accountReq.setUserType(4);
        accountReq.setDeviceType(1);
        accountReq.setDeviceToken(HelperFunction.getInstance().getFirebaseToken(context));
        accountReq.setEmpAppGuid(AppConstants.sasrTarget);

        if (type == 1) {
            ApiCall.getInstance().initMethod(context);
            accountReq.setFacebookId(SocialId);
            ApiCall.getInstance().facebookLogin(response -> handleFacebookResponse(SocialId, response), accountReq);
        } else if (type == 2) {
            ApiCall.getInstance().initMethod(context);
            accountReq.setGoogleId(SocialId);
            ApiCall.getInstance().googleLogin(response -> handleGoogleResponse(SocialId, response), accountReq);
        }

    }

    /**
     * Gson serialises the raw response and parses it again with a TypeToken. Generic types are
     * erased at runtime, so this is how the data becomes a LoginDataModel. The Facebook id is
     * saved securely before the handler is told, with code 5.
     */
    private void handleFacebookResponse(String SocialId, GenericResponse response) {
        String json = gson.toJson(response);
        GenericResponse<LoginDataModel> generic = gson.fromJson(json, new TypeToken<GenericResponse<LoginDataModel>>() {
        }.getType());
        HelperFunction.getInstance().saveSecureString(context, "FacebookId", SocialId);
        responseHandler.responseManage(generic.getData(), 5);
    }

    /**
     * Same as the Facebook handler, but it stores the id under the Google key. Both social paths
     * report code 5, so the handler cannot tell them apart by code.
     */
    private void handleGoogleResponse(String SocialId, GenericResponse response) {
        String json = gson.toJson(response);
        GenericResponse<LoginDataModel> generic = gson.fromJson(json, new TypeToken<GenericResponse<LoginDataModel>>() {
        }.getType());
        HelperFunction.getInstance().saveSecureString(context, "GoogleId", SocialId);
        responseHandler.responseManage(generic.getData(), 5);
    }

    public void onEmailTextChanged(CharSequence s, int start, int before, int count) {

        setEmailFilled(true);
    }

    public void setEmailFilled(boolean emailFilled) {

        this.emailFilled = emailFilled;
        // Notifies data-binding observers with the fixed property id 19. The password flag uses id
        // 20.
        notifyPropertyChanged(19);
    }

    public void setPasswordFilled(boolean passwordFilled) {

        this.passwordFilled = passwordFilled;
        notifyPropertyChanged(20);
    }

    public void onRememberMeChanged(View view, boolean isChecked) {
        rememberMe.set(isChecked);
    }

    public void fetchApiStates() {
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().apiStates(response -> handleAccessResponse(response));
    }

    /**
     * Routes on the saved access flags. Both flags give code 0. Staffing only with exactly one
     * agency loads agencies directly; any other count gives code 1. TLM only with one agency and
     * one client loads clock-home agencies; every other mix gives code 2. For example, 1 agency
     * and 3 clients fails both tests and falls to code 2. With neither flag set, nothing is
     * reported.
     */
    private void handleAccessResponse(GenericResponse response) {

        String json = gson.toJson(response);
        GenericResponse<ArrayList<ProfileState>> generic = gson.fromJson(json, new TypeToken<GenericResponse<ArrayList<ProfileState>>>() {
        }.getType());
        // States are saved only when the status is true. The routing below runs either way.
        if (generic.getStatus()) {
            DatabaseManager.getInstance().saveStates(context, generic.getData());
        }

        if (HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsStaffingAccess")
                && HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsTLMAccess")) {
            responseHandler.responseManage("", 0);
        } else if (HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsStaffingAccess")) {
            if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") == 1) {
                agencyViewModel = new AgencyViewModel(context);
                agencyViewModel.refreshAgencies(false);
            } else {
                responseHandler.responseManage("", 1);
            }
        } else if (HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsTLMAccess")) {
            if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") > 1
                    && HelperFunction.getInstance().getIntegerPref(context, "Temp_Client_Count") > 1) {
                responseHandler.responseManage("", 2);
            } else if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") == 1
                    && HelperFunction.getInstance().getIntegerPref(context, "Temp_Client_Count") == 1) {
                agencyViewModel = new AgencyViewModel(context);
                agencyViewModel.loadClockHomeAgencies(false);
            } else {
                responseHandler.responseManage("", 2);
            }
        }
    }

    public boolean isEmailFilled() {

        return emailFilled;
    }

    public boolean isPasswordFilled() {

        return passwordFilled;
    }

    /**
     * Registers the callback on the given CallbackManager. Facebook results reach it only through
     * that manager, so this must run before the login is launched.
     */
    public void startFacebookLogin(LoginManager facebookLoginManager, CallbackManager facebookCallManager) {

        facebookLoginManager.registerCallback(facebookCallManager, new FacebookCallback() {
            @Override
            public void onSuccess(Object result) {
                handleLoginResult((LoginResult) result);
            }

            @Override
            public void onCancel() {
                Log.d("Cancelled", "FacebookId LOGIN CANCEL");
            }

            @Override
            public void onError(FacebookException exception) {
                exception.printStackTrace();
            }

            public void handleLoginResult(LoginResult loginResult) {
                // Asks the Graph "me" endpoint for id, name and email. Only the id is used later.
                GraphRequest iRequest = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> onGraphResponse(object, response));

                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,name,email");
                iRequest.setParameters(parameters);
                iRequest.executeAsync();
            }

            // A null object or a missing "id" ends the flow silently, with no server login. The
            // logOut call runs even if loginWithSocial throws, because that exception is caught
            // just above it.
            private void onGraphResponse(JSONObject object, GraphResponse response) {
                String FacebookId;
                if (object == null) {
                    return;
                }
                try {
                    FacebookId = object.getString("id");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                try {
                    loginWithSocial(FacebookId, 1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The Facebook session is only needed to obtain the id.
                LoginManager.getInstance().logOut();

            }
        });
    }

    /**
     * getResult throws ApiException when sign-in failed, and that exception is only logged. A null
     * account sends nothing. Otherwise the Google account id is sent as a type-2 social login.
     */
    public void handleGoogleSignIn(Task<GoogleSignInAccount> completedTask) {

        try {
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                String personId = account.getId();
                account.getIdToken();
                loginWithSocial(personId, 2);
            }
        } catch (ApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * When both arguments are empty, the bound email and password fields are used. Otherwise the
     * arguments are used, so a non-empty typePassword with an empty mobileNumber sends an empty
     * user name.
     */
    public void login(String mobileNumber, String typePassword) {

        // A marker character at the end of the user name selects the server environment.
        if (email.get().toString().endsWith("@") || (mobileNumber.equals("") ? false : mobileNumber.endsWith("@"))) {
            // The chosen URL is saved and then read back into the static AppConstants.baseUrl.
            // Later ApiCall setups in every part of the app see it, not just this request.
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.testingUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);

        } else if (email.get().toString().endsWith("#") || (mobileNumber.equals("") ? false : mobileNumber.endsWith("#"))) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.stagingUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);

        } else if (email.get().toString().endsWith("&") || (mobileNumber.equals("") ? false : mobileNumber.endsWith("&"))) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.csUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);

        } else if (email.get().toString().endsWith("$") || (mobileNumber.equals("") ? false : mobileNumber.endsWith("$"))) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.integrationUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);

        } else if (email.get().toString().endsWith("*") || (mobileNumber.equals("") ? false : mobileNumber.endsWith("*"))) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.stagingNewUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);

        } else if (email.get().toString().endsWith("!") || (mobileNumber.equals("") ? false : mobileNumber.endsWith("!"))) {
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.sasrTestUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);
        } else {
            // Without a marker, the production URL is stored again, which replaces any environment
            // chosen at an earlier login.
            HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, AppConstants.sasrProductionUrl, context);
            AppConstants.baseUrl = HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, context);
        }

        // Runs only after the base URL is chosen. Image URLs are refreshed for the same
        // environment.
        ApiCall.getInstance().initMethodWithoutClient(context, deviceToken);
        HelperFunction.getInstance().updateImageUrls(context);

        AccountRequest accountReq;

        // The environment marker is stripped from the user name before logging in.
        if (mobileNumber.equals("") && typePassword.equals("")) {

            // This marker check lists the same six characters as the URL selection above, in a
            // different order.
            if (!email.get().toString().endsWith("@") && !email.get().toString().endsWith("#") && !email.get().toString().endsWith("$")
                    && !email.get().toString().endsWith("&") && !email.get().toString().endsWith("*") && !email.get().toString().endsWith("!")) {

                accountReq = new AccountRequest(email.get(),
                        password.get(), HelperFunction.getInstance().getFirebaseToken(context), AppConstants.sasrTarget);
            } else {
                // Drops the last three characters of the bound email. For a 12-character name
                // ending in a marker, substring(0, 9) keeps the first 9. A name shorter than three
                // characters throws StringIndexOutOfBoundsException.
                accountReq = new AccountRequest(email.get().toString().substring(0, email.get().toString().length() - 3),
                        password.get(), HelperFunction.getInstance().getFirebaseToken(context), AppConstants.sasrTarget);
            }
        } else if (mobileNumber.endsWith("@") || mobileNumber.endsWith("#") || mobileNumber.endsWith("$") || mobileNumber.endsWith("&")
                || mobileNumber.endsWith("*") || mobileNumber.endsWith("!")) {

            // The mobile number is cut the same way, by three characters from the end.
            accountReq = new AccountRequest(mobileNumber.substring(0, mobileNumber.length() - 3),
                    typePassword, HelperFunction.getInstance().getFirebaseToken(context), AppConstants.sasrTarget);
        } else {

            accountReq = new AccountRequest(mobileNumber,
                    typePassword, HelperFunction.getInstance().getFirebaseToken(context), AppConstants.sasrTarget);
        }
        // Success is handled with the same Gson round-trip as the social logins, but it reports
        // code 4 so the handler can tell a password login apart.
        ApiCall.getInstance().userLogin(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String json = gson.toJson(response);
                GenericResponse<LoginDataModel> generic = gson.fromJson(json, new com.google.gson.reflect.TypeToken<GenericResponse<LoginDataModel>>() {
                }.getType());
                responseHandler.responseManage(generic.getData(), 4);
            }
        }, accountReq);
    }

    /**
     * This calls setEmailFilled, not setPasswordFilled, so the password flag is never changed by
     * typing.
     */
    public void onPasswordTextChanged(CharSequence s, int start, int before, int count) {

        setEmailFilled(true);
    }
}
