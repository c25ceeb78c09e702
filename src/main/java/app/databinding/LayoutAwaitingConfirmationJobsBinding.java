/*
 * Base binding for a row in the awaiting-confirmation jobs list. It holds the title, subtitle and
 * footer text views, an info row layout and a protected job order view model. Unlike the sibling
 * bindings, it declares no setter for that model.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.viewmodels.JobOrderViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class LayoutAwaitingConfirmationJobsBinding extends ViewDataBinding {
  public final FontRegularText footerLabel;

  public final RelativeLayout infoRow;

  protected JobOrderViewModel mJobOrderViewModel;

  public final FontRegularText subtitleLabel;

  public final FontMediumText subtitleValue;

  public final FontRegularText titleLabel;

  public final FontMediumText titleValue;

  /**
   * Parameters come in a different order from the field declarations. The two label/value pairs
   * share types, so callers must follow this parameter order exactly.
   */
  protected LayoutAwaitingConfirmationJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontRegularText titleLabel, FontMediumText titleValue, FontRegularText subtitleLabel,
      FontMediumText subtitleValue, FontRegularText footerLabel, RelativeLayout infoRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLabel = titleLabel;
    this.titleValue = titleValue;
    this.subtitleLabel = subtitleLabel;
    this.subtitleValue = subtitleValue;
    this.footerLabel = footerLabel;
    this.infoRow = infoRow;
  }
}
