/*
 * Drives the privacy policy step: loads the policy URL, records acceptance, then loads states and
 * picks the next screen. Results reach the ApiResponseHandler given in the constructor as integer
 * codes 0 to 5, with the URL as payload only for code 0 and an empty string otherwise. The bound
 * isAccepted flag is read in the acceptance callback to choose code 1 or 2. After states load they
 * are stored in the local database, and the stored access flags and agency and client counts
 * choose between a code and an AgencyViewModel call.
 */
package com.dortato.appsettings.viewmodel;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dortato.account.userviewmodel.AgencyViewModel;
import com.dortato.common.profileresponse.ProfileState;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.ApiResult;
import com.dortato.core.api.GenericResponse;
import com.dortato.staffing.agency.models.PrivacyPolicy;
import com.dortato.utils.HelperFunction;

import java.util.ArrayList;

import app.database.DatabaseManager;

public class PrivacyPolicyViewModel extends BaseObservable {

    /**
     * Public so the layout can bind to it; read only when the acceptance response arrives.
     */
    public ObservableBoolean isAccepted = new ObservableBoolean(false);
    private final Context context;
    private final ApiResponseHandler handler;
    /**
     * Kept in a field so the AgencyViewModel created in onStatesLoaded stays referenced after the
     * callback returns.
     */
    private AgencyViewModel agencyViewModel;
    private final Gson gson;

    public PrivacyPolicyViewModel(Context context, ApiResponseHandler handler) {
        this.context = context;
        this.handler = handler;
        gson = new Gson();
        ApiCall.getInstance().initMethod(context);
    }

    public void loadPrivacyPolicy() {
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().privacyPolicy(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                String jsonObj = gson.toJson(response);
                GenericResponse<PrivacyPolicy> converted =
                        gson.fromJson(jsonObj, new TypeToken<GenericResponse<PrivacyPolicy>>() {
                        }.getType());

                // The dialog is dismissed once the response arrives. The handler receives code
                // 0 with a null URL when none is given. Data missing from the response throws on getData().
                HelperFunction.getInstance().dismissProgressDialog();
                if (response.getStatus()) {
                    String url = converted.getData().getPrivacyPolicyUrl();

                    handler.responseManage(url, 0);
                }
            }
        });
    }

    public void acceptPolicy() {
        // The user name and the two stored ids are sent together as the identity that accepts the
        // agreement.
        String loginUserId = HelperFunction.getInstance().getSecureStringSafe(context, "UserName");
        Integer userLoginId = HelperFunction.getInstance().getIntegerPref(context, "USER_LOGIN_ID");
        Integer mainUserId = HelperFunction.getInstance().getIntegerPref(context, "USER_ID");
        HelperFunction.getInstance().showProgressDialog(context);
        ApiCall.getInstance().acceptPolicyUserAgreement(new ApiResult() {
            @Override
            public void onSuccess(GenericResponse response) {
                // The response body is not inspected: code 1 is sent when isAccepted is false,
                // code 2 when it is true.
                if (!isAccepted.get()) {
                    handler.responseManage("", 1);
                } else {
                    handler.responseManage("", 2);

                }
            }
        }, loginUserId, userLoginId, mainUserId);

    }

    public void loadStates() {
        ApiCall.getInstance().apiStates(this::onStatesLoaded);
    }

    private void onStatesLoaded(GenericResponse response) {

        // Round-trips the generic response through JSON so the data parses as a list of
        // ProfileState.
        String jsonObj = gson.toJson(response);

        GenericResponse<ArrayList<ProfileState>> converted =
                gson.fromJson(jsonObj, new TypeToken<GenericResponse<ArrayList<ProfileState>>>() {
                }.getType());

        // States are stored only on a true status, but the routing below runs either way; with
        // neither access flag set no code is sent.
        if (converted.getStatus()) {
            DatabaseManager.getInstance().saveStates(context, converted.getData());
        }
        // The next screen depends on the staffing / TLM access and the agency and client counts
        if (HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsStaffingAccess")
                && HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsTLMAccess")) {
            // Code 3 when the user has both staffing and TLM access.
            handler.responseManage("", 3);
        } else if (HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsStaffingAccess")) {
            // Staffing only: exactly one agency goes to refreshAgencies, any other count sends
            // code 4.
            if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") == 1) {
                agencyViewModel = new AgencyViewModel(context);
                agencyViewModel.refreshAgencies(false);

            } else {
                handler.responseManage("", 4);

            }
        } else if (HelperFunction.getInstance().getBooleanPrefTrue(context, "Temp_IsTLMAccess")) {
            // TLM only, traced: agencies 2 and clients 2 give code 5; 1 and 1 call
            // loadClockHomeAgencies; 3 and 1 fail both earlier tests and call refreshAgencies; 2
            // and 0 fall through to code 5.
            if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") > 1 && HelperFunction.getInstance().getIntegerPref(context, "Temp_Client_Count") > 1) {
                handler.responseManage("", 5);
            } else if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") == 1 && HelperFunction.getInstance().getIntegerPref(context, "Temp_Client_Count") == 1) {

                agencyViewModel = new AgencyViewModel(context);
                agencyViewModel.loadClockHomeAgencies(false);
            } else if (HelperFunction.getInstance().getIntegerPref(context, "Temp_Agencies_Count") >= 1 && HelperFunction.getInstance().getIntegerPref(context, "Temp_Client_Count") == 1) {
                agencyViewModel = new AgencyViewModel(context);
                agencyViewModel.refreshAgencies(false);

            } else {
                handler.responseManage("", 5);

            }
        }
    }
}
