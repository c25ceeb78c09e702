package com.dortato.staffing.agency.fragments.documents;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.DocumentListBinding;
import com.dortato.core.constants.AppConstants;
import com.dortato.sasr.R;
import com.dortato.utils.HelperFunction;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * Shows one submitted package document as a PDF (fragment_temp_submitted_docs): the file named by
 * the "urlValue" extra, relative to AppConstants.userTempUrl, is downloaded and paged in the list
 * layout. ApiCall calls startDownload again after it has refreshed the session tokens.
 */
public class SubmittedDocsPDF extends AppCompatActivity implements DownloadFile.Listener {

    private DocumentListBinding binding;
    private RemotePDFViewPager remotePdfView;
    private PDFPagerAdapter pdfAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_temp_submitted_docs);
        startDownload();
    }

    /** Downloads the document again; the pager joins the layout once the file is there. */
    public void startDownload() {
        HelperFunction.getInstance().showProgressDialog(this);
        remotePdfView = new RemotePDFViewPager(this, AppConstants.userTempUrl + getIntent().getStringExtra("urlValue"), this);
        remotePdfView.setId(R.id.pdfViewPager1);
    }

    @Override
    public void onSuccess(String result, String url) {
        if (pdfAdapter != null) {
            pdfAdapter.close();
        }
        pdfAdapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(result));
        remotePdfView.setAdapter(pdfAdapter);
        binding.listLayout.removeAllViews();
        binding.listLayout.addView(remotePdfView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.listLayout.setVisibility(View.VISIBLE);
        HelperFunction.getInstance().dismissProgressDialog();
    }

    @Override
    public void onFailure(Exception e) {
        HelperFunction.getInstance().showLongToast(this, getString(R.string.unable_load_file));
        HelperFunction.getInstance().dismissProgressDialog();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (pdfAdapter != null) {
            pdfAdapter.close();
        }
    }
}
