/*
 * Launches the document viewer straight from an intent for a file on the device, with no sign-in,
 * and checks the WebView's last loaded URL. It then reads the bundled pdf.js viewer page and its
 * scripts from the app's assets to show that they are packed and not empty.
 */
package com.dortato.staffing.agency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import testsupport.AppDriver;

/**
 * Viewing a document: a PDF on the device opens in the pdf.js viewer that the build packs
 * into the app's assets (pdfjs/, from npm's pdfjs-dist), with the file's path as its file parameter.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {

    @Before
    public void fresh() {
        // Reset so no state is left over from other tests.
        BackendServer.fresh();
    }

    @Test
    public void aLocalPdfOpensInTheBundledPdfJsViewer() throws Exception {
        AppDriver app = new AppDriver();
        // local=true selects the on-device path; the space in the file name shows how the path is
        // encoded.
        Activity screen = app.launch(new Intent(RuntimeEnvironment.getApplication(), DocumentViewActivity.class)
                .putExtra("local", true).putExtra("urlValue", "/sdcard/a b.pdf").putExtra("documentName", "Offer letter"));

        WebView viewer = app.shown(WebView.class, 0);
        // The file parameter is form-encoded: each slash becomes %2F and the space becomes +.
        assertEquals("file:///android_asset/pdfjs/web/viewer.html?file=%2Fsdcard%2Fa+b.pdf", shadowOf(viewer).getLastLoadedUrl());
        String page;
        try (InputStream in = screen.getAssets().open("pdfjs/web/viewer.html")) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The page must load the core library by its relative build path and the viewer script.
        assertTrue(page, page.contains("../build/pdf.min.js") && page.contains("pdf_viewer.js"));
        for (String part : new String[]{"pdfjs/build/pdf.min.js", "pdfjs/build/pdf.worker.min.js", "pdfjs/web/pdf_viewer.js"}) {
            try (InputStream in = screen.getAssets().open(part)) {
                // Reading one byte shows each asset exists and is not empty; open throws if it is
                // missing.
                assertTrue(part, in.read() != -1);
            }
        }
    }
}
