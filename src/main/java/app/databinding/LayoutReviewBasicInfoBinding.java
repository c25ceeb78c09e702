/*
 * Abstract data binding for the review basic-info section. It holds label/value text pairs, a
 * masked date input, an edit button, row layouts, a RecyclerView and two dividers, all fixed by
 * the constructor. It declares the ReviewViewModel that a subclass binds through
 * setReviewViewModel. Only the model reference can change after creation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dortato.staffing.recruitment.viewmodels.ReviewViewModel;
import com.dortato.utils.fonts.FontMediumText;
import com.dortato.utils.fonts.FontRegularText;
import com.dortato.utils.fonts.MaskedEditText;

public abstract class LayoutReviewBasicInfoBinding extends ViewDataBinding {
  public final FontRegularText distanceValue;

  public final FontMediumText referencesLabel;

  public final FontRegularText agreementValue;

  public final FontMediumText titleLabel;

  public final MaskedEditText dateInput;

  public final ImageButton editButton;

  public final FontRegularText jobTypeValue;

  public final RelativeLayout certsRow;

  public final FontMediumText agreementLabel;

  public final View divider;

  public final View divider2;

  public final FontRegularText titleValue;

  public final FontMediumText distanceLabel;

  public final FontRegularText workValue;

  public final FontRegularText educationValue;

  public final FontMediumText workLabel;

  public final FontMediumText certsLabel;

  public final FontMediumText jobTypeLabel;

  public final RecyclerView recyclerView;

  /**
   * Read by the subclass's binding code. Unlike the sibling review bindings, its setter is named
   * setReviewViewModel, so callers must use that name.
   */
  protected ReviewViewModel mReviewViewModel;

  /**
   * These fields are declared after the model field, but declaration order has no effect. Only the
   * constructor's parameter order constrains subclasses.
   */
  public final FontMediumText startDateLabel;

  public final RelativeLayout agreementRow;

  public final FontMediumText educationLabel;

  public final RelativeLayout referencesRow;

  /**
   * Parameters come in a different order from the field declarations, mostly as label followed by
   * value. Each is stored by name, so this signature alone decides which array slot a subclass
   * must pass in each position.
   */
  protected LayoutReviewBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontMediumText agreementLabel, FontRegularText agreementValue, FontMediumText distanceLabel,
      FontRegularText distanceValue, FontMediumText certsLabel, RelativeLayout certsRow,
      FontMediumText educationLabel, FontRegularText educationValue, ImageButton editButton,
      FontMediumText referencesLabel, RecyclerView recyclerView, RelativeLayout referencesRow,
      FontMediumText jobTypeLabel, FontRegularText jobTypeValue, RelativeLayout agreementRow,
      View divider, View divider2, FontMediumText titleLabel, FontRegularText titleValue,
      FontMediumText startDateLabel, MaskedEditText dateInput, FontMediumText workLabel,
      FontRegularText workValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementLabel = agreementLabel;
    this.agreementValue = agreementValue;
    this.distanceLabel = distanceLabel;
    this.distanceValue = distanceValue;
    this.certsLabel = certsLabel;
    this.certsRow = certsRow;
    this.educationLabel = educationLabel;
    this.educationValue = educationValue;
    this.editButton = editButton;
    this.referencesLabel = referencesLabel;
    this.recyclerView = recyclerView;
    this.referencesRow = referencesRow;
    this.jobTypeLabel = jobTypeLabel;
    this.jobTypeValue = jobTypeValue;
    this.agreementRow = agreementRow;
    this.divider = divider;
    this.divider2 = divider2;
    this.titleLabel = titleLabel;
    this.titleValue = titleValue;
    this.startDateLabel = startDateLabel;
    this.dateInput = dateInput;
    this.workLabel = workLabel;
    this.workValue = workValue;
  }

  /**
   * Abstract, so a subclass decides how the model is stored and when views are rebound.
   */
  public abstract void setReviewViewModel(ReviewViewModel reviewViewModel);
}
