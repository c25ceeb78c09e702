package com.dortato.staffing.agency.fragments.documents.edocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dortato.sasr.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * DRAFT (pending: needs ApiCall and the data-binding mapper in the build). Job 56: signing a
 * package sends the drawn signature with the package to Temp/SubmitTempPackage; the server refuses
 * a package whose documents are not all filled, and the screen stays open with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitPackageTest {

    @Test
    public void anIncompletePackageIsRefusedAndTheSignatureScreenStays() {
        BackendServer.shared();
        AppDriver app = new AppDriver();
        app.launchApp();
        app.typeAt("Email or phone number", "ana.worker@example.com");
        app.typeAt("Password", "Passw0rd!");
        app.clickText("Log in");

        Activity screen = app.launch(new Intent(RuntimeEnvironment.getApplication(), CaptureSignature.class)
                .putExtra("packageTempId", 901).putExtra("agencyId", 1));
        View pad = ((ViewGroup) screen.findViewById(R.id.signatureLayout)).getChildAt(0);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40, 10, 0));
        app.clickText("Submit");

        assertEquals("Please complete every document of the package first.", app.toast());
        assertFalse(screen.isFinishing());
    }
}
