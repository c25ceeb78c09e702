package com.dortato.staffing.agency.fragments.documents.edocs;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebPageBinding;
import com.dortato.sasr.R;

import viewmodel.ViewClickListener;

/**
 * The hosted e-docs and benefits-enrolment workflow of a package (activity_edocuments): the page at
 * the "url" extra (the workflow address the server gave) opens in the web view; the header's back
 * icon closes the screen.
 */
public class EDocuments extends AppCompatActivity implements ViewClickListener {

    private WebPageBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edocuments);
        binding.setPresenter(this);
        WebView webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // the workflow's own links stay in this screen
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onViewClick(View view) {
        finish();
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
