package com.dortato.staffing.agency.fragments.documents.edocs;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.DeclineWebBinding;
import com.dortato.sasr.R;
import com.dortato.staffing.agency.fragments.documents.edocs.viewmodel.WotcCodeViewModel;

import viewmodel.ViewClickListener;

/**
 * WOTC tax-credit screening of a package (activity_wotc_forms): the screening page at the "url"
 * extra opens in the web view; Submit asks for the confirmation code the screening gave (the
 * "wotcCode" extra fills it in when the package has one) and sends it for the "packageId" extra
 * through WotcCodeViewModel, which closes this screen on success; Decline and the header's back
 * icon close it without a code.
 */
public class EWotcForms extends AppCompatActivity implements ViewClickListener {

    private DeclineWebBinding binding;
    private WotcCodeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wotc_forms);
        viewModel = new WotcCodeViewModel(this);
        binding.setPresenter(this);
        binding.firstButton.setText(R.string.submit);
        binding.secondButton.setText(R.string.decline);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onViewClick(View view) {
        if (view == binding.firstButton) {
            askCode();
        } else {
            finish();
        }
    }

    private void askCode() {
        EditText codeInput = new EditText(this);
        codeInput.setSingleLine(true);
        codeInput.setHint(R.string.wotc_code_hint);
        if (getIntent().getStringExtra("wotcCode") != null) {
            codeInput.setText(getIntent().getStringExtra("wotcCode"));
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.wotc_code_hint)
                .setView(codeInput)
                .setPositiveButton(R.string.submit, (dialog, which) ->
                        viewModel.submitWotcCode(getIntent().getIntExtra("packageId", 0), codeInput.getText().toString().trim()))
                .setNegativeButton(R.string.cancel_text, null)
                .show();
    }
}
