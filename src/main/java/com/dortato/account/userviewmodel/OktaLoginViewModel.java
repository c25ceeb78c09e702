/*
 * Signs the stored user in through the Okta client and hands the screen a redirect URL that
 * carries the session token. The constructor sets up the shared ApiCall with initMethodOktaClient.
 * login shows a progress dialog, reads the saved credentials, trims a marked username and posts
 * them. onSessionResponse builds the URL, puts back the standard setup with initMethod, reports
 * the URL with code 1 and closes the dialog.
 */
package com.dortato.account.userviewmodel;

import android.content.Context;

import com.dortato.account.models.OktaLoginRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.ApiResponseHandler;
import com.dortato.core.api.OktaResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.utils.HelperFunction;

public class OktaLoginViewModel {
   private final Context context;
   private final ApiResponseHandler responseHandler;

   public OktaLoginViewModel(Context context, ApiResponseHandler apiResponseHandler) {
      this.context = context;
      this.responseHandler = apiResponseHandler;
      ApiCall.getInstance().initMethodOktaClient(context);
   }

   private void onSessionResponse(final OktaResponse responseData) {
      // For session token abc, the URL is AppConstants.sasrOktaBaseUrl followed by
      // login/sessionCookieRedirect?token=abc&redirectUrl= and then
      // AppConstants.sasrPayrollUkgUrl.
      String redirectUrl = AppConstants.sasrOktaBaseUrl + "login/sessionCookieRedirect?token=" + responseData.getSessionToken() + "&redirectUrl=" + AppConstants.sasrPayrollUkgUrl;
      // The shared ApiCall instance is put back on the standard setup here, because the
      // constructor set it up for Okta.
      ApiCall.getInstance().initMethod(context);
      responseHandler.responseManage(redirectUrl, 1);
      HelperFunction.getInstance().dismissProgressDialog();
   }

   public void login() {
      HelperFunction.getInstance().showProgressDialog(context);
      OktaLoginRequest oktaLoginRequest = new OktaLoginRequest();
      // Reads the username under the same key that SplashViewModel.login reads it from, here
      // through getSecureStringSafe.
      String username = HelperFunction.getInstance().getSecureStringSafe(context, "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w");
      // A username ending in @, #, $ or & loses its last three characters, so "name12#" becomes
      // "name"; other usernames are sent unchanged.
      if (username.endsWith("@") || username.endsWith("#") || username.endsWith("$") || username.endsWith("&")) {
         username = username.substring(0, username.length() - 3);
      }
      oktaLoginRequest.setUsername(username);
      oktaLoginRequest.setPassword(HelperFunction.getInstance().getSecureStringSafe(context, "EnxtMC60FB=d24KPT5-GntJMfPPWWA0XfRE"));
      ApiCall.getInstance().oktaLoginApi(response -> onSessionResponse(response), oktaLoginRequest);
   }
}
