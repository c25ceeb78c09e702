/*
 * Keeps one WebView reference that is fixed at construction. No variables are declared, so data
 * binding has nothing to push into it.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the WebView and takes no variables.
 */
public abstract class FragmentPayrollBinding extends ViewDataBinding {
    public final WebView webView;
    protected FragmentPayrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView webView) {
        // The local field count comes from the caller.
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
