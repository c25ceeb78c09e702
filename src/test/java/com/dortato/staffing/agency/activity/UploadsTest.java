package com.dortato.staffing.agency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortato.sasr.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import app.databinding.RecruitBinding;
import app.databinding.UploadsBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The Documents tab's Uploads from the app's start: a new certificate with a picked PDF is uploaded;
 * a saved certificate's PDF opens in the PDF viewer, its image in the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadsTest {
    private final AppDriver app = new AppDriver();
    private Activity home;

    @Before
    public void openUploads() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        home = app.openJobModule();
        app.tap(home.findViewById(R.id.navigationStaffing).findViewById(2));
        app.tap(((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).view); // the Uploads tab lists the certificates when tapped
        ViewPager pages = home.findViewById(R.id.viewPager);
        AppDriver.slide(pages); // the pages slide to it (Robolectric draws no frames)
    }

    private RecruitBinding row(int position) {
        return rowAt(app, ((UploadsBinding) DataBindingUtil.findBinding(home.findViewById(R.id.addNewCertificate))).uploadList, position);
    }

    @Test
    public void aSavedCertificatesPdfOpensInThePdfViewer() {
        Activity viewer = app.tap(row(0).icon);

        assertEquals(DocumentPDFViewActivity.class, viewer.getClass());
        assertTrue(app.screenText(), app.screenText().contains("Forklift certificate"));
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pdfViewPager1)).getAdapter().getCount());
    }

    @Test
    public void aSavedCertificatesImageOpensInTheImageViewerAndMovesUnderTheFingers() throws Exception {
        Activity viewer = app.tap(row(1).icon);
        assertEquals(DocumentViewActivity.class, viewer.getClass());
        assertTrue(app.screenText(), app.screenText().contains("Safety card"));
        ImageView image = viewer.findViewById(R.id.documentImage);
        for (int i = 0; i < 400 && !(image.getDrawable() instanceof BitmapDrawable); i++) { // Glide fetches from the backend on its own threads
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(viewer.getWindow().getDecorView().getWidth(), image.getDrawable().getIntrinsicWidth()); // the backend's PNG, fit to the screen's width

        // spread two fingers (the image zooms), lift one, and drag the other by (40, 30)
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100, 100, 300, 300));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 50, 350, 350));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 400, 400));
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 0, 0, 400, 400));
        float[] zoomed = new float[9], dragged = new float[9];
        image.getImageMatrix().getValues(zoomed);
        image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
        image.getImageMatrix().getValues(dragged);

        assertTrue(zoomed[Matrix.MSCALE_X] > 1.2f);
        assertEquals(40f, dragged[Matrix.MTRANS_X] - zoomed[Matrix.MTRANS_X], 0.01f);
        assertEquals(30f, dragged[Matrix.MTRANS_Y] - zoomed[Matrix.MTRANS_Y], 0.01f);
    }

    /** A touch-screen event with one pointer per (x, y) pair. */
    private static MotionEvent touch(int action, float... xy) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i];
            at[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, ids.length, ids, at, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void aNewCertificateIsUploadedWithItsFile() throws Exception {
        app.pickDocument("first-aid.pdf");

        assertTrue(app.screenText().contains("Forklift certificate"));   // the tab shows its rows when tapped
        app.click(R.id.addNewCertificate);
        RecruitBinding added = row(2);
        describeFirstAid(app, added);
        app.click(R.id.submit);

        assertEquals(home.getString(R.string.document_updated), app.toast());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"CertTitle\":\"First aid\",\"EndDate\":\"2027-06-30[^}]*\"FileName\":\"[^\"]+\\.pdf\".*"));
        assertTrue(app.screenText().contains("First aid"));              // shown at once
    }

    @Test
    public void eachDocumentIsDownloadedIntoItsOwnFile() throws Exception {
        String picked = new String(java.nio.file.Files.readAllBytes(app.pickDocument("first-aid.pdf").toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
        app.click(R.id.addNewCertificate);
        describeFirstAid(app, row(2));
        app.click(R.id.submit);
        app.tap(row(0).icon).onBackPressed();
        app.settle();
        app.tap(row(2).icon);

        java.io.File[] pdfs = home.getCacheDir().listFiles((dir, name) -> name.contains("fileName="));
        assertEquals(2, pdfs.length);
        int uploaded = 0;
        for (java.io.File pdf : pdfs) {       // each holds the document its name asks for
            String name = pdf.getName().substring(pdf.getName().indexOf("fileName=") + 9);
            String text = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), java.nio.charset.StandardCharsets.ISO_8859_1);
            if (text.equals(picked)) uploaded++;        // the certificate just uploaded, as it was sent
            else assertTrue(name, text.contains(name)); // the seed's, a placeholder that names it
        }
        assertEquals(1, uploaded);
    }

    @Test
    public void aDocumentIsPickedWhereBroadStoragePermissionsAreNeverGranted() throws Exception {
        app.pickDocument("first-aid.pdf");
        // Recent Android versions never grant these to the app, and the system's picker needs neither.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        app.click(R.id.addNewCertificate);
        describeFirstAid(app, row(2));
        app.click(R.id.submit);

        assertEquals(home.getString(R.string.document_updated), app.toast());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"CertTitle\":\"First aid\",\"EndDate\":\"2027-06-30[^}]*\"FileName\":\"[^\"]+\\.pdf\".*"));
    }

    /**
     * Fills a new document row (the agency's uploads, the profile's documents step): the title First aid, the end
     * date 30 June 2027, and the file from the document picker (AppDriver.pickDocument).
     */
    public static void describeFirstAid(AppDriver app, RecruitBinding added) {
        RecyclerView list = (RecyclerView) added.getRoot().getParent();
        int position = list.getChildAdapterPosition(added.getRoot());
        app.tap(added.actionRow);                                // the title
        app.typeInto(AppDriver.field(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                list.getContext().getString(R.string.documents_name)), "First aid");   // the dialog's field by its word
        app.settle();
        app.clickInDialog(R.id.done);
        app.pickDate(rowAt(app, list, position).bodyRow, 2027, 5, 30);                  // the end date (the list shows its rows again)
        app.tap(rowAt(app, list, position).card);                     // the file
        app.clickInDialog(R.id.documentButton);
    }

    private static RecruitBinding rowAt(AppDriver app, RecyclerView list, int position) {
        list.scrollToPosition(position);                         // the list scrolled to the row, as a person does
        app.settle();
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
