/*
 * Abstract data binding for a screen made of an included card header binding and a web view; a
 * subclass implements setPresenter to store and apply the click listener held in presenter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import viewmodel.ViewClickListener;

public abstract class ActivityEdocumentsBinding extends ViewDataBinding {

	public final CardActionBinding header;

	public final WebView webView;

	protected ViewClickListener presenter;

	protected ActivityEdocumentsBinding(Object dataBinding, View root, int localFieldCount, CardActionBinding header, WebView webView) {
		super(dataBinding, root, localFieldCount);


		this.header = header;


		this.webView = webView;
	}






	public abstract void setPresenter(ViewClickListener presenter);

}
