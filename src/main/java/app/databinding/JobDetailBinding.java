/*
 * Keeps references to the views of a job detail screen. These are title, company, location, date,
 * salary, status, pay, rate, shift, hours, amount, note, tag and footer texts, plus two icons and
 * four layouts. The constructor fills each final field once from its arguments after handing the
 * base values to ViewDataBinding. An OpportunitySummaryViewModel is bound afterwards through
 * bindJobsDetailViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class JobDetailBinding extends ViewDataBinding {
  /**
   * Holds an OpportunitySummaryViewModel for subclasses. Nothing here assigns it, so it starts as
   * null.
   */
  protected com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunitySummaryViewModel mJobsDetailViewModel;

  @NonNull
  public final FontRegularText titleText;

  @NonNull
  public final FontMediumText companyText;

  @NonNull
  public final FontMediumText locationText;

  @NonNull
  public final FontRegularText dateText;

  @NonNull
  public final FontMediumText salaryText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final FontRegularText detailText;

  @NonNull
  public final FontMediumText statusText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final FontMediumText payText;

  @NonNull
  public final FontRegularText rateText;

  @NonNull
  public final FontMediumText shiftText;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final FontRegularText hoursText;

  @NonNull
  public final FontBoldText amountText;

  /**
   * Typed as a plain TextView, unlike the other texts here, so code that works with noteText
   * cannot assume one of the custom font classes.
   */
  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final FontRegularText tagText;

  @NonNull
  public final FontRegularText footerText;

  /**
   * Parameters are positional and many share FontRegularText or FontMediumText; titleText and
   * dateText are one example. Swapping such a pair still compiles but binds each field to the
   * wrong view.
   */
  protected JobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText titleText, FontMediumText companyText, FontMediumText locationText,
      FontRegularText dateText, FontMediumText salaryText, RelativeLayout topLayout,
      RelativeLayout detailLayout, FontRegularText detailText, FontMediumText statusText,
      ImageView statusIcon, FontMediumText payText, FontRegularText rateText,
      FontMediumText shiftText, RelativeLayout actionLayout, FontRegularText hoursText,
      FontBoldText amountText, TextView noteText, ImageView actionIcon,
      LinearLayout tagContainer, FontRegularText tagText, FontRegularText footerText) {
    // ViewDataBinding receives the root and local field count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.companyText = companyText;
    this.locationText = locationText;
    this.dateText = dateText;
    this.salaryText = salaryText;
    this.topLayout = topLayout;
    this.detailLayout = detailLayout;
    this.detailText = detailText;
    this.statusText = statusText;
    this.statusIcon = statusIcon;
    this.payText = payText;
    this.rateText = rateText;
    this.shiftText = shiftText;
    this.actionLayout = actionLayout;
    this.hoursText = hoursText;
    this.amountText = amountText;
    this.noteText = noteText;
    this.actionIcon = actionIcon;
    this.tagContainer = tagContainer;
    this.tagText = tagText;
    this.footerText = footerText;
  }

  /**
   * Null is allowed by the signature; the subclass decides how the views respond.
   */
  public abstract void bindJobsDetailViewModel(
      @Nullable com.dortato.staffing.agency.fragments.jobs.viewmodel.OpportunitySummaryViewModel jobsDetailViewModel);
}
