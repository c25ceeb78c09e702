/*
 * Declares the view references and bound variables of the jobs-home screen, filled once by the
 * constructor from views that a subclass passes in. A subclass supplies the two setters, which
 * take the view model and click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.JobsHomeViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

import viewmodel.ViewClickListener;

public abstract class FragmentJobsHomeBinding extends ViewDataBinding {

	public final FontRegularText titleText;

	public final MaskedEditText maskedInput;

	public final RelativeLayout phoneLayout;

	public final FontMediumText phoneTitle;

	public final RelativeLayout emailLayout;

	public final ImageView emailIcon;

	public final FontRegularText emailText;

	public final FrameLayout contentFrame;

	public final FontMediumText headerText;

	public final View divider;

	public final FontRegularText footerText;

	public final NestedScrollView scrollView;

	public final ImageView arrowIcon;

	public final LinearLayout firstLayout;

	public final LinearLayout secondLayout;

	public final FontRegularText bodyText;

	/**
	 * Protected so the implementing subclass can read it when binding; it is set only through
	 * setAgencyViewModel.
	 */
	protected JobsHomeViewModel agencyViewModel;

	/**
	 * Click callback for the screen, read by the subclass when it wires its views' listeners.
	 */
	protected ViewClickListener presenter;

	/**
	 * localFieldCount goes straight to ViewDataBinding and must cover every local field id the
	 * subclass observes; the view arguments are stored unchanged in final fields and are never
	 * checked for null.
	 */
	protected FragmentJobsHomeBinding(Object dataBinding, View root, int localFieldCount, FontRegularText titleText, MaskedEditText maskedInput, RelativeLayout phoneLayout, FontMediumText phoneTitle, RelativeLayout emailLayout, ImageView emailIcon, FontRegularText emailText, FrameLayout contentFrame, FontMediumText headerText, View divider, FontRegularText footerText, NestedScrollView scrollView, ImageView arrowIcon, LinearLayout firstLayout, LinearLayout secondLayout, FontRegularText bodyText) {
		super(dataBinding, root, localFieldCount);


		this.titleText = titleText;


		this.maskedInput = maskedInput;


		this.phoneLayout = phoneLayout;


		this.phoneTitle = phoneTitle;


		this.emailLayout = emailLayout;


		this.emailIcon = emailIcon;


		this.emailText = emailText;


		this.contentFrame = contentFrame;


		this.headerText = headerText;


		this.divider = divider;


		this.footerText = footerText;


		this.scrollView = scrollView;


		this.arrowIcon = arrowIcon;


		this.firstLayout = firstLayout;


		this.secondLayout = secondLayout;


		this.bodyText = bodyText;


	}






	/**
	 * The implementation is expected to store the model, mark it dirty and request a rebind.
	 */
	public abstract void setAgencyViewModel(JobsHomeViewModel agencyViewModel);

	/**
	 * Setting null is allowed by the signature; what clicks do then depends on the implementing
	 * subclass.
	 */
	public abstract void setPresenter(ViewClickListener presenter);

}
