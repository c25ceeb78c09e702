package com.dortato.account;

import static org.junit.Assert.assertEquals;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppDriver;
import testsupport.FacebookLoginScreen;
import testsupport.GoogleAccountChooser;

/**
 * Google and Facebook sign-in: the provider hands back the account or access token, the app
 * signs in with User/LoginWithGoogle or User/LoginWithFacebook.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {

    @Test
    public void googleSignInLogsInWithTheLinkedAccount() {
        BackendServer.fresh();
        AppDriver app = new AppDriver();
        assertEquals("com.dortato.account.activity.LoginActivity", app.launchApp().getClass().getName());

        GoogleAccountChooser.picks(app, "google-ana-101", "ana.worker@example.com");
        assertEquals("com.dortato.account.activity.ModuleSelectionActivity", app.click(R.id.btn_google).getClass().getName());
    }

    @Test
    public void facebookSignInLogsInWithTheLinkedAccount() {
        BackendServer.fresh();
        AppDriver app = new AppDriver();
        assertEquals("com.dortato.account.activity.LoginActivity", app.launchApp().getClass().getName());

        FacebookLoginScreen.signsIn(app, "fb-ben-102"); // Ben has not accepted the user agreement yet
        assertEquals("com.dortato.appsettings.TermsSettingsActivity", app.click(R.id.btn_facebook).getClass().getName());
    }
}
