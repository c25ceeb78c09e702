/*
 * Holds a web screen's views: a WebView, two FontRegularButton buttons, a LinearLayout and a
 * nested CardActionBinding. It also holds a ViewClickListener presenter that the subclass stores
 * through the abstract setPresenter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontRegularButton;

import viewmodel.ViewClickListener;

public abstract class WebButtonsBinding extends ViewDataBinding {

	public final FontRegularButton firstButton;

	public final LinearLayout buttonLayout;

	/**
	 * Another binding, for an included layout; its own views are reached through it.
	 */
	public final CardActionBinding cardAction;




	public final FontRegularButton secondButton;

	public final WebView webView;

	protected ViewClickListener presenter;

	/**
	 * firstButton and secondButton share a type, so argument order alone decides which field gets
	 * which view.
	 */
	protected WebButtonsBinding(Object dataBinding, View root, int localFieldCount, FontRegularButton firstButton, LinearLayout buttonLayout, CardActionBinding cardAction, FontRegularButton secondButton, WebView webView) {
		super(dataBinding, root, localFieldCount);


		this.firstButton = firstButton;


		this.buttonLayout = buttonLayout;


		this.cardAction = cardAction;



		this.secondButton = secondButton;


		this.webView = webView;
	}






	public abstract void setPresenter(ViewClickListener presenter);

}
