package testsupport;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

/**
 * Test stand-in for Facebook's login screen, the sign-in provider's part (FacebookActivity, which
 * talks to facebook.com). It replaces what the served Facebook SDK starts for a log-in: the app's
 * own code asks LoginManager to log in and reads the result through the SDK as on a phone; only
 * the screen's answer (an access token of the given Facebook user) comes from here. The Graph host
 * that then tells the app the user's id is com.facebook.ShadowGraphApi.
 */
public final class FacebookLoginScreen {
    private static final String SCREEN = "com.facebook.FacebookActivity";

    private FacebookLoginScreen() {
    }

    /** The next Facebook log-in the app asks for signs in as this Facebook user (e.g. "fb-ben-102"). */
    public static void signsIn(AppDriver app, String facebookUserId) {
        app.answer(SCREEN, intent -> {
            LoginClient.Request request = intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            AccessToken token = new AccessToken("token-" + facebookUserId, request.getApplicationId(), facebookUserId,
                    request.getPermissions(), null, null, AccessTokenSource.WEB_VIEW, null, null, null);
            Intent result = new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, result);
        });
    }
}
