/*
 * Base binding for an assignment card in a time clock list. It exposes the layout's text, layout,
 * image and clock views as final fields. It also keeps a timeclock item view model and a click
 * presenter, both supplied through abstract setters that the implementing subclass provides to
 * refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.timeclock.viewmodels.AssignmentItemViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

import viewmodel.ViewClickListener;

public abstract class LayoutAssignmentTlmBinding extends ViewDataBinding {

	public final FontRegularText titleText;

	public final CardView cardView;

	public final RelativeLayout cardLayout;

	public final ImageView iconImage;

	public final FontRegularText subtitleText;

	public final FontMediumText dateText;

	public final FontBoldText timeText;

	public final RelativeLayout actionLayout;

	public final FontRegularText locationText;

	public final FontRegularText toText;

	public final LinearLayout toLayout;

	public final FontBoldText endTimeText;

	public final TextView emptyText;

	public final FontRegularText labelText;

	public final LinearLayout footerLayout;

	public final FontRegularText footerText;

	public final LinearLayout startLayout;

	public final FontBoldText startTimeText;

	public final LinearLayout endLayout;

	public final TextClock clockView;

	public final FontRegularText clockLabel;

	/**
	 * Protected so the implementing subclass can read the model when it binds the views.
	 */
	protected AssignmentItemViewModel timeclockViewModel;

	/**
	 * Click listener supplied through setPresenter and kept for the implementing subclass to use.
	 */
	protected ViewClickListener presenter;

	/**
	 * Views arrive by position and are stored one to one. Several parameters share a type
	 * (FontRegularText, FontBoldText, LinearLayout, RelativeLayout), so a caller that swaps two of
	 * them still compiles but binds the wrong views.
	 */
	protected LayoutAssignmentTlmBinding(Object dataBinding, View root, int localFieldCount, FontRegularText titleText, CardView cardView, RelativeLayout cardLayout, ImageView iconImage, FontRegularText subtitleText, FontMediumText dateText, FontBoldText timeText, RelativeLayout actionLayout, FontRegularText locationText, FontRegularText toText, LinearLayout toLayout, FontBoldText endTimeText, TextView emptyText, FontRegularText labelText, LinearLayout footerLayout, FontRegularText footerText, LinearLayout startLayout, FontBoldText startTimeText, LinearLayout endLayout, TextClock clockView, FontRegularText clockLabel) {
		super(dataBinding, root, localFieldCount);


		this.titleText = titleText;


		this.cardView = cardView;


		this.cardLayout = cardLayout;


		this.iconImage = iconImage;


		this.subtitleText = subtitleText;


		this.dateText = dateText;


		this.timeText = timeText;


		this.actionLayout = actionLayout;


		this.locationText = locationText;


		this.toText = toText;


		this.toLayout = toLayout;


		this.endTimeText = endTimeText;


		this.emptyText = emptyText;


		this.labelText = labelText;


		this.footerLayout = footerLayout;


		this.footerText = footerText;


		this.startLayout = startLayout;


		this.startTimeText = startTimeText;


		this.endLayout = endLayout;


		// TextClock is the Android widget that displays the current time on its own, so it needs
		// no binding to stay current.
		this.clockView = clockView;


		this.clockLabel = clockLabel;


	}






	public abstract void setTimeclockViewModel(AssignmentItemViewModel timeclockViewModel);

	public abstract void setPresenter(ViewClickListener presenter);

}
