/*
 * Drives the preparer's signature screen under Robolectric. Pressing Done with nothing drawn, and
 * again after a drawn stroke is cleared, must show the validation toast and leave the screen open.
 * After a stroke from sign, Done finishes with RESULT_OK and a filePath extra that decodes as a
 * bitmap. A second launch, closed by its image button, reports RESULT_CANCELED.
 */
package com.dortato.staffing.agency.fragments.documents.edocs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.dortato.sasr.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The I-9 preparer's signature: Done with nothing drawn, or after Clear, asks for the
 * signature; a stroke drawn with the finger comes back to the form as a PNG file.
 */
@RunWith(RobolectricTestRunner.class)
public class SignatureCaptureTest {

    @Before
    public void fresh() {
        BackendServer.fresh();
    }

    @Test
    public void aDrawnSignatureIsReturnedAsAPngAndAnEmptyOneIsRefused() {
        AppDriver app = new AppDriver();
        Activity screen = app.launch(new Intent(RuntimeEnvironment.getApplication(), CaptureSignaturePreparer.class));
        String askToSign = screen.getString(R.string.edoc_validation);
        // Touches go straight to the first child of signatureLayout, which is taken to be the
        // drawing pad.
        View pad = ((ViewGroup) screen.findViewById(R.id.signatureLayout)).getChildAt(0);

        app.clickText("Done");
        assertEquals(askToSign, app.toast());
        assertFalse(screen.isFinishing());

        sign(pad);
        app.clickText("Clear");
        // Clears the toast recorded by the first refusal, so the toast checked next can only come
        // from this Done.
        ShadowToast.reset();
        app.clickText("Done");
        assertEquals(askToSign, app.toast());
        assertFalse(screen.isFinishing());

        sign(pad);
        app.clickText("Done");
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        // BitmapFactory.decodeFile returns null when the file is missing or not an image, so this
        // checks that real image bytes were written.
        assertNotNull(BitmapFactory.decodeFile(result.getStringExtra("filePath")));

        Activity again = app.launch(new Intent(RuntimeEnvironment.getApplication(), CaptureSignaturePreparer.class));
        app.view("Close");                                    // the close control shows its word
        app.tap(app.shown(ImageButton.class, 0));             // a finger on it closes the screen
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }

    /**
     * All three events share downTime t, so they form one gesture: down at (2, 2), a move to (30,
     * 12) 20 ms later, and up there at 40 ms.
     */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 30, 12, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 30, 12, 0));
    }
}
