/*
 * Keeps every link a page follows inside the same WebView by loading it there and reporting the
 * load as handled.
 */
package com.dortato.staffing.referrals;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient extends WebViewClient {
    UrlOverrideWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && view != null) {
            view.loadUrl(url);
        }
        // Returns true even for a null url or view, so such a navigation is simply dropped.
        return true;
    }
}
