/*
 * Shows a PDF in a swipeable pager, from either a local file path or a remote path appended to
 * AppConstants.userTempUrl. onCreate binds the layout and the toolbar title holder, then
 * loadDocumentFromIntent reads the "local", "urlValue" and "documentName" extras and picks a path.
 * A local file needs read-storage permission, requested with code 1, before its PDFViewPager is
 * built. A remote file is fetched by RemotePDFViewPager, which reports back to this activity's
 * onSuccess or onFailure while a progress dialog is shown. Both paths end in refreshPdfViews,
 * which rebuilds the content layout, and onDestroy closes whichever adapter was created.
 */
package com.dortato.staffing.agency.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.UserHeaderBinding;
import com.dortato.account.userviewmodel.ObservableString;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Display agency document with PDF library
 *
 **/
public class DocumentPDFViewActivity extends AppCompatActivity implements DownloadFile.Listener {

    /**
     * url is a file path when "local" is true and a path relative to userTempUrl otherwise.
     */
    private String url, documentName;
    private PDFViewPager localPager;
    private PDFPagerAdapter pdfAdapter;
    private ObservableString toolbarTitle;
    private UserHeaderBinding binding;
    private RemotePDFViewPager remotePdfView;

    /**
     * Request code 1 must match the check in onRequestPermissionsResult, or a granted permission
     * would never show the PDF.
     */
    private void checkReadPermission() {
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showLocalPdf();
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
    }

    private void loadDocumentFromIntent() {
        HelperFunction.getInstance().setLocale(this, HelperFunction.getInstance().getSelectedLanguage(this));
        // A missing "local" extra reads as false, so the remote path is taken.
        boolean local = getIntent().getExtras().getBoolean("local");
        url = getIntent().getExtras().getString("urlValue");
        documentName = getIntent().getExtras().getString("documentName");
        // Needs binding and toolbarTitle, which onCreate creates before calling this method.
        setupToolbar();

        if (local) {
            checkReadPermission();
        } else {
            showRemotePdf();
        }
    }

    private void onNavigationClick(View v) {
        finish();
   }

    // Display local stored PDF document
    private void showLocalPdf() {
        localPager = new PDFViewPager(DocumentPDFViewActivity.this, url);
        localPager.setId(R.id.pdfViewPager1);
        refreshPdfViews();
    }

    // Download remote PDF document
    private void showRemotePdf() {
        HelperFunction.getInstance().showProgressDialog(DocumentPDFViewActivity.this);
        // For example, a url of "docs/a.pdf" is fetched from userTempUrl + "docs/a.pdf". The view
        // is not added to the layout here; onSuccess does that after the download.
        remotePdfView = new RemotePDFViewPager(this, AppConstants.userTempUrl + url, this);
        remotePdfView.setId(R.id.pdfViewPager1);
    }

    // Setup Toolbar with navigation back icon
    private void setupToolbar() {
        setSupportActionBar(binding.helperBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.helperBinding.toolbar.setBackgroundResource(R.color.colorStaffing);
        binding.helperBinding.toolbar.setNavigationIcon(R.mipmap.ic_menu_back);
        // toolbarTitle is the bound view model, so setting it updates the title shown in the
        // layout.
        toolbarTitle.setValue(documentName);

        binding.helperBinding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));
    }

    // Refresh PDF to display on layout
    private void refreshPdfViews() {
        // The content is cleared and the toolbar root is added back first, so the toolbar always
        // sits above the pager.
        binding.contentLayout.removeAllViewsInLayout();
        binding.contentLayout.addView(binding.helperBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only one of the two pagers is set for a given launch, because loadDocumentFromIntent
        // takes one path.
        if (remotePdfView != null) { // Display remote PDF
            binding.contentLayout.addView(remotePdfView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        if (localPager != null) {    // Display local PDF
            binding.contentLayout.addView(localPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onFailure(Exception e) {
        HelperFunction.getInstance().showLongToast(DocumentPDFViewActivity.this, getString(R.string.unable_load_file));
        // The dialog opened in showRemotePdf is closed on failure as well as on success.
        HelperFunction.getInstance().dismissProgressDialog();
    }

    @Override
    public void onProgressUpdate(int current, int total) {
    }

    @Override
    public void onSuccess(String result, String url) {
        // result is the downloaded file's location. The adapter is given the file name extracted
        // from it.
        pdfAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(result));
        // The adapter is attached before refreshPdfViews adds the pager, so the pages are ready
        // when it appears.
        remotePdfView.setAdapter(pdfAdapter);
        refreshPdfViews();
        HelperFunction.getInstance().dismissProgressDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(DocumentPDFViewActivity.this, R.layout.activity_pdf_document);
        toolbarTitle = new ObservableString();
        binding.setUserViewModel(toolbarTitle);
        loadDocumentFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pdfAdapter exists only after a remote download succeeds. The local pager's adapter is
        // read back from the pager and cast so that it can be closed.
        if (pdfAdapter != null) {
            pdfAdapter.close();
        }
        if(localPager!=null){
            ((BasePDFPagerAdapter)localPager.getAdapter()).close();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked because a single permission was requested. An
        // interrupted request gives empty results, which also shows the denied toast.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showLocalPdf();
        } else {
            HelperFunction.getInstance().showLongToast(DocumentPDFViewActivity.this, getString(R.string.permission_denied));
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
