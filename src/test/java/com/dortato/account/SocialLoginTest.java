package com.dortato.account;

import static org.junit.Assert.assertEquals;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import testsupport.AppDriver;
import testsupport.GoogleAccountChooser;

/** Google sign-in (job 6): the provider hands back the account, the app signs in with User/LoginWithGoogle. */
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
}
