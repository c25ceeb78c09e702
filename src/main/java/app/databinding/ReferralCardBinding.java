/*
 * Abstract data-binding base for a card that shows an icon, a bold title and four text labels. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and
 * keeps each view in a public final field. A concrete subclass must implement the setter for the
 * ReferralItemViewModel variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dortato.staffing.referrals.viewmodels.ReferralItemViewModel;
import com.dortato.utils.fonts.FontBoldText;
import com.dortato.utils.fonts.FontRegularText;

public abstract class ReferralCardBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CardView card;

  public final FontRegularText firstLabel;

  public final FontRegularText secondLabel;

  public final FontRegularText thirdLabel;

  public final FontRegularText fourthLabel;

  public final FontBoldText titleText;

  protected ReferralItemViewModel referralViewModel;

  /**
   * The four label parameters share a type, so their order decides which TextView each label field
   * points to.
   */
  protected ReferralCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CardView card, FontRegularText firstLabel, FontRegularText secondLabel,
      FontRegularText thirdLabel, FontRegularText fourthLabel, FontBoldText titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.titleText = titleText;
  }

  /**
   * The only declared variable; a subclass stores it in referralViewModel.
   */
  public abstract void setReferralViewModel(ReferralItemViewModel referralViewModel);
}
