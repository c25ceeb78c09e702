/*
 * Shows the referral web page in a WebView with JavaScript and DOM storage enabled.
 * UrlOverrideWebViewClient keeps every link inside the view, and back steps through the page
 * history before it leaves the activity.
 */
package com.dortato.staffing.referrals;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.dortato.sasr.R;

@SuppressLint({"SetJavaScriptEnabled"})
public final class ReferFriendWebViewActivity extends AppCompatActivity {
    private WebView webView;

    @Override
    public void onBackPressed() {
        // The activity is left only once the WebView has no earlier page to return to.
        if (webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal_web_view);
        this.webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUseWideViewPort(false);
        webView.setWebViewClient(new UrlOverrideWebViewClient());
        webView.loadUrl("https://refer-us.com/SASR");
    }
}
