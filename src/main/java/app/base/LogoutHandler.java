/*
 * Logs the user out by showing a progress dialog and sending a logout request carrying the
 * device's Firebase token. When the server reports success or a 401 status, it clears local
 * session data and opens the login screen. Before the prefs are wiped, selected flags and two
 * keyed string values are written into a separate copy store so they outlive the clear. The
 * Firebase token is read before clearSasrPrefs so it can still be passed to SendBird for push
 * unregistration.
 */
package app.base;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sendbird.android.SendBirdException;
import com.dortato.account.activity.LoginActivity;
import com.dortato.account.models.AccountRequest;
import com.dortato.core.api.ApiCall;
import com.dortato.core.api.GenericResponse;
import com.dortato.core.constants.AppConstants;
import com.dortato.staffing.agency.activity.ActivityAgencyHome;
import com.dortato.staffing.recruitment.activity.EnrollProcessHome;
import com.dortato.timeclock.activity.TimeClockMainActivity;
import com.dortato.utils.HelperFunction;

import com.sendbird.android.SendBird;

public class LogoutHandler {

    /**
     * Used for preferences, the notification service and starting LoginActivity; finishAffinity is
     * only called when it is one of three home activities.
     */
    private final Context context;

    public LogoutHandler(Context context) {
        this.context = context;
    }

    private void cancelNotifications() {
        NotificationManager nMgr = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        nMgr.cancelAll();
    }

    /**
     * Any other response, a failure with a code other than 401, leaves the stored session
     * untouched.
     */
    private void handleLogoutResponse(GenericResponse genericResponse) {
        if (genericResponse.getStatus()) {
            cancelNotifications();
            clearSessionAndLogout();
        } else if (!genericResponse.getStatus() && genericResponse.getStatusCode() == 401) {
            cancelNotifications();
            clearSessionAndLogout();
            NotificationManager nMgr = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);
            nMgr.cancelAll();
        }
    }

    private static void ignoreChatError(SendBirdException e) { }

    private void clearSessionAndLogout() {

        HelperFunction.getInstance().dismissProgressDialog();
        // Saving logoutFlag as true records that the user logged out on purpose.
        HelperFunction.getInstance().saveLanguageBoolean(this.context, true, "logoutFlag");
        HelperFunction.getInstance().saveCopyString(AppConstants.mainUrlName, HelperFunction.getInstance().getCopyString(AppConstants.mainUrlName, this.context), this.context);

        // The remembered values are kept when any one of the three flags is true; otherwise the
        // else branch blanks both copied strings and stores Remember as false.
        if (HelperFunction.getInstance().getBooleanPrefTrue(this.context, "Remember") ||
                HelperFunction.getInstance().getBooleanPref(this.context, "EnableFaceTouchId") ||
                HelperFunction.getInstance().getCopyBoolean(this.context, "EnableFaceTouchIdCopy")) {
            HelperFunction.getInstance().saveBoolean(this.context, "Remember", HelperFunction.getInstance().getBooleanPrefTrue(this.context, "Remember"));
            HelperFunction.getInstance().saveCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w",
                    HelperFunction.getInstance().getStringPref(this.context, "EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w"), this.context);

            // An empty secure value keeps whatever the copy store already holds for this key
            // instead of overwriting it with an empty string.
            if (HelperFunction.getInstance().getSecureStringSafe(this.context, "EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT").equals("")) {
                HelperFunction.getInstance().saveCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT",
                        HelperFunction.getInstance().getCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", this.context), this.context);
            } else {
                HelperFunction.getInstance().saveCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT",
                        HelperFunction.getInstance().getSecureStringSafe(this.context, "EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT"), this.context);
            }
        } else {
            HelperFunction.getInstance().saveBoolean(this.context, "Remember", false);
            HelperFunction.getInstance().saveCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", "", this.context);
            HelperFunction.getInstance().saveCopyString("EnxgZQ86MA=u55MDY9-RivOAuQIULQ3DqHT", "", this.context);
        }
        // Runs on both branches, so the copy of the face/touch ID flag always matches the live
        // pref before it is cleared.
        HelperFunction.getInstance().saveCopyBoolean("EnableFaceTouchIdCopy", HelperFunction.getInstance().getBooleanPref(this.context, "EnableFaceTouchId"), this.context);

        // Must come before clearSasrPrefs, which may remove the token that SendBird needs to
        // unregister this device.
        String firebaseToken = HelperFunction.getInstance().getFirebaseToken(this.context);
        HelperFunction.getInstance().clearSasrPrefs(this.context);

        SendBird.unregisterPushTokenForCurrentUser(firebaseToken, LogoutHandler::ignoreChatError);
        //go to login
        if (context instanceof ActivityAgencyHome)
            ((ActivityAgencyHome) context).finishAffinity();
        else if (context instanceof EnrollProcessHome) {
            ((EnrollProcessHome) context).finishAffinity();
        } else if (context instanceof TimeClockMainActivity) {
            ((TimeClockMainActivity) context).finishAffinity();
        }
        // Starts the login screen after the previous activity stack has been finished.
        context.startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * Start the logout process with UI
     */
    public void logout() {
        // Skips showing a second dialog if one is already up.
        if (!HelperFunction.getInstance().isProgressShowing())
            HelperFunction.getInstance().showProgressDialog(context);
        requestLogout();
    }

    /**
     * Request Logout
     */
    public void requestLogout() {

        AccountRequest accountRequest = new AccountRequest();
        accountRequest.setDeviceToken(HelperFunction.getInstance().getFirebaseToken(this.context));
        accountRequest.setAppType(1);
        // initMethod is given the context before logOut is called, and handleLogoutResponse
        // receives the server result.
        ApiCall.getInstance().initMethod(context);
        ApiCall.getInstance().logOut(this::handleLogoutResponse, accountRequest);

    }
}
