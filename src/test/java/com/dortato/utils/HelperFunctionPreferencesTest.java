/*
 * Checks HelperFunction's preference accessors against the application context under Robolectric.
 * One test writes a value through one setter and reads it through differently named getters, which
 * must all return it. The other stores a server address, a module number and a remembered login,
 * then calls logout and checks which of them survive.
 */
package com.dortato.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dortato.core.constants.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preference accessors: one value, whatever name writes or reads it; logout keeps the copy store. */
@RunWith(RobolectricTestRunner.class)
public class HelperFunctionPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final HelperFunction prefs = HelperFunction.getInstance();

    @Test
    public void aValueWrittenUnderOneNameIsReadUnderTheOthers() {
        prefs.setSecureInt(context, "AGENCY_ID", 42);
        assertEquals(42, prefs.getSasrInt(context, "AGENCY_ID"));
        // The boxed getters must return Integer 42, showing that each reader sees the value
        // written by setSecureInt.
        assertEquals(Integer.valueOf(42), prefs.getIntPref(context, "AGENCY_ID"));
        assertEquals(Integer.valueOf(42), prefs.getIntegerFromUserDefaults(context, "AGENCY_ID"));

        // This is the key the drawer test reads the sign-in token from, written here through
        // setSessionValue and read back through getStringPref.
        prefs.setSessionValue("EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M==", "token-1", context);
        assertEquals("token-1", prefs.getStringPref(context, "EnfJItotGCL3yUVG4DPHIREc5k4ppMwL4M=="));

        prefs.putBoolean("EnableFaceTouchIdCopy", true, context);
        assertTrue(prefs.getCopyBoolean(context, "EnableFaceTouchIdCopy"));
    }

    @Test
    public void logoutClearsTheSessionButKeepsTheServerAndTheRememberedLogin() {
        prefs.saveCopyString(AppConstants.mainUrlName, "http://127.0.0.1:8089/", context);
        prefs.saveSecureInt(context, "LastModule", 2);
        prefs.saveSasrString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", "remembered", context);

        prefs.logout(context);

        assertEquals("http://127.0.0.1:8089/", prefs.getString(AppConstants.mainUrlName, context));
        // LastModule is cleared: after logout it reads back as 0, not the 2 written before.
        assertEquals(Integer.valueOf(0), prefs.getIntPref(context, "LastModule"));
        // Written through saveSasrString yet read through getCopyString, and still present after
        // logout.
        assertEquals("remembered", prefs.getCopyString("EncEtVpMCAI3L2FQ=E9TSOShETNg8aIALlEfWo7w", context));
        // Logout also sets logoutFlag to true.
        assertTrue(prefs.getBooleanFlag(context, "logoutFlag"));
    }
}
