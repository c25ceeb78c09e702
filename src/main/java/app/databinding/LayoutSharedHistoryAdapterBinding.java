/*
 * Declares the base for one shared-profile history item: a card and four text views, passed in by
 * the constructor and kept in public final fields. The SharedProfileItemVM sits behind an abstract
 * setter, leaving binding to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.agency.fragments.share.viewmodel.SharedProfileItemVM;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontMediumText;

public abstract class LayoutSharedHistoryAdapterBinding extends ViewDataBinding {
  public final CardView cardView;

  public final FontBoldText titleText;

  public final FontBoldText valueText;

  public final FontMediumText labelText;

  public final FontBoldText amountText;

  protected SharedProfileItemVM mViewModel;

  /**
   * Views must follow field order; three share FontBoldText, so a swap compiles but fills the
   * wrong field.
   */
  protected LayoutSharedHistoryAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, FontBoldText titleText, FontBoldText valueText, FontMediumText labelText,
      FontBoldText amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.amountText = amountText;
  }

  public abstract void setViewModel(SharedProfileItemVM viewModel);
}
