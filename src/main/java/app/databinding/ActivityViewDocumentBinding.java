/*
 * Abstract data binding for a document viewing screen made of an image view, a web view, an
 * included toolbar binding, a progress container with its progress bar, and a content layout. The
 * constructor passes the binding component, root view and observed-field count to ViewDataBinding
 * and stores each view in a final public field. The user string is held in mUserViewModel and is
 * set only through the abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityViewDocumentBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.webkit.WebView webView;
    public final app.databinding.ToolbarBinding headerBinding;
    public final android.widget.FrameLayout progressContainer;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout contentLayout;

    protected com.dortato.account.userviewmodel.ObservableString mUserViewModel;

    protected ActivityViewDocumentBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.webkit.WebView webView
        , app.databinding.ToolbarBinding headerBinding
        , android.widget.FrameLayout progressContainer
        , android.widget.ProgressBar progressBar
        , android.widget.LinearLayout contentLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.webView = webView;
        this.headerBinding = headerBinding;
        this.progressContainer = progressContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }
    /**
     * Abstract; the subclass defines how the value is stored and applied to the views.
     */
    public abstract void setUserViewModel(com.dortato.account.userviewmodel.ObservableString UserViewModel);

}
