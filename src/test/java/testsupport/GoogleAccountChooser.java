package testsupport;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

/**
 * Test stand-in for Google's account chooser, the sign-in provider's screen (Google Play services,
 * which a Robolectric device doesn't have). It replaces what the served play-services-auth SDK
 * starts for a sign-in: the app's own code asks for the sign-in intent and reads the result
 * through the SDK as on a phone; only the chooser's answer (the picked Google account, a success
 * status) comes from here.
 */
public final class GoogleAccountChooser {
    private static final String CHOOSER = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

    private GoogleAccountChooser() {
    }

    /** The next Google sign-in the app asks for picks this Google account. */
    public static void picks(AppDriver app, String googleId, String email) {
        app.answer(CHOOSER, request -> {
            GoogleSignInAccount account = GoogleSignInAccount.zaa(googleId, null, email, null, null, null, null,
                    System.currentTimeMillis() / 1000 + 3600, googleId, new HashSet<>());
            Intent result = new Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
            return new Instrumentation.ActivityResult(Activity.RESULT_OK, result);
        });
    }
}
