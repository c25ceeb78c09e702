/*
 * Keeps references to a card's views: two icons, an action button, a LinearLayout action area, a
 * ConstraintLayout card and a light subtitle. A concrete subclass passes them to the constructor
 * and implements setPresenter to store the ViewClickListener. presenter stays null until that
 * call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontLightText;
import com.dortato.utils.fonts.FontRegularButton;

import viewmodel.ViewClickListener;

public abstract class ButtonCardBinding extends ViewDataBinding {

	public final ImageView iconStart;

	public final ImageView iconEnd;

	public final FontRegularButton actionButton;

	public final LinearLayout actionLayout;

	public final ConstraintLayout cardLayout;

	public final FontLightText subtitleText;



	protected ViewClickListener presenter;

	/**
	 * iconStart and iconEnd are both ImageView, so argument order alone decides which field gets
	 * which view.
	 */
	protected ButtonCardBinding(Object dataBinding, View root, int localFieldCount, ImageView iconStart, ImageView iconEnd, FontRegularButton actionButton, LinearLayout actionLayout, ConstraintLayout cardLayout, FontLightText subtitleText) {
		super(dataBinding, root, localFieldCount);


		this.iconStart = iconStart;


		this.iconEnd = iconEnd;


		this.actionButton = actionButton;


		this.actionLayout = actionLayout;


		this.cardLayout = cardLayout;


		this.subtitleText = subtitleText;


	}






	public abstract void setPresenter(ViewClickListener presenter);

}
