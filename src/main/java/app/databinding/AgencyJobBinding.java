/*
 * Declares an abstract data-binding class that exposes nineteen views of one inflated layout as
 * public final typed fields and holds a JobOrderViewModel as its variable. The constructor hands
 * the binding component, root view and local field count to ViewDataBinding, then stores each view
 * exactly as passed. A concrete subclass supplies setAgencyViewModel, which fills the protected
 * mAgencyViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.JobOrderViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class AgencyJobBinding extends ViewDataBinding {
  public final FontRegularText titleText;

  public final TextView statusText;

  public final FontMediumText nameText;

  public final FontMediumText detailText;

  public final ImageView logoImage;

  public final RelativeLayout headerRow;

  public final FontBoldText boldTitleText;

  public final RelativeLayout subtitleRow;

  public final FontRegularText subtitleText;

  public final ImageView arrowImage;

  public final View divider;

  public final ImageView iconImage;

  public final RelativeLayout footerRow;

  public final FontMediumText footerText;

  public final ImageView footerImage;

  public final FontRegularText footerSubtext;

  public final LinearLayout buttonRow;

  public final FontBoldText buttonText;

  public final FontRegularText buttonSubtext;

  /**
   * Stays null until a subclass stores a value in it through setAgencyViewModel.
   */
  protected JobOrderViewModel mAgencyViewModel;

  /**
   * Views are matched to fields by argument position, so a caller that swaps two arguments of the
   * same type swaps those fields silently.
   */
  protected AgencyJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText titleText, TextView statusText, FontMediumText nameText,
      FontMediumText detailText, ImageView logoImage, RelativeLayout headerRow,
      FontBoldText boldTitleText, RelativeLayout subtitleRow, FontRegularText subtitleText,
      ImageView arrowImage, View divider, ImageView iconImage, RelativeLayout footerRow,
      FontMediumText footerText, ImageView footerImage, FontRegularText footerSubtext,
      LinearLayout buttonRow, FontBoldText buttonText, FontRegularText buttonSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.statusText = statusText;
    this.nameText = nameText;
    this.detailText = detailText;
    this.logoImage = logoImage;
    this.headerRow = headerRow;
    this.boldTitleText = boldTitleText;
    this.subtitleRow = subtitleRow;
    this.subtitleText = subtitleText;
    this.arrowImage = arrowImage;
    this.divider = divider;
    this.iconImage = iconImage;
    this.footerRow = footerRow;
    this.footerText = footerText;
    this.footerImage = footerImage;
    this.footerSubtext = footerSubtext;
    this.buttonRow = buttonRow;
    this.buttonText = buttonText;
    this.buttonSubtext = buttonSubtext;
  }

  /**
   * Implementations decide how the new view model reaches the views above.
   */
  public abstract void setAgencyViewModel(JobOrderViewModel agencyViewModel);
}
