package com.dortato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.IOException;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher
 * activity under Robolectric, lets the app run, then prints the screen it lands on (activity and
 * visible texts) and saves a PNG of it.
 *
 *   mvn -B -ntp test -Dtest=StartAppTest
 *   mvn -B -ntp test -Dtest=StartAppTest -Dsasr.user=ana.worker@example.com -Dsasr.password=Passw0rd!
 *
 * With sasr.user and sasr.password, when the app lands on the login screen the command types them
 * in and logs in, and reports the screen after that. sasr.png names the PNG file (default:
 * start-screen.png in the build folder). Without an account, a first start must land on the login
 * screen: the version check passes and nobody is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void startTheApp() throws IOException {
        BackendServer.fresh();
        AppDriver app = new AppDriver();
        Activity screen = app.launchApp();

        String user = System.getProperty("sasr.user", "");
        boolean login = !user.isEmpty() && screen.getClass().getSimpleName().equals("LoginActivity");
        if (login) {
            app.type(R.id.emailEditText, user);
            app.type(R.id.passwordEditText, System.getProperty("sasr.password", ""));
            screen = app.click(R.id.loginButton);
        }

        File png = new File(System.getProperty("sasr.png", new File(buildDir(), "start-screen.png").getPath()));
        png.getAbsoluteFile().getParentFile().mkdirs();
        app.savePng(png);
        StringBuilder report = new StringBuilder("\n=== SASR: the screen the app landed on ===\n")
                .append("Activity: ").append(screen.getClass().getName()).append('\n')
                .append("Texts:\n");
        for (String line : app.screenText().split("\n")) report.append("  ").append(line).append('\n');
        if (app.toast() != null) report.append("Last toast: ").append(app.toast()).append('\n');
        report.append("PNG: ").append(png.getAbsolutePath()).append('\n');
        System.out.println(report);

        assertTrue(png.length() > 0);
        if (user.isEmpty()) {
            assertEquals("com.dortato.account.activity.LoginActivity", screen.getClass().getName());
        }
    }

    /** The build folder: the parent of the folder this class was compiled into. */
    private static File buildDir() {
        try {
            return new File(StartAppTest.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParentFile();
        } catch (Exception e) {
            return new File("target");
        }
    }
}
