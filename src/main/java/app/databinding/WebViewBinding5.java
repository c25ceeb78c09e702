package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the WebView and takes no variables.
 */
public abstract class WebViewBinding5 extends ViewDataBinding {
    public final WebView webView;
    protected WebViewBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
