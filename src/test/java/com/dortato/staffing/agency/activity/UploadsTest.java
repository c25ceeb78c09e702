package com.dortato.staffing.agency.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dortato.sasr.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import app.databinding.RecruitBinding;
import app.databinding.UploadsBinding;
import backend.Accounts;
import backend.BackendServer;
import testsupport.AppDriver;

/**
 * The Documents tab's Uploads (job 61) from the app's start: a new certificate with a picked PDF is uploaded;
 * a saved certificate's PDF opens in the PDF viewer (job 62).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class UploadsTest {
    private final AppDriver app = new AppDriver();
    private Activity home;

    @Before
    public void openUploads() {
        BackendServer.fresh();
        app.logIn("ana.worker@example.com", "Passw0rd!");
        home = app.click(R.id.jobModule);
        BottomNavigationView nav = home.findViewById(R.id.navigationStaffing);
        nav.setSelectedItemId(2);
        app.settle();
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(1).select();
        app.settle();
        // the Uploads tab lists the certificates when the screen comes back (its onResume): Share, then back
        nav.setSelectedItemId(3);
        app.settle();
        app.top().onBackPressed();
        app.settle();
    }

    private RecruitBinding row(int position) {
        UploadsBinding uploads = DataBindingUtil.findBinding(home.findViewById(R.id.addNewCertificate));
        RecyclerView.ViewHolder holder = uploads.uploadList.findViewHolderForAdapterPosition(position);
        return DataBindingUtil.getBinding(holder.itemView);
    }

    @Test
    public void aSavedCertificatesPdfOpensInThePdfViewer() {
        row(0).icon.performClick();
        Activity viewer = app.settle();

        assertEquals(DocumentPDFViewActivity.class, viewer.getClass());
        assertTrue(app.screenText(), app.screenText().contains("Forklift certificate"));
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.pdfViewPager1)).getAdapter().getCount());
    }

    @Test
    public void aNewCertificateIsUploadedWithItsFile() throws Exception {
        File pdf = new File(RuntimeEnvironment.getApplication().getCacheDir(), "first-aid.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4\n%%EOF\n".getBytes());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), picker);
        app.answer(Intent.ACTION_OPEN_DOCUMENT, asked -> new Instrumentation.ActivityResult(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf))));

        app.click(R.id.addNewCertificate);
        RecruitBinding added = row(1);
        ViewGroup rows = (ViewGroup) ((ViewGroup) added.getRoot()).getChildAt(0);
        rows.getChildAt(0).performClick();                       // the title
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.some_education)).setText("First aid");
        app.clickInDialog(R.id.done);
        rows.getChildAt(3).performClick();                       // the end date
        ((DatePicker) ShadowDialog.getLatestDialog().findViewById(R.id.datePicker)).updateDate(2027, 5, 30);
        app.clickInDialog(R.id.btn_dialog_ok);
        added.card.performClick();                               // the file
        app.clickInDialog(R.id.documentButton);
        app.click(R.id.submit);

        assertEquals(home.getString(R.string.document_updated), app.toast());
        String saved = Accounts.get(101, "Docs");
        assertTrue(saved, saved.matches(".*\"CertTitle\":\"First aid\",\"EndDate\":\"2027-06-30[^}]*\"FileName\":\"[^\"]+\\.pdf\".*"));
    }
}
