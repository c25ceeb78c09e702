/*
 * Declares the abstract binding for an assignment feedback dialog. It holds final references to
 * the dialog's views, including a nested CardActionBinding for the header, and two variables that
 * a concrete subclass stores and applies: a FeedbackViewModel and a ViewClickListener. The
 * constructor hands the observed-field count to ViewDataBinding and then copies each view
 * reference.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.jobs.viewmodel.FeedbackViewModel;
import com.dortato.utils.CustomEditText;
import com.dortato.utils.fonts.FontMediumText;

import viewmodel.ViewClickListener;

public abstract class DialogAssignmentFeedbackBinding extends ViewDataBinding {

	public final FontMediumText titleText;

	public final View divider;

	public final CustomEditText searchInput;

	public final RelativeLayout firstLayout;

	public final RelativeLayout secondLayout;



	public final RelativeLayout thirdLayout;

	public final RelativeLayout fourthLayout;



	public final FontMediumText resultText;

	public final LinearLayout actionsLayout;



	public final ImageView firstIcon;

	public final ImageView secondIcon;

	/**
	 * This is the included layout's own binding, not a plain view, so its content is set through
	 * that binding.
	 */
	public final CardActionBinding header;

	public final LinearLayout footerLayout;

	public final RelativeLayout emptyLayout;

	public final FontMediumText countText;

	public final ImageView firstArrow;




	public final ImageView secondArrow;

	public final Button submitButton;



	/**
	 * Null until setJobsViewModel runs in the concrete subclass.
	 */
	protected FeedbackViewModel jobsViewModel;

	protected ViewClickListener presenter;

	/**
	 * localFieldCount tells the base class how many observable slots the subclass uses. The view
	 * arguments are stored exactly as given.
	 */
	protected DialogAssignmentFeedbackBinding(Object dataBinding, View root, int localFieldCount, FontMediumText titleText, View divider, CustomEditText searchInput, RelativeLayout firstLayout, RelativeLayout secondLayout, RelativeLayout thirdLayout, RelativeLayout fourthLayout, FontMediumText resultText, LinearLayout actionsLayout, ImageView firstIcon, ImageView secondIcon, CardActionBinding header, LinearLayout footerLayout, RelativeLayout emptyLayout, FontMediumText countText, ImageView firstArrow, ImageView secondArrow, Button submitButton) {
		super(dataBinding, root, localFieldCount);


		this.titleText = titleText;


		this.divider = divider;


		this.searchInput = searchInput;


		this.firstLayout = firstLayout;


		this.secondLayout = secondLayout;



		this.thirdLayout = thirdLayout;


		this.fourthLayout = fourthLayout;



		this.resultText = resultText;


		this.actionsLayout = actionsLayout;



		this.firstIcon = firstIcon;


		this.secondIcon = secondIcon;


		this.header = header;


		this.footerLayout = footerLayout;


		this.emptyLayout = emptyLayout;


		this.countText = countText;


		this.firstArrow = firstArrow;



		this.secondArrow = secondArrow;


		this.submitButton = submitButton;


	}






	/**
	 * Left abstract so the concrete binding decides how the view model is observed and applied to
	 * the views.
	 */
	public abstract void setJobsViewModel(FeedbackViewModel jobsViewModel);

	/**
	 * The presenter is stored for the subclass to wire to click listeners.
	 */
	public abstract void setPresenter(ViewClickListener presenter);

}
